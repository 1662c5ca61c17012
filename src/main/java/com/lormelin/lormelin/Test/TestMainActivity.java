/*
 * Runs the hub screen of the test section: it wires a navigation drawer, three buttons that open
 * the test, its history and its notification screens, and optional theme colouring and analytics.
 * onCreate builds the drawer from a string array paired by order with menuIcons, then either
 * applyTheme colours the action bar, status bar, drawer list and button icons from the stored
 * theme number, or the icons get the default colour. Shared preferences drive each optional step:
 * themesenabled, theme and tracking in the default store, and password in the PASSWORD store.
 * onPause and onResume share MyApplication.startTime to send the user to a login screen after a
 * long absence.
 */
package com.lormelin.lormelin.Test;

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
import com.lormelin.lormelin.GuidedVideo.GuidedVideoMainActivity;
import com.lormelin.lormelin.Information.InformationMainActivity;
import com.lormelin.lormelin.LoginActivity;
import com.lormelin.lormelin.MainActivity;
import com.lormelin.lormelin.MyApplication;
import com.lormelin.lormelin.ReMotivate.ReMotivateMainActivity;
import com.lormelin.lormelin.Settings;

import androidx.core.content.ContextCompat;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

/**
 * Drawer state lives in the four instance fields below; drawerToggle is created in onCreate and
 * then relied on by onPostCreate and onOptionsItemSelected.
 */
public class TestMainActivity extends AppCompatActivity {

    /**
     * Root layout that holds both the screen content and the sliding drawer; the toggle is
     * registered on it to hear open and close events.
     */
    private DrawerLayout drawerLayout;
    /**
     * List shown inside the drawer; its row positions 0 to 7 are what DrawerItemClickListener
     * switches on. applyTheme reassigns it with the same lookup before colouring its background.
     */
    private ListView drawerList;
    private ActionBarDrawerToggle drawerToggle;
    /**
     * Drawer row labels, loaded from a string array resource and handed to the adapter together
     * with menuIcons, so the array and the icon list have to stay in the same order.
     */
    private String[] menuTitles;
    /**
     * Eight icons, one per drawer row, in the same order as the switch in DrawerItemClickListener:
     * home at 0 through settings at 7. Public and static, so other code can reach the same list
     * without an instance.
     */
    public static final Integer[] menuIcons = {DrawableRes.homeIcon,
            DrawableRes.informationIcon,
            DrawableRes.testIcon,
            DrawableRes.guidedVideoIcon,
            DrawableRes.cbtAssistantIcon,
            DrawableRes.reMotivateIcon,
            DrawableRes.crisisIcon,
            DrawableRes.settingsIcon};

    /**
     * Builds the whole screen in one pass; the order matters because setContentView must run
     * before any findViewById, and the drawer list and buttons must be found before the theme or
     * default colours are applied to them.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(LayoutRes.activityTestMain);

        // Screen tracking through ScreenTracker runs on every create, independent of the tracking
        // preference checked further down.
        ScreenTracker screenTracker = new ScreenTracker(this);
        screenTracker.trackScreen("TestMain");

        //Set up navigation drawer.
        menuTitles = getResources().getStringArray(ArrayRes.drawerTitles);
        drawerLayout= findViewById(ResourceIds.drawerLayout);
        drawerList = findViewById(ResourceIds.drawerList);
        //Set up the action bar drawer toggle.
        drawerToggle = new ActionBarDrawerToggle(this,drawerLayout,
                StringRes.drawerOpen,StringRes.drawerClose){
            // Both overrides only call through to the base toggle, so drawer open and close behave
            // exactly as ActionBarDrawerToggle defines.
            public void onDrawerClosed(View view){
                super.onDrawerClosed(view);
            }
            public void onDrawerOpened(View view){
                super.onDrawerOpened(view);
            }
        };
        //Set the drawer toggle as the drawer listener.
        drawerLayout.setDrawerListener(drawerToggle);
        // Shows the drawer indicator on the home button; together with the two action bar calls
        // below, a tap on it reaches onOptionsItemSelected, where the toggle opens or closes the
        // drawer.
        drawerToggle.setDrawerIndicatorEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);

        //Load the entries in the navigation drawer.
        IconListAdapter adapter = new IconListAdapter(TestMainActivity.this,
                menuTitles,menuIcons);
        // The titles and icons go in as two separate arrays, matched by position, so a new drawer
        // row needs an entry in both and a new case in the click listener.
        drawerList.setAdapter(adapter);
        //Detect when an item in the list is clicked.
        drawerList.setOnItemClickListener(new DrawerItemClickListener());

        //Set up test button.
        Button startTestButton =
                findViewById(ResourceIds.startTestButton);
        //Set up test history button.
        Button testHistoryButton =
                findViewById(ResourceIds.testHistoryButton);
        //Set up notifications button.
        Button testNotificationsButton =
                findViewById(ResourceIds.testNotificationsButton);

        // The default shared preferences store holds themesenabled, theme and tracking; the
        // password value read in onResume lives in a separate store named PASSWORD.
        SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(getBaseContext());
        // themesenabled defaults to false, so until it is set the else branch runs and all three
        // icons get defaultIconColor.
        if(sharedPref.getBoolean("themesenabled",false)) {
            // applyTheme looks the buttons up again itself and attaches its own tinted drawables,
            // so the three drawables below are only used when themes are off.
            applyTheme();
        }
        else{
            //Add the correct colour to the drawables.
            Drawable testDrawable = ContextCompat.getDrawable(this, DrawableRes.startTestIcon);
            Drawable historyDrawable = ContextCompat.getDrawable(this,DrawableRes.historyIcon);
            Drawable notificationsDrawable = ContextCompat.getDrawable(this,DrawableRes.notificationsIcon);

            // SRC_ATOP paints the colour only over the icon's non-transparent pixels, so the icon
            // keeps its shape and only its colour changes.
            testDrawable.setColorFilter(ContextCompat.getColor(this,ColorRes.defaultIconColor), PorterDuff.Mode.SRC_ATOP);
            historyDrawable.setColorFilter(ContextCompat.getColor(this,ColorRes.defaultIconColor), PorterDuff.Mode.SRC_ATOP);
            notificationsDrawable.setColorFilter(ContextCompat.getColor(this,ColorRes.defaultIconColor), PorterDuff.Mode.SRC_ATOP);

            // The drawable goes in the top slot, above the button text, sized to its intrinsic
            // width and height.
            startTestButton.setCompoundDrawablesWithIntrinsicBounds(null, testDrawable, null, null);
            testHistoryButton.setCompoundDrawablesWithIntrinsicBounds(null, historyDrawable,null,null);
            testNotificationsButton.setCompoundDrawablesWithIntrinsicBounds(null, notificationsDrawable,null,null);
        }

        //Track app analytics if enabled.
        if(sharedPref.getBoolean("tracking",true)) {
            //Obtain the shared Tracker instance.
            MyApplication application = (MyApplication) getApplication();
            // tracking defaults to true, the opposite of themesenabled, so this screen-view hit is
            // sent unless the preference was explicitly set to false.
            Tracker mTracker = application.getTracker();

            Log.i("tracking", "Setting screen name: " + this.getClass().getSimpleName());
            // The screen name is the class's simple name, TestMainActivity; the tracker keeps it,
            // so the screen-view hit built on the next line is reported under that name.
            mTracker.setScreenName(this.getClass().getSimpleName());
            mTracker.send(new HitBuilders.ScreenViewBuilder().build());
        }

        // Each of the three listeners starts one activity and leaves this screen on the back stack
        // underneath it.
        startTestButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
        // Opens the Test activity, the same target as startTestClick.
        Intent intent = new Intent(TestMainActivity.this, Test.class);
        startActivity(intent);
            }
        });

        testHistoryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens HistoryDB, the same target as historybuttonclick.
                Intent intent = new Intent(TestMainActivity.this, HistoryDB.class);
                startActivity(intent);
            }
        });

        testNotificationsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the Notifications activity; unlike the other two buttons it has no public
                // (View) method counterpart in this class.
                Intent intent = new Intent(TestMainActivity.this, Notifications.class);
                startActivity(intent);
            }
        });

    }

    //The click listener for entries in the navigation drawer list.
    private class DrawerItemClickListener implements AdapterView.OnItemClickListener {
        /**
         * Maps the tapped row position to an activity: 0 home, 1 information, 2 test, 3 guided
         * video, 4 CBT assistant, 5 remotivate, 6 crisis, 7 settings. Any other position matches
         * no case and does nothing.
         */
        @Override
        public void onItemClick(AdapterView parent, View view, int position, long id) {

            switch(position){
                //Home
                case 0:
                    //Intent to open the activity.
                    Intent mainIntent = new Intent(TestMainActivity.this,
                            MainActivity.class);
                    startActivity(mainIntent);
                    break;
                //Information
                case 1:
                    //Intent to open the activity.
                    Intent informationmainIntent = new Intent(TestMainActivity.this,
                            InformationMainActivity.class);
                    startActivity(informationmainIntent);
                    break;
                //Test
                case 2:
                    //Intent to open the activity.
                    Intent testIntent = new Intent(TestMainActivity.this,
                            TestMainActivity.class);
                    // Row 2 is this screen, yet it still starts a new TestMainActivity on top of
                    // the current one rather than only closing the drawer.
                    startActivity(testIntent);
                    break;
                //Guided Video
                case 3:
                    //Intent to open the activity.
                    Intent guidedvideomainIntent = new Intent(TestMainActivity.this,
                            GuidedVideoMainActivity.class);
                    startActivity(guidedvideomainIntent);
                    break;
                //CBT Assistant
                case 4:
                    //Intent to open the activity.
                    Intent cbtassistantmainIntent = new Intent(TestMainActivity.this,
                            CBTAssistantMainActivity.class);
                    startActivity(cbtassistantmainIntent);
                    break;
                //Remotivate
                case 5:
                    //Intent to open the activity.
                    Intent remotivatemainIntent = new Intent(TestMainActivity.this,
                            ReMotivateMainActivity.class);
                    startActivity(remotivatemainIntent);
                    break;
                //Crisis
                case 6:
                    //Intent to open the activity.
                    Intent crisismainIntent = new Intent(TestMainActivity.this,
                            CrisisMainActivity.class);
                    startActivity(crisismainIntent);
                    break;
                //Settings
                case 7:
                    //Intent to open the activity.
                    Intent settingsmainIntent = new Intent(TestMainActivity.this,
                            Settings.class);
                    // Row 7 is the last one, matching the eighth and final entry of menuIcons.
                    startActivity(settingsmainIntent);
                    break;
            }

        }
    }

    /**
     * Opens the Test activity, the same target as startTestButton's listener; the public void
     * (View) signature is the form a layout onClick attribute requires.
     */
    public void startTestClick(View view) {
        Intent intent = new Intent(this, Test.class);
        startActivity(intent);
    }

    /**
     * Opens HistoryDB, the same target as the history button's listener, with the same (View)
     * signature.
     */
    public void historybuttonclick(View view) {
        Intent intent = new Intent(this, HistoryDB.class);
        startActivity(intent);
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState){
        super.onPostCreate(savedInstanceState);
        // Runs after the activity has restored its saved state, so the drawer indicator is drawn
        // to match whether the drawer is currently open or closed.
        drawerToggle.syncState();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item){
        // The toggle consumes taps on the home button and opens or closes the drawer; returning
        // true stops further handling of that item.
        if(drawerToggle.onOptionsItemSelected(item)){
            return true;
        }
        // Any item the toggle does not claim goes to the default handling.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed(){
        // Back does not call super, so this activity is not finished; instead MainActivity is
        // started on top, leaving this screen in the back stack.
        Intent mainIntent = new Intent(TestMainActivity.this,
                MainActivity.class);
        startActivity(mainIntent);
    }

    /**
     * Colours the screen from the integer stored under theme, which defaults to 0. Values 1 to 11
     * each select one pair of resources: themeNColor for the action bar, drawer list, icons and
     * button text, and themeNStatusBarColor for the status bar. Any other value, including 0,
     * matches no branch, so the bars and list keep their current colours and the icons are
     * attached untinted. Example: theme 4 gives theme4Color to all three icons and labels.
     */
    public void applyTheme(){

        // Reads the same default store as onCreate; since onCreate is where this method is called,
        // a changed theme shows the next time the screen is created.
        SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(getBaseContext());
        //Get the theme.
        int theme = sharedPref.getInt("theme", 0);
        //Set up navigation drawer.
        drawerList = findViewById(ResourceIds.drawerList);
        //Set up test button.
        Button startTestButton =
                findViewById(ResourceIds.startTestButton);
        //Set up test history button.
        Button testHistoryButton =
                findViewById(ResourceIds.testHistoryButton);
        //Set up notifications button.
        Button testNotificationsButton =
                findViewById(ResourceIds.testNotificationsButton);

        //Add the correct colour to the drawables.
        Drawable testDrawable = ContextCompat.getDrawable(this, DrawableRes.startTestIcon);
        // These drawables are loaded here independently of the ones in onCreate; each branch tints
        // them and they are attached after the if chain ends.
        Drawable historyDrawable = ContextCompat.getDrawable(this,DrawableRes.historyIcon);
        Drawable notificationsDrawable = ContextCompat.getDrawable(this,DrawableRes.notificationsIcon);

        //Based on the selected theme:
        // 1. Set the ActionBar colour.
        // 2. Set the list view colour.
        // 3. Set the status bar colour.
        if (theme == 1){
            //Action Bar.
            getSupportActionBar().setBackgroundDrawable(new ColorDrawable(
                    getResources().getColor(ColorRes.theme1Color)));
            //Entries in Navigation Drawer.
            drawerList.setBackgroundColor(getResources().getColor(
                    ColorRes.theme1Color));
            //Status bar.
            getWindow().setStatusBarColor(
                    getResources().getColor(ColorRes.theme1StatusBarColor));
            //Start Test Button, History Button & Notification Button.
            //Colour.
            testDrawable.setColorFilter(ContextCompat.getColor(this,
                    ColorRes.theme1Color), PorterDuff.Mode.SRC_ATOP);
            // The three icons and the three labels all take the same themeNColor used for the
            // action bar; only the status bar uses the separate StatusBarColor resource.
            historyDrawable.setColorFilter(ContextCompat.getColor(this,
                    ColorRes.theme1Color), PorterDuff.Mode.SRC_ATOP);
            notificationsDrawable.setColorFilter(ContextCompat.getColor(this,
                    ColorRes.theme1Color), PorterDuff.Mode.SRC_ATOP);
            //And also colour the text.
            startTestButton.setTextColor(
                    ContextCompat.getColor(this,ColorRes.theme1Color));
            testHistoryButton.setTextColor(
                    ContextCompat.getColor(this,ColorRes.theme1Color));
            testNotificationsButton.setTextColor(
                    ContextCompat.getColor(this,ColorRes.theme1Color));
        } else if (theme == 2){
            //Action Bar.
            getSupportActionBar().setBackgroundDrawable(new ColorDrawable(
                    getResources().getColor(ColorRes.theme2Color)));
            //Entries in Navigation Drawer.
            drawerList.setBackgroundColor(getResources().getColor(
                    ColorRes.theme2Color));
            //Status bar.
            getWindow().setStatusBarColor(getResources().getColor(
                    ColorRes.theme2StatusBarColor));
            //Start Test Button.
            //Colour.
            testDrawable.setColorFilter(ContextCompat.getColor(this,
                    ColorRes.theme2Color), PorterDuff.Mode.SRC_ATOP);
            // Theme 2 repeats the theme 1 steps with the theme2 resources; every branch makes the
            // same nine calls, so adding a theme means adding another branch of that shape.
            historyDrawable.setColorFilter(ContextCompat.getColor(this,
                    ColorRes.theme2Color), PorterDuff.Mode.SRC_ATOP);
            notificationsDrawable.setColorFilter(ContextCompat.getColor(this,
                    ColorRes.theme2Color), PorterDuff.Mode.SRC_ATOP);
            //And also colour the text.
            startTestButton.setTextColor(
                    ContextCompat.getColor(this,ColorRes.theme2Color));
            testHistoryButton.setTextColor(
                    ContextCompat.getColor(this,ColorRes.theme2Color));
            testNotificationsButton.setTextColor(
                    ContextCompat.getColor(this,ColorRes.theme2Color));
        } else if (theme == 3){
            //Action Bar.
            getSupportActionBar().setBackgroundDrawable(new ColorDrawable(
                    getResources().getColor(ColorRes.theme3Color)));
            //Entries in Navigation Drawer.
            drawerList.setBackgroundColor(getResources().getColor(
                    ColorRes.theme3Color));
            //Status bar.
            getWindow().setStatusBarColor(
                    getResources().getColor(ColorRes.theme3StatusBarColor));
            //Start Test Button.
            //Colour.
            testDrawable.setColorFilter(ContextCompat.getColor(this,
                    ColorRes.theme3Color), PorterDuff.Mode.SRC_ATOP);
            historyDrawable.setColorFilter(ContextCompat.getColor(this,
                    ColorRes.theme3Color), PorterDuff.Mode.SRC_ATOP);
            notificationsDrawable.setColorFilter(ContextCompat.getColor(this,
                    ColorRes.theme3Color), PorterDuff.Mode.SRC_ATOP);
            //And also colour the text.
            startTestButton.setTextColor(
                    ContextCompat.getColor(this,ColorRes.theme3Color));
            testHistoryButton.setTextColor(
                    ContextCompat.getColor(this,ColorRes.theme3Color));
            testNotificationsButton.setTextColor(
                    ContextCompat.getColor(this,ColorRes.theme3Color));
        } else if (theme == 4){
            //Action Bar.
            getSupportActionBar().setBackgroundDrawable(new ColorDrawable(
                    getResources().getColor(ColorRes.theme4Color)));
            //Entries in Navigation Drawer.
            drawerList.setBackgroundColor(getResources().getColor(
                    ColorRes.theme4Color));
            //Status bar.
            getWindow().setStatusBarColor(getResources().getColor(
                    ColorRes.theme4StatusBarColor));
            //Start Test Button.
            //Colour.
            testDrawable.setColorFilter(ContextCompat.getColor(this,
                    ColorRes.theme4Color), PorterDuff.Mode.SRC_ATOP);
            historyDrawable.setColorFilter(ContextCompat.getColor(this,
                    ColorRes.theme4Color), PorterDuff.Mode.SRC_ATOP);
            notificationsDrawable.setColorFilter(ContextCompat.getColor(this,
                    ColorRes.theme4Color), PorterDuff.Mode.SRC_ATOP);
            //And also colour the text.
            startTestButton.setTextColor(
                    ContextCompat.getColor(this,ColorRes.theme4Color));
            testHistoryButton.setTextColor(
                    ContextCompat.getColor(this,ColorRes.theme4Color));
            testNotificationsButton.setTextColor(
                    ContextCompat.getColor(this,ColorRes.theme4Color));
        } else if (theme == 5){
            //Action Bar.
            getSupportActionBar().setBackgroundDrawable(new ColorDrawable(
                    getResources().getColor(ColorRes.theme5Color)));
            //Entries in Navigation Drawer.
            drawerList.setBackgroundColor(getResources().getColor(
                    ColorRes.theme5Color));
            //Status bar.
            getWindow().setStatusBarColor(getResources().getColor(
                    ColorRes.theme5StatusBarColor));
            //Start Test Button.
            //Colour.
            testDrawable.setColorFilter(ContextCompat.getColor(this,
                    ColorRes.theme5Color), PorterDuff.Mode.SRC_ATOP);
            historyDrawable.setColorFilter(ContextCompat.getColor(this,
                    ColorRes.theme5Color), PorterDuff.Mode.SRC_ATOP);
            notificationsDrawable.setColorFilter(ContextCompat.getColor(this,
                    ColorRes.theme5Color), PorterDuff.Mode.SRC_ATOP);
            //And also colour the text.
            startTestButton.setTextColor(
                    ContextCompat.getColor(this,ColorRes.theme5Color));
            testHistoryButton.setTextColor(
                    ContextCompat.getColor(this,ColorRes.theme5Color));
            testNotificationsButton.setTextColor(
                    ContextCompat.getColor(this,ColorRes.theme5Color));
        } else if (theme == 6){
            //Action Bar.
            getSupportActionBar().setBackgroundDrawable(new ColorDrawable(
                    getResources().getColor(ColorRes.theme6Color)));
            //Entries in Navigation Drawer.
            drawerList.setBackgroundColor(getResources().getColor(
                    ColorRes.theme6Color));
            //Status bar.
            getWindow().setStatusBarColor(getResources().getColor(
                    ColorRes.theme6StatusBarColor));
            //Start Test Button.
            //Colour.
            testDrawable.setColorFilter(ContextCompat.getColor(this,
                    ColorRes.theme6Color), PorterDuff.Mode.SRC_ATOP);
            historyDrawable.setColorFilter(ContextCompat.getColor(this,
                    ColorRes.theme6Color), PorterDuff.Mode.SRC_ATOP);
            notificationsDrawable.setColorFilter(ContextCompat.getColor(this,
                    ColorRes.theme6Color), PorterDuff.Mode.SRC_ATOP);
            //And also colour the text.
            startTestButton.setTextColor(
                    ContextCompat.getColor(this,ColorRes.theme6Color));
            testHistoryButton.setTextColor(
                    ContextCompat.getColor(this,ColorRes.theme6Color));
            testNotificationsButton.setTextColor(
                    ContextCompat.getColor(this,ColorRes.theme6Color));
        } else if (theme == 7){
            //Action Bar.
            getSupportActionBar().setBackgroundDrawable(new ColorDrawable(
                    getResources().getColor(ColorRes.theme7Color)));
            //Entries in Navigation Drawer.
            drawerList.setBackgroundColor(getResources().getColor(
                    ColorRes.theme7Color));
            //Status bar.
            getWindow().setStatusBarColor(getResources().getColor(
                    ColorRes.theme7StatusBarColor));
            //Start Test Button.
            //Colour.
            testDrawable.setColorFilter(ContextCompat.getColor(this,
                    ColorRes.theme7Color), PorterDuff.Mode.SRC_ATOP);
            historyDrawable.setColorFilter(ContextCompat.getColor(this,
                    ColorRes.theme7Color), PorterDuff.Mode.SRC_ATOP);
            notificationsDrawable.setColorFilter(ContextCompat.getColor(this,
                    ColorRes.theme7Color), PorterDuff.Mode.SRC_ATOP);
            //And also colour the text.
            startTestButton.setTextColor(
                    ContextCompat.getColor(this,ColorRes.theme7Color));
            testHistoryButton.setTextColor(
                    ContextCompat.getColor(this,ColorRes.theme7Color));
            testNotificationsButton.setTextColor(
                    ContextCompat.getColor(this,ColorRes.theme7Color));
        } else if (theme == 8){
            //Action Bar.
            getSupportActionBar().setBackgroundDrawable(new ColorDrawable(
                    getResources().getColor(ColorRes.theme8Color)));
            //Entries in Navigation Drawer.
            drawerList.setBackgroundColor(getResources().getColor(
                    ColorRes.theme8Color));
            //Status bar.
            getWindow().setStatusBarColor(getResources().getColor(
                    ColorRes.theme8StatusBarColor));
            //Start Test Button.
            //Colour.
            testDrawable.setColorFilter(ContextCompat.getColor(this,
                    ColorRes.theme8Color), PorterDuff.Mode.SRC_ATOP);
            historyDrawable.setColorFilter(ContextCompat.getColor(this,
                    ColorRes.theme8Color), PorterDuff.Mode.SRC_ATOP);
            notificationsDrawable.setColorFilter(ContextCompat.getColor(this,
                    ColorRes.theme8Color), PorterDuff.Mode.SRC_ATOP);
            //And also colour the text.
            startTestButton.setTextColor(
                    ContextCompat.getColor(this,ColorRes.theme8Color));
            testHistoryButton.setTextColor(
                    ContextCompat.getColor(this,ColorRes.theme8Color));
            testNotificationsButton.setTextColor(
                    ContextCompat.getColor(this,ColorRes.theme8Color));
        } else if (theme == 9){
            //Action Bar.
            getSupportActionBar().setBackgroundDrawable(new ColorDrawable(
                    getResources().getColor(ColorRes.theme9Color)));
            //Entries in Navigation Drawer.
            drawerList.setBackgroundColor(getResources().getColor(
                    ColorRes.theme9Color));
            //Status bar.
            getWindow().setStatusBarColor(getResources().getColor(
                    ColorRes.theme9StatusBarColor));
            //Start Test Button.
            //Colour.
            testDrawable.setColorFilter(ContextCompat.getColor(this,
                    ColorRes.theme9Color), PorterDuff.Mode.SRC_ATOP);
            historyDrawable.setColorFilter(ContextCompat.getColor(this,
                    ColorRes.theme9Color), PorterDuff.Mode.SRC_ATOP);
            notificationsDrawable.setColorFilter(ContextCompat.getColor(this,
                    ColorRes.theme9Color), PorterDuff.Mode.SRC_ATOP);
            //And also colour the text.
            startTestButton.setTextColor(
                    ContextCompat.getColor(this,ColorRes.theme9Color));
            testHistoryButton.setTextColor(
                    ContextCompat.getColor(this,ColorRes.theme9Color));
            testNotificationsButton.setTextColor(
                    ContextCompat.getColor(this,ColorRes.theme9Color));
        } else if (theme == 10){
            //Action Bar.
            getSupportActionBar().setBackgroundDrawable(new ColorDrawable(
                    getResources().getColor(ColorRes.theme10Color)));
            //Entries in Navigation Drawer.
            drawerList.setBackgroundColor(getResources().getColor(
                    ColorRes.theme10Color));
            //Status bar.
            getWindow().setStatusBarColor(getResources().getColor(
                    ColorRes.theme10StatusBarColor));
            //Start Test Button.
            //Colour.
            testDrawable.setColorFilter(ContextCompat.getColor(this,
                    ColorRes.theme10Color), PorterDuff.Mode.SRC_ATOP);
            historyDrawable.setColorFilter(ContextCompat.getColor(this,
                    ColorRes.theme10Color), PorterDuff.Mode.SRC_ATOP);
            notificationsDrawable.setColorFilter(ContextCompat.getColor(this,
                    ColorRes.theme10Color), PorterDuff.Mode.SRC_ATOP);
            //And also colour the text.
            startTestButton.setTextColor(
                    ContextCompat.getColor(this,ColorRes.theme10Color));
            testHistoryButton.setTextColor(
                    ContextCompat.getColor(this,ColorRes.theme10Color));
            testNotificationsButton.setTextColor(
                    ContextCompat.getColor(this,ColorRes.theme10Color));
        } else if (theme == 11){
            //Action Bar.
            getSupportActionBar().setBackgroundDrawable(new ColorDrawable(
                    getResources().getColor(ColorRes.theme11Color)));
            //Entries in Navigation Drawer.
            drawerList.setBackgroundColor(getResources().getColor(
                    ColorRes.theme11Color));
            //Status bar.
            getWindow().setStatusBarColor(getResources().getColor(
                    ColorRes.theme11StatusBarColor));
            //Start Test Button.
            //Colour.
            testDrawable.setColorFilter(ContextCompat.getColor(this,
                    ColorRes.theme11Color), PorterDuff.Mode.SRC_ATOP);
            // Theme 11 is the highest value handled; larger numbers fall past the last branch with
            // no colouring.
            historyDrawable.setColorFilter(ContextCompat.getColor(this,
                    ColorRes.theme11Color), PorterDuff.Mode.SRC_ATOP);
            notificationsDrawable.setColorFilter(ContextCompat.getColor(this,
                    ColorRes.theme11Color), PorterDuff.Mode.SRC_ATOP);
            //And also colour the text.
            startTestButton.setTextColor(
                    ContextCompat.getColor(this,ColorRes.theme11Color));
            testHistoryButton.setTextColor(
                    ContextCompat.getColor(this,ColorRes.theme11Color));
            testNotificationsButton.setTextColor(
                    ContextCompat.getColor(this,ColorRes.theme11Color));
        }

        //Left, Top, Right, Bottom.
        startTestButton.setCompoundDrawablesWithIntrinsicBounds(null, testDrawable, null, null);
        // Attaching happens after the if chain for every theme value, so even an unmatched theme
        // still shows the three icons, just without a colour filter.
        testHistoryButton.setCompoundDrawablesWithIntrinsicBounds(null, historyDrawable,null,null);
        testNotificationsButton.setCompoundDrawablesWithIntrinsicBounds(null, notificationsDrawable,null,null);

    }

    @Override
    public void onPause(){
        super.onPause();
        // Stamps the moment the screen leaves the foreground into MyApplication.startTime;
        // onResume below measures the length of the absence from this value.
        MyApplication application = (MyApplication) getApplication();
        //Update the time.
        application.startTime = System.currentTimeMillis();
    }

    @Override
    public void onResume(){
        super.onResume();
        // The elapsed-time check runs on every resume, including the first one right after
        // onCreate, so its outcome then depends on whatever startTime MyApplication holds at that
        // moment.
        MyApplication application = (MyApplication) getApplication();
        //Get the time.
        Long currentTime = System.currentTimeMillis();
        // Milliseconds since the last stamp. Example: paused at 1,000,000 and resumed at 1,700,000
        // gives 700,000.
        Long timeDifference = (currentTime - application.startTime);
        // Ten minutes in milliseconds, 10 × 60 × 1000 = 600,000. With the example above, 700,000 >
        // 600,000 so the time part passes; exactly 600,000 would not, since the comparison is
        // strict. The password part reads an int from the private PASSWORD store, where -1 is the
        // default, so any stored number, zero included, counts as a password being set.
        Long timeDifferenceCheck = 10*60*1000L;
        //Check if password is enabled.
        if (timeDifference > timeDifferenceCheck
                && getSharedPreferences("PASSWORD", MODE_PRIVATE).getInt("password", -1) != -1){
            // LoginActivity is started on top; this activity is not finished here and stays
            // underneath it.
            Intent intent = new Intent(this, LoginActivity.class);
            startActivity(intent);
        }
    }

}
