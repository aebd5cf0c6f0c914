/*
 * Turns incoming Firebase Cloud Messaging data payloads into system notifications and records
 * refreshed registration tokens. onMessageReceived pulls title, message, an optional id and
 * notificationType from the data map and hands them to sendNotification. That method picks the tap
 * target by login state, wraps it in a PendingIntent and posts a high-importance notification.
 * onNewToken stores each new token through SharedPrefsHelper under a fixed key.
 */
package biz.valsanor.assettracker.firebase;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationCompat;

import biz.valsanor.assettracker.R;
import biz.valsanor.assettracker.data.login.UserPreference;
import biz.valsanor.assettracker.ui.activity.HomeActivity;
import biz.valsanor.assettracker.ui.activity.LoginActivity;
import biz.valsanor.assettracker.utils.SharedPrefsHelper;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    private static final String TAG = "MyFirebaseMsgService";
   /**
    * Preference key under which onNewToken saves the token; anything reading it back must use the
    * same string.
    */
   private static final String FIREBASE_TOKEN = "firebasetoken";

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        Log.e(TAG, "Message Received");
        // Only data payloads are handled, so a message with an empty data map posts nothing. A
        // missing title or message key yields null, which is passed through unchanged.
        if (!remoteMessage.getData().isEmpty()) {
            String message = remoteMessage.getData().get("message");
            String title = remoteMessage.getData().get("title");
            // Defaults to empty so sendNotification skips the id extra when the payload has no id
            // key.
            String id = "";
            if (remoteMessage.getData().containsKey("id")) {

                id = remoteMessage.getData().get("id");
            }

            // An absent notificationType becomes an empty string, not null, for the type extra.
            if (remoteMessage.getData().containsKey("notificationType")) {
                sendNotification(title, message, remoteMessage.getData().get("notificationType"), id);

            } else {
                sendNotification(title, message, "", id);
            }
        }
    }

    @Override
    public void onNewToken(@NonNull String token) {
        Log.d(TAG, "Refreshed token: " + token);
        SharedPrefsHelper.getInstance().save(FIREBASE_TOKEN, token);
    }

    /**
     * Create and show a simple notification containing the received FCM message.
     *
     * @param title       FCM message title received.
     * @param messageBody FCM message body received.
     */
    private void sendNotification(String title, String messageBody, String type, String id) {
        Intent intent;
        // Logged-in users open HomeActivity with the payload's type and id; everyone else opens
        // LoginActivity with no extras, so that data is not carried over.
        if (UserPreference.isLoggedIn()) {
            intent = new Intent(this, HomeActivity.class);
            intent.putExtra("from", "notification");
            intent.putExtra("type", type);
            // messages without an id carry no id extra
            if (id != null && !id.isEmpty()) {
                // The id travels as an int extra; for example, payload "42" becomes 42.
                intent.putExtra("id", Integer.parseInt(id));
            }
        } else {
            intent = new Intent(this, LoginActivity.class);
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // Casting the millisecond clock to int keeps its low 32 bits, giving each notification its
        // own request code so FLAG_UPDATE_CURRENT does not overwrite an earlier notification's
        // extras. FLAG_IMMUTABLE stops the receiver from altering the intent.
        PendingIntent pendingIntent = PendingIntent.getActivity(this,
                (int) System.currentTimeMillis() /* Request code */, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        String channelId = getString(R.string.device_id);
        Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        // The body is shown through BigTextStyle, so long messages expand in full.
        NotificationCompat.BigTextStyle style = new NotificationCompat.BigTextStyle();
        style.bigText(messageBody);
        NotificationCompat.Builder notificationBuilder =
                new NotificationCompat.Builder(this, channelId)
                        .setSmallIcon(R.drawable.app_logo)
                        .setContentTitle(title)
                        .setAutoCancel(true)
                        .setSound(defaultSoundUri)
                        .setContentIntent(pendingIntent)
                        .setStyle(style);

        NotificationManager notificationManager =
                (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        NotificationChannel mChannel = new NotificationChannel(channelId,
                getResources().getString(R.string.notification_channel_name), NotificationManager.IMPORTANCE_HIGH);
        // Creating a channel whose id already exists only updates its name, so repeating this on
        // every message leaves the existing channel in place.
        notificationManager.createNotificationChannel(mChannel);
        notificationBuilder.setChannelId(channelId);
        // Reuses a millisecond-based id so each new notification is added alongside earlier ones
        // instead of replacing them.
        notificationManager.notify((int) System.currentTimeMillis(), notificationBuilder.build());
    }
}
