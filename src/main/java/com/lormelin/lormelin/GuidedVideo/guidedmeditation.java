/*
 * Lists guided meditation videos and opens the chosen one outside the app. Three parallel arrays
 * describe the rows by index: the adapter shows titles and icons, and a row click opens the entry
 * in videoUrls at the same position through an ACTION_VIEW intent. onCreate also logs the screen
 * and every click to Firebase Analytics and ScreenTracker. It applies the saved theme to the bars
 * when themes are enabled, and sends a screen view to the application's tracker when tracking is
 * on.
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

import app.res.ColorRes;
import app.res.DrawableRes;
import app.res.LayoutRes;
import app.res.ResourceIds;
import app.res.ScreenTracker;
import app.videos.VideoListAdapter;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.lormelin.lormelin.MyApplication;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

public class guidedmeditation extends AppCompatActivity{

    /**
     * Set in onCreate from the meditation list id; the adapter and the click listener are attached
     * to it.
     */
    ListView videoList;
    /**
     * Nine row labels. Entry i here goes with icons[i] and videoUrls[i], so all three arrays must
     * keep the same length and order.
     */
    String[] titles = {"Banishing Depression", "Clearing Negativity", "Stress Relief", "Anxiety Relief", "Positive Affirmations", "Muscle Relaxation 1", "Muscle Relaxation 2", "Healing Spirit 1", "Healing Spirit 2"};
    Integer[] icons = {DrawableRes.iconBanishingDepression, DrawableRes.iconClearingNegativity, DrawableRes.iconStressRelief, DrawableRes.iconAnxietyRelief, DrawableRes.iconPositiveAffirmations, DrawableRes.iconMuscleRelaxation1, DrawableRes.iconMuscleRelaxation2, DrawableRes.iconHealingSpirit1, DrawableRes.iconHealingSpirit2};
    /**
     * A row click reads videoUrls[position], so this array needs an entry for every row the
     * adapter shows.
     */
    String[] videoUrls = {"https://www.youtube.com/watch?v=2nV-v8zXpH0",
            "https://www.youtube.com/watch?v=EPWpV064K24",
            "https://www.youtube.com/watch?v=o94tvFUttco",
            "https://www.youtube.com/watch?v=8_jcEpwKQXc",
            "https://www.youtube.com/watch?v=s6Eer8WjOqk",
            "https://www.youtube.com/watch?v=zqJ2OMwP2n4",
            "https://www.youtube.com/watch?v=fDZI-4udE_o",
            "https://www.youtube.com/watch?v=bEl6_pRK4-w",
            "https://www.youtube.com/watch?v=EIJQsE8C5Is"};

    /**
     * Colours only the action bar, with the theme's primary colour, and the status bar, with its
     * dark variant. Values 1 to 11 pick a theme, and 0 (the default) or any other value changes
     * nothing. Example: 5 gives theme5Primary and theme5PrimaryDark.
     */
    public void applyTheme(){
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(getBaseContext());
        int theme = preferences.getInt("theme", 0);

        if(theme == 1){
            getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(ColorRes.theme1Primary)));

            getWindow().setStatusBarColor(getResources().getColor(ColorRes.theme1PrimaryDark));
        }else if(theme == 2){
            getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(ColorRes.theme2Primary)));

            getWindow().setStatusBarColor(getResources().getColor(ColorRes.theme2PrimaryDark));
        }else if(theme == 3){
            getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(ColorRes.theme3Primary)));

            getWindow().setStatusBarColor(getResources().getColor(ColorRes.theme3PrimaryDark));
        }else if(theme == 4){
            getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(ColorRes.theme4Primary)));

            getWindow().setStatusBarColor(getResources().getColor(ColorRes.theme4PrimaryDark));
        }else if(theme == 5){
            getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(ColorRes.theme5Primary)));

            getWindow().setStatusBarColor(getResources().getColor(ColorRes.theme5PrimaryDark));
        }else if( theme == 6){
            getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(ColorRes.theme6Primary)));

            getWindow().setStatusBarColor(getResources().getColor(ColorRes.theme6PrimaryDark));
        }else if(theme  == 7){
            getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(ColorRes.theme7Primary)));

            getWindow().setStatusBarColor(getResources().getColor(ColorRes.theme7PrimaryDark));
        }else if(theme == 8){
            getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(ColorRes.theme8Primary)));

            getWindow().setStatusBarColor(getResources().getColor(ColorRes.theme8PrimaryDark));
        }else if(theme == 9){
            getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(ColorRes.theme9Primary)));

            getWindow().setStatusBarColor(getResources().getColor(ColorRes.theme9PrimaryDark));
        }else if(theme == 10){
            getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(ColorRes.theme10Primary)));

            getWindow().setStatusBarColor(getResources().getColor(ColorRes.theme10PrimaryDark));
        }else if(theme ==11){
            getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(ColorRes.theme11Primary)));

            getWindow().setStatusBarColor(getResources().getColor(ColorRes.theme11PrimaryDark));
        }

    }

    /**
     * The layout must be set first, since the list and the action bar that applyTheme colours both
     * come from it.
     */
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutRes.activityGuidedMeditation);

        //Analytics
        final FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        // Both trackers are final so that the anonymous click listener below can capture them.
        final ScreenTracker mScreenTracker;
        mScreenTracker=new ScreenTracker(this);
        mScreenTracker.trackScreen("VideosMeditations");

        VideoListAdapter videoListAdapter = new VideoListAdapter(this, titles, icons);
        videoList = (ListView) findViewById(ResourceIds.meditationList);
        videoList.setAdapter(videoListAdapter);
        videoList.setOnItemClickListener(new AdapterView.OnItemClickListener(){

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Each click is counted before the video opens. The event names are fixed, so they
                // do not say which row was chosen.
                mFirebaseAnalytics.logEvent("VideoOpened_Meditation", null);
                mScreenTracker.trackEvent("VideoOpened_Meditations", -1);

                // ACTION_VIEW with the parsed web address lets the system choose an installed app
                // that can show it, and this list stays beneath that app.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(videoUrls[position])));
            }
        });

        //Check Theme
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(getBaseContext());
        // Themes are off unless enabled, and even then only the bar colours change on this screen.
        boolean themesEnabled = preferences.getBoolean("themesenabled", false);
        if (themesEnabled) {
            applyTheme();
        }

        //Tracking
        boolean tracking = preferences.getBoolean("tracking", true);
        // Tracking defaults to on; the screen name sent is the class name, guidedmeditation.
        if (tracking) {
            Tracker t = ((MyApplication) getApplication()).getTracker();
            Log.i("tracking", "Setting screen name: " + getClass().getSimpleName());
            t.setScreenName(getClass().getSimpleName());
            t.send(new HitBuilders.ScreenViewBuilder().build());
        }
    }

}
