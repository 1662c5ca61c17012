/*
 * Shows the safety plan instructions with up navigation, logs the screen view and tints the bars
 * by theme. The view is logged twice, once through ScreenTracker and once through MyApplication's
 * tracker. Each is gated by the "tracking" preference in default shared preferences, which reads
 * true when unset.
 */
package com.lormelin.lormelin.Crisis;

import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.lormelin.lormelin.MyApplication;

import app.res.ColorRes;
import app.res.LayoutRes;
import app.res.ScreenTracker;

/**
 * Static screen with the safety plan instructions, opened from the hub's menu. Up returns to the
 * hub.
 */
public class instructions extends AppCompatActivity {

	/**
	 * Indexed by theme value minus one: theme 3 picks index 2, so theme3ActionBar and
	 * theme3StatusBar. Both arrays keep the same eleven-entry order.
	 */
	private static final int[] actionBarColors = {ColorRes.theme1ActionBar, ColorRes.theme2ActionBar,
			ColorRes.theme3ActionBar, ColorRes.theme4ActionBar, ColorRes.theme5ActionBar, ColorRes.theme6ActionBar,
			ColorRes.theme7ActionBar, ColorRes.theme8ActionBar, ColorRes.theme9ActionBar, ColorRes.theme10ActionBar,
			ColorRes.theme11ActionBar};
	private static final int[] statusBarColors = {ColorRes.theme1StatusBar, ColorRes.theme2StatusBar,
			ColorRes.theme3StatusBar, ColorRes.theme4StatusBar, ColorRes.theme5StatusBar, ColorRes.theme6StatusBar,
			ColorRes.theme7StatusBar, ColorRes.theme8StatusBar, ColorRes.theme9StatusBar, ColorRes.theme10StatusBar,
			ColorRes.theme11StatusBar};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(LayoutRes.crisisInstructions);
		new ScreenTracker(instructions.this).trackScreen("BrareRioInstructions");
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);

		final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getBaseContext());
		// Themes 1 to 11 colour the bars; any other value keeps the default colours.
		int themeValue = prefs.getInt("theme", 0);
		// themesenabled defaults to false, so a theme value alone changes nothing; the range check
		// keeps themeValue - 1 within the arrays' indexes 0 to 10.
		if (prefs.getBoolean("themesenabled", false) && themeValue >= 1 && themeValue <= 11) {
			getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(actionBarColors[themeValue - 1])));
			getWindow().setStatusBarColor(getResources().getColor(statusBarColors[themeValue - 1]));
		}
		if (prefs.getBoolean("tracking", true)) {
			Tracker tracker = ((MyApplication) getApplication()).getTracker();
			Log.i("tracking", "Setting screen name: " + getClass().getSimpleName());
			// The screen name comes from the class, here "instructions", so renaming the class
			// changes what this tracker records.
			tracker.setScreenName(getClass().getSimpleName());
			tracker.send(new HitBuilders.ScreenViewBuilder().build());
		}
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		if (item.getItemId() == android.R.id.home) {
			// Up goes back to the hub below instead of starting a new copy of it; returning true
			// marks the item as handled.
			onBackPressed();
			return true;
		}
		return super.onOptionsItemSelected(item);
	}
}
