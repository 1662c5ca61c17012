/*
 * Shows an information page with an intro and eight foldable text sections, under an action bar
 * with an up arrow and an options menu. onCreate loads the layout, recolors the bars from saved
 * preferences when themes are on, and reports a screen view when tracking is allowed. It then
 * hides every section's text and points each section's button at that section's collapse method.
 * From then on each tap swaps the button's listener between the section's collapse and expand
 * methods. Whether a section is open is held only in its content's visibility and the listener now
 * attached; the class keeps no fields.
 */
package com.lormelin.lormelin.Information;

import android.content.Context;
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

// Every section has an expand method that folds its text away and shows all sections again,
// and a collapse method that opens its text and hides the intro and the other sections.
public class acceptancecommitment extends AppCompatActivity {

    /**
     * Closes section one. Every view is looked up again on each call rather than cached, so this
     * only works after onCreate has run setContentView; before that the lookups find nothing.
     * Afterwards the intro and all eight section containers are visible, the first content panel
     * is gone, and the next tap on the first button runs collapseFirst.
     */
    public void expandFirst() {
        Button firstButton = findViewById(ResourceIds.firstButton);
        LinearLayout firstContent = findViewById(ResourceIds.firstContent);

        TextView introText = findViewById(ResourceIds.introText);
        LinearLayout fourthSection = findViewById(ResourceIds.fourthSection);
        LinearLayout fifthSection = findViewById(ResourceIds.fifthSection);
        LinearLayout sixthSection = findViewById(ResourceIds.sixthSection);
        LinearLayout secondSection = findViewById(ResourceIds.secondSection);
        LinearLayout seventhSection = findViewById(ResourceIds.seventhSection);
        LinearLayout firstSection = findViewById(ResourceIds.firstSection);
        LinearLayout thirdSection = findViewById(ResourceIds.thirdSection);
        LinearLayout eighthSection = findViewById(ResourceIds.eighthSection);

        // Brings back the intro and the seven containers that collapseFirst hid; firstSection is
        // set too, which changes nothing because collapseFirst leaves it visible.
        introText.setVisibility(View.VISIBLE);
        fourthSection.setVisibility(View.VISIBLE);
        fifthSection.setVisibility(View.VISIBLE);
        sixthSection.setVisibility(View.VISIBLE);
        secondSection.setVisibility(View.VISIBLE);
        seventhSection.setVisibility(View.VISIBLE);
        firstSection.setVisibility(View.VISIBLE);
        thirdSection.setVisibility(View.VISIBLE);
        eighthSection.setVisibility(View.VISIBLE);

        // GONE, unlike INVISIBLE, also frees the panel's space, so the sections below move up to
        // close the gap.
        firstContent.setVisibility(View.GONE);

        // Swapping the listener is what makes the button a toggle. Without this line the button
        // would keep calling expandFirst and the section could never reopen.
        firstButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                collapseFirst();
            }
        });

        // The four arguments are left, top, right and bottom drawables, with 0 meaning none, so
        // only the right end shows the closed marker, at its own size.
        firstButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, DrawableRes.closedIndicator, 0);
    }

    /**
     * Opens section one and hides everything around it. Trace: the intro and the seven other
     * containers go GONE, firstSection keeps its visibility, firstContent becomes VISIBLE, the
     * button's next tap runs expandFirst, and its right drawable becomes the open marker.
     */
    public void collapseFirst() {
        Button firstButton = findViewById(ResourceIds.firstButton);
        LinearLayout firstContent = findViewById(ResourceIds.firstContent);

        TextView introText = findViewById(ResourceIds.introText);
        LinearLayout fourthSection = findViewById(ResourceIds.fourthSection);
        LinearLayout fifthSection = findViewById(ResourceIds.fifthSection);
        LinearLayout sixthSection = findViewById(ResourceIds.sixthSection);
        LinearLayout secondSection = findViewById(ResourceIds.secondSection);
        LinearLayout seventhSection = findViewById(ResourceIds.seventhSection);
        LinearLayout firstSection = findViewById(ResourceIds.firstSection);
        LinearLayout thirdSection = findViewById(ResourceIds.thirdSection);
        LinearLayout eighthSection = findViewById(ResourceIds.eighthSection);

        // firstSection is not in this list, so the container of the section being opened stays on
        // screen while its siblings disappear.
        introText.setVisibility(View.GONE);
        fourthSection.setVisibility(View.GONE);
        fifthSection.setVisibility(View.GONE);
        sixthSection.setVisibility(View.GONE);
        secondSection.setVisibility(View.GONE);
        seventhSection.setVisibility(View.GONE);
        thirdSection.setVisibility(View.GONE);
        eighthSection.setVisibility(View.GONE);

        // The content is shown only after its siblings are hidden, so the opened section ends up
        // alone below the action bar.
        firstContent.setVisibility(View.VISIBLE);

        firstButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                expandFirst();
            }
        });

        // The open marker on the right end signals that the next tap will close the section again.
        firstButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, DrawableRes.openIndicator, 0);
    }

    /**
     * Reads the saved theme index and paints the action bar and status bar with a matching pair of
     * color resources. The key defaults to 0 when absent. 0, and any value outside 1 to 11,
     * matches no branch and leaves the bars as the activity theme drew them. Example: a stored 7
     * takes the seventh branch and applies theme7Bar and theme7StatusBar.
     */
    public void applyTheme() {
        // onCreate reads the same default preference store, so the "themesenabled" flag it checks
        // and the "theme" index read here sit side by side.
        Context context = getBaseContext();
        SharedPreferences sharedpreferences = PreferenceManager.getDefaultSharedPreferences(context);
        int selectedtheme = sharedpreferences.getInt("theme", 0);

        // Every branch is the same apart from its resource pair; adding a theme means adding a
        // branch with a new index and a new pair.
        if (selectedtheme == 1) {
            // getColor turns the resource id into an ARGB int, and ColorDrawable wraps it as a
            // solid fill for the bar background.
            getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(ColorRes.theme1Bar)));
            // The status bar takes the second color of the pair, so each theme controls both bars
            // together.
            getWindow().setStatusBarColor(getResources().getColor(ColorRes.theme1StatusBar));
        } else if (selectedtheme == 2) {
            getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(ColorRes.theme2Bar)));
            getWindow().setStatusBarColor(getResources().getColor(ColorRes.theme2StatusBar));
        } else if (selectedtheme == 3) {
            getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(ColorRes.theme3Bar)));
            getWindow().setStatusBarColor(getResources().getColor(ColorRes.theme3StatusBar));
        } else if (selectedtheme == 4) {
            getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(ColorRes.theme4Bar)));
            getWindow().setStatusBarColor(getResources().getColor(ColorRes.theme4StatusBar));
        } else if (selectedtheme == 5) {
            getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(ColorRes.theme5Bar)));
            getWindow().setStatusBarColor(getResources().getColor(ColorRes.theme5StatusBar));
        } else if (selectedtheme == 6) {
            getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(ColorRes.theme6Bar)));
            getWindow().setStatusBarColor(getResources().getColor(ColorRes.theme6StatusBar));
        } else if (selectedtheme == 7) {
            getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(ColorRes.theme7Bar)));
            getWindow().setStatusBarColor(getResources().getColor(ColorRes.theme7StatusBar));
        } else if (selectedtheme == 8) {
            getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(ColorRes.theme8Bar)));
            getWindow().setStatusBarColor(getResources().getColor(ColorRes.theme8StatusBar));
        } else if (selectedtheme == 9) {
            getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(ColorRes.theme9Bar)));
            getWindow().setStatusBarColor(getResources().getColor(ColorRes.theme9StatusBar));
        } else if (selectedtheme == 10) {
            getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(ColorRes.theme10Bar)));
            getWindow().setStatusBarColor(getResources().getColor(ColorRes.theme10StatusBar));
        } else if (selectedtheme == 11) {
            getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(ColorRes.theme11Bar)));
            getWindow().setStatusBarColor(getResources().getColor(ColorRes.theme11StatusBar));
        }
    }

    /**
     * Closes section two in the same way expandFirst closes section one, using the second button
     * and second content panel. It restores the intro and every container, hides secondContent,
     * and arms the button for collapseSecond.
     */
    public void expandSecond() {
        Button secondButton = findViewById(ResourceIds.secondButton);
        LinearLayout secondContent = findViewById(ResourceIds.secondContent);

        TextView introText = findViewById(ResourceIds.introText);
        LinearLayout fourthSection = findViewById(ResourceIds.fourthSection);
        LinearLayout fifthSection = findViewById(ResourceIds.fifthSection);
        LinearLayout sixthSection = findViewById(ResourceIds.sixthSection);
        LinearLayout secondSection = findViewById(ResourceIds.secondSection);
        LinearLayout seventhSection = findViewById(ResourceIds.seventhSection);
        LinearLayout firstSection = findViewById(ResourceIds.firstSection);
        LinearLayout thirdSection = findViewById(ResourceIds.thirdSection);
        LinearLayout eighthSection = findViewById(ResourceIds.eighthSection);

        // secondSection is set again here even though collapseSecond never hides it.
        introText.setVisibility(View.VISIBLE);
        fourthSection.setVisibility(View.VISIBLE);
        fifthSection.setVisibility(View.VISIBLE);
        sixthSection.setVisibility(View.VISIBLE);
        secondSection.setVisibility(View.VISIBLE);
        seventhSection.setVisibility(View.VISIBLE);
        firstSection.setVisibility(View.VISIBLE);
        thirdSection.setVisibility(View.VISIBLE);
        eighthSection.setVisibility(View.VISIBLE);

        // Hiding the content last leaves only the header of the second section, with the whole
        // list visible around it.
        secondContent.setVisibility(View.GONE);

        // The next tap on the second button reopens the section through collapseSecond.
        secondButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                collapseSecond();
            }
        });

        // Switches the right-end marker back to the closed drawable, matching the now hidden
        // panel.
        secondButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, DrawableRes.closedIndicator, 0);
    }

    /**
     * Opens section two. The intro and the seven other containers are hidden, and secondSection
     * itself stays visible so its header remains on screen with the panel.
     */
    public void collapseSecond() {
        Button secondButton = findViewById(ResourceIds.secondButton);
        LinearLayout secondContent = findViewById(ResourceIds.secondContent);

        TextView introText = findViewById(ResourceIds.introText);
        LinearLayout fourthSection = findViewById(ResourceIds.fourthSection);
        LinearLayout fifthSection = findViewById(ResourceIds.fifthSection);
        LinearLayout sixthSection = findViewById(ResourceIds.sixthSection);
        LinearLayout secondSection = findViewById(ResourceIds.secondSection);
        LinearLayout seventhSection = findViewById(ResourceIds.seventhSection);
        LinearLayout firstSection = findViewById(ResourceIds.firstSection);
        LinearLayout thirdSection = findViewById(ResourceIds.thirdSection);
        LinearLayout eighthSection = findViewById(ResourceIds.eighthSection);

        // The list skips secondSection, so hiding here never removes the section being opened.
        introText.setVisibility(View.GONE);
        fourthSection.setVisibility(View.GONE);
        fifthSection.setVisibility(View.GONE);
        sixthSection.setVisibility(View.GONE);
        seventhSection.setVisibility(View.GONE);
        firstSection.setVisibility(View.GONE);
        thirdSection.setVisibility(View.GONE);
        eighthSection.setVisibility(View.GONE);

        // With the siblings gone, the second panel is the only body text left on the page.
        secondContent.setVisibility(View.VISIBLE);

        // Rebinding here means the button now closes the section, undoing the list of hides above.
        secondButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                expandSecond();
            }
        });

        // The open marker stays until expandSecond swaps it back.
        secondButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, DrawableRes.openIndicator, 0);
    }

    /**
     * Closes section three: all nine blocks become visible, thirdContent goes GONE, and the third
     * button is pointed back at collapseThird with the closed marker.
     */
    public void expandThird() {
        Button thirdButton = findViewById(ResourceIds.thirdButton);
        LinearLayout thirdContent = findViewById(ResourceIds.thirdContent);

        TextView introText = findViewById(ResourceIds.introText);
        LinearLayout fourthSection = findViewById(ResourceIds.fourthSection);
        LinearLayout fifthSection = findViewById(ResourceIds.fifthSection);
        LinearLayout sixthSection = findViewById(ResourceIds.sixthSection);
        LinearLayout secondSection = findViewById(ResourceIds.secondSection);
        LinearLayout seventhSection = findViewById(ResourceIds.seventhSection);
        LinearLayout firstSection = findViewById(ResourceIds.firstSection);
        LinearLayout thirdSection = findViewById(ResourceIds.thirdSection);
        LinearLayout eighthSection = findViewById(ResourceIds.eighthSection);

        // This restore list is identical in every expand method, so any section's expand method
        // undoes any collapse that came before it.
        introText.setVisibility(View.VISIBLE);
        fourthSection.setVisibility(View.VISIBLE);
        fifthSection.setVisibility(View.VISIBLE);
        sixthSection.setVisibility(View.VISIBLE);
        secondSection.setVisibility(View.VISIBLE);
        seventhSection.setVisibility(View.VISIBLE);
        firstSection.setVisibility(View.VISIBLE);
        thirdSection.setVisibility(View.VISIBLE);
        eighthSection.setVisibility(View.VISIBLE);

        // Only the third panel is hidden here; the other panels keep whatever state they had.
        thirdContent.setVisibility(View.GONE);

        // Without this rebinding the button would keep calling expandThird, and section three
        // could not be opened again.
        thirdButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                collapseThird();
            }
        });

        // The closed marker replaces the open one that collapseThird set.
        thirdButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, DrawableRes.closedIndicator, 0);
    }

    /**
     * super.onCreate has to come first, and setContentView has to come before every findViewById
     * in this class, or the lookups find nothing. The up arrow enabled here is handled by
     * onOptionsItemSelected.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutRes.acceptanceCommitment);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // "themesenabled" defaults to false, so a stored theme index has no effect until that flag
        // is true.
        SharedPreferences sharedpreferences = PreferenceManager.getDefaultSharedPreferences(getBaseContext());
        if (sharedpreferences.getBoolean("themesenabled", false)) {
            applyTheme();
        }

        // "tracking" defaults to true, so analytics run unless the preference exists and holds
        // false.
        boolean tracking = sharedpreferences.getBoolean("tracking", true);
        if(tracking) {
            // The cast only succeeds when the running application object is a MyApplication; its
            // getTracker supplies the tracker used here.
            Tracker t = ((MyApplication) this.getApplication()).getTracker();
            Log.i("tracking", "Setting screen name: " + this.getClass().getSimpleName());
            // The screen name is set on the tracker before the hit is built, so the screen view is
            // reported under the simple class name "acceptancecommitment". A name set on an
            // Analytics tracker also stays on it for its later hits.
            t.setScreenName(this.getClass().getSimpleName());
            t.send(new HitBuilders.ScreenViewBuilder().build());
            // A second report under a fixed label that does not follow the class name, so renaming
            // this class changes the first hit's name but not this one.
            new ScreenTracker(this).trackScreen("InformationGuidePage3");
        }

        final TextView introText = findViewById(ResourceIds.introText);
        TextView text = findViewById(ResourceIds.linkText);
        // LinkMovementMethod makes the link spans in this text react to taps; without it the links
        // are drawn but do nothing when touched.
        text.setMovementMethod(LinkMovementMethod.getInstance());

        Button fourthButton = findViewById(ResourceIds.fourthButton);
        LinearLayout fourthContent = findViewById(ResourceIds.fourthContent);

        Button fifthButton = findViewById(ResourceIds.fifthButton);
        LinearLayout fifthContent = findViewById(ResourceIds.fifthContent);

        Button sixthButton = findViewById(ResourceIds.sixthButton);
        LinearLayout sixthContent = findViewById(ResourceIds.sixthContent);

        Button secondButton = findViewById(ResourceIds.secondButton);
        LinearLayout secondContent = findViewById(ResourceIds.secondContent);

        Button seventhButton = findViewById(ResourceIds.seventhButton);
        LinearLayout seventhContent = findViewById(ResourceIds.seventhContent);

        Button firstButton = findViewById(ResourceIds.firstButton);
        LinearLayout firstContent = findViewById(ResourceIds.firstContent);

        Button thirdButton = findViewById(ResourceIds.thirdButton);
        LinearLayout thirdContent = findViewById(ResourceIds.thirdContent);

        Button eighthButton = findViewById(ResourceIds.eighthButton);
        LinearLayout eighthContent = findViewById(ResourceIds.eighthContent);

        final LinearLayout fourthSection = findViewById(ResourceIds.fourthSection);
        final LinearLayout fifthSection = findViewById(ResourceIds.fifthSection);
        final LinearLayout sixthSection = findViewById(ResourceIds.sixthSection);
        final LinearLayout secondSection = findViewById(ResourceIds.secondSection);
        final LinearLayout seventhSection = findViewById(ResourceIds.seventhSection);
        final LinearLayout firstSection = findViewById(ResourceIds.firstSection);
        final LinearLayout thirdSection = findViewById(ResourceIds.thirdSection);
        final LinearLayout eighthSection = findViewById(ResourceIds.eighthSection);

        TextView moreText = findViewById(ResourceIds.moreLinkText);
        // Same as for linkText: the second block of links only opens when this movement method is
        // set.
        moreText.setMovementMethod(LinkMovementMethod.getInstance());

        // Each button starts bound to its collapse method, which fits the panels that are hidden
        // further down. The first tap therefore opens a section rather than closing an already
        // closed one.
        fourthButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                collapseFourth();
            }
        });
    // The remaining bindings follow the same pattern; each anonymous listener only forwards to a
    // method of this activity, so the behavior lives in the collapse and expand methods.
    fifthButton.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            collapseFifth();
        }
    });
    sixthButton.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            collapseSixth();
        }
    });
    secondButton.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            collapseSecond();
        }
    });
    seventhButton.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            collapseSeventh();
        }
    });
    firstButton.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            collapseFirst();
        }
    });
    thirdButton.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            collapseThird();
        }
    });
    eighthButton.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            collapseEighth();
        }
    });

        // All eight panels start hidden whatever the layout declares. The intro and containers are
        // not touched here, so they keep the layout's visibility, and the page opens as a list of
        // headers.
        fourthContent.setVisibility(View.GONE);
        fifthContent.setVisibility(View.GONE);
        sixthContent.setVisibility(View.GONE);
        secondContent.setVisibility(View.GONE);
        seventhContent.setVisibility(View.GONE);
        firstContent.setVisibility(View.GONE);
        thirdContent.setVisibility(View.GONE);
        eighthContent.setVisibility(View.GONE);
    }

    /**
     * Returning true lets the inflated options menu be shown.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(MenuRes.options, menu);
        return true;
    }

    /**
     * Handles only the up arrow; every other menu item is handed on to the superclass.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // android.R.id.home is the item id of the up arrow enabled in onCreate. onBackPressed then
        // leaves this screen the way the Back key would, and returning true marks the event as
        // handled.
        if (id == android.R.id.home) {
            onBackPressed();
            return true;
        }

        // No options-menu item is handled in this class, so the superclass decides what its items
        // do.
        return super.onOptionsItemSelected(item);
    }

    /**
     * Opens section three. Trace from the start state: the intro and the seven other containers go
     * GONE, thirdContent shows, and the marker becomes open. A second tap runs expandThird, which
     * brings all nine blocks back, hides thirdContent and restores the closed marker.
     */
    public void collapseThird() {
        Button thirdButton = findViewById(ResourceIds.thirdButton);
        LinearLayout thirdContent = findViewById(ResourceIds.thirdContent);

        TextView introText = findViewById(ResourceIds.introText);
        LinearLayout fourthSection = findViewById(ResourceIds.fourthSection);
        LinearLayout fifthSection = findViewById(ResourceIds.fifthSection);
        LinearLayout sixthSection = findViewById(ResourceIds.sixthSection);
        LinearLayout secondSection = findViewById(ResourceIds.secondSection);
        LinearLayout seventhSection = findViewById(ResourceIds.seventhSection);
        LinearLayout firstSection = findViewById(ResourceIds.firstSection);
        LinearLayout thirdSection = findViewById(ResourceIds.thirdSection);
        LinearLayout eighthSection = findViewById(ResourceIds.eighthSection);

        // thirdSection is left out of the hides so the opened section's container stays visible.
        introText.setVisibility(View.GONE);
        fourthSection.setVisibility(View.GONE);
        fifthSection.setVisibility(View.GONE);
        sixthSection.setVisibility(View.GONE);
        secondSection.setVisibility(View.GONE);
        seventhSection.setVisibility(View.GONE);
        firstSection.setVisibility(View.GONE);
        eighthSection.setVisibility(View.GONE);

        // Shown after the hides, the third panel is the only content left below the action bar.
        thirdContent.setVisibility(View.VISIBLE);

        // The next tap closes the section through expandThird.
        thirdButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                expandThird();
            }
        });

        // The open marker sits at the right end until expandThird swaps it.
        thirdButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, DrawableRes.openIndicator, 0);
    }

    /**
     * Closes section five by restoring every block, hiding fifthContent, and arming the fifth
     * button for collapseFifth.
     */
    public void expandFifth() {
        Button fifthButton = findViewById(ResourceIds.fifthButton);
        LinearLayout fifthContent = findViewById(ResourceIds.fifthContent);

        TextView introText = findViewById(ResourceIds.introText);
        LinearLayout fourthSection = findViewById(ResourceIds.fourthSection);
        LinearLayout fifthSection = findViewById(ResourceIds.fifthSection);
        LinearLayout sixthSection = findViewById(ResourceIds.sixthSection);
        LinearLayout secondSection = findViewById(ResourceIds.secondSection);
        LinearLayout seventhSection = findViewById(ResourceIds.seventhSection);
        LinearLayout firstSection = findViewById(ResourceIds.firstSection);
        LinearLayout thirdSection = findViewById(ResourceIds.thirdSection);
        LinearLayout eighthSection = findViewById(ResourceIds.eighthSection);

        // Restores the intro and every container, undoing collapseFifth's hides.
        introText.setVisibility(View.VISIBLE);
        fourthSection.setVisibility(View.VISIBLE);
        fifthSection.setVisibility(View.VISIBLE);
        sixthSection.setVisibility(View.VISIBLE);
        secondSection.setVisibility(View.VISIBLE);
        seventhSection.setVisibility(View.VISIBLE);
        firstSection.setVisibility(View.VISIBLE);
        thirdSection.setVisibility(View.VISIBLE);
        eighthSection.setVisibility(View.VISIBLE);

        // Only the fifth panel is hidden; the other panels are left as they were.
        fifthContent.setVisibility(View.GONE);

        // Rebinding turns the next tap back into an open.
        fifthButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                collapseFifth();
            }
        });

        // The closed marker replaces the open marker that collapseFifth set.
        fifthButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, DrawableRes.closedIndicator, 0);
    }

    /**
     * Opens section five. Everything except the fifth container and its panel is hidden, and the
     * button is armed to call expandFifth.
     */
    public void collapseFifth() {
        Button fifthButton = findViewById(ResourceIds.fifthButton);
        LinearLayout fifthContent = findViewById(ResourceIds.fifthContent);

        TextView introText = findViewById(ResourceIds.introText);
        LinearLayout fourthSection = findViewById(ResourceIds.fourthSection);
        LinearLayout fifthSection = findViewById(ResourceIds.fifthSection);
        LinearLayout sixthSection = findViewById(ResourceIds.sixthSection);
        LinearLayout secondSection = findViewById(ResourceIds.secondSection);
        LinearLayout seventhSection = findViewById(ResourceIds.seventhSection);
        LinearLayout firstSection = findViewById(ResourceIds.firstSection);
        LinearLayout thirdSection = findViewById(ResourceIds.thirdSection);
        LinearLayout eighthSection = findViewById(ResourceIds.eighthSection);

        // fifthSection is missing from this list, so the opened section's container keeps its
        // visibility.
        introText.setVisibility(View.GONE);
        fourthSection.setVisibility(View.GONE);
        sixthSection.setVisibility(View.GONE);
        secondSection.setVisibility(View.GONE);
        seventhSection.setVisibility(View.GONE);
        firstSection.setVisibility(View.GONE);
        thirdSection.setVisibility(View.GONE);
        eighthSection.setVisibility(View.GONE);

        // The fifth panel is shown once its siblings are gone.
        fifthContent.setVisibility(View.VISIBLE);

        // expandFifth runs on the next tap and puts the page back together.
        fifthButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                expandFifth();
            }
        });

        // The open marker shows that the next tap closes the section.
        fifthButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, DrawableRes.openIndicator, 0);
    }

    /**
     * Closes section six: all nine blocks come back, sixthContent goes GONE, and the sixth button
     * is pointed at collapseSixth again.
     */
    public void expandSixth() {
        Button sixthButton = findViewById(ResourceIds.sixthButton);
        LinearLayout sixthContent = findViewById(ResourceIds.sixthContent);

        TextView introText = findViewById(ResourceIds.introText);
        LinearLayout fourthSection = findViewById(ResourceIds.fourthSection);
        LinearLayout fifthSection = findViewById(ResourceIds.fifthSection);
        LinearLayout sixthSection = findViewById(ResourceIds.sixthSection);
        LinearLayout secondSection = findViewById(ResourceIds.secondSection);
        LinearLayout seventhSection = findViewById(ResourceIds.seventhSection);
        LinearLayout firstSection = findViewById(ResourceIds.firstSection);
        LinearLayout thirdSection = findViewById(ResourceIds.thirdSection);
        LinearLayout eighthSection = findViewById(ResourceIds.eighthSection);

        // The restore list matches that of every other expand method, so it also undoes a collapse
        // of any other section.
        introText.setVisibility(View.VISIBLE);
        fourthSection.setVisibility(View.VISIBLE);
        fifthSection.setVisibility(View.VISIBLE);
        sixthSection.setVisibility(View.VISIBLE);
        secondSection.setVisibility(View.VISIBLE);
        seventhSection.setVisibility(View.VISIBLE);
        firstSection.setVisibility(View.VISIBLE);
        thirdSection.setVisibility(View.VISIBLE);
        eighthSection.setVisibility(View.VISIBLE);

        // GONE frees the panel's space so the list closes up around the sixth header.
        sixthContent.setVisibility(View.GONE);

        // Without rebinding, the sixth button would stay stuck on expandSixth.
        sixthButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                collapseSixth();
            }
        });

        // The closed marker goes back on the sixth button.
        sixthButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, DrawableRes.closedIndicator, 0);
    }

    /**
     * Opens section six. It hides the intro and the seven other containers but not sixthSection,
     * shows sixthContent, and arms the button for expandSixth.
     */
    public void collapseSixth() {
        Button sixthButton = findViewById(ResourceIds.sixthButton);
        LinearLayout sixthContent = findViewById(ResourceIds.sixthContent);

        TextView introText = findViewById(ResourceIds.introText);
        LinearLayout fourthSection = findViewById(ResourceIds.fourthSection);
        LinearLayout fifthSection = findViewById(ResourceIds.fifthSection);
        LinearLayout sixthSection = findViewById(ResourceIds.sixthSection);
        LinearLayout secondSection = findViewById(ResourceIds.secondSection);
        LinearLayout seventhSection = findViewById(ResourceIds.seventhSection);
        LinearLayout firstSection = findViewById(ResourceIds.firstSection);
        LinearLayout thirdSection = findViewById(ResourceIds.thirdSection);
        LinearLayout eighthSection = findViewById(ResourceIds.eighthSection);

        // sixthSection is absent here, so its container stays on screen with the opened panel.
        introText.setVisibility(View.GONE);
        fourthSection.setVisibility(View.GONE);
        fifthSection.setVisibility(View.GONE);
        secondSection.setVisibility(View.GONE);
        seventhSection.setVisibility(View.GONE);
        firstSection.setVisibility(View.GONE);
        thirdSection.setVisibility(View.GONE);
        eighthSection.setVisibility(View.GONE);

        // Showing the panel after the hides leaves it alone on the page.
        sixthContent.setVisibility(View.VISIBLE);

        // The next tap runs expandSixth to close the section.
        sixthButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                expandSixth();
            }
        });

        // The open marker stays until the section is closed again.
        sixthButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, DrawableRes.openIndicator, 0);
    }

    /**
     * Closes section seven: every block is made visible, seventhContent is hidden, and the button
     * goes back to collapseSeventh with the closed marker.
     */
    public void expandSeventh() {
        Button seventhButton = findViewById(ResourceIds.seventhButton);
        LinearLayout seventhContent = findViewById(ResourceIds.seventhContent);

        TextView introText = findViewById(ResourceIds.introText);
        LinearLayout fourthSection = findViewById(ResourceIds.fourthSection);
        LinearLayout fifthSection = findViewById(ResourceIds.fifthSection);
        LinearLayout sixthSection = findViewById(ResourceIds.sixthSection);
        LinearLayout secondSection = findViewById(ResourceIds.secondSection);
        LinearLayout seventhSection = findViewById(ResourceIds.seventhSection);
        LinearLayout firstSection = findViewById(ResourceIds.firstSection);
        LinearLayout thirdSection = findViewById(ResourceIds.thirdSection);
        LinearLayout eighthSection = findViewById(ResourceIds.eighthSection);

        // seventhSection is included here although collapseSeventh never hides it; setting it
        // VISIBLE again changes nothing.
        introText.setVisibility(View.VISIBLE);
        fourthSection.setVisibility(View.VISIBLE);
        fifthSection.setVisibility(View.VISIBLE);
        sixthSection.setVisibility(View.VISIBLE);
        secondSection.setVisibility(View.VISIBLE);
        seventhSection.setVisibility(View.VISIBLE);
        firstSection.setVisibility(View.VISIBLE);
        thirdSection.setVisibility(View.VISIBLE);
        eighthSection.setVisibility(View.VISIBLE);

        // Only the seventh panel is hidden, so panels of other sections are not reset.
        seventhContent.setVisibility(View.GONE);

        // Rebinding makes the next tap open section seven again.
        seventhButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                collapseSeventh();
            }
        });

        // The closed marker goes back in the right-end slot.
        seventhButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, DrawableRes.closedIndicator, 0);
    }

    /**
     * Opens section seven. The intro and the seven other containers go GONE, seventhSection keeps
     * its visibility, and the seventh panel shows.
     */
    public void collapseSeventh() {
        Button seventhButton = findViewById(ResourceIds.seventhButton);
        LinearLayout seventhContent = findViewById(ResourceIds.seventhContent);

        TextView introText = findViewById(ResourceIds.introText);
        LinearLayout fourthSection = findViewById(ResourceIds.fourthSection);
        LinearLayout fifthSection = findViewById(ResourceIds.fifthSection);
        LinearLayout sixthSection = findViewById(ResourceIds.sixthSection);
        LinearLayout secondSection = findViewById(ResourceIds.secondSection);
        LinearLayout seventhSection = findViewById(ResourceIds.seventhSection);
        LinearLayout firstSection = findViewById(ResourceIds.firstSection);
        LinearLayout thirdSection = findViewById(ResourceIds.thirdSection);
        LinearLayout eighthSection = findViewById(ResourceIds.eighthSection);

        // The hide list skips seventhSection, so the opened section's container is never hidden.
        introText.setVisibility(View.GONE);
        fourthSection.setVisibility(View.GONE);
        fifthSection.setVisibility(View.GONE);
        sixthSection.setVisibility(View.GONE);
        secondSection.setVisibility(View.GONE);
        firstSection.setVisibility(View.GONE);
        thirdSection.setVisibility(View.GONE);
        eighthSection.setVisibility(View.GONE);

        // The seventh panel becomes the only body text on screen.
        seventhContent.setVisibility(View.VISIBLE);

        // expandSeventh, on the next tap, undoes every hide above.
        seventhButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                expandSeventh();
            }
        });

        // The open marker tells the user that the next tap closes this section.
        seventhButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, DrawableRes.openIndicator, 0);
    }

    /**
     * Closes section four: the intro and all eight containers become visible, fourthContent goes
     * GONE, and the fourth button is armed for collapseFourth.
     */
    public void expandFourth() {
        Button fourthButton = findViewById(ResourceIds.fourthButton);
        LinearLayout fourthContent = findViewById(ResourceIds.fourthContent);

        TextView introText = findViewById(ResourceIds.introText);
        LinearLayout fourthSection = findViewById(ResourceIds.fourthSection);
        LinearLayout fifthSection = findViewById(ResourceIds.fifthSection);
        LinearLayout sixthSection = findViewById(ResourceIds.sixthSection);
        LinearLayout secondSection = findViewById(ResourceIds.secondSection);
        LinearLayout seventhSection = findViewById(ResourceIds.seventhSection);
        LinearLayout firstSection = findViewById(ResourceIds.firstSection);
        LinearLayout thirdSection = findViewById(ResourceIds.thirdSection);
        LinearLayout eighthSection = findViewById(ResourceIds.eighthSection);

        // Restores what collapseFourth hid; fourthSection is set too, which changes nothing
        // because it stayed visible.
        introText.setVisibility(View.VISIBLE);
        fourthSection.setVisibility(View.VISIBLE);
        fifthSection.setVisibility(View.VISIBLE);
        sixthSection.setVisibility(View.VISIBLE);
        secondSection.setVisibility(View.VISIBLE);
        seventhSection.setVisibility(View.VISIBLE);
        firstSection.setVisibility(View.VISIBLE);
        thirdSection.setVisibility(View.VISIBLE);
        eighthSection.setVisibility(View.VISIBLE);

        // Hiding the fourth panel leaves the page as a list of headers again.
        fourthContent.setVisibility(View.GONE);

        // The next tap reopens section four through collapseFourth.
        fourthButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                collapseFourth();
            }
        });

        // The closed marker replaces the open one.
        fourthButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, DrawableRes.closedIndicator, 0);
    }

    /**
     * Opens section four. Every other container and the intro go GONE, fourthContent shows, and
     * the button now calls expandFourth.
     */
    public void collapseFourth() {
        Button fourthButton = findViewById(ResourceIds.fourthButton);
        LinearLayout fourthContent = findViewById(ResourceIds.fourthContent);

        TextView introText = findViewById(ResourceIds.introText);
        LinearLayout fourthSection = findViewById(ResourceIds.fourthSection);
        LinearLayout fifthSection = findViewById(ResourceIds.fifthSection);
        LinearLayout sixthSection = findViewById(ResourceIds.sixthSection);
        LinearLayout secondSection = findViewById(ResourceIds.secondSection);
        LinearLayout seventhSection = findViewById(ResourceIds.seventhSection);
        LinearLayout firstSection = findViewById(ResourceIds.firstSection);
        LinearLayout thirdSection = findViewById(ResourceIds.thirdSection);
        LinearLayout eighthSection = findViewById(ResourceIds.eighthSection);

        // fourthSection is not in this list, so its container stays visible while the rest
        // disappear.
        introText.setVisibility(View.GONE);
        fifthSection.setVisibility(View.GONE);
        sixthSection.setVisibility(View.GONE);
        secondSection.setVisibility(View.GONE);
        seventhSection.setVisibility(View.GONE);
        firstSection.setVisibility(View.GONE);
        thirdSection.setVisibility(View.GONE);
        eighthSection.setVisibility(View.GONE);

        // The fourth panel appears after everything around it is hidden.
        fourthContent.setVisibility(View.VISIBLE);

        // The listener swap makes the next tap close the section.
        fourthButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                expandFourth();
            }
        });

        // The open marker is set last, after the views and listener are in the open state.
        fourthButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, DrawableRes.openIndicator, 0);
    }

    /**
     * Closes section eight: all blocks come back, eighthContent is hidden, and the eighth button
     * is pointed at collapseEighth with the closed marker.
     */
    public void expandEighth() {
        Button eighthButton = findViewById(ResourceIds.eighthButton);
        LinearLayout eighthContent = findViewById(ResourceIds.eighthContent);

        TextView introText = findViewById(ResourceIds.introText);
        LinearLayout fourthSection = findViewById(ResourceIds.fourthSection);
        LinearLayout fifthSection = findViewById(ResourceIds.fifthSection);
        LinearLayout sixthSection = findViewById(ResourceIds.sixthSection);
        LinearLayout secondSection = findViewById(ResourceIds.secondSection);
        LinearLayout seventhSection = findViewById(ResourceIds.seventhSection);
        LinearLayout firstSection = findViewById(ResourceIds.firstSection);
        LinearLayout thirdSection = findViewById(ResourceIds.thirdSection);
        LinearLayout eighthSection = findViewById(ResourceIds.eighthSection);

        // The same nine-block restore as in every expand method, so closing section eight brings
        // back the intro and all other sections.
        introText.setVisibility(View.VISIBLE);
        fourthSection.setVisibility(View.VISIBLE);
        fifthSection.setVisibility(View.VISIBLE);
        sixthSection.setVisibility(View.VISIBLE);
        secondSection.setVisibility(View.VISIBLE);
        seventhSection.setVisibility(View.VISIBLE);
        firstSection.setVisibility(View.VISIBLE);
        thirdSection.setVisibility(View.VISIBLE);
        eighthSection.setVisibility(View.VISIBLE);

        // Only the eighth panel goes GONE; other panels keep their state.
        eighthContent.setVisibility(View.GONE);

        // Without this swap the eighth button would only ever run expandEighth.
        eighthButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                collapseEighth();
            }
        });

        // The right-end drawable returns to the closed marker.
        eighthButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, DrawableRes.closedIndicator, 0);
    }

    /**
     * Opens section eight. The intro and the seven other containers are hidden, eighthSection
     * stays visible, and the eighth panel shows.
     */
    public void collapseEighth() {
        Button eighthButton = findViewById(ResourceIds.eighthButton);
        LinearLayout eighthContent = findViewById(ResourceIds.eighthContent);

        TextView introText = findViewById(ResourceIds.introText);
        LinearLayout fourthSection = findViewById(ResourceIds.fourthSection);
        LinearLayout fifthSection = findViewById(ResourceIds.fifthSection);
        LinearLayout sixthSection = findViewById(ResourceIds.sixthSection);
        LinearLayout secondSection = findViewById(ResourceIds.secondSection);
        LinearLayout seventhSection = findViewById(ResourceIds.seventhSection);
        LinearLayout firstSection = findViewById(ResourceIds.firstSection);
        LinearLayout thirdSection = findViewById(ResourceIds.thirdSection);
        LinearLayout eighthSection = findViewById(ResourceIds.eighthSection);

        // eighthSection is left out here, so the container of the opened section is not hidden.
        introText.setVisibility(View.GONE);
        fourthSection.setVisibility(View.GONE);
        fifthSection.setVisibility(View.GONE);
        sixthSection.setVisibility(View.GONE);
        secondSection.setVisibility(View.GONE);
        seventhSection.setVisibility(View.GONE);
        firstSection.setVisibility(View.GONE);
        thirdSection.setVisibility(View.GONE);

        // Once its siblings are gone, the eighth panel is the only content left.
        eighthContent.setVisibility(View.VISIBLE);

        // The next tap runs expandEighth and closes the section.
        eighthButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                expandEighth();
            }
        });

        // The open marker stays on the eighth button until expandEighth replaces it.
        eighthButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, DrawableRes.openIndicator, 0);
    }
}
