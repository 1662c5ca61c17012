/*
 * Loads the reminder preference screen and reacts to its changes only while resumed: it registers
 * in onResume and unregisters in onPause. onSharedPreferenceChanged cancels the AlarmReceiver1
 * broadcast alarm. When pref_notification is true, it then schedules an inexact repeating
 * RTC_WAKEUP alarm whose first time and interval are both one period from now, and saves that
 * first time under alarmtime.
 */
package tools;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceFragment;

import com.lormelin.lormelin.R;
import com.lormelin.lormelin.Test.AlarmReceiver1;

/**
 * The reminder settings of the self-test: on/off, every 1, 2 or 3 weeks, and the sound. A change
 * of the first two sets the reminder alarm again, or cancels it when reminders are off.
 */
public class ReminderFragment extends PreferenceFragment
        implements SharedPreferences.OnSharedPreferenceChangeListener {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        addPreferencesFromResource(R.xml.reminder_preferences);
    }

    @Override
    public void onResume() {
        super.onResume();
        getPreferenceScreen().getSharedPreferences().registerOnSharedPreferenceChangeListener(this);
    }

    @Override
    public void onPause() {
        getPreferenceScreen().getSharedPreferences().unregisterOnSharedPreferenceChangeListener(this);
        super.onPause();
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences sp, String key) {
        // Every other key is ignored here. That includes alarmtime, which is written below and
        // fires this listener again.
        if (!"pref_notification".equals(key) && !"pref_frequency".equals(key)) {
            return;
        }
        Context context = getActivity();
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        Intent intent = new Intent(context, AlarmReceiver1.class);
        PendingIntent pi = PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        // The same intent and request code 0 match the earlier alarm. Cancelling first stops a
        // frequency change from leaving two alarms.
        alarmManager.cancel(pi);

        if (sp.getBoolean("pref_notification", false)) {
            // pref_frequency is a number of weeks, with "2" as the default. For example, "3" gives
            // 7 × 3 = 21 days in milliseconds. A non-numeric value throws NumberFormatException.
            long interval = AlarmManager.INTERVAL_DAY * 7 * Integer.parseInt(sp.getString("pref_frequency", "2"));
            long alarmTime = System.currentTimeMillis() + interval;
            alarmManager.setInexactRepeating(AlarmManager.RTC_WAKEUP, alarmTime, interval, pi);
            sp.edit().putLong("alarmtime", alarmTime).apply();
        }
    }
}
