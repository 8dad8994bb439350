/*
 * Shows one league's standings page, taking the league key from the fragment arguments. A
 * LeagueTablePresenter fetches the data, and on success its adapter is attached to the list.
 * Through LeagueTableView, success and onError hide the progress bar and stop the swipe-refresh
 * spinner. A pull-to-refresh runs the same fetch again.
 */
package pelretor.com.footballchautaree.league.view;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.ButterKnife;

import pelretor.com.footballchautaree.R;
import pelretor.com.footballchautaree.league.presenter.LeagueTablePresenter;

public class LeagueTableChildFragment extends Fragment implements LeagueTableView, SwipeRefreshLayout.OnRefreshListener {
    @BindView(R.id.listViewLeagueTable)
    RecyclerView listViewLeagueTable;

    @BindView(R.id.progressBar)
    ProgressBar progressBar;

    @BindView(R.id.swipeContainer)
    SwipeRefreshLayout swipeContainer;

    private LeagueTablePresenter leagueTablePresenter;

    /**
     * The title is stored as the "pageName" argument and becomes the league key that getLeague
     * returns. It must therefore match the keys the adapter checks, such as "EPL" or "A_DIV".
     */
    public static LeagueTableChildFragment newInstance(String title) {
        LeagueTableChildFragment f = new LeagueTableChildFragment();
        Bundle args = new Bundle();
        args.putString("pageName", title);
        f.setArguments(args);
        return f;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_league_table, container, false);
        // Binding must happen before the bound views below are used; until then they are null.
        ButterKnife.bind(this, view);

        progressBar.setVisibility(View.VISIBLE);
        listViewLeagueTable.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The presenter is created with this view before the first request. The refresh listener
        // is set only after that, since onRefresh uses the presenter.
        leagueTablePresenter = new LeagueTablePresenter(this);
        leagueTablePresenter.getLeagueTableData();
        swipeContainer.setOnRefreshListener(this);

        return view;
    }

    @Override
    public void onError() {
        if (swipeContainer.isRefreshing()) {
            swipeContainer.setRefreshing(false);
        }
        progressBar.setVisibility(View.GONE);
    }

    @Override
    public void success() {

        progressBar.setVisibility(View.GONE);

        if (swipeContainer.isRefreshing()) {
            swipeContainer.setRefreshing(false);
        }

        if (leagueTablePresenter != null) {
            // The presenter's adapter is set on every success, so after a refresh the list shows
            // whatever adapter the presenter returns then.
            listViewLeagueTable.setAdapter(leagueTablePresenter.getAdapter());
        }
    }

    @Override
    public String getLeague() {
        // Needs the fragment to have been created through newInstance, which is what sets the
        // arguments.
        return getArguments().getString("pageName");

    }

    @Override
    public void onRefresh() {
        leagueTablePresenter.getLeagueTableData();
    }
}
