/*
 * Shows an information page of four collapsible guides and lets the user open them by tapping
 * their buttons. onCreate inflates the layout, hides every guide's text, binds each guide button
 * to its expand method, then applies the saved colour theme and sends a screen view if the
 * preferences allow. Each expand method hides the header and other parts of the list, shows its
 * own text, and rebinds its button to the matching collapse method. Each collapse method restores
 * the full list and binds the button back to expand. Whether a guide is open is held only in view
 * visibility and in whichever listener is bound, with no field tracking it.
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
 * Holds no fields: every method looks up its views again with findViewById, so any method here can
 * run once setContentView in onCreate has set the layout.
 */
public class mindfulnessmeditation extends AppCompatActivity
{
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        // The superclass call comes first so the AppCompat delegate is ready before the layout and
        // support action bar are used below.
        super.onCreate(savedInstanceState);
        // Must run before any findViewById call in this class, since all view lookups search this
        // inflated layout.
        setContentView(LayoutRes.mindfulnessMeditation);
        // Shows the up arrow in the action bar; its press reaches onOptionsItemSelected with the
        // id android.R.id.home.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        ScreenTracker screenTracker = new ScreenTracker(this);
        // This page view is recorded on every creation unless the "tracking" preference checked
        // below is false.
        screenTracker.trackScreen("InformationGuidePage4");

        final TextView header = (TextView) findViewById(ResourceIds.header);

        // make the links clickable
        TextView linkTextView2 = (TextView) findViewById(ResourceIds.linkText2);
        // Without a movement method, links in this text are drawn but do not respond to taps.
        linkTextView2.setMovementMethod(LinkMovementMethod.getInstance());

        final Button guideOneButton = (Button) findViewById(ResourceIds.guideOneButton);
        final LinearLayout guideOneTextLayout = (LinearLayout) findViewById(ResourceIds.guideOneTextLayout);
        final Button guideTwoButton = (Button) findViewById(ResourceIds.guideTwoButton);
        final LinearLayout guideTwoTextLayout = (LinearLayout) findViewById(ResourceIds.guideTwoTextLayout);
        final Button guideFourButton = (Button) findViewById(ResourceIds.guideFourButton);
        final LinearLayout guideFourTextLayout = (LinearLayout) findViewById(ResourceIds.guideFourTextLayout);
        final Button guideThreeButton = (Button) findViewById(ResourceIds.guideThreeButton);
        final LinearLayout guideThreeTextLayout = (LinearLayout) findViewById(ResourceIds.guideThreeTextLayout);

        final LinearLayout informationText = (LinearLayout) findViewById(ResourceIds.informationText);
        final LinearLayout guideTwoButtonLayout = (LinearLayout) findViewById(ResourceIds.guideTwoButtonLayout);
        final LinearLayout guideThreeButtonLayout = (LinearLayout) findViewById(ResourceIds.guideThreeButtonLayout);
        final LinearLayout guideFourButtonLayout = (LinearLayout) findViewById(ResourceIds.guideFourButtonLayout);

        // make the links clickable
        TextView linkTextView = (TextView) findViewById(ResourceIds.linkText);
        linkTextView.setMovementMethod(LinkMovementMethod.getInstance());

        // Each button starts bound to its expand method. The expand and collapse methods replace
        // this listener on every press, so taps alternate between opening and closing that guide.
        guideOneButton.setOnClickListener(new View.OnClickListener()
        {
            public void onClick(View v)
            {
                expandGuideOne();
            }
        });

        guideTwoButton.setOnClickListener(new View.OnClickListener()
        {
            public void onClick(View v)
            {
                expandGuideTwo();
            }
        });

        guideFourButton.setOnClickListener(new View.OnClickListener()
        {
            public void onClick(View v)
            {
                expandGuideFour();
            }
        });

        guideThreeButton.setOnClickListener(new View.OnClickListener()
        {
            public void onClick(View v)
            {
                expandGuideThree();
            }
        });

        // hide all the text layouts
        guideOneTextLayout.setVisibility(View.GONE);
        // GONE rather than INVISIBLE frees the space, so closed guides take no room. This start
        // state matches the expand listeners bound above, so the first tap on any guide opens it.
        guideTwoTextLayout.setVisibility(View.GONE);
        guideFourTextLayout.setVisibility(View.GONE);
        guideThreeTextLayout.setVisibility(View.GONE);

        // apply the tracker and theme
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getBaseContext());
        // themesenabled defaults to false, so a user who never set it keeps the layout's own
        // action bar and status bar colours.
        Boolean colours = prefs.getBoolean("themesenabled", false);
        if(colours)
        {
            // applyTheme reads the theme number from the same preferences itself, so only the
            // on/off switch is checked here.
            applyTheme();
        }

        // tracking defaults to true, so the screen view is sent when the preference has never been
        // stored.
        Boolean tracking = prefs.getBoolean("tracking", true);
        if(tracking)
        {
            // track this screen
            Tracker myTracker = ((MyApplication)getApplication()).getTracker();
            // getSimpleName gives the bare class name, mindfulnessmeditation, which is both logged
            // and used as the reported screen name.
            Log.i("tracking", "Setting screen name: " + getClass().getSimpleName());
            // The name is set on the tracker before send so the screen view hit built next is
            // reported under this screen.
            myTracker.setScreenName(getClass().getSimpleName());
            myTracker.send(new HitBuilders.ScreenViewBuilder().build());
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu)
    {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(MenuRes.activityMenu, menu);
        // Returning true lets the inflated menu be shown.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        int id = item.getItemId();

        // The up arrow is routed to onBackPressed, so it leaves this screen the same way the back
        // button does instead of starting a parent activity.
        if (id == android.R.id.home)
        {
            onBackPressed();
            // true marks the tap as handled so no other handler acts on it.
            return true;
        }
        // Any other menu item gets the superclass's default handling.
        return super.onOptionsItemSelected(item);
    }

    /**
     * Opens guide one: hides the header and the button rows of guides two, three and four, shows
     * guide one's text and rebinds the button so its next press calls collapseGuideOne.
     */
    public void expandGuideOne()
    {
        // Views are fetched again by id rather than kept from onCreate, so each expand and
        // collapse method stands alone.
        final Button guideOneButton = (Button) findViewById(ResourceIds.guideOneButton);
        final LinearLayout guideOneTextLayout = (LinearLayout) findViewById(ResourceIds.guideOneTextLayout);
        final TextView header = (TextView) findViewById(ResourceIds.header);

        final LinearLayout informationText = (LinearLayout) findViewById(ResourceIds.informationText);
        final LinearLayout guideTwoButtonLayout = (LinearLayout) findViewById(ResourceIds.guideTwoButtonLayout);
        final LinearLayout guideThreeButtonLayout = (LinearLayout) findViewById(ResourceIds.guideThreeButtonLayout);
        final LinearLayout guideFourButtonLayout = (LinearLayout) findViewById(ResourceIds.guideFourButtonLayout);

        // hide other layouts
        header.setVisibility(View.GONE);
        guideTwoButtonLayout.setVisibility(View.GONE);
        guideThreeButtonLayout.setVisibility(View.GONE);
        guideFourButtonLayout.setVisibility(View.GONE);

        // show the text layout
        guideOneTextLayout.setVisibility(View.VISIBLE);

        // A view holds one click listener, so this replaces the expand binding; that swap is what
        // makes the next press close the guide.
        guideOneButton.setOnClickListener(new View.OnClickListener()
        {
            public void onClick(View v)
            {
                collapseGuideOne();
            }
        });

        // Only the right-hand drawable is set; the zeros clear the left, top and bottom ones.
        // expandedIcon marks the open state.
        guideOneButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, DrawableRes.expandedIcon, 0);
    }

    /**
     * Closes guide one: shows the header, the information text and the three button rows, hides
     * guide one's text and binds the button back to expandGuideOne.
     */
    public void collapseGuideOne()
    {
        final Button guideOneButton = (Button) findViewById(ResourceIds.guideOneButton);
        final LinearLayout guideOneTextLayout = (LinearLayout) findViewById(ResourceIds.guideOneTextLayout);
        final TextView header = (TextView) findViewById(ResourceIds.header);

        final LinearLayout informationText = (LinearLayout) findViewById(ResourceIds.informationText);
        final LinearLayout guideTwoButtonLayout = (LinearLayout) findViewById(ResourceIds.guideTwoButtonLayout);
        final LinearLayout guideThreeButtonLayout = (LinearLayout) findViewById(ResourceIds.guideThreeButtonLayout);
        final LinearLayout guideFourButtonLayout = (LinearLayout) findViewById(ResourceIds.guideFourButtonLayout);

        // show other layouts
        header.setVisibility(View.VISIBLE);
        // Every collapse method shows the same five views whatever its expand method hid, so
        // closing any guide returns the page to one full state.
        informationText.setVisibility(View.VISIBLE);
        guideTwoButtonLayout.setVisibility(View.VISIBLE);
        guideThreeButtonLayout.setVisibility(View.VISIBLE);
        guideFourButtonLayout.setVisibility(View.VISIBLE);

        // hide the text layout
        guideOneTextLayout.setVisibility(View.GONE);

        // Binding expandGuideOne again completes the cycle: open, close, open, for as many taps as
        // the user makes.
        guideOneButton.setOnClickListener(new View.OnClickListener()
        {
            public void onClick(View v)
            {
                expandGuideOne();
            }
        });

        // collapsedIcon puts the right-hand drawable back to the closed look, matching the
        // rebinding just above.
        guideOneButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, DrawableRes.collapsedIcon, 0);
    }

    /**
     * Opens guide two: hides the header, the information text and the button rows of guides three
     * and four, keeping guide two's own row so its button can close it.
     */
    public void expandGuideTwo()
    {
        final Button guideTwoButton = (Button) findViewById(ResourceIds.guideTwoButton);
        final LinearLayout guideTwoTextLayout = (LinearLayout) findViewById(ResourceIds.guideTwoTextLayout);
        final TextView header = (TextView) findViewById(ResourceIds.header);

        final LinearLayout informationText = (LinearLayout) findViewById(ResourceIds.informationText);
        final LinearLayout guideTwoButtonLayout = (LinearLayout) findViewById(ResourceIds.guideTwoButtonLayout);
        final LinearLayout guideThreeButtonLayout = (LinearLayout) findViewById(ResourceIds.guideThreeButtonLayout);
        final LinearLayout guideFourButtonLayout = (LinearLayout) findViewById(ResourceIds.guideFourButtonLayout);

        // hide other layouts
        header.setVisibility(View.GONE);
        informationText.setVisibility(View.GONE);
        guideThreeButtonLayout.setVisibility(View.GONE);
        guideFourButtonLayout.setVisibility(View.GONE);

        // show the text layout
        guideTwoTextLayout.setVisibility(View.VISIBLE);

        // From here the next tap on guide two's button closes it instead of opening it again.
        guideTwoButton.setOnClickListener(new View.OnClickListener()
        {
            public void onClick(View v)
            {
                collapseGuideTwo();
            }
        });

        // The open icon is set last, after the listener swap, so icon and binding both show the
        // open state.
        guideTwoButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, DrawableRes.expandedIcon, 0);
    }

    /**
     * Closes guide two, restoring the header, information text and all three button rows and
     * hiding guide two's text.
     */
    public void collapseGuideTwo()
    {
        final Button guideTwoButton = (Button) findViewById(ResourceIds.guideTwoButton);
        final LinearLayout guideTwoTextLayout = (LinearLayout) findViewById(ResourceIds.guideTwoTextLayout);
        final TextView header = (TextView) findViewById(ResourceIds.header);

        final LinearLayout informationText = (LinearLayout) findViewById(ResourceIds.informationText);
        final LinearLayout guideTwoButtonLayout = (LinearLayout) findViewById(ResourceIds.guideTwoButtonLayout);
        final LinearLayout guideThreeButtonLayout = (LinearLayout) findViewById(ResourceIds.guideThreeButtonLayout);
        final LinearLayout guideFourButtonLayout = (LinearLayout) findViewById(ResourceIds.guideFourButtonLayout);

        // show other layouts
        header.setVisibility(View.VISIBLE);
        informationText.setVisibility(View.VISIBLE);
        // expandGuideTwo never hid this row; setting VISIBLE on a visible view changes nothing,
        // and it keeps all collapse methods alike.
        guideTwoButtonLayout.setVisibility(View.VISIBLE);
        guideThreeButtonLayout.setVisibility(View.VISIBLE);
        guideFourButtonLayout.setVisibility(View.VISIBLE);

        // hide the text layout
        guideTwoTextLayout.setVisibility(View.GONE);

        // Binds the button back to expandGuideTwo so the next tap opens the guide again.
        guideTwoButton.setOnClickListener(new View.OnClickListener()
        {
            public void onClick(View v)
            {
                expandGuideTwo();
            }
        });

        guideTwoButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, DrawableRes.collapsedIcon, 0);
    }

    /**
     * This hides the header, the information text and the button rows of guides two and
     * four, then shows guide three's text and flips its button to collapse.
     */
    public void expandGuideThree()
    {
        final Button guideThreeButton = (Button) findViewById(ResourceIds.guideThreeButton);
        final LinearLayout guideThreeTextLayout = (LinearLayout) findViewById(ResourceIds.guideThreeTextLayout);
        final TextView header = (TextView) findViewById(ResourceIds.header);

        final LinearLayout informationText = (LinearLayout) findViewById(ResourceIds.informationText);
        final LinearLayout guideTwoButtonLayout = (LinearLayout) findViewById(ResourceIds.guideTwoButtonLayout);
        // Looked up but left untouched here, so guide three's own row stays on screen while its
        // text is open.
        final LinearLayout guideThreeButtonLayout = (LinearLayout) findViewById(ResourceIds.guideThreeButtonLayout);
        final LinearLayout guideFourButtonLayout = (LinearLayout) findViewById(ResourceIds.guideFourButtonLayout);

        // hide other layouts
        header.setVisibility(View.GONE);
        informationText.setVisibility(View.GONE);
        guideTwoButtonLayout.setVisibility(View.GONE);
        guideFourButtonLayout.setVisibility(View.GONE);

        // show the text layout
        guideThreeTextLayout.setVisibility(View.VISIBLE);

        // Swapping to collapseGuideThree means the same button now closes this guide.
        guideThreeButton.setOnClickListener(new View.OnClickListener()
        {
            public void onClick(View v)
            {
                collapseGuideThree();
            }
        });

        // Right-hand drawable only; expandedIcon marks guide three as open.
        guideThreeButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, DrawableRes.expandedIcon, 0);
    }

    /**
     * Closes guide three: shows the header, information text and all three button rows, hides
     * guide three's text and binds the button back to expandGuideThree.
     */
    public void collapseGuideThree()
    {
        final Button guideThreeButton = (Button) findViewById(ResourceIds.guideThreeButton);
        final LinearLayout guideThreeTextLayout = (LinearLayout) findViewById(ResourceIds.guideThreeTextLayout);
        final TextView header = (TextView) findViewById(ResourceIds.header);

        final LinearLayout informationText = (LinearLayout) findViewById(ResourceIds.informationText);
        final LinearLayout guideTwoButtonLayout = (LinearLayout) findViewById(ResourceIds.guideTwoButtonLayout);
        final LinearLayout guideThreeButtonLayout = (LinearLayout) findViewById(ResourceIds.guideThreeButtonLayout);
        final LinearLayout guideFourButtonLayout = (LinearLayout) findViewById(ResourceIds.guideFourButtonLayout);

        // show other layouts
        header.setVisibility(View.VISIBLE);
        informationText.setVisibility(View.VISIBLE);
        guideTwoButtonLayout.setVisibility(View.VISIBLE);
        guideThreeButtonLayout.setVisibility(View.VISIBLE);
        guideFourButtonLayout.setVisibility(View.VISIBLE);

        // hide the text layout
        guideThreeTextLayout.setVisibility(View.GONE);

        // Rebinding to expand puts guide three back to the state onCreate set up.
        guideThreeButton.setOnClickListener(new View.OnClickListener()
        {
            public void onClick(View v)
            {
                expandGuideThree();
            }
        });

        guideThreeButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, DrawableRes.collapsedIcon, 0);
    }

    /**
     * This hides the header, the information text and the button rows of guides two and
     * three, then shows guide four's text and flips its button to collapse.
     */
    public void expandGuideFour()
    {
        // Same lookups as the other guides; only guide four's button and text layout differ.
        final Button guideFourButton = (Button) findViewById(ResourceIds.guideFourButton);
        final LinearLayout guideFourTextLayout = (LinearLayout) findViewById(ResourceIds.guideFourTextLayout);
        final TextView header = (TextView) findViewById(ResourceIds.header);

        final LinearLayout informationText = (LinearLayout) findViewById(ResourceIds.informationText);
        final LinearLayout guideTwoButtonLayout = (LinearLayout) findViewById(ResourceIds.guideTwoButtonLayout);
        final LinearLayout guideThreeButtonLayout = (LinearLayout) findViewById(ResourceIds.guideThreeButtonLayout);
        final LinearLayout guideFourButtonLayout = (LinearLayout) findViewById(ResourceIds.guideFourButtonLayout);

        // hide other layouts
        header.setVisibility(View.GONE);
        informationText.setVisibility(View.GONE);
        guideTwoButtonLayout.setVisibility(View.GONE);
        guideThreeButtonLayout.setVisibility(View.GONE);

        // show the text layout
        guideFourTextLayout.setVisibility(View.VISIBLE);

        // The next tap on guide four's button now calls collapseGuideFour.
        guideFourButton.setOnClickListener(new View.OnClickListener()
        {
            public void onClick(View v)
            {
                collapseGuideFour();
            }
        });

        // expandedIcon shows guide four as open.
        guideFourButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, DrawableRes.expandedIcon, 0);
    }

    /**
     * Closes guide four: restores the header, information text and the three button rows, hides
     * guide four's text and binds the button back to expandGuideFour.
     */
    public void collapseGuideFour()
    {
        final Button guideFourButton = (Button) findViewById(ResourceIds.guideFourButton);
        final LinearLayout guideFourTextLayout = (LinearLayout) findViewById(ResourceIds.guideFourTextLayout);
        final TextView header = (TextView) findViewById(ResourceIds.header);

        final LinearLayout informationText = (LinearLayout) findViewById(ResourceIds.informationText);
        final LinearLayout guideTwoButtonLayout = (LinearLayout) findViewById(ResourceIds.guideTwoButtonLayout);
        final LinearLayout guideThreeButtonLayout = (LinearLayout) findViewById(ResourceIds.guideThreeButtonLayout);
        final LinearLayout guideFourButtonLayout = (LinearLayout) findViewById(ResourceIds.guideFourButtonLayout);

        // show other layouts
        header.setVisibility(View.VISIBLE);
        informationText.setVisibility(View.VISIBLE);
        guideTwoButtonLayout.setVisibility(View.VISIBLE);
        guideThreeButtonLayout.setVisibility(View.VISIBLE);
        guideFourButtonLayout.setVisibility(View.VISIBLE);

        // hide the text layout
        guideFourTextLayout.setVisibility(View.GONE);

        // After this the next tap opens guide four again.
        guideFourButton.setOnClickListener(new View.OnClickListener()
        {
            public void onClick(View v)
            {
                expandGuideFour();
            }
        });

        // collapsedIcon returns guide four's button to its closed look.
        guideFourButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, DrawableRes.collapsedIcon, 0);
    }

    /**
     * Paints the action bar and status bar with the colour pair of the stored theme number.
     * Example: a stored 4 sets theme4ActionBar as the bar background and theme4StatusBar as the
     * status bar colour. A stored 0, which is also the default, or any number outside 1 to 11
     * matches no branch and leaves the current colours.
     */
    public void applyTheme()
    {
        // Reads the default preferences file, the same one onCreate checks for themesenabled.
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getBaseContext());
        // Only the numbers 1 to 11 are acted on by the chain below; any other value falls through
        // every branch.
        int colour = prefs.getInt("theme", 0);

        // action bar colour and darker status bar colour for the chosen theme
        if (colour == 1)
        {
            // The action bar takes a Drawable, so the resolved colour is wrapped in a
            // ColorDrawable; the status bar call takes the colour int directly.
            getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(ColorRes.theme1ActionBar)));
            getWindow().setStatusBarColor(getResources().getColor(ColorRes.theme1StatusBar));
        }
        else if (colour == 2)
        {
            getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(ColorRes.theme2ActionBar)));
            getWindow().setStatusBarColor(getResources().getColor(ColorRes.theme2StatusBar));
        }
        else if (colour == 3)
        {
            getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(ColorRes.theme3ActionBar)));
            getWindow().setStatusBarColor(getResources().getColor(ColorRes.theme3StatusBar));
        }
        else if (colour == 4)
        {
            getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(ColorRes.theme4ActionBar)));
            getWindow().setStatusBarColor(getResources().getColor(ColorRes.theme4StatusBar));
        }
        else if (colour == 5)
        {
            getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(ColorRes.theme5ActionBar)));
            getWindow().setStatusBarColor(getResources().getColor(ColorRes.theme5StatusBar));
        }
        else if (colour == 6)
        {
            getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(ColorRes.theme6ActionBar)));
            getWindow().setStatusBarColor(getResources().getColor(ColorRes.theme6StatusBar));
        }
        else if (colour == 7)
        {
            getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(ColorRes.theme7ActionBar)));
            getWindow().setStatusBarColor(getResources().getColor(ColorRes.theme7StatusBar));
        }
        else if (colour == 8)
        {
            getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(ColorRes.theme8ActionBar)));
            getWindow().setStatusBarColor(getResources().getColor(ColorRes.theme8StatusBar));
        }
        else if (colour == 9)
        {
            getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(ColorRes.theme9ActionBar)));
            getWindow().setStatusBarColor(getResources().getColor(ColorRes.theme9StatusBar));
        }
        else if (colour == 10)
        {
            getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(ColorRes.theme10ActionBar)));
            getWindow().setStatusBarColor(getResources().getColor(ColorRes.theme10StatusBar));
        }
        else if (colour == 11)
        {
            // Theme 11 is the last branch; a stored value of 12 or more reaches the end with no
            // change.
            getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(ColorRes.theme11ActionBar)));
            getWindow().setStatusBarColor(getResources().getColor(ColorRes.theme11StatusBar));
        }
    }
}
