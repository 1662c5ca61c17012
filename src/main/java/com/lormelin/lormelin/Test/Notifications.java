/*
 * A settings screen for reminders. It shows an up arrow in the action bar, reports the screen
 * view, fills the whole content area with a ReminderFragment, and recolors the action bar and
 * status bar when themes are turned on in preferences. No layout is set, since the fragment itself
 * makes up the content.
 */
package com.lormelin.lormelin.Test;

import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.preference.PreferenceManager;

import androidx.appcompat.app.ActionBar;

import app.res.ColorRes;
import app.res.ScreenTracker;

import tools.ReminderFragment;

public class Notifications extends androidx.appcompat.app.AppCompatActivity {

    // Apply the selected theme to the action bar and status bar
    public void applyTheme(){
        // Theme index defaults to 0; values 1 to 11 pick the matching primary color for the action
        // bar and status-bar color for the window, e.g. 5 uses theme5Primary and theme5StatusBar,
        // while 0 or any other value leaves both unchanged. Same mapping as in HistoryDB.
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(getBaseContext());
        int selectedTheme = sp.getInt("theme", 0);
        if (selectedTheme == 1) {
            this.getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(ColorRes.theme1Primary)));
            getWindow().setStatusBarColor(getResources().getColor(ColorRes.theme1StatusBar));
        } else if (selectedTheme == 2){
            this.getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(ColorRes.theme2Primary)));
            getWindow().setStatusBarColor(getResources().getColor(ColorRes.theme2StatusBar));
        } else if (selectedTheme == 3){
            this.getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(ColorRes.theme3Primary)));
            getWindow().setStatusBarColor(getResources().getColor(ColorRes.theme3StatusBar));
        } else if (selectedTheme == 4){
            this.getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(ColorRes.theme4Primary)));
            getWindow().setStatusBarColor(getResources().getColor(ColorRes.theme4StatusBar));
        } else if (selectedTheme == 5){
            this.getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(ColorRes.theme5Primary)));
            getWindow().setStatusBarColor(getResources().getColor(ColorRes.theme5StatusBar));
        } else if (selectedTheme == 6){
            this.getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(ColorRes.theme6Primary)));
            getWindow().setStatusBarColor(getResources().getColor(ColorRes.theme6StatusBar));
        } else if (selectedTheme == 7){
            this.getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(ColorRes.theme7Primary)));
            getWindow().setStatusBarColor(getResources().getColor(ColorRes.theme7StatusBar));
        } else if (selectedTheme == 8){
            this.getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(ColorRes.theme8Primary)));
            getWindow().setStatusBarColor(getResources().getColor(ColorRes.theme8StatusBar));
        } else if (selectedTheme == 9){
            this.getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(ColorRes.theme9Primary)));
            getWindow().setStatusBarColor(getResources().getColor(ColorRes.theme9StatusBar));
        } else if (selectedTheme == 10){
            this.getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(ColorRes.theme10Primary)));
            getWindow().setStatusBarColor(getResources().getColor(ColorRes.theme10StatusBar));
        } else if (selectedTheme == 11){
            this.getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(ColorRes.theme11Primary)));
            getWindow().setStatusBarColor(getResources().getColor(ColorRes.theme11StatusBar));
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ActionBar actionBar = this.getSupportActionBar();
        // Shows the up arrow in the action bar.
        actionBar.setDisplayHomeAsUpEnabled(true);

        ScreenTracker st = new ScreenTracker(this);
        // Screen tracking runs unless the "tracking" preference is stored as false.
        st.trackScreen("TestReminder");
        // Uses the framework fragment manager and the root content view; replace rather than add
        // leaves one fragment in the container when the activity is recreated. The commit runs
        // later on the main thread, not at once.
        getFragmentManager().beginTransaction().replace(android.R.id.content, new ReminderFragment()).commit();

        // Apply theme if themes are enabled
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(getBaseContext());
        // Themes stay off unless the preference was stored as true.
        boolean themesenabled = sp.getBoolean("themesenabled", false);
        if (themesenabled){
            // Runs after super.onCreate, once the action bar it recolors exists.
            applyTheme();
        }
    }
}
