/*
 * Shows the upgrade screen and records each visit in two ways. It reports the screen to
 * ScreenTracker under "UpgradeToPro". If the "tracking" preference is true or unset, it also sends
 * an analytics screen view named by the class simple name, "Upgrade". The options menu comes from
 * its own menu resource.
 */
package com.lormelin.lormelin;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import app.res.LayoutRes;
import app.res.MenuRes;
import app.res.ResourceIds;
import app.res.ScreenTracker;

public class Upgrade extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutRes.activityUpgrade);
        // Screen tracking runs unless the "tracking" preference is stored as false.
        ScreenTracker screenTracker = new ScreenTracker(this);
        screenTracker.trackScreen("UpgradeToPro");

        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getBaseContext());

        // This reads the same "tracking" key with the same default true as the themes screen, so
        // one stored value governs the analytics hit on both.
        boolean firebaseEnabled = prefs.getBoolean("tracking", true);

        if (firebaseEnabled) {
            Tracker tracker = ((MyApplication) getApplication()).getTracker();

            Log.i("tracking", "Setting screen name: " + getClass().getSimpleName());
            tracker.setScreenName(getClass().getSimpleName());
            tracker.send(new HitBuilders.ScreenViewBuilder().build());
        }

    }
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(MenuRes.menuUpgrade, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // The action item is consumed with no effect; any other item goes to the superclass.
        if (id == ResourceIds.actionItem) {

            return true;
        }

        return super.onOptionsItemSelected(item);

    }
}
