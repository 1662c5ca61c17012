/*
 * Shows a single information layout and wires none of its views; everything else is shared screen
 * setup. The up arrow acts as a back press, the "themesenabled" and "theme" preferences may
 * recolor the action bar and status bar, and a screen-view hit goes to analytics unless "tracking"
 * is false.
 */
package com.lormelin.lormelin.Information;

import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;

import com.lormelin.lormelin.MyApplication;

import app.res.ColorRes;
import app.res.LayoutRes;
import app.res.ScreenTracker;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

public class infocauses extends AppCompatActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// This must come before any view work, though this class looks up no views of its own.
		setContentView(LayoutRes.layoutInformationCauses);

		// getSupportActionBar is assumed non-null; the arrow enabled here is handled in
		// onOptionsItemSelected.
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);

		// Runs on every creation unless the "tracking" preference below is false.
		new ScreenTracker(this).trackScreen("InformationMainPage4");

		SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(getBaseContext());

		// Defaults to false, so colors change only after "themesenabled" has been stored as true.
		Boolean themesEnabled = settings.getBoolean("themesenabled", false);
		if (themesEnabled) {
			applyThemeColors();
		}

		// Defaults to true when unset, and gates only the analytics hit below, not the
		// ScreenTracker call above.
		Boolean analyticsEnabled = settings.getBoolean("tracking", true);
		if (analyticsEnabled) {

			/** Analytics tracking */
			Tracker t = ((MyApplication) getApplication()).getTracker();
			Log.i("tracking", "Setting screen name: " + this.getClass().getSimpleName());
			// The screen name is the class's simple name, so renaming the class changes the
			// reported name.
			t.setScreenName(this.getClass().getSimpleName());
			t.send(new HitBuilders.ScreenViewBuilder().build());
		}
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {

				// The up arrow is treated as a back press and consumed by returning true.
				case android.R.id.home:
				onBackPressed();
				return true;

			default:
				// Every other id is left to the superclass.
				return super.onOptionsItemSelected(item);
		}
	}

	/**
	 * Applies a theme's action bar and status bar colors for stored values 1 to 11; for 0 (the
	 * default) or any value outside that range, nothing changes.
	 */
	public void applyThemeColors() {

		SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(getBaseContext());
		int colorTheme = settings.getInt("theme", 0);

		// For example, a stored 2 sets theme2Background on the bar and theme2StatusBar on the
		// status bar.
		if (colorTheme == 1) {
			getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(ColorRes.theme1Background)));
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
			getWindow().setStatusBarColor(getResources().getColor(ColorRes.theme11StatusBar));
		}
	}
}
