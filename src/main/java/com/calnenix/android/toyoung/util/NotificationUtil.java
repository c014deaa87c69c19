/*
 * Builds a notification from the caller's title, text, large icon and tap intent, then posts it
 * under the given id. One instance keeps the application context and the system
 * NotificationManager for all later calls. On Android O and later, each show call first registers
 * the single "push" channel that every notification here is posted to.
 */
package com.calnenix.android.toyoung.util;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;
import android.support.v4.app.NotificationCompat;

import com.calnenix.android.toyoung.R;

/**
 * Posts the app's notifications (push messages) through the system NotificationManager.
 */
public class NotificationUtil {

    private static final String CHANNEL_ID = "push";

    private final Context context;
    private final NotificationManager notificationManager;

    public NotificationUtil(Context context) {
        // Keeping the application context means the helper holds no activity, so it may outlive
        // the screen that created it.
        this.context = context.getApplicationContext();
        this.notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    /**
     * Shows (or replaces) notification id. Tapping it sends contentIntent; with autoCancel it is then
     * removed. largeIcon may be null.
     */
    public void show(int id, String title, String content, boolean autoCancel, Bitmap largeIcon,
                     PendingIntent contentIntent) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Re-creating a channel that already exists does not reset the user's settings for it,
            // so this can run before every notification. The string is the channel name the user
            // sees.
            notificationManager.createNotificationChannel(
                    new NotificationChannel(CHANNEL_ID, "推送消息", NotificationManager.IMPORTANCE_DEFAULT));
        }
        // Below O the compat builder ignores the channel id. DEFAULT_ALL asks for the default
        // sound, vibration and lights.
        Notification notification = new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle(title)
                .setContentText(content)
                .setLargeIcon(largeIcon)
                .setAutoCancel(autoCancel)
                .setContentIntent(contentIntent)
                .setDefaults(Notification.DEFAULT_ALL)
                .build();
        // Posting again with the same id replaces the earlier notification instead of adding a
        // second one.
        notificationManager.notify(id, notification);
    }
}
