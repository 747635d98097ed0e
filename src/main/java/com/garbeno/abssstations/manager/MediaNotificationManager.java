/*
 * Builds the media-style notification for StreamService and ties the service's foreground state to
 * it. The constructor prepares a stop PendingIntent aimed back at StreamService and cancels
 * notifications left from before. startNotification builds a notification carrying that stop
 * action and a tap intent that opens MainActivity, then calls startForeground. stopNotification
 * cancels the same id and leaves the foreground. The large icon comes from a saved image when one
 * loads, otherwise from a bundled drawable.
 */
package com.garbeno.abssstations.manager;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.RemoteException;
import android.support.v4.app.NotificationManagerCompat;
import android.support.v7.app.NotificationCompat;

import com.garbeno.abssstations.BaseConfig;
import com.garbeno.abssstations.R;
import com.garbeno.abssstations.activity.MainActivity;
import com.garbeno.abssstations.service.StreamService;
import com.garbeno.abssstations.utils.DataHelper;
import com.garbeno.abssstations.utils.LogHelper;
import com.garbeno.abssstations.utils.ResourceHelper;

/**
 * Shows the ongoing media notification for the stream service and keeps the
 * service in the foreground while it is visible.
 */
public class MediaNotificationManager {

    public static final String FROM_NOTIF = "from_notif";

    public static final String ACTION_STOP = "CMD_STOP";
    /**
     * Passed to both startForeground and cancel, so startNotification and stopNotification act on
     * the same notification.
     */
    private static final int NOTIFICATION_ID = 412;
    /**
     * Shared by both PendingIntents. They do not replace each other because one targets a service
     * and the other an activity, but FLAG_CANCEL_CURRENT makes each newly built content intent
     * cancel the previous one.
     */
    private static final int REQUEST_CODE = 100;
    private static final String TAG = LogHelper.makeLogTag(MediaNotificationManager.class);
    private final NotificationManagerCompat mNotificationManager;
    private final StreamService mService;
    private final PendingIntent mStopIntent;
    private final int mNotificationColor;
    private Bitmap bitmap;

    public MediaNotificationManager(StreamService service) throws RemoteException {
        mService = service;
        mNotificationColor = ResourceHelper.getThemeColor(mService,
                R.attr.colorPrimary, Color.LTGRAY);

        mNotificationManager = NotificationManagerCompat.from(service.getApplicationContext());

        Context context = mService.getApplicationContext();
        Intent intent = new Intent(context, StreamService.class);
        intent.setAction(StreamService.ACTION_CMD);
        intent.putExtra(StreamService.CMD_NAME, ACTION_STOP);
        intent.putExtra(FROM_NOTIF, true);
        // The stop command reaches StreamService as ACTION_CMD with CMD_NAME set to ACTION_STOP
        // and FROM_NOTIF set to true.
        mStopIntent = PendingIntent.getService(context, REQUEST_CODE, intent, PendingIntent.FLAG_CANCEL_CURRENT);

        // Clear any notifications still showing from an earlier run.
        mNotificationManager.cancelAll();
    }

    /**
     * Builds the notification and puts the service in the foreground with it.
     */
    public void startNotification(String title , String body) {
        Notification notification = createNotification(title, body);
        if (notification != null) {
            mService.startForeground(NOTIFICATION_ID, notification);
        }
    }

    /**
     * Removes the notification and takes the service out of the foreground.
     */
    public void stopNotification() {
        mNotificationManager.cancel(NOTIFICATION_ID);
        // Passing true also removes the foreground notification, on top of the explicit cancel
        // above.
        mService.stopForeground(true);
    }

    /**
     * Intent that opens the main activity when the notification is tapped.
     */
    private PendingIntent createContentIntent() {
        Intent openUI = new Intent(mService, MainActivity.class);
        openUI.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        return PendingIntent.getActivity(mService, REQUEST_CODE, openUI,
                PendingIntent.FLAG_CANCEL_CURRENT);
    }

    private Notification createNotification(String title, String body) {
        final NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(mService);
        addStopAction(notificationBuilder);
        // Compact-view index 0 is the first action added, which is why addStopAction runs before
        // the style is set. setOngoing keeps the user from swiping the notification away.
        notificationBuilder.setStyle(new NotificationCompat.MediaStyle()
                .setShowActionsInCompactView(0))
                .setColor(mNotificationColor)
                .setSmallIcon(R.drawable.ic_play_arrow_white_24dp)
                .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
                .setLocalOnly(true)
                .setShowWhen(false)
                .setContentIntent(createContentIntent())
                .setContentTitle(title)
                .setContentText(body)
                .setOngoing(true);

        Context context = mService.getApplicationContext();
        // If the saved image is missing, or decodes to null, control falls through to the bundled
        // icon below.
        if (DataHelper.fileExistsInImagesFolder(context, BaseConfig.RADIO_IMAGE_NAME)) {
            Bitmap icon = DataHelper.getImageWithFilename(context, BaseConfig.RADIO_IMAGE_NAME);
            if (icon != null) {
                notificationBuilder.setLargeIcon(icon);
                return notificationBuilder.build();
            }
        }

        Bitmap icon = BitmapFactory.decodeResource(context.getResources(), R.drawable.icon_cef);
        notificationBuilder.setLargeIcon(icon);
        return notificationBuilder.build();

    }

    private void addStopAction(NotificationCompat.Builder builder) {
        // The icon is a pause sign, but the action fires mStopIntent, which sends the stop command.
        String label = mService.getString(R.string.label_stop);
        int icon = R.drawable.ic_pause_white_24dp;
        builder.addAction(new NotificationCompat.Action(icon, label, mStopIntent));
    }

}
