/*
 * Robolectric tests of the league tables screen, run against a fresh local LeagueServer that
 * StandIn starts before each test and stops after it. openTables builds MainActivity, opens the
 * league tables menu item, checks that there are six tabs and returns the pager's pages. The tests
 * then run the main looper with StandIn.idleUntil until the Retrofit callbacks have filled or
 * cleared the views. row and cells bind a view holder directly, so any adapter position can be
 * read, not just the rows on screen.
 */
package pelretor.com.footballchautaree.league.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import pelretor.com.footballchautaree.LeagueApplication;
import pelretor.com.footballchautaree.R;
import pelretor.com.footballchautaree.StandIn;
import pelretor.com.footballchautaree.navigation.views.MainActivity;

@RunWith(RobolectricTestRunner.class)
public class LeagueTablesTest {

    @Before
    public void setUp() throws Exception {
        StandIn.start();
    }

    @After
    public void tearDown() {
        StandIn.stop();
    }

    @Test
    public void sixTabsShowTheirTablesAndRefresh() throws Exception {
        List<LeagueTableChildFragment> pages = openTables();
        for (LeagueTableChildFragment page : pages) {
            // Waits until each tab has laid out at least one row. idleUntil fails the test if that
            // has not happened after 15 seconds. Once the rows are there, the progress bar is
            // expected to be gone.
            StandIn.idleUntil(() -> page.listViewLeagueTable.getChildCount() > 0);
            assertEquals(View.GONE, page.progressBar.getVisibility());
        }
        // A_DIV rows carry the club's name, the competitions' rows nest it under team.
        assertEquals(Arrays.asList("1.", "Lakeside FC", "16", "13", "0", "3", "29", "7", "22", "39"), cells(pages.get(0).listViewLeagueTable, 0));
        assertEquals("Burnley", cells(pages.get(1).listViewLeagueTable, 0).get(1));

        LeagueTableChildFragment page = pages.get(4);
        // Keeps the adapter from the first load so the wait below can tell that the refresh
        // installed a new one. Without this, the wait could pass on the old list.
        RecyclerView.Adapter loaded = page.listViewLeagueTable.getAdapter();
        // Calling onRefresh directly does not show the indicator the way a swipe would. It is set
        // by hand so the wait can check that the page clears it again.
        page.swipeContainer.setRefreshing(true);
        page.onRefresh();
        StandIn.idleUntil(() -> !page.swipeContainer.isRefreshing() && page.listViewLeagueTable.getAdapter() != loaded);
        assertEquals("Juventus", cells(page.listViewLeagueTable, 0).get(1));
    }

    @Test
    public void bundesLigaMarksTheDropFromRankSixteen() throws Exception {
        List<LeagueTableChildFragment> pages = openTables();
        RecyclerView epl = pages.get(1).listViewLeagueTable;
        RecyclerView bundesLiga = pages.get(3).listViewLeagueTable;
        // The test waits for adapters rather than child views, because row binds its own holder
        // and can reach positions such as 15 and 17 that may be off screen.
        StandIn.idleUntil(() -> epl.getAdapter() != null && bundesLiga.getAdapter() != null);
        int red = LeagueApplication.getContext().getResources().getColor(R.color.redAlpha);
        // Position 15 is rank 16. That rank is marked red in the Bundesliga tab but not in tab 1,
        // where the red starts at rank 18 (position 17).
        assertEquals(red, ((ColorDrawable) row(bundesLiga, 15).viewMain.getBackground()).getColor());
        assertNull(row(epl, 15).viewMain.getBackground());
        assertEquals(red, ((ColorDrawable) row(epl, 17).viewMain.getBackground()).getColor());
    }

    @Test
    public void aFailedCallStopsBothSpinners() throws Exception {
        // Set after StandIn.start has stored the real URL, so every call goes to a path the server
        // does not serve and gets a 404.
        System.setProperty("api.url", StandIn.server.url() + "nowhere/");
        LeagueTableChildFragment page = openTables().get(0);
        StandIn.assertFailedCallStopsSpinners(page.progressBar, page.swipeContainer, page);
        // A failed call is expected never to install an adapter.
        assertNull(page.listViewLeagueTable.getAdapter());
    }

    private static List<LeagueTableChildFragment> openTables() {
        // Each call builds and resumes a new activity, so the tabs load from scratch.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        LeagueTableFragment screen = StandIn.open(activity, R.id.menuLeagueTables);
        assertEquals(6, screen.tabs.getTabCount());
        return StandIn.pages(screen.viewPager);
    }

    private static LeagueTableViewHolder row(RecyclerView list, int position) {
        RecyclerView.Adapter adapter = list.getAdapter();
        // Creates and binds a holder outside the RecyclerView's layout, so its views reflect
        // exactly that position whatever is scrolled into view.
        LeagueTableViewHolder holder = (LeagueTableViewHolder) adapter.createViewHolder(list, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        return holder;
    }

    private static List<String> cells(RecyclerView list, int position) {
        LeagueTableViewHolder row = row(list, position);
        return Arrays.asList(row.labelPosition.getText().toString(), row.textClubName.getText().toString(),
                row.textPlayed.getText().toString(), row.textWon.getText().toString(), row.textDraw.getText().toString(),
                row.textLost.getText().toString(), row.textGoalScored.getText().toString(),
                row.textGoalsConceded.getText().toString(), row.textGoalDiff.getText().toString(),
                row.textPoints.getText().toString());
    }
}
