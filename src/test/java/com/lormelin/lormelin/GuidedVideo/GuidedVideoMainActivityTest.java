/*
 * Checks the guided video hub. Its three buttons open the three video lists, and its drawer rows
 * and back key start the matching screens. The saved theme colours the bars and icons only when
 * themes are switched on. The passcode screen shows only with a stored password and a long enough
 * absence. next consumes the next queued start request, so each check sees only the intent from
 * the action just before it.
 */
package com.lormelin.lormelin.GuidedVideo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.preference.PreferenceManager;
import android.widget.Button;
import android.widget.ListView;

import org.robolectric.RuntimeEnvironment;

import com.lormelin.lormelin.CBTAssistant.CBTAssistantMainActivity;
import com.lormelin.lormelin.Crisis.CrisisMainActivity;
import com.lormelin.lormelin.Information.InformationMainActivity;
import com.lormelin.lormelin.LoginActivity;
import com.lormelin.lormelin.MainActivity;
import com.lormelin.lormelin.MyApplication;
import com.lormelin.lormelin.R;
import com.lormelin.lormelin.ReMotivate.ReMotivateMainActivity;
import com.lormelin.lormelin.Settings;
import com.lormelin.lormelin.Test.TestMainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GuidedVideoMainActivityTest {

    private final Context context = RuntimeEnvironment.getApplication();

    private GuidedVideoMainActivity open() {
        return Robolectric.buildActivity(GuidedVideoMainActivity.class).setup().get();
    }

    private static String next(GuidedVideoMainActivity hub) {
        Intent started = shadowOf(hub).getNextStartedActivity();
        return started == null ? null : started.getComponent().getClassName();
    }

    @Test
    public void buttonsOpenTheListsAndDrawerRowsStartTheirScreens() {
        GuidedVideoMainActivity hub = open();
        // This drains any start made during creation, so the first button check reads the button's
        // own intent.
        next(hub);
        int[] buttons = {R.id.guidedMeditationButton, R.id.otherVideosButton, R.id.ambientSoundsButton};
        Class<?>[] lists = {guidedmeditation.class, vidother.class, vidsounds.class};
        for (int i = 0; i < buttons.length; i++) {
            hub.findViewById(buttons[i]).performClick();
            assertEquals(lists[i].getName(), next(hub));
        }
        Class<?>[] rows = {MainActivity.class, InformationMainActivity.class, TestMainActivity.class,
                GuidedVideoMainActivity.class, CBTAssistantMainActivity.class, ReMotivateMainActivity.class,
                CrisisMainActivity.class, Settings.class};
        ListView drawer = hub.findViewById(R.id.drawerList);
        // Row i must start rows[i]; the hub's own row starts the hub again.
        assertEquals(rows.length, drawer.getAdapter().getCount());
        for (int i = 0; i < rows.length; i++) {
            drawer.performItemClick(null, i, i);
            assertEquals(rows[i].getName(), next(hub));
        }
        // Back from the hub starts MainActivity.
        hub.onBackPressed();
        assertEquals(MainActivity.class.getName(), next(hub));
    }

    @Test
    public void savedThemeColoursTheBarsAndButtonIconsOnlyWhenThemesAreOn() {
        // A saved theme alone changes nothing: the icon has no colour filter until themesenabled
        // is also true.
        PreferenceManager.getDefaultSharedPreferences(context).edit().putInt("theme", 3).commit();
        GuidedVideoMainActivity plain = open();
        Button sounds = plain.findViewById(R.id.ambientSoundsButton);
        assertNull(sounds.getCompoundDrawables()[0].getColorFilter());

        PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean("themesenabled", true).commit();
        GuidedVideoMainActivity themed = open();
        int red = context.getColor(R.color.red);
        assertEquals(context.getColor(R.color.dark_red), themed.getWindow().getStatusBarColor());
        sounds = themed.findViewById(R.id.ambientSoundsButton);
        // SRC_ATOP paints the theme colour only over the icon's own opaque pixels.
        assertEquals(new PorterDuffColorFilter(red, PorterDuff.Mode.SRC_ATOP), sounds.getCompoundDrawables()[0].getColorFilter());
        assertEquals(red, ((android.graphics.drawable.ColorDrawable) ((ListView) themed.findViewById(R.id.drawerList)).getBackground()).getColor());
    }

    @Test
    public void passcodeScreenShowsOnlyWithAPasswordAfterTenMinutesAway() {
        // startTime is kept on the application, so setting it before open() controls how long the
        // app seems to have been away.
        MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();
        assertNull(next(open()));

        context.getSharedPreferences("PASSWORD", Context.MODE_PRIVATE).edit().putInt("password", 1234).commit();
        // 601000 ms is ten minutes and one second, which is past the limit, so the login screen
        // starts.
        app.startTime = System.currentTimeMillis() - 601000;
        assertEquals(LoginActivity.class.getName(), next(open()));

        // One minute away is under the limit, so the hub starts nothing.
        app.startTime = System.currentTimeMillis() - 60000;
        assertNull(next(open()));
    }
}
