/*
 * Opens Results with a score and the sleep and self-harm flags in its Intent, then checks what the
 * screen shows and starts. This covers the score line and the advice for each score band. It also
 * covers which help resources appear for a given score, flags and stored country switches, the
 * links and dial dialog they open, the way back to the hub, and the button that turns reminders
 * on. results() is shared with HistoryTest.
 */
package com.lormelin.lormelin.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.TextView;

import com.lormelin.lormelin.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class ResultsTest {

    private final Context app = RuntimeEnvironment.getApplication();

    /**
     * Package-private so HistoryTest can reuse it. setup() runs create, start and resume, so work
     * done on opening has happened by the time it returns; HistoryTest relies on that to find
     * stored rows.
     */
    static Results results(int score, boolean sleep, boolean suicide) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Results.class)
                .putExtra("SCORE", score).putExtra("SLEEPISSUES", sleep).putExtra("SUICIDEISSUES", suicide);
        return Robolectric.buildActivity(Results.class, intent).setup().get();
    }

    private SharedPreferences prefs() {
        return PreferenceManager.getDefaultSharedPreferences(app);
    }

    private static int shown(Results r, int id) {
        return r.findViewById(id).getVisibility();
    }

    /**
     * Clicks a view and expects it to start an ACTION_VIEW Intent, then returns that Intent's URL.
     * The Intent is taken off Robolectric's queue, so consecutive calls each see their own.
     */
    private static String clickAndGetUrl(Results r, int id) {
        r.findViewById(id).performClick();
        Intent intent = shadowOf(r).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        return intent.getDataString();
    }

    @Test
    public void scoreAdviceResourcesAndTheirButtons() {
        // Both country switches are on, so website and phone resources are allowed.
        prefs().edit().putBoolean("countryshowwebsite", true).putBoolean("countryshowphonenumbers", true).commit();
        // A score of 12 falls in the 10–14 band, where resources show. A score of 9 hides them.
        Results r = results(12, true, true);
        // The expected text keeps its trailing space.
        assertEquals("Your score is 12. ", ((TextView) r.findViewById(R.id.scoreText)).getText().toString());
        assertEquals(app.getString(R.string.test_advice_10_14), ((TextView) r.findViewById(R.id.adviceText)).getText().toString());
        for (int id : new int[] {R.id.resourcesHeader, R.id.findHelpButton, R.id.onlineTherapyButton,
                R.id.sleepHelpButton, R.id.sleepLabel, R.id.suicideHelpButton, R.id.suicideHelpExtraText, R.id.callHotlineButton}) {
            assertEquals(View.VISIBLE, shown(r, id));
        }

        assertEquals(app.getString(R.string.test_find_help_url), clickAndGetUrl(r, R.id.findHelpButton));
        assertEquals(r.sleepUrl, clickAndGetUrl(r, R.id.sleepHelpButton));
        assertEquals(r.suicideUrl, clickAndGetUrl(r, R.id.suicideHelpButton));
        // Only the start of this link is checked.
        assertTrue(clickAndGetUrl(r, R.id.onlineTherapyButton).startsWith("http://betterhelp."));

        r.findViewById(R.id.callHotlineButton).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // The dialog message is expected to give the number in parentheses, and its positive
        // button should start a dial Intent for it.
        assertTrue(shadowOf(dialog).getMessage().toString().contains("(988)"));
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // The dialog button's handler runs through a message posted to the main looper, so the
        // looper must be idled before the dial Intent exists.
        shadowOf(Looper.getMainLooper()).idle();
        Intent dial = shadowOf(r).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:988", dial.getDataString());
    }

    @Test
    public void adviceFollowsTheScoreBands() {
        // Each band edge is tested from both sides (4/5, 9/10, 14/15, 19/20), so moving any
        // boundary by one changes an expected advice string.
        int[] scores = {4, 5, 9, 10, 14, 15, 19, 20};
        int[] advice = {R.string.test_advice_0_4, R.string.test_advice_5_9, R.string.test_advice_5_9,
                R.string.test_advice_10_14, R.string.test_advice_10_14, R.string.test_advice_15_19,
                R.string.test_advice_15_19, R.string.test_advice_20};
        for (int i = 0; i < scores.length; i++) {
            Results r = results(scores[i], false, false);
            assertEquals(app.getString(advice[i]), ((TextView) r.findViewById(R.id.adviceText)).getText().toString());
        }
    }

    @Test
    public void resourcesShowOnlyWhereScoreFlagsAndCountryAllow() {
        prefs().edit().putBoolean("countryshowwebsite", true).commit();
        // At a score of 9 every resource stays hidden, even with the website switch on.
        Results low = results(9, false, false);
        for (int id : new int[] {R.id.resourcesHeader, R.id.findHelpButton, R.id.onlineTherapyButton,
                R.id.sleepHelpButton, R.id.suicideHelpButton, R.id.callHotlineButton}) {
            assertEquals(View.GONE, shown(low, id));
        }

        prefs().edit().putBoolean("countryshowwebsite", false).commit();
        // The website switch is off, countryshowphonenumbers was never stored, and only the
        // self-harm flag is set. The find-help button, sleep label and hotline button are expected
        // to be hidden, and the self-harm link to show.
        Results suicide = results(12, false, true);
        assertEquals(View.GONE, shown(suicide, R.id.findHelpButton));
        assertEquals(View.GONE, shown(suicide, R.id.sleepLabel));
        assertEquals(View.VISIBLE, shown(suicide, R.id.suicideHelpButton));
        assertEquals(View.GONE, shown(suicide, R.id.callHotlineButton));
    }

    @Test
    public void homeItemAndBackOpenTheHub() {
        Results r = results(3, false, false);
        shadowOf(r).clickMenuItem(R.id.actionHome);
        Intent home = shadowOf(r).getNextStartedActivity();
        assertEquals(TestMainActivity.class.getName(), home.getComponent().getClassName());
        // assertEquals on the whole flag set, so FLAG_ACTIVITY_CLEAR_TOP must be the only flag.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, home.getFlags());
        r.onBackPressed();
        assertEquals(TestMainActivity.class.getName(), shadowOf(r).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void enableRemindersSetsTheAlarmStoresItAndHidesTheButton() {
        Results r = results(3, false, false);
        // Taken before the click, so a start time of at least this plus 14 days proves the alarm
        // is measured from the click.
        long before = System.currentTimeMillis();
        r.findViewById(R.id.enableNotificationButton).performClick();

        ShadowAlarmManager alarms = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));
        assertEquals(1, alarms.getScheduledAlarms().size());
        ShadowAlarmManager.ScheduledAlarm alarm = alarms.getScheduledAlarms().get(0);
        assertEquals(AlarmManager.RTC_WAKEUP, alarm.type);
        assertEquals(14 * AlarmManager.INTERVAL_DAY, alarm.interval);
        assertTrue(alarm.triggerAtTime >= before + 14 * AlarmManager.INTERVAL_DAY);
        assertEquals(AlarmReceiver1.class.getName(), shadowOf(alarm.operation).getSavedIntent().getComponent().getClassName());
        assertTrue(prefs().getBoolean("pref_notification", false));
        // The stored alarmtime must equal the alarm's start, and pref_frequency must be "2".
        // RemindersTest reads "2" as 14 days.
        assertEquals(alarm.triggerAtTime, prefs().getLong("alarmtime", 0));
        assertEquals("2", prefs().getString("pref_frequency", null));
        assertEquals(View.GONE, shown(r, R.id.enableNotificationButton));
        assertEquals(View.GONE, shown(r, R.id.notificationText));

        // A fresh Results screen opened after reminders are on is expected to hide the button from
        // the start.
        assertEquals(View.GONE, shown(results(3, false, false), R.id.enableNotificationButton));
    }
}
