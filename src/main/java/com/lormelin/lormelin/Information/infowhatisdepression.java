/*
 * Shows a fixed information page from a layout resource, with an action bar up arrow that works as
 * back. onCreate sets the layout, records the screen with ScreenTracker, then consults the default
 * shared preferences. A true "themesenabled" calls applyTheme, which tints the action bar and
 * status bar by the stored "theme" number. A true "tracking" sends a Google Analytics screen view
 * through the application's tracker.
 */
package com.lormelin.lormelin.Information;

import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;

import com.lormelin.lormelin.MyApplication;

import app.res.ColorRes;
import app.res.LayoutRes;
import app.res.ScreenTracker;

public class infowhatisdepression extends AppCompatActivity {
    // Colors the action bar and status bar for the theme saved in the preferences.
    public void applyTheme() {

        // The stored int is compared as a string. A missing key gives 0, which, like any value
        // outside 1 to 11, matches no branch and keeps the default bar colors. For example, a
        // stored 11 becomes "11" and picks the theme11 colors.
        String theme = PreferenceManager.getDefaultSharedPreferences(getBaseContext()).getInt("theme", 0) + "";
        // equals matches whole strings, so "10" and "11" never fall into the "1" branch.
        if (theme.equals("1")) {

            getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(ColorRes.theme1ActionBar)));
            getWindow().setStatusBarColor(getResources().getColor(ColorRes.theme1StatusBar));
        } else if (theme.equals("2")) {

            getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(ColorRes.theme2ActionBar)));
            getWindow().setStatusBarColor(getResources().getColor(ColorRes.theme2StatusBar));
        } else if (theme.equals("3")) {

            getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(ColorRes.theme3ActionBar)));
            getWindow().setStatusBarColor(getResources().getColor(ColorRes.theme3StatusBar));
        } else if (theme.equals("4")) {

            getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(ColorRes.theme4ActionBar)));
            getWindow().setStatusBarColor(getResources().getColor(ColorRes.theme4StatusBar));
        } else if (theme.equals("5")) {

            getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(ColorRes.theme5ActionBar)));
            getWindow().setStatusBarColor(getResources().getColor(ColorRes.theme5StatusBar));
        } else if (theme.equals("6")) {

            getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(ColorRes.theme6ActionBar)));
            getWindow().setStatusBarColor(getResources().getColor(ColorRes.theme6StatusBar));
        } else if (theme.equals("7")) {

            getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(ColorRes.theme7ActionBar)));
            getWindow().setStatusBarColor(getResources().getColor(ColorRes.theme7StatusBar));
        } else if (theme.equals("8")) {

            getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(ColorRes.theme8ActionBar)));
            getWindow().setStatusBarColor(getResources().getColor(ColorRes.theme8StatusBar));
        } else if (theme.equals("9")) {

            getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(ColorRes.theme9ActionBar)));
            getWindow().setStatusBarColor(getResources().getColor(ColorRes.theme9StatusBar));
        } else if (theme.equals("10")) {

            getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(ColorRes.theme10ActionBar)));
            getWindow().setStatusBarColor(getResources().getColor(ColorRes.theme10StatusBar));
        } else if (theme.equals("11")) {

            getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(ColorRes.theme11ActionBar)));
            getWindow().setStatusBarColor(getResources().getColor(ColorRes.theme11StatusBar));
        }
    }

    /**
     * The layout is set and the action bar configured before applyTheme tints the bars.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutRes.activityInfoWhatIsDepression);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Uses a fixed label, distinct from the class name sent to Analytics below.
        new ScreenTracker(this).trackScreen("InformationMainPage1");
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(getBaseContext());
        // Theming is opt-in: with the key unset, the default false skips applyTheme.
        if (preferences.getBoolean("themesenabled", false)) {
            applyTheme();
        }
        // Analytics is opt-out: with the key unset, the default true sends the screen view.
        if (preferences.getBoolean("tracking", true)) {
            // The cast throws ClassCastException unless the application class is MyApplication.
            com.google.android.gms.analytics.Tracker tracker = ((MyApplication) getApplication()).getTracker();
            Log.i("tracking", "Setting screen name: " + getClass().getSimpleName());
            // The name is set before the hit is sent, so the screen view is recorded as
            // "infowhatisdepression".
            tracker.setScreenName(getClass().getSimpleName());
            tracker.send(new com.google.android.gms.analytics.HitBuilders.ScreenViewBuilder().build());
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // The up arrow arrives as android.R.id.home and is treated as back, returning to whatever
        // screen lies below on the stack. Returning true marks it handled.
        if (id == android.R.id.home) {
            onBackPressed();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }
}
