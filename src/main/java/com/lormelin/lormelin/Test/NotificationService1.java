/*
 * Runs as queued background work that posts one reminder notification, then moves the stored alarm
 * time forward by 14 days. Callers use enqueueNotification; the system later calls onHandleWork,
 * which builds a tap intent for TestMainActivity, picks the sound from preferences, makes sure the
 * "default" channel exists, crops the large icon to a circle with toCircleBitmap and posts the
 * result. Every post uses the same notification id, so a new reminder replaces one still showing.
 */
package com.lormelin.lormelin.Test;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;

import androidx.core.app.JobIntentService;
import androidx.core.app.NotificationCompat;

import app.res.ColorRes;
import app.res.DrawableRes;
import app.res.StringRes;

import com.google.firebase.analytics.FirebaseAnalytics;

public class NotificationService1 extends JobIntentService {

    /**
     * Serves as both the job id for enqueueWork and the notification id; nothing here changes it.
     */
    private static int notificationId = 1;
    private NotificationManager notificationManager;
    private PendingIntent contentIntent;
    Notification notification;

    public static void enqueueNotification(Context context, Intent intent) {
        // JobIntentService expects all work for one service class to use the same job id.
        enqueueWork(context, NotificationService1.class, notificationId, intent);
    }

    /**
     * Returns a square whose side is the bitmap's smaller dimension, showing its top-left corner
     * inside a circle. A 200x100 bitmap gives a 100x100 result with a circle at (50,50) of radius
     * 50; pixels outside the circle are transparent.
     */
    public static Bitmap toCircleBitmap(Bitmap bitmap) {
        int circleDimension = 0;
        Bitmap result;
        // A ratio above 1 means wider than tall, so the side is the height; a square bitmap takes
        // the else branch and uses its width.
        if ((bitmap.getWidth() / (float) bitmap.getHeight()) > 1) {
            circleDimension = bitmap.getHeight();
            result = Bitmap.createBitmap(circleDimension, circleDimension, Bitmap.Config.ARGB_8888);

        } else {
            circleDimension = bitmap.getWidth();
            result = Bitmap.createBitmap(circleDimension, circleDimension, Bitmap.Config.ARGB_8888);

        }

        Canvas canvas = new Canvas(result);
        final Paint paint = new Paint();
        final Rect rect = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());

        // Radius is half the smaller side, using integer division
        float roundPx = 0;
        // For a side of 101 this gives 50, so the circle is one pixel short of the right or bottom
        // edge.
        if (bitmap.getWidth() > bitmap.getHeight()) {
            roundPx = bitmap.getHeight()/2;
        } else {
            roundPx = bitmap.getWidth()/2;
        }

        paint.setAntiAlias(true);
        // Starts from a fully transparent canvas so everything outside the circle stays clear.
        canvas.drawARGB(0,0,0,0);

        // The circle is drawn opaque to act as a mask; its color never shows in the result.
        paint.setColor(0xff424242);
        canvas.drawCircle(roundPx, roundPx, roundPx, paint);
        // SRC_IN keeps the bitmap's pixels only where the circle was drawn.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        // The source and destination rects are the same, so there is no scaling; whatever lies
        // beyond the square result is cut off.
        canvas.drawBitmap(bitmap, rect, rect, paint);
        return result;
    }

    @Override
    protected void onHandleWork(Intent intent) {
        Context context = getApplicationContext();
        notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        Intent notificationIntent = new Intent(this, TestMainActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("test", "test");
        notificationIntent.putExtras(bundle);
        // FLAG_UPDATE_CURRENT replaces the extras of an existing PendingIntent with request code 0
        // instead of keeping the old ones.
        contentIntent = PendingIntent.getActivity(context, 0, notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        Resources res = getResources();
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(context);
        String customSound = sp.getString("pref_audio", "DEFAULT_SOUND");
        Uri soundUri;
        // The default marker maps to a null sound; any other stored string is parsed as the sound
        // URI.
        if (customSound.equals("DEFAULT_SOUND")) {
            soundUri = null;
            Log.d("ringtone", "default ringtone rang");
        } else {
            soundUri = Uri.parse(customSound);
            Log.d("ringtone", "custom ringtone rang");
        }

        FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        // Logs this analytics event each time a notification is posted.
        mFirebaseAnalytics.logEvent("TestNotificationEnabled2weeks", null);

        // The channel must exist before posting on Android 8.0 and later, and its id matches the
        // builder's "default".
        createNotificationChannel(context);

        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, "default")
                .setContentIntent(contentIntent)
                .setPriority(Notification.PRIORITY_MAX)
                .setVisibility(NotificationCompat.VISIBILITY_SECRET)
                .setSmallIcon(DrawableRes.notificationSmallIcon)
                .setColor(getResources().getColor(ColorRes.notificationColor))
                .setLargeIcon(toCircleBitmap(BitmapFactory.decodeResource(res, DrawableRes.notificationLargeIcon)))
                .setAutoCancel(true)
                .setSound(soundUri)
                .setContentTitle(getString(StringRes.notificationTitle))
                .setContentText(getString(StringRes.notificationText));

        notification = builder.build();
        // These fields are set on the built notification; on Android 8.0 and later the channel's
        // settings decide sound, lights and vibration.
        notification.sound = soundUri;

        notification.flags |= Notification.FLAG_AUTO_CANCEL | Notification.FLAG_SHOW_LIGHTS;
        notification.defaults |= Notification.DEFAULT_VIBRATE;
        notification.ledARGB = 0xff0000ff;
        notification.ledOnMS = 800;
        notification.ledOffMS = 1000;

        notificationManager = (NotificationManager)getSystemService(NOTIFICATION_SERVICE);
        // Reusing the fixed id replaces any earlier reminder that is still shown.
        notificationManager.notify(notificationId, notification);

        Log.i("notif", "Notifications sent.");
        long alarmtime = sp.getLong("alarmtime", 0);
        // Adds a fixed 14 days whatever the frequency preference says; a stored 0 becomes
        // 1,209,600,000 ms. BootReceiver reads this value as the start time after a reboot.
        alarmtime = alarmtime + AlarmManager.INTERVAL_DAY * 14;

        SharedPreferences.Editor spEditor = sp.edit();
        spEditor.putLong("alarmtime", alarmtime);
        // apply writes the new time to disk asynchronously.
        spEditor.apply();
    }

    /**
     * Creating a channel whose id already exists does not reset the user's settings for it, so
     * this runs on every post.
     */
    public void createNotificationChannel(Context context) {
        // Notification channels only exist on API 26+
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return;
        }

        CharSequence name = "LormeLin";
        String description = "Channel for LormeLin";
        int importance = NotificationManager.IMPORTANCE_DEFAULT;
        NotificationChannel channel = new NotificationChannel("default", name, importance);
        channel.setDescription(description);
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        notificationManager.createNotificationChannel(channel);
    }
}
