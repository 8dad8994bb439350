package pelretor.com.footballchautaree;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.DirectoryStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import pelretor.com.footballchautaree.navigation.views.MainActivity;
import pelretor.com.footballchautaree.navigation.views.ViewPagerAdapter;
import standin.LeagueServer;

/**
 * Test helper: runs the stand-in server in stubs/ and points the app's "api.url" setting at it.
 */
public class StandIn {
    public static LeagueServer server;

    public static void start() throws IOException {
        serve(Paths.get("stubs/data"));
    }

    /** Starts it on a copy of stubs/data in which file holds content instead. */
    public static void start(String file, String content) throws IOException {
        Path data = Files.createTempDirectory("standin");
        try (DirectoryStream<Path> files = Files.newDirectoryStream(Paths.get("stubs/data"))) {
            for (Path f : files)
                Files.copy(f, data.resolve(f.getFileName()));
        }
        Files.write(data.resolve(file), content.getBytes(StandardCharsets.UTF_8));
        serve(data);
    }

    private static void serve(Path data) throws IOException {
        server = LeagueServer.start(data, 0);
        System.setProperty("api.url", server.url());
    }

    /** Shows the main activity with the screen of that menu item, once its view is made. */
    public static <T extends Fragment> T open(MainActivity activity, int menuItem) {
        shadowOf(activity).clickMenuItem(menuItem);
        shadowOf(Looper.getMainLooper()).idle();
        return (T) activity.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    /** The pages of a screen's pager, in tab order. */
    public static <T extends Fragment> List<T> pages(ViewPager pager) {
        ViewPagerAdapter adapter = (ViewPagerAdapter) pager.getAdapter();
        List<T> pages = new ArrayList<>();
        for (int i = 0; i < adapter.getCount(); i++)
            pages.add((T) adapter.getItem(i));
        return pages;
    }

    public static void stop() {
        server.stop();
        System.clearProperty("api.url");
    }

    /** Runs the main looper, where Retrofit's callbacks land, until done holds. */
    public static void idleUntil(Callable<Boolean> done) throws Exception {
        long end = System.currentTimeMillis() + 15000;
        while (!done.call() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(done.call());
    }

    /** Once its call has failed, a page stops its spinner, and again its refresh indicator. */
    public static void assertFailedCallStopsSpinners(ProgressBar progressBar, SwipeRefreshLayout swipe,
                                                     SwipeRefreshLayout.OnRefreshListener page) throws Exception {
        idleUntil(() -> progressBar.getVisibility() == View.GONE);
        swipe.setRefreshing(true);
        page.onRefresh();
        idleUntil(() -> !swipe.isRefreshing());
    }

    /** The text of the view with that id in each row the list shows. */
    public static List<String> texts(RecyclerView list, int id) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            View view = list.getChildAt(i).findViewById(id);
            texts.add(((TextView) view).getText().toString());
        }
        return texts;
    }
}
