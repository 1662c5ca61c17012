/*
 * Main information screen, combining a navigation drawer of eight app sections with a tabbed pager
 * whose pages come from InfoPagerAdapter. onCreate wires the drawer list, its
 * ActionBarDrawerToggle and the tab strip, then optionally applies theme colours and reports the
 * screen view. onPostCreate and onOptionsItemSelected depend on the toggle built in onCreate.
 * onPause and onResume share MyApplication.startTime to send the user to LoginActivity after more
 * than ten minutes away, but only when a password has been saved.
 */
package com.lormelin.lormelin.Information;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewpager.widget.ViewPager;

import com.astuetz.PagerSlidingTabStrip;
import com.lormelin.lormelin.CBTAssistant.CBTAssistantMainActivity;
import com.lormelin.lormelin.Crisis.CrisisMainActivity;
import com.lormelin.lormelin.GuidedVideo.GuidedVideoMainActivity;
import com.lormelin.lormelin.LoginActivity;
import com.lormelin.lormelin.MainActivity;
import com.lormelin.lormelin.MyApplication;
import com.lormelin.lormelin.ReMotivate.ReMotivateMainActivity;
import com.lormelin.lormelin.Settings;
import com.lormelin.lormelin.Test.TestMainActivity;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import app.info.fragments.InfoPagerAdapter;
import app.res.ArrayRes;
import app.res.ColorRes;
import app.res.DrawableRes;
import app.res.IconListAdapter;
import app.res.LayoutRes;
import app.res.ResourceIds;
import app.res.ScreenTracker;
import app.res.StringRes;

public class InformationMainActivity extends AppCompatActivity {


    /**
     * Reads the int "theme" preference (0 when unset); for values 1 to 11 it paints the action
     * bar, the tab strip and the drawer list with that theme's Primary colour and the status bar
     * with its PrimaryDark colour, e.g. theme 7 uses theme7Primary and theme7PrimaryDark; any
     * other value changes nothing. It looks up views itself, so it must run after setContentView.
     */
    public void applyThemeColors(){

        SharedPreferences settingsColorNeed = PreferenceManager.getDefaultSharedPreferences(getBaseContext());

        int colorNeed = settingsColorNeed.getInt("theme", 0);

        PagerSlidingTabStrip tabs = (PagerSlidingTabStrip) findViewById(ResourceIds.infoTabs);
        // Reassigns the listView field to the same drawer list that onCreate already stored.
        listView = (ListView) findViewById(ResourceIds.drawerList);

        if (colorNeed==1){
            getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(ColorRes.theme1Primary)));
            tabs.setBackgroundColor(getResources().getColor(ColorRes.theme1Primary));
            listView.setBackgroundColor(getResources().getColor(ColorRes.theme1Primary));
            getWindow().setStatusBarColor(getResources().getColor(ColorRes.theme1PrimaryDark));

        }
        else if (colorNeed==2){
            getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(ColorRes.theme2Primary)));
            tabs.setBackgroundColor(getResources().getColor(ColorRes.theme2Primary));
            listView.setBackgroundColor(getResources().getColor(ColorRes.theme2Primary));
            getWindow().setStatusBarColor(getResources().getColor(ColorRes.theme2PrimaryDark));
        }
        else if (colorNeed==3){
            getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(ColorRes.theme3Primary)));
            tabs.setBackgroundColor(getResources().getColor(ColorRes.theme3Primary));
            listView.setBackgroundColor(getResources().getColor(ColorRes.theme3Primary));
            getWindow().setStatusBarColor(getResources().getColor(ColorRes.theme3PrimaryDark));
        }
        else if (colorNeed==4){
            getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(ColorRes.theme4Primary)));
            tabs.setBackgroundColor(getResources().getColor(ColorRes.theme4Primary));
            listView.setBackgroundColor(getResources().getColor(ColorRes.theme4Primary));
            getWindow().setStatusBarColor(getResources().getColor(ColorRes.theme4PrimaryDark));
        }
        else if (colorNeed==5){
            getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(ColorRes.theme5Primary)));
            tabs.setBackgroundColor(getResources().getColor(ColorRes.theme5Primary));
            listView.setBackgroundColor(getResources().getColor(ColorRes.theme5Primary));
            getWindow().setStatusBarColor(getResources().getColor(ColorRes.theme5PrimaryDark));
        }
        else if (colorNeed==6){
            getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(ColorRes.theme6Primary)));
            tabs.setBackgroundColor(getResources().getColor(ColorRes.theme6Primary));
            listView.setBackgroundColor(getResources().getColor(ColorRes.theme6Primary));
            getWindow().setStatusBarColor(getResources().getColor(ColorRes.theme6PrimaryDark));
        }
        else if (colorNeed==7){
            getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(ColorRes.theme7Primary)));
            tabs.setBackgroundColor(getResources().getColor(ColorRes.theme7Primary));
            listView.setBackgroundColor(getResources().getColor(ColorRes.theme7Primary));
            getWindow().setStatusBarColor(getResources().getColor(ColorRes.theme7PrimaryDark));
        }
        else if (colorNeed==8){
            getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(ColorRes.theme8Primary)));
            tabs.setBackgroundColor(getResources().getColor(ColorRes.theme8Primary));
            listView.setBackgroundColor(getResources().getColor(ColorRes.theme8Primary));
            getWindow().setStatusBarColor(getResources().getColor(ColorRes.theme8PrimaryDark));
        }
        else if (colorNeed==9){
            getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(ColorRes.theme9Primary)));
            tabs.setBackgroundColor(getResources().getColor(ColorRes.theme9Primary));
            listView.setBackgroundColor(getResources().getColor(ColorRes.theme9Primary));
            getWindow().setStatusBarColor(getResources().getColor(ColorRes.theme9PrimaryDark));
        }
        else if (colorNeed==10){
            getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(ColorRes.theme10Primary)));
            tabs.setBackgroundColor(getResources().getColor(ColorRes.theme10Primary));
            listView.setBackgroundColor(getResources().getColor(ColorRes.theme10Primary));
            getWindow().setStatusBarColor(getResources().getColor(ColorRes.theme10PrimaryDark));
        }
        else if (colorNeed==11){
            getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(ColorRes.theme11Primary)));
            tabs.setBackgroundColor(getResources().getColor(ColorRes.theme11Primary));
            listView.setBackgroundColor(getResources().getColor(ColorRes.theme11Primary));
            getWindow().setStatusBarColor(getResources().getColor(ColorRes.theme11PrimaryDark));
        }
    }



    /**
     * Drawer labels loaded from ArrayRes.drawerItems; their order must match menuIcons and the
     * cases of DrawerItemClickListener.
     */
    private String[] titles;
    private DrawerLayout drawerLayout;
    private ListView listView;
    /**
     * Built in onCreate and used later by onPostCreate and onOptionsItemSelected, which rely on
     * onCreate having set it.
     */
    private ActionBarDrawerToggle drawerToggle;

    /**
     * Eight drawer icons whose positions 0 to 7 line up with the switch cases: home, information,
     * test, videos, CBT assistant, remotivate, crisis, settings.
     */
    public static final Integer[] menuIcons = {
            DrawableRes.menuHome,
            DrawableRes.menuInformation,
            DrawableRes.menuTest,
            DrawableRes.menuVideos,
            DrawableRes.menuCbtAssistant,
            DrawableRes.menuRemotivate,
            DrawableRes.menuCrisis,
            DrawableRes.menuSettings};

    //ON CREATE ------------------------------------------------------------------------------------------
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set the layout first; every findViewById call below depends on it.
        setContentView(LayoutRes.activityInformationMain);

        //TRACKING
        //GET A TRACKER INSTANCE
        ScreenTracker tracker = new ScreenTracker(this);
        tracker.trackScreen("InfoMainActivityFrame");

        // Get the string array
        titles = getResources().getStringArray(ArrayRes.drawerItems);
        // Get a reference to the DrawerLayout object
        drawerLayout = (DrawerLayout) findViewById(ResourceIds.drawerLayout);
        // Get a reference to the ListView
        listView = (ListView) findViewById(ResourceIds.drawerList);
        // Both overrides only delegate to super, so opening and closing the drawer behave exactly
        // as the default toggle does.
        drawerToggle = new ActionBarDrawerToggle(this, drawerLayout, StringRes.drawerOpen, StringRes.drawerClose) {
            @Override
            public void onDrawerClosed(View v) {
                super.onDrawerClosed(v);
            }
            @Override
            public void onDrawerOpened(View v) {
                super.onDrawerOpened(v);
            }
        };

        // Set the drawer toggle as the DrawerListener
        drawerLayout.setDrawerListener(drawerToggle);
        // With the indicator and home-as-up enabled, the action bar's home button shows the drawer
        // icon and its taps reach onOptionsItemSelected, where the toggle handles them.
        drawerToggle.setDrawerIndicatorEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        // Pairs each title with the menuIcons entry at the same index.
        IconListAdapter adapter = new IconListAdapter(this, titles, menuIcons);
        listView.setAdapter(adapter);
        // Set the List's click listener
        listView.setOnItemClickListener(new DrawerItemClickListener());
        //-------------------------------------------------------------------------------


        final ViewPager pager = (ViewPager) findViewById(ResourceIds.infoPager);
        // The pager gets its adapter before the tab strip is bound to it, since the strip builds
        // its tabs from the pager's adapter.
        pager.setAdapter(new InfoPagerAdapter(getSupportFragmentManager()));

        // Bind the tabs to the ViewPager
        final PagerSlidingTabStrip tabs = (PagerSlidingTabStrip) findViewById(ResourceIds.infoTabs);
        tabs.setShouldExpand(true);
        tabs.setAllCaps(true);
        tabs.setDividerColorResource(ColorRes.tabDivider);
        tabs.setIndicatorColorResource(ColorRes.tabIndicator);
        // Indicator height is given in pixels.
        tabs.setIndicatorHeight(15);
        tabs.setViewPager(pager);
        // The strip passes page events on to this listener; all three callbacks are empty, so a
        // page change does nothing beyond the strip's own tab updates.
        tabs.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {}

            @Override
            public void onPageSelected(int arg0) {}

            @Override
            public void onPageScrollStateChanged(int arg0) {}
        });

        // Removes the action bar's shadow.
        getSupportActionBar().setElevation(0);


        SharedPreferences settingCheck = PreferenceManager.getDefaultSharedPreferences(getBaseContext());
        // Themes are off unless enabled; applyThemeColors is called here, after the tabs and
        // drawer list exist, because it looks them up.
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
            mTracker.setScreenName(this.getClass().getSimpleName());
            mTracker.send(new HitBuilders.ScreenViewBuilder().build());
        }
    }




    @Override
    public void onBackPressed() {
        // Back always opens MainActivity; super is not called and finish() is not called, so this
        // activity stays in the task under the new one.
        Intent intent = new Intent(this, MainActivity.class);
        startActivity(intent);
    }



    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Syncing after onRestoreInstanceState makes the indicator match whether the drawer was
        // restored open or closed.
        drawerToggle.syncState();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Pass the event to ActionBarDrawerToggle, if it returns
        // true, then it has handled the app icon touch event
        if (drawerToggle.onOptionsItemSelected(item)) {
            // True means the toggle consumed the home-button tap by opening or closing the drawer.
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    // The click listener for ListView in the navigation drawer
    private class DrawerItemClickListener implements ListView.OnItemClickListener {

        @Override
        public void onItemClick(AdapterView parent, View view, int position, long id) {


            // The position is the drawer row index, 0 to 7, matching titles and menuIcons; any
            // other position falls through and does nothing.
            switch (position){


                case 0:

                    Intent main = new Intent(InformationMainActivity.this , MainActivity.class);
                    startActivity(main);

                    break;

                case 1:

                    // Starts a fresh copy of this same screen on top of the current one.
                    Intent info = new Intent(InformationMainActivity.this , InformationMainActivity.class);
                    startActivity(info);

                    break;

                case 2:

                    Intent test = new Intent(InformationMainActivity.this , TestMainActivity.class);
                    startActivity(test);

                    break;


                case 3:

                    Intent videos = new Intent(InformationMainActivity.this , GuidedVideoMainActivity.class);
                    startActivity(videos);

                    break;


                case 4:

                    Intent CBTassistant = new Intent(InformationMainActivity.this , CBTAssistantMainActivity.class);
                    startActivity(CBTassistant);

                    break;


                case 5:

                    Intent remotivate = new Intent(InformationMainActivity.this , ReMotivateMainActivity.class);
                    startActivity(remotivate);

                    break;


                case 6:

                    Intent crisis = new Intent(InformationMainActivity.this , CrisisMainActivity.class);
                    startActivity(crisis);

                    break;


                case 7:

                    Intent settings = new Intent(InformationMainActivity.this , Settings.class);
                    startActivity(settings);

                    break;
            }

        }
    }


    //MANAGE PASSWORD LOCK TIMER
    @Override
    public void onPause(){
        // Stores the moment the screen is left; onResume measures idle time from it.
        super.onPause();
        ((MyApplication) this.getApplication()).startTime = System.currentTimeMillis();
    }

    @Override
    public void onResume(){
        super.onResume();

        MyApplication myApp = (MyApplication) this.getApplication();

        // 600000 ms is ten minutes: paused at time t and resumed at t plus 11 minutes gives
        // 660000, which is greater than 600000, so the password check runs; exactly ten minutes
        // does not.
        if(System.currentTimeMillis() - myApp.startTime > 600000) {


            //certain amount of idle to require authentication, only if password set
            SharedPreferences passwordPref;
            passwordPref = getSharedPreferences("PASSWORD", MODE_PRIVATE);
            // The password is stored as an int in the private "PASSWORD" preferences, and -1 means
            // none has been set, which skips the login.
            int savedPassword = passwordPref.getInt("password", -1);

            if (savedPassword!=-1) {

                Intent login = new Intent(this, LoginActivity.class);
                // LoginActivity opens on top without finishing this activity, so it is still
                // beneath the login screen.
                startActivity(login);
            }
        }
    }
}
