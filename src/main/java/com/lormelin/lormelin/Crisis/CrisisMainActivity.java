/*
 * Hosts the safety plan screen: a tabbed ViewPager filled by BrareRioPagerAdapter, plus a
 * navigation drawer that starts the app's other sections. onCreate builds the drawer and tabs. It
 * then runs a one-time migration that copies phone numbers from the older "PhoneNumbers" and
 * "FriendsFamily" preference files into numbered contact slots through saveContact. On a first
 * launch it opens FirstLaunch. Theme colors and analytics depend on the "themesenabled" and
 * "tracking" flags in the default preferences. onPause and onResume share a timestamp on
 * MyApplication, so coming back after more than ten minutes opens LoginActivity when a password is
 * stored.
 */
package com.lormelin.lormelin.Crisis;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.Menu;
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
import com.lormelin.lormelin.GuidedVideo.GuidedVideoMainActivity;
import com.lormelin.lormelin.Information.InformationMainActivity;
import com.lormelin.lormelin.LoginActivity;
import com.lormelin.lormelin.MainActivity;
import com.lormelin.lormelin.MyApplication;
import com.lormelin.lormelin.ReMotivate.ReMotivateMainActivity;
import com.lormelin.lormelin.Settings;
import com.lormelin.lormelin.Test.TestMainActivity;

import app.res.ArrayRes;
import app.res.ColorRes;
import app.res.DrawableRes;
import app.res.IconListAdapter;
import app.res.LayoutRes;
import app.res.MenuRes;
import app.res.ResourceIds;
import app.res.ScreenTracker;
import app.res.StringRes;

import app.brarerio.BrareRioPagerAdapter;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

public class CrisisMainActivity extends AppCompatActivity {

    /**
     * Drawer icons in row order, passed to IconListAdapter together with the drawer titles. Entry
     * i matches click position i in SectionClickListener (0 home through 7 settings), so the eight
     * icons here and the eight positions handled there must be reordered together.
     */
    public static final Integer[] sectionIconIds = {
                    DrawableRes.homeIcon,
                    DrawableRes.informationIcon,
                    DrawableRes.testIcon,
                    DrawableRes.guidedVideoIcon,
                    DrawableRes.cbtAssistantIcon,
                    DrawableRes.reMotivateIcon,
                    DrawableRes.brareRioIcon,
                    DrawableRes.settingsIcon
                    };

    /**
     * Drawer labels, loaded from ArrayRes.drawerSections in onCreate and handed to the adapter
     * alongside sectionIconIds.
     */
    private String[] sectionTitles;
    private DrawerLayout drawerLayout;
    /**
     * Drawer list view; assigned in onCreate and looked up again in applyTheme, which colors its
     * background.
     */
    private ListView listView;
    /**
     * Ties the drawer to the action bar's home button. Its indicator is synced in onPostCreate,
     * and it gets the first chance at every menu selection in onOptionsItemSelected.
     */
    private ActionBarDrawerToggle drawerToggle;

    /**
     * Reached only from the instructionsItem menu entry in onOptionsItemSelected; the instructions
     * screen opens on top of this one.
     */
    private void openInstructions()
    {
        Intent intent = new Intent(this, instructions.class);
        startActivity(intent);
    }

    //Save contacts
    public void saveContact(String name, String number, int spot)
    {
        // Writes one contact into NAMEn/NUMBERn of the "BrareRio" file and replaces whatever
        // that slot held. Only spots 1 to 10 are stored; any other spot writes nothing. Each write
        // is applied asynchronously.
        SharedPreferences contactsPreferences = this.getSharedPreferences("BrareRio", Context.MODE_PRIVATE);

        SharedPreferences.Editor contactsEditor = contactsPreferences.edit();
        // The key suffix is the spot number itself, so spot 3 writes NAME3 and NUMBER3. The
        // branches are mutually exclusive, so at most one apply runs per call.
        if (spot == 1)
        {
            contactsEditor.putString("NAME1", name);
            contactsEditor.putString("NUMBER1", number);
            contactsEditor.apply();
        }
        if (spot == 2)
        {
            contactsEditor.putString("NAME2", name);
            contactsEditor.putString("NUMBER2", number);
            contactsEditor.apply();
        }
        if (spot == 3)
        {
            contactsEditor.putString("NAME3", name);
            contactsEditor.putString("NUMBER3", number);
            contactsEditor.apply();
        }
        if (spot == 4)
        {
            contactsEditor.putString("NAME4", name);
            contactsEditor.putString("NUMBER4", number);
            contactsEditor.apply();
        }

        if (spot == 5)
        {
            contactsEditor.putString("NAME5", name);
            contactsEditor.putString("NUMBER5", number);
            contactsEditor.apply();
        }
        if (spot == 6)
        {
            contactsEditor.putString("NAME6", name);
            contactsEditor.putString("NUMBER6", number);
            contactsEditor.apply();
        }
        if (spot == 7)
        {
            contactsEditor.putString("NAME7", name);
            contactsEditor.putString("NUMBER7", number);
            contactsEditor.apply();
        }
        if (spot == 8)
        {
            contactsEditor.putString("NAME8", name);
            contactsEditor.putString("NUMBER8", number);
            contactsEditor.apply();
        }
        if (spot == 9)
        {
            contactsEditor.putString("NAME9", name);
            contactsEditor.putString("NUMBER9", number);
            contactsEditor.apply();
        }
        if (spot == 10)
        {
            contactsEditor.putString("NAME10", name);
            contactsEditor.putString("NUMBER10", number);
            contactsEditor.apply();
        }
    }

    /**
     * Reads the "theme" int from the default preferences. For values 1 to 11 it paints the action
     * bar, the tab strip and the drawer list with that theme's color, and the status bar with its
     * dark variant. The default 0, or any other value, leaves every color as the layout set it.
     * onCreate calls it only when "themesenabled" is true, and only after the tabs have been set
     * up.
     */
    public void applyTheme()
    {
        SharedPreferences mPrefs = PreferenceManager.getDefaultSharedPreferences(getBaseContext());
        int theme = mPrefs.getInt("theme", 0);
        // Both views are found by id, so this must run after setContentView; if either id is
        // absent from the layout, the lookup returns null.
        PagerSlidingTabStrip tabs = (PagerSlidingTabStrip) findViewById(ResourceIds.tabs);
        this.listView=(ListView)findViewById(ResourceIds.drawerList);
        // Example: theme 4 uses ColorRes.theme4 for the three backgrounds and ColorRes.theme4Dark
        // for the status bar.
        if(theme==1)
        {
            getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(ColorRes.theme1)));
            tabs.setBackgroundColor(getResources().getColor(ColorRes.theme1));
            listView.setBackgroundColor(getResources().getColor(ColorRes.theme1));
            getWindow().setStatusBarColor(getResources().getColor(ColorRes.theme1Dark));
        }
        else if(theme==2)
        {
            getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(ColorRes.theme2)));
            tabs.setBackgroundColor(getResources().getColor(ColorRes.theme2));
            listView.setBackgroundColor(getResources().getColor(ColorRes.theme2));
            getWindow().setStatusBarColor(getResources().getColor(ColorRes.theme2Dark));
        }
        else if(theme==3)
        {
            getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(ColorRes.theme3)));
            tabs.setBackgroundColor(getResources().getColor(ColorRes.theme3));
            listView.setBackgroundColor(getResources().getColor(ColorRes.theme3));
            getWindow().setStatusBarColor(getResources().getColor(ColorRes.theme3Dark));
        }
        else if(theme==4)
        {
            getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(ColorRes.theme4)));
            tabs.setBackgroundColor(getResources().getColor(ColorRes.theme4));
            listView.setBackgroundColor(getResources().getColor(ColorRes.theme4));
            getWindow().setStatusBarColor(getResources().getColor(ColorRes.theme4Dark));
        }
        else if(theme==5)
        {
            getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(ColorRes.theme5)));
            tabs.setBackgroundColor(getResources().getColor(ColorRes.theme5));
            listView.setBackgroundColor(getResources().getColor(ColorRes.theme5));
            getWindow().setStatusBarColor(getResources().getColor(ColorRes.theme5Dark));
        }
        else if(theme==6)
        {
            getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(ColorRes.theme6)));
            tabs.setBackgroundColor(getResources().getColor(ColorRes.theme6));
            listView.setBackgroundColor(getResources().getColor(ColorRes.theme6));
            getWindow().setStatusBarColor(getResources().getColor(ColorRes.theme6Dark));
        }
        else if(theme==7)
        {
            getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(ColorRes.theme7)));
            tabs.setBackgroundColor(getResources().getColor(ColorRes.theme7));
            listView.setBackgroundColor(getResources().getColor(ColorRes.theme7));
            getWindow().setStatusBarColor(getResources().getColor(ColorRes.theme7Dark));
        }
        else if(theme==8)
        {
            getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(ColorRes.theme8)));
            tabs.setBackgroundColor(getResources().getColor(ColorRes.theme8));
            listView.setBackgroundColor(getResources().getColor(ColorRes.theme8));
            getWindow().setStatusBarColor(getResources().getColor(ColorRes.theme8Dark));
        }
        else if(theme==9)
        {
            getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(ColorRes.theme9)));
            tabs.setBackgroundColor(getResources().getColor(ColorRes.theme9));
            listView.setBackgroundColor(getResources().getColor(ColorRes.theme9));
            getWindow().setStatusBarColor(getResources().getColor(ColorRes.theme9Dark));
        }
        else if(theme==10)
        {
            getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(ColorRes.theme10)));
            tabs.setBackgroundColor(getResources().getColor(ColorRes.theme10));
            listView.setBackgroundColor(getResources().getColor(ColorRes.theme10));
            getWindow().setStatusBarColor(getResources().getColor(ColorRes.theme10Dark));
        }

        else if(theme==11)
        {
            getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(ColorRes.theme11)));
            tabs.setBackgroundColor(getResources().getColor(ColorRes.theme11));
            listView.setBackgroundColor(getResources().getColor(ColorRes.theme11));
            getWindow().setStatusBarColor(getResources().getColor(ColorRes.theme11Dark));
        }
    }

    @Override
    public void onBackPressed() {
        // Back always starts MainActivity, because super.onBackPressed is never called. This
        // activity is not finished here.
        Intent intent = new Intent(CrisisMainActivity.this, MainActivity.class);
        startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // The layout must be inflated before the findViewById calls below and before applyTheme,
        // which looks views up by id as well.
        setContentView(LayoutRes.crisisMain);

        ScreenTracker tracker = new ScreenTracker(CrisisMainActivity.this);
        // This screen tracking, like the tracker block at the end of onCreate, is skipped when
        // the "tracking" preference is false.
        tracker.trackScreen("BrareRioMainTab");

        //Drawer navigation
        sectionTitles = getResources().getStringArray(ArrayRes.drawerSections);

        // Both ids must exist in the crisisMain layout; the drawer list receives its adapter and
        // click listener further down.
        drawerLayout = (DrawerLayout)findViewById(ResourceIds.drawerLayout);
        this.listView=(ListView)findViewById(ResourceIds.drawerList);

        // The toggle turns the action bar home button into the drawer indicator. The two string
        // resources are its content descriptions for the open and closed states.
        drawerToggle = new ActionBarDrawerToggle(this, drawerLayout, StringRes.drawerOpen, StringRes.drawerClose)
        {
            public void onDrawerClosed(View view)
            {
                super.onDrawerClosed(view);
            }

            public void onDrawerOpened(View drawerView)
            {
                super.onDrawerOpened(drawerView);
            }
        };

        // Registering the toggle as the drawer listener keeps its indicator in step while the
        // drawer slides. The two overrides above only delegate to the base class.
        drawerLayout.setDrawerListener(drawerToggle);
        drawerToggle.setDrawerIndicatorEnabled(true);


        // Showing the home button gives the toggle something to draw on; taps on it reach
        // onOptionsItemSelected.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        // Zero elevation removes the shadow the action bar would otherwise cast.
        getSupportActionBar().setElevation(0);

        // Titles and icons go in as two parallel arrays. Row clicks are routed purely by position
        // in SectionClickListener.
        IconListAdapter adapter = new IconListAdapter(this,sectionTitles, sectionIconIds);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new SectionClickListener());

        //Move old contacts into the safety plan once, then show the first launch screen
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(this.getBaseContext());


        // firstLaunch becomes true only after the first-launch screen has been started (see
        // below). On a fresh install, both flags therefore read false.
        boolean firstLaunch = preferences.getBoolean(this.getString(StringRes.firstLaunchKey), false);
        boolean updated = preferences.getBoolean("updated", false);

        // This block runs only while "updated" is unset, and it stores the flag before copying
        // anything. Contacts are migrated only when firstLaunch was already true, meaning the app
        // had been used before. A fresh install just sets the flag and moves on to the
        // first-launch screen.
        if(!updated)
        {
            SharedPreferences.Editor updateEdit=preferences.edit();
            updateEdit.putBoolean("updated", true);
            updateEdit.apply();
            if(firstLaunch)
            {

                SharedPreferences prefPhoneNumbers = this.getSharedPreferences("PhoneNumbers", Context.MODE_PRIVATE);
                String counselorNumber = prefPhoneNumbers.getString("COUNSELORNUMBER", "");
                String psychiatristNumber = prefPhoneNumbers.getString("PSYCHIATRISTNUMBER", "");

                SharedPreferences friendsPreferences = this.getSharedPreferences("FriendsFamily", Context.MODE_PRIVATE);
                String friendsNumber1 = friendsPreferences.getString("FRIENDSFAMILYNUMBER1", "");
                String friendsNumber2 = friendsPreferences.getString("FRIENDSFAMILYNUMBER2", "");
                String friendsNumber3 = friendsPreferences.getString("FRIENDSFAMILYNUMBER3", "");
                String friendsNumber4 = friendsPreferences.getString("FRIENDSFAMILYNUMBER4", "");
                String friendsNumber5 = friendsPreferences.getString("FRIENDSFAMILYNUMBER5", "");
                String friendsNumber6 = friendsPreferences.getString("FRIENDSFAMILYNUMBER6", "");
                String friendsNumber7 = friendsPreferences.getString("FRIENDSFAMILYNUMBER7", "");
                String friendsNumber8 = friendsPreferences.getString("FRIENDSFAMILYNUMBER8", "");
                String friendsNumber9 = friendsPreferences.getString("FRIENDSFAMILYNUMBER9", "");
                String friendsNumber10 = friendsPreferences.getString("FRIENDSFAMILYNUMBER10", "");
                // spot is the next free contact slot. It advances only after a non-empty number is
                // saved, so skipped entries leave no gaps. Example: counselor set, psychiatrist
                // empty, friends 1 and 3 set gives Therapist in slot 1, friend 1 in slot 2 and
                // friend 3 in slot 3. If both professionals and all ten friends are filled, the
                // last two friends get spots 11 and 12, which saveContact does not store.
                int spot = 1;

                // The empty string is also the getString default here, so a missing key and a
                // blank number are both skipped.
                if(!counselorNumber.equals(""))
                {
                    saveContact("Therapist", counselorNumber, spot);
                    spot++;
                }
                if(!psychiatristNumber.equals(""))
                {
                    saveContact("Psychiatrist", psychiatristNumber, spot);
                    spot++;
                }

                if(!friendsNumber1.equals(""))
                {
                    saveContact(friendsNumber1, "", spot);
                    spot+=1;
                }
                if(!friendsNumber2.equals(""))
                {
                    saveContact(friendsNumber2, "", spot);
                    spot+=1;
                }
                if(!friendsNumber3.equals(""))
                {
                    saveContact(friendsNumber3, "", spot);
                    spot+=1;
                }
                if(!friendsNumber4.equals(""))
                {
                    saveContact(friendsNumber4, "", spot);
                    spot+=1;
                }
                if(!friendsNumber5.equals(""))
                {
                    saveContact(friendsNumber5, "", spot);
                    spot+=1;
                }
                if(!friendsNumber6.equals(""))
                {
                    saveContact(friendsNumber6, "", spot);
                    spot+=1;
                }
                if(!friendsNumber7.equals(""))
                {
                    saveContact(friendsNumber7, "", spot);
                    spot+=1;
                }
                if(!friendsNumber8.equals(""))
                {
                    saveContact(friendsNumber8, "", spot);
                    spot+=1;
                }

                if(!friendsNumber9.equals(""))
                {
                    saveContact(friendsNumber9, "", spot);
                    spot+=1;
                }
                if(!friendsNumber10.equals(""))
                {
                    saveContact(friendsNumber10, "", spot);
                }

                // The notice appears only on the run that performed the migration, drawn over this
                // screen; its single OK button just dismisses it.
                AlertDialog updateDialog = new AlertDialog.Builder(this).create();
                updateDialog.setMessage("Update to the Safety Plan: \n'Friends and Family' and 'Professionals' have been combined into one 'Contacts' section. \nIn addition, a new 'Other' section has been added for you to add other notes that could be helpful. Enjoy!");
                updateDialog.setButton(AlertDialog.BUTTON_NEUTRAL, "OK",
                        new DialogInterface.OnClickListener()
                        {
                            @Override
                            public void onClick(DialogInterface dialog, int which)
                            {
                                dialog.dismiss();
                            }
                        });
                updateDialog.show();
            }
        }
        // The key is written true before FirstLaunch starts, so the first-launch screen opens only
        // on the run where the key was still false. FirstLaunch is pushed above this activity
        // while onCreate carries on with the setup below.
        if (!firstLaunch)
        {
            SharedPreferences.Editor edit = preferences.edit();
            edit.putBoolean(this.getString(StringRes.firstLaunchKey), true);
            edit.apply();

            Intent firstLaunchIntent = new Intent(this, FirstLaunch.class);
            startActivity(firstLaunchIntent);
        }

        // Pager pages come from BrareRioPagerAdapter using this activity's fragment manager; the
        // tab strip below builds its tabs from this pager.
        ViewPager pager = (ViewPager) findViewById(ResourceIds.pager);
        pager.setAdapter(new BrareRioPagerAdapter(this.getSupportFragmentManager()));

        //Bind the tabs to the ViewPager
        PagerSlidingTabStrip tabs = (PagerSlidingTabStrip) findViewById(ResourceIds.tabs);
        // Tabs stretch to fill the strip's width and show their titles in upper case; divider and
        // indicator colors come from fixed color resources.
        tabs.setShouldExpand(true);
        tabs.setAllCaps(true);
        tabs.setDividerColorResource(ColorRes.tabDivider);
        tabs.setIndicatorColorResource(ColorRes.tabIndicator);
        tabs.setIndicatorHeight(15);

        // setViewPager must come after the pager has its adapter, because the strip reads that
        // adapter to create the tabs.
        tabs.setViewPager(pager);
        // Page events are observed through the strip, which keeps its own listener on the pager
        // and forwards events to this one; all three callbacks here are empty.
        tabs.setOnPageChangeListener(new ViewPager.OnPageChangeListener()
        {
            public void onPageSelected(int position)
            {

            }

            public void onPageScrolled(int arg0, float arg1, int arg2)
            {

            }

            public void onPageScrollStateChanged(int arg0)
            {

            }
        });

        // Theming is off unless "themesenabled" is true. It runs after the tab strip is set up,
        // because applyTheme colors the strip's background.
        if (preferences.getBoolean("themesenabled", false) == true )
        {
            applyTheme();
        }

        // A missing "tracking" key counts as true, so analytics is on by default. The screen view
        // is sent under the class's simple name, "CrisisMainActivity".
        if (preferences.getBoolean("tracking", true) == true)
        {
            Tracker mTracker = ((MyApplication) this.getApplication()).getTracker();
            Log.i("tracking", "Setting screen name: " + this.getClass().getSimpleName());
            mTracker.setScreenName(this.getClass().getSimpleName());
            mTracker.send(new HitBuilders.ScreenViewBuilder().build());
        }
    }

    /**
     * Maps a drawer row position to the activity it starts, following the sectionIconIds order.
     * Position 0 is MainActivity, 1 Information, 2 Test, 3 GuidedVideo, 4 CBTAssistant, 5
     * ReMotivate, 6 CrisisMainActivity again and 7 Settings. Any other position does nothing, and
     * the drawer is not closed by this listener.
     */
    private class SectionClickListener implements AdapterView.OnItemClickListener
    {
        @Override
        public void onItemClick(AdapterView parent, View view, int position, long id)
        {
            if (position == 0)
            {
                Intent intent = new Intent(CrisisMainActivity.this,MainActivity.class);
                startActivity(intent);
            }
            else if (position == 1)
            {
                Intent intent = new Intent(CrisisMainActivity.this,InformationMainActivity.class);
                startActivity(intent);

            }
            else if (position == 2)
            {
                Intent intent = new Intent(CrisisMainActivity.this,TestMainActivity.class);
                startActivity(intent);
            }
            else if (position == 3)
            {
                Intent intent =  new Intent(CrisisMainActivity.this,GuidedVideoMainActivity.class);
                startActivity(intent);
            }
            else if (position == 4)
            {
                Intent intent =  new Intent(CrisisMainActivity.this,CBTAssistantMainActivity.class);
                startActivity(intent);
            }

            else if (position == 5)
            {
                Intent intent =  new Intent(CrisisMainActivity.this,ReMotivateMainActivity.class);
                startActivity(intent);
            }

            else if (position == 6)
            {
                Intent intent =  new Intent(CrisisMainActivity.this,CrisisMainActivity.class);
                startActivity(intent);
            }

            else if (position == 7)
            {
                Intent intent =  new Intent(CrisisMainActivity.this, Settings.class);
                startActivity(intent);
            }
        }
    }

    public boolean onCreateOptionsMenu(Menu menu)
    {
        // Inflates crisisMenu; the instructions screen can be reached only if that menu contains
        // instructionsItem.
        getMenuInflater().inflate(MenuRes.crisisMenu, menu);
        return super.onCreateOptionsMenu(menu);
    }

    public boolean onOptionsItemSelected(MenuItem item)
    {
        // Order matters here. The drawer toggle is asked first, so a tap on the home button opens
        // or closes the drawer and stops there. Only then is the instructions item checked, and
        // every other item goes to the default handling.
        if (drawerToggle.onOptionsItemSelected(item))
        {
            return true;
        }

        else if (item.getItemId() == (ResourceIds.instructionsItem))
        {
            openInstructions();
            return true;
        }
        else
        {
            return super.onOptionsItemSelected(item);
        }
    }

    //Ask for the password again after ten minutes away
    @Override
    public void onResume()
    {
        super.onResume();
        MyApplication currentApp = (MyApplication) this.getApplication();
        // startTime is stamped in onPause and kept on the application object, so it outlives this
        // activity instance. Example: after 11 minutes away, timeAway is 660000, above the 600000
        // ms (10 minute) limit.
        long timeAway = (System.currentTimeMillis() - currentApp.startTime);
        if(timeAway > 600000)
        {
            SharedPreferences passwordPrefs = this.getSharedPreferences("PASSWORD", Context.MODE_PRIVATE);
            int passCode = passwordPrefs.getInt("password", -1);
            // -1 is the default when no password has been saved, so the login screen opens only
            // when one exists; LoginActivity is started on top of this screen.
            if(passCode != -1)
            {
                Intent loginIntent = new Intent(this, LoginActivity.class);
                startActivity(loginIntent);
            }
        }
    }

    @Override
    public void onPause()
    {
        // The time of leaving is recorded on the shared application object after super.onPause;
        // onResume measures time away against it.
        super.onPause();
        ((MyApplication) this.getApplication()).startTime = System.currentTimeMillis();
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState)
    {
        super.onPostCreate(savedInstanceState);
        // Syncing after the activity's state has been restored makes the toggle's indicator match
        // whether the drawer is currently open.
        drawerToggle.syncState();
    }
}
