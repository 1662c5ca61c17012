/*
 * Runs the screen for writing a new diary entry, or editing one, as three pages in a ViewPager.
 * Swiping between pages recolours three header strips so that one strip marks the current page.
 * When themes are enabled, the colours come from a saved theme number; otherwise they are default
 * and neutral. onCreate reads the preferences once, draws the first page's header, registers a
 * screen view, builds the pager and installs a page listener that redraws the header on every page
 * change. Leaving by the back key or the home button first asks whether to discard the draft.
 */
package com.lormelin.lormelin.CBTAssistant;

import android.app.AlertDialog;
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
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.lormelin.lormelin.MyApplication;

import app.res.ColorRes;
import app.res.LayoutRes;
import app.res.MenuRes;
import app.res.ResourceIds;
import app.res.ScreenTracker;
import app.res.StringRes;

import selveria.FirstEntryPageFragment;
import selveria.SecondEntryPageFragment;
import app.selveria.SelveRiaFragment;

import com.google.android.gms.analytics.HitBuilders.ScreenViewBuilder;
import com.google.android.gms.analytics.Tracker;

/**
 * Hosts the three entry pages and owns the header strips, the title view and the action bar. The
 * page fragments live in the support FragmentManager through DiaryPagerAdapter.
 */
public class NewDiaryEntry extends AppCompatActivity {
  /**
   * Set in onCreate once the layout is inflated; null before that.
   */
  ViewPager pager;

  /**
   * Reached only from the instructions menu item. It starts a separate activity on top, so this
   * activity and its draft pages stay on the back stack.
   */
  private void openInstructions() {
    startActivity(new Intent(this, Instructions.class));
  }

  /**
   * Recolours the action bar, status bar and header strips from the saved theme number. It looks
   * up views with findViewById, so it must run after setContentView, or the strips come back null.
   * Any theme outside 1 to 11, including the default 0, matches no branch and changes nothing. The
   * caller's defaults then stay in place.
   */
  public void applyTheme() {
    // Read again from preferences rather than taken from onCreate's local, so this method gives
    // the same result wherever it is called from.
    int theme = PreferenceManager.getDefaultSharedPreferences(getBaseContext()).getInt("theme", 0);
    View headerColour1 = findViewById(ResourceIds.headerColour1);
    View headerColour2 = findViewById(ResourceIds.headerColour2);
    View headerColour3 = findViewById(ResourceIds.headerColour3);
    // Each branch follows one pattern: the theme colour on the action bar, the matching Dark
    // colour on the status bar, the theme colour on the first strip, and neutral on the others.
    // This marks page 0, the page shown on opening.
    if (theme == 1) {
      getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(ColorRes.colorTheme1)));
      getWindow().setStatusBarColor(getResources().getColor(ColorRes.colorTheme1Dark));
      headerColour1.setBackgroundColor(getResources().getColor(ColorRes.colorTheme1));
      headerColour2.setBackgroundColor(getResources().getColor(ColorRes.colorNeutral));
      headerColour3.setBackgroundColor(getResources().getColor(ColorRes.colorNeutral));
    } else if (theme == 2) {
      getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(ColorRes.colorTheme2)));
      getWindow().setStatusBarColor(getResources().getColor(ColorRes.colorTheme2Dark));
      headerColour1.setBackgroundColor(getResources().getColor(ColorRes.colorTheme2));
      headerColour2.setBackgroundColor(getResources().getColor(ColorRes.colorNeutral));
      headerColour3.setBackgroundColor(getResources().getColor(ColorRes.colorNeutral));
    } else if (theme == 3) {
      getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(ColorRes.colorTheme3)));
      getWindow().setStatusBarColor(getResources().getColor(ColorRes.colorTheme3Dark));
      headerColour1.setBackgroundColor(getResources().getColor(ColorRes.colorTheme3));
      headerColour2.setBackgroundColor(getResources().getColor(ColorRes.colorNeutral));
      headerColour3.setBackgroundColor(getResources().getColor(ColorRes.colorNeutral));
    } else if (theme == 4) {
      getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(ColorRes.colorTheme4)));
      getWindow().setStatusBarColor(getResources().getColor(ColorRes.colorTheme4Dark));
      headerColour1.setBackgroundColor(getResources().getColor(ColorRes.colorTheme4));
      headerColour2.setBackgroundColor(getResources().getColor(ColorRes.colorNeutral));
      headerColour3.setBackgroundColor(getResources().getColor(ColorRes.colorNeutral));
    } else if (theme == 5) {
      getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(ColorRes.colorTheme5)));
      getWindow().setStatusBarColor(getResources().getColor(ColorRes.colorTheme5Dark));
      headerColour1.setBackgroundColor(getResources().getColor(ColorRes.colorTheme5));
      headerColour2.setBackgroundColor(getResources().getColor(ColorRes.colorNeutral));
      headerColour3.setBackgroundColor(getResources().getColor(ColorRes.colorNeutral));
    } else if (theme == 6) {
      getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(ColorRes.colorTheme6)));
      getWindow().setStatusBarColor(getResources().getColor(ColorRes.colorTheme6Dark));
      headerColour1.setBackgroundColor(getResources().getColor(ColorRes.colorTheme6));
      headerColour2.setBackgroundColor(getResources().getColor(ColorRes.colorNeutral));
      headerColour3.setBackgroundColor(getResources().getColor(ColorRes.colorNeutral));
    } else if (theme == 7) {
      getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(ColorRes.colorTheme7)));
      getWindow().setStatusBarColor(getResources().getColor(ColorRes.colorTheme7Dark));
      headerColour2.setBackgroundColor(getResources().getColor(ColorRes.colorNeutral));
      headerColour3.setBackgroundColor(getResources().getColor(ColorRes.colorNeutral));
      headerColour1.setBackgroundColor(getResources().getColor(ColorRes.colorTheme7));
    } else if (theme == 8) {
      getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(ColorRes.colorTheme8)));
      getWindow().setStatusBarColor(getResources().getColor(ColorRes.colorTheme8Dark));
      headerColour1.setBackgroundColor(getResources().getColor(ColorRes.colorTheme8));
      headerColour2.setBackgroundColor(getResources().getColor(ColorRes.colorNeutral));
      headerColour3.setBackgroundColor(getResources().getColor(ColorRes.colorNeutral));
    } else if (theme == 9) {
      getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(ColorRes.colorTheme9)));
      getWindow().setStatusBarColor(getResources().getColor(ColorRes.colorTheme9Dark));
      headerColour1.setBackgroundColor(getResources().getColor(ColorRes.colorTheme9));
      headerColour2.setBackgroundColor(getResources().getColor(ColorRes.colorNeutral));
      headerColour3.setBackgroundColor(getResources().getColor(ColorRes.colorNeutral));
    } else if (theme == 10) {
      getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(ColorRes.colorTheme10)));
      getWindow().setStatusBarColor(getResources().getColor(ColorRes.colorTheme10Dark));
      headerColour1.setBackgroundColor(getResources().getColor(ColorRes.colorTheme10));
      headerColour2.setBackgroundColor(getResources().getColor(ColorRes.colorNeutral));
      headerColour3.setBackgroundColor(getResources().getColor(ColorRes.colorNeutral));
    } else if (theme == 11) {
      // Theme 11 uses colorTheme11Accent for the strip but colorTheme11 for the action bar. The
      // page listener keeps the same Accent choice for its strips.
      getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(ColorRes.colorTheme11)));
      getWindow().setStatusBarColor(getResources().getColor(ColorRes.colorTheme11Dark));
      headerColour1.setBackgroundColor(getResources().getColor(ColorRes.colorTheme11Accent));
      headerColour2.setBackgroundColor(getResources().getColor(ColorRes.colorNeutral));
      headerColour3.setBackgroundColor(getResources().getColor(ColorRes.colorNeutral));
    }
  }

  /**
   * Back never leaves at once. The dialog below calls finish only when Discard is chosen, and
   * nothing is saved on the way out.
   */
  @Override
  public void onBackPressed() {
    final AlertDialog.Builder b = new AlertDialog.Builder(this);
    b.setPositiveButton("Discard", new DialogInterface.OnClickListener() {
      @Override
      public void onClick(DialogInterface dialog, int which) {
        finish();
      }
    });
    // A null listener lets Cancel just dismiss the dialog, so the user stays on the draft with all
    // page fragments intact.
    b.setNegativeButton("Cancel", null);
    b.setMessage("Discard draft?");
    b.show();
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Must come before any findViewById below, including the one inside applyTheme.
    setContentView(LayoutRes.layoutNewDiaryEntry);

    // Reports the screen under the fixed name given here, with no regard to the tracking
    // preference checked further down.
    ScreenTracker screenTracker = new ScreenTracker(this);
    screenTracker.trackScreen("SelveRiaClassicNewEntry");

    final View headerColour1 = findViewById(ResourceIds.headerColour1);
    final View headerColour2 = findViewById(ResourceIds.headerColour2);
    final View headerColour3 = findViewById(ResourceIds.headerColour3);
    final TextView CBTTitle;
    CBTTitle = (TextView) findViewById(ResourceIds.cbtTitle);

    // These defaults mark page 0 as current. They stay in effect when themes are off, or when
    // themes are on but the theme number has no branch in applyTheme.
    headerColour1.setBackgroundColor(getResources().getColor(ColorRes.colorDefault));
    headerColour2.setBackgroundColor(getResources().getColor(ColorRes.colorNeutral));
    headerColour3.setBackgroundColor(getResources().getColor(ColorRes.colorNeutral));

    // Both values are read once here. Later preference changes do not reach this activity's page
    // listener until it is created again.
    SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getBaseContext());
    // Defaults to false, so with no saved choice the default and neutral colours are used.
    Boolean themesenabled = prefs.getBoolean("themesenabled", false);
    final int theme = prefs.getInt("theme", 0);
    // When applyTheme runs, it replaces the strip colours just set and also colours the action bar
    // and status bar.
    if (themesenabled) {
      applyTheme();
    }

    // Defaults to true, so a screen view is sent unless the user has stored false.
    Boolean tracking = prefs.getBoolean("tracking", true);
    if (tracking) {
      // Assumes the Application object is MyApplication; any other class would fail the cast.
      Tracker t = ((MyApplication) getApplication()).getTracker();
      Log.i("tracking", "Setting screen name: " + getClass().getSimpleName());
      t.setScreenName(getClass().getSimpleName());
      t.send(new ScreenViewBuilder().build());
    }

    // Needs a pager in layoutNewDiaryEntry; findViewById returns null otherwise, and setAdapter
    // would throw.
    pager = (ViewPager) findViewById(ResourceIds.pager);
    pager.setAdapter(new DiaryPagerAdapter(getSupportFragmentManager()));
    // With three pages and a limit of 2, every page is within reach of whichever page is shown. So
    // the ViewPager keeps all three fragments' views alive, and input typed on one page survives
    // swiping to the others.
    pager.setOffscreenPageLimit(2);
    // Only onPageSelected does any work. The scroll callbacks are empty because the header changes
    // once per page, not during a drag.
    pager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
      @Override
      public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
      }

      @Override
      public void onPageScrollStateChanged(int position) {
      }

      // Each position turns on one strip: page 0 uses headerColour1, page 1 uses headerColour2,
      // and page 2 uses headerColour3. The other two strips go neutral. For example, with themes
      // enabled and theme 3, selecting page 2 sets headerColour3 to colorTheme3, and headerColour1
      // and headerColour2 to colorNeutral.
      @Override
      public void onPageSelected(int position) {
        // Only page 0 shows the title, so returning here must make it visible again after pages 1
        // or 2 hid it.
        if (position == 0) {
          CBTTitle.setVisibility(View.VISIBLE);
          // Uses the value captured in onCreate, not a fresh preference read.
          if (!themesenabled) {
            headerColour1.setBackgroundColor(getResources().getColor(ColorRes.colorDefault));
            headerColour2.setBackgroundColor(getResources().getColor(ColorRes.colorNeutral));
            headerColour3.setBackgroundColor(getResources().getColor(ColorRes.colorNeutral));
          } else if (theme == 1) {
            headerColour1.setBackgroundColor(getResources().getColor(ColorRes.colorTheme1));
            headerColour2.setBackgroundColor(getResources().getColor(ColorRes.colorNeutral));
            headerColour3.setBackgroundColor(getResources().getColor(ColorRes.colorNeutral));
          } else if (theme == 2) {
            headerColour1.setBackgroundColor(getResources().getColor(ColorRes.colorTheme2));
            headerColour2.setBackgroundColor(getResources().getColor(ColorRes.colorNeutral));
            headerColour3.setBackgroundColor(getResources().getColor(ColorRes.colorNeutral));
          } else if (theme == 3) {
            headerColour1.setBackgroundColor(getResources().getColor(ColorRes.colorTheme3));
            headerColour2.setBackgroundColor(getResources().getColor(ColorRes.colorNeutral));
            headerColour3.setBackgroundColor(getResources().getColor(ColorRes.colorNeutral));
          } else if (theme == 4) {
            headerColour1.setBackgroundColor(getResources().getColor(ColorRes.colorTheme4));
            headerColour2.setBackgroundColor(getResources().getColor(ColorRes.colorNeutral));
            headerColour3.setBackgroundColor(getResources().getColor(ColorRes.colorNeutral));
          } else if (theme == 5) {
            headerColour1.setBackgroundColor(getResources().getColor(ColorRes.colorTheme5));
            headerColour2.setBackgroundColor(getResources().getColor(ColorRes.colorNeutral));
            headerColour3.setBackgroundColor(getResources().getColor(ColorRes.colorNeutral));
          } else if (theme == 6) {
            headerColour1.setBackgroundColor(getResources().getColor(ColorRes.colorTheme6));
            headerColour2.setBackgroundColor(getResources().getColor(ColorRes.colorNeutral));
            headerColour3.setBackgroundColor(getResources().getColor(ColorRes.colorNeutral));
          } else if (theme == 7) {
            // The order of the three calls within a branch does not matter, because each one sets
            // a different view.
            headerColour2.setBackgroundColor(getResources().getColor(ColorRes.colorNeutral));
            headerColour3.setBackgroundColor(getResources().getColor(ColorRes.colorNeutral));
            headerColour1.setBackgroundColor(getResources().getColor(ColorRes.colorTheme7));
          } else if (theme == 8) {
            headerColour1.setBackgroundColor(getResources().getColor(ColorRes.colorTheme8));
            headerColour2.setBackgroundColor(getResources().getColor(ColorRes.colorNeutral));
            headerColour3.setBackgroundColor(getResources().getColor(ColorRes.colorNeutral));
          } else if (theme == 9) {
            headerColour1.setBackgroundColor(getResources().getColor(ColorRes.colorTheme9));
            headerColour2.setBackgroundColor(getResources().getColor(ColorRes.colorNeutral));
            headerColour3.setBackgroundColor(getResources().getColor(ColorRes.colorNeutral));
          } else if (theme == 10) {
            headerColour1.setBackgroundColor(getResources().getColor(ColorRes.colorTheme10));
            headerColour2.setBackgroundColor(getResources().getColor(ColorRes.colorNeutral));
            headerColour3.setBackgroundColor(getResources().getColor(ColorRes.colorNeutral));
          } else if (theme == 11) {
            headerColour1.setBackgroundColor(getResources().getColor(ColorRes.colorTheme11Accent));
            headerColour2.setBackgroundColor(getResources().getColor(ColorRes.colorNeutral));
            headerColour3.setBackgroundColor(getResources().getColor(ColorRes.colorNeutral));
          }
        } else if (position == 1) {
          // The title is hidden on pages 1 and 2, and page 0 shows it again.
          CBTTitle.setVisibility(View.GONE);
          // The same choice as for page 0, shifted to the second strip, so the strip lights up in
          // the same colour as page 0 did.
          if (!themesenabled) {
            headerColour1.setBackgroundColor(getResources().getColor(ColorRes.colorNeutral));
            headerColour2.setBackgroundColor(getResources().getColor(ColorRes.colorDefault));
            headerColour3.setBackgroundColor(getResources().getColor(ColorRes.colorNeutral));
          } else if (theme == 1) {
            headerColour2.setBackgroundColor(getResources().getColor(ColorRes.colorTheme1));
            headerColour1.setBackgroundColor(getResources().getColor(ColorRes.colorNeutral));
            headerColour3.setBackgroundColor(getResources().getColor(ColorRes.colorNeutral));
          } else if (theme == 2) {
            headerColour2.setBackgroundColor(getResources().getColor(ColorRes.colorTheme2));
            headerColour1.setBackgroundColor(getResources().getColor(ColorRes.colorNeutral));
            headerColour3.setBackgroundColor(getResources().getColor(ColorRes.colorNeutral));
          } else if (theme == 3) {
            headerColour2.setBackgroundColor(getResources().getColor(ColorRes.colorTheme3));
            headerColour1.setBackgroundColor(getResources().getColor(ColorRes.colorNeutral));
            headerColour3.setBackgroundColor(getResources().getColor(ColorRes.colorNeutral));
          } else if (theme == 4) {
            headerColour2.setBackgroundColor(getResources().getColor(ColorRes.colorTheme4));
            headerColour1.setBackgroundColor(getResources().getColor(ColorRes.colorNeutral));
            headerColour3.setBackgroundColor(getResources().getColor(ColorRes.colorNeutral));
          } else if (theme == 5) {
            headerColour2.setBackgroundColor(getResources().getColor(ColorRes.colorTheme5));
            headerColour1.setBackgroundColor(getResources().getColor(ColorRes.colorNeutral));
            headerColour3.setBackgroundColor(getResources().getColor(ColorRes.colorNeutral));
          } else if (theme == 6) {
            headerColour2.setBackgroundColor(getResources().getColor(ColorRes.colorTheme6));
            headerColour1.setBackgroundColor(getResources().getColor(ColorRes.colorNeutral));
            headerColour3.setBackgroundColor(getResources().getColor(ColorRes.colorNeutral));
          } else if (theme == 7) {
            headerColour2.setBackgroundColor(getResources().getColor(ColorRes.colorTheme7));
            headerColour1.setBackgroundColor(getResources().getColor(ColorRes.colorNeutral));
            headerColour3.setBackgroundColor(getResources().getColor(ColorRes.colorNeutral));
          } else if (theme == 8) {
            headerColour2.setBackgroundColor(getResources().getColor(ColorRes.colorTheme8));
            headerColour1.setBackgroundColor(getResources().getColor(ColorRes.colorNeutral));
            headerColour3.setBackgroundColor(getResources().getColor(ColorRes.colorNeutral));
          } else if (theme == 9) {
            headerColour2.setBackgroundColor(getResources().getColor(ColorRes.colorTheme9));
            headerColour1.setBackgroundColor(getResources().getColor(ColorRes.colorNeutral));
            headerColour3.setBackgroundColor(getResources().getColor(ColorRes.colorNeutral));
          } else if (theme == 10) {
            headerColour2.setBackgroundColor(getResources().getColor(ColorRes.colorTheme10));
            headerColour1.setBackgroundColor(getResources().getColor(ColorRes.colorNeutral));
            headerColour3.setBackgroundColor(getResources().getColor(ColorRes.colorNeutral));
          } else if (theme == 11) {
            headerColour2.setBackgroundColor(getResources().getColor(ColorRes.colorTheme11Accent));
            headerColour1.setBackgroundColor(getResources().getColor(ColorRes.colorNeutral));
            headerColour3.setBackgroundColor(getResources().getColor(ColorRes.colorNeutral));
          }
        } else if (position == 2) {
          // Page 2 repeats the pattern once more, now on the third strip.
          CBTTitle.setVisibility(View.GONE);
          // With themes off, page 2 puts colorDefault on headerColour3 and neutral on the other
          // two.
          if (!themesenabled) {
            headerColour1.setBackgroundColor(getResources().getColor(ColorRes.colorNeutral));
            headerColour2.setBackgroundColor(getResources().getColor(ColorRes.colorNeutral));
            headerColour3.setBackgroundColor(getResources().getColor(ColorRes.colorDefault));
          } else if (theme == 1) {
            headerColour3.setBackgroundColor(getResources().getColor(ColorRes.colorTheme1));
            headerColour1.setBackgroundColor(getResources().getColor(ColorRes.colorNeutral));
            headerColour2.setBackgroundColor(getResources().getColor(ColorRes.colorNeutral));
          } else if (theme == 2) {
            headerColour3.setBackgroundColor(getResources().getColor(ColorRes.colorTheme2));
            headerColour1.setBackgroundColor(getResources().getColor(ColorRes.colorNeutral));
            headerColour2.setBackgroundColor(getResources().getColor(ColorRes.colorNeutral));
          } else if (theme == 3) {
            headerColour3.setBackgroundColor(getResources().getColor(ColorRes.colorTheme3));
            headerColour1.setBackgroundColor(getResources().getColor(ColorRes.colorNeutral));
            headerColour2.setBackgroundColor(getResources().getColor(ColorRes.colorNeutral));
          } else if (theme == 4) {
            headerColour3.setBackgroundColor(getResources().getColor(ColorRes.colorTheme4));
            headerColour1.setBackgroundColor(getResources().getColor(ColorRes.colorNeutral));
            headerColour2.setBackgroundColor(getResources().getColor(ColorRes.colorNeutral));
          } else if (theme == 5) {
            headerColour3.setBackgroundColor(getResources().getColor(ColorRes.colorTheme5));
            headerColour1.setBackgroundColor(getResources().getColor(ColorRes.colorNeutral));
            headerColour2.setBackgroundColor(getResources().getColor(ColorRes.colorNeutral));
          } else if (theme == 6) {
            headerColour3.setBackgroundColor(getResources().getColor(ColorRes.colorTheme6));
            headerColour1.setBackgroundColor(getResources().getColor(ColorRes.colorNeutral));
            headerColour2.setBackgroundColor(getResources().getColor(ColorRes.colorNeutral));
          } else if (theme == 7) {
            headerColour1.setBackgroundColor(getResources().getColor(ColorRes.colorNeutral));
            headerColour2.setBackgroundColor(getResources().getColor(ColorRes.colorNeutral));
            headerColour3.setBackgroundColor(getResources().getColor(ColorRes.colorTheme7));
          } else if (theme == 8) {
            headerColour3.setBackgroundColor(getResources().getColor(ColorRes.colorTheme8));
            headerColour1.setBackgroundColor(getResources().getColor(ColorRes.colorNeutral));
            headerColour2.setBackgroundColor(getResources().getColor(ColorRes.colorNeutral));
          } else if (theme == 9) {
            headerColour3.setBackgroundColor(getResources().getColor(ColorRes.colorTheme9));
            headerColour1.setBackgroundColor(getResources().getColor(ColorRes.colorNeutral));
            headerColour2.setBackgroundColor(getResources().getColor(ColorRes.colorNeutral));
          } else if (theme == 10) {
            headerColour3.setBackgroundColor(getResources().getColor(ColorRes.colorTheme10));
            headerColour1.setBackgroundColor(getResources().getColor(ColorRes.colorNeutral));
            headerColour2.setBackgroundColor(getResources().getColor(ColorRes.colorNeutral));
          } else if (theme == 11) {
            headerColour3.setBackgroundColor(getResources().getColor(ColorRes.colorTheme11Accent));
            headerColour1.setBackgroundColor(getResources().getColor(ColorRes.colorNeutral));
            headerColour2.setBackgroundColor(getResources().getColor(ColorRes.colorNeutral));
          }
        }
      }
    });

    // when editing an existing entry, show the edit title
    if (getIntent().getExtras() != null && getIntent().getExtras().containsKey("Edit")) {
      // Only the presence of the Edit key is checked; its value is never read. The extras null
      // check comes first because getExtras returns null when the launching Intent carries no
      // extras.
      setTitle(getResources().getString(StringRes.stringEditEntry));
    }
  }

  /**
   * Returning true makes the inflated items show in the action bar.
   */
  @Override
  public boolean onCreateOptionsMenu(Menu menu) {
    // Inflate the menu; this adds items to the action bar if it is present.
    getMenuInflater().inflate(MenuRes.menuNewDiaryEntry, menu);
    return true;
  }

  /**
   * Returns true for the two items handled here, so the system does no further work on them.
   * Anything else goes to the superclass.
   */
  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    int id = item.getItemId();

    // noinspection SimplifiableIfStatement
    if (id == ResourceIds.instructions) {
      // Opens the instructions screen without disturbing the draft.
      openInstructions();
      return true;
    } else if (id == android.R.id.home) {
      // The home arrow gets the same discard dialog as onBackPressed, so both exits follow one
      // rule: finish only after Discard is chosen.
      final AlertDialog.Builder b = new AlertDialog.Builder(this);
      b.setPositiveButton("Discard", new DialogInterface.OnClickListener() {
        @Override
        public void onClick(DialogInterface dialog, int which) {
          finish();
        }
      });
      b.setNegativeButton("Cancel", null);
      b.setMessage("Discard draft?");
      b.show();
      // True is returned when the dialog is shown, not after the user's choice, so the superclass
      // never handles home on its own.
      return true;
    }

    return super.onOptionsItemSelected(item);
  }

  /**
   * An inner class, so each instance is tied to this activity. Its page count must match the
   * positions the page listener handles: 0, 1 and 2.
   */
  class DiaryPagerAdapter extends FragmentPagerAdapter {
    public DiaryPagerAdapter(FragmentManager fm) {
      super(fm);
    }

    @Override
    public int getCount() {
      // Fixed at three pages. Changing it means changing getItem, the page listener's branches and
      // the number of header strips together.
      return 3;
    }

    /**
     * FragmentPagerAdapter calls this only when no fragment is yet stored for a position. After
     * that it reuses the stored fragment, so each page is normally built once per fragment
     * manager.
     */
    @Override
    public Fragment getItem(int position) {
      // Stays null for any position outside 0 to 2. The pager never asks for those, because
      // getCount limits it to three.
      Fragment fragment = null;
      if (position == 0) {
        fragment = new FirstEntryPageFragment();
      }
      if (position == 1) {
        fragment = new SecondEntryPageFragment();
      }
      if (position == 2) {
        // Returns at once, while pages 0 and 1 fall through to the shared return below; the result
        // for each position is the same either way.
        return new SelveRiaFragment();
      }
      // Holds the fragment for page 0 or page 1 that was set above.
      return fragment;
    }
  }
}
