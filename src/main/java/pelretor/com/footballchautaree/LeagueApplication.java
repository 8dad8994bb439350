package pelretor.com.footballchautaree;

import android.app.Application;
import android.content.Context;

/**
 * Keeps the application context for the adapters and detail screens that load images and assets.
 */
public class LeagueApplication extends Application {
    private static Context context;

    @Override
    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();
    }

    public static Context getContext() {
        return context;
    }
}
