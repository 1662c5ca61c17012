/*
 * Shows the donation screen and, when theming is switched on, tints the left-hand icons of its
 * three donation buttons and recolours the action bar and status bar to match the stored theme
 * number. onCreate sets the layout first, then checks the "themesenabled" flag before calling
 * applyTheme, and sends a screen view to the application's analytics tracker unless "tracking" was
 * saved as false. applyTheme depends on the layout already being inflated because it finds the
 * buttons by id. Menu handling consumes only the menuAction item and passes the rest to the
 * framework.
 */
package com.lormelin.lormelin;

import android.content.SharedPreferences;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.analytics.HitBuilders.ScreenViewBuilder;
import com.google.android.gms.analytics.Tracker;
import app.res.ColorRes;
import app.res.LayoutRes;
import app.res.MenuRes;
import app.res.ResourceIds;

public class Donation extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before applyTheme, whose findViewById calls would otherwise return null and
        // make it return early with nothing themed.
        setContentView(LayoutRes.activityDonation);


        // Theming is off unless "themesenabled" was stored as true; tracking is on unless
        // "tracking" was stored as false.
        SharedPreferences sPrefs = PreferenceManager.getDefaultSharedPreferences(getBaseContext());
        if (sPrefs.getBoolean("themesenabled", false)) {
            applyTheme();
        }
        // analytics - start
        if (sPrefs.getBoolean("tracking", true)) {
            // The cast requires the application object to be a MyApplication; the screen name sent
            // is the simple class name, "Donation".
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
        // Returning true lets the inflated menu be displayed.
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
            // menuAction is swallowed here with no action; returning true stops further handling
            // of it.
            return true;
        }

        // Every other item, Home/Up included, goes to the default handling.
        return super.onOptionsItemSelected(item);
    }

    /**
     * Tints the left compound drawable of each donation button with the theme's primary colour,
     * then colours the action bar with the same primary and the status bar with its dark variant.
     * Only themes 1 to 11 are handled; any other stored value, including the default 0, leaves the
     * screen as laid out. For instance a stored 7 tints all three icons with theme7Primary, puts
     * theme7Primary on the action bar and theme7PrimaryDark on the status bar.
     */
    public void applyTheme() {
        SharedPreferences sPrefs = PreferenceManager.getDefaultSharedPreferences(getBaseContext());
        Drawable donatePredefined, donateCustomize, donateDisable;
        // The three buttons are looked up once and their drawables shared by every branch below.
        Button newButtonPredefined = (Button) findViewById(ResourceIds.donatePredefined);
        Button newButtonCustomize = (Button) findViewById(ResourceIds.donateCustomize);
        Button newButtonDisable = (Button) findViewById(ResourceIds.donateDisable);

        // All three buttons must be found before any drawable is read; if even one is missing the
        // method returns before touching the action bar or status bar as well.
        if (newButtonPredefined != null && newButtonCustomize != null && newButtonDisable != null) {
            // getCompoundDrawables returns left, top, right and bottom in that order, so index 0
            // is the left icon; it is null when a button has none, which is why each tint below is
            // guarded on its own.
            donatePredefined = newButtonPredefined.getCompoundDrawables()[0];
            donateCustomize = newButtonCustomize.getCompoundDrawables()[0];
            donateDisable = newButtonDisable.getCompoundDrawables()[0];
        } else {
            // without all three buttons the screen is left unthemed
            return;
        }
        // The "theme" value is read again for each test; the first match wins and later branches
        // are skipped.
        if (sPrefs.getInt("theme", 0) == 1) {
            if (donatePredefined != null) {
                // SRC_ATOP paints the colour only where the icon's own pixels are drawn, so the
                // icon keeps its shape and transparency but becomes one flat colour.
                donatePredefined.setColorFilter(this.getResources().getColor(ColorRes.theme1Primary), PorterDuff.Mode.SRC_ATOP);
            }
            if (donateCustomize != null) {
                donateCustomize.setColorFilter(this.getResources().getColor(ColorRes.theme1Primary), PorterDuff.Mode.SRC_ATOP);
            }
            if (donateDisable != null) {
                donateDisable.setColorFilter(this.getResources().getColor(ColorRes.theme1Primary), PorterDuff.Mode.SRC_ATOP);
            }
            // The action bar takes the same primary colour as the icons, so bar and icons match.
            this.getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(ColorRes.theme1Primary)));
            // The status bar uses the darker variant rather than the primary.
            getWindow().setStatusBarColor(getResources().getColor(ColorRes.theme1PrimaryDark));
        } else if (sPrefs.getInt("theme", 0) == 2) {
            if (donatePredefined != null) {
                donatePredefined.setColorFilter(this.getResources().getColor(ColorRes.theme2Primary), PorterDuff.Mode.SRC_ATOP);
            }
            if (donateCustomize != null) {
                donateCustomize.setColorFilter(this.getResources().getColor(ColorRes.theme2Primary), PorterDuff.Mode.SRC_ATOP);
            }
            if (donateDisable != null) {
                donateDisable.setColorFilter(this.getResources().getColor(ColorRes.theme2Primary), PorterDuff.Mode.SRC_ATOP);
            }
            this.getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(ColorRes.theme2Primary)));
            getWindow().setStatusBarColor(getResources().getColor(ColorRes.theme2PrimaryDark));
        } else if (sPrefs.getInt("theme", 0) == 3) {
            if (donatePredefined != null) {
                donatePredefined.setColorFilter(this.getResources().getColor(ColorRes.theme3Primary), PorterDuff.Mode.SRC_ATOP);
            }
            if (donateCustomize != null) {
                donateCustomize.setColorFilter(this.getResources().getColor(ColorRes.theme3Primary), PorterDuff.Mode.SRC_ATOP);
            }
            if (donateDisable != null) {
                donateDisable.setColorFilter(this.getResources().getColor(ColorRes.theme3Primary), PorterDuff.Mode.SRC_ATOP);
            }
            this.getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(ColorRes.theme3Primary)));
            getWindow().setStatusBarColor(getResources().getColor(ColorRes.theme3PrimaryDark));
        } else if (sPrefs.getInt("theme", 0) == 4) {
            // From theme 4 on, the bars are coloured before the icons, the reverse of branches 1
            // to 3; the steps touch separate views, so the order has no visible effect.
            this.getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(ColorRes.theme4Primary)));
            getWindow().setStatusBarColor(getResources().getColor(ColorRes.theme4PrimaryDark));
            // Each icon is still checked for null, since a button found by id may have no left
            // drawable.
            if (donatePredefined != null) {
                donatePredefined.setColorFilter(this.getResources().getColor(ColorRes.theme4Primary), PorterDuff.Mode.SRC_ATOP);
            }
            if (donateCustomize != null) {
                donateCustomize.setColorFilter(this.getResources().getColor(ColorRes.theme4Primary), PorterDuff.Mode.SRC_ATOP);
            }
            if (donateDisable != null) {
                donateDisable.setColorFilter(this.getResources().getColor(ColorRes.theme4Primary), PorterDuff.Mode.SRC_ATOP);
            }
        } else if (sPrefs.getInt("theme", 0) == 5) {
            // Theme 5 follows the same pattern: theme5Primary on the bar and icons,
            // theme5PrimaryDark on the status bar.
            this.getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(ColorRes.theme5Primary)));
            getWindow().setStatusBarColor(getResources().getColor(ColorRes.theme5PrimaryDark));
            if (donatePredefined != null) {
                donatePredefined.setColorFilter(this.getResources().getColor(ColorRes.theme5Primary), PorterDuff.Mode.SRC_ATOP);
            }
            if (donateCustomize != null) {
                donateCustomize.setColorFilter(this.getResources().getColor(ColorRes.theme5Primary), PorterDuff.Mode.SRC_ATOP);
            }
            if (donateDisable != null) {
                donateDisable.setColorFilter(this.getResources().getColor(ColorRes.theme5Primary), PorterDuff.Mode.SRC_ATOP);
            }
        } else if (sPrefs.getInt("theme", 0) == 6) {
            this.getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(ColorRes.theme6Primary)));
            getWindow().setStatusBarColor(getResources().getColor(ColorRes.theme6PrimaryDark));
            if (donatePredefined != null) {
                donatePredefined.setColorFilter(this.getResources().getColor(ColorRes.theme6Primary), PorterDuff.Mode.SRC_ATOP);
            }
            if (donateCustomize != null) {
                donateCustomize.setColorFilter(this.getResources().getColor(ColorRes.theme6Primary), PorterDuff.Mode.SRC_ATOP);
            }
            if (donateDisable != null) {
                donateDisable.setColorFilter(this.getResources().getColor(ColorRes.theme6Primary), PorterDuff.Mode.SRC_ATOP);
            }
        } else if (sPrefs.getInt("theme", 0) == 7) {
            this.getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(ColorRes.theme7Primary)));
            getWindow().setStatusBarColor(getResources().getColor(ColorRes.theme7PrimaryDark));
            if (donatePredefined != null) {
                donatePredefined.setColorFilter(this.getResources().getColor(ColorRes.theme7Primary), PorterDuff.Mode.SRC_ATOP);
            }
            if (donateCustomize != null) {
                donateCustomize.setColorFilter(this.getResources().getColor(ColorRes.theme7Primary), PorterDuff.Mode.SRC_ATOP);
            }
            if (donateDisable != null) {
                donateDisable.setColorFilter(this.getResources().getColor(ColorRes.theme7Primary), PorterDuff.Mode.SRC_ATOP);
            }
        } else if (sPrefs.getInt("theme", 0) == 8) {
            // For a stored 8 the bar and all present icons take theme8Primary and the status bar
            // theme8PrimaryDark.
            this.getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(ColorRes.theme8Primary)));
            getWindow().setStatusBarColor(getResources().getColor(ColorRes.theme8PrimaryDark));
            if (donatePredefined != null) {
                donatePredefined.setColorFilter(this.getResources().getColor(ColorRes.theme8Primary), PorterDuff.Mode.SRC_ATOP);
            }
            if (donateCustomize != null) {
                donateCustomize.setColorFilter(this.getResources().getColor(ColorRes.theme8Primary), PorterDuff.Mode.SRC_ATOP);
            }
            if (donateDisable != null) {
                donateDisable.setColorFilter(this.getResources().getColor(ColorRes.theme8Primary), PorterDuff.Mode.SRC_ATOP);
            }
        } else if (sPrefs.getInt("theme", 0) == 9) {
            this.getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(ColorRes.theme9Primary)));
            getWindow().setStatusBarColor(getResources().getColor(ColorRes.theme9PrimaryDark));
            if (donatePredefined != null) {
                donatePredefined.setColorFilter(this.getResources().getColor(ColorRes.theme9Primary), PorterDuff.Mode.SRC_ATOP);
            }
            if (donateCustomize != null) {
                donateCustomize.setColorFilter(this.getResources().getColor(ColorRes.theme9Primary), PorterDuff.Mode.SRC_ATOP);
            }
            if (donateDisable != null) {
                donateDisable.setColorFilter(this.getResources().getColor(ColorRes.theme9Primary), PorterDuff.Mode.SRC_ATOP);
            }
        } else if (sPrefs.getInt("theme", 0) == 10) {
            this.getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(ColorRes.theme10Primary)));
            getWindow().setStatusBarColor(getResources().getColor(ColorRes.theme10PrimaryDark));
            if (donatePredefined != null) {
                donatePredefined.setColorFilter(this.getResources().getColor(ColorRes.theme10Primary), PorterDuff.Mode.SRC_ATOP);
            }
            if (donateCustomize != null) {
                donateCustomize.setColorFilter(this.getResources().getColor(ColorRes.theme10Primary), PorterDuff.Mode.SRC_ATOP);
            }
            if (donateDisable != null) {
                donateDisable.setColorFilter(this.getResources().getColor(ColorRes.theme10Primary), PorterDuff.Mode.SRC_ATOP);
            }
        } else if (sPrefs.getInt("theme", 0) == 11) {
            // 11 is the highest value handled; a stored 12 passes every test and leaves the screen
            // in its laid-out colours.
            this.getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(ColorRes.theme11Primary)));
            getWindow().setStatusBarColor(getResources().getColor(ColorRes.theme11PrimaryDark));
            if (donatePredefined != null) {
                donatePredefined.setColorFilter(this.getResources().getColor(ColorRes.theme11Primary), PorterDuff.Mode.SRC_ATOP);
            }
            if (donateCustomize != null) {
                donateCustomize.setColorFilter(this.getResources().getColor(ColorRes.theme11Primary), PorterDuff.Mode.SRC_ATOP);
            }
            if (donateDisable != null) {
                donateDisable.setColorFilter(this.getResources().getColor(ColorRes.theme11Primary), PorterDuff.Mode.SRC_ATOP);
            }
        }
    }
}
