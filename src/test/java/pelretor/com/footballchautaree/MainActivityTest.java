/*
 * Checks MainActivity's menu navigation under Robolectric. The first screen is news, each menu
 * item puts its fragment in the container, and the rules item opens the prediction rules dialog.
 * The main looper is idled after each step, so posted work is done before the container is read.
 */
package pelretor.com.footballchautaree;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;
import android.support.v4.app.Fragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import pelretor.com.footballchautaree.league.view.LeagueTableFragment;
import pelretor.com.footballchautaree.navigation.views.MainActivity;
import pelretor.com.footballchautaree.news.view.NewsFragment;
import pelretor.com.footballchautaree.predictions.view.PredictionFragment;
import pelretor.com.footballchautaree.prizes.views.PrizesFragment;
import pelretor.com.footballchautaree.results.view.ResultTableFragment;
import pelretor.com.footballchautaree.sponsors.view.SponsorsFragment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void startsOnNewsAndOpensEveryScreenAndTheRules() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(activity.getSupportActionBar());
        assertTrue(screen(activity) instanceof NewsFragment);

        // items and screens are parallel arrays: index i pairs a menu id with the fragment class
        // it must show, so index 0 pairs the league tables item with LeagueTableFragment.
        int[] items = {R.id.menuLeagueTables, R.id.menuResults, R.id.menuSponsors, R.id.menuPrizes,
                R.id.menuNews, R.id.menuPredictions};
        Class<?>[] screens = {LeagueTableFragment.class, ResultTableFragment.class, SponsorsFragment.class,
                PrizesFragment.class, NewsFragment.class, PredictionFragment.class};
        // Each click must return true, which means the activity handled the item.
        for (int i = 0; i < items.length; i++) {
            assertTrue(shadowOf(activity).clickMenuItem(items[i]));
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(screens[i].isInstance(screen(activity)));
        }

        // Runs after the loop, whose last item opens the predictions screen, because the rules
        // item acts only on that screen.
        assertTrue(shadowOf(activity).clickMenuItem(R.id.menuRules));
        AlertDialog rules = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Prediction Rules", shadowOf(rules).getTitle().toString());
    }

    /**
     * Reads the same container id that MainActivity swaps screens in.
     */
    private static Fragment screen(MainActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.container);
    }
}
