/*
 * Hosts the three results pages in a tabbed ViewPager: current, monthly and overall, each a
 * ResultTableChildFragment given its page name. onCreateView binds views, fills the pager, links
 * the tabs to it and styles them; onDestroyView releases the bindings. The pages live in the child
 * fragment manager, so they belong to this fragment rather than to the activity.
 */
package pelretor.com.footballchautaree.results.view;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import pelretor.com.footballchautaree.R;
import pelretor.com.footballchautaree.navigation.views.ViewPagerAdapter;

/**
 * view for team tables
 */

public class ResultTableFragment extends Fragment {

    @BindView(R.id.imgBanner)
    public ImageView imgBanner;

    @BindView(R.id.viewPager)
    public ViewPager viewPager;

    @BindView(R.id.tabs)
    public TabLayout tabs;

    /**
     * Kept from bind in onCreateView so onDestroyView can release exactly those bindings.
     */
    private Unbinder unbinder;

    public ResultTableFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.layout_league_tables, container, false);
        unbinder = ButterKnife.bind(this, rootView);


        tabs.setSelectedTabIndicatorColor(getActivity().getResources().getColor(R.color.textColor));

        // The pager gets its adapter before the tabs are linked, so the tabs are created from the
        // titles given to addFragment.
        setupViewPager(viewPager);

        setUpViewPagerUI();

        // A limit of 4 covers all three pages, so none is destroyed when swiping and each keeps
        // its loaded table.
        viewPager.setOffscreenPageLimit(4);


        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releasing here drops references to views that are gone while the fragment object itself
        // may live on.
        unbinder.unbind();
    }

    private void setUpViewPagerUI() {


        tabs.setupWithViewPager(viewPager);

        tabs.setBackgroundColor(ContextCompat.getColor(getActivity(),R.color.colorPrimary));


        // Selected and unselected text share one color, so only the indicator marks the chosen
        // tab.
        tabs.setTabTextColors(ContextCompat.getColor(getActivity(),R.color.textColor),
                ContextCompat.getColor(getActivity(),R.color.textColor));
    }

    /**
     * Sets up the ViewPager with the table pages
     *
     * @param viewPager ViewPager
     */
    private void setupViewPager(ViewPager viewPager) {
        ViewPagerAdapter adapter = new ViewPagerAdapter(getChildFragmentManager());

        // The order here sets the tab order; the page name strings must match the ones
        // ResultTablePresenter compares.
        adapter.addFragment(ResultTableChildFragment.newInstance("current"), getResources().getString(R.string.current));
        adapter.addFragment(ResultTableChildFragment.newInstance("monthly"), getResources().getString(R.string.monthly));
        adapter.addFragment(ResultTableChildFragment.newInstance("overall"), getResources().getString(R.string.overall));

        viewPager.setAdapter(adapter);

    }



    @OnClick(R.id.imgBanner)
    void onClickImage() {
    }
}
