/*
 * Shows sponsors in a three-column grid and acts as the presenter's view. onCreateView binds the
 * layout, creates the presenter and starts the fetch. The presenter later calls
 * onSponsorsRetrieved or onError, and both hide the progress bar before showing the adapter or a
 * toast. getParentActivity lets the presenter launch the detail screen from the hosting activity.
 */
package pelretor.com.footballchautaree.sponsors.view;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import pelretor.com.footballchautaree.R;
import pelretor.com.footballchautaree.sponsors.presenter.SponsorsPresenter;

public class SponsorsFragment extends Fragment implements SponsorsView {
    @BindView(R.id.progressBar)
    public ProgressBar progressBar;
    @BindView(R.id.recyclerViewNewsList)
    public RecyclerView recyclerViewNewsList;
    private SponsorsPresenter sponsorsPresenter;
    private GridLayoutManager mLayoutManager;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_list, container, false);
        ButterKnife.bind(this, view);
        this.sponsorsPresenter = new SponsorsPresenter(this);
        // The request starts before the grid's layout manager is set; the adapter itself is
        // attached only in onSponsorsRetrieved.
        this.sponsorsPresenter.getAllSponsors();

        recyclerViewNewsList.setHasFixedSize(true);
        mLayoutManager = new GridLayoutManager(getActivity(), 3, GridLayoutManager.VERTICAL, false);
        recyclerViewNewsList.setLayoutManager(mLayoutManager);

        return view;
    }

    @Override
    public void onSponsorsRetrieved() {
        this.progressBar.setVisibility(View.GONE);
        // Asking for the adapter builds a new one over the presenter's list, and that constructor
        // calls onError when the list is empty.
        if (this.sponsorsPresenter != null)
            this.recyclerViewNewsList.setAdapter(this.sponsorsPresenter.getAdapter());
    }

    @Override
    public void onError() {
        this.progressBar.setVisibility(View.GONE);
        if (this.sponsorsPresenter != null) {
            // An empty or null message produces no toast, only the hidden progress bar.
            if (!TextUtils.isEmpty(this.sponsorsPresenter.getError()))
                Toast.makeText(getActivity(), this.sponsorsPresenter.getError(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public Activity getParentActivity() {
        return getActivity();
    }
}
