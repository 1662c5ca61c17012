/*
 * Shows one fixed layout screen and styles it from saved preferences. On create it logs a named
 * screen event, inflates the layout, turns on the up arrow and, if "themesenabled" is true,
 * recolors the action bar and status bar from the saved "theme" number. When the "tracking"
 * preference is true it also sends a screen-view hit, named after the class, through the
 * application's shared Tracker. Pressing the up arrow behaves like the back button.
 */
package com.lormelin.lormelin.Crisis;

import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.lormelin.lormelin.MyApplication;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import app.res.ColorRes;
import app.res.LayoutRes;
import app.res.ScreenTracker;

public class editmakingenvironmentsafe extends AppCompatActivity {

    /**
     * Set once in onCreate from FirebaseAnalytics.getInstance for this activity.
     */
    private FirebaseAnalytics analytics;

    /**
     * Maps the stored "theme" int to a color pair: values 1 to 11 pick that theme's primary color
     * for the action bar and its dark color for the status bar, so theme 4 gives theme4Primary and
     * theme4Dark. Any other value, including the default 0, leaves both colors unchanged. It needs
     * an action bar to exist, because getSupportActionBar returns null when the window has none.
     */
    public void applyThemeColors() {
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(getBaseContext());
        // Defaults to 0 when no theme was ever saved, which matches no branch below.
        int savedTheme = sharedPreferences.getInt("theme", 0);
        if (savedTheme == 1) {
            getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(ColorRes.theme1Primary)));
            getWindow().setStatusBarColor(getResources().getColor(ColorRes.theme1Dark));
        } else if (savedTheme == 2) {
            getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(ColorRes.theme2Primary)));
            getWindow().setStatusBarColor(getResources().getColor(ColorRes.theme2Dark));
        } else if (savedTheme == 3) {
            getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(ColorRes.theme3Primary)));
            getWindow().setStatusBarColor(getResources().getColor(ColorRes.theme3Dark));
        } else if (savedTheme == 4) {
            getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(ColorRes.theme4Primary)));
            getWindow().setStatusBarColor(getResources().getColor(ColorRes.theme4Dark));
        } else if (savedTheme == 5) {
            getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(ColorRes.theme5Primary)));
            getWindow().setStatusBarColor(getResources().getColor(ColorRes.theme5Dark));
        } else if (savedTheme == 6) {
            getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(ColorRes.theme6Primary)));
            getWindow().setStatusBarColor(getResources().getColor(ColorRes.theme6Dark));
        } else if (savedTheme == 7) {
            getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(ColorRes.theme7Primary)));
            getWindow().setStatusBarColor(getResources().getColor(ColorRes.theme7Dark));
        } else if (savedTheme == 8) {
            getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(ColorRes.theme8Primary)));
            getWindow().setStatusBarColor(getResources().getColor(ColorRes.theme8Dark));
        } else if (savedTheme == 9) {
            getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(ColorRes.theme9Primary)));
            getWindow().setStatusBarColor(getResources().getColor(ColorRes.theme9Dark));
        } else if (savedTheme == 10) {
            getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(ColorRes.theme10Primary)));
            getWindow().setStatusBarColor(getResources().getColor(ColorRes.theme10Dark));
        } else if (savedTheme == 11) {
            getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(ColorRes.theme11Primary)));
            getWindow().setStatusBarColor(getResources().getColor(ColorRes.theme11Dark));
        }
    }

    @Override
    protected void onCreate(Bundle bundle) {
        // The base class must run first so the AppCompat delegate and window exist before the
        // layout and action bar are touched.
        super.onCreate(bundle);
        analytics = FirebaseAnalytics.getInstance(this);

        final ScreenTracker screenTracker = new ScreenTracker(editmakingenvironmentsafe.this);

        // This screen event is logged on every create unless the "tracking" preference below is
        // false.
        screenTracker.trackScreen("BrareRioGuideEnvironment");
        // Must come before the getSupportActionBar calls here and in applyThemeColors, since the
        // action bar is set up along with the content view.
        setContentView(LayoutRes.activityEditMakingEnvironmentSafe);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(getBaseContext());
        // Defaults to false, so colors are applied only after the preference has been switched on.
        boolean coloredActionBar = sharedPreferences.getBoolean("themesenabled", false);
        if (coloredActionBar) {
            applyThemeColors();
        }

        // Preference to turn tracking off in app
        boolean trackingenabled = sharedPreferences.getBoolean("tracking", true);
        if (trackingenabled) {
            // Google Tracking
            // Obtain the shared Tracker instance.
            MyApplication application = (MyApplication) getApplication();
            Tracker tracker = application.getTracker();
            Log.i("tracking", "Setting screen name: " + getClass().getSimpleName());
            // The screen name is the class's simple name, "editmakingenvironmentsafe"; it is set
            // before send so the built hit carries it.
            tracker.setScreenName(getClass().getSimpleName());
            tracker.send(new HitBuilders.ScreenViewBuilder().build());
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        // android.R.id.home is the up arrow enabled in onCreate; returning true consumes the
        // click, and every other item goes to the base class.
        if (menuItem.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(menuItem);
    }
}
