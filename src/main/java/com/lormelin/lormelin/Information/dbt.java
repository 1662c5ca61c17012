/*
 * Shows an information page with five sections that collapse and expand, plus optional theme
 * colors and a screen-view hit. onCreate links each button to its showSection method and starts
 * every content panel as GONE. A showSection method hides the summary text and the other rows,
 * reveals its own panel, then rebinds its button to the matching hideSection method and sets an up
 * arrow. hideSection reverses all of this and binds the button back. The class has no fields, so
 * the open or closed state lives only in the views' visibility and in the listener each button
 * holds at the time.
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

import androidx.appcompat.app.ActionBar;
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

/**
 * Every handler looks its views up again with findViewById rather than keeping references, so the
 * layout set in onCreate must contain every id used in this class.
 */
public class dbt extends AppCompatActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// This must run before any findViewById below; otherwise the lookups return null and the
		// first call on a view throws NullPointerException.
		setContentView(LayoutRes.layoutInformationGuide);

		// getSupportActionBar returns null when the activity's theme supplies no action bar, so
		// this line and applyThemeColors rely on the theme providing one.
		ActionBar actionBar = getSupportActionBar();
		// The up arrow enabled here reaches onOptionsItemSelected as android.R.id.home.
		actionBar.setDisplayHomeAsUpEnabled(true);

		// This screen tracking runs on every creation unless the "tracking" preference checked
		// further down is false.
		new ScreenTracker(this).trackScreen("InformationGuidePage5");

		final TextView summaryText = (TextView) findViewById(ResourceIds.summaryText);
		final LinearLayout contentOneRow = (LinearLayout) findViewById(ResourceIds.sectionOneRow);
		final LinearLayout contentTwoRow = (LinearLayout) findViewById(ResourceIds.sectionTwoRow);
		final LinearLayout contentThreeRow = (LinearLayout) findViewById(ResourceIds.sectionThreeRow);
		final LinearLayout contentFourRow = (LinearLayout) findViewById(ResourceIds.sectionFourRow);
		final LinearLayout contentFiveRow = (LinearLayout) findViewById(ResourceIds.sectionFiveRow);

		// These five panels are the parts the show and hide methods toggle; further down they are
		// all set to GONE, so the page opens with only the summary and the rows.
		final LinearLayout contentFourContentLayout = (LinearLayout) findViewById(ResourceIds.sectionFourContent);
		final LinearLayout contentOneContentLayout = (LinearLayout) findViewById(ResourceIds.sectionOneContent);
		final LinearLayout contentThreeContentLayout = (LinearLayout) findViewById(ResourceIds.sectionThreeContent);
		final LinearLayout contentTwoContentLayout = (LinearLayout) findViewById(ResourceIds.sectionTwoContent);
		final LinearLayout contentFiveContentLayout = (LinearLayout) findViewById(ResourceIds.sectionFiveContent);

		final TextView linkText = (TextView) findViewById(ResourceIds.linkText);

		// LinkMovementMethod makes link spans in linkText respond to taps; without it the links
		// are drawn but do nothing when pressed.
		linkText.setMovementMethod(LinkMovementMethod.getInstance());

		final Button showContentFourBtn = (Button) findViewById(ResourceIds.sectionFourButton);
		final Button showContentOneBtn = (Button) findViewById(ResourceIds.sectionOneButton);
		final Button showContentThreeBtn = (Button) findViewById(ResourceIds.sectionThreeButton);
		final Button showContentTwoBtn = (Button) findViewById(ResourceIds.sectionTwoButton);
		final Button showContentFiveBtn = (Button) findViewById(ResourceIds.sectionFiveButton);

		// Each button starts bound to its show method. The show and hide methods later replace
		// this listener, so a button toggles by swapping listeners rather than by checking any
		// stored state.
		showContentFourBtn.setOnClickListener(new View.OnClickListener()
		{
			public void onClick(View v) {
				showSectionFour();
			}
		});

		showContentOneBtn.setOnClickListener(new View.OnClickListener()
		{
			public void onClick(View v) {
				showSectionOne();
			}
		});

		showContentThreeBtn.setOnClickListener(new View.OnClickListener()
		{
			public void onClick(View v) {
				showSectionThree();
			}
		});

		showContentTwoBtn.setOnClickListener(new View.OnClickListener()
		{
			public void onClick(View v) {
				showSectionTwo();
			}
		});

		showContentFiveBtn.setOnClickListener(new View.OnClickListener()
		{
			public void onClick(View v) {
				showSectionFive();
			}
		});

		// Collapsing every panel here matches the show listeners set above: a first tap on any
		// button always expands. GONE also removes the panel from layout, whereas INVISIBLE would
		// keep its space.
		contentFourContentLayout.setVisibility(View.GONE);

		contentOneContentLayout.setVisibility(View.GONE);

		contentThreeContentLayout.setVisibility(View.GONE);

		contentThreeContentLayout.setVisibility(View.GONE);

		contentTwoContentLayout.setVisibility(View.GONE);

		contentFiveContentLayout.setVisibility(View.GONE);

		// Both flags read below fall back to their given defaults when the key has never been
		// written.
		SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(getBaseContext());

		// Themes stay off unless "themesenabled" has been stored as true.
		Boolean themesEnabled = settings.getBoolean("themesenabled", false);
		if (themesEnabled) {
			applyThemeColors();
		}

		// The "tracking" preference defaults to true when unset and gates only this block; the
		// ScreenTracker call above is made regardless of it.
		Boolean analyticsEnabled = settings.getBoolean("tracking", true);
		if (analyticsEnabled) {

			/** Analytics tracking */
			Tracker t = ((MyApplication) getApplication()).getTracker();
			// The reported screen name is the class's simple name, so renaming the class changes
			// what analytics records for this page.
			Log.i("tracking", "Setting screen name: " + this.getClass().getSimpleName());
			t.setScreenName(this.getClass().getSimpleName());
			// One screen-view hit is sent per onCreate, so a configuration change that recreates
			// the activity sends another.
			t.send(new HitBuilders.ScreenViewBuilder().build());
		}
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(MenuRes.menuMain, menu);
		// Returning true makes the inflated menu appear; false would suppress it.
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {

				// The up arrow is handled as a back press, so it returns to whatever screen is
				// below in the back stack rather than to a declared parent.
				case android.R.id.home:
				onBackPressed();
				// Returning true marks the press as handled, so the superclass does not also
				// process it.
				return true;

			default:
				// No other item is handled in this class; every other id, including those from the
				// inflated menu, is left to the superclass.
				return super.onOptionsItemSelected(item);
		}
	}

	/**
	 * Expands section one. It hides the summary and rows two to five but leaves section one's own
	 * row visible, because that row is not among those set to GONE.
	 */
	public void showSectionOne() {

		final Button showContentOneBtn = (Button) findViewById(ResourceIds.sectionOneButton);
		final LinearLayout contentOneContentLayout = (LinearLayout) findViewById(ResourceIds.sectionOneContent);

		final TextView summaryText = (TextView) findViewById(ResourceIds.summaryText);
		final LinearLayout contentFourRow = (LinearLayout) findViewById(ResourceIds.sectionFourRow);

		final LinearLayout contentOneRow = (LinearLayout) findViewById(ResourceIds.sectionOneRow);
		final LinearLayout contentThreeRow = (LinearLayout) findViewById(ResourceIds.sectionThreeRow);
		final LinearLayout contentTwoRow = (LinearLayout) findViewById(ResourceIds.sectionTwoRow);
		final LinearLayout contentFiveRow = (LinearLayout) findViewById(ResourceIds.sectionFiveRow);

		// The order of these setVisibility calls has no visible effect; on the UI thread all of
		// them take effect together in the next layout pass.
		summaryText.setVisibility(View.GONE);
		contentFourRow.setVisibility(View.GONE);
		contentThreeRow.setVisibility(View.GONE);
		contentTwoRow.setVisibility(View.GONE);
		contentFiveRow.setVisibility(View.GONE);

		contentOneContentLayout.setVisibility(View.VISIBLE);

		// This replaces the listener set in onCreate, so from now on a tap on this button
		// collapses the section instead of expanding it.
		showContentOneBtn.setOnClickListener(new View.OnClickListener()
		{
			public void onClick(View v) {
				hideSectionOne();
			}
		});
		// The arguments are left, top, right and bottom drawables. Only the right slot is set, and
		// the zeros clear the other three. arrowUp marks the section as open.
		showContentOneBtn.setCompoundDrawablesWithIntrinsicBounds(0, 0, DrawableRes.arrowUp, 0);
	}

	/**
	 * Collapses section one and sets the summary and all five rows to VISIBLE, including section
	 * one's own row that was never hidden. The page returns to its opening state whatever was
	 * hidden before.
	 */
	public void hideSectionOne() {

		final Button showContentOneBtn = (Button) findViewById(ResourceIds.sectionOneButton);
		final LinearLayout contentOneContentLayout = (LinearLayout) findViewById(ResourceIds.sectionOneContent);

		final TextView summaryText = (TextView) findViewById(ResourceIds.summaryText);
		final LinearLayout contentFourRow = (LinearLayout) findViewById(ResourceIds.sectionFourRow);

		final LinearLayout contentOneRow = (LinearLayout) findViewById(ResourceIds.sectionOneRow);
		final LinearLayout contentThreeRow = (LinearLayout) findViewById(ResourceIds.sectionThreeRow);
		final LinearLayout contentTwoRow = (LinearLayout) findViewById(ResourceIds.sectionTwoRow);
		final LinearLayout contentFiveRow = (LinearLayout) findViewById(ResourceIds.sectionFiveRow);

		summaryText.setVisibility(View.VISIBLE);
		contentFourRow.setVisibility(View.VISIBLE);
		contentOneRow.setVisibility(View.VISIBLE);
		contentThreeRow.setVisibility(View.VISIBLE);
		contentTwoRow.setVisibility(View.VISIBLE);
		contentFiveRow.setVisibility(View.VISIBLE);

		contentOneContentLayout.setVisibility(View.GONE);

		// This rebinds the button to showSectionOne, so the next tap expands again; the two
		// methods keep handing the button back and forth this way.
		showContentOneBtn.setOnClickListener(new View.OnClickListener()
		{
			public void onClick(View v) {
				showSectionOne();
			}
		});
		// arrowDown in the right slot marks the section as closed again.
		showContentOneBtn.setCompoundDrawablesWithIntrinsicBounds(0, 0, DrawableRes.arrowDown, 0);
	}

	/**
	 * Expands section two. Its own row, sectionTwoRow (held in contentTwoRow), is left visible
	 * while the summary and the other rows are hidden.
	 */
	public void showSectionTwo() {

		final Button showContentTwoBtn = (Button) findViewById(ResourceIds.sectionTwoButton);
		final LinearLayout contentTwoContentLayout = (LinearLayout) findViewById(ResourceIds.sectionTwoContent);

		final TextView summaryText = (TextView) findViewById(ResourceIds.summaryText);
		final LinearLayout contentFourRow = (LinearLayout) findViewById(ResourceIds.sectionFourRow);

		final LinearLayout contentOneRow = (LinearLayout) findViewById(ResourceIds.sectionOneRow);
		final LinearLayout contentThreeRow = (LinearLayout) findViewById(ResourceIds.sectionThreeRow);
		final LinearLayout contentTwoRow = (LinearLayout) findViewById(ResourceIds.sectionTwoRow);
		final LinearLayout contentFiveRow = (LinearLayout) findViewById(ResourceIds.sectionFiveRow);

		summaryText.setVisibility(View.GONE);
		contentFourRow.setVisibility(View.GONE);
		contentOneRow.setVisibility(View.GONE);
		contentThreeRow.setVisibility(View.GONE);
		contentFiveRow.setVisibility(View.GONE);

		contentTwoContentLayout.setVisibility(View.VISIBLE);

		// The same toggle swap as section one: the next tap on this button calls hideSectionTwo.
		showContentTwoBtn.setOnClickListener(new View.OnClickListener()
		{
			public void onClick(View v) {
				hideSectionTwo();
			}
		});
		showContentTwoBtn.setCompoundDrawablesWithIntrinsicBounds(0, 0, DrawableRes.arrowUp, 0);
	}

	/**
	 * Collapses section two. All rows and the summary become VISIBLE, the panel becomes GONE, and
	 * the button goes back to expanding.
	 */
	public void hideSectionTwo() {

		final Button showContentTwoBtn = (Button) findViewById(ResourceIds.sectionTwoButton);
		final LinearLayout contentTwoContentLayout = (LinearLayout) findViewById(ResourceIds.sectionTwoContent);

		final TextView summaryText = (TextView) findViewById(ResourceIds.summaryText);
		final LinearLayout contentFourRow = (LinearLayout) findViewById(ResourceIds.sectionFourRow);

		final LinearLayout contentOneRow = (LinearLayout) findViewById(ResourceIds.sectionOneRow);
		final LinearLayout contentThreeRow = (LinearLayout) findViewById(ResourceIds.sectionThreeRow);
		final LinearLayout contentTwoRow = (LinearLayout) findViewById(ResourceIds.sectionTwoRow);
		final LinearLayout contentFiveRow = (LinearLayout) findViewById(ResourceIds.sectionFiveRow);

		summaryText.setVisibility(View.VISIBLE);
		contentFourRow.setVisibility(View.VISIBLE);
		contentOneRow.setVisibility(View.VISIBLE);
		contentThreeRow.setVisibility(View.VISIBLE);
		contentTwoRow.setVisibility(View.VISIBLE);
		contentFiveRow.setVisibility(View.VISIBLE);

		contentTwoContentLayout.setVisibility(View.GONE);

		// This restores the expand listener; without it the button would keep calling
		// hideSectionTwo, and the section could never reopen.
		showContentTwoBtn.setOnClickListener(new View.OnClickListener()
		{
			public void onClick(View v) {
				showSectionTwo();
			}
		});
		showContentTwoBtn.setCompoundDrawablesWithIntrinsicBounds(0, 0, DrawableRes.arrowDown, 0);
	}

	/**
	 * Expands section three. Section three's own row stays visible, while the summary and rows
	 * one, two, four and five are hidden.
	 */
	public void showSectionThree() {

		final Button showContentThreeBtn = (Button) findViewById(ResourceIds.sectionThreeButton);
		final LinearLayout contentThreeContentLayout = (LinearLayout) findViewById(ResourceIds.sectionThreeContent);

		final TextView summaryText = (TextView) findViewById(ResourceIds.summaryText);
		final LinearLayout contentFourRow = (LinearLayout) findViewById(ResourceIds.sectionFourRow);

		final LinearLayout contentOneRow = (LinearLayout) findViewById(ResourceIds.sectionOneRow);
		final LinearLayout contentThreeRow = (LinearLayout) findViewById(ResourceIds.sectionThreeRow);
		final LinearLayout contentTwoRow = (LinearLayout) findViewById(ResourceIds.sectionTwoRow);
		final LinearLayout contentFiveRow = (LinearLayout) findViewById(ResourceIds.sectionFiveRow);

		summaryText.setVisibility(View.GONE);
		contentFourRow.setVisibility(View.GONE);
		contentOneRow.setVisibility(View.GONE);
		contentTwoRow.setVisibility(View.GONE);
		contentFiveRow.setVisibility(View.GONE);

		contentThreeContentLayout.setVisibility(View.VISIBLE);

		// From now on a tap collapses section three.
		showContentThreeBtn.setOnClickListener(new View.OnClickListener()
		{
			public void onClick(View v) {
				hideSectionThree();
			}
		});
		// The up arrow in the right slot marks section three as open.
		showContentThreeBtn.setCompoundDrawablesWithIntrinsicBounds(0, 0, DrawableRes.arrowUp, 0);
	}

	/**
	 * Collapses section three and sets the summary and every row back to VISIBLE.
	 */
	public void hideSectionThree() {

		final Button showContentThreeBtn = (Button) findViewById(ResourceIds.sectionThreeButton);
		final LinearLayout contentThreeContentLayout = (LinearLayout) findViewById(ResourceIds.sectionThreeContent);

		final TextView summaryText = (TextView) findViewById(ResourceIds.summaryText);
		final LinearLayout contentFourRow = (LinearLayout) findViewById(ResourceIds.sectionFourRow);

		final LinearLayout contentOneRow = (LinearLayout) findViewById(ResourceIds.sectionOneRow);
		final LinearLayout contentThreeRow = (LinearLayout) findViewById(ResourceIds.sectionThreeRow);
		final LinearLayout contentTwoRow = (LinearLayout) findViewById(ResourceIds.sectionTwoRow);
		final LinearLayout contentFiveRow = (LinearLayout) findViewById(ResourceIds.sectionFiveRow);

		summaryText.setVisibility(View.VISIBLE);
		contentFourRow.setVisibility(View.VISIBLE);
		contentOneRow.setVisibility(View.VISIBLE);
		contentThreeRow.setVisibility(View.VISIBLE);
		contentTwoRow.setVisibility(View.VISIBLE);
		contentFiveRow.setVisibility(View.VISIBLE);

		contentThreeContentLayout.setVisibility(View.GONE);

		// This rebinds the button to showSectionThree, which closes the toggle cycle for this
		// section.
		showContentThreeBtn.setOnClickListener(new View.OnClickListener()
		{
			public void onClick(View v) {
				showSectionThree();
			}
		});
		showContentThreeBtn.setCompoundDrawablesWithIntrinsicBounds(0, 0, DrawableRes.arrowDown, 0);
	}

	/**
	 * Expands section four. Its own row is sectionFourRow, held here in contentFourRow, so
	 * that row is left visible.
	 */
	public void showSectionFour() {

		final Button showContentFourBtn = (Button) findViewById(ResourceIds.sectionFourButton);
		final LinearLayout contentFourContentLayout = (LinearLayout) findViewById(ResourceIds.sectionFourContent);

		final TextView summaryText = (TextView) findViewById(ResourceIds.summaryText);
		final LinearLayout contentFourRow = (LinearLayout) findViewById(ResourceIds.sectionFourRow);

		final LinearLayout contentOneRow = (LinearLayout) findViewById(ResourceIds.sectionOneRow);
		final LinearLayout contentThreeRow = (LinearLayout) findViewById(ResourceIds.sectionThreeRow);
		final LinearLayout contentTwoRow = (LinearLayout) findViewById(ResourceIds.sectionTwoRow);
		final LinearLayout contentFiveRow = (LinearLayout) findViewById(ResourceIds.sectionFiveRow);

		summaryText.setVisibility(View.GONE);
		contentOneRow.setVisibility(View.GONE);
		contentThreeRow.setVisibility(View.GONE);
		contentTwoRow.setVisibility(View.GONE);
		contentFiveRow.setVisibility(View.GONE);

		contentFourContentLayout.setVisibility(View.VISIBLE);

		// After this swap a tap on the section four button calls hideSectionFour.
		showContentFourBtn.setOnClickListener(new View.OnClickListener()
		{
			public void onClick(View v) {
				hideSectionFour();
			}
		});
		showContentFourBtn.setCompoundDrawablesWithIntrinsicBounds(0, 0, DrawableRes.arrowUp, 0);
	}

	/**
	 * Collapses section four, puts the summary and all five rows back, and sets the button to
	 * expand again.
	 */
	public void hideSectionFour() {

		final Button showContentFourBtn = (Button) findViewById(ResourceIds.sectionFourButton);
		final LinearLayout contentFourContentLayout = (LinearLayout) findViewById(ResourceIds.sectionFourContent);

		final TextView summaryText = (TextView) findViewById(ResourceIds.summaryText);
		final LinearLayout contentFourRow = (LinearLayout) findViewById(ResourceIds.sectionFourRow);

		final LinearLayout contentOneRow = (LinearLayout) findViewById(ResourceIds.sectionOneRow);
		final LinearLayout contentThreeRow = (LinearLayout) findViewById(ResourceIds.sectionThreeRow);
		final LinearLayout contentTwoRow = (LinearLayout) findViewById(ResourceIds.sectionTwoRow);
		final LinearLayout contentFiveRow = (LinearLayout) findViewById(ResourceIds.sectionFiveRow);

		summaryText.setVisibility(View.VISIBLE);
		contentFourRow.setVisibility(View.VISIBLE);
		contentOneRow.setVisibility(View.VISIBLE);
		contentThreeRow.setVisibility(View.VISIBLE);
		contentTwoRow.setVisibility(View.VISIBLE);
		contentFiveRow.setVisibility(View.VISIBLE);

		contentFourContentLayout.setVisibility(View.GONE);

		// Without this rebind the button would stay on hideSectionFour and could not reopen the
		// panel.
		showContentFourBtn.setOnClickListener(new View.OnClickListener()
		{
			public void onClick(View v) {
				showSectionFour();
			}
		});
		showContentFourBtn.setCompoundDrawablesWithIntrinsicBounds(0, 0, DrawableRes.arrowDown, 0);
	}

	/**
	 * Expands section five. Rows one to four and the summary are hidden, while section five's own
	 * row stays visible.
	 */
	public void showSectionFive() {

		final Button showContentFiveBtn = (Button) findViewById(ResourceIds.sectionFiveButton);
		final LinearLayout contentFiveContentLayout = (LinearLayout) findViewById(ResourceIds.sectionFiveContent);

		final TextView summaryText = (TextView) findViewById(ResourceIds.summaryText);
		final LinearLayout contentFourRow = (LinearLayout) findViewById(ResourceIds.sectionFourRow);

		final LinearLayout contentOneRow = (LinearLayout) findViewById(ResourceIds.sectionOneRow);
		final LinearLayout contentThreeRow = (LinearLayout) findViewById(ResourceIds.sectionThreeRow);
		final LinearLayout contentTwoRow = (LinearLayout) findViewById(ResourceIds.sectionTwoRow);
		final LinearLayout contentFiveRow = (LinearLayout) findViewById(ResourceIds.sectionFiveRow);

		summaryText.setVisibility(View.GONE);
		contentFourRow.setVisibility(View.GONE);
		contentOneRow.setVisibility(View.GONE);
		contentThreeRow.setVisibility(View.GONE);
		contentTwoRow.setVisibility(View.GONE);

		// The panel is shown only for this section; the other panels keep whatever visibility they
		// already had.
		contentFiveContentLayout.setVisibility(View.VISIBLE);

		// From now on a tap on the section five button collapses it.
		showContentFiveBtn.setOnClickListener(new View.OnClickListener()
		{
			public void onClick(View v) {
				hideSectionFive();
			}
		});
		showContentFiveBtn.setCompoundDrawablesWithIntrinsicBounds(0, 0, DrawableRes.arrowUp, 0);
	}

	/**
	 * Collapses section five and sets the summary and every row to VISIBLE.
	 */
	public void hideSectionFive() {

		final Button showContentFiveBtn = (Button) findViewById(ResourceIds.sectionFiveButton);
		final LinearLayout contentFiveContentLayout = (LinearLayout) findViewById(ResourceIds.sectionFiveContent);

		final TextView summaryText = (TextView) findViewById(ResourceIds.summaryText);
		final LinearLayout contentFourRow = (LinearLayout) findViewById(ResourceIds.sectionFourRow);

		final LinearLayout contentOneRow = (LinearLayout) findViewById(ResourceIds.sectionOneRow);
		final LinearLayout contentThreeRow = (LinearLayout) findViewById(ResourceIds.sectionThreeRow);
		final LinearLayout contentTwoRow = (LinearLayout) findViewById(ResourceIds.sectionTwoRow);
		final LinearLayout contentFiveRow = (LinearLayout) findViewById(ResourceIds.sectionFiveRow);

		summaryText.setVisibility(View.VISIBLE);
		contentFourRow.setVisibility(View.VISIBLE);
		contentOneRow.setVisibility(View.VISIBLE);
		contentThreeRow.setVisibility(View.VISIBLE);
		contentTwoRow.setVisibility(View.VISIBLE);
		contentFiveRow.setVisibility(View.VISIBLE);

		contentFiveContentLayout.setVisibility(View.GONE);

		// This restores the expand listener, so the next tap reopens section five.
		showContentFiveBtn.setOnClickListener(new View.OnClickListener()
		{
			public void onClick(View v) {
				showSectionFive();
			}
		});
		// arrowDown marks section five as closed again.
		showContentFiveBtn.setCompoundDrawablesWithIntrinsicBounds(0, 0, DrawableRes.arrowDown, 0);
	}

	/**
	 * Reads the integer "theme" preference and, for values 1 to 11, paints the action bar
	 * background and the status bar with that theme's pair of colors. Any other value, including
	 * the default 0 when the key is unset, leaves both as they were. For example, a stored 4
	 * applies theme4Background to the bar and theme4StatusBar to the status bar.
	 */
	public void applyThemeColors() {

		SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(getBaseContext());
		// The preferences are looked up again here instead of being passed in from onCreate, so
		// the method depends only on what is stored.
		int colorTheme = settings.getInt("theme", 0);

		// Exactly one branch can match a given value. Adding a theme needs a new branch and its
		// two color resources.
		if (colorTheme == 1) {
			// A new ColorDrawable is built from the resolved color on every call.
			getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(ColorRes.theme1Background)));
			// setStatusBarColor changes only this activity's window, so each screen has to apply
			// its own colors when it is created.
			getWindow().setStatusBarColor(getResources().getColor(ColorRes.theme1StatusBar));
		} else if (colorTheme == 2) {
			getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(ColorRes.theme2Background)));
			getWindow().setStatusBarColor(getResources().getColor(ColorRes.theme2StatusBar));
		} else if (colorTheme == 3) {
			getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(ColorRes.theme3Background)));
			getWindow().setStatusBarColor(getResources().getColor(ColorRes.theme3StatusBar));
		} else if (colorTheme == 4) {
			getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(ColorRes.theme4Background)));
			getWindow().setStatusBarColor(getResources().getColor(ColorRes.theme4StatusBar));
		} else if (colorTheme == 5) {
			getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(ColorRes.theme5Background)));
			getWindow().setStatusBarColor(getResources().getColor(ColorRes.theme5StatusBar));
		} else if (colorTheme == 6) {
			getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(ColorRes.theme6Background)));
			getWindow().setStatusBarColor(getResources().getColor(ColorRes.theme6StatusBar));
		} else if (colorTheme == 7) {
			getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(ColorRes.theme7Background)));
			getWindow().setStatusBarColor(getResources().getColor(ColorRes.theme7StatusBar));
		} else if (colorTheme == 8) {
			getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(ColorRes.theme8Background)));
			getWindow().setStatusBarColor(getResources().getColor(ColorRes.theme8StatusBar));
		} else if (colorTheme == 9) {
			getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(ColorRes.theme9Background)));
			getWindow().setStatusBarColor(getResources().getColor(ColorRes.theme9StatusBar));
		} else if (colorTheme == 10) {
			getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(ColorRes.theme10Background)));
			getWindow().setStatusBarColor(getResources().getColor(ColorRes.theme10StatusBar));
		} else if (colorTheme == 11) {
			getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(ColorRes.theme11Background)));
			// Theme 11 is the highest value handled; 12 or higher falls through with no change.
			getWindow().setStatusBarColor(getResources().getColor(ColorRes.theme11StatusBar));
		}
	}
}
