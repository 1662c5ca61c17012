/*
 * Shows the guide overview layout with an Up arrow that acts as Back. onCreate records the screen
 * with ScreenTracker and then reads the default preferences. If "themesenabled" is true,
 * applyThemeColors tints the action bar and status bar from the "theme" value. Unless "tracking"
 * is false, an analytics screen view carrying the class name is sent.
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

public class GuideOverview extends AppCompatActivity {

    /**
     * Colors change only for "theme" values 1 to 11; with the default 0 or any other value, the
     * layout's colors stay. The action bar takes the theme's base color and the status bar its
     * dark variant. Example: theme 2 uses ColorRes.theme2 and ColorRes.theme2Dark.
     */
    public void applyThemeColors()
    {
        SharedPreferences mPrefs = PreferenceManager.getDefaultSharedPreferences(getBaseContext());
        int theme = mPrefs.getInt("theme", 0);
        if(theme==1)
        {
            getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(ColorRes.theme1)));
            getWindow().setStatusBarColor(getResources().getColor(ColorRes.theme1Dark));
        }
        else if(theme==2)
        {
            getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(ColorRes.theme2)));
            getWindow().setStatusBarColor(getResources().getColor(ColorRes.theme2Dark));
        }
        else if(theme==3)
        {
            getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(ColorRes.theme3)));
            getWindow().setStatusBarColor(getResources().getColor(ColorRes.theme3Dark));
        }

        else if(theme==4)
        {
            getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(ColorRes.theme4)));
            getWindow().setStatusBarColor(getResources().getColor(ColorRes.theme4Dark));
        }
        else if(theme==5)
        {
            getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(ColorRes.theme5)));
            getWindow().setStatusBarColor(getResources().getColor(ColorRes.theme5Dark));
        }
        else if(theme==6)
        {
            getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(ColorRes.theme6)));
            getWindow().setStatusBarColor(getResources().getColor(ColorRes.theme6Dark));
        }

        else if(theme==7)
        {
            getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(ColorRes.theme7)));
            getWindow().setStatusBarColor(getResources().getColor(ColorRes.theme7Dark));
        }
        else if(theme==8)
        {
            getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(ColorRes.theme8)));
            getWindow().setStatusBarColor(getResources().getColor(ColorRes.theme8Dark));
        }
        else if(theme==9)
        {
            getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(ColorRes.theme9)));
            getWindow().setStatusBarColor(getResources().getColor(ColorRes.theme9Dark));
        }
        else if(theme==10)
        {
            getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(ColorRes.theme10)));
            getWindow().setStatusBarColor(getResources().getColor(ColorRes.theme10Dark));
        }
        else if(theme==11)
        {
            getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(ColorRes.theme11)));
            getWindow().setStatusBarColor(getResources().getColor(ColorRes.theme11Dark));
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(LayoutRes.guideOverview);

        ScreenTracker tracker = new ScreenTracker(GuideOverview.this);
        // This screen tracking runs unless the tracking preference checked below is false.
        tracker.trackScreen("BrareRioGuideOverview");
        // Enables the Up arrow, whose taps are turned into Back in onOptionsItemSelected.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(this.getBaseContext());
        // Themes stay off unless this flag is true; the flag sits in the same default preferences
        // that applyThemeColors reads "theme" from.
        if (preferences.getBoolean("themesenabled", false) == true)
        {
            applyThemeColors();
        }

        // Analytics runs unless "tracking" is explicitly false, since a missing key defaults to
        // true; the screen name sent is "GuideOverview".
        if (preferences.getBoolean("tracking", true) == true)
        {
            Tracker mTracker = ((MyApplication) this.getApplication()).getTracker();
            Log.i("tracking", "Setting screen name: " + this.getClass().getSimpleName());
            mTracker.setScreenName(this.getClass().getSimpleName());
            mTracker.send(new HitBuilders.ScreenViewBuilder().build());
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu)
    {
        // Inflates guideMenu; returning true lets the menu show.
        getMenuInflater().inflate(MenuRes.guideMenu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        switch (item.getItemId())
        {
            // Up behaves exactly like Back through onBackPressed, leaving for whatever activity
            // lies beneath. Other items go to the default handling.
            case android.R.id.home:
                onBackPressed();
                return true;

            default:
                return super.onOptionsItemSelected(item);
        }
    }
}
