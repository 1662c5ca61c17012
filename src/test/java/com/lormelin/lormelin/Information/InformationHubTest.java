/*
 * Robolectric tests for the information hub: its three tabs and pager, an eight-row navigation
 * drawer, and back navigation. Theme colouring comes from the "themesenabled" and "theme" keys in
 * default preferences and is checked on the hub and on eleven information pages. A login screen is
 * expected on resume only when a passcode is stored in the "PASSWORD" preferences and
 * `MyApplication.startTime` lies more than ten minutes back. Main-looper idling follows setup and
 * page changes so that posted pager work has run before views are inspected.
 */
package com.lormelin.lormelin.Information;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;
import androidx.viewpager.widget.ViewPager;

import com.lormelin.lormelin.MyApplication;
import com.lormelin.lormelin.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class InformationHubTest {

    private final Context ctx = RuntimeEnvironment.getApplication();

    /**
     * Idling the main looper after setup runs posted layout and pager work, so tabs and pages
     * exist when the test looks them up.
     */
    private InformationMainActivity hub() {
        InformationMainActivity a = Robolectric.buildActivity(InformationMainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return a;
    }

    /**
     * Expects every started intent to name a component, since it reads the class name directly.
     */
    private static String next(Activity a) {
        Intent i = shadowOf(a).getNextStartedActivity();
        return i == null ? null : i.getComponent().getClassName();
    }

    /**
     * Commits both theme keys together; with themes on, theme 3 is asserted below to mean red with
     * a dark red status bar.
     */
    private void theme(boolean on, int n) {
        PreferenceManager.getDefaultSharedPreferences(ctx).edit()
                .putBoolean("themesenabled", on).putInt("theme", n).commit();
    }

    private int color(int id) {
        return ctx.getResources().getColor(id);
    }

    @Test
    public void hubShowsThreeTabsAndDrawerRowsStartTheirScreens() {
        InformationMainActivity a = hub();
        ViewGroup tabs = a.findViewById(R.id.infoTabs);
        String titles = "";
        // Concatenates tab texts with a trailing space each, hence the trailing space in the
        // expected string.
        for (int i = 0; i < tabs.getChildCount(); i++) titles += ((TextView) tabs.getChildAt(i)).getText() + " ";
        assertEquals("INFO GUIDE RESOURCES ", titles);
        ViewPager pager = a.findViewById(R.id.infoPager);
        // Clicking the third tab must move the pager to index 2, the resources page.
        tabs.getChildAt(2).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, pager.getCurrentItem());
        assertTrue(a.findViewById(R.id.helpGuideButton).isShown());

        ListView drawer = a.findViewById(R.id.drawerList);
        // Class names relative to the app package, in drawer row order; row i must start
        // targets[i].
        String[] targets = {"MainActivity", "Information.InformationMainActivity", "Test.TestMainActivity",
                "GuidedVideo.GuidedVideoMainActivity", "CBTAssistant.CBTAssistantMainActivity",
                "ReMotivate.ReMotivateMainActivity", "Crisis.CrisisMainActivity", "Settings"};
        assertEquals(8, drawer.getAdapter().getCount());
        // Clears starts left over from setup, so each next() below sees only the drawer row's
        // start.
        shadowOf(a).clearNextStartedActivities();
        for (int i = 0; i < 8; i++) {
            // Position and row id are both passed as i.
            drawer.performItemClick(null, i, i);
            assertEquals("com.lormelin.lormelin." + targets[i], next(a));
        }
        // Back from the hub returns to the home activity.
        a.onBackPressed();
        assertEquals("com.lormelin.lormelin.MainActivity", next(a));
    }

    @Test
    public void themeColoursHubTabsAndPages() {
        theme(true, 3);
        InformationMainActivity a = hub();
        assertEquals(color(R.color.red), ((ColorDrawable) a.findViewById(R.id.infoTabs).getBackground()).getColor());
        assertEquals(color(R.color.red), ((ColorDrawable) a.findViewById(R.id.drawerList).getBackground()).getColor());
        assertEquals(color(R.color.dark_red), a.getWindow().getStatusBarColor());
        ((ViewPager) a.findViewById(R.id.infoPager)).setCurrentItem(2);
        shadowOf(Looper.getMainLooper()).idle();
        // Each listed button's left compound drawable must carry a filter equal to red with
        // SRC_ATOP mode.
        PorterDuffColorFilter red = new PorterDuffColorFilter(color(R.color.red), PorterDuff.Mode.SRC_ATOP);
        for (int id : new int[]{R.id.whatIsDepressionButton, R.id.suicideInfoButton, R.id.helpGuideButton}) {
            assertEquals(red, ((Button) a.findViewById(id)).getCompoundDrawables()[0].getColorFilter());
        }
        // Under the same red theme, every one of these eleven pages must set a dark red status
        // bar.
        Class<?>[] pages = {infowhatisdepression.class, infosymptoms.class, infotypes.class, infocauses.class,
                infotreatments.class, lifestylechanges.class, cognitivetherapy.class, acceptancecommitment.class,
                mindfulnessmeditation.class, dbt.class, suicideinfo.class};
        for (Class<?> c : pages) {
            Activity p = (Activity) Robolectric.buildActivity((Class<Activity>) c).setup().get();
            assertEquals(c.getSimpleName(), color(R.color.dark_red), p.getWindow().getStatusBarColor());
        }
    }

    @Test
    public void withoutThemesOrOutsideOneToElevenTheLayoutColoursStay() {
        // Runs twice: themes off with valid theme 3, then themes on with out-of-range theme 12;
        // both must keep the blue layout colours and leave the icons untinted.
        for (boolean on : new boolean[]{false, true}) {
            theme(on, on ? 12 : 3);
            InformationMainActivity a = hub();
            assertEquals(color(R.color.blue), ((ColorDrawable) a.findViewById(R.id.infoTabs).getBackground()).getColor());
            assertTrue(a.getWindow().getStatusBarColor() != color(R.color.dark_red));
            assertNull(((Button) a.findViewById(R.id.typesButton)).getCompoundDrawables()[0].getColorFilter());
        }
    }

    @Test
    public void returningAfterTenMinutesWithPasscodeOpensLogin() {
        // A stored passcode is what turns the login check on.
        ctx.getSharedPreferences("PASSWORD", 0).edit().putInt("password", 1234).commit();
        ActivityController<InformationMainActivity> c = Robolectric.buildActivity(InformationMainActivity.class).setup();
        // Drops starts from setup so only the resume's start is seen.
        shadowOf(c.get()).clearNextStartedActivities();
        c.pause();
        ((MyApplication) c.get().getApplication()).startTime -= 601000;
        c.resume();
        assertEquals("com.lormelin.lormelin.LoginActivity", next(c.get()));
    }

    @Test
    public void noLoginWithinTenMinutesOrWithoutPasscode() {
        // No passcode is stored yet, so even 601 seconds away must start nothing.
        ActivityController<InformationMainActivity> c = Robolectric.buildActivity(InformationMainActivity.class).setup();
        c.pause();
        ((MyApplication) c.get().getApplication()).startTime -= 601000;
        c.resume();
        assertNull(next(c.get()));

        ctx.getSharedPreferences("PASSWORD", 0).edit().putInt("password", 1234).commit();
        shadowOf(c.get()).clearNextStartedActivities();
        c.pause();
        ((MyApplication) c.get().getApplication()).startTime -= 599000;
        c.resume();
        assertNull(next(c.get()));
    }

}
