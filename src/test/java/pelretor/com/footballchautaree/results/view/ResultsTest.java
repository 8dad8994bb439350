/*
 * Robolectric tests of the results screen against a fresh local LeagueServer for each test.
 * openResults opens the results menu item in a new MainActivity and returns the pager's pages in
 * tab order: current week, last five weeks, and overall. The server answers these from the same
 * stored submissions over wider ranges of game weeks. Rows are read as visible child views through
 * StandIn.texts, so the counts cover only what is laid out.
 */
package pelretor.com.footballchautaree.results.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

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
public class ResultsTest {

    @Before
    public void setUp() throws Exception {
        StandIn.start();
    }

    @After
    public void tearDown() {
        StandIn.stop();
    }

    @Test
    public void overallTabRanksThePredictorsAndHighlightsTheFirst() throws Exception {
        RecyclerView overall = openResults().get(2).listViewLeagueTable;
        // The server data has three predictors across all weeks.
        StandIn.idleUntil(() -> overall.getChildCount() == 3);
        assertEquals(Arrays.asList("1.", "2.", "3."), StandIn.texts(overall, R.id.labelPosition));
        // The names are checked without their order, since only the points order is asserted.
        assertTrue(StandIn.texts(overall, R.id.textName).containsAll(Arrays.asList("Sita", "Ram", "Hari")));
        List<String> points = StandIn.texts(overall, R.id.textPoints);
        assertTrue(Integer.parseInt(points.get(0)) >= Integer.parseInt(points.get(1)));
        int green = LeagueApplication.getContext().getResources().getColor(R.color.greenAlpha);
        // Only the top row is expected to get the green background.
        assertEquals(green, ((ColorDrawable) overall.getChildAt(0).getBackground()).getColor());
        assertNull(overall.getChildAt(1).getBackground());
    }

    @Test
    public void eachTabReadsItsOwnTable() throws Exception {
        List<ResultTableChildFragment> pages = openResults();
        for (ResultTableChildFragment page : pages)
            StandIn.idleUntil(() -> page.listViewLeagueTable.getAdapter() != null);
        // No one has predicted the current game week yet; the last five weeks are a part of all.
        assertEquals(0, pages.get(0).listViewLeagueTable.getAdapter().getItemCount());
        // An empty result must still hide the progress bar.
        assertEquals(View.GONE, pages.get(0).progressBar.getVisibility());
        assertTrue(predicted(pages.get(1)) > 0);
        // Because the overall tab covers every week and the five-week tab only weeks current-4 to
        // current, this strict inequality needs picks older than that window in the data.
        assertTrue(predicted(pages.get(1)) < predicted(pages.get(2)));
    }

    @Test
    public void aFailedCallStopsBothSpinners() throws Exception {
        // Set after StandIn.start, so this tab's call gets a 404 from the server.
        System.setProperty("api.url", StandIn.server.url() + "nowhere/");
        ResultTableChildFragment page = openResults().get(1);
        StandIn.assertFailedCallStopsSpinners(page.progressBar, page.swipeContainer, page);
        assertNull(page.listViewLeagueTable.getAdapter());
    }

    private static List<ResultTableChildFragment> openResults() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ResultTableFragment screen = StandIn.open(activity, R.id.menuResults);
        return StandIn.pages(screen.viewPager);
    }

    private static int predicted(ResultTableChildFragment page) {
        int sum = 0;
        // Sums the predicted counts of the laid-out rows only.
        for (String count : StandIn.texts(page.listViewLeagueTable, R.id.textPredicted))
            sum += Integer.parseInt(count);
        return sum;
    }
}
