package com.umeng.message;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.umeng.message.entity.UMessage;

/**
 * Stand-in for Umeng push's UmengMessageHandler (com.umeng.umsdk:push), which the SDK calls when a
 * notification message arrives. With no push service here nothing arrives on its own;
 * dealWithNotificationMessage shows the message as the SDK does: tapping the notification opens the
 * app (its launch intent) and clears it. Only the members the app calls are here.
 */
public class UmengMessageHandler {
    private static final String CHANNEL_ID = "upush_default";
    private static int notificationId = 0;

    public void dealWithNotificationMessage(Context context, UMessage msg) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification.Builder builder;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "Push", NotificationManager.IMPORTANCE_DEFAULT));
            builder = new Notification.Builder(context, CHANNEL_ID);
        } else {
            builder = new Notification.Builder(context);
        }
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // A tap opens the launch activity directly here; in the SDK the tap first passes through
        // its own click handling.
        builder.setContentTitle(msg.title)
                .setContentText(msg.content)
                .setSmallIcon(context.getApplicationInfo().icon)
                .setContentIntent(PendingIntent.getActivity(context, 0, launch, PendingIntent.FLAG_IMMUTABLE))
                .setAutoCancel(true);
        manager.notify(++notificationId, builder.build());
    }
}
