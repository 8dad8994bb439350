package pelretor.com.footballchautaree;

import android.support.v7.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import pelretor.com.footballchautaree.navigation.views.MainActivity;
import pelretor.com.footballchautaree.news.view.NewsFragment;

/**
 * The README's start command: starts the stand-in, starts MainActivity against it and prints what
 * the home screen shows. Not a test: surefire runs it only when named with -Dtest=AppRun.
 */
@RunWith(RobolectricTestRunner.class)
public class AppRun {

    @Test
    public void printHomeScreen() throws Exception {
        StandIn.start();
        System.out.println("Stand-in listening on " + StandIn.server.url());
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        NewsFragment home = (NewsFragment) activity.getSupportFragmentManager().findFragmentById(R.id.container);
        RecyclerView news = home.recyclerViewNewsList;
        RecyclerView sponsors = home.recyclerViewSponsorsList;
        StandIn.idleUntil(() -> news.getChildCount() > 0 && sponsors.getChildCount() > 0);
        System.out.println("News:");
        for (String title : StandIn.texts(news, R.id.textNewsTitle))
            System.out.println("  " + title);
        System.out.println("Sponsors:");
        for (String name : StandIn.texts(sponsors, R.id.textSponsorsName))
            System.out.println("  " + name);
        StandIn.stop();
    }
}
