/*
 * Robolectric tests of FirebaseNotificationService.onMessageReceived. They pass in RemoteMessage
 * objects built from plain Bundles and then read what the service posted through the shadow
 * NotificationManager. A message built by message carries a notification title and body and is
 * expected to post a notification that opens MainActivity. A message carrying only data fields is
 * expected to post nothing.
 */
package pelretor.com.footballchautaree.repository.firebase;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Bundle;

import com.google.firebase.messaging.RemoteMessage;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import pelretor.com.footballchautaree.R;
import pelretor.com.footballchautaree.navigation.views.MainActivity;

@RunWith(RobolectricTestRunner.class)
public class FirebaseNotificationServiceTest {

    @Test
    public void eachMessagePostsItsOwnNotificationThatOpensMainActivity() {
        FirebaseNotificationService service = Robolectric.setupService(FirebaseNotificationService.class);
        service.onMessageReceived(message("Kick-off", "Game week 7 starts today."));
        service.onMessageReceived(message("Results", "The weekly winner is out."));

        NotificationManager manager = (NotificationManager) service.getSystemService(Context.NOTIFICATION_SERVICE);
        // Notifications are looked up by title, so the test does not depend on their order or ids.
        // A size of 2 shows that the second message did not replace the first.
        Map<String, Notification> byTitle = new HashMap<>();
        for (Notification notification : shadowOf(manager).getAllNotifications())
            byTitle.put(notification.extras.getString(Notification.EXTRA_TITLE), notification);
        assertEquals(2, byTitle.size());
        Notification first = byTitle.get("Kick-off");
        assertEquals("Game week 7 starts today.", first.extras.getString(Notification.EXTRA_TEXT));
        assertEquals("Default", first.getChannelId());
        assertEquals(R.drawable.ic_noti, first.getSmallIcon().getResId());
        // The tap intent is read back from the shadow PendingIntent and must target MainActivity.
        assertEquals(MainActivity.class.getName(), shadowOf(first.contentIntent).getSavedIntent().getComponent().getClassName());
    }

    @Test
    public void aDataOnlyMessagePostsNothing() {
        FirebaseNotificationService service = Robolectric.setupService(FirebaseNotificationService.class);
        Bundle bundle = new Bundle();
        // A data field only, with none of the gcm.n keys that message sets.
        bundle.putString("score", "2-1");
        service.onMessageReceived(new RemoteMessage(bundle));
        NotificationManager manager = (NotificationManager) service.getSystemService(Context.NOTIFICATION_SERVICE);
        assertEquals(0, shadowOf(manager).size());
    }

    private static RemoteMessage message(String title, String body) {
        Bundle bundle = new Bundle();
        bundle.putString("gcm.n.e", "1");
        // RemoteMessage exposes these keys as the notification's title and body. The test expects
        // them in EXTRA_TITLE and EXTRA_TEXT.
        bundle.putString("gcm.n.title", title);
        bundle.putString("gcm.n.body", body);
        return new RemoteMessage(bundle);
    }
}
