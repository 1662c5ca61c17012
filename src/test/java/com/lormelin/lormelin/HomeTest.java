/*
 * Robolectric tests for the home activity and its first-run introduction, all reading and writing
 * the app's default shared preferences through `prefs`. A build without the "MainPrefsStarted"
 * flag is expected to start the seven-page introduction, and its Got it button returns home; the
 * `home()` helper sets that flag first so later tests land straight on home. The tests then check
 * that the six home panels, the settings menu and a double back press each start the expected
 * activity. They also cover a promotion list whose open state is stored in preferences, and
 * country flags that home derives during setup from the shadowed telephony manager's SIM country,
 * network country and phone type.
 */
package com.lormelin.lormelin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.preference.PreferenceManager;
import android.telephony.TelephonyManager;
import android.view.View;
import android.widget.Button;

import androidx.viewpager.widget.ViewPager;

import com.lormelin.lormelin.CBTAssistant.CBTAssistantMainActivity;
import com.lormelin.lormelin.Crisis.CrisisMainActivity;
import com.lormelin.lormelin.GuidedVideo.GuidedVideoMainActivity;
import com.lormelin.lormelin.Information.InformationMainActivity;
import com.lormelin.lormelin.ReMotivate.ReMotivateMainActivity;
import com.lormelin.lormelin.Test.TestMainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import app.Ids;

/** The start, the home screen and its country flags. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    /**
     * Same default preferences store the activities use, so values committed here are what they
     * read in setup, and flags they write can be asserted here.
     */
    private final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());

    /**
     * Marks the introduction as already shown, so setup lands on home and the next started
     * activity is whatever the test triggers rather than the introduction.
     */
    private MainActivity home() {
        // commit() writes synchronously, so the flag is in place before the activity reads it
        // during setup.
        prefs.edit().putBoolean("MainPrefsStarted", true).commit();
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /**
     * Pops the next started intent and flattens it: an explicit intent gives its target class
     * name, an implicit one gives its action, a space and its data URI, and null means nothing was
     * started. Each call consumes one intent, so repeated calls walk through the starts in order.
     */
    private static String next(android.app.Activity a) {
        Intent i = shadowOf(a).getNextStartedActivity();
        return i == null ? null : i.getComponent() != null ? i.getComponent().getClassName() : i.getAction() + " " + i.getData();
    }

    /**
     * Assumes the background is a plain ColorDrawable; any other drawable would throw
     * ClassCastException.
     */
    private static int color(View v) {
        return ((ColorDrawable) v.getBackground()).getColor();
    }

    @Test
    public void firstRunShowsTheIntroductionOnceAndGotItGoesHome() {
        // Built without the started flag, so this is a true first launch.
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(home.getApplication() instanceof MyApplication);
        Intent intro = shadowOf(home).getNextStartedActivity();
        assertEquals(MainFirstLaunch.class.getName(), intro.getComponent().getClassName());
        // The default of true means this passes only if the first launch wrote false for the
        // account flag.
        assertFalse(prefs.getBoolean("proaccount", true));

        MainFirstLaunch first = Robolectric.buildActivity(MainFirstLaunch.class, intro).setup().get();
        ViewPager pager = first.findViewById(Ids.viewPager);
        assertEquals(7, pager.getAdapter().getCount());
        java.util.ArrayList<View> shown = new java.util.ArrayList<>();
        // Exactly one view in the window may carry this text, so other intro pages must not
        // duplicate it.
        first.getWindow().getDecorView().findViewsWithText(shown, "Welcome", View.FIND_VIEWS_WITH_TEXT);
        assertEquals(1, shown.size());
        int selected = first.getResources().getColor(R.color.colorSelected);
        int unselected = first.getResources().getColor(R.color.colorUnselected);
        // Selecting page 3 must light dot3 and dim dot0; then page 6 lights dot6 and dims dot3, so
        // only the current page's dot is highlighted.
        pager.setCurrentItem(3);
        assertEquals(selected, color(first.findViewById(Ids.dot3)));
        assertEquals(unselected, color(first.findViewById(Ids.dot0)));
        pager.setCurrentItem(6);
        assertEquals(selected, color(first.findViewById(Ids.dot6)));
        assertEquals(unselected, color(first.findViewById(Ids.dot3)));
        first.findViewById(Ids.buttonGotIt).performClick();
        assertEquals(MainActivity.class.getName(), next(first));

        // A second launch starts nothing, which proves the first run recorded that the
        // introduction was shown.
        assertNull(next(Robolectric.buildActivity(MainActivity.class).setup().get()));
    }

    @Test
    public void sectionButtonsMenuAndBackLeave() {
        MainActivity home = home();
        // panels and hubs are parallel arrays of six, so panel i must start hubs[i].
        int[] panels = {R.id.homepanel0, R.id.homepanel1, R.id.homepanel2, R.id.homepanel3, R.id.homepanel4, R.id.homepanel5};
        Class<?>[] hubs = {InformationMainActivity.class, TestMainActivity.class, GuidedVideoMainActivity.class,
                CBTAssistantMainActivity.class, ReMotivateMainActivity.class, CrisisMainActivity.class};
        for (int i = 0; i < 6; i++) {
            home.findViewById(panels[i]).performClick();
            assertEquals(hubs[i].getName(), next(home));
        }
        shadowOf(home).clickMenuItem(R.id.action_settings);
        assertEquals(Settings.class.getName(), next(home));

        // The first back press only warns with a toast and starts nothing; the second leaves to
        // the launcher.
        home.onBackPressed();
        assertEquals("Tap back button again to exit", ShadowToast.getTextOfLatestToast());
        assertNull(next(home));
        home.onBackPressed();
        // Read raw here because next() would flatten away the category this check needs.
        Intent leave = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_MAIN, leave.getAction());
        assertTrue(leave.hasCategory(Intent.CATEGORY_HOME));
    }

    @Test
    public void promotionToggleIsRememberedAndItsLinksOpen() {
        MainActivity home = home();
        Button toggle = home.findViewById(R.id.crosspromotiontoggle);
        View list = home.findViewById(R.id.crosspromotionlayout);
        // The promotion list starts hidden when nothing is stored.
        assertEquals(View.GONE, list.getVisibility());
        toggle.performClick();
        assertEquals(View.VISIBLE, list.getVisibility());
        assertTrue(prefs.getBoolean("showcrosspromotion", false));

        // A fresh activity must read the stored flag and open with the list visible and the toggle
        // already showing the hide label.
        MainActivity again = Robolectric.buildActivity(MainActivity.class).setup().get();
        Button toggle2 = again.findViewById(R.id.crosspromotiontoggle);
        assertEquals(View.VISIBLE, again.findViewById(R.id.crosspromotionlayout).getVisibility());
        assertEquals(again.getString(R.string.hide_app_promotion), toggle2.getText().toString());
        again.findViewById(R.id.counselingbutton).performClick();
        // Only a prefix is compared because this link carries further query parameters.
        assertTrue(next(again).startsWith(Intent.ACTION_VIEW + " http://betterhelp.go2cloud.org/aff_c?offer_id=2"));
        again.findViewById(R.id.fearappbutton).performClick();
        assertEquals(Intent.ACTION_VIEW + " market://details?id=com.feartools.feartools", next(again));
        again.findViewById(R.id.panicappbutton).performClick();
        assertEquals(Intent.ACTION_VIEW + " market://details?id=com.panic.shield", next(again));
        // Toggling again hides the list and stores false, checked against a default of true.
        toggle2.performClick();
        assertEquals(View.GONE, again.findViewById(R.id.crosspromotionlayout).getVisibility());
        assertFalse(prefs.getBoolean("showcrosspromotion", true));
    }

    /**
     * Sets the shadowed SIM country, network country and phone type, then builds home, whose setup
     * writes the country flags.
     */
    private void country(String sim, String network, int phoneType) {
        org.robolectric.shadows.ShadowTelephonyManager tm =
                shadowOf(RuntimeEnvironment.getApplication().getSystemService(TelephonyManager.class));
        tm.setSimCountryIso(sim);
        tm.setNetworkCountryIso(network);
        tm.setPhoneType(phoneType);
        home();
    }

    @Test
    public void countryFlagsFollowTheSimThenTheNetwork() {
        // A SIM country with an empty network country turns all three flags on.
        country("US", "", TelephonyManager.PHONE_TYPE_GSM);
        assertTrue(prefs.getBoolean("countryshowwebsite", false));
        assertTrue(prefs.getBoolean("countryshowphonenumbers", false));
        assertTrue(prefs.getBoolean("countryshowtextnumber", false));

        // With no SIM country the network country is used: "de" hides the website but shows phone
        // numbers.
        country("", "de", TelephonyManager.PHONE_TYPE_GSM);
        assertFalse(prefs.getBoolean("countryshowwebsite", true));
        assertTrue(prefs.getBoolean("countryshowphonenumbers", false));

        // A CDMA phone yields "nocountryfound" even with a network country set, and both flags
        // that were true from the previous call are rewritten to false rather than left standing.
        country("", "gb", TelephonyManager.PHONE_TYPE_CDMA);
        assertEquals("nocountryfound", MainActivity.getCountryCode(RuntimeEnvironment.getApplication()));
        assertFalse(prefs.getBoolean("countryshowwebsite", true));
        assertFalse(prefs.getBoolean("countryshowphonenumbers", true));
    }
}
