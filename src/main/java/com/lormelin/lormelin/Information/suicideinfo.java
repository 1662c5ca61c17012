/*
 * Shows an information screen built from an intro text, a link text and seven collapsible panels,
 * each made of a row with a button and a content area. onCreate hides every content area and gives
 * each button a click listener that opens its panel. Opening a panel (the collapsePanelX methods)
 * shows its content, hides the intro and the other six rows, and gives the button a listener for
 * expandPanelX; expandPanelX shows everything again, hides the content and sets the listener back.
 * Which listener a button holds is the only record of whether its panel is open, since the class
 * keeps no fields. onCreate also records the screen view and, if the saved preferences ask for it,
 * applies theme colours through applyThemeColors.
 */
package com.lormelin.lormelin.Information;

import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.method.LinkMovementMethod;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.lormelin.lormelin.MyApplication;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

import app.res.ColorRes;
import app.res.DrawableRes;
import app.res.LayoutRes;
import app.res.MenuRes;
import app.res.ResourceIds;
import app.res.ScreenTracker;

/**
 * Activity with no fields; every method looks its views up again with findViewById, so the views
 * in the content layout carry all state.
 */
public class suicideinfo extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The superclass call must come first so the activity is set up before any views or the
        // action bar are used.
        super.onCreate(savedInstanceState);
        // Sets the layout before any findViewById call; before this the lookups below have no view
        // tree to search and would return null.
        setContentView(LayoutRes.activitySuicideInfo);

        // Shows the up arrow in the action bar; taps on it arrive in onOptionsItemSelected as
        // android.R.id.home.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Records this screen under the fixed name "InfoSuicide" on every creation, whatever the
        // "tracking" preference below says.
        ScreenTracker tracker = new ScreenTracker(this);
        tracker.trackScreen("InfoSuicide");

        // The intro and row views found here are not used again in onCreate; the open and close
        // methods look them up again themselves.
        TextView introText = findViewById(ResourceIds.introText);
        LinearLayout panelThreeRow = findViewById(ResourceIds.panelThreeRow);
        LinearLayout panelOneRow = findViewById(ResourceIds.panelOneRow);
        LinearLayout panelFourRow = findViewById(ResourceIds.panelFourRow);
        LinearLayout panelSixRow = findViewById(ResourceIds.panelSixRow);
        LinearLayout panelSevenRow = findViewById(ResourceIds.panelSevenRow);
        LinearLayout panelTwoRow = findViewById(ResourceIds.panelTwoRow);
        LinearLayout panelFiveRow = findViewById(ResourceIds.panelFiveRow);
        LinearLayout panelThreeContent = findViewById(ResourceIds.panelThreeContent);
        LinearLayout panelOneContent = findViewById(ResourceIds.panelOneContent);
        LinearLayout panelFourContent = findViewById(ResourceIds.panelFourContent);
        LinearLayout panelSixContent = findViewById(ResourceIds.panelSixContent);
        LinearLayout panelSevenContent = findViewById(ResourceIds.panelSevenContent);
        LinearLayout panelTwoContent = findViewById(ResourceIds.panelTwoContent);
        LinearLayout panelFiveContent = findViewById(ResourceIds.panelFiveContent);

        // The link text view gets a movement method so links inside its text respond to taps
        // instead of showing as plain styled text.
        TextView linkText = findViewById(ResourceIds.linkText);
        // LinkMovementMethod.getInstance returns a shared instance, so no new object is made per
        // view.
        linkText.setMovementMethod(LinkMovementMethod.getInstance());

        // The buttons are final because each anonymous listener below is created in this method's
        // scope; the listeners call methods on the activity and do not use the local variables.
        final Button panelThreeButton = findViewById(ResourceIds.panelThreeButton);
        final Button panelOneButton = findViewById(ResourceIds.panelOneButton);
        final Button panelFourButton = findViewById(ResourceIds.panelFourButton);
        final Button panelSixButton = findViewById(ResourceIds.panelSixButton);
        final Button panelSevenButton = findViewById(ResourceIds.panelSevenButton);
        final Button panelTwoButton = findViewById(ResourceIds.panelTwoButton);
        final Button panelFiveButton = findViewById(ResourceIds.panelFiveButton);

        // Each first listener calls the collapsePanelX method, which opens the panel, because all
        // content areas start hidden (see below); that method then swaps in a listener for
        // expandPanelX, so the two calls alternate on each tap.
        panelThreeButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                collapsePanelThree();
            }
        });

        // First tap on button one: collapsePanelOne hides the intro and rows two to seven, shows
        // content one and installs a listener for expandPanelOne; second tap: expandPanelOne shows
        // all eight views, hides content one and installs the collapsePanelOne listener again.
        panelOneButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                collapsePanelOne();
            }
        });

        panelFourButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                collapsePanelFour();
            }
        });

        panelSixButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                collapsePanelSix();
            }
        });

        panelSevenButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                collapsePanelSeven();
            }
        });

        panelTwoButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                collapsePanelTwo();
            }
        });

        panelFiveButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                collapsePanelFive();
            }
        });

        // Hides all seven content areas so the screen opens with only the headings; this hidden
        // state is what the listeners set above expect, since their first tap opens the panel.
        panelThreeContent.setVisibility(View.GONE);
        panelOneContent.setVisibility(View.GONE);
        panelFourContent.setVisibility(View.GONE);
        panelSixContent.setVisibility(View.GONE);
        panelSevenContent.setVisibility(View.GONE);
        panelTwoContent.setVisibility(View.GONE);
        panelFiveContent.setVisibility(View.GONE);

        // Reads the app-wide default preferences, the same store applyThemeColors reads the
        // "theme" value from.
        SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(getBaseContext());
        // Theme colours are applied only when "themesenabled" is stored as true; if the key is
        // missing the default false leaves the colours from the layout's theme.
        if(sharedPref.getBoolean("themesenabled",false))
        {
            applyThemeColors();
        }
        // The default true means the analytics screen view is sent unless "tracking" has been
        // stored as false.
        if(sharedPref.getBoolean("tracking",true)) {
            // Casts the application object to MyApplication to get its shared analytics tracker,
            // so the app must declare that class as its application.
            Tracker mTracker = ((MyApplication) getApplication()).getTracker();
            // The screen name is the simple class name, here "suicideinfo", not the "InfoSuicide"
            // name passed to ScreenTracker above.
            String testName = this.getClass().getSimpleName();
            Log.i("tracking", "Setting screen name: " + testName);
            // The screen name is set on the tracker before the hit is built, so the screen view
            // sent next is reported under that name.
            mTracker.setScreenName(testName);
            // Sends one screen view hit each time onCreate runs, so a recreated activity (for
            // example after rotation) sends another.
            mTracker.send(new HitBuilders.ScreenViewBuilder().build());
        }
    }

    /**
     * Fills the action bar menu from the options menu resource; returning true makes the menu
     * show.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(MenuRes.optionsMenu, menu);
        return true;
    }

    /**
     * Only the up arrow is handled here; all other items go to the superclass, which returns false
     * for items it does not know.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here.
        if (item.getItemId() == android.R.id.home)
        {
            // The up arrow acts like the back key, so it returns to whatever screen is below this
            // one on the back stack instead of a fixed parent screen.
            onBackPressed();
            // Returning true marks the tap as handled so the superclass does not also act on it.
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Closes panel one and shows the full list again: all eight row and intro views become
     * visible, content one is hidden, and the button goes back to its opening listener and closed
     * icon.
     */
    public void expandPanelOne(){
        final Button panelOneButton = findViewById(ResourceIds.panelOneButton);

        final LinearLayout panelOneContent = findViewById(ResourceIds.panelOneContent);
        final TextView introText = findViewById(ResourceIds.introText);
        final LinearLayout panelThreeRow = findViewById(ResourceIds.panelThreeRow);
        final LinearLayout panelOneRow = findViewById(ResourceIds.panelOneRow);
        final LinearLayout panelFourRow = findViewById(ResourceIds.panelFourRow);
        final LinearLayout panelSixRow = findViewById(ResourceIds.panelSixRow);
        final LinearLayout panelSevenRow = findViewById(ResourceIds.panelSevenRow);
        final LinearLayout panelTwoRow = findViewById(ResourceIds.panelTwoRow);
        final LinearLayout panelFiveRow = findViewById(ResourceIds.panelFiveRow);

        // Every row, panel one's own row included, is set visible, so this undoes any hiding done
        // by any collapsePanelX method, not only collapsePanelOne.
        panelThreeRow.setVisibility(View.VISIBLE);
        introText.setVisibility(View.VISIBLE);
        panelOneRow.setVisibility(View.VISIBLE);
        panelFourRow.setVisibility(View.VISIBLE);
        panelSixRow.setVisibility(View.VISIBLE);
        panelSevenRow.setVisibility(View.VISIBLE);
        panelTwoRow.setVisibility(View.VISIBLE);
        panelFiveRow.setVisibility(View.VISIBLE);
        // Hiding the content last, after the rows are shown, leaves panel one as a plain heading
        // among the others.
        panelOneContent.setVisibility(View.GONE);

        // setOnClickListener replaces the button's single listener, so the next tap calls
        // collapsePanelOne and opens the panel again.
        panelOneButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                collapsePanelOne();
            }
        });

        // The four arguments are the left, top, right and end-side bottom drawables as resource
        // ids; 0 means no drawable, so only the closed icon at the right of the button stays.
        panelOneButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, DrawableRes.sectionClosedIcon, 0);
    }

    /**
     * Opens panel one: hides the intro and the six other rows, shows content one, then sets the
     * button to call expandPanelOne and shows the open icon.
     */
    public void collapsePanelOne(){
        final Button panelOneButton = findViewById(ResourceIds.panelOneButton);

        final LinearLayout panelOneContent = findViewById(ResourceIds.panelOneContent);
        final TextView introText = findViewById(ResourceIds.introText);
        final LinearLayout panelThreeRow = findViewById(ResourceIds.panelThreeRow);
        final LinearLayout panelOneRow = findViewById(ResourceIds.panelOneRow);
        final LinearLayout panelFourRow = findViewById(ResourceIds.panelFourRow);
        final LinearLayout panelSixRow = findViewById(ResourceIds.panelSixRow);
        final LinearLayout panelSevenRow = findViewById(ResourceIds.panelSevenRow);
        final LinearLayout panelTwoRow = findViewById(ResourceIds.panelTwoRow);
        final LinearLayout panelFiveRow = findViewById(ResourceIds.panelFiveRow);

        // panelOneRow is left out of this list so the button of the opened panel stays on screen
        // and can close it again.
        introText.setVisibility(View.GONE);
        panelThreeRow.setVisibility(View.GONE);
        panelFourRow.setVisibility(View.GONE);
        panelSixRow.setVisibility(View.GONE);
        panelSevenRow.setVisibility(View.GONE);
        panelTwoRow.setVisibility(View.GONE);
        panelFiveRow.setVisibility(View.GONE);
        // Shown after the other rows are hidden, so the opened content appears next to its own row
        // with nothing else in the list.
        panelOneContent.setVisibility(View.VISIBLE);

        // Swapping the listener is what turns the next tap into a close; without it every tap
        // would call collapsePanelOne and the panel could not be closed from the button.
        panelOneButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                expandPanelOne();
            }
        });

        // The open icon at the right side marks the panel as open until expandPanelOne puts the
        // closed icon back.
        panelOneButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, DrawableRes.sectionOpenIcon, 0);
    }

    /**
     * Same steps as expandPanelOne for panel two: all rows and the intro shown, content two
     * hidden, button set back to collapsePanelTwo with the closed icon.
     */
    public void expandPanelTwo(){
        final Button panelTwoButton = findViewById(ResourceIds.panelTwoButton);

        final LinearLayout panelTwoContent = findViewById(ResourceIds.panelTwoContent);
        final TextView introText = findViewById(ResourceIds.introText);
        final LinearLayout panelThreeRow = findViewById(ResourceIds.panelThreeRow);
        final LinearLayout panelOneRow = findViewById(ResourceIds.panelOneRow);
        final LinearLayout panelFourRow = findViewById(ResourceIds.panelFourRow);
        final LinearLayout panelSixRow = findViewById(ResourceIds.panelSixRow);
        final LinearLayout panelSevenRow = findViewById(ResourceIds.panelSevenRow);
        final LinearLayout panelTwoRow = findViewById(ResourceIds.panelTwoRow);
        final LinearLayout panelFiveRow = findViewById(ResourceIds.panelFiveRow);

        panelThreeRow.setVisibility(View.VISIBLE);
        introText.setVisibility(View.VISIBLE);
        panelOneRow.setVisibility(View.VISIBLE);
        panelFourRow.setVisibility(View.VISIBLE);
        panelSixRow.setVisibility(View.VISIBLE);
        panelSevenRow.setVisibility(View.VISIBLE);
        panelTwoRow.setVisibility(View.VISIBLE);
        panelFiveRow.setVisibility(View.VISIBLE);
        panelTwoContent.setVisibility(View.GONE);

        panelTwoButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                collapsePanelTwo();
            }
        });

        panelTwoButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, DrawableRes.sectionClosedIcon, 0);
    }

    /**
     * Opens panel two the same way as collapsePanelOne: every row but panelTwoRow is hidden with
     * the intro, and content two is shown.
     */
    public void collapsePanelTwo(){
        final Button panelTwoButton = findViewById(ResourceIds.panelTwoButton);

        final LinearLayout panelTwoContent = findViewById(ResourceIds.panelTwoContent);
        final TextView introText = findViewById(ResourceIds.introText);
        final LinearLayout panelThreeRow = findViewById(ResourceIds.panelThreeRow);
        final LinearLayout panelOneRow = findViewById(ResourceIds.panelOneRow);
        final LinearLayout panelFourRow = findViewById(ResourceIds.panelFourRow);
        final LinearLayout panelSixRow = findViewById(ResourceIds.panelSixRow);
        final LinearLayout panelSevenRow = findViewById(ResourceIds.panelSevenRow);
        final LinearLayout panelTwoRow = findViewById(ResourceIds.panelTwoRow);
        final LinearLayout panelFiveRow = findViewById(ResourceIds.panelFiveRow);

        // panelTwoRow is the only row not set to GONE, so its button remains to close the panel.
        introText.setVisibility(View.GONE);
        panelThreeRow.setVisibility(View.GONE);
        panelOneRow.setVisibility(View.GONE);
        panelFourRow.setVisibility(View.GONE);
        panelSixRow.setVisibility(View.GONE);
        panelSevenRow.setVisibility(View.GONE);
        panelFiveRow.setVisibility(View.GONE);
        panelTwoContent.setVisibility(View.VISIBLE);

        // Next tap on button two calls expandPanelTwo, which restores every row.
        panelTwoButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                expandPanelTwo();
            }
        });

        panelTwoButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, DrawableRes.sectionOpenIcon, 0);
    }

    /**
     * Closes panel three: shows all rows and the intro, hides content three, and sets the button
     * back to collapsePanelThree with the closed icon.
     */
    public void expandPanelThree(){
        final Button panelThreeButton = findViewById(ResourceIds.panelThreeButton);

        final LinearLayout panelThreeContent = findViewById(ResourceIds.panelThreeContent);
        final TextView introText = findViewById(ResourceIds.introText);
        final LinearLayout panelThreeRow = findViewById(ResourceIds.panelThreeRow);
        final LinearLayout panelOneRow = findViewById(ResourceIds.panelOneRow);
        final LinearLayout panelFourRow = findViewById(ResourceIds.panelFourRow);
        final LinearLayout panelSixRow = findViewById(ResourceIds.panelSixRow);
        final LinearLayout panelSevenRow = findViewById(ResourceIds.panelSevenRow);
        final LinearLayout panelTwoRow = findViewById(ResourceIds.panelTwoRow);
        final LinearLayout panelFiveRow = findViewById(ResourceIds.panelFiveRow);

        panelThreeRow.setVisibility(View.VISIBLE);
        introText.setVisibility(View.VISIBLE);
        panelOneRow.setVisibility(View.VISIBLE);
        panelFourRow.setVisibility(View.VISIBLE);
        panelSixRow.setVisibility(View.VISIBLE);
        panelSevenRow.setVisibility(View.VISIBLE);
        panelTwoRow.setVisibility(View.VISIBLE);
        panelFiveRow.setVisibility(View.VISIBLE);
        panelThreeContent.setVisibility(View.GONE);

        panelThreeButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                collapsePanelThree();
            }
        });

        panelThreeButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, DrawableRes.sectionClosedIcon, 0);
    }

    /**
     * Opens panel three: hides the intro and every row except panelThreeRow, shows content three,
     * and makes the next tap call expandPanelThree.
     */
    public void collapsePanelThree(){
        final Button panelThreeButton = findViewById(ResourceIds.panelThreeButton);

        final LinearLayout panelThreeContent = findViewById(ResourceIds.panelThreeContent);
        final TextView introText = findViewById(ResourceIds.introText);
        final LinearLayout panelThreeRow = findViewById(ResourceIds.panelThreeRow);
        final LinearLayout panelOneRow = findViewById(ResourceIds.panelOneRow);
        final LinearLayout panelFourRow = findViewById(ResourceIds.panelFourRow);
        final LinearLayout panelSixRow = findViewById(ResourceIds.panelSixRow);
        final LinearLayout panelSevenRow = findViewById(ResourceIds.panelSevenRow);
        final LinearLayout panelTwoRow = findViewById(ResourceIds.panelTwoRow);
        final LinearLayout panelFiveRow = findViewById(ResourceIds.panelFiveRow);

        // The hidden rows are one, two, four, five, six and seven; panelThreeRow stays visible for
        // its button.
        introText.setVisibility(View.GONE);
        panelOneRow.setVisibility(View.GONE);
        panelFourRow.setVisibility(View.GONE);
        panelSixRow.setVisibility(View.GONE);
        panelSevenRow.setVisibility(View.GONE);
        panelTwoRow.setVisibility(View.GONE);
        panelFiveRow.setVisibility(View.GONE);
        panelThreeContent.setVisibility(View.VISIBLE);

        panelThreeButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                expandPanelThree();
            }
        });

        panelThreeButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, DrawableRes.sectionOpenIcon, 0);
    }

    /**
     * Closes panel four with the same steps as the other expand methods, ending with the
     * collapsePanelFour listener and the closed icon.
     */
    public void expandPanelFour(){
        final Button panelFourButton = findViewById(ResourceIds.panelFourButton);

        final LinearLayout panelFourContent = findViewById(ResourceIds.panelFourContent);
        final TextView introText = findViewById(ResourceIds.introText);
        final LinearLayout panelThreeRow = findViewById(ResourceIds.panelThreeRow);
        final LinearLayout panelOneRow = findViewById(ResourceIds.panelOneRow);
        final LinearLayout panelFourRow = findViewById(ResourceIds.panelFourRow);
        final LinearLayout panelSixRow = findViewById(ResourceIds.panelSixRow);
        final LinearLayout panelSevenRow = findViewById(ResourceIds.panelSevenRow);
        final LinearLayout panelTwoRow = findViewById(ResourceIds.panelTwoRow);
        final LinearLayout panelFiveRow = findViewById(ResourceIds.panelFiveRow);

        panelThreeRow.setVisibility(View.VISIBLE);
        introText.setVisibility(View.VISIBLE);
        panelOneRow.setVisibility(View.VISIBLE);
        panelFourRow.setVisibility(View.VISIBLE);
        panelSixRow.setVisibility(View.VISIBLE);
        panelSevenRow.setVisibility(View.VISIBLE);
        panelTwoRow.setVisibility(View.VISIBLE);
        panelFiveRow.setVisibility(View.VISIBLE);
        panelFourContent.setVisibility(View.GONE);

        panelFourButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                collapsePanelFour();
            }
        });

        panelFourButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, DrawableRes.sectionClosedIcon, 0);
    }

    /**
     * Opens panel four: hides the intro and every row except panelFourRow, shows content four, and
     * makes the next tap call expandPanelFour.
     */
    public void collapsePanelFour(){
        final Button panelFourButton = findViewById(ResourceIds.panelFourButton);

        final LinearLayout panelFourContent = findViewById(ResourceIds.panelFourContent);
        final TextView introText = findViewById(ResourceIds.introText);
        final LinearLayout panelThreeRow = findViewById(ResourceIds.panelThreeRow);
        final LinearLayout panelOneRow = findViewById(ResourceIds.panelOneRow);
        final LinearLayout panelFourRow = findViewById(ResourceIds.panelFourRow);
        final LinearLayout panelSixRow = findViewById(ResourceIds.panelSixRow);
        final LinearLayout panelSevenRow = findViewById(ResourceIds.panelSevenRow);
        final LinearLayout panelTwoRow = findViewById(ResourceIds.panelTwoRow);
        final LinearLayout panelFiveRow = findViewById(ResourceIds.panelFiveRow);

        // Six rows are hidden here, three, one, six, seven, two and five, plus the intro;
        // panelFourRow is kept.
        introText.setVisibility(View.GONE);
        panelThreeRow.setVisibility(View.GONE);
        panelOneRow.setVisibility(View.GONE);
        panelSixRow.setVisibility(View.GONE);
        panelSevenRow.setVisibility(View.GONE);
        panelTwoRow.setVisibility(View.GONE);
        panelFiveRow.setVisibility(View.GONE);
        panelFourContent.setVisibility(View.VISIBLE);

        panelFourButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                expandPanelFour();
            }
        });

        panelFourButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, DrawableRes.sectionOpenIcon, 0);
    }

    /**
     * Closes panel five: every row and the intro are shown, content five is hidden, and the button
     * again opens it on the next tap.
     */
    public void expandPanelFive(){
        final Button panelFiveButton = findViewById(ResourceIds.panelFiveButton);

        final LinearLayout panelFiveContent = findViewById(ResourceIds.panelFiveContent);
        final TextView introText = findViewById(ResourceIds.introText);
        final LinearLayout panelThreeRow = findViewById(ResourceIds.panelThreeRow);
        final LinearLayout panelOneRow = findViewById(ResourceIds.panelOneRow);
        final LinearLayout panelFourRow = findViewById(ResourceIds.panelFourRow);
        final LinearLayout panelSixRow = findViewById(ResourceIds.panelSixRow);
        final LinearLayout panelSevenRow = findViewById(ResourceIds.panelSevenRow);
        final LinearLayout panelTwoRow = findViewById(ResourceIds.panelTwoRow);
        final LinearLayout panelFiveRow = findViewById(ResourceIds.panelFiveRow);

        panelThreeRow.setVisibility(View.VISIBLE);
        introText.setVisibility(View.VISIBLE);
        panelOneRow.setVisibility(View.VISIBLE);
        panelFourRow.setVisibility(View.VISIBLE);
        panelSixRow.setVisibility(View.VISIBLE);
        panelSevenRow.setVisibility(View.VISIBLE);
        panelTwoRow.setVisibility(View.VISIBLE);
        panelFiveRow.setVisibility(View.VISIBLE);
        panelFiveContent.setVisibility(View.GONE);

        panelFiveButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                collapsePanelFive();
            }
        });

        panelFiveButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, DrawableRes.sectionClosedIcon, 0);
    }

    /**
     * Opens panel five: hides the intro and every row except panelFiveRow, shows content five, and
     * makes the next tap call expandPanelFive.
     */
    public void collapsePanelFive(){
        final Button panelFiveButton = findViewById(ResourceIds.panelFiveButton);

        final LinearLayout panelFiveContent = findViewById(ResourceIds.panelFiveContent);
        final TextView introText = findViewById(ResourceIds.introText);
        final LinearLayout panelThreeRow = findViewById(ResourceIds.panelThreeRow);
        final LinearLayout panelOneRow = findViewById(ResourceIds.panelOneRow);
        final LinearLayout panelFourRow = findViewById(ResourceIds.panelFourRow);
        final LinearLayout panelSixRow = findViewById(ResourceIds.panelSixRow);
        final LinearLayout panelSevenRow = findViewById(ResourceIds.panelSevenRow);
        final LinearLayout panelTwoRow = findViewById(ResourceIds.panelTwoRow);
        final LinearLayout panelFiveRow = findViewById(ResourceIds.panelFiveRow);

        // panelFiveRow is kept visible, so only the intro and rows one, two, three, four, six and
        // seven are hidden.
        introText.setVisibility(View.GONE);
        panelThreeRow.setVisibility(View.GONE);
        panelOneRow.setVisibility(View.GONE);
        panelFourRow.setVisibility(View.GONE);
        panelSixRow.setVisibility(View.GONE);
        panelSevenRow.setVisibility(View.GONE);
        panelTwoRow.setVisibility(View.GONE);
        panelFiveContent.setVisibility(View.VISIBLE);

        panelFiveButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                expandPanelFive();
            }
        });

        panelFiveButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, DrawableRes.sectionOpenIcon, 0);
    }

    /**
     * Closes panel six: every row and the intro shown, content six hidden, listener set back to
     * collapsePanelSix with the closed icon.
     */
    public void expandPanelSix(){
        final Button panelSixButton = findViewById(ResourceIds.panelSixButton);

        final LinearLayout panelSixContent = findViewById(ResourceIds.panelSixContent);
        final TextView introText = findViewById(ResourceIds.introText);
        final LinearLayout panelThreeRow = findViewById(ResourceIds.panelThreeRow);
        final LinearLayout panelOneRow = findViewById(ResourceIds.panelOneRow);
        final LinearLayout panelFourRow = findViewById(ResourceIds.panelFourRow);
        final LinearLayout panelSixRow = findViewById(ResourceIds.panelSixRow);
        final LinearLayout panelSevenRow = findViewById(ResourceIds.panelSevenRow);
        final LinearLayout panelTwoRow = findViewById(ResourceIds.panelTwoRow);
        final LinearLayout panelFiveRow = findViewById(ResourceIds.panelFiveRow);

        panelThreeRow.setVisibility(View.VISIBLE);
        introText.setVisibility(View.VISIBLE);
        panelOneRow.setVisibility(View.VISIBLE);
        panelFourRow.setVisibility(View.VISIBLE);
        panelSixRow.setVisibility(View.VISIBLE);
        panelSevenRow.setVisibility(View.VISIBLE);
        panelTwoRow.setVisibility(View.VISIBLE);
        panelFiveRow.setVisibility(View.VISIBLE);
        panelSixContent.setVisibility(View.GONE);

        panelSixButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                collapsePanelSix();
            }
        });

        panelSixButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, DrawableRes.sectionClosedIcon, 0);
    }

    /**
     * Opens panel six: hides the intro and every row except panelSixRow, shows content six, and
     * makes the next tap call expandPanelSix.
     */
    public void collapsePanelSix(){
        final Button panelSixButton = findViewById(ResourceIds.panelSixButton);

        final LinearLayout panelSixContent = findViewById(ResourceIds.panelSixContent);
        final TextView introText = findViewById(ResourceIds.introText);
        final LinearLayout panelThreeRow = findViewById(ResourceIds.panelThreeRow);
        final LinearLayout panelOneRow = findViewById(ResourceIds.panelOneRow);
        final LinearLayout panelFourRow = findViewById(ResourceIds.panelFourRow);
        final LinearLayout panelSixRow = findViewById(ResourceIds.panelSixRow);
        final LinearLayout panelSevenRow = findViewById(ResourceIds.panelSevenRow);
        final LinearLayout panelTwoRow = findViewById(ResourceIds.panelTwoRow);
        final LinearLayout panelFiveRow = findViewById(ResourceIds.panelFiveRow);

        // panelSixRow is left out of this list so its button stays reachable while content six is
        // shown.
        introText.setVisibility(View.GONE);
        panelThreeRow.setVisibility(View.GONE);
        panelOneRow.setVisibility(View.GONE);
        panelFourRow.setVisibility(View.GONE);
        panelSevenRow.setVisibility(View.GONE);
        panelTwoRow.setVisibility(View.GONE);
        panelFiveRow.setVisibility(View.GONE);
        panelSixContent.setVisibility(View.VISIBLE);

        panelSixButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                expandPanelSix();
            }
        });

        panelSixButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, DrawableRes.sectionOpenIcon, 0);
    }

    /**
     * Closes panel seven: every row and the intro shown, content seven hidden, listener set back
     * to collapsePanelSeven with the closed icon.
     */
    public void expandPanelSeven(){
        final Button panelSevenButton = findViewById(ResourceIds.panelSevenButton);

        final LinearLayout panelSevenContent = findViewById(ResourceIds.panelSevenContent);
        final TextView introText = findViewById(ResourceIds.introText);
        final LinearLayout panelThreeRow = findViewById(ResourceIds.panelThreeRow);
        final LinearLayout panelOneRow = findViewById(ResourceIds.panelOneRow);
        final LinearLayout panelFourRow = findViewById(ResourceIds.panelFourRow);
        final LinearLayout panelSixRow = findViewById(ResourceIds.panelSixRow);
        final LinearLayout panelSevenRow = findViewById(ResourceIds.panelSevenRow);
        final LinearLayout panelTwoRow = findViewById(ResourceIds.panelTwoRow);
        final LinearLayout panelFiveRow = findViewById(ResourceIds.panelFiveRow);

        panelThreeRow.setVisibility(View.VISIBLE);
        introText.setVisibility(View.VISIBLE);
        panelOneRow.setVisibility(View.VISIBLE);
        panelFourRow.setVisibility(View.VISIBLE);
        panelSixRow.setVisibility(View.VISIBLE);
        panelSevenRow.setVisibility(View.VISIBLE);
        panelTwoRow.setVisibility(View.VISIBLE);
        panelFiveRow.setVisibility(View.VISIBLE);
        panelSevenContent.setVisibility(View.GONE);

        panelSevenButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                collapsePanelSeven();
            }
        });

        panelSevenButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, DrawableRes.sectionClosedIcon, 0);
    }

    /**
     * Opens panel seven: hides the intro and every row except panelSevenRow, shows content seven,
     * and makes the next tap call expandPanelSeven.
     */
    public void collapsePanelSeven(){
        final Button panelSevenButton = findViewById(ResourceIds.panelSevenButton);

        final LinearLayout panelSevenContent = findViewById(ResourceIds.panelSevenContent);
        final TextView introText = findViewById(ResourceIds.introText);
        final LinearLayout panelThreeRow = findViewById(ResourceIds.panelThreeRow);
        final LinearLayout panelOneRow = findViewById(ResourceIds.panelOneRow);
        final LinearLayout panelFourRow = findViewById(ResourceIds.panelFourRow);
        final LinearLayout panelSixRow = findViewById(ResourceIds.panelSixRow);
        final LinearLayout panelSevenRow = findViewById(ResourceIds.panelSevenRow);
        final LinearLayout panelTwoRow = findViewById(ResourceIds.panelTwoRow);
        final LinearLayout panelFiveRow = findViewById(ResourceIds.panelFiveRow);

        // panelSevenRow is kept; the intro and rows one to six are hidden.
        introText.setVisibility(View.GONE);
        panelThreeRow.setVisibility(View.GONE);
        panelOneRow.setVisibility(View.GONE);
        panelFourRow.setVisibility(View.GONE);
        panelSixRow.setVisibility(View.GONE);
        panelTwoRow.setVisibility(View.GONE);
        panelFiveRow.setVisibility(View.GONE);
        panelSevenContent.setVisibility(View.VISIBLE);

        panelSevenButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                expandPanelSeven();
            }
        });

        // Open icon for panel seven, replaced by the closed icon when expandPanelSeven runs.
        panelSevenButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, DrawableRes.sectionOpenIcon, 0);
    }

    /**
     * Colours the action bar and the status bar from a theme number kept in the default
     * preferences; called from onCreate only when "themesenabled" is true.
     */
    public void applyThemeColors(){
        SharedPreferences sp;
        // Reads the same default preferences store as onCreate, so "theme" must be saved there to
        // take effect.
        sp = PreferenceManager.getDefaultSharedPreferences(this.getBaseContext());
        // When no theme is stored the default 0 matches no branch below, so both bars keep the
        // colours from the layout's theme.
        int theme = sp.getInt("theme", 0);

        // Each branch sets a pair of colours for one number from 1 to 11; for example theme 4
        // gives the action bar themeFourActionBar and the status bar themeFourStatusBar.
        if(theme == 1){
            // The action bar background is a ColorDrawable made from the resolved colour value,
            // because setBackgroundDrawable takes a drawable, not a colour resource id.
            this.getSupportActionBar().setBackgroundDrawable(new ColorDrawable(this.getResources().getColor(ColorRes.themeOneActionBar)));
            // The status bar colour is set on the window directly from the colour value; getColor
            // resolves the resource id to that value first.
            this.getWindow().setStatusBarColor(this.getResources().getColor(ColorRes.themeOneStatusBar));
        }
        else if(theme == 2){
            this.getSupportActionBar().setBackgroundDrawable(new ColorDrawable(this.getResources().getColor(ColorRes.themeTwoActionBar)));
            this.getWindow().setStatusBarColor(this.getResources().getColor(ColorRes.themeTwoStatusBar));
        }
        else if(theme == 3){
            this.getSupportActionBar().setBackgroundDrawable(new ColorDrawable(this.getResources().getColor(ColorRes.themeThreeActionBar)));
            this.getWindow().setStatusBarColor(this.getResources().getColor(ColorRes.themeThreeStatusBar));
        }
        else if(theme == 4){
            this.getSupportActionBar().setBackgroundDrawable(new ColorDrawable(this.getResources().getColor(ColorRes.themeFourActionBar)));
            this.getWindow().setStatusBarColor(this.getResources().getColor(ColorRes.themeFourStatusBar));
        }
        else if(theme == 5){
            this.getSupportActionBar().setBackgroundDrawable(new ColorDrawable(this.getResources().getColor(ColorRes.themeFiveActionBar)));
            this.getWindow().setStatusBarColor(this.getResources().getColor(ColorRes.themeFiveStatusBar));
        }
        else if(theme == 6){
            this.getSupportActionBar().setBackgroundDrawable(new ColorDrawable(this.getResources().getColor(ColorRes.themeSixActionBar)));
            this.getWindow().setStatusBarColor(this.getResources().getColor(ColorRes.themeSixStatusBar));
        }
        else if(theme == 7){
            this.getSupportActionBar().setBackgroundDrawable(new ColorDrawable(this.getResources().getColor(ColorRes.themeSevenActionBar)));
            this.getWindow().setStatusBarColor(this.getResources().getColor(ColorRes.themeSevenStatusBar));
        }
        else if(theme == 8) {
            this.getSupportActionBar().setBackgroundDrawable(new ColorDrawable(this.getResources().getColor(ColorRes.themeEightActionBar)));
            this.getWindow().setStatusBarColor(this.getResources().getColor(ColorRes.themeEightStatusBar));
        }
        else if(theme == 9)
        {
            // Themes 9, 10 and 11 follow the same pattern as the branches above with their own
            // colour pair.
            this.getSupportActionBar().setBackgroundDrawable(new ColorDrawable(this.getResources().getColor(ColorRes.themeNineActionBar)));
            this.getWindow().setStatusBarColor(this.getResources().getColor(ColorRes.themeNineStatusBar));
        }
        else if(theme == 10)
        {
            this.getSupportActionBar().setBackgroundDrawable(new ColorDrawable(this.getResources().getColor(ColorRes.themeTenActionBar)));
            this.getWindow().setStatusBarColor(this.getResources().getColor(ColorRes.themeTenStatusBar));
        }
        else if(theme == 11)
        {
            // Theme 11 is the last one handled; a stored 12 or a negative number falls through
            // every test and changes neither bar.
            this.getSupportActionBar().setBackgroundDrawable(new ColorDrawable(this.getResources().getColor(ColorRes.themeElevenActionBar)));
            this.getWindow().setStatusBarColor(this.getResources().getColor(ColorRes.themeElevenStatusBar));
        }
    }
}
