/*
 * Shows a fixed information page from a layout resource, with an up arrow in the action bar that
 * behaves like back. onCreate sets the layout, records the screen with ScreenTracker, then reads
 * the default shared preferences. If "themesenabled" is true it calls applyTheme, which colors the
 * action bar and status bar from the stored "theme" number. If "tracking" is true it sends a
 * Google Analytics screen view through the application's tracker.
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

public class infotypes extends AppCompatActivity {
    // Colors the action bar and status bar for the theme saved in the preferences.
    public void applyTheme() {

        // The stored int is turned into a string for the comparisons below. A missing key yields
        // 0, which, like any number outside 1 to 11, hits no branch and leaves the bar colors
        // unchanged. For example, a stored 4 becomes "4" and selects the theme4 colors.
        String theme = PreferenceManager.getDefaultSharedPreferences(getBaseContext()).getInt("theme", 0) + "";
        // equals compares whole strings, so "10" and "11" reach their own branches instead of "1".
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
     * The layout is set and the action bar configured before applyTheme colors the bars.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutRes.activityInfoTypes);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Uses a fixed label, apart from the class name sent to Analytics below.
        new ScreenTracker(this).trackScreen("InformationMainPage3");
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(getBaseContext());
        // Theming is opt-in: an unset key defaults to false and skips applyTheme.
        if (preferences.getBoolean("themesenabled", false)) {
            applyTheme();
        }
        // Analytics is opt-out: an unset key defaults to true and sends the screen view.
        if (preferences.getBoolean("tracking", true)) {
            // The cast throws ClassCastException unless the application class is MyApplication.
            com.google.android.gms.analytics.Tracker tracker = ((MyApplication) getApplication()).getTracker();
            Log.i("tracking", "Setting screen name: " + getClass().getSimpleName());
            // The name is set before the hit is sent, so the screen view is recorded as
            // "infotypes".
            tracker.setScreenName(getClass().getSimpleName());
            tracker.send(new com.google.android.gms.analytics.HitBuilders.ScreenViewBuilder().build());
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // The up arrow comes in as android.R.id.home and is handled as back, returning to the
        // screen below on the stack. Returning true marks the event consumed.
        if (id == android.R.id.home) {
            onBackPressed();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }
}
