package com.google.android.gms.gcm;

import android.content.Context;
import android.content.Intent;

/**
 * Stand-in for the cloud-messaging client, a service that is not rebuilt here. It reads the type
 * of a received message from the broadcast intent's message_type extra.
 */
public class GoogleCloudMessaging {

    public static final String MESSAGE_TYPE_MESSAGE = "gcm";

    private static final GoogleCloudMessaging INSTANCE = new GoogleCloudMessaging();

    public static GoogleCloudMessaging getInstance(Context context) {
        return INSTANCE;
    }

    /** A plain data message carries no message_type extra. */
    public String getMessageType(Intent intent) {
        String type = intent.getStringExtra("message_type");
        return type == null ? MESSAGE_TYPE_MESSAGE : type;
    }
}
