/*
 * Shows a static resources screen whose text can hold tappable links, with an up arrow in the
 * action bar that behaves like the back key. On creation it reads the default shared preferences
 * twice: once to decide whether to recolor the action bar and status bar, and once to decide
 * whether to send a screen-view hit through the application's tracker. Theme recoloring happens
 * only when "themesenabled" is stored true, and then the stored "theme" number picks one of eleven
 * color pairs.
 */
package com.lormelin.lormelin.Crisis;

import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.method.LinkMovementMethod;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.lormelin.lormelin.MyApplication;

import app.res.ColorRes;
import app.res.LayoutRes;
import app.res.MenuRes;
import app.res.ResourceIds;
import app.res.ScreenTracker;

public class suicideresources extends AppCompatActivity {
    /**
     * Reads the int "theme" (default 0) and, for values 1 to 11, sets the action bar and status
     * bar from the matching color pair, so theme 4 uses theme4ActionBar and theme4StatusBar. Any
     * other value, including the default 0, leaves both colors unchanged. It is called only from
     * onCreate, after the layout is set.
     */
    public void applyThemeColors() {
        SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(getBaseContext());
        int theme = settings.getInt("theme", 0);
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
        // The layout has to be in place before findViewById looks up the resources text.
        setContentView(LayoutRes.suicideResources);
        ActionBar upbar = getSupportActionBar();
        // Taps on this arrow arrive in onOptionsItemSelected as android.R.id.home.
        upbar.setDisplayHomeAsUpEnabled(true);
        new ScreenTracker(this).trackScreen("BrareRioGuideResources");
        TextView link = (TextView) findViewById(ResourceIds.resourcesText);
        // Without LinkMovementMethod, link spans in the text still show but do not react to taps.
        link.setMovementMethod(LinkMovementMethod.getInstance());
        SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(getBaseContext());
        // Themes are off unless the user stored true, so a saved "theme" value has no effect on
        // its own.
        boolean themesenabled = settings.getBoolean("themesenabled", false);
        if (themesenabled) {
            applyThemeColors();
        }
        // Tracking is on unless the user has stored false. The ScreenTracker call above follows
        // the same setting.
        boolean tracking = settings.getBoolean("tracking", true);
        if (tracking) {
            // The cast requires the app's Application object to be a MyApplication.
            Tracker mTracker = ((MyApplication) getApplication()).getTracker();
            Log.i("tracking", "Setting screen name: " + getClass().getSimpleName());
            mTracker.setScreenName(getClass().getSimpleName());
            // The screen name is set before send so the hit carries the simple class name, here
            // "suicideresources".
            mTracker.send(new HitBuilders.ScreenViewBuilder().build());
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(MenuRes.resourcesMenu, menu);
        // Returning true lets the inflated menu be shown.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            // The up arrow is handled like the system back key rather than opening a set parent
            // screen.
            onBackPressed();
            return true;
        }
        // Items other than the up arrow fall through to the default handling.
        return super.onOptionsItemSelected(item);
    }
}
