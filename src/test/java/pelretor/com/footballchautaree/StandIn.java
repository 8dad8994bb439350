package pelretor.com.footballchautaree;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import java.io.IOException;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import standin.LeagueServer;

/**
 * Test helper: runs the stand-in server in stubs/ and points the app's "api.url" setting at it.
 */
public class StandIn {
    public static LeagueServer server;

    public static void start() throws IOException {
        server = LeagueServer.start(Paths.get("stubs/data"), 0);
        System.setProperty("api.url", server.url());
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
