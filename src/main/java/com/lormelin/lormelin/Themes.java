/*
 * Lets the user pick one of twelve color schemes and shows which one is active. Each button stores
 * two values in the default shared preferences, "themesenabled" and an integer "theme" from 0 to
 * 11, commits them, and opens MainActivity. When the screen is created, it reads those same
 * values. If themes are on, applyTheme recolors the version label, action bar and status bar for
 * the stored number; if not, the label shows the default theme name. Creation also reports the
 * screen to ScreenTracker and, unless "tracking" is false, sends an analytics screen view.
 */
package com.lormelin.lormelin;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import app.res.ColorRes;
import app.res.LayoutRes;
import app.res.MenuRes;
import app.res.ResourceIds;
import app.res.ScreenTracker;
import app.res.StringRes;

public class Themes extends AppCompatActivity {
    /**
     * Steps run in a fixed order: layout first so the views can be found, then the theme label,
     * then analytics, and last one click listener per button. All twelve listeners share the
     * single editor created here.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // setContentView must come before any findViewById below; without it the lookups return
        // null and the label and button calls throw.
        setContentView(LayoutRes.activityThemes);
        // This screen-tracking call, like the hit further down, is skipped when the "tracking"
        // preference is false.
        ScreenTracker screenTracker = new ScreenTracker(this);
        // ScreenTracker gets the fixed name "MenuThemes", while the Tracker hit further down is
        // named by the class simple name, "Themes".
        screenTracker.trackScreen("MenuThemes");
        TextView labelVersion = (TextView) findViewById(ResourceIds.labelVersion);

        // Absent keys fall back to defaults: "themesenabled" to false, so a fresh install shows
        // the default label, and "tracking" to true.
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getBaseContext());
        // One editor serves every listener; each click overwrites both "themesenabled" and "theme"
        // before committing, so nothing from an earlier click survives.
        final SharedPreferences.Editor editor = prefs.edit();

        boolean themesEnabled = prefs.getBoolean("themesenabled", false);

        // With themes off, only the label's text and color change here; the action bar and status
        // bar are left untouched.
        if(!themesEnabled){
            labelVersion.setTextColor(getResources().getColor(ColorRes.defaultThemeText));
            labelVersion.setText(getResources().getString(StringRes.themeLabelPrefix) + " " + getResources().getString(StringRes.defaultThemeName));
        } else {
            // applyTheme reads "theme" on its own; if themes are enabled but the number is outside
            // 1 to 11, nothing changes and the label keeps its layout text.
            applyTheme();
        }

        // A missing "tracking" key counts as enabled, so screen views are sent until the
        // preference is stored as false.
        boolean trackingEnabled = prefs.getBoolean("tracking", true);

        if (trackingEnabled) {
            // The cast requires the application object to be a MyApplication; any other class
            // throws ClassCastException here.
            Tracker tracker = ((MyApplication) getApplication()).getTracker();

            Log.i("tracking", "Setting screen name: " + getClass().getSimpleName());
            // The screen name is set before send, so the ScreenViewBuilder hit built next is
            // recorded under "Themes".
            tracker.setScreenName(getClass().getSimpleName());
            tracker.send(new HitBuilders.ScreenViewBuilder().build());
        }

        // Button to stored number, as set in the listeners below: Standard 0, StandardAmoled 1,
        // StandardPCMode 2, StandardAmoledPCMode 3, Sakura 4, SakuraAmoled 5, Aurora 6,
        // AuroraAmoled 7, UnderwaterBlue 8, UnderwaterBlueAmoled 9, AltStandard 10, AltGreen 11.
        Button configureStandard = (Button)findViewById(ResourceIds.configureStandard);
        Button configureStandardAmoled = (Button)findViewById(ResourceIds.configureStandardAmoled);
        Button configureStandardPCMode = (Button)findViewById(ResourceIds.configureStandardPCMode);
        Button configureStandardAmoledPCMode = (Button)findViewById(ResourceIds.configureStandardAmoledPCMode);
        Button configureSakura = (Button)findViewById(ResourceIds.configureSakura);
        Button configureSakuraAmoled = (Button)findViewById(ResourceIds.configureSakuraAmoled);
        Button configureAurora = (Button)findViewById(ResourceIds.configureAurora);
        Button configureAuroraAmoled = (Button)findViewById(ResourceIds.configureAuroraAmoled);
        Button configureUnderwaterBlue = (Button)findViewById(ResourceIds.configureUnderwaterBlue);
        Button configureUnderwaterBlueAmoled = (Button)findViewById(ResourceIds.configureUnderwaterBlueAmoled);
        Button configureAltStandard = (Button)findViewById(ResourceIds.configureAltStandard);
        Button configureAltGreen = (Button)findViewById(ResourceIds.configureAltGreen);

        configureStandardAmoled.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Every themed button follows the same steps: turn themes on, store its own
                // number, commit, then start MainActivity. commit writes synchronously, so the
                // values are persisted before the new activity is launched. For example, this
                // button stores 1, and applyTheme later takes its theme 1 branch.
                editor.putBoolean("themesenabled", true);
                editor.putInt("theme", 1);
                editor.commit();
                Intent i = new Intent(Themes.this, MainActivity.class);
                startActivity(i);
            }
        });

        configureStandardPCMode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                editor.putBoolean("themesenabled", true);
                editor.putInt("theme", 2);
                editor.commit();
                Intent i = new Intent(Themes.this, MainActivity.class);
                startActivity(i);
            }
        });

        configureStandardAmoledPCMode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                editor.putBoolean("themesenabled", true);
                editor.putInt("theme", 3);
                editor.commit();
                Intent i = new Intent(Themes.this, MainActivity.class);
                startActivity(i);
            }
        });

        configureSakura.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                editor.putBoolean("themesenabled", true);
                editor.putInt("theme", 4);
                editor.commit();
                Intent i = new Intent(Themes.this, MainActivity.class);
                startActivity(i);
            }
        });

        configureSakuraAmoled.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                editor.putBoolean("themesenabled", true);
                editor.putInt("theme", 5);
                editor.commit();
                Intent i = new Intent(Themes.this, MainActivity.class);
                startActivity(i);
            }
        });

        configureAurora.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                editor.putBoolean("themesenabled", true);
                editor.putInt("theme", 6);
                editor.commit();
                Intent i = new Intent(Themes.this, MainActivity.class);
                startActivity(i);
            }
        });

        configureAuroraAmoled.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                editor.putBoolean("themesenabled", true);
                editor.putInt("theme", 7);
                editor.commit();
                Intent i = new Intent(Themes.this, MainActivity.class);
                startActivity(i);
            }
        });

        configureUnderwaterBlue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                editor.putBoolean("themesenabled", true);
                editor.putInt("theme", 8);
                editor.commit();
                Intent i = new Intent(Themes.this, MainActivity.class);
                startActivity(i);
            }
        });

        configureStandard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Standard is the only choice that turns themes off. It also resets "theme" to 0,
                // a number applyTheme has no branch for, so both keys point to the default look.
                editor.putBoolean("themesenabled", false);
                editor.putInt("theme", 0);
                editor.commit();
                Intent i = new Intent(Themes.this, MainActivity.class);
                startActivity(i);
            }
        });

        configureUnderwaterBlueAmoled.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                editor.putBoolean("themesenabled", true);
                editor.putInt("theme", 9);
                editor.commit();
                Intent i = new Intent(Themes.this, MainActivity.class);
                startActivity(i);
            }
        });

        configureAltStandard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                editor.putBoolean("themesenabled", true);
                editor.putInt("theme", 10);
                editor.commit();
                Intent i = new Intent(Themes.this, MainActivity.class);
                startActivity(i);
            }
        });

        configureAltGreen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                editor.putBoolean("themesenabled", true);
                // This is the highest stored number. applyTheme's branches stop at 11, so a new
                // button needs a new number and a matching branch there.
                editor.putInt("theme", 11);
                editor.commit();
                Intent i = new Intent(Themes.this, MainActivity.class);
                startActivity(i);
            }
        });

    }
    /**
     * Inflates the themes menu resource into the action bar; returning true makes the menu show.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(MenuRes.menuThemes, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // The action item is consumed and does nothing; every other item falls through to the
        // superclass handler.
        if (id == ResourceIds.actionItem) {

            return true;
        }

        return super.onOptionsItemSelected(item);

    }

    // Colors the label, action bar and status bar for the saved theme
    public void applyTheme(){
        // "theme" defaults to 0. Zero, or any value other than 1 to 11, matches no branch and
        // leaves the label, action bar and status bar unchanged.
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getBaseContext());
        int chosenTheme = prefs.getInt("theme", 0);
        TextView labelVersion = (TextView) findViewById(ResourceIds.labelVersion);

        // Every branch repeats the same four steps with its own resources: it sets the label color
        // to the primary color and its text to the prefix, a space and the theme name. It then
        // paints the action bar with the primary color and the status bar with a separate color.
        // For example, stored 6 gives the label and action bar theme6Primary, the text from
        // themeLabelPrefix plus theme6Name, and the status bar theme6StatusBar.
        if (chosenTheme == 1) {
            labelVersion.setTextColor(getResources().getColor(ColorRes.theme1Primary));
            labelVersion.setText(getResources().getString(StringRes.themeLabelPrefix) + " " + getResources().getString(StringRes.theme1Name));
            // Requires the activity to have a support action bar, since getSupportActionBar's
            // result is used here without a null check.
            getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(ColorRes.theme1Primary)));
            getWindow().setStatusBarColor(getResources().getColor(ColorRes.theme1StatusBar));
        } else if (chosenTheme == 2) {
            labelVersion.setTextColor(getResources().getColor(ColorRes.theme2Primary));
            labelVersion.setText(getResources().getString(StringRes.themeLabelPrefix) + " " + getResources().getString(StringRes.theme2Name));
            getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(ColorRes.theme2Primary)));
            getWindow().setStatusBarColor(getResources().getColor(ColorRes.theme2StatusBar));
        } else if (chosenTheme == 3) {
            labelVersion.setTextColor(getResources().getColor(ColorRes.theme3Primary));
            labelVersion.setText(getResources().getString(StringRes.themeLabelPrefix) + " " + getResources().getString(StringRes.theme3Name));
            getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(ColorRes.theme3Primary)));
            getWindow().setStatusBarColor(getResources().getColor(ColorRes.theme3StatusBar));
        } else if (chosenTheme == 4) {
            labelVersion.setTextColor(getResources().getColor(ColorRes.theme4Primary));
            labelVersion.setText(getResources().getString(StringRes.themeLabelPrefix) + " " + getResources().getString(StringRes.theme4Name));
            getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(ColorRes.theme4Primary)));
            getWindow().setStatusBarColor(getResources().getColor(ColorRes.theme4StatusBar));
        } else if (chosenTheme == 5) {
            labelVersion.setTextColor(getResources().getColor(ColorRes.theme5Primary));
            labelVersion.setText(getResources().getString(StringRes.themeLabelPrefix) + " " + getResources().getString(StringRes.theme5Name));
            getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(ColorRes.theme5Primary)));
            getWindow().setStatusBarColor(getResources().getColor(ColorRes.theme5StatusBar));
        } else if (chosenTheme == 6) {
            labelVersion.setTextColor(getResources().getColor(ColorRes.theme6Primary));
            labelVersion.setText(getResources().getString(StringRes.themeLabelPrefix) + " " + getResources().getString(StringRes.theme6Name));
            getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(ColorRes.theme6Primary)));
            getWindow().setStatusBarColor(getResources().getColor(ColorRes.theme6StatusBar));
        } else if (chosenTheme == 7) {
            labelVersion.setTextColor(getResources().getColor(ColorRes.theme7Primary));
            labelVersion.setText(getResources().getString(StringRes.themeLabelPrefix) + " " + getResources().getString(StringRes.theme7Name));
            getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(ColorRes.theme7Primary)));
            getWindow().setStatusBarColor(getResources().getColor(ColorRes.theme7StatusBar));
        } else if (chosenTheme == 8) {
            labelVersion.setTextColor(getResources().getColor(ColorRes.theme8Primary));
            labelVersion.setText(getResources().getString(StringRes.themeLabelPrefix) + " " + getResources().getString(StringRes.theme8Name));
            getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(ColorRes.theme8Primary)));
            getWindow().setStatusBarColor(getResources().getColor(ColorRes.theme8StatusBar));
        } else if (chosenTheme == 9) {
            labelVersion.setTextColor(getResources().getColor(ColorRes.theme9Primary));
            labelVersion.setText(getResources().getString(StringRes.themeLabelPrefix) + " " + getResources().getString(StringRes.theme9Name));
            getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(ColorRes.theme9Primary)));
            getWindow().setStatusBarColor(getResources().getColor(ColorRes.theme9StatusBar));
        } else if (chosenTheme == 10) {
            labelVersion.setTextColor(getResources().getColor(ColorRes.theme10Primary));
            labelVersion.setText(getResources().getString(StringRes.themeLabelPrefix) + " " + getResources().getString(StringRes.theme10Name));
            getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(ColorRes.theme10Primary)));
            getWindow().setStatusBarColor(getResources().getColor(ColorRes.theme10StatusBar));
        } else if (chosenTheme == 11) {
            labelVersion.setTextColor(getResources().getColor(ColorRes.theme11Primary));
            labelVersion.setText(getResources().getString(StringRes.themeLabelPrefix) + " " + getResources().getString(StringRes.theme11Name));
            getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(ColorRes.theme11Primary)));
            getWindow().setStatusBarColor(getResources().getColor(ColorRes.theme11StatusBar));
        }
    }
}
