/*
 * Shows the videos hub screen, with three buttons that open the meditation list, the other-videos
 * list and vidsounds, and a navigation drawer whose eight rows start the app's main sections.
 * onCreate sets the layout, logs the screen, and builds the drawer from the navigation titles and
 * menuIcons. When the themes preference is on, it then tints the action bar, status bar, drawer
 * and button icons. onPause and onResume share startTime on the application object, so a long
 * absence sends the user to LoginActivity when a password is stored.
 */
package com.lormelin.lormelin.GuidedVideo;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.drawerlayout.widget.DrawerLayout;

import app.res.ArrayRes;
import app.res.ColorRes;
import app.res.DrawableRes;
import app.res.IconListAdapter;
import app.res.LayoutRes;
import app.res.ResourceIds;
import app.res.ScreenTracker;
import app.res.StringRes;

import com.lormelin.lormelin.CBTAssistant.CBTAssistantMainActivity;
import com.lormelin.lormelin.Crisis.CrisisMainActivity;
import com.lormelin.lormelin.Information.InformationMainActivity;
import com.lormelin.lormelin.LoginActivity;
import com.lormelin.lormelin.MainActivity;
import com.lormelin.lormelin.MyApplication;
import com.lormelin.lormelin.ReMotivate.ReMotivateMainActivity;
import com.lormelin.lormelin.Settings;
import com.lormelin.lormelin.Test.TestMainActivity;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

public class GuidedVideoMainActivity extends AppCompatActivity {

    /**
     * Eight icons, one for each drawer row, in the same order as the switch in
     * DrawerItemClickListener, which runs from position 0 (home) to 7 (settings). Adding or
     * reordering an icon here needs a matching case there.
     */
    public  static final Integer[] menuIcons = {DrawableRes.menuIconHome, DrawableRes.menuIconInformation,
            DrawableRes.menuIconTest, DrawableRes.menuIconVideos, DrawableRes.menuIconCbt,
            DrawableRes.menuIconRemotivate, DrawableRes.menuIconCrisis,
            DrawableRes.menuIconSettings};

    /**
     * Drawer container, looked up in onCreate and handed to the toggle so the drawer can slide
     * open and shut.
     */
    private DrawerLayout drawerLayout;
    private ListView drawerListView;
    /**
     * Connects the drawer to the action bar home button. onOptionsItemSelected and onPostCreate
     * use it, so it must be built in onCreate first.
     */
    private ActionBarDrawerToggle drawerToggle;

    /**
     * Row labels read from the navigation titles array resource and passed to the drawer adapter
     * together with menuIcons.
     */
    private String[] titles;

        /**
         * Opens the guided meditation list; the View parameter gives the method the signature of a
         * click handler.
         */
        public void guidedmeditationclick(View v) {
            startActivity(new Intent(this, guidedmeditation.class));
        }

    /**
     * Reads the saved theme number, 0 by default. It paints the action bar, the drawer background
     * and the left icon of each of the three buttons with that theme's primary colour, and the
     * status bar with its dark variant. Only the values 1 to 11 match a branch; 0 or any other
     * number leaves every colour as the layout set it. It looks views up, so it must run after
     * setContentView.
     */
    public void applyTheme(){
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(getBaseContext());
        int theme = preferences.getInt("theme", 0);

        // Fetches the same drawer list that onCreate stores, so the field keeps pointing at the
        // same view.
        drawerListView = (ListView) findViewById(ResourceIds.drawerList);

        TextView guidedMeditation, otherVideos, ambientSounds;
        // The widgets are declared as TextView, which is all getCompoundDrawables needs. The cast
        // to Button requires each id to name a Button or a subclass of it in the layout.
        guidedMeditation = (Button) findViewById(ResourceIds.guidedMeditationButton);
        otherVideos = (Button) findViewById(ResourceIds.otherVideosButton);
        ambientSounds =(Button) findViewById(ResourceIds.ambientSoundsButton);

        //Apply Colours to Buttons

        Drawable guidedMeditationDraw = guidedMeditation.getCompoundDrawables()[0];
        // Index 0 of getCompoundDrawables is the left drawable, so only the icon drawn to the left
        // of each label gets tinted.
        Drawable otherVideosDraw = otherVideos.getCompoundDrawables()[0];
        Drawable ambientSoundsDraw = ambientSounds.getCompoundDrawables()[0];

        // Worked case: theme 3 takes the third branch. It uses theme3Primary for the bar, drawer
        // and icons and theme3PrimaryDark for the status bar, and every branch follows this same
        // pattern with its own number.
        if(theme == 1){
            getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(ColorRes.theme1Primary)));
            drawerListView.setBackgroundColor(getResources().getColor(ColorRes.theme1Primary));

            getWindow().setStatusBarColor(getResources().getColor(ColorRes.theme1PrimaryDark));


            // SRC_ATOP paints the colour only over the icon's opaque pixels, so the icon keeps its
            // shape and takes on the theme colour.
            guidedMeditationDraw.setColorFilter(getResources().getColor(ColorRes.theme1Primary), PorterDuff.Mode.SRC_ATOP);
            otherVideosDraw.setColorFilter(getResources().getColor(ColorRes.theme1Primary), PorterDuff.Mode.SRC_ATOP);
            ambientSoundsDraw.setColorFilter(getResources().getColor(ColorRes.theme1Primary),PorterDuff.Mode.SRC_ATOP);
        }else if(theme == 2){
            getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(ColorRes.theme2Primary)));
            drawerListView.setBackgroundColor(getResources().getColor(ColorRes.theme2Primary));

            getWindow().setStatusBarColor(getResources().getColor(ColorRes.theme2PrimaryDark));


            guidedMeditationDraw.setColorFilter(getResources().getColor(ColorRes.theme2Primary), PorterDuff.Mode.SRC_ATOP);
            otherVideosDraw.setColorFilter(getResources().getColor(ColorRes.theme2Primary), PorterDuff.Mode.SRC_ATOP);
            ambientSoundsDraw.setColorFilter(getResources().getColor(ColorRes.theme2Primary),PorterDuff.Mode.SRC_ATOP);
        }else if(theme == 3){
            getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(ColorRes.theme3Primary)));
            drawerListView.setBackgroundColor(getResources().getColor(ColorRes.theme3Primary));

            getWindow().setStatusBarColor(getResources().getColor(ColorRes.theme3PrimaryDark));


            guidedMeditationDraw.setColorFilter(getResources().getColor(ColorRes.theme3Primary), PorterDuff.Mode.SRC_ATOP);
            otherVideosDraw.setColorFilter(getResources().getColor(ColorRes.theme3Primary), PorterDuff.Mode.SRC_ATOP);
            ambientSoundsDraw.setColorFilter(getResources().getColor(ColorRes.theme3Primary),PorterDuff.Mode.SRC_ATOP);
        }else if(theme == 4){
            getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(ColorRes.theme4Primary)));
            drawerListView.setBackgroundColor(getResources().getColor(ColorRes.theme4Primary));

            getWindow().setStatusBarColor(getResources().getColor(ColorRes.theme4PrimaryDark));


            guidedMeditationDraw.setColorFilter(getResources().getColor(ColorRes.theme4Primary), PorterDuff.Mode.SRC_ATOP);
            otherVideosDraw.setColorFilter(getResources().getColor(ColorRes.theme4Primary), PorterDuff.Mode.SRC_ATOP);
            ambientSoundsDraw.setColorFilter(getResources().getColor(ColorRes.theme4Primary),PorterDuff.Mode.SRC_ATOP);
        }else if(theme == 5){
            getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(ColorRes.theme5Primary)));
            drawerListView.setBackgroundColor(getResources().getColor(ColorRes.theme5Primary));

            getWindow().setStatusBarColor(getResources().getColor(ColorRes.theme5PrimaryDark));


            guidedMeditationDraw.setColorFilter(getResources().getColor(ColorRes.theme5Primary), PorterDuff.Mode.SRC_ATOP);
            otherVideosDraw.setColorFilter(getResources().getColor(ColorRes.theme5Primary), PorterDuff.Mode.SRC_ATOP);
            ambientSoundsDraw.setColorFilter(getResources().getColor(ColorRes.theme5Primary),PorterDuff.Mode.SRC_ATOP);
        }else if(theme == 6){
            getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(ColorRes.theme6Primary)));
            drawerListView.setBackgroundColor(getResources().getColor(ColorRes.theme6Primary));

            getWindow().setStatusBarColor(getResources().getColor(ColorRes.theme6PrimaryDark));


            guidedMeditationDraw.setColorFilter(getResources().getColor(ColorRes.theme6Primary), PorterDuff.Mode.SRC_ATOP);
            otherVideosDraw.setColorFilter(getResources().getColor(ColorRes.theme6Primary), PorterDuff.Mode.SRC_ATOP);
            ambientSoundsDraw.setColorFilter(getResources().getColor(ColorRes.theme6Primary),PorterDuff.Mode.SRC_ATOP);
        }else if(theme == 7){
            getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(ColorRes.theme7Primary)));
            drawerListView.setBackgroundColor(getResources().getColor(ColorRes.theme7Primary));

            getWindow().setStatusBarColor(getResources().getColor(ColorRes.theme7PrimaryDark));


            guidedMeditationDraw.setColorFilter(getResources().getColor(ColorRes.theme7Primary), PorterDuff.Mode.SRC_ATOP);
            otherVideosDraw.setColorFilter(getResources().getColor(ColorRes.theme7Primary), PorterDuff.Mode.SRC_ATOP);
            ambientSoundsDraw.setColorFilter(getResources().getColor(ColorRes.theme7Primary),PorterDuff.Mode.SRC_ATOP);
        }else if(theme==8){
            getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(ColorRes.theme8Primary)));
            drawerListView.setBackgroundColor(getResources().getColor(ColorRes.theme8Primary));

            getWindow().setStatusBarColor(getResources().getColor(ColorRes.theme8PrimaryDark));


            guidedMeditationDraw.setColorFilter(getResources().getColor(ColorRes.theme8Primary), PorterDuff.Mode.SRC_ATOP);
            otherVideosDraw.setColorFilter(getResources().getColor(ColorRes.theme8Primary), PorterDuff.Mode.SRC_ATOP);
            ambientSoundsDraw.setColorFilter(getResources().getColor(ColorRes.theme8Primary),PorterDuff.Mode.SRC_ATOP);
        }else if(theme==9){
            getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(ColorRes.theme9Primary)));

            getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(ColorRes.theme9Primary)));
            drawerListView.setBackgroundColor(getResources().getColor(ColorRes.theme9Primary));

            getWindow().setStatusBarColor(getResources().getColor(ColorRes.theme9PrimaryDark));


            guidedMeditationDraw.setColorFilter(getResources().getColor(ColorRes.theme9Primary), PorterDuff.Mode.SRC_ATOP);
            otherVideosDraw.setColorFilter(getResources().getColor(ColorRes.theme9Primary), PorterDuff.Mode.SRC_ATOP);
            ambientSoundsDraw.setColorFilter(getResources().getColor(ColorRes.theme9Primary),PorterDuff.Mode.SRC_ATOP);
        }else if(theme==10){
            getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(ColorRes.theme10Primary)));
            drawerListView.setBackgroundColor(getResources().getColor(ColorRes.theme10Primary));

            getWindow().setStatusBarColor(getResources().getColor(ColorRes.theme10PrimaryDark));


            guidedMeditationDraw.setColorFilter(getResources().getColor(ColorRes.theme10Primary), PorterDuff.Mode.SRC_ATOP);
            otherVideosDraw.setColorFilter(getResources().getColor(ColorRes.theme10Primary), PorterDuff.Mode.SRC_ATOP);
            ambientSoundsDraw.setColorFilter(getResources().getColor(ColorRes.theme10Primary),PorterDuff.Mode.SRC_ATOP);
        }else if(theme ==11){
            getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(ColorRes.theme11Primary)));
            drawerListView.setBackgroundColor(getResources().getColor(ColorRes.theme11Primary));

            getWindow().setStatusBarColor(getResources().getColor(ColorRes.theme11PrimaryDark));


            guidedMeditationDraw.setColorFilter(getResources().getColor(ColorRes.theme11Primary), PorterDuff.Mode.SRC_ATOP);
            otherVideosDraw.setColorFilter(getResources().getColor(ColorRes.theme11Primary), PorterDuff.Mode.SRC_ATOP);
            ambientSoundsDraw.setColorFilter(getResources().getColor(ColorRes.theme11Primary),PorterDuff.Mode.SRC_ATOP);
        }

    }

    /**
     * Back opens MainActivity through a new start request instead of running the default back
     * handling.
     */
    public void onBackPressed(){
        startActivity(new Intent(this, MainActivity.class));
    }

    /**
     * Opens the vidother list of videos.
     */
    public void otherclick(View v) {
        Intent intent = new Intent(this, vidother.class);
        startActivity(intent);
    }

    /**
     * Opens the vidsounds screen.
     */
    public void soundsclick(View v) {
        Intent intent = new Intent(this, vidsounds.class);
        startActivity(intent);
    }


    /**
     * Stores the moment this screen leaves the foreground on the shared application object;
     * onResume below measures the absence from this stamp.
     */
    @Override
    public void onPause() {
        super.onPause();
        ((MyApplication)getApplication ()).startTime = System.currentTimeMillis ();
    }

    @Override
    public void onResume() {
        super.onResume ();
        MyApplication myAppClass = (MyApplication) getApplication ();
        // Milliseconds since the last onPause stamp. Example: paused at 1,000,000 and resumed at
        // 1,660,000 gives 660,000, which is above the 600,000 (ten minute) limit. The login screen
        // appears only when the gap is over that limit and the PASSWORD preferences hold a
        // password value other than the default -1.
        long diffTime = System.currentTimeMillis () - myAppClass.startTime;
        // more than 10 minutes, go back to lock screen
        if (diffTime > 600000 && getSharedPreferences("PASSWORD", MODE_PRIVATE).getInt("password",-1) != -1)
        {
            // LoginActivity is started on top, so this screen stays beneath it in the task.
            Intent intent = new Intent(this, LoginActivity.class);
            startActivity(intent);
        }
    }

    /**
     * Order matters here. The layout must be set before any findViewById, and the drawer list and
     * toggle exist before applyTheme touches them. The action bar flags let the home button act as
     * the drawer switch.
     */
    protected void onCreate (Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(LayoutRes.activityGuidedVideoMain);

        // Logs the screen to ScreenTracker under a fixed name. Unlike the block at the end of
        // onCreate, this call does not depend on the tracking preference.
        ScreenTracker mScreenTracker;
        mScreenTracker=new ScreenTracker(this);
        mScreenTracker.trackScreen("VideosMain");

        titles = getResources().getStringArray(ArrayRes.navigationTitles);

        drawerLayout = (DrawerLayout) findViewById(ResourceIds.drawerLayout);
        drawerListView = (ListView) findViewById(ResourceIds.drawerList);

        // The overridden callbacks only call the parent, which updates the home indicator as the
        // drawer opens and closes.
        drawerToggle = new ActionBarDrawerToggle(this, drawerLayout, StringRes.drawerOpen, StringRes.drawerClose) {

            @Override
            public void onDrawerClosed(View view) {
                super.onDrawerClosed(view);
            }

            @Override
            public void onDrawerOpened(View view) {
                super.onDrawerOpened(view);
            }

        };
        // Registers the toggle so that slide, open and close events reach it.
        drawerLayout.setDrawerListener(drawerToggle);

        drawerToggle.setDrawerIndicatorEnabled(true);
        // Shows the home button in the action bar. With the drawer indicator enabled it draws the
        // drawer icon, and its taps arrive in onOptionsItemSelected.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);

        IconListAdapter iconListAdapter = new IconListAdapter(this, titles, menuIcons);
        drawerListView.setAdapter(iconListAdapter);
        drawerListView.setOnItemClickListener(new DrawerItemClickListener());

        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(getBaseContext());
        // Themes default to off, so until the setting is switched on the layout keeps its own
        // colours.
        boolean themesEnabled = preferences.getBoolean("themesenabled", false);
        if (themesEnabled) {
            applyTheme();
        }

            //Tracking
            boolean tracking = preferences.getBoolean("tracking", true);
            // Tracking defaults to on. When it is on, the tracker from the application object
            // sends one screen view named after this class, GuidedVideoMainActivity.
            if (tracking) {
                Tracker t = ((MyApplication) getApplication()).getTracker();
                Log.i("tracking", "Setting screen name: " + getClass().getSimpleName());
                t.setScreenName(getClass().getSimpleName());
                t.send(new HitBuilders.ScreenViewBuilder().build());
            }

    }

    /**
     * Maps a drawer row position to the activity it starts. Positions outside 0 to 7 match no case
     * and do nothing.
     */
    private class DrawerItemClickListener implements ListView.OnItemClickListener {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            switch(position){
                case 0:
                    Intent main = new Intent(GuidedVideoMainActivity.this, MainActivity.class);
                    startActivity(main);
                    break;
                case 1:
                    Intent info = new Intent(GuidedVideoMainActivity.this, InformationMainActivity.class);
                    startActivity(info);
                    break;
                case 2:
                    Intent test = new Intent(GuidedVideoMainActivity.this, TestMainActivity.class);
                    startActivity(test);
                    break;
                case 3:
                    // Row 3 is this screen itself, so choosing it starts a fresh copy on top of
                    // the current one.
                    Intent relax = new Intent(GuidedVideoMainActivity.this, GuidedVideoMainActivity.class);
                    startActivity(relax);
                    break;
                case 4:
                    Intent cbt = new Intent(GuidedVideoMainActivity.this, CBTAssistantMainActivity.class);
                    startActivity(cbt);
                    break;
                case 5:
                    Intent remot = new Intent(GuidedVideoMainActivity.this, ReMotivateMainActivity.class);
                    startActivity(remot);
                    break;
                case 6:
                    Intent crisis = new Intent(GuidedVideoMainActivity.this, CrisisMainActivity.class);
                    startActivity(crisis);
                    break;
                case 7:
                    Intent settings = new Intent(GuidedVideoMainActivity.this, Settings.class);
                    startActivity(settings);
                    break;
            }
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toggle consumes home button taps to open or close the drawer; every other item goes
        // to the default handling.
        if (drawerToggle.onOptionsItemSelected(item)) {
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Brings the drawer indicator in line with the drawer's actual state, which is only
        // settled after onCreate and any state restore have finished.
        drawerToggle.syncState();
    }

}
