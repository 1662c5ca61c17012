/*
 * After the device finishes booting, schedules the repeating alarm that fires AlarmReceiver1
 * again, using the start time and frequency kept in default shared preferences.
 */
package com.lormelin.lormelin.Test;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.util.Log;

public class BootReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        // Any broadcast other than boot-completed leaves the alarm schedule alone.
        if (intent.getAction().equals("android.intent.action.BOOT_COMPLETED")) {
            SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(context);
            AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);

            Intent alarmIntent = new Intent(context, AlarmReceiver1.class);
            PendingIntent pi = PendingIntent.getBroadcast(context, 0, alarmIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            alarmIntent.setData(Uri.parse("custom://" + System.currentTimeMillis()));

            // Clears any alarm already held for the same PendingIntent before a new one is set.
            alarmManager.cancel(pi);

            // A missing value gives 0, a time long past, which AlarmManager treats as due at once.
            long alarmTime = sp.getLong("alarmtime", 0);
            String frequency = sp.getString("pref_frequency", "2");

            // Nothing is scheduled unless the notification preference was stored as true.
            if (sp.getBoolean("pref_notification", false)) {
                // Frequency "1", "2" and "3" give 7, 14 and 21 day intervals, so "2" repeats every
                // INTERVAL_DAY * 14; any other value sets no alarm after the cancel above.
                if (frequency.equals("1")) {
                    alarmManager.setInexactRepeating(AlarmManager.RTC_WAKEUP, alarmTime, AlarmManager.INTERVAL_DAY * 7, pi);
                    Log.d("DepTest", "Notification every week");
                } else if (frequency.equals("2")) {
                    alarmManager.setInexactRepeating(AlarmManager.RTC_WAKEUP, alarmTime, AlarmManager.INTERVAL_DAY * 14, pi);
                    Log.d("DepTest", "Notification every 2 weeks");
                } else if (frequency.equals("3")) {
                    alarmManager.setInexactRepeating(AlarmManager.RTC_WAKEUP, alarmTime, AlarmManager.INTERVAL_DAY * 21, pi);
                    Log.d("DepTest", "Notification every 3 weeks");
                }
            }
        }
    }
}
