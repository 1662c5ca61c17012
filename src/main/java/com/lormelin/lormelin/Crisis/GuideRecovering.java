/*
 * Displays the recovering guide from the guideRecovering layout, with an up arrow and the shared
 * guide menu in the action bar. During onCreate it sets the layout and calls ScreenTracker with a
 * fixed name. It then reads two flags from the default shared preferences: one decides whether the
 * stored theme colors are applied to the action bar and status bar, and the other decides whether
 * an analytics screen-view hit goes out. The up arrow is handled as a back press.
 */
package com.lormelin.lormelin.Crisis;

import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;

import com.lormelin.lormelin.MyApplication;

import app.res.ColorRes;
import app.res.LayoutRes;
import app.res.MenuRes;
import app.res.ScreenTracker;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

public class GuideRecovering extends AppCompatActivity {
    /**
     * Maps the stored theme number to a pair of ColorRes colors, one for the action bar background
     * and one for the status bar. Only the numbers 1 through 11 match a branch, so 0 (returned
     * when no theme is stored) and any number outside that range leave the bars unchanged. For
     * example, a stored 9 gives theme9ActionBar and theme9StatusBar. It runs only when onCreate
     * finds themesenabled set to true.
     */
    public void applyThemeColors() {
        final SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(getBaseContext());
        // Change the colors based on what theme is currently selected.
        final int theme = preferences.getInt("theme", 0);
        // Every branch sets both colors from the same theme number, so the two bars never mix
        // themes.
        if (theme == 1) {
            getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(ColorRes.theme1ActionBar)));
            getWindow().setStatusBarColor(getResources().getColor(ColorRes.theme1StatusBar));
        } else if (theme == 2) {
            getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(ColorRes.theme2ActionBar)));
            getWindow().setStatusBarColor(getResources().getColor(ColorRes.theme2StatusBar));
        } else if (theme == 3) {
            getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(ColorRes.theme3ActionBar)));
            getWindow().setStatusBarColor(getResources().getColor(ColorRes.theme3StatusBar));
        } else if (theme == 4) {
            getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(ColorRes.theme4ActionBar)));
            getWindow().setStatusBarColor(getResources().getColor(ColorRes.theme4StatusBar));
        } else if (theme == 5) {
            getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(ColorRes.theme5ActionBar)));
            getWindow().setStatusBarColor(getResources().getColor(ColorRes.theme5StatusBar));
        } else if (theme == 6) {
            getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(ColorRes.theme6ActionBar)));
            getWindow().setStatusBarColor(getResources().getColor(ColorRes.theme6StatusBar));
        } else if (theme == 7) {
            getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(ColorRes.theme7ActionBar)));
            getWindow().setStatusBarColor(getResources().getColor(ColorRes.theme7StatusBar));
        } else if (theme == 8) {
            getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(ColorRes.theme8ActionBar)));
            getWindow().setStatusBarColor(getResources().getColor(ColorRes.theme8StatusBar));
        } else if (theme == 9) {
            getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(ColorRes.theme9ActionBar)));
            getWindow().setStatusBarColor(getResources().getColor(ColorRes.theme9StatusBar));
        } else if (theme == 10) {
            getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(ColorRes.theme10ActionBar)));
            getWindow().setStatusBarColor(getResources().getColor(ColorRes.theme10StatusBar));
        } else if (theme == 11) {
            getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(ColorRes.theme11ActionBar)));
            getWindow().setStatusBarColor(getResources().getColor(ColorRes.theme11StatusBar));
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is set first, right after the superclass call.
        setContentView(LayoutRes.guideRecovering);

        ScreenTracker myScreenTracker = new ScreenTracker(this);
        // This runs whatever the tracking preference says, and it uses a fixed label rather than
        // the class name.
        myScreenTracker.trackScreen("BrareRioGuideRecovering");
        // The arrow shown here is handled in onOptionsItemSelected under android.R.id.home.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(getBaseContext());
        // A missing themesenabled entry counts as false, so the theme colors are only applied once
        // the preference has been saved as true.
        if (preferences.getBoolean("themesenabled", false)) {
            applyThemeColors();
        }
        // A missing tracking entry counts as true, so only a stored false stops the hit.
        if (preferences.getBoolean("tracking", true)) {
            // The cast needs the application to be a MyApplication, or it throws a
            // ClassCastException.
            Tracker t = ((MyApplication) this.getApplication()).getTracker();
            Log.i("tracking", "Setting screen name: " + getClass().getSimpleName());
            // The reported name is the simple class name, GuideRecovering, so renaming the class
            // changes it.
            t.setScreenName(getClass().getSimpleName());
            // Sends a single screen-view hit under the name set on the line above.
            t.send(new HitBuilders.ScreenViewBuilder().build());
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflates the shared guide menu into the action bar. Returning true lets the menu be
        // displayed.
        getMenuInflater().inflate(MenuRes.guide, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // The up arrow acts exactly like the back button here, and the event is reported as
        // handled.
        if (id == android.R.id.home) {
            onBackPressed();
            return true;
        }

        // Every other item id is passed on to the superclass.
        return super.onOptionsItemSelected(item);
    }
}
