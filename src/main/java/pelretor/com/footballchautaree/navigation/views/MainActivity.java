/*
 * Shows one screen at a time in the container and swaps it when a menu item is picked. showScreen
 * replaces the container's fragment at once, sets the title and rebuilds the menu, so
 * onPrepareOptionsMenu sees the new screen. The rules item is visible only on the predictions
 * screen. The news screen is added only on a fresh start.
 */
package pelretor.com.footballchautaree.navigation.views;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuItem;

import pelretor.com.footballchautaree.R;
import pelretor.com.footballchautaree.league.view.LeagueTableFragment;
import pelretor.com.footballchautaree.news.view.NewsFragment;
import pelretor.com.footballchautaree.predictions.view.PredictionFragment;
import pelretor.com.footballchautaree.prizes.views.PrizesFragment;
import pelretor.com.footballchautaree.results.view.ResultTableFragment;
import pelretor.com.footballchautaree.sponsors.view.SponsorsFragment;

/**
 * Launcher screen: opens on the news and reaches every other screen from the action bar's menu.
 */
public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Skipped when state is restored, because the fragment manager brings back the last screen
        // and adding news would replace it.
        if (savedInstanceState == null)
            showScreen(new NewsFragment(), getString(R.string.news));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // The prediction rules belong to the predictions screen.
        menu.findItem(R.id.menuRules).setVisible(getCurrentScreen() instanceof PredictionFragment);
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The picked item's own title becomes the screen title.
        String title = String.valueOf(item.getTitle());
        switch (item.getItemId()) {
            // This item is visible only while the current screen is a PredictionFragment, so the
            // cast holds.
            case R.id.menuRules:
                ((PredictionFragment) getCurrentScreen()).showDialog();
                return true;
            case R.id.menuNews:
                showScreen(new NewsFragment(), title);
                return true;
            case R.id.menuLeagueTables:
                showScreen(new LeagueTableFragment(), title);
                return true;
            case R.id.menuPredictions:
                showScreen(new PredictionFragment(), title);
                return true;
            case R.id.menuResults:
                showScreen(new ResultTableFragment(), title);
                return true;
            case R.id.menuSponsors:
                showScreen(new SponsorsFragment(), title);
                return true;
            case R.id.menuPrizes:
                showScreen(new PrizesFragment(), title);
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private Fragment getCurrentScreen() {
        return getSupportFragmentManager().findFragmentById(R.id.container);
    }

    private void showScreen(Fragment fragment, String title) {
        // commitNow applies the replacement before returning, so getCurrentScreen and the menu
        // refresh below see the new fragment.
        getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment).commitNow();
        setTitle(title);
        // Runs onPrepareOptionsMenu again so the rules item follows the new screen.
        invalidateOptionsMenu();
    }
}
