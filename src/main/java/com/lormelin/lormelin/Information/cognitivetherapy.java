/*
 * Shows an information page with four collapsible worked examples and, when the default shared
 * preferences allow it, applies a saved toolbar and status bar color and sends a screen-view hit.
 * Each example button switches between two methods. The show method hides the overview text and
 * three of the four LinearLayout sections, reveals that example's layout, changes the button's
 * right-hand icon to the collapse drawable and rewires the button to its overview method. The
 * overview method reverses this and rewires the button back. No fields are kept: the only shared
 * state is the views' visibility and the click listener each button currently holds, so every
 * method looks its views up again with findViewById.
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

import com.google.android.gms.analytics.Tracker;
import com.google.android.gms.analytics.HitBuilders;
import app.res.ColorRes;
import app.res.DrawableRes;
import app.res.LayoutRes;
import app.res.MenuRes;
import app.res.ResourceIds;
import app.res.ScreenTracker;

/**
 * Every view looked up here must exist in the layout set in onCreate, because each findViewById
 * result is cast and used directly.
 */
public class cognitivetherapy extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout has to be set before any findViewById call below, since lookups only search
        // the content view.
        setContentView(LayoutRes.activityCognitiveTherapy);
        // Shows the Up arrow in the action bar; its taps arrive in onOptionsItemSelected as
        // android.R.id.home.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // This page view is recorded unless the "tracking" preference is stored as false, which
        // the tracker call further down checks too.
        new ScreenTracker(this).trackScreen("InformationGuidePage2");
        final TextView overview = (TextView) findViewById(ResourceIds.overviewText);
        TextView sources = (TextView) findViewById(ResourceIds.sourcesText);
        // Makes links in the sources text respond to taps; without a movement method they render
        // but cannot be followed.
        sources.setMovementMethod(LinkMovementMethod.getInstance());
        final LinearLayout thoughtsSection = (LinearLayout) findViewById(ResourceIds.thoughtsSection);
        final LinearLayout thoughtWorkSection = (LinearLayout) findViewById(ResourceIds.thoughtWorkSection);
        final LinearLayout identificationSection = (LinearLayout) findViewById(ResourceIds.identificationSection);
        final LinearLayout discussionSection = (LinearLayout) findViewById(ResourceIds.discussionSection);
        final LinearLayout example2 = (LinearLayout) findViewById(ResourceIds.exampleTwoLayout);
        final LinearLayout example3 = (LinearLayout) findViewById(ResourceIds.exampleThreeLayout);
        final LinearLayout example1 = (LinearLayout) findViewById(ResourceIds.exampleOneLayout);
        final LinearLayout example4 = (LinearLayout) findViewById(ResourceIds.exampleFourLayout);
        final Button start_two = (Button) findViewById(ResourceIds.exampleTwoButton);
        final Button start_three = (Button) findViewById(ResourceIds.exampleThreeButton);
        final Button start_one = (Button) findViewById(ResourceIds.exampleOneButton);
        final Button start_four = (Button) findViewById(ResourceIds.exampleFourButton);
        // Each button starts wired to its show method. The show and overview methods replace this
        // listener on every tap, so this wiring only holds until the first tap.
        start_two.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showSecondExample();
            }
        });
        start_three.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showThirdExample();
            }
        });
        start_one.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showExample();
            }
        });
        start_four.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showFourthExample();
            }
        });
        // All four example layouts start hidden, which matches the listeners above: the first tap
        // on any button opens its example rather than closing it.
        example2.setVisibility(View.GONE);
        example3.setVisibility(View.GONE);
        example1.setVisibility(View.GONE);
        example4.setVisibility(View.GONE);

        //get defaultsharedprefs - used to get preferences from settings
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getBaseContext());
        // A missing key counts as false, so the colors defined by the activity's theme stay in
        // place until themes are enabled.
        boolean themeChange = prefs.getBoolean("themesenabled", false);
        if (themeChange) {
            // The action bar and window already exist at this point, since setContentView has run
            // and the action bar was used on the Up-arrow line.
            applyThemeColors();
        }
        // Defaults to true, so tracking stays on unless the key has been stored as false.
        boolean trackingEnabled = prefs.getBoolean("tracking", true);
        if (trackingEnabled) {
            // The cast requires the app's Application object to be a MyApplication, which supplies
            // the shared tracker.
            Tracker t = ((MyApplication) getApplication()).getTracker();
            Log.i("tracking", "Setting screen name: " + getClass().getSimpleName());
            // The screen name is the class's simple name, cognitivetherapy, which differs from the
            // name passed to ScreenTracker above.
            t.setScreenName(getClass().getSimpleName());
            t.send(new HitBuilders.ScreenViewBuilder().build());
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(MenuRes.menuMain, menu);
        // Returning true lets the inflated menu be displayed.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here; the Home/Up button goes back.
        int id = item.getItemId();
        // The Up arrow behaves like Back and returns to whichever screen opened this one.
        if (id == android.R.id.home) {
            onBackPressed();
            return true;
        }
        // Other items fall through to the default handling.
        return super.onOptionsItemSelected(item);
    }

    /**
     * Opens example one. Of the four sections only identificationSection stays visible, and the overview
     * text is hidden too. The button is rewired to showOverview and its trailing icon becomes the
     * collapse drawable.
     */
    public void showExample() {
        final Button start = (Button) findViewById(ResourceIds.exampleOneButton);
        final LinearLayout example = (LinearLayout) findViewById(ResourceIds.exampleOneLayout);
        final LinearLayout thoughtsSection = (LinearLayout) findViewById(ResourceIds.thoughtsSection);
        final LinearLayout thoughtWorkSection = (LinearLayout) findViewById(ResourceIds.thoughtWorkSection);
        final LinearLayout identificationSection = (LinearLayout) findViewById(ResourceIds.identificationSection);
        final LinearLayout discussionSection = (LinearLayout) findViewById(ResourceIds.discussionSection);
        TextView overview = (TextView) findViewById(ResourceIds.overviewText);
        thoughtsSection.setVisibility(View.GONE);
        thoughtWorkSection.setVisibility(View.GONE);
        discussionSection.setVisibility(View.GONE);
        // identificationSection is never changed here, so if another open example has hidden it,
        // it stays hidden and only example one's layout shows among these views.
        example.setVisibility(View.VISIBLE);
        // Swapping the listener makes the next tap on this same button collapse example one
        // instead of opening it again.
        start.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showOverview();
            }
        });
        // The arguments are the left, top, right and bottom drawables, and 0 leaves a slot empty,
        // so only the right-hand icon is shown.
        start.setCompoundDrawablesWithIntrinsicBounds(0, 0, DrawableRes.collapseIcon, 0);
        overview.setVisibility(View.GONE);

    }

    /**
     * Collapses example one and restores the page. The overview text and all four sections become
     * visible no matter which show method hid them, but only example one's layout is hidden. If
     * another example is still open, its layout stays visible beside the restored sections, and
     * its button keeps its collapse listener.
     */
    public void showOverview() {
        final Button start = (Button) findViewById(ResourceIds.exampleOneButton);
        final LinearLayout example = (LinearLayout) findViewById(ResourceIds.exampleOneLayout);
        final LinearLayout thoughtsSection = (LinearLayout) findViewById(ResourceIds.thoughtsSection);
        final LinearLayout thoughtWorkSection = (LinearLayout) findViewById(ResourceIds.thoughtWorkSection);
        final LinearLayout identificationSection = (LinearLayout) findViewById(ResourceIds.identificationSection);
        final LinearLayout discussionSection = (LinearLayout) findViewById(ResourceIds.discussionSection);
        final TextView overview = (TextView) findViewById(ResourceIds.overviewText);
        overview.setVisibility(View.VISIBLE);
        thoughtsSection.setVisibility(View.VISIBLE);
        thoughtWorkSection.setVisibility(View.VISIBLE);
        identificationSection.setVisibility(View.VISIBLE);
        discussionSection.setVisibility(View.VISIBLE);
        example.setVisibility(View.GONE);
        // Pointing the button back at showExample completes the toggle, so successive taps
        // alternate between opening and closing.
        start.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showExample();
            }
        });
        // The expand icon marks that the next tap opens the example, mirroring the collapse icon
        // set in showExample.
        start.setCompoundDrawablesWithIntrinsicBounds(0, 0, DrawableRes.expandIcon, 0);
    }

    /**
     * Opens example two, leaving only thoughtsSection visible among the four sections.
     */
    public void showSecondExample() {
        final Button start2 = (Button) findViewById(ResourceIds.exampleTwoButton);
        final LinearLayout example2 = (LinearLayout) findViewById(ResourceIds.exampleTwoLayout);
        final LinearLayout thoughtsSection = (LinearLayout) findViewById(ResourceIds.thoughtsSection);
        final LinearLayout thoughtWorkSection = (LinearLayout) findViewById(ResourceIds.thoughtWorkSection);
        final LinearLayout identificationSection = (LinearLayout) findViewById(ResourceIds.identificationSection);
        final LinearLayout discussionSection = (LinearLayout) findViewById(ResourceIds.discussionSection);
        TextView overview = (TextView) findViewById(ResourceIds.overviewText);
        // thoughtsSection is left as it is, so it only shows if no other open example has hidden
        // it.
        thoughtWorkSection.setVisibility(View.GONE);
        identificationSection.setVisibility(View.GONE);
        discussionSection.setVisibility(View.GONE);
        example2.setVisibility(View.VISIBLE);
        // The next tap on the second button runs showSecondOverview, which undoes these visibility
        // changes.
        start2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showSecondOverview();
            }
        });
        start2.setCompoundDrawablesWithIntrinsicBounds(0, 0, DrawableRes.collapseIcon, 0);
        overview.setVisibility(View.GONE);

    }

    /**
     * Undoes showSecondExample. It follows the same steps as showOverview but uses example two's
     * button and layout, and it also restores sections that other examples may have hidden.
     */
    public void showSecondOverview() {
        final Button start2 = (Button) findViewById(ResourceIds.exampleTwoButton);
        final LinearLayout example2 = (LinearLayout) findViewById(ResourceIds.exampleTwoLayout);
        final LinearLayout thoughtsSection = (LinearLayout) findViewById(ResourceIds.thoughtsSection);
        final LinearLayout thoughtWorkSection = (LinearLayout) findViewById(ResourceIds.thoughtWorkSection);
        final LinearLayout identificationSection = (LinearLayout) findViewById(ResourceIds.identificationSection);
        final LinearLayout discussionSection = (LinearLayout) findViewById(ResourceIds.discussionSection);
        final TextView overview = (TextView) findViewById(ResourceIds.overviewText);
        overview.setVisibility(View.VISIBLE);
        thoughtsSection.setVisibility(View.VISIBLE);
        thoughtWorkSection.setVisibility(View.VISIBLE);
        identificationSection.setVisibility(View.VISIBLE);
        discussionSection.setVisibility(View.VISIBLE);
        example2.setVisibility(View.GONE);
        // Rewiring back to showSecondExample keeps the second button toggling between opening and
        // closing.
        start2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showSecondExample();
            }
        });
        start2.setCompoundDrawablesWithIntrinsicBounds(0, 0, DrawableRes.expandIcon, 0);
    }

    /**
     * Opens example three, leaving only thoughtWorkSection visible among the four sections.
     */
    public void showThirdExample() {
        final Button start3 = (Button) findViewById(ResourceIds.exampleThreeButton);
        final LinearLayout example3 = (LinearLayout) findViewById(ResourceIds.exampleThreeLayout);
        final LinearLayout thoughtsSection = (LinearLayout) findViewById(ResourceIds.thoughtsSection);
        final LinearLayout thoughtWorkSection = (LinearLayout) findViewById(ResourceIds.thoughtWorkSection);
        final LinearLayout identificationSection = (LinearLayout) findViewById(ResourceIds.identificationSection);
        final LinearLayout discussionSection = (LinearLayout) findViewById(ResourceIds.discussionSection);
        TextView overview = (TextView) findViewById(ResourceIds.overviewText);
        // thoughtWorkSection is the one section not changed, so a state where another example hid
        // it leaves this view with no section showing beside example three.
        thoughtsSection.setVisibility(View.GONE);
        identificationSection.setVisibility(View.GONE);
        discussionSection.setVisibility(View.GONE);
        example3.setVisibility(View.VISIBLE);
        // The next tap on the third button runs showThirdOverview instead of reopening.
        start3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showThirdOverview();
            }
        });
        start3.setCompoundDrawablesWithIntrinsicBounds(0, 0, DrawableRes.collapseIcon, 0);
        overview.setVisibility(View.GONE);
    }

    /**
     * Undoes showThirdExample. All four sections and the overview text become visible, example
     * three's layout is hidden, and the third button is returned to its opening listener with the
     * expand icon.
     */
    public void showThirdOverview() {
        final Button start3 = (Button) findViewById(ResourceIds.exampleThreeButton);
        final LinearLayout example3 = (LinearLayout) findViewById(ResourceIds.exampleThreeLayout);
        final LinearLayout thoughtsSection = (LinearLayout) findViewById(ResourceIds.thoughtsSection);
        final LinearLayout thoughtWorkSection = (LinearLayout) findViewById(ResourceIds.thoughtWorkSection);
        final LinearLayout identificationSection = (LinearLayout) findViewById(ResourceIds.identificationSection);
        final LinearLayout discussionSection = (LinearLayout) findViewById(ResourceIds.discussionSection);
        final TextView overview = (TextView) findViewById(ResourceIds.overviewText);
        overview.setVisibility(View.VISIBLE);
        thoughtsSection.setVisibility(View.VISIBLE);
        thoughtWorkSection.setVisibility(View.VISIBLE);
        identificationSection.setVisibility(View.VISIBLE);
        discussionSection.setVisibility(View.VISIBLE);
        example3.setVisibility(View.GONE);
        start3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showThirdExample();
            }
        });
        start3.setCompoundDrawablesWithIntrinsicBounds(0, 0, DrawableRes.expandIcon, 0);
    }

    /**
     * Opens example four, leaving only discussionSection visible among the four sections.
     */
    public void showFourthExample() {
        final Button start4 = (Button) findViewById(ResourceIds.exampleFourButton);
        final LinearLayout example4 = (LinearLayout) findViewById(ResourceIds.exampleFourLayout);
        final LinearLayout thoughtsSection = (LinearLayout) findViewById(ResourceIds.thoughtsSection);
        final LinearLayout thoughtWorkSection = (LinearLayout) findViewById(ResourceIds.thoughtWorkSection);
        final LinearLayout identificationSection = (LinearLayout) findViewById(ResourceIds.identificationSection);
        final LinearLayout discussionSection = (LinearLayout) findViewById(ResourceIds.discussionSection);
        TextView overview = (TextView) findViewById(ResourceIds.overviewText);
        // discussionSection is left unchanged, so it only stays visible if no other open example
        // has hidden it.
        thoughtsSection.setVisibility(View.GONE);
        thoughtWorkSection.setVisibility(View.GONE);
        identificationSection.setVisibility(View.GONE);
        example4.setVisibility(View.VISIBLE);
        // The next tap on the fourth button runs showFourthOverview.
        start4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showFourthOverview();
            }
        });
        start4.setCompoundDrawablesWithIntrinsicBounds(0, 0, DrawableRes.collapseIcon, 0);
        overview.setVisibility(View.GONE);

    }

    //restores the initial overview
    public void showFourthOverview() {
        // Trace: after showFourthExample, the thoughts, thoughtWork and identification sections
        // are gone and example four is showing. The steps below make all four sections and the
        // overview text visible and hide example four. They then point the button back at
        // showFourthExample with the expand icon, so the next tap opens it again.
        final Button start4 = (Button) findViewById(ResourceIds.exampleFourButton);
        final LinearLayout example4 = (LinearLayout) findViewById(ResourceIds.exampleFourLayout);
        final LinearLayout thoughtsSection = (LinearLayout) findViewById(ResourceIds.thoughtsSection);
        final LinearLayout thoughtWorkSection = (LinearLayout) findViewById(ResourceIds.thoughtWorkSection);
        final LinearLayout identificationSection = (LinearLayout) findViewById(ResourceIds.identificationSection);
        final LinearLayout discussionSection = (LinearLayout) findViewById(ResourceIds.discussionSection);
        final TextView overview = (TextView) findViewById(ResourceIds.overviewText);
        overview.setVisibility(View.VISIBLE);
        thoughtsSection.setVisibility(View.VISIBLE);
        thoughtWorkSection.setVisibility(View.VISIBLE);
        identificationSection.setVisibility(View.VISIBLE);
        discussionSection.setVisibility(View.VISIBLE);
        example4.setVisibility(View.GONE);
        start4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showFourthExample();
            }
        });
        start4.setCompoundDrawablesWithIntrinsicBounds(0, 0, DrawableRes.expandIcon, 0);
    }

    /**
     * Maps the stored integer theme to a toolbar background and a status bar color. Only the
     * values 1 through 11 have colors; the default 0, or any other value, leaves both unchanged.
     * For example, a stored theme of 4 selects themeToolbar4 and themeStatusBar4.
     */
    public void applyThemeColors() {
        //set colors
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getBaseContext());
        // The preferences are read here again rather than passed in from onCreate, so this method
        // works when called on its own.
        int actualTheme = prefs.getInt("theme", 0);
        if (actualTheme == 1) {
            // The color is wrapped in a ColorDrawable because the action bar takes a drawable
            // background, while the window's status bar takes a plain color int.
            getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(ColorRes.themeToolbar1)));
            getWindow().setStatusBarColor(getResources().getColor(ColorRes.themeStatusBar1));
        } else if (actualTheme == 2) {
            getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(ColorRes.themeToolbar2)));
            getWindow().setStatusBarColor(getResources().getColor(ColorRes.themeStatusBar2));
        } else if (actualTheme == 3) {
            getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(ColorRes.themeToolbar3)));
            getWindow().setStatusBarColor(getResources().getColor(ColorRes.themeStatusBar3));
        } else if (actualTheme == 4) {
            getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(ColorRes.themeToolbar4)));
            getWindow().setStatusBarColor(getResources().getColor(ColorRes.themeStatusBar4));
        } else if (actualTheme == 5) {
            getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(ColorRes.themeToolbar5)));
            getWindow().setStatusBarColor(getResources().getColor(ColorRes.themeStatusBar5));
        } else if (actualTheme == 6) {
            getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(ColorRes.themeToolbar6)));
            getWindow().setStatusBarColor(getResources().getColor(ColorRes.themeStatusBar6));
        } else if (actualTheme == 7) {
            getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(ColorRes.themeToolbar7)));
            getWindow().setStatusBarColor(getResources().getColor(ColorRes.themeStatusBar7));
        } else if (actualTheme == 8) {
            getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(ColorRes.themeToolbar8)));
            getWindow().setStatusBarColor(getResources().getColor(ColorRes.themeStatusBar8));
        } else if (actualTheme == 9) {
            getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(ColorRes.themeToolbar9)));
            getWindow().setStatusBarColor(getResources().getColor(ColorRes.themeStatusBar9));
        } else if (actualTheme == 10) {
            getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(ColorRes.themeToolbar10)));
            getWindow().setStatusBarColor(getResources().getColor(ColorRes.themeStatusBar10));
        } else if (actualTheme == 11) {
            getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(ColorRes.themeToolbar11)));
            getWindow().setStatusBarColor(getResources().getColor(ColorRes.themeStatusBar11));
        }
    }
}
