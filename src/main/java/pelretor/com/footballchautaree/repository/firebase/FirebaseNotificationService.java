/*
 * Shows each incoming push message that has a notification part as a system notification; tapping
 * it opens MainActivity. onMessageReceived reads the title and body, builds a pending intent and a
 * notification, and posts it through the notification manager. The counter field serves as both
 * the pending intent's request code and the notification id. Each message raises it by one, so
 * each gets its own notification instead of replacing the last. On Android O and later the
 * "Default" channel is created before posting, because a notification without a channel is not
 * shown there.
 */
package pelretor.com.footballchautaree.repository.firebase;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Build;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import pelretor.com.footballchautaree.R;
import pelretor.com.footballchautaree.navigation.views.MainActivity;

/**
 * Background service receives notifications
 */

public class FirebaseNotificationService extends FirebaseMessagingService {
    /**
     * notification id
     */
    int counter=0;

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        super.onMessageReceived(remoteMessage);
        // A data-only message has no notification part to show.
        if (remoteMessage.getNotification() == null)
            return;
        // Raised before use, so the first message gets id 1; as an instance field it starts again
        // at 0 with each new service instance.
        counter++;
        Intent intent=new Intent(this, MainActivity.class);
        // CLEAR_TOP closes any activities above an existing MainActivity in the task, so tapping
        // does not stack them deeper.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // FLAG_ONE_SHOT lets this pending intent be sent only once, so each notification gets its
        // own request code.
        PendingIntent pendingIntent= PendingIntent.getActivity(this,
                counter,intent,PendingIntent.FLAG_ONE_SHOT);

        // Auto-cancel removes the notification once it is tapped; the same drawable is decoded for
        // the large icon and used as the small icon.
        Notification.Builder notification_builder=new Notification.Builder(this)
                .setContentTitle(remoteMessage.getNotification().getTitle())
                .setContentText(remoteMessage.getNotification().getBody())
                .setLargeIcon(BitmapFactory.decodeResource(this.getResources(),R.drawable.ic_noti))
                .setSmallIcon(R.drawable.ic_noti)
                .setAutoCancel(true)
                .setContentIntent(pendingIntent);

        NotificationManager notificationmanager= (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);


        // getSystemService may return null, and in that case nothing is shown for this message.
        if(notificationmanager!=null)
        {
            // Creating a channel whose id already exists leaves the single "Default" channel in
            // place, so repeating this for every message is fine.
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                NotificationChannel channel=new NotificationChannel("Default","Default channel", NotificationManager.IMPORTANCE_HIGH);
                notificationmanager.createNotificationChannel(channel);
                notification_builder.setChannelId("Default");
            }
            // Because the id differs per message, earlier notifications stay visible; posting with
            // a repeated id would replace the older one.
            notificationmanager.notify(counter,notification_builder.build());

        }



    }

}
