package pelretor.com.footballchautaree.utils;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import pelretor.com.footballchautaree.LeagueApplication;

public class Utils {

    /**
     * Starts the given activity with the bundle as its extras, and finishes the current one when
     * finish is true.
     */
    public static void launchNextActivity(Activity activity, Class<?> nextActivity, boolean finish, Bundle bundle) {
        Intent intent = new Intent(activity, nextActivity);
        if (bundle != null)
            intent.putExtras(bundle);
        activity.startActivity(intent);
        if (finish)
            activity.finish();
    }

    /**
     * Reads the bundled sponsors asset; null when it can't be read.
     */
    public static String loadJSONFromAsset() {
        try (InputStream is = LeagueApplication.getContext().getAssets().open("sponsors.json")) {
            byte[] buffer = new byte[is.available()];
            is.read(buffer);
            return new String(buffer, StandardCharsets.UTF_8);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }
}
