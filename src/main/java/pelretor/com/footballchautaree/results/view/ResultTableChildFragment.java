/*
 * One page of the results table; the page name given to newInstance is stored in the arguments and
 * read back through getPage to choose the request. onCreateView binds views, shows the progress
 * bar and starts the first load through a new presenter. Pull-to-refresh calls getTableData again.
 * The presenter answers with success, which hides progress and installs a fresh adapter, or with
 * onError, which only hides progress and the refresh spinner, leaving any earlier rows in place.
 */
package pelretor.com.footballchautaree.results.view;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import pelretor.com.footballchautaree.R;
import pelretor.com.footballchautaree.results.presenter.ResultTablePresenter;

/**
 * This is view for table.
 */

public class ResultTableChildFragment extends Fragment implements ResultTableView, SwipeRefreshLayout.OnRefreshListener {
    @BindView(R.id.listViewLeagueTable)
    RecyclerView listViewLeagueTable;

    @BindView(R.id.swipeContainer)
    SwipeRefreshLayout swipeContainer;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    @BindView(R.id.desc)
    TextView desc;
    private ResultTablePresenter resultTablePresenter;

    /**
     * The system recreates fragments through an empty public constructor, taking the arguments
     * from the saved state.
     */
    public ResultTableChildFragment() {

    }

    public static ResultTableChildFragment newInstance(String pageName) {

        Bundle args = new Bundle();
        // Kept in the arguments rather than a field so it survives recreation; the key must match
        // the one read in getPage.
        args.putString("pageName",pageName);

        ResultTableChildFragment fragment = new ResultTableChildFragment();
        fragment.setArguments(args);
        return fragment;
    }



    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_result_table, container, false);
        ButterKnife.bind(this, rootView);
        progressBar.setVisibility(View.VISIBLE);

        listViewLeagueTable.setLayoutManager(new LinearLayoutManager(getActivity()));


        // The presenter takes this fragment as its view, so the first request begins as soon as
        // the view is created.
        resultTablePresenter =new ResultTablePresenter(this);
        resultTablePresenter.getTableData();

        swipeContainer.setOnRefreshListener(this);

        // desc is hidden here and nothing in this class shows it again.
        desc.setVisibility(View.GONE);

         return rootView;
    }




    @Override
    public void onError() {
        // The spinner is reset only if a pull-to-refresh started it, so a failed first load just
        // hides the progress bar.
        if( swipeContainer.isRefreshing()){
            swipeContainer.setRefreshing(false);
        }
        progressBar.setVisibility(View.GONE);
    }

    @Override
    public void success() {
        progressBar.setVisibility(View.GONE);
        if( swipeContainer.isRefreshing()){
            swipeContainer.setRefreshing(false);
        }
        // getAdapter builds a new adapter from the stored rows each time, replacing whatever the
        // list showed before.
        if (resultTablePresenter!=null) {
            listViewLeagueTable.setAdapter(resultTablePresenter.getAdapter());
        }
    }

    @Override
    public String getPage() {
        // Holds "current", "monthly" or "overall" as set up by ResultTableFragment.
        return getArguments().getString("pageName");
    }

    @Override
    public void onRefresh() {
        resultTablePresenter.getTableData();
    }
}
