/*
 * Lists a set of talk videos and hands the chosen one to another app. titles, icons and videoUrls
 * are parallel by row index: the adapter draws titles and icons, and a click opens videoUrls at
 * the clicked position with an ACTION_VIEW intent. onCreate records the screen and every click
 * with Firebase Analytics and ScreenTracker. It recolours the bars when themes are enabled, and
 * sends a screen view to the application's tracker unless tracking is switched off.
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

public class vidother extends AppCompatActivity{

    /**
     * Found in onCreate from the talks list id and given the adapter and the click handler.
     */
    ListView videoList;
    /**
     * Six labels, matched by position to icons and videoUrls; reordering one array without the
     * others would pair a title with the wrong video.
     */
    String[] titles = {"All it takes is 10 mindful minutes", "Confessions of a depressed comic", "The power of vulnerability", "Looking past limits", "Break the silence for suicide survivors", "Depression, the secret we share"};
    Integer[] icons = {DrawableRes.iconMindfulMinutes, DrawableRes.iconDepressedComic, DrawableRes.iconVulnerability, DrawableRes.iconLookingPastLimits, DrawableRes.iconBreakTheSilence, DrawableRes.iconSecretWeShare};
    /**
     * Opened by row position. It holds six addresses, one for each title, and it mixes http and
     * https schemes, both of which are passed to the intent unchanged.
     */
    String[] videoUrls = {"https://www.youtube.com/watch?v=qzR62JJCMBQ",
            "https://www.youtube.com/watch?v=VYs05qPycYQ",
            "http://www.youtube.com/watch?v=iCvmsMzlF7o",
            "http://www.youtube.com/watch?v=YyBk55G7Keo",
            "https://www.youtube.com/watch?v=Hy4yby7ZAd0",
            "http://www.youtube.com/watch?v=-eBUcBfkVCo"};

    /**
     * Recolours just the action bar (primary) and status bar (dark variant) for theme numbers 1 to
     * 11. The default 0, or any value outside that range, leaves the layout's colours in place.
     * For instance, 10 selects theme10Primary and theme10PrimaryDark.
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
     * setContentView comes first because the list lookup and the action bar used by applyTheme
     * depend on it.
     */
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutRes.activityVidOther);

        //Analytics
        final FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        // Declared final so the click listener created below can use the same tracker instance.
        final ScreenTracker mScreenTracker;
        mScreenTracker=new ScreenTracker(this);
        mScreenTracker.trackScreen("VideosTEDTalks");

        // Rows appear in array order, so position n in the list is index n in every array.
        VideoListAdapter videoListAdapter = new VideoListAdapter(this, titles, icons);
        videoList = (ListView) findViewById(ResourceIds.tedTalksList);
        videoList.setAdapter(videoListAdapter);
        videoList.setOnItemClickListener(new AdapterView.OnItemClickListener(){

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Logs the same fixed event name for every row, then opens the video.
                mFirebaseAnalytics.logEvent("VideoOpened_TEDTalks", null);
                mScreenTracker.trackEvent("VideoOpened_TEDTalks", -1);
                // The system picks an app that can view the parsed address, and this screen
                // remains underneath it.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(videoUrls[position])));
            }
        });

        //Check Theme
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(getBaseContext());
        // When themes are off, which is the default, applyTheme is never called and the bars keep
        // their layout colours.
        boolean themesEnabled = preferences.getBoolean("themesenabled", false);
        if (themesEnabled) {
            applyTheme();
        }

        //Tracking
        boolean tracking = preferences.getBoolean("tracking", true);
        // Unless the tracking preference is false, one screen view named vidother, the class name,
        // is sent on each creation.
        if (tracking) {
            Tracker t = ((MyApplication) getApplication()).getTracker();
            Log.i("tracking", "Setting screen name: " + getClass().getSimpleName());
            t.setScreenName(getClass().getSimpleName());
            t.send(new HitBuilders.ScreenViewBuilder().build());
        }

    }

}
