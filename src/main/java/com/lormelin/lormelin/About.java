/*
 * Shows an About screen whose text links can be tapped, then recolours the action bar and status
 * bar from a stored theme number and reports a screen view to analytics. onCreate drives
 * everything in order: it sets the layout, records the screen through ScreenTracker under
 * "MenuAbout", wires link handling, and reads the default shared preferences for the
 * "themesenabled" and "tracking" flags. applyTheme writes to views that exist only after
 * setContentView, and onCreate calls it after that point. The options menu reuses the shared main
 * menu resource.
 */
package com.lormelin.lormelin;

import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.method.LinkMovementMethod;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.analytics.HitBuilders.ScreenViewBuilder;
import com.google.android.gms.analytics.Tracker;
import app.res.ColorRes;
import app.res.LayoutRes;
import app.res.MenuRes;
import app.res.ResourceIds;
import app.res.ScreenTracker;

public class About extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the findViewById below, otherwise the aboutText lookup
        // returns null and the setMovementMethod call throws.
        setContentView(LayoutRes.activityAbout);


        ScreenTracker screentracker = new ScreenTracker(this);
        // ScreenTracker logs this screen only while the "tracking" preference is not false.
        screentracker.trackScreen("MenuAbout");

        //make link text clickable
        TextView textView = (TextView) this.findViewById(ResourceIds.aboutText);
        // Only text that already carries link spans becomes tappable this way; plain text without
        // spans stays inert.
        textView.setMovementMethod(LinkMovementMethod.getInstance());

        // The defaults differ on purpose in effect: theming stays off unless "themesenabled" was
        // saved as true, while analytics runs unless "tracking" was saved as false, so a fresh
        // install sends screen views but keeps the stock colours.
        SharedPreferences sPrefs = PreferenceManager.getDefaultSharedPreferences(getBaseContext());
        if (sPrefs.getBoolean("themesenabled", false)) {
            applyTheme();
        }
        // analytics - start
        if (sPrefs.getBoolean("tracking", true)) {
            // The cast requires the running Application to be a MyApplication, or it throws
            // ClassCastException; the reported name is the class's simple name, here "About", so
            // renaming the class changes what is reported.
            Tracker t = ((MyApplication) getApplication()).getTracker();// Get tracker.
            Log.i("tracking", "Setting screen name: " + this.getClass().getSimpleName());
            t.setScreenName(this.getClass().getSimpleName());// Set screen name.
            t.send(new ScreenViewBuilder().build());// Send a screen view.
        }
        // analytics - end

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(MenuRes.menuMain, menu);
        // Returning true lets the inflated menu be shown; returning false would hide it.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here. The action bar will
        // automatically handle clicks on the Home/Up button, so long
        // as you specify a parent activity in AndroidManifest.xml.
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == ResourceIds.menuAction) {
            // The menuAction item is consumed with no effect, so a tap on it never reaches the
            // default handling.
            return true;
        }

        // Every other item, including Home/Up, falls through to the framework.
        return super.onOptionsItemSelected(item);
    }

    /**
     * Maps the stored "theme" integer to a pair of colour resources: the primary colour fills the
     * action bar and the dark variant colours the status bar. Only values 1 to 11 are handled; the
     * default 0, used when nothing is stored, or any other number leaves both untouched. For
     * example a stored 3 gives theme3Primary on the action bar and theme3PrimaryDark on the status
     * bar.
     */
    public void applyTheme() {
        SharedPreferences sPrefs = PreferenceManager.getDefaultSharedPreferences(getBaseContext());

        // The preference is read again for each comparison; a value that fails all eleven checks
        // falls out of the chain with no change.
        if (sPrefs.getInt("theme", 0) == 1) {
            this.getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(ColorRes.theme1Primary)));
            // Window.setStatusBarColor is available from API level 21.
            getWindow().setStatusBarColor(getResources().getColor(ColorRes.theme1PrimaryDark));
        } else if (sPrefs.getInt("theme", 0) == 2) {
            this.getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(ColorRes.theme2Primary)));
            getWindow().setStatusBarColor(getResources().getColor(ColorRes.theme2PrimaryDark));
        } else if (sPrefs.getInt("theme", 0) == 3) {
            this.getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(ColorRes.theme3Primary)));
            getWindow().setStatusBarColor(getResources().getColor(ColorRes.theme3PrimaryDark));
        } else if (sPrefs.getInt("theme", 0) == 4) {
            this.getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(ColorRes.theme4Primary)));
            getWindow().setStatusBarColor(getResources().getColor(ColorRes.theme4PrimaryDark));
        } else if (sPrefs.getInt("theme", 0) == 5) {
            this.getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(ColorRes.theme5Primary)));
            getWindow().setStatusBarColor(getResources().getColor(ColorRes.theme5PrimaryDark));
        } else if (sPrefs.getInt("theme", 0) == 6) {
            this.getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(ColorRes.theme6Primary)));
            getWindow().setStatusBarColor(getResources().getColor(ColorRes.theme6PrimaryDark));
        } else if (sPrefs.getInt("theme", 0) == 7) {
            this.getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(ColorRes.theme7Primary)));
            getWindow().setStatusBarColor(getResources().getColor(ColorRes.theme7PrimaryDark));
        } else if (sPrefs.getInt("theme", 0) == 8) {
            this.getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(ColorRes.theme8Primary)));
            getWindow().setStatusBarColor(getResources().getColor(ColorRes.theme8PrimaryDark));
        } else if (sPrefs.getInt("theme", 0) == 9) {
            this.getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(ColorRes.theme9Primary)));
            getWindow().setStatusBarColor(getResources().getColor(ColorRes.theme9PrimaryDark));
        } else if (sPrefs.getInt("theme", 0) == 10) {
            this.getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(ColorRes.theme10Primary)));
            getWindow().setStatusBarColor(getResources().getColor(ColorRes.theme10PrimaryDark));
        } else if (sPrefs.getInt("theme", 0) == 11) {
            this.getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(ColorRes.theme11Primary)));
            getWindow().setStatusBarColor(getResources().getColor(ColorRes.theme11PrimaryDark));
        }
    }

}
