/*
 * IntentService that handles each incoming Google Cloud Messaging intent on a worker thread. Only
 * regular data messages that carry extras are acted on. From those it reads the "store", "icon",
 * "title" and "message" strings and posts a notification that, when tapped, opens the store URL
 * with an ACTION_VIEW intent. The icon name is resolved to a drawable in this package, and
 * R.drawable.tools is used if lookup fails.
 */
package com.bravalix.baby.free.sounds.educational.care.kidszoo;

import android.app.IntentService;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.NotificationCompat;

import com.google.android.gms.gcm.GoogleCloudMessaging;

import java.util.logging.Level;
import java.util.logging.Logger;

public class GcmIntentService extends IntentService {

    public GcmIntentService() {
        // The string passed here names the service's worker thread.
        super("YOUR_GCM_SENDER_ID");
    }

    /**
     * Called when a cloud message has been received.
     */
    @Override
    protected void onHandleIntent(Intent intent) {

        // The getMessageType() intent parameter must be the intent you received
        // in your BroadcastReceiver.
        Bundle extras = intent.getExtras();
        GoogleCloudMessaging gcm = GoogleCloudMessaging.getInstance(this);
        String messageType = gcm.getMessageType(intent);

        // Send-error and deleted-message types, and intents without extras, are ignored.
        if (extras != null && !extras.isEmpty() // has effect of unparcelling Bundle
                && GoogleCloudMessaging.MESSAGE_TYPE_MESSAGE.equals(messageType)) {
            Logger.getLogger("GCM_RECEIVED").log(Level.INFO, extras.toString());
            String storeUrl = extras.getString("store");
            String icon = extras.getString("icon");
            String title = extras.getString("title");
            String message = extras.getString("message");

            showNotification(message,storeUrl,icon,title);
        }
    }



    protected void showNotification(String msg, String URL, String icon, String title) {

        Intent notificationIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(URL));
        // Request code 0 with no flags; the pending intent fires the view intent for the parsed
        // URL.
        PendingIntent contentIntent = PendingIntent.getActivity(getApplicationContext(), 0, notificationIntent, 0);

        NotificationManager nm = (NotificationManager) getApplicationContext().getSystemService(Context.NOTIFICATION_SERVICE);

        Resources res = getApplicationContext().getResources();
        NotificationCompat.Builder builder = new NotificationCompat.Builder(getApplicationContext());

        // The same drawable id serves as both the small icon and the decoded large bitmap.
        final int img = getImageFromRes(icon);

        builder.setContentIntent(contentIntent)
                .setSmallIcon(img)
                        //large icon might be useful
                .setLargeIcon(BitmapFactory.decodeResource(res, img))
                .setWhen(System.currentTimeMillis())
                .setAutoCancel(true)
                .setContentTitle(title)
                .setContentText(msg );
        Notification n = builder.build();

        // A fixed id means each new notification replaces the previous one from this service
        // instead of stacking.
        nm.notify(970970, n);
    }
    public int getImageFromRes(String res) {
        int image = 0;
        try {
            Resources resources = getResources();
            // Looks the name up among this package's drawables by name; an unknown name yields 0.
            image = resources.getIdentifier(res, "drawable", getPackageName());
        } catch (Exception e) {
            e.printStackTrace();
            // Any exception during lookup also falls back to the default drawable.
            image = R.drawable.tools;
        }
        // getIdentifier returns 0 for unknown names
        if (image == 0) {
            image = R.drawable.tools;
        }
        return image;
    }
}
