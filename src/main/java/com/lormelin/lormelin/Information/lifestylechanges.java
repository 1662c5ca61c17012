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
     * Returns section 1 to the overview: hides its details and shows the headings and the other
     * four section containers again. The guideSection1 container itself is never hidden by either
     * toggle, so the section stays on screen.
     */
    public void expandGuideSection1() {
        View headings = (TextView) findViewById(ResourceIds.headings);
        Button buttonG1 = (Button) findViewById(ResourceIds.guideSection1Button);
        View g1 = (LinearLayout) findViewById(ResourceIds.guideSection4);
        LinearLayout g2 = (LinearLayout) findViewById(ResourceIds.guideSection1);
        View g4 = (LinearLayout) findViewById(ResourceIds.guideSection2);
        View g5 = (LinearLayout) findViewById(ResourceIds.guideSection3);
        View g6 = (LinearLayout) findViewById(ResourceIds.guideSection5);
        View g1bottom = (LinearLayout) findViewById(ResourceIds.guideSection1Details);
        // Detail visibility and the visibility of the other sections always flip together. A
        // toggle that changes only one side leaves the page half open.
        g1bottom.setVisibility(View.GONE);
        headings.setVisibility(View.VISIBLE);
        g1.setVisibility(View.VISIBLE);
        g4.setVisibility(View.VISIBLE);
        g5.setVisibility(View.VISIBLE);
        g6.setVisibility(View.VISIBLE);
        // The open/closed state lives only in which listener is attached, not in a field. Every
        // toggle method must rebind its button to the opposite method, or the next tap repeats the
        // same action.
        buttonG1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                collapseGuideSection1();
            }
        });
        // The arguments are start, top, end and bottom. 0 means no drawable on that side, so this
        // call also clears any icon on the other three sides.
        buttonG1.setCompoundDrawablesWithIntrinsicBounds(0, 0, DrawableRes.sectionClosedIcon, 0);
    }

    /**
     * Opens section 1's details and hides the headings and the other four section containers.
     * While this view is shown, only section 1's container and details are visible.
     */
    public void collapseGuideSection1() {
        View headings = (TextView) findViewById(ResourceIds.headings);
        Button buttonG1 = (Button) findViewById(ResourceIds.guideSection1Button);
        View g1 = (LinearLayout) findViewById(ResourceIds.guideSection4);
        LinearLayout g2 = (LinearLayout) findViewById(ResourceIds.guideSection1);
        View g4 = (LinearLayout) findViewById(ResourceIds.guideSection2);
        View g5 = (LinearLayout) findViewById(ResourceIds.guideSection3);
        View g6 = (LinearLayout) findViewById(ResourceIds.guideSection5);
        View g1bottom = (LinearLayout) findViewById(ResourceIds.guideSection1Details);
        headings.setVisibility(View.GONE);
        g1.setVisibility(View.GONE);
        g4.setVisibility(View.GONE);
        g5.setVisibility(View.GONE);
        g6.setVisibility(View.GONE);
        g1bottom.setVisibility(View.VISIBLE);
        buttonG1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                expandGuideSection1();
            }
        });
        buttonG1.setCompoundDrawablesWithIntrinsicBounds(0, 0, DrawableRes.sectionOpenIcon, 0);
    }

    /**
     * Same as expandGuideSection1, for guideSection2 and guideSection2Details.
     */
    public void expandGuideSection2() {
        View headings = (TextView) findViewById(ResourceIds.headings);
        Button buttonG2 = (Button) findViewById(ResourceIds.guideSection2Button);
        View g1 = (LinearLayout) findViewById(ResourceIds.guideSection4);
        View g2 = (LinearLayout) findViewById(ResourceIds.guideSection1);
        LinearLayout g3 = (LinearLayout) findViewById(ResourceIds.guideSection2);
        View g5 = (LinearLayout) findViewById(ResourceIds.guideSection3);
        View g6 = (LinearLayout) findViewById(ResourceIds.guideSection5);
        View g2top = (LinearLayout) findViewById(ResourceIds.guideSection2Details);
        // The locals here do not line up with section numbers. g1 is guideSection4, g2 is
        // guideSection1, g5 is guideSection3 and g6 is guideSection5; go by the resource ids.
        g2top.setVisibility(View.GONE);
        headings.setVisibility(View.VISIBLE);
        g2.setVisibility(View.VISIBLE);
        g1.setVisibility(View.VISIBLE);
        g5.setVisibility(View.VISIBLE);
        g6.setVisibility(View.VISIBLE);
        buttonG2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                collapseGuideSection2();
            }
        });
        buttonG2.setCompoundDrawablesWithIntrinsicBounds(0, 0, DrawableRes.sectionClosedIcon, 0);
    }

    /**
     * Builds the page with every details block hidden and every section button set to open its
     * details.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutRes.lifestyleChanges);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // This screen report runs on every creation unless the "tracking" preference checked
        // further down is false.
        ScreenTracker tracker = new ScreenTracker(this);
        tracker.trackScreen("InformationGuidePage1");
        TextView headings = (TextView) findViewById(ResourceIds.headings);
        // Names here are shifted against the resource ids. buttonG1/g1top belong to section 4,
        // buttonG1bottom/g1bottom to section 1, and buttonG4/g4top to section 5.
        View buttonG1 = (Button) findViewById(ResourceIds.guideSection4Button);
        View g1top = (LinearLayout) findViewById(ResourceIds.guideSection4Details);
        View buttonG1bottom = (Button) findViewById(ResourceIds.guideSection1Button);
        View g1bottom = (LinearLayout) findViewById(ResourceIds.guideSection1Details);
        View buttonG2 = (Button) findViewById(ResourceIds.guideSection2Button);
        View g2top = (LinearLayout) findViewById(ResourceIds.guideSection2Details);
        View buttonG3 = (Button) findViewById(ResourceIds.guideSection3Button);
        View g3 = (LinearLayout) findViewById(ResourceIds.guideSection3Details);
        View buttonG4 = (Button) findViewById(ResourceIds.guideSection5Button);
        View g4top = (LinearLayout) findViewById(ResourceIds.guideSection5Details);
        TextView textG6 = (TextView) findViewById ( ResourceIds.linksText );
        // Without a LinkMovementMethod, links in this text are drawn but do not respond to taps.
        textG6.setMovementMethod ( LinkMovementMethod.getInstance() );
        LinearLayout g1 = (LinearLayout) findViewById(ResourceIds.guideSection4);
        LinearLayout g2 = (LinearLayout) findViewById(ResourceIds.guideSection1);
        LinearLayout g4 = (LinearLayout) findViewById(ResourceIds.guideSection2);
        LinearLayout g5 = (LinearLayout) findViewById(ResourceIds.guideSection3);
        LinearLayout g6 = (LinearLayout) findViewById(ResourceIds.guideSection5);

        // Starting state: all five details blocks hidden, headings and section containers left as
        // the layout defines them.
        g1top.setVisibility(View.GONE);
        g1bottom.setVisibility(View.GONE);
        g2top.setVisibility(View.GONE);
        g3.setVisibility(View.GONE);
        g4top.setVisibility(View.GONE);

        // Each button starts bound to its collapse method, so the first tap opens its details.
        // Button icons are not set here; until the first tap they come from the layout.
        buttonG1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                collapseGuideSection4();
            }
        });
        buttonG1bottom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                collapseGuideSection1();
            }
        });
        buttonG2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                collapseGuideSection2();
            }
        });
        buttonG3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                collapseGuideSection3();
            }
        });
        buttonG4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                collapseGuideSection5();
            }
        });
        // Both preferences are read from the default shared preferences, the same store
        // applyThemeColors reads "theme" from.
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this.getBaseContext());
        // Theme colours are applied only if the user has turned themes on; an absent key counts as
        // off.
        if (sharedPreferences.getBoolean("themesenabled", false)) {
            applyThemeColors();
        }
        // An absent "tracking" key counts as on, so this block runs unless the preference was
        // explicitly saved as false.
        if (sharedPreferences.getBoolean("tracking", true)) {
            Tracker mTracker = ((MyApplication) getApplication()).getTracker();
            // The logged screen name is the simple class name, "lifestylechanges".
            Log.i("tracking", "Setting screen name: " + getClass().getSimpleName());
            mTracker.setScreenName(getClass().getSimpleName());
            mTracker.send(new HitBuilders.ScreenViewBuilder().build());
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(MenuRes.optionsMenu, menu);
        // Returning true makes the inflated menu show.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The default label comes first, but Java matches a switch label regardless of order. Only
        // ids other than android.R.id.home reach the superclass.
        switch (item.getItemId()) {
            default:
                return super.onOptionsItemSelected(item);
            // The action bar's up button is enabled in onCreate; it behaves like the back button
            // here rather than navigating to a parent screen.
            case android.R.id.home:
                // app icon in action bar clicked; go back.
                onBackPressed();
                return true;
        }
    }

    /**
     * Same as expandGuideSection1, for guideSection3 and guideSection3Details.
     */
    public void expandGuideSection3() {
        View headings = (TextView) findViewById(ResourceIds.headings);
        Button buttonG3 = (Button) findViewById(ResourceIds.guideSection3Button);
        View g1 = (LinearLayout) findViewById(ResourceIds.guideSection4);
        View g2 = (LinearLayout) findViewById(ResourceIds.guideSection1);
        View g4 = (LinearLayout) findViewById(ResourceIds.guideSection2);
        LinearLayout g5 = (LinearLayout) findViewById(ResourceIds.guideSection3);
        View g6 = (LinearLayout) findViewById(ResourceIds.guideSection5);
        LinearLayout g3top = (LinearLayout) findViewById(ResourceIds.guideSection3Details);
        g3top.setVisibility(View.GONE);
        headings.setVisibility(View.VISIBLE);
        g2.setVisibility(View.VISIBLE);
        g1.setVisibility(View.VISIBLE);
        g4.setVisibility(View.VISIBLE);
        g6.setVisibility(View.VISIBLE);
        buttonG3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                collapseGuideSection3();
            }
        });
        buttonG3.setCompoundDrawablesWithIntrinsicBounds(0, 0, DrawableRes.sectionClosedIcon, 0);
    }

    /**
     * Same as collapseGuideSection1, for section 3: shows guideSection3Details and hides the
     * headings and the other four containers.
     */
    public void collapseGuideSection3() {
        View headings = (TextView) findViewById(ResourceIds.headings);
        Button buttonG3 = (Button) findViewById(ResourceIds.guideSection3Button);
        View g1 = (LinearLayout) findViewById(ResourceIds.guideSection4);
        View g2 = (LinearLayout) findViewById(ResourceIds.guideSection1);
        View g4 = (LinearLayout) findViewById(ResourceIds.guideSection2);
        LinearLayout g5 = (LinearLayout) findViewById(ResourceIds.guideSection3);
        View g6 = (LinearLayout) findViewById(ResourceIds.guideSection5);
        View g3top = (LinearLayout) findViewById(ResourceIds.guideSection3Details);
        headings.setVisibility(View.GONE);
        g2.setVisibility(View.GONE);
        g1.setVisibility(View.GONE);
        g4.setVisibility(View.GONE);
        g6.setVisibility(View.GONE);
        g3top.setVisibility(View.VISIBLE);
        buttonG3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                expandGuideSection3();
            }
        });
        buttonG3.setCompoundDrawablesWithIntrinsicBounds(0, 0, DrawableRes.sectionOpenIcon, 0);
    }

    /**
     * Same as collapseGuideSection1, for section 2: shows guideSection2Details and hides the
     * headings and the other four containers.
     */
    public void collapseGuideSection2() {
        View headings = (TextView) findViewById(ResourceIds.headings);
        Button buttonG2 = (Button) findViewById(ResourceIds.guideSection2Button);
        View g1 = (LinearLayout) findViewById(ResourceIds.guideSection4);
        View g2 = (LinearLayout) findViewById(ResourceIds.guideSection1);
        View g4 = (LinearLayout) findViewById(ResourceIds.guideSection2);
        View g5 = (LinearLayout) findViewById(ResourceIds.guideSection3);
        LinearLayout g6 = (LinearLayout) findViewById(ResourceIds.guideSection5);
        View g2top = (LinearLayout) findViewById(ResourceIds.guideSection2Details);
        headings.setVisibility(View.GONE);
        g2.setVisibility(View.GONE);
        g1.setVisibility(View.GONE);
        g5.setVisibility(View.GONE);
        g6.setVisibility(View.GONE);
        g2top.setVisibility(View.VISIBLE);
        buttonG2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                expandGuideSection2();
            }
        });
        buttonG2.setCompoundDrawablesWithIntrinsicBounds(0, 0, DrawableRes.sectionOpenIcon, 0);
    }

    /**
     * Same as expandGuideSection1, for guideSection4. Here buttonG1 and g1 refer to section 4, not
     * section 1.
     */
    public void expandGuideSection4() {
        View headings = (TextView) findViewById(ResourceIds.headings);
        Button buttonG1 = (Button) findViewById(ResourceIds.guideSection4Button);
        LinearLayout g1 = (LinearLayout) findViewById(ResourceIds.guideSection4);
        View g2 = (LinearLayout) findViewById(ResourceIds.guideSection1);
        View g4 = (LinearLayout) findViewById(ResourceIds.guideSection2);
        View g5 = (LinearLayout) findViewById(ResourceIds.guideSection3);
        View g6 = (LinearLayout) findViewById(ResourceIds.guideSection5);
        LinearLayout g1top = (LinearLayout) findViewById(ResourceIds.guideSection4Details);
        g1top.setVisibility(View.GONE);
        headings.setVisibility(View.VISIBLE);
        g2.setVisibility(View.VISIBLE);
        g4.setVisibility(View.VISIBLE);
        g5.setVisibility(View.VISIBLE);
        g6.setVisibility(View.VISIBLE);
        buttonG1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                collapseGuideSection4();
            }
        });
        buttonG1.setCompoundDrawablesWithIntrinsicBounds(0, 0, DrawableRes.sectionClosedIcon, 0);
    }

    /**
     * Same as collapseGuideSection1, for section 4: shows guideSection4Details and hides the
     * headings and the other four containers.
     */
    public void collapseGuideSection4() {
        View headings = (TextView) findViewById(ResourceIds.headings);
        Button buttonG1 = (Button) findViewById(ResourceIds.guideSection4Button);
        LinearLayout g1 = (LinearLayout) findViewById(ResourceIds.guideSection4);
        View g2 = (LinearLayout) findViewById(ResourceIds.guideSection1);
        View g4 = (LinearLayout) findViewById(ResourceIds.guideSection2);
        View g5 = (LinearLayout) findViewById(ResourceIds.guideSection3);
        View g6 = (LinearLayout) findViewById(ResourceIds.guideSection5);
        View g1top = (LinearLayout) findViewById(ResourceIds.guideSection4Details);
        headings.setVisibility(View.GONE);
        g2.setVisibility(View.GONE);
        g4.setVisibility(View.GONE);
        g5.setVisibility(View.GONE);
        g6.setVisibility(View.GONE);
        g1top.setVisibility(View.VISIBLE);
        buttonG1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                expandGuideSection4();
            }
        });
        buttonG1.setCompoundDrawablesWithIntrinsicBounds(0, 0, DrawableRes.sectionOpenIcon, 0);
    }

    /**
     * Same as expandGuideSection1, for guideSection5. buttonG4 and g4top refer to section 5.
     */
    public void expandGuideSection5() {
        View headings = (TextView) findViewById(ResourceIds.headings);
        Button buttonG4 = (Button) findViewById(ResourceIds.guideSection5Button);
        View g1 = (LinearLayout) findViewById(ResourceIds.guideSection4);
        View g2 = (LinearLayout) findViewById(ResourceIds.guideSection1);
        View g4 = (LinearLayout) findViewById(ResourceIds.guideSection2);
        View g5 = (LinearLayout) findViewById(ResourceIds.guideSection3);
        LinearLayout g6 = (LinearLayout) findViewById(ResourceIds.guideSection5);
        LinearLayout g4top = (LinearLayout) findViewById(ResourceIds.guideSection5Details);
        g4top.setVisibility(View.GONE);
        headings.setVisibility(View.VISIBLE);
        g2.setVisibility(View.VISIBLE);
        g1.setVisibility(View.VISIBLE);
        g4.setVisibility(View.VISIBLE);
        g5.setVisibility(View.VISIBLE);
        buttonG4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                collapseGuideSection5();
            }
        });
        buttonG4.setCompoundDrawablesWithIntrinsicBounds(0, 0, DrawableRes.sectionClosedIcon, 0);
    }

    /**
     * Same as collapseGuideSection1, for section 5: shows guideSection5Details and hides the
     * headings and the other four containers.
     */
    public void collapseGuideSection5() {
        View headings = (TextView) findViewById(ResourceIds.headings);
        Button buttonG4 = (Button) findViewById(ResourceIds.guideSection5Button);
        View g1 = (LinearLayout) findViewById(ResourceIds.guideSection4);
        View g2 = (LinearLayout) findViewById(ResourceIds.guideSection1);
        View g4 = (LinearLayout) findViewById(ResourceIds.guideSection2);
        View g5 = (LinearLayout) findViewById(ResourceIds.guideSection3);
        LinearLayout g6 = (LinearLayout) findViewById(ResourceIds.guideSection5);
        View g4top = (LinearLayout) findViewById(ResourceIds.guideSection5Details);
        headings.setVisibility(View.GONE);
        g2.setVisibility(View.GONE);
        g1.setVisibility(View.GONE);
        g4.setVisibility(View.GONE);
        g5.setVisibility(View.GONE);
        g4top.setVisibility(View.VISIBLE);
        buttonG4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                expandGuideSection5();
            }
        });
        buttonG4.setCompoundDrawablesWithIntrinsicBounds(0, 0, DrawableRes.sectionOpenIcon, 0);
    }

    /**
     * Colours the action bar and status bar from the stored "theme" number. Each value from 1 to
     * 11 has its own pair of colours.
     */
    public void applyThemeColors() {
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this.getBaseContext());
        // A missing key reads as 0. 0, negatives and anything above 11 match no branch and leave
        // the default colours.
        int theme = sharedPreferences.getInt("theme", 0);
        if (theme == 1) {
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
