/*
 * Shows the result of a completed self-test. The score and two issue flags arrive as intent
 * extras. onCreate shows the score with band advice and saves a dated row with a band summary to
 * the local results store. It hides every help resource view, then reveals groups according to the
 * score, the flags and per-country preferences, sending analytics events along the way, most of
 * them only when the tracking preference is on. A reminder button schedules a repeating alarm and
 * records it in shared preferences, and applyTheme recolours the bars and button icons from a
 * stored theme number.
 */
package com.lormelin.lormelin.Test;

import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.PendingIntent;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import data.MoodDatabase;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.lormelin.lormelin.MyApplication;

import java.text.DateFormat;
import java.util.Calendar;
import java.util.Date;

import app.res.ColorRes;
import app.res.DrawableRes;
import app.res.LayoutRes;
import app.res.MenuRes;
import app.res.ResourceIds;
import app.res.ScreenTracker;
import app.res.StringRes;

/**
 * Screen state lives in fields filled in onCreate; scoreMessage and the click listeners read them
 * afterwards, so the extras must be copied in before the listeners and the result row use them.
 */
public class Results extends AppCompatActivity {

    /**
     * Opened in a browser through ACTION_VIEW by the sleep help button's click listener.
     */
    String sleepUrl="http://www.helpguide.org/articles/sleep/how-to-sleep-better.htm";
    /**
     * Opened in a browser through ACTION_VIEW by the suicide help button's click listener.
     */
    String suicideUrl="http://www.helpguide.org/articles/suicide-prevention/suicide-help-dealing-with-your-suicidal-thoughts-and-feelings.htm";
    TextView scoreText;
    TextView adviceText;
    /**
     * Copied from the SCORE extra; stays 0 when the starting intent has no extras, which falls
     * into the lowest band.
     */
    int score;
    /**
     * Both flags come from the extras and stay false when absent; each one reveals its own group
     * of resource views in onCreate.
     */
    boolean sleepIssues;
    boolean suicideIssues;
    /**
     * Opened in onCreate and closed in onDestroy; receives the result row for this test.
     */
    private MoodDatabase resultStore;
    /**
     * Assigned in onCreate before any click listener is attached, so the listeners always find it
     * set.
     */
    private FirebaseAnalytics analytics;

    /**
     * Picks a band summary by fixed thresholds: below 5, 5 to 9, 10 to 14, 15 to 19, and 20 or
     * more through the final return. A negative score lands in the first band. Example: 12 fails
     * score<5 and score<10, then passes 9<12<15, giving the 10 to 14 text. onCreate stores this
     * text with the result row, separate from the advice shown on screen.
     */
    public String scoreMessage(int score){
        if(score<5) return getString(StringRes.assessmentScore0to4);
        if(score>4 && score<10) return getString(StringRes.assessmentScore5to9);
        if(score>9 && score<15) return getString(StringRes.assessmentScore10to14);
        if(score>14 && score<20) return getString(StringRes.assessmentScore15to19);
        return getString(StringRes.assessmentScore20plus);
    }

    /**
     * Schedules a repeating reminder broadcast to AlarmReceiver1 every 14 days, first due one
     * interval from now, records the choice in default shared preferences and hides the sign-up
     * button and its text. It is reached from the button listener that onCreate attaches only
     * while pref_notification is not yet true.
     */
    public void enableNotification(){

        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getBaseContext());
        SharedPreferences.Editor editor = prefs.edit();

        AlarmManager alarmManager = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
        Intent alarmIntent = new Intent(this, AlarmReceiver1.class);
        // Request code 0 with FLAG_UPDATE_CURRENT gives the same PendingIntent on every call, so
        // the cancel below clears an alarm set earlier here before the new one is registered;
        // Android 12 and later require a mutability flag such as FLAG_IMMUTABLE.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(this, 0, alarmIntent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        alarmIntent.setData(Uri.parse("custom://" + System.currentTimeMillis()));
        alarmManager.cancel(pendingIntent);

        Calendar cal = Calendar.getInstance();
        int days=14;
        // Casting to long first makes the product 64-bit. 14 days gives 1,209,600,000 ms, which
        // still fits an int, but 25 days or more would overflow int arithmetic.
        long interval= (long)days*24*60*60*1000;//days, hours, minutes, seconds, milli
        // RTC_WAKEUP counts in wall-clock time and wakes the device; the inexact variant lets the
        // system shift the alarm, so reminders can arrive somewhat later than the stored time.
        alarmManager.setInexactRepeating(AlarmManager.RTC_WAKEUP,  cal.getTimeInMillis() + interval,interval,pendingIntent);
        // Recomputed from the same unchanged Calendar, so it equals the first trigger time just
        // passed to the alarm.
        long alarmtime=cal.getTimeInMillis() + interval;

        editor.putBoolean("pref_notification", true);
        editor.putLong("alarmtime", alarmtime);
        // Saved as the string "2", matching days/7 = 2 as printed in the log line below.
        editor.putString("pref_frequency", "2");
        Log.d("DepTest", "Notification every " + String.valueOf(days/7) + " weeks enabled @ " + String.valueOf(alarmtime));
        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // a later read of pref_notification already sees true.
        editor.apply();
        Button enableNotificationBtn=findViewById(ResourceIds.enableNotificationButton);
        TextView signedUpForNotifications=findViewById(ResourceIds.notificationText);
        // Hiding both views keeps a second tap on this screen from scheduling again.
        enableNotificationBtn.setVisibility(View.GONE);
        signedUpForNotifications.setVisibility(View.GONE);
    }

    @Override
    public void onBackPressed() {
        Intent testMainIntent=new Intent(this,TestMainActivity.class);
        startActivity(testMainIntent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // Captured by the find-help click listener below.
        String findHelp_url = getResources().getString(StringRes.findHelpUrl);
        super.onCreate(savedInstanceState);
        setContentView(LayoutRes.activityResults);
        final SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(getBaseContext());
        // Defaults to false, so the score-based resource block stays hidden unless the preference
        // was set.
        final boolean countryShowWebsite=sharedPreferences.getBoolean("countryshowwebsite", false);
        // Defaults to true when never set. It is read once, so the listeners keep this value even
        // if the preference changes while the screen is open.
        final boolean tracking= sharedPreferences.getBoolean("tracking",true);

        // declare a FirebaseAnalytics instance
        analytics = FirebaseAnalytics.getInstance(this);
        // Logged on every creation, including a screen rebuilt after a rotation.
        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.ITEM_NAME,"TestResults");
        analytics.logEvent("ScreenView", bundle);

        final ScreenTracker screenTracker = new ScreenTracker(this);
        screenTracker.trackScreen("TestResults");

        // The application object must be MyApplication, or this cast throws ClassCastException.
        final Tracker tracker = ((MyApplication) getApplication()).getTracker();



        Bundle extras = getIntent().getExtras();
        // With no extras the fields keep their defaults, score 0 and both flags false; getInt and
        // getBoolean likewise return 0 and false for a missing key.
        if(extras!=null) {
            this.score = extras.getInt("SCORE");
            this.sleepIssues=extras.getBoolean("SLEEPISSUES");
            this.suicideIssues=extras.getBoolean("SUICIDEISSUES");
        }


        View sleepLabelTV=findViewById(ResourceIds.sleepLabel);
        scoreText = findViewById(ResourceIds.scoreText);
        adviceText = findViewById(ResourceIds.adviceText);
        Button findHelpBtn=findViewById(ResourceIds.findHelpButton);
        Button sleepHelpBtn=findViewById(ResourceIds.sleepHelpButton);
        Button suicideHelpBtn=findViewById(ResourceIds.suicideHelpButton);
        Button onlineTherapyBtn=findViewById(ResourceIds.onlineTherapyButton);
        Button callHotlineBtn=findViewById(ResourceIds.callHotlineButton);
        TextView headerTV=findViewById(ResourceIds.resourcesHeader);
        final View onlineTherapyTV=findViewById(ResourceIds.onlineTherapyText);
        View sleepHelpTV=findViewById(ResourceIds.sleepHelpText);
        View suicideHelpTV=findViewById(ResourceIds.suicideHelpText);
        final View suicideHelpExtraTV=findViewById(ResourceIds.suicideHelpExtraText);

        // Each web resource button follows the same pattern: record the event through
        // ScreenTracker, send the Tracker hit and Firebase event only when tracking is on, then
        // open the page with ACTION_VIEW.
        findHelpBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                screenTracker.trackEvent("TestResults_FindHelp",-1);
                if(tracking){
                    tracker.send(new HitBuilders.EventBuilder()
                            .setCategory("Test")
                            .setAction("Resource Button Pressed")
                            .build());
                    analytics.logEvent("TestResource_FindHelp",null);
                }
                Uri uri = Uri.parse(findHelp_url);
                Intent it = new Intent(Intent.ACTION_VIEW, uri);
                startActivity(it);
            }
        });

        sleepHelpBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                screenTracker.trackEvent("TestResults_SleepingTips",-1);
                if(tracking){
                    tracker.send(new HitBuilders.EventBuilder()
                            .setCategory("Test")
                            .setAction("Sleep Button Pressed")
                            .build());
                    analytics.logEvent("TestResource_Sleep", null);
                }
                Uri uri = Uri.parse(sleepUrl);
                Intent it = new Intent(Intent.ACTION_VIEW, uri);
                startActivity(it);
            }
        });

        suicideHelpBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                screenTracker.trackEvent("TestResults_ManagingSuicide",-1);
                if(tracking){
                    tracker.send(new HitBuilders.EventBuilder()
                            .setCategory("Test")
                            .setAction("Suicide Button Pressed")
                            .build());
                    analytics.logEvent("TestResource_Suicide",null);
                }
                Uri uri = Uri.parse(suicideUrl);
                Intent it = new Intent(Intent.ACTION_VIEW, uri);
                startActivity(it);
            }
        });

        // Same pattern as the other web buttons, with the address given inline.
        onlineTherapyBtn.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                screenTracker.trackEvent("TestResults_BetterHelp", -1);
                if(tracking) {
                    analytics.logEvent("TestResource_OnlineTherapy",null);
                    tracker.send(new HitBuilders.EventBuilder()
                            .setCategory("Test")
                            .setAction("Online Therapy Button Pressed")
                            .build());
                }
                Uri uri = Uri.parse("http://betterhelp.go2cloud.org/aff_c?offer_id=2&aff_id=AFFILIATE_ID&url_id=2&source=androidmainapptest");
                Intent intent=new Intent(Intent.ACTION_VIEW,uri);
                startActivity(intent);
            }
        });

        // No Tracker hit is sent here. The helpline name and number are read from string resources
        // on each click and shown in a confirmation dialog before anything is dialled.
        callHotlineBtn.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                screenTracker.trackEvent("TestResults_CallHotline",-1);
                analytics.logEvent("TestResource_CallHelpline", null);
                final String hotlineNumber=getResources().getString(StringRes.hotlineNumber);
                final String hotlineName=getResources().getString(StringRes.hotlineName);
                AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(Results.this);
                alertDialogBuilder.setMessage("Call " + hotlineName+"? ("+ hotlineNumber + ")")
                        .setPositiveButton(StringRes.dialogPositive, new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                // ACTION_DIAL only opens the dialer with the number filled in; the
                                // user still places the call, so no call permission is needed.
                                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + hotlineNumber));
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                startActivity(intent);
                            }
                        })
                        .setNegativeButton(StringRes.dialogNegative, new DialogInterface.OnClickListener() {
                            // Left empty; the dialog dismisses itself when either button is
                            // pressed.
                            public void onClick(DialogInterface dialog, int id) {

                            }
                        });
                alertDialogBuilder.show();
            }
        });

        // Every resource view starts hidden. The blocks below only ever make views visible, apart
        // from the sleep label, so each view shows only if some condition reveals it.
        headerTV.setVisibility(View.GONE);
        findHelpBtn.setVisibility(View.GONE);
        sleepHelpBtn.setVisibility(View.GONE);
        suicideHelpBtn.setVisibility(View.GONE);
        onlineTherapyBtn.setVisibility(View.GONE);
        headerTV.setVisibility(View.GONE);
        onlineTherapyTV.setVisibility(View.GONE);
        suicideHelpTV.setVisibility(View.GONE);
        sleepHelpTV.setVisibility(View.GONE);
        sleepLabelTV.setVisibility(View.GONE);
        suicideHelpExtraTV.setVisibility(View.GONE);
        callHotlineBtn.setVisibility(View.GONE);

        // Same bands as scoreMessage. Together the branches cover every int, so the score line and
        // advice are always set. Example: 17 fails the first three tests and passes 14<17<20,
        // showing the 15 to 19 advice.
        if(score<5){
            scoreText.setText(getString(StringRes.yourScore) + " " +score+ ". ");
            adviceText.setText(getString(StringRes.adviceScore0to4));
        }else if (score>4 && score<10){
            scoreText.setText(getString(StringRes.yourScore) + " " +score+ ". ");
            adviceText.setText(getString(StringRes.adviceScore5to9));
        }else if (score>9 && score<15){
            scoreText.setText(getString(StringRes.yourScore) + " " +score+ ". ");
            adviceText.setText(getString(StringRes.adviceScore10to14));
        }else if (score>14 && score<20){
            scoreText.setText(getString(StringRes.yourScore) + " " +score+ ". ");
            adviceText.setText(getString(StringRes.adviceScore15to19));
        }else if(score>19){
            scoreText.setText(getString(StringRes.yourScore) + " " +score+ ". ");
            adviceText.setText(getString(StringRes.adviceScore20plus));
        }



        // This flag gates the Tracker hits and the TestScore Firebase event here; ScreenTracker
        // checks it itself. The ScreenView event and the helpline event are sent whatever it holds.
        if(tracking){
            Log.i("tracking","Setting screen name: " + this.getClass().getSimpleName());
            tracker.setScreenName(this.getClass().getSimpleName());
            tracker.send(new HitBuilders.ScreenViewBuilder()
                    .build());

            // The score itself travels as the event value.
            tracker.send(new HitBuilders.EventBuilder()
                    .setCategory("Test")
                    .setAction("Test Score")
                    .setValue(score)
                    .build());

            Bundle bdl = new Bundle();
            bdl.putString(FirebaseAnalytics.Param.ITEM_NAME,String.valueOf(score));
            analytics.logEvent("TestScore",bdl);

        }

        screenTracker.trackEvent("TestScore", score);



        // This block shows the sleep and suicide help texts but not their buttons, which appear
        // only through the flag blocks below. Its Firebase event is sent whatever the tracking
        // preference holds.
        if(score > 9 && countryShowWebsite) {//Show resource and therapy buttons for a score above 9 if enabled for the selected country
            analytics.logEvent("TestResourceShown_Most",null);
            headerTV.setVisibility(View.VISIBLE);
            onlineTherapyBtn.setVisibility(View.VISIBLE);
            onlineTherapyTV.setVisibility(View.VISIBLE);
            findHelpBtn.setVisibility(View.VISIBLE);
            suicideHelpTV.setVisibility(View.VISIBLE);
            sleepHelpTV.setVisibility(View.VISIBLE);
            if(tracking) tracker.send(new HitBuilders.EventBuilder()
                    .setCategory("Test")
                    .setAction("Resources Button Visible")
                    .build());
        }

        // The three reveal blocks are independent, so a high score with both flags set shows the
        // union of their views; making a view visible twice is harmless.
        if(sleepIssues){//have indicated problems with sleep - show sleep buttons and resource
            headerTV.setVisibility(View.VISIBLE);
            sleepHelpBtn.setVisibility(View.VISIBLE);
            sleepHelpTV.setVisibility((View.VISIBLE));
            sleepLabelTV.setVisibility(View.VISIBLE);
            if(tracking){
                analytics.logEvent("TestResourceShown_Sleep",null);
                tracker.send(new HitBuilders.EventBuilder()
                        .setCategory("Test")
                        .setAction("Sleep Button Visible")
                        .build());
            }
        }
        if(suicideIssues){//have indicated suicidal thoughts etc - show suicide buttons and resource
            headerTV.setVisibility(View.VISIBLE);
            suicideHelpBtn.setVisibility(View.VISIBLE);
            // Net effect of this line and the next: the sleep label ends up visible only when the
            // sleep flag is also set.
            sleepLabelTV.setVisibility(View.VISIBLE);
            if(!sleepIssues)sleepLabelTV.setVisibility(View.GONE);
            suicideHelpExtraTV.setVisibility(View.VISIBLE);
            // The hotline button needs both the suicide flag and the countryshowphonenumbers
            // preference, which defaults to false.
            if(sharedPreferences.getBoolean("countryshowphonenumbers", false)) callHotlineBtn.setVisibility(View.VISIBLE);
            if(tracking){
                analytics.logEvent("TestResourceShown_Suicide",null);
                tracker.send(new HitBuilders.EventBuilder()
                        .setCategory("Test")
                        .setAction("Suicide Button Visible")
                        .build());
            }
        }


        Date todaysDate = Calendar.getInstance().getTime();
        // Short date style in the device's default locale, so the stored text differs between
        // locales.
        String date=DateFormat.getDateInstance(DateFormat.SHORT).format(todaysDate);
        // The row stores the band summary from scoreMessage and the score as text, not the advice
        // shown on screen.
        String assessment=scoreMessage(score);
        String scoreStr=String.valueOf(score);

        // The store is opened before the insert. Only the first creation of this screen writes the
        // row; one rebuilt after a rotation carries saved state and writes none.
        resultStore = new MoodDatabase(this);
        resultStore.open();
        if(savedInstanceState==null) resultStore.insertResult(date,scoreStr,assessment);

        // Declared final because the listener below captures the screen tracker, and the hide
        // branch uses both views; enableNotification looks them up again itself.
        final Button enableNotificationBtn=findViewById(ResourceIds.enableNotificationButton);
        final TextView signedUpForNotifications=findViewById(ResourceIds.notificationText);

        // When reminders are already on, both views are hidden and no listener is attached;
        // otherwise the button stays as laid out and schedules on tap.
        boolean enabledNotification=PreferenceManager.getDefaultSharedPreferences(this).getBoolean("pref_notification", false);
        if(!enabledNotification){
            enableNotificationBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View arg0) {
                    screenTracker.trackEvent("TestNotificationEnabled", 30);
                    enableNotification();
                }
            });
        }else{
            enableNotificationBtn.setVisibility(View.GONE);
            signedUpForNotifications.setVisibility(View.GONE);
        }

        boolean colourThemesEnabled=sharedPreferences.getBoolean("themesenabled", false);
        // Both branches tint the notification and indicator icons and set them as left drawables
        // on the same four buttons; only the theme branch also recolours the action bar and status
        // bar.
        if(colourThemesEnabled){
            applyTheme();
        }else{
            Drawable notification_icon=ContextCompat.getDrawable(this,DrawableRes.notificationIcon);
            Drawable indicator_icon=ContextCompat.getDrawable(this,DrawableRes.indicatorIcon);
            int color = ContextCompat.getColor(this, ColorRes.defaultIconTint);
            notification_icon.setColorFilter(color, PorterDuff.Mode.SRC_ATOP);
            indicator_icon.setColorFilter(ContextCompat.getColor(this, ColorRes.defaultIconTint), PorterDuff.Mode.SRC_ATOP);
            enableNotificationBtn.setCompoundDrawablesWithIntrinsicBounds(notification_icon, null, null, null);
            // One indicator drawable instance is shared by the three help buttons, so they all
            // show the same tint.
            findHelpBtn.setCompoundDrawablesWithIntrinsicBounds(indicator_icon, null, null, null);
            sleepHelpBtn.setCompoundDrawablesWithIntrinsicBounds(indicator_icon, null, null, null);
            suicideHelpBtn.setCompoundDrawablesWithIntrinsicBounds(indicator_icon, null, null, null);
        }



    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the open in onCreate; each creation opens its own store, and its destruction
        // closes it.
        resultStore.close();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(MenuRes.menuResults, menu);
        // Returning true lets the inflated menu be shown.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        if (item.getItemId() == ResourceIds.actionHome) {
                Intent intent=new Intent(this,TestMainActivity.class);
                // With CLEAR_TOP, if a TestMainActivity already sits in the task, every activity
                // above it, this one included, is finished rather than a new copy being stacked on
                // top.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                return true;
        }
        // Any other item falls through to the default handling.
        return super.onOptionsItemSelected(item);
    }

    /**
     * Reads the theme number from default preferences. Values 1 to 11 colour the action bar and
     * status bar and retint both icons with that theme's primary colour. 0, the default, or any
     * other number keeps the default tint and leaves the bars alone. Example: theme 3 uses
     * theme3Primary for the bar and icons and theme3StatusBar for the status bar. It must run
     * after setContentView, since it looks up the buttons.
     */
    public void applyTheme(){
        SharedPreferences sharedPreferences=PreferenceManager.getDefaultSharedPreferences(getBaseContext());
        int theme = sharedPreferences.getInt("theme", 0);
        Drawable indicator_icon = ContextCompat.getDrawable(this, DrawableRes.indicatorIcon);
        Drawable notification_icon=ContextCompat.getDrawable(this,DrawableRes.notificationIcon);
        int color = ContextCompat.getColor(this, ColorRes.defaultIconTint);
        // The default tint goes on first so an unmatched theme number still gets tinted icons; a
        // matching branch below replaces it.
        notification_icon.setColorFilter(color, PorterDuff.Mode.SRC_ATOP);
        indicator_icon.setColorFilter(ContextCompat.getColor(this, ColorRes.defaultIconTint), PorterDuff.Mode.SRC_ATOP);
        // Each branch differs only in which numbered colour resources it uses.
        if (theme == 1) {
            getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(ColorRes.theme1Primary)));
            getWindow().setStatusBarColor(getResources().getColor(ColorRes.theme1StatusBar));
            notification_icon.setColorFilter(ContextCompat.getColor(this, ColorRes.theme1Primary),PorterDuff.Mode.SRC_ATOP);
            indicator_icon.setColorFilter(ContextCompat.getColor(this, ColorRes.theme1Primary), PorterDuff.Mode.SRC_ATOP);
        } else if (theme == 2) {
            getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(ColorRes.theme2Primary)));
            getWindow().setStatusBarColor(getResources().getColor(ColorRes.theme2StatusBar));
            notification_icon.setColorFilter(ContextCompat.getColor(this, ColorRes.theme2Primary),PorterDuff.Mode.SRC_ATOP);
            indicator_icon.setColorFilter(ContextCompat.getColor(this, ColorRes.theme2Primary), PorterDuff.Mode.SRC_ATOP);
        } else if (theme == 3) {
            getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(ColorRes.theme3Primary)));
            getWindow().setStatusBarColor(getResources().getColor(ColorRes.theme3StatusBar));
            notification_icon.setColorFilter(ContextCompat.getColor(this, ColorRes.theme3Primary),PorterDuff.Mode.SRC_ATOP);
            indicator_icon.setColorFilter(ContextCompat.getColor(this, ColorRes.theme3Primary), PorterDuff.Mode.SRC_ATOP);
        }else if (theme==4){
            getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(ColorRes.theme4Primary)));
            getWindow().setStatusBarColor(getResources().getColor(ColorRes.theme4StatusBar));
            notification_icon.setColorFilter(ContextCompat.getColor(this, ColorRes.theme4Primary),PorterDuff.Mode.SRC_ATOP);
            indicator_icon.setColorFilter(ContextCompat.getColor(this, ColorRes.theme4Primary), PorterDuff.Mode.SRC_ATOP);
        }else if (theme==5){
            getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(ColorRes.theme5Primary)));
            getWindow().setStatusBarColor(getResources().getColor(ColorRes.theme5StatusBar));
            notification_icon.setColorFilter(ContextCompat.getColor(this, ColorRes.theme5Primary),PorterDuff.Mode.SRC_ATOP);
            indicator_icon.setColorFilter(ContextCompat.getColor(this, ColorRes.theme5Primary), PorterDuff.Mode.SRC_ATOP);
        }else if (theme==6){
            getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(ColorRes.theme6Primary)));
            getWindow().setStatusBarColor(getResources().getColor(ColorRes.theme6StatusBar));
            notification_icon.setColorFilter(ContextCompat.getColor(this, ColorRes.theme6Primary),PorterDuff.Mode.SRC_ATOP);
            indicator_icon.setColorFilter(ContextCompat.getColor(this, ColorRes.theme6Primary), PorterDuff.Mode.SRC_ATOP);
        }else if (theme==7){
            getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(ColorRes.theme7Primary)));
            getWindow().setStatusBarColor(getResources().getColor(ColorRes.theme7StatusBar));
            notification_icon.setColorFilter(ContextCompat.getColor(this, ColorRes.theme7Primary),PorterDuff.Mode.SRC_ATOP);
            indicator_icon.setColorFilter(ContextCompat.getColor(this, ColorRes.theme7Primary), PorterDuff.Mode.SRC_ATOP);
        }else if (theme==8){
            getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(ColorRes.theme8Primary)));
            getWindow().setStatusBarColor(getResources().getColor(ColorRes.theme8StatusBar));
            notification_icon.setColorFilter(ContextCompat.getColor(this, ColorRes.theme8Primary),PorterDuff.Mode.SRC_ATOP);
            indicator_icon.setColorFilter(ContextCompat.getColor(this, ColorRes.theme8Primary), PorterDuff.Mode.SRC_ATOP);
        }else if (theme==9){
            getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(ColorRes.theme9Primary)));
            getWindow().setStatusBarColor(getResources().getColor(ColorRes.theme9StatusBar));
            notification_icon.setColorFilter(ContextCompat.getColor(this, ColorRes.theme9Primary),PorterDuff.Mode.SRC_ATOP);
            indicator_icon.setColorFilter(ContextCompat.getColor(this, ColorRes.theme9Primary), PorterDuff.Mode.SRC_ATOP);
        }else if (theme==10){
            getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(ColorRes.theme10Primary)));
            getWindow().setStatusBarColor(getResources().getColor(ColorRes.theme10StatusBar));
            notification_icon.setColorFilter(ContextCompat.getColor(this, ColorRes.theme10Primary),PorterDuff.Mode.SRC_ATOP);
            indicator_icon.setColorFilter(ContextCompat.getColor(this, ColorRes.theme10Primary), PorterDuff.Mode.SRC_ATOP);
        }else if (theme==11){
            getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(ColorRes.theme11Primary)));
            getWindow().setStatusBarColor(getResources().getColor(ColorRes.theme11StatusBar));
            notification_icon.setColorFilter(ContextCompat.getColor(this, ColorRes.theme11Primary),PorterDuff.Mode.SRC_ATOP);
            indicator_icon.setColorFilter(ContextCompat.getColor(this, ColorRes.theme11Primary), PorterDuff.Mode.SRC_ATOP);
        }

        // Looked up again by id, since onCreate holds its button references in locals.
        Button enableNotificationBtn=findViewById(ResourceIds.enableNotificationButton);
        Button findHelpBtn=findViewById(ResourceIds.findHelpButton);
        Button sleepHelpBtn=findViewById(ResourceIds.sleepHelpButton);
        Button suicideHelpBtn=findViewById(ResourceIds.suicideHelpButton);
        // The icons are set on the buttons whether or not a branch matched.
        enableNotificationBtn.setCompoundDrawablesWithIntrinsicBounds(notification_icon,null, null, null);
        findHelpBtn.setCompoundDrawablesWithIntrinsicBounds(indicator_icon, null, null, null);
        sleepHelpBtn.setCompoundDrawablesWithIntrinsicBounds(indicator_icon, null, null, null);
        suicideHelpBtn.setCompoundDrawablesWithIntrinsicBounds(indicator_icon, null, null, null);

    }




}
