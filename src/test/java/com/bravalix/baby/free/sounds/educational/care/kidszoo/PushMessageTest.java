/*
 * Feeds cloud messages through GcmBroadcastReceiver and GcmIntentService under Robolectric and
 * inspects the notification manager: the full path from broadcast to posted notification, an icon
 * name with no matching drawable, and messages that must post nothing.
 */
package com.bravalix.baby.free.sounds.educational.care.kidszoo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNotificationManager;

/** Push message: a cloud data message becomes notification 970970, which opens the store page. */
@RunWith(RobolectricTestRunner.class)
public class PushMessageTest {

    /**
     * Sent as the store extra and expected back as the data of the notification's view intent.
     */
    private static final String STORE = "https://store.example/kidszoo";

    private final Application app = RuntimeEnvironment.getApplication();
    private final ShadowNotificationManager notifications =
            shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE));

    /**
     * Action and category match a cloud broadcast for this package; with no message_type extra the
     * message counts as a plain data message.
     */
    private static Intent message(String icon) {
        return new Intent("com.google.android.c2dm.intent.RECEIVE")
                .addCategory("com.bravalix.baby.free.sounds.educational.care.kidszoo")
                .putExtra("store", STORE).putExtra("icon", icon)
                .putExtra("title", "New animals").putExtra("message", "Come and see");
    }

    /**
     * Calls onHandleIntent directly on the test thread, so the notification is posted before
     * handle returns.
     */
    private void handle(Intent intent) {
        Robolectric.buildIntentService(GcmIntentService.class, intent).create().get().onHandleIntent(intent);
    }

    @Test
    public void broadcastStartsServiceWhichPostsNotificationOpeningStore() throws Exception {
        app.sendBroadcast(message("lion"), Manifest.permission.C2D_MESSAGE);
        shadowOf(Looper.getMainLooper()).idle();
        // The receiver only starts the service, so the started intent is checked for its target
        // and then handled by hand.
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(GcmIntentService.class.getName(), started.getComponent().getClassName());
        handle(started);

        Notification n = notifications.getNotification(970970);
        assertEquals("New animals", n.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Come and see", n.extras.getString(Notification.EXTRA_TEXT));
        assertEquals(R.drawable.lion, n.getSmallIcon().getResId());
        // The saved intent is the one that the notification's PendingIntent would launch.
        Intent opened = shadowOf(n.contentIntent).getSavedIntent();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals(Uri.parse(STORE), opened.getData());
    }

    @Test
    public void unknownIconNameGivesToolsIcon() {
        // No drawable is named unicorn, so the service falls back to the tools icon.
        handle(message("unicorn"));
        assertEquals(R.drawable.tools, notifications.getNotification(970970).getSmallIcon().getResId());
    }

    @Test
    public void otherMessageTypesAndEmptyMessagesPostNothing() {
        handle(message("lion").putExtra("message_type", "deleted_messages"));
        handle(message("lion").putExtra("message_type", "send_error"));
        // A bare intent has no extras at all.
        handle(new Intent("com.google.android.c2dm.intent.RECEIVE"));
        assertNull(notifications.getNotification(970970));
    }
}
