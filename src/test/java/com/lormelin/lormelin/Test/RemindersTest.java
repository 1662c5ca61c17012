/*
 * Checks the reminder chain. The Notifications preference screen must save its values and keep one
 * repeating AlarmManager alarm aimed at AlarmReceiver1 in step with them. AlarmReceiver1 queues
 * job 1 for NotificationService1, which posts notification 1 opening TestMainActivity and moves
 * the stored alarmtime on. BootReceiver sets the alarm again when reminders are on.
 */
package com.lormelin.lormelin.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.job.JobScheduler;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.CheckBoxPreference;
import android.preference.ListPreference;
import android.preference.PreferenceFragment;
import android.preference.PreferenceManager;

import com.lormelin.lormelin.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class RemindersTest {

    /**
     * One day in milliseconds, 86,400,000; every repeat interval asserted here is a whole number
     * of these.
     */
    private static final long DAY = AlarmManager.INTERVAL_DAY;
    private final Context app = RuntimeEnvironment.getApplication();
    private final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(app);

    private List<ShadowAlarmManager.ScheduledAlarm> alarms() {
        return shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE)).getScheduledAlarms();
    }

    /**
     * Expects exactly one scheduled alarm with this start time and repeat interval, whose
     * PendingIntent targets AlarmReceiver1.
     */
    private void assertOneAlarm(long trigger, long interval) {
        assertEquals(1, alarms().size());
        ShadowAlarmManager.ScheduledAlarm alarm = alarms().get(0);
        assertEquals(trigger, alarm.triggerAtTime);
        assertEquals(interval, alarm.interval);
        assertEquals(AlarmReceiver1.class.getName(), shadowOf(alarm.operation).getSavedIntent().getComponent().getClassName());
    }

    @Test
    public void settingsShowSaveAndPutTheAlarmInStep() {
        Notifications screen = Robolectric.buildActivity(Notifications.class).setup().get();
        PreferenceFragment fragment = (PreferenceFragment) screen.getFragmentManager().findFragmentById(android.R.id.content);
        CheckBoxPreference on = (CheckBoxPreference) fragment.findPreference("pref_notification");
        ListPreference frequency = (ListPreference) fragment.findPreference("pref_frequency");
        // By the assertions in this file, frequency "1" gives 7 days, "2" gives 14 and "3" gives
        // 21. "2" is the value shown before anything is chosen.
        assertEquals("2", frequency.getValue());
        assertEquals("DEFAULT_SOUND", prefs.getString("pref_audio", null));
        assertTrue(alarms().isEmpty());

        on.setChecked(true);
        assertTrue(prefs.getBoolean("pref_notification", false));
        // The start time is compared with the saved alarmtime rather than a fixed value, so the
        // alarm and the stored time must agree.
        assertOneAlarm(prefs.getLong("alarmtime", 0), 14 * DAY);

        // A new frequency must replace the alarm: the count stays at one and the interval becomes
        // 21 days.
        frequency.setValue("3");
        assertEquals("3", prefs.getString("pref_frequency", null));
        assertOneAlarm(prefs.getLong("alarmtime", 0), 21 * DAY);

        on.setChecked(false);
        assertTrue(alarms().isEmpty());
    }

    @Test
    public void alarmPostsTheReminderAndMovesAlarmtimeOn() {
        prefs.edit().putLong("alarmtime", 1000L).commit();
        // onReceive is called directly, with no alarm firing. The receiver is expected to pass the
        // work to JobScheduler under job id 1.
        new AlarmReceiver1().onReceive(app, new Intent(app, AlarmReceiver1.class));
        JobScheduler jobs = (JobScheduler) app.getSystemService(Context.JOB_SCHEDULER_SERVICE);
        assertEquals(NotificationService1.class.getName(), jobs.getPendingJob(1).getService().getClassName());

        // onHandleWork runs on a created service with an empty Intent, so the notification must
        // not depend on anything in the job's Intent.
        Robolectric.buildService(NotificationService1.class).create().get().onHandleWork(new Intent());
        Notification n = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(1);
        assertEquals(app.getString(R.string.test_notification_title), n.extras.getString(Notification.EXTRA_TITLE));
        assertEquals(app.getString(R.string.test_notification_text), n.extras.getString(Notification.EXTRA_TEXT));
        assertEquals(TestMainActivity.class.getName(), shadowOf(n.contentIntent).getSavedIntent().getComponent().getClassName());
        // With no pref_frequency stored, the 14-day default applies: 1000 + 14 × 86,400,000 =
        // 1,209,601,000.
        assertEquals(1000L + 14 * DAY, prefs.getLong("alarmtime", 0));
    }

    @Test
    public void bootSetsTheAlarmAgainOnlyWhileRemindersAreOn() {
        // alarmtime and frequency are stored but pref_notification is not, so the first boot must
        // schedule nothing.
        prefs.edit().putLong("alarmtime", 5000L).putString("pref_frequency", "1").commit();
        new BootReceiver().onReceive(app, new Intent(Intent.ACTION_BOOT_COMPLETED));
        assertTrue(alarms().isEmpty());

        prefs.edit().putBoolean("pref_notification", true).commit();
        new BootReceiver().onReceive(app, new Intent(Intent.ACTION_BOOT_COMPLETED));
        // Boot reuses the stored alarmtime as the start, and frequency "1" as a 7-day interval.
        assertOneAlarm(5000L, 7 * DAY);
    }
}
