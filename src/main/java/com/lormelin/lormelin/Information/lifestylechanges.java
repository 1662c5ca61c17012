/*
 * Shows a guide screen of five sections whose detail panels start hidden, and lets the user open
 * one section's details by tapping that section's button. Each section has a pair of public
 * methods that work on the same button. The one named collapse shows that section's details and
 * hides the heading and the other four sections. The one named expand hides the details and brings
 * the rest back. Each method replaces the button's click listener with one that calls its partner,
 * so taps alternate between the two states and the view visibilities are the only state kept.
 * onCreate sets the starting state, wires every button to its collapse method, then reads shared
 * preferences to optionally recolor the bars and send an analytics screen view.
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

import app.res.ColorRes;
import app.res.DrawableRes;
import app.res.LayoutRes;
import app.res.MenuRes;
import app.res.ResourceIds;
import app.res.ScreenTracker;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

//This class is used for showing the lifestyle changes guide page.
public class lifestylechanges extends AppCompatActivity {
    /**
     * Puts section 1 back into the list view. It hides section 1's details, shows the heading and
     * sections 2 to 5, and points the button back at collapseGuideSection1 so the next tap reopens
     * the details. guideSection1 itself is not touched because collapseGuideSection1 never hides
     * it.
     */
    public void expandGuideSection1() {
        // Each lookup is cast to its widget type at run time, so a layout where one of these ids
        // names another widget type throws ClassCastException here. An id absent from the layout
        // gives null and fails at the first setVisibility call that uses it.
        View headings = (TextView) findViewById(ResourceIds.headings);
        Button guideSection1Button = (Button) findViewById(ResourceIds.guideSection1Button);
        View guideSection4 = (LinearLayout) findViewById(ResourceIds.guideSection4);
        LinearLayout guideSection1 = (LinearLayout) findViewById(ResourceIds.guideSection1);
        View guideSection2 = (LinearLayout) findViewById(ResourceIds.guideSection2);
        View guideSection3 = (LinearLayout) findViewById(ResourceIds.guideSection3);
        View guideSection5 = (LinearLayout) findViewById(ResourceIds.guideSection5);
        View guideSection1Details = (LinearLayout) findViewById(ResourceIds.guideSection1Details);
        // This undoes the one VISIBLE change that collapseGuideSection1 made, and the lines below
        // undo its five GONE changes.
        guideSection1Details.setVisibility(View.GONE);
        headings.setVisibility(View.VISIBLE);
        guideSection4.setVisibility(View.VISIBLE);
        guideSection2.setVisibility(View.VISIBLE);
        guideSection3.setVisibility(View.VISIBLE);
        guideSection5.setVisibility(View.VISIBLE);
        // setOnClickListener replaces the previous listener, so the button's next tap shows the
        // details again. Without this swap the button would keep calling this method and could
        // never reopen the section.
        guideSection1Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                collapseGuideSection1();
            }
        });
        // The four arguments are the left, top, right and bottom drawables, with 0 meaning none,
        // so only a right-hand icon is set: the closed marker, matching the hidden details.
        guideSection1Button.setCompoundDrawablesWithIntrinsicBounds(0, 0, DrawableRes.sectionClosedIcon, 0);
    }

    /**
     * Opens section 1. It shows its details, hides the heading and the four other sections, then
     * rewires the button to expandGuideSection1. The listener set in onCreate reaches this method
     * on the first tap, because every details panel starts GONE.
     */
    public void collapseGuideSection1() {
        View headings = (TextView) findViewById(ResourceIds.headings);
        Button guideSection1Button = (Button) findViewById(ResourceIds.guideSection1Button);
        View guideSection4 = (LinearLayout) findViewById(ResourceIds.guideSection4);
        LinearLayout guideSection1 = (LinearLayout) findViewById(ResourceIds.guideSection1);
        View guideSection2 = (LinearLayout) findViewById(ResourceIds.guideSection2);
        View guideSection3 = (LinearLayout) findViewById(ResourceIds.guideSection3);
        View guideSection5 = (LinearLayout) findViewById(ResourceIds.guideSection5);
        View guideSection1Details = (LinearLayout) findViewById(ResourceIds.guideSection1Details);
        // GONE rather than INVISIBLE, so the hidden views also give up their space in the layout.
        headings.setVisibility(View.GONE);
        guideSection4.setVisibility(View.GONE);
        guideSection2.setVisibility(View.GONE);
        guideSection3.setVisibility(View.GONE);
        guideSection5.setVisibility(View.GONE);
        // guideSection1 is left visible, so whatever it holds stays on screen next to the details.
        guideSection1Details.setVisibility(View.VISIBLE);
        guideSection1Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                expandGuideSection1();
            }
        });
        // The open icon marks the state where details are showing; expandGuideSection1 puts the
        // closed icon back.
        guideSection1Button.setCompoundDrawablesWithIntrinsicBounds(0, 0, DrawableRes.sectionOpenIcon, 0);
    }

    /**
     * Closes section 2's details and shows the heading and sections 1, 3, 4 and 5, the same
     * pattern as expandGuideSection1, with collapseGuideSection2 as the partner the button is
     * rewired to.
     */
    public void expandGuideSection2() {
        View headings = (TextView) findViewById(ResourceIds.headings);
        Button guideSection2Button = (Button) findViewById(ResourceIds.guideSection2Button);
        View guideSection4 = (LinearLayout) findViewById(ResourceIds.guideSection4);
        View guideSection1 = (LinearLayout) findViewById(ResourceIds.guideSection1);
        LinearLayout guideSection2 = (LinearLayout) findViewById(ResourceIds.guideSection2);
        View guideSection3 = (LinearLayout) findViewById(ResourceIds.guideSection3);
        View guideSection5 = (LinearLayout) findViewById(ResourceIds.guideSection5);
        View guideSection2Details = (LinearLayout) findViewById(ResourceIds.guideSection2Details);
        guideSection2Details.setVisibility(View.GONE);
        headings.setVisibility(View.VISIBLE);
        guideSection1.setVisibility(View.VISIBLE);
        guideSection4.setVisibility(View.VISIBLE);
        guideSection3.setVisibility(View.VISIBLE);
        guideSection5.setVisibility(View.VISIBLE);
        // Trace: onCreate wires the button to collapseGuideSection2, which shows the details and
        // installs this method; a tap here hides them and installs collapseGuideSection2 again.
        // Each tap flips the state.
        guideSection2Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                collapseGuideSection2();
            }
        });
        guideSection2Button.setCompoundDrawablesWithIntrinsicBounds(0, 0, DrawableRes.sectionClosedIcon, 0);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById below, or every lookup returns null.
        setContentView(LayoutRes.lifestyleChanges);
        // Shows the up arrow in the action bar; taps on it arrive as android.R.id.home in
        // onOptionsItemSelected.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // This screen report runs on every creation unless the "tracking" preference checked
        // further down is false.
        ScreenTracker tracker = new ScreenTracker(this);
        // This report is sent on every creation no matter what the preferences hold; only the
        // analytics hit near the end of onCreate depends on the "tracking" flag.
        tracker.trackScreen("InformationGuidePage1");
        TextView headings = (TextView) findViewById(ResourceIds.headings);
        View guideSection4Button = (Button) findViewById(ResourceIds.guideSection4Button);
        View guideSection4Details = (LinearLayout) findViewById(ResourceIds.guideSection4Details);
        View guideSection1Button = (Button) findViewById(ResourceIds.guideSection1Button);
        View guideSection1Details = (LinearLayout) findViewById(ResourceIds.guideSection1Details);
        View guideSection2Button = (Button) findViewById(ResourceIds.guideSection2Button);
        View guideSection2Details = (LinearLayout) findViewById(ResourceIds.guideSection2Details);
        View guideSection3Button = (Button) findViewById(ResourceIds.guideSection3Button);
        View guideSection3Details = (LinearLayout) findViewById(ResourceIds.guideSection3Details);
        View guideSection5Button = (Button) findViewById(ResourceIds.guideSection5Button);
        View guideSection5Details = (LinearLayout) findViewById(ResourceIds.guideSection5Details);
        TextView linksText = (TextView) findViewById ( ResourceIds.linksText );
        // LinkMovementMethod makes link spans in this text respond to taps; without it the links
        // would be drawn but do nothing when tapped.
        linksText.setMovementMethod ( LinkMovementMethod.getInstance() );
        LinearLayout guideSection4 = (LinearLayout) findViewById(ResourceIds.guideSection4);
        LinearLayout guideSection1 = (LinearLayout) findViewById(ResourceIds.guideSection1);
        LinearLayout guideSection2 = (LinearLayout) findViewById(ResourceIds.guideSection2);
        LinearLayout guideSection3 = (LinearLayout) findViewById(ResourceIds.guideSection3);
        LinearLayout guideSection5 = (LinearLayout) findViewById(ResourceIds.guideSection5);

        // Every section starts with its details GONE, the same state the expand methods restore.
        // That is why each button below is first wired to its collapse method.
        guideSection4Details.setVisibility(View.GONE);
        guideSection1Details.setVisibility(View.GONE);
        guideSection2Details.setVisibility(View.GONE);
        guideSection3Details.setVisibility(View.GONE);
        guideSection5Details.setVisibility(View.GONE);

        // Starting listeners: the first tap on any section button opens that section through its
        // collapse method, which then installs the matching expand listener. These five calls are
        // independent, because each one touches a different button.
        guideSection4Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                collapseGuideSection4();
            }
        });
        guideSection1Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                collapseGuideSection1();
            }
        });
        guideSection2Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                collapseGuideSection2();
            }
        });
        guideSection3Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                collapseGuideSection3();
            }
        });
        guideSection5Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                collapseGuideSection5();
            }
        });
        // Both flags are read only here, so a change to them takes effect on this screen the next
        // time the activity is created.
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this.getBaseContext());
        // Theming is off by default: with no stored "themesenabled" value, applyThemeColors is
        // skipped and the bars keep their theme colors.
        if (sharedPreferences.getBoolean("themesenabled", false)) {
            applyThemeColors();
        }
        // Tracking is on by default: with no stored "tracking" value the screen view is sent. The
        // name used is the runtime class's simple name, which for this class is lifestylechanges.
        if (sharedPreferences.getBoolean("tracking", true)) {
            // The cast expects the Application object to be MyApplication; any other Application
            // class throws ClassCastException here.
            Tracker mTracker = ((MyApplication) getApplication()).getTracker();
            Log.i("tracking", "Setting screen name: " + getClass().getSimpleName());
            mTracker.setScreenName(getClass().getSimpleName());
            // The screen name set just above stays on the tracker, so this hit carries it, and so
            // do later hits sent through the same tracker until it is changed.
            mTracker.send(new HitBuilders.ScreenViewBuilder().build());
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(MenuRes.optionsMenu, menu);
        // Returning true makes the inflated menu show; returning false would keep it hidden.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Java matches case labels no matter where default is written, so the home case is still
        // reached even though default comes first.
        switch (item.getItemId()) {
            default:
                return super.onOptionsItemSelected(item);
            // Example: a tap on the up arrow delivers android.R.id.home, which runs onBackPressed
            // and returns true to mark the event handled. Any other item id falls to the
            // superclass through default.
            case android.R.id.home:
                // app icon in action bar clicked; go back.
                onBackPressed();
                return true;
        }
    }

    /**
     * Closes section 3's details and shows the heading and sections 1, 2, 4 and 5. It then rewires
     * the button to collapseGuideSection3 and sets the closed icon, so the next tap reopens the
     * details.
     */
    public void expandGuideSection3() {
        View headings = (TextView) findViewById(ResourceIds.headings);
        Button guideSection3Button = (Button) findViewById(ResourceIds.guideSection3Button);
        View guideSection4 = (LinearLayout) findViewById(ResourceIds.guideSection4);
        View guideSection1 = (LinearLayout) findViewById(ResourceIds.guideSection1);
        View guideSection2 = (LinearLayout) findViewById(ResourceIds.guideSection2);
        LinearLayout guideSection3 = (LinearLayout) findViewById(ResourceIds.guideSection3);
        View guideSection5 = (LinearLayout) findViewById(ResourceIds.guideSection5);
        LinearLayout guideSection3Details = (LinearLayout) findViewById(ResourceIds.guideSection3Details);
        // This undoes the VISIBLE set by collapseGuideSection3; the next lines undo its GONE
        // changes.
        guideSection3Details.setVisibility(View.GONE);
        headings.setVisibility(View.VISIBLE);
        guideSection1.setVisibility(View.VISIBLE);
        guideSection4.setVisibility(View.VISIBLE);
        guideSection2.setVisibility(View.VISIBLE);
        guideSection5.setVisibility(View.VISIBLE);
        guideSection3Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                collapseGuideSection3();
            }
        });
        guideSection3Button.setCompoundDrawablesWithIntrinsicBounds(0, 0, DrawableRes.sectionClosedIcon, 0);
    }

    /**
     * Opens section 3. It shows its details, hides the heading and sections 1, 2, 4 and 5, then
     * rewires the button to expandGuideSection3 with the open icon. guideSection3 itself stays
     * visible.
     */
    public void collapseGuideSection3() {
        View headings = (TextView) findViewById(ResourceIds.headings);
        Button guideSection3Button = (Button) findViewById(ResourceIds.guideSection3Button);
        View guideSection4 = (LinearLayout) findViewById(ResourceIds.guideSection4);
        View guideSection1 = (LinearLayout) findViewById(ResourceIds.guideSection1);
        View guideSection2 = (LinearLayout) findViewById(ResourceIds.guideSection2);
        LinearLayout guideSection3 = (LinearLayout) findViewById(ResourceIds.guideSection3);
        View guideSection5 = (LinearLayout) findViewById(ResourceIds.guideSection5);
        View guideSection3Details = (LinearLayout) findViewById(ResourceIds.guideSection3Details);
        headings.setVisibility(View.GONE);
        guideSection1.setVisibility(View.GONE);
        guideSection4.setVisibility(View.GONE);
        guideSection2.setVisibility(View.GONE);
        guideSection5.setVisibility(View.GONE);
        guideSection3Details.setVisibility(View.VISIBLE);
        // Replacing the listener is what makes the next tap on this button close the details
        // instead of opening them again.
        guideSection3Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                expandGuideSection3();
            }
        });
        guideSection3Button.setCompoundDrawablesWithIntrinsicBounds(0, 0, DrawableRes.sectionOpenIcon, 0);
    }

    /**
     * Opens section 2. It shows its details, hides the heading and sections 1, 3, 4 and 5, then
     * rewires the button to expandGuideSection2 with the open icon. guideSection2 is looked up but
     * its visibility is left as it was.
     */
    public void collapseGuideSection2() {
        View headings = (TextView) findViewById(ResourceIds.headings);
        Button guideSection2Button = (Button) findViewById(ResourceIds.guideSection2Button);
        View guideSection4 = (LinearLayout) findViewById(ResourceIds.guideSection4);
        View guideSection1 = (LinearLayout) findViewById(ResourceIds.guideSection1);
        View guideSection2 = (LinearLayout) findViewById(ResourceIds.guideSection2);
        View guideSection3 = (LinearLayout) findViewById(ResourceIds.guideSection3);
        LinearLayout guideSection5 = (LinearLayout) findViewById(ResourceIds.guideSection5);
        View guideSection2Details = (LinearLayout) findViewById(ResourceIds.guideSection2Details);
        headings.setVisibility(View.GONE);
        guideSection1.setVisibility(View.GONE);
        guideSection4.setVisibility(View.GONE);
        guideSection3.setVisibility(View.GONE);
        guideSection5.setVisibility(View.GONE);
        // The details are shown last, after the other sections are hidden; expandGuideSection2
        // reverses each of these changes.
        guideSection2Details.setVisibility(View.VISIBLE);
        guideSection2Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                expandGuideSection2();
            }
        });
        guideSection2Button.setCompoundDrawablesWithIntrinsicBounds(0, 0, DrawableRes.sectionOpenIcon, 0);
    }

    /**
     * Same as expandGuideSection1, for guideSection4.
     */
    public void expandGuideSection4() {
        // Here sections 1, 2, 3 and 5 are the ones shown again, since section 4 is the one whose
        // details close.
        View headings = (TextView) findViewById(ResourceIds.headings);
        Button guideSection4Button = (Button) findViewById(ResourceIds.guideSection4Button);
        LinearLayout guideSection4 = (LinearLayout) findViewById(ResourceIds.guideSection4);
        View guideSection1 = (LinearLayout) findViewById(ResourceIds.guideSection1);
        View guideSection2 = (LinearLayout) findViewById(ResourceIds.guideSection2);
        View guideSection3 = (LinearLayout) findViewById(ResourceIds.guideSection3);
        View guideSection5 = (LinearLayout) findViewById(ResourceIds.guideSection5);
        LinearLayout guideSection4Details = (LinearLayout) findViewById(ResourceIds.guideSection4Details);
        guideSection4Details.setVisibility(View.GONE);
        headings.setVisibility(View.VISIBLE);
        guideSection1.setVisibility(View.VISIBLE);
        guideSection2.setVisibility(View.VISIBLE);
        guideSection3.setVisibility(View.VISIBLE);
        guideSection5.setVisibility(View.VISIBLE);
        // After this tap the button goes back to collapseGuideSection4, the same listener onCreate
        // first gave it.
        guideSection4Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                collapseGuideSection4();
            }
        });
        guideSection4Button.setCompoundDrawablesWithIntrinsicBounds(0, 0, DrawableRes.sectionClosedIcon, 0);
    }

    /**
     * Opens section 4. It shows its details, hides the heading and sections 1, 2, 3 and 5, then
     * rewires the button to expandGuideSection4 with the open icon. guideSection4 is left visible.
     */
    public void collapseGuideSection4() {
        View headings = (TextView) findViewById(ResourceIds.headings);
        Button guideSection4Button = (Button) findViewById(ResourceIds.guideSection4Button);
        LinearLayout guideSection4 = (LinearLayout) findViewById(ResourceIds.guideSection4);
        View guideSection1 = (LinearLayout) findViewById(ResourceIds.guideSection1);
        View guideSection2 = (LinearLayout) findViewById(ResourceIds.guideSection2);
        View guideSection3 = (LinearLayout) findViewById(ResourceIds.guideSection3);
        View guideSection5 = (LinearLayout) findViewById(ResourceIds.guideSection5);
        View guideSection4Details = (LinearLayout) findViewById(ResourceIds.guideSection4Details);
        headings.setVisibility(View.GONE);
        guideSection1.setVisibility(View.GONE);
        guideSection2.setVisibility(View.GONE);
        guideSection3.setVisibility(View.GONE);
        guideSection5.setVisibility(View.GONE);
        // The details turn visible here while guideSection4 keeps its visibility, so section 4's
        // content is all that remains in the guide area.
        guideSection4Details.setVisibility(View.VISIBLE);
        guideSection4Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                expandGuideSection4();
            }
        });
        guideSection4Button.setCompoundDrawablesWithIntrinsicBounds(0, 0, DrawableRes.sectionOpenIcon, 0);
    }

    /**
     * Same as expandGuideSection1, for guideSection5.
     */
    public void expandGuideSection5() {
        // Sections 1 to 4 are shown again here, since section 5 is the one whose details close.
        View headings = (TextView) findViewById(ResourceIds.headings);
        Button guideSection5Button = (Button) findViewById(ResourceIds.guideSection5Button);
        View guideSection4 = (LinearLayout) findViewById(ResourceIds.guideSection4);
        View guideSection1 = (LinearLayout) findViewById(ResourceIds.guideSection1);
        View guideSection2 = (LinearLayout) findViewById(ResourceIds.guideSection2);
        View guideSection3 = (LinearLayout) findViewById(ResourceIds.guideSection3);
        LinearLayout guideSection5 = (LinearLayout) findViewById(ResourceIds.guideSection5);
        LinearLayout guideSection5Details = (LinearLayout) findViewById(ResourceIds.guideSection5Details);
        guideSection5Details.setVisibility(View.GONE);
        headings.setVisibility(View.VISIBLE);
        guideSection1.setVisibility(View.VISIBLE);
        guideSection4.setVisibility(View.VISIBLE);
        guideSection2.setVisibility(View.VISIBLE);
        guideSection3.setVisibility(View.VISIBLE);
        // The button goes back to collapseGuideSection5, the same listener onCreate first gave it.
        guideSection5Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                collapseGuideSection5();
            }
        });
        guideSection5Button.setCompoundDrawablesWithIntrinsicBounds(0, 0, DrawableRes.sectionClosedIcon, 0);
    }

    /**
     * Opens section 5. It shows its details, hides the heading and sections 1 to 4, then rewires
     * the button to expandGuideSection5 with the open icon. guideSection5 is left visible.
     */
    public void collapseGuideSection5() {
        View headings = (TextView) findViewById(ResourceIds.headings);
        Button guideSection5Button = (Button) findViewById(ResourceIds.guideSection5Button);
        View guideSection4 = (LinearLayout) findViewById(ResourceIds.guideSection4);
        View guideSection1 = (LinearLayout) findViewById(ResourceIds.guideSection1);
        View guideSection2 = (LinearLayout) findViewById(ResourceIds.guideSection2);
        View guideSection3 = (LinearLayout) findViewById(ResourceIds.guideSection3);
        LinearLayout guideSection5 = (LinearLayout) findViewById(ResourceIds.guideSection5);
        View guideSection5Details = (LinearLayout) findViewById(ResourceIds.guideSection5Details);
        headings.setVisibility(View.GONE);
        guideSection1.setVisibility(View.GONE);
        guideSection4.setVisibility(View.GONE);
        guideSection2.setVisibility(View.GONE);
        guideSection3.setVisibility(View.GONE);
        // The same order as the other collapse methods: hide the rest, show these details, then
        // swap the listener and icon.
        guideSection5Details.setVisibility(View.VISIBLE);
        guideSection5Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                expandGuideSection5();
            }
        });
        guideSection5Button.setCompoundDrawablesWithIntrinsicBounds(0, 0, DrawableRes.sectionOpenIcon, 0);
    }

    /**
     * Recolors the action bar background and the status bar from the pair of color resources that
     * matches the stored "theme" number. Only values 1 to 11 have a branch. A missing key reads as
     * 0, and 0, negative numbers and anything above 11 leave both bars as they were.
     */
    public void applyThemeColors() {
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this.getBaseContext());
        // getInt throws ClassCastException if "theme" was stored as another type, such as a
        // string.
        int theme = sharedPreferences.getInt("theme", 0);
        // Example: a stored 3 fails the first two tests and takes the third branch, applying
        // theme3ActionBar to the action bar and theme3StatusBar to the status bar.
        if (theme == 1) {
            // The resolved color int is wrapped in a new ColorDrawable because the action bar
            // takes a drawable, while the status bar takes the color int directly.
            getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(ColorRes.theme1ActionBar)));
            getWindow().setStatusBarColor(getResources().getColor(ColorRes.theme1StatusBar));
        } else if (theme == 2) {
            getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(ColorRes.theme2ActionBar)));
            getWindow().setStatusBarColor(getResources().getColor(ColorRes.theme2StatusBar));
        } else if (theme == 3) {
            getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(ColorRes.theme3ActionBar)));
            getWindow().setStatusBarColor(getResources().getColor(ColorRes.theme3StatusBar));
        } else if (theme == 4) {
            getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(ColorRes.theme4ActionBar)));
            getWindow().setStatusBarColor(getResources().getColor(ColorRes.theme4StatusBar));
        } else if (theme == 5) {
            getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(ColorRes.theme5ActionBar)));
            getWindow().setStatusBarColor(getResources().getColor(ColorRes.theme5StatusBar));
        } else if (theme == 6) {
            getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(ColorRes.theme6ActionBar)));
            getWindow().setStatusBarColor(getResources().getColor(ColorRes.theme6StatusBar));
        } else if (theme == 7) {
            getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(ColorRes.theme7ActionBar)));
            getWindow().setStatusBarColor(getResources().getColor(ColorRes.theme7StatusBar));
        } else if (theme == 8) {
            getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(ColorRes.theme8ActionBar)));
            getWindow().setStatusBarColor(getResources().getColor(ColorRes.theme8StatusBar));
        } else if (theme == 9) {
            getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(ColorRes.theme9ActionBar)));
            getWindow().setStatusBarColor(getResources().getColor(ColorRes.theme9StatusBar));
        } else if (theme == 10) {
            getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(ColorRes.theme10ActionBar)));
            getWindow().setStatusBarColor(getResources().getColor(ColorRes.theme10StatusBar));
        } else if (theme == 11) {
            getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(ColorRes.theme11ActionBar)));
            getWindow().setStatusBarColor(getResources().getColor(ColorRes.theme11StatusBar));
        }
    }
}
