/*
 * Checks the test section's hub screen. Its three buttons, its eight drawer rows and back each
 * start a given activity. A stored theme colours the drawer, the button text and the status bar. A
 * stored passcode leads to the login screen after 11 minutes away, but not straight after a pause.
 */
package com.lormelin.lormelin.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.preference.PreferenceManager;
import android.widget.Button;
import android.widget.ListView;

import com.lormelin.lormelin.MyApplication;
import com.lormelin.lormelin.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class TestHubTest {

    /**
     * Class name of the next started activity, or null when nothing was started. The Intent is
     * removed from the queue, so each call sees the next one.
     */
    private static String next(Activity activity) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        return intent == null ? null : intent.getComponent().getClassName();
    }

    @Test
    public void buttonsDrawerRowsAndBackOpenTheirScreens() {
        TestMainActivity hub = Robolectric.buildActivity(TestMainActivity.class).setup().get();
        hub.findViewById(R.id.startTestButton).performClick();
        assertEquals(com.lormelin.lormelin.Test.Test.class.getName(), next(hub));
        hub.findViewById(R.id.testHistoryButton).performClick();
        assertEquals(HistoryDB.class.getName(), next(hub));
        hub.findViewById(R.id.testNotificationsButton).performClick();
        assertEquals(Notifications.class.getName(), next(hub));

        String p = "com.lormelin.lormelin.";
        // Drawer rows in order: a click on row i must start rows[i], and the adapter must hold
        // exactly these eight rows.
        String[] rows = {p + "MainActivity", p + "Information.InformationMainActivity",
                TestMainActivity.class.getName(), p + "GuidedVideo.GuidedVideoMainActivity",
                p + "CBTAssistant.CBTAssistantMainActivity", p + "ReMotivate.ReMotivateMainActivity",
                p + "Crisis.CrisisMainActivity", p + "Settings"};
        ListView drawer = hub.findViewById(R.id.drawerList);
        assertEquals(rows.length, drawer.getAdapter().getCount());
        for (int i = 0; i < rows.length; i++) {
            // Calls the drawer's item-click listener directly with position i and id i and no row
            // view.
            drawer.performItemClick(null, i, i);
            assertEquals(rows[i], next(hub));
        }

        hub.onBackPressed();
        assertEquals(p + "MainActivity", next(hub));
    }

    @Test
    public void themeColoursBarsDrawerAndButtons() {
        // With themes enabled and theme 3 stored, the hub is expected to use R.color.red for the
        // drawer and button text, and R.color.dark_red for the status bar.
        PreferenceManager.getDefaultSharedPreferences(org.robolectric.RuntimeEnvironment.getApplication())
                .edit().putBoolean("themesenabled", true).putInt("theme", 3).commit();
        TestMainActivity hub = Robolectric.buildActivity(TestMainActivity.class).setup().get();
        int red = hub.getColor(R.color.red);
        assertEquals(red, ((ColorDrawable) hub.findViewById(R.id.drawerList).getBackground()).getColor());
        assertEquals(red, ((Button) hub.findViewById(R.id.startTestButton)).getCurrentTextColor());
        assertEquals(hub.getColor(R.color.dark_red), hub.getWindow().getStatusBarColor());
    }

    @Test
    public void passcodeLocksOnlyAfterTenMinutesAway() {
        ActivityController<TestMainActivity> controller = Robolectric.buildActivity(TestMainActivity.class).setup();
        TestMainActivity hub = controller.get();
        // No passcode is stored yet, so opening the hub starts nothing.
        assertNull(next(hub));

        hub.getSharedPreferences("PASSWORD", 0).edit().putInt("password", 1234).commit();
        // A pause followed at once by a resume must not lock, even with a passcode stored.
        controller.pause().resume();
        assertNull(next(hub));

        controller.pause();
        ((MyApplication) hub.getApplication()).startTime = System.currentTimeMillis() - 11 * 60 * 1000L;
        controller.resume();
        assertEquals("com.lormelin.lormelin.LoginActivity", next(hub));
    }
}
