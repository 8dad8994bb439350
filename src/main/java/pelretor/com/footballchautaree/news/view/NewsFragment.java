/*
 * Hosts the home list: after inflating and binding its layout, it sets up the news RecyclerView
 * and starts both the news and the sponsor loads through their presenters. It serves as the
 * NewsView and SponsorsView for them. Their results come back here to install adapters and hide
 * the progress bar. It also lends its activity to the news presenter for opening the detail
 * screen.
 */
package pelretor.com.footballchautaree.news.view;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.ButterKnife;

import pelretor.com.footballchautaree.R;
import pelretor.com.footballchautaree.news.presenter.NewsPresenter;
import pelretor.com.footballchautaree.sponsors.presenter.SponsorsPresenter;
import pelretor.com.footballchautaree.sponsors.view.SponsorsView;

public class NewsFragment extends Fragment implements NewsView, SponsorsView {

    /**
     * Bound fields can't be private, since the binding assigns them directly.
     */
    @BindView(R.id.recyclerViewNewsList)
    public
    RecyclerView recyclerViewNewsList;
    @BindView(R.id.recyclerViewSponsorsList)
    public
    RecyclerView recyclerViewSponsorsList;
    @BindView(R.id.progressBar)
    public
    ProgressBar progressBar;
    private NewsPresenter presenter;
    private SponsorsPresenter sponsorsPresenter;
    private LinearLayoutManager mLayoutManager;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_home_list, container, false);
        ButterKnife.bind(this, view);
        // Fixed size tells RecyclerView that adapter changes don't alter its own size, so it can
        // skip relayout of itself.
        recyclerViewNewsList.setHasFixedSize(true);
        recyclerViewSponsorsList.setHasFixedSize(true);
        mLayoutManager = new LinearLayoutManager(getActivity());
        recyclerViewNewsList.setLayoutManager(mLayoutManager);
        // Presenters start only after binding, because their callbacks touch the bound views.
        presenter = new NewsPresenter(this);
        presenter.getAllNews();
        sponsorsPresenter = new SponsorsPresenter(this);
        sponsorsPresenter.getAllSponsors();
        return view;
    }


    @Override
    public void onError() {
        // Errors only hide the progress bar; the news list keeps whatever adapter it had, if any.
        progressBar.setVisibility(View.GONE);
    }

    @Override
    public void newsRetrieved() {
        if (presenter != null) {
            // A new adapter each time; an empty list makes it call onError, which also hides the
            // bar.
            recyclerViewNewsList.setAdapter(presenter.getAdapter());
        }
        progressBar.setVisibility(View.GONE);

    }

    @Override
    public void onSponsorsRetrieved() {
        if (sponsorsPresenter != null) {
            recyclerViewSponsorsList.setAdapter(sponsorsPresenter.getAdapter());
        }
    }

    @Override
    public Activity getParentActivity() {
        return getActivity();
    }

}
