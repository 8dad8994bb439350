/*
 * Builds the league tables screen: a ViewPager with one LeagueTableChildFragment per league, and a
 * TabLayout bound to it and styled with the app colors. The pager adapter must be set before the
 * tabs are linked, because setupWithViewPager builds the tabs from the adapter's page titles.
 */
package pelretor.com.footballchautaree.league.view;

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

import pelretor.com.footballchautaree.R;
import pelretor.com.footballchautaree.navigation.views.ViewPagerAdapter;

public class LeagueTableFragment extends Fragment {

    @BindView(R.id.tabs)
    public
    TabLayout tabs;

    @BindView(R.id.viewPager)
    public ViewPager viewPager;

    @BindView(R.id.imgBanner)
    ImageView imgBanner;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_league_tables, container, false);
        ButterKnife.bind(this, view);

        // The layout's banner image is not used on this screen, so it is hidden.
        imgBanner.setVisibility(View.GONE);

        tabs.setSelectedTabIndicatorColor(getActivity().getResources().getColor(R.color.textColor));
        setupViewPager(viewPager);
        setUpViewPagerUI();
        // The limit counts pages on each side of the current one. With six pages, a limit of 6
        // keeps all five other pages alive, so switching tabs does not recreate child fragments
        // and fetch their tables again.
        this.viewPager.setOffscreenPageLimit(6);

        return view;

    }


    private void setUpViewPagerUI() {
        this.tabs.setupWithViewPager(this.viewPager);
        this.tabs.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.colorPrimary));
        // Normal and selected text use the same color, so only the indicator marks the selected
        // tab.
        this.tabs.setTabTextColors(ContextCompat.getColor(getActivity(), R.color.textColor), ContextCompat.getColor(getActivity(), R.color.textColor));
    }

    private void setupViewPager(ViewPager viewPager) {
        ViewPagerAdapter pagerAdapter = new ViewPagerAdapter(getChildFragmentManager());
        // The key passed to newInstance becomes that page's league key, which the adapter matches
        // on. The second argument is only the tab title. Pages are added in tab order.
        pagerAdapter.addFragment(LeagueTableChildFragment.newInstance( "A_DIV"),getResources().getString(R.string.aDiv));
        pagerAdapter.addFragment(LeagueTableChildFragment.newInstance( "EPL"),getResources().getString(R.string.epl));
        pagerAdapter.addFragment(LeagueTableChildFragment.newInstance( "laLiga"),getResources().getString(R.string.laLiga));
        pagerAdapter.addFragment(LeagueTableChildFragment.newInstance( "BundesLiga"),getResources().getString(R.string.bundesLiga));
        pagerAdapter.addFragment(LeagueTableChildFragment.newInstance( "SeriesA"),getResources().getString(R.string.seria));
        pagerAdapter.addFragment(LeagueTableChildFragment.newInstance( "LeagueOne"),getResources().getString(R.string.leagueOne));
        viewPager.setAdapter(pagerAdapter);
    }
}
