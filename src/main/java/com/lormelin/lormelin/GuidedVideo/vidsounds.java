/*
 * Shows a list of ten ambient-sound entries, each a title and an icon, and opens that entry's
 * video link with a generic ACTION_VIEW intent when it is tapped. onCreate builds the list through
 * VideoListAdapter and records the screen and each tap with ScreenTracker and Firebase Analytics.
 * It then recolours the action bar and status bar through applyThemeColors when the
 * "themesenabled" preference is on. Last, it sends a screen view to the application's shared
 * Tracker unless the "tracking" preference is off. The three arrays are matched only by index, so
 * a row's list position is what ties it to its URL.
 */
package com.lormelin.lormelin.GuidedVideo;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.lormelin.lormelin.MyApplication;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import app.res.ColorRes;
import app.res.DrawableRes;
import app.res.LayoutRes;
import app.res.ResourceIds;
import app.res.ScreenTracker;
import app.videos.VideoListAdapter;

public class vidsounds extends AppCompatActivity {

    ListView listView;
    /**
     * Row labels in display order; titles, icons and videoUrls must keep the same length and
     * order, because a tapped position indexes videoUrls directly, and a title with no matching
     * URL would make that row throw ArrayIndexOutOfBoundsException.
     */
    String[] titles = {
            "Forest",
            "Waterfall and birds",
            "Classical music",
            "Waves",
            "Snowstorm",
            "Wind",
            "Box fan",
            "White noise",
            "Brown noise",
            "Pink noise"
    };

    /**
     * Drawable resource ids in the same order as titles, handed to the adapter together with them.
     */
    Integer[] icons = {
            DrawableRes.soundForest,
            DrawableRes.soundWaterfall,
            DrawableRes.soundClassical,
            DrawableRes.soundWaves,
            DrawableRes.soundSnowstorm,
            DrawableRes.soundWind,
            DrawableRes.soundBoxFan,
            DrawableRes.soundWhiteNoise,
            DrawableRes.soundBrownNoise,
            DrawableRes.soundPinkNoise };

    /**
     * Link opened for the row at the same index, so entry 0 here belongs to titles[0].
     */
    String[] videoUrls = {
            "https://www.youtube.com/watch?v=OdIJ2x3nxzQ",
            "https://www.youtube.com/watch?v=rzM7R6Vzp4s",
            "https://www.youtube.com/watch?v=BjOmE53niTE",
            "https://www.youtube.com/watch?v=7F-F8-qHmq0",
            "https://www.youtube.com/watch?v=rYXX0VePUe4",
            "https://www.youtube.com/watch?v=qzo0wJyac0g",
            "https://www.youtube.com/watch?v=WedvnI3L8dg",
            "https://www.youtube.com/watch?v=1KaOrSuWZeM",
            "https://www.youtube.com/watch?v=iMrjYpU3YD4",
            "https://www.youtube.com/watch?v=CQBigIRlbk8"
    };

    /**
     * Reads the int "theme" preference (0 when unset) and maps values 1 to 11 onto matching colour
     * pairs: the Primary colour for the action bar and the PrimaryDark colour for the status bar,
     * e.g. theme 4 gives theme4Primary and theme4PrimaryDark; 0 or any other value leaves the
     * layout's own colours untouched.
     */
    public void applyThemeColors() {

        SharedPreferences settingsColorNeed = PreferenceManager.getDefaultSharedPreferences(getBaseContext());

        int colorNeed = settingsColorNeed.getInt("theme", 0);

        if (colorNeed==1){
            getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(ColorRes.theme1Primary)));
            getWindow().setStatusBarColor(getResources().getColor(ColorRes.theme1PrimaryDark));
        }
        else if (colorNeed==2){
            getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(ColorRes.theme2Primary)));
            getWindow().setStatusBarColor(getResources().getColor(ColorRes.theme2PrimaryDark));
        }
        else if (colorNeed==3){
            getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(ColorRes.theme3Primary)));
            getWindow().setStatusBarColor(getResources().getColor(ColorRes.theme3PrimaryDark));
        }
        else if (colorNeed==4){
            getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(ColorRes.theme4Primary)));
            getWindow().setStatusBarColor(getResources().getColor(ColorRes.theme4PrimaryDark));
        }
        else if (colorNeed==5){
            getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(ColorRes.theme5Primary)));
            getWindow().setStatusBarColor(getResources().getColor(ColorRes.theme5PrimaryDark));
        }
        else if (colorNeed==6){
            getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(ColorRes.theme6Primary)));
            getWindow().setStatusBarColor(getResources().getColor(ColorRes.theme6PrimaryDark));
        }
        else if (colorNeed==7){
            getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(ColorRes.theme7Primary)));
            getWindow().setStatusBarColor(getResources().getColor(ColorRes.theme7PrimaryDark));
        }
        else if (colorNeed==8){
            getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(ColorRes.theme8Primary)));
            getWindow().setStatusBarColor(getResources().getColor(ColorRes.theme8PrimaryDark));
        }
        else if (colorNeed==9){
            getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(ColorRes.theme9Primary)));
            getWindow().setStatusBarColor(getResources().getColor(ColorRes.theme9PrimaryDark));
        }
        else if (colorNeed==10){
            getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(ColorRes.theme10Primary)));
            getWindow().setStatusBarColor(getResources().getColor(ColorRes.theme10PrimaryDark));
        }
        else if (colorNeed==11){
            getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(ColorRes.theme11Primary)));
            getWindow().setStatusBarColor(getResources().getColor(ColorRes.theme11PrimaryDark));
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before findViewById below, or the list lookup finds nothing.
        setContentView(LayoutRes.activityVidsounds);

        // Declared final so the anonymous click listener can capture it.
        final FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);


        final ScreenTracker tracker = new ScreenTracker(this);
        tracker.trackScreen("VideosSounds");



        final VideoListAdapter adapter = new VideoListAdapter(this, titles, icons);
        listView = (ListView) findViewById(ResourceIds.soundsList);
        listView.setAdapter(adapter);

        listView.setOnItemClickListener(new  AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView parent, View view,
                                    int position, long id) {
                // Logged with null parameters, so only the event name is recorded, not which sound
                // was chosen.
                mFirebaseAnalytics.logEvent("VideoOpened_Sounds", null);

                tracker.trackEvent("VideoOpened_Sounds", -1); // log the event.

                // The list position picks the URL; for example, tapping the third row (position 2)
                // opens videoUrls[2] in whatever app handles the link, and startActivity throws
                // ActivityNotFoundException if none does.
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(videoUrls[position]));
                startActivity(intent);
            }
        });

        SharedPreferences settingCheck = PreferenceManager.getDefaultSharedPreferences(getBaseContext());
        // Theme colours default to off, so unless the user enabled them the layout's colours stay;
        // this runs after setContentView because applyThemeColors changes the window and action
        // bar.
        boolean checker = settingCheck.getBoolean("themesenabled", false);

        if (checker) {
            applyThemeColors();
        }

        //Tracking
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getBaseContext());
        // Tracking is opt-out: a missing "tracking" preference counts as true.
        boolean isTrackingEnabled = prefs.getBoolean("tracking", true);

        if (isTrackingEnabled) {
            // Obtain the shared Tracker instance.
            MyApplication application = (MyApplication) getApplication();
            Tracker mTracker = application.getTracker();
            Log.i("tracking", "Setting screen name: " + this.getClass().getSimpleName());
            // The screen name is the runtime simple class name, so renaming the class changes what
            // is reported.
            mTracker.setScreenName(this.getClass().getSimpleName());
            mTracker.send(new HitBuilders.ScreenViewBuilder().build());
        }

    }

}
