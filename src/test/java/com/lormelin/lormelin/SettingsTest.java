/*
 * Checks the Settings and Themes screens. Settings buttons must open their screens or outside
 * intents, and the passcode label and research entries must follow stored preferences. Each of the
 * eleven themes chosen on Themes must be stored, open MainActivity, and colour the home background
 * and the status bar of several screens; the standard button must clear the theme again. The click
 * helper reduces whatever a tap starts to a comparable string.
 */
package com.lormelin.lormelin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.res.ResourceIds;

/** Settings and Themes. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    private final Context app = RuntimeEnvironment.getApplication();
    private final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(app);

    /**
     * Returns the class name for an explicit intent. Otherwise it unwraps a chooser to the intent
     * it offers and returns that intent's action and data joined by a space, so a share intent
     * with no data ends in " null". The tap must start something, since the result is read without
     * a null check.
     */
    private static String click(Activity a, int id) {
        a.findViewById(id).performClick();
        Intent i = shadowOf(a).getNextStartedActivity();
        if (i.getComponent() != null) return i.getComponent().getClassName();
        if (Intent.ACTION_CHOOSER.equals(i.getAction())) i = i.getParcelableExtra(Intent.EXTRA_INTENT);
        return i.getAction() + " " + i.getData();
    }

    /**
     * With no passcode stored the button reads passcode_off, and the intro button is gone.
     */
    @Test
    public void eachButtonOpensItsScreenOrIntent() {
        Settings s = Robolectric.buildActivity(Settings.class).setup().get();
        assertEquals(app.getString(R.string.passcode_off), ((Button) s.findViewById(R.id.button_passcode)).getText().toString());
        assertEquals(View.GONE, s.findViewById(R.id.button_intro).getVisibility());
        assertEquals(Passcodeprotection.class.getName(), click(s, R.id.button_passcode));
        assertEquals(Themes.class.getName(), click(s, R.id.button_themes));
        assertEquals(About.class.getName(), click(s, R.id.button_about));
        assertEquals(Research.class.getName(), click(s, R.id.button_research));
        assertEquals(Intent.ACTION_SEND + " null", click(s, R.id.button_share));
        assertEquals(Intent.ACTION_VIEW + " market://details?id=com.lormelin.lormelin", click(s, R.id.button_rate));
        assertEquals(Intent.ACTION_SENDTO + " mailto:sampleapp%40sampleapp.example", click(s, R.id.button_email));
        assertEquals(Intent.ACTION_VIEW + " http://www.sampleapp.example", click(s, R.id.button_website));
        assertEquals(Intent.ACTION_VIEW + " http://www.facebook.com/sampleapp", click(s, R.id.button_facebook));
        assertEquals(Intent.ACTION_VIEW + " https://twitter.com/SampleApp", click(s, R.id.button_twitter));
    }

    @Test
    public void passcodeLabelAndResearchFollowTheirSettings() {
        app.getSharedPreferences("PASSWORD", Context.MODE_PRIVATE).edit().putInt("password", 1234).commit();
        prefs.edit().putBoolean("tracking", false).commit();
        Settings s = Robolectric.buildActivity(Settings.class).setup().get();
        assertEquals(app.getString(R.string.passcode_on), ((Button) s.findViewById(R.id.button_passcode)).getText().toString());
        assertEquals(View.GONE, s.findViewById(R.id.button_research).getVisibility());
        assertEquals(View.GONE, s.findViewById(R.id.text_research).getVisibility());
    }

    /**
     * Index 0 is the standard theme, which turns themes off; index t from 1 to 11 selects theme t.
     */
    private static final int[] BUTTONS = {ResourceIds.configureStandard, ResourceIds.configureStandardAmoled,
            ResourceIds.configureStandardPCMode, ResourceIds.configureStandardAmoledPCMode, ResourceIds.configureSakura,
            ResourceIds.configureSakuraAmoled, ResourceIds.configureAurora, ResourceIds.configureAuroraAmoled,
            ResourceIds.configureUnderwaterBlue, ResourceIds.configureUnderwaterBlueAmoled, ResourceIds.configureAltStandard,
            ResourceIds.configureAltGreen};
    /**
     * PRIMARY and DARK hold one colour per theme, so theme t reads index t − 1; theme 3 gives red
     * and dark red.
     */
    private static final int[] PRIMARY = {R.color.blue, R.color.purple, R.color.red, R.color.chocolate_brown,
            R.color.neon_blue, R.color.black, R.color.east_blue, R.color.pista_green, R.color.green2, R.color.blue_violet, R.color.red2};
    private static final int[] DARK = {R.color.dark_blue, R.color.dark_purple, R.color.dark_red, R.color.dark_chocolate_brown,
            R.color.dark_neon_blue, R.color.dark_black, R.color.dark_east_blue, R.color.dark_pista_green, R.color.dark_green2,
            R.color.dark_blue_violet, R.color.dark_red2};
    /**
     * Screens whose status bar must take each theme's dark colour.
     */
    private static final Class<?>[] SCREENS = {Settings.class, Themes.class, About.class, LoginActivity.class,
            Passcodeprotection.class, Donation.class};

    @Test
    public void eachThemeIsStoredAndShownOnEveryScreen() {
        // For each theme, its button must open MainActivity and store themesenabled and the theme
        // number. The home background must then take the primary colour, and the home screen and
        // each listed screen must take the dark status-bar colour.
        for (int t = 1; t <= 11; t++) {
            Themes themes = Robolectric.buildActivity(Themes.class).setup().get();
            assertEquals(MainActivity.class.getName(), click(themes, BUTTONS[t]));
            assertTrue(prefs.getBoolean("themesenabled", false));
            assertEquals(t, prefs.getInt("theme", 0));
            prefs.edit().putBoolean("MainPrefsStarted", true).commit();
            MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
            assertEquals(app.getColor(PRIMARY[t - 1]), ((ColorDrawable) home.findViewById(R.id.mainbackground).getBackground()).getColor());
            assertEquals(app.getColor(DARK[t - 1]), home.getWindow().getStatusBarColor());
            for (Class<?> screen : SCREENS) {
                // SCREENS holds only Activity subclasses, which is what lets the unchecked cast
                // hold.
                Activity a = Robolectric.buildActivity((Class<? extends Activity>) screen).setup().get();
                assertEquals(screen.getSimpleName() + " theme " + t, app.getColor(DARK[t - 1]), a.getWindow().getStatusBarColor());
            }
        }
        // After the loop the last stored theme is 11, so the Themes label must name theme 11.
        Themes themes = Robolectric.buildActivity(Themes.class).setup().get();
        assertEquals(app.getString(R.string.themeLabelPrefix) + " " + app.getString(R.string.theme11Name),
                ((TextView) themes.findViewById(ResourceIds.labelVersion)).getText().toString());
        // The standard button stores themesenabled false and theme 0. The home background is then
        // left unset, and the label falls back to the default theme name.
        click(themes, BUTTONS[0]);
        assertFalse(prefs.getBoolean("themesenabled", true));
        assertEquals(0, prefs.getInt("theme", -1));
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertNull(home.findViewById(R.id.mainbackground).getBackground());
        assertEquals(app.getString(R.string.themeLabelPrefix) + " " + app.getString(R.string.defaultThemeName),
                ((TextView) Robolectric.buildActivity(Themes.class).setup().get().findViewById(ResourceIds.labelVersion)).getText().toString());
    }
}
