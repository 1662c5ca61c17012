/*
 * Home screen activity that sends the user to six feature sections, colours itself from a stored
 * theme, and keeps several flags in default shared preferences. onCreate first handles analytics
 * and first-launch bookkeeping. It then resolves a country code from the SIM or network and stores
 * which contact features that country gets. After that it inflates the layout, squares the six
 * home icons after the first layout pass and wires the promotion buttons. Several preference keys
 * are written in one method and read in another, so their names must match. onPause and onResume
 * share a timestamp on the application object and use it to ask for the PIN login after ten
 * minutes away.
 */
package com.lormelin.lormelin;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

import com.lormelin.lormelin.CBTAssistant.CBTAssistantMainActivity;
import com.lormelin.lormelin.Crisis.CrisisMainActivity;
import com.lormelin.lormelin.GuidedVideo.GuidedVideoMainActivity;
import com.lormelin.lormelin.Information.InformationMainActivity;
import com.lormelin.lormelin.ReMotivate.ReMotivateMainActivity;
import com.lormelin.lormelin.Test.TestMainActivity;

import java.util.Locale;

import app.res.ActivityStartHandler;
import app.res.ScreenTracker;
import app.res.StartupChecker;

/**
 * Holds only one field of its own; all other state lives in default shared preferences, the
 * private "PASSWORD" preferences and the application object.
 */
public class MainActivity extends AppCompatActivity {
	/**
	 * Time in ms of the last back press that showed the exit toast; only onBackPressed reads or
	 * writes it.
	 */
	private long lastBackPressTime;

	/**
	 * Builds a new StartupChecker on each call and runs its checks; onCreate and every section
	 * button call this, so the checks run again before each section opens.
	 */
	private void runStartupChecks() {
		StartupChecker startupChecksHelper = new StartupChecker(this);
		startupChecksHelper.runChecks();
	}

	/**
	 * Returns a lowercase two-letter code: the SIM's country first, else the network's country
	 * unless the phone is CDMA, else the literal "nocountryfound". For example a SIM reporting
	 * "GB" yields "gb", while a CDMA phone with no usable SIM code skips the network lookup and
	 * gets the fallback. Any exception, such as a null service, also ends at the fallback, so
	 * callers never receive null.
	 */
	public static String getCountryCode(Context context) {
		try {
			TelephonyManager tm = (TelephonyManager) context
					.getSystemService(TELEPHONY_SERVICE);
			final String simCountry = tm.getSimCountryIso();
			// The length check rejects null and any code not exactly two characters long, so only
			// a two-letter code is returned.
			if (simCountry != null && simCountry.length() == 2) { // SIM country code is available
				// Locale.US keeps the lowercasing independent of the device language.
				return simCountry.toLowerCase(Locale.US);
			} else if (tm.getPhoneType() != TelephonyManager.PHONE_TYPE_CDMA) { // not a CDMA phone
				String networkCountry = tm.getNetworkCountryIso();
				if (networkCountry != null && networkCountry.length() == 2) { // network country code is available
					return networkCountry.toLowerCase(Locale.US);
				}
			}
		}
		catch (Exception e) { }
		return "nocountryfound";
	}

	@Override
	protected void onStart() {
		super.onStart();
		// The two handler calls run in this order each time the activity becomes visible, after
		// the framework's own onStart.
		ActivityStartHandler.onActivityStart(this);
		ActivityStartHandler.afterActivityStart(this);
	}

	/**
	 * Reached from the settings menu item in onOptionsItemSelected.
	 */
	public void openSettings() {
		Intent intent = new Intent(this, Settings.class);
		startActivity(intent);
	}
	
	/**
	 * All six buttonclick handlers follow one pattern: run the startup checks, then open one
	 * section. A public void method taking a View is the signature an android:onClick layout
	 * attribute needs.
	 */
	public void buttonclick0(View v) {
		runStartupChecks();
		Intent intent = new Intent(this, InformationMainActivity.class);
		startActivity(intent);
	}
	
	public void buttonclick1(View v) {
		runStartupChecks();
		Intent intent = new Intent(this, TestMainActivity.class);
		startActivity(intent);
	}
	
	public void buttonclick2(View v) {
		runStartupChecks();
		Intent intent = new Intent(this, GuidedVideoMainActivity.class);
		startActivity(intent);
	}
	
	public void buttonclick3(View v) {
		runStartupChecks();
		Intent intent = new Intent(this, CBTAssistantMainActivity.class);
		startActivity(intent);
	}
	
	public void buttonclick4(View v) {
		runStartupChecks();
		Intent intent = new Intent(this, ReMotivateMainActivity.class);
		startActivity(intent);
	}
	
	public void buttonclick5(View v) {
		runStartupChecks();
		Intent intent = new Intent(this, CrisisMainActivity.class);
		startActivity(intent);
	}
	
	/**
	 * Shows the promotion panel and turns the toggle into a hide button by swapping its label and
	 * listener; hideCrossPromotion does the reverse, so each click flips between the two methods.
	 */
	public void showCrossPromotion() {
		Button showcrosspromotion = (Button)findViewById(R.id.crosspromotiontoggle);
		LinearLayout crosspromotion = (LinearLayout)findViewById(R.id.crosspromotionlayout);
		
		crosspromotion.setVisibility(View.VISIBLE);
		showcrosspromotion.setText(getString(R.string.hide_app_promotion));
		showcrosspromotion.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				hideCrossPromotion();
			}
		});
		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getBaseContext());
		SharedPreferences.Editor editor = prefs.edit();
		// Saved with apply, which writes in the background, so the panel state survives restarts;
		// onCreate reads this key with default false.
		editor.putBoolean("showcrosspromotion", true);
		editor.apply();
	}
	
	/**
	 * Reads the int "theme" (default 0) and paints the background, action bar, status bar and six
	 * home panels. Values 1 to 11 each pick a colour, its darker status-bar shade and one panel
	 * drawable; 0 or any other value leaves everything as inflated. It uses findViewById, so it
	 * only works after setContentView.
	 */
	public void applyTheme() {

		RelativeLayout rl = (RelativeLayout)findViewById(R.id.mainbackground);
		LinearLayout h0 = (LinearLayout)findViewById(R.id.homepanel0);
		LinearLayout h1 = (LinearLayout)findViewById(R.id.homepanel1);
		LinearLayout h2 = (LinearLayout)findViewById(R.id.homepanel2);
		LinearLayout h3 = (LinearLayout)findViewById(R.id.homepanel3);
		LinearLayout h4 = (LinearLayout)findViewById(R.id.homepanel4);
		LinearLayout h5 = (LinearLayout)findViewById(R.id.homepanel5);

		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getBaseContext());
		int theme = prefs.getInt("theme", 0);
		// Drawable numbers do not follow theme numbers: theme 1 uses shape2 and theme 2 uses
		// shape, so match each branch by its code, not by name.
		if(theme == 1) {
			rl.setBackgroundColor(getResources().getColor(R.color.blue));
			getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.blue)));
			getWindow().setStatusBarColor(getResources().getColor(R.color.dark_blue));
			h0.setBackground(getResources().getDrawable(R.drawable.shape2));
			h1.setBackground(getResources().getDrawable(R.drawable.shape2));
			h2.setBackground(getResources().getDrawable(R.drawable.shape2));
			h3.setBackground(getResources().getDrawable(R.drawable.shape2));
			h4.setBackground(getResources().getDrawable(R.drawable.shape2));
			h5.setBackground(getResources().getDrawable(R.drawable.shape2));
		} else if (theme == 2) {
			rl.setBackgroundColor(getResources().getColor(R.color.purple));
			getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.purple)));
			getWindow().setStatusBarColor(getResources().getColor(R.color.dark_purple));
			h0.setBackground(getResources().getDrawable(R.drawable.shape));
			h1.setBackground(getResources().getDrawable(R.drawable.shape));
			h2.setBackground(getResources().getDrawable(R.drawable.shape));
			h3.setBackground(getResources().getDrawable(R.drawable.shape));
			h4.setBackground(getResources().getDrawable(R.drawable.shape));
			h5.setBackground(getResources().getDrawable(R.drawable.shape));
		} else if (theme == 3) {
			rl.setBackgroundColor(getResources().getColor(R.color.red));
			getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.red)));
			getWindow().setStatusBarColor(getResources().getColor(R.color.dark_red));
			h0.setBackground(getResources().getDrawable(R.drawable.shape4));
			h1.setBackground(getResources().getDrawable(R.drawable.shape4));
			h2.setBackground(getResources().getDrawable(R.drawable.shape4));
			h3.setBackground(getResources().getDrawable(R.drawable.shape4));
			h4.setBackground(getResources().getDrawable(R.drawable.shape4));
			h5.setBackground(getResources().getDrawable(R.drawable.shape4));
		} else if (theme == 4) {
			rl.setBackgroundColor(getResources().getColor(R.color.chocolate_brown));
			getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.chocolate_brown)));
			getWindow().setStatusBarColor(getResources().getColor(R.color.dark_chocolate_brown));
			h0.setBackground(getResources().getDrawable(R.drawable.shape0));
			h1.setBackground(getResources().getDrawable(R.drawable.shape0));
			h2.setBackground(getResources().getDrawable(R.drawable.shape0));
			h3.setBackground(getResources().getDrawable(R.drawable.shape0));
			h4.setBackground(getResources().getDrawable(R.drawable.shape0));
			h5.setBackground(getResources().getDrawable(R.drawable.shape0));
		} else if (theme == 5) {
			rl.setBackgroundColor(getResources().getColor(R.color.neon_blue));
			getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.neon_blue)));
			getWindow().setStatusBarColor(getResources().getColor(R.color.dark_neon_blue));
			h0.setBackground(getResources().getDrawable(R.drawable.shape6));
			h1.setBackground(getResources().getDrawable(R.drawable.shape6));
			h2.setBackground(getResources().getDrawable(R.drawable.shape6));
			h3.setBackground(getResources().getDrawable(R.drawable.shape6));
			h4.setBackground(getResources().getDrawable(R.drawable.shape6));
			h5.setBackground(getResources().getDrawable(R.drawable.shape6));
		} else if (theme == 6) {
			rl.setBackgroundColor(getResources().getColor(R.color.black));
			getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.black)));
			getWindow().setStatusBarColor(getResources().getColor(R.color.dark_black));
			h0.setBackground(getResources().getDrawable(R.drawable.shape1));
			h1.setBackground(getResources().getDrawable(R.drawable.shape1));
			h2.setBackground(getResources().getDrawable(R.drawable.shape1));
			h3.setBackground(getResources().getDrawable(R.drawable.shape1));
			h4.setBackground(getResources().getDrawable(R.drawable.shape1));
			h5.setBackground(getResources().getDrawable(R.drawable.shape1));
		} else if (theme == 7) {
			rl.setBackgroundColor(getResources().getColor(R.color.east_blue));
			getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.east_blue)));
			getWindow().setStatusBarColor(getResources().getColor(R.color.dark_east_blue));
			h0.setBackground(getResources().getDrawable(R.drawable.shape8));
			h1.setBackground(getResources().getDrawable(R.drawable.shape8));
			h2.setBackground(getResources().getDrawable(R.drawable.shape8));
			h3.setBackground(getResources().getDrawable(R.drawable.shape8));
			h4.setBackground(getResources().getDrawable(R.drawable.shape8));
			h5.setBackground(getResources().getDrawable(R.drawable.shape8));
		} else if (theme == 8) {
			rl.setBackgroundColor(getResources().getColor(R.color.pista_green));
			getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.pista_green)));
			getWindow().setStatusBarColor(getResources().getColor(R.color.dark_pista_green));
			h0.setBackground(getResources().getDrawable(R.drawable.shape7));
			h1.setBackground(getResources().getDrawable(R.drawable.shape7));
			h2.setBackground(getResources().getDrawable(R.drawable.shape7));
			h3.setBackground(getResources().getDrawable(R.drawable.shape7));
			h4.setBackground(getResources().getDrawable(R.drawable.shape7));
			h5.setBackground(getResources().getDrawable(R.drawable.shape7));
		} else if (theme == 9) {
			rl.setBackgroundColor(getResources().getColor(R.color.green2));
			getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.green2)));
			getWindow().setStatusBarColor(getResources().getColor(R.color.dark_green2));
			h0.setBackground(getResources().getDrawable(R.drawable.shape5));
			h1.setBackground(getResources().getDrawable(R.drawable.shape5));
			h2.setBackground(getResources().getDrawable(R.drawable.shape5));
			h3.setBackground(getResources().getDrawable(R.drawable.shape5));
			h4.setBackground(getResources().getDrawable(R.drawable.shape5));
			h5.setBackground(getResources().getDrawable(R.drawable.shape5));
		} else if (theme == 10) {
			rl.setBackgroundColor(getResources().getColor(R.color.blue_violet));
			getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.blue_violet)));
			getWindow().setStatusBarColor(getResources().getColor(R.color.dark_blue_violet));
			h0.setBackground(getResources().getDrawable(R.drawable.shape9));
			h1.setBackground(getResources().getDrawable(R.drawable.shape9));
			h2.setBackground(getResources().getDrawable(R.drawable.shape9));
			h3.setBackground(getResources().getDrawable(R.drawable.shape9));
			h4.setBackground(getResources().getDrawable(R.drawable.shape9));
			h5.setBackground(getResources().getDrawable(R.drawable.shape9));
		} else if (theme == 11) {
			rl.setBackgroundColor(getResources().getColor(R.color.red2));
			getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.red2)));
			getWindow().setStatusBarColor(getResources().getColor(R.color.dark_red2));
			h0.setBackground(getResources().getDrawable(R.drawable.shape3));
			h1.setBackground(getResources().getDrawable(R.drawable.shape3));
			h2.setBackground(getResources().getDrawable(R.drawable.shape3));
			h3.setBackground(getResources().getDrawable(R.drawable.shape3));
			h4.setBackground(getResources().getDrawable(R.drawable.shape3));
			h5.setBackground(getResources().getDrawable(R.drawable.shape3));
		}
	}

	/**
	 * Stores which contact features to show for the given code, matching without regard to case.
	 * United States sets website, phone numbers and text number; Australia, Canada and the United
	 * Kingdom set website and phone numbers; the other listed countries set only phone numbers.
	 * Any other code, including "nocountryfound", clears both flags. Only the United States branch
	 * writes countryshowtextnumber, so for every other code that key keeps whatever value was
	 * stored before.
	 */
	public void saveCountryPreferences(String countrycode) {
		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
		SharedPreferences.Editor editor = prefs.edit();
		// United States
		if (countrycode.equalsIgnoreCase("us")) {
			editor.putBoolean("countryshowwebsite",true);
			editor.putBoolean("countryshowphonenumbers",true);
			editor.putBoolean("countryshowtextnumber",true);
			// Australia
		} else if (countrycode.equalsIgnoreCase("au")) {
			editor.putBoolean("countryshowwebsite",true);
			editor.putBoolean("countryshowphonenumbers",true);
			// Canada
		} else if (countrycode.equalsIgnoreCase("ca")) {
			editor.putBoolean("countryshowwebsite",true);
			editor.putBoolean("countryshowphonenumbers",true);
			// United Kingdom
		} else if (countrycode.equalsIgnoreCase("gb")) {
			editor.putBoolean("countryshowwebsite",true);
			editor.putBoolean("countryshowphonenumbers",true);
			// Germany
		} else if (countrycode.equalsIgnoreCase("de")) {
			editor.putBoolean("countryshowwebsite",false);
			editor.putBoolean("countryshowphonenumbers",true);
			// Ireland
		} else if (countrycode.equalsIgnoreCase("ie")) {
			editor.putBoolean("countryshowwebsite",false);
			editor.putBoolean("countryshowphonenumbers",true);
			// India
		} else if (countrycode.equalsIgnoreCase("in")) {
			editor.putBoolean("countryshowwebsite",false);
			editor.putBoolean("countryshowphonenumbers",true);
			// New Zealand
		} else if (countrycode.equalsIgnoreCase("nz")) {
			editor.putBoolean("countryshowwebsite",false);
			editor.putBoolean("countryshowphonenumbers",true);
			// Philippines
		} else if (countrycode.equalsIgnoreCase("ph")) {
			editor.putBoolean("countryshowwebsite",false);
			editor.putBoolean("countryshowphonenumbers",true);
			// Singapore
		} else if (countrycode.equalsIgnoreCase("sg")) {
			editor.putBoolean("countryshowwebsite",false);
			editor.putBoolean("countryshowphonenumbers",true);
			// South Africa
		} else if (countrycode.equalsIgnoreCase("za")) {
			editor.putBoolean("countryshowwebsite",false);
			editor.putBoolean("countryshowphonenumbers",true);
		// Netherlands
		} else if (countrycode.equalsIgnoreCase("nl")) {
			editor.putBoolean("countryshowwebsite", false);
			editor.putBoolean("countryshowphonenumbers", true);
		// Sweden
		} else if (countrycode.equalsIgnoreCase("se")) {
			editor.putBoolean("countryshowwebsite",false);
			editor.putBoolean("countryshowphonenumbers",true);
		} else {
			// Country not found
			editor.putBoolean("countryshowwebsite",false);
			editor.putBoolean("countryshowphonenumbers",false);
		}
		// commit writes synchronously and returns only once the values are stored, unlike the
		// apply calls elsewhere in this file.
		editor.commit();
	}

	/**
	 * Hides the panel with GONE, so it takes no space. It sets the toggle to show the panel again
	 * and stores false under the same key that showCrossPromotion writes.
	 */
	public void hideCrossPromotion() {
		Button showcrosspromotion = (Button)findViewById(R.id.crosspromotiontoggle);
		LinearLayout crosspromotion = (LinearLayout)findViewById(R.id.crosspromotionlayout);
		
		crosspromotion.setVisibility(View.GONE);
		showcrosspromotion.setText(getString(R.string.show_app_promotion));
		showcrosspromotion.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				showCrossPromotion();
			}
		});
		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getBaseContext());
		SharedPreferences.Editor editor = prefs.edit();
		editor.putBoolean("showcrosspromotion", false);
		editor.apply();
	}
	
	@Override
	public void onBackPressed() {
		// The stored time starts at 0, so the first press always shows the toast. A
		// second press within 2000 ms sends the user to the home screen instead of finishing this
		// activity. For example, a first press at 10000 ms stores 10000, and a second press at
		// 11500 passes because 12000 > 11500.
		if (this.lastBackPressTime + 2000 > System.currentTimeMillis()) {
			// Opens the launcher in a new task; this activity is not finished here.
			Intent i = new Intent(Intent.ACTION_MAIN);
			i.addCategory(Intent.CATEGORY_HOME);
			i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			startActivity(i);
		} else {
			Toast.makeText(getBaseContext(), "Tap back button again to exit", Toast.LENGTH_SHORT).show();
			this.lastBackPressTime = System.currentTimeMillis();
		}
	}
	
	@Override
    protected void onCreate(Bundle savedInstanceState) {
		// The preference bookkeeping and the country lookup run before super.onCreate and
		// setContentView and touch no views. Every step from setContentView on looks views up and
		// needs the inflated layout.
		SharedPreferences prefs2 = PreferenceManager.getDefaultSharedPreferences(getBaseContext());
		Boolean started = prefs2.getBoolean("MainPrefsStarted", false);
		Boolean has22 = prefs2.getBoolean("22update", false);
		// Tracking defaults to true, so analytics run unless the user has stored false.
		Boolean tracking = prefs2.getBoolean("tracking", true);
	if (tracking) {
			// The cast requires the manifest's application class to be MyApplication, or it throws
			// ClassCastException.
			MyApplication application = (MyApplication) getApplication();
			Tracker mTracker = application.getTracker();
			Log.i("tracking", "Setting screen name: " + getClass().getSimpleName());
			// Sends one screen view named after this class and turns on advertising-ID collection
			// on the application's shared Tracker.
			mTracker.setScreenName(getClass().getSimpleName());
			mTracker.send(new HitBuilders.ScreenViewBuilder().build());
			mTracker.enableAdvertisingIdCollection(true);
	}
		// ScreenTracker gets the fixed name "HomeScreen" whatever the tracking preference says.
		ScreenTracker tracker = new ScreenTracker(this);
		tracker.trackScreen("HomeScreen");
		runStartupChecks();
		// One-time migration guarded by "22update": the flag is set on the first run that finds it
		// unset. proaccount is reset to false only when this is also a first launch, so an
		// existing install keeps its stored proaccount value.
		if (!has22) {
			SharedPreferences.Editor editor2 = prefs2.edit();
			editor2.putBoolean("22update", true);
			if (!started) {
				editor2.putBoolean("proaccount", false);
			}
			editor2.apply();
		}
		// On first launch the flag is committed synchronously before MainFirstLaunch opens, so a
		// later onCreate skips this branch even if the process ends soon after. The first-launch
		// screen starts on top of this one while this onCreate carries on.
		if (!started) {
			SharedPreferences.Editor editor = prefs2.edit();
			editor.putBoolean("MainPrefsStarted", true);
			editor.commit();
			Intent intent = new Intent(MainActivity.this, MainFirstLaunch.class);
			MainActivity.this.startActivity(intent);
		}
		// Resolved on every creation, so the country flags follow the current SIM or network
		// rather than the first one seen.
		String countrycode = getCountryCode(this.getApplicationContext());
		saveCountryPreferences(countrycode);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main_layout);
        // Removes the action bar shadow. getSupportActionBar is used unchecked here and in
        // applyTheme, so the activity theme must supply an action bar.
        getSupportActionBar().setElevation(0);
        final ImageView h0 = (ImageView)findViewById(R.id.homeicon0);
        final ImageView h1 = (ImageView)findViewById(R.id.homeicon1);
        final ImageView h2 = (ImageView)findViewById(R.id.homeicon2);
        final ImageView h3 = (ImageView)findViewById(R.id.homeicon3);
        final ImageView h4 = (ImageView)findViewById(R.id.homeicon4);
        final ImageView h5 = (ImageView)findViewById(R.id.homeicon5);
        ViewTreeObserver vto1 = h0.getViewTreeObserver(); 
        ViewTreeObserver vto2 = h1.getViewTreeObserver(); 
        ViewTreeObserver vto3 = h2.getViewTreeObserver(); 
        ViewTreeObserver vto4 = h3.getViewTreeObserver(); 
        ViewTreeObserver vto5 = h4.getViewTreeObserver(); 
        ViewTreeObserver vto6 = h5.getViewTreeObserver(); 
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getBaseContext());
        // Themes apply only when "themesenabled" is true; otherwise any stored theme int is
        // ignored.
        boolean enablethemes = prefs.getBoolean("themesenabled", false);
        if (enablethemes) {
        	applyTheme();
        }
        // make each home icon square once its width is known
        vto1.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
        @Override 
        	public void onGlobalLayout() { 
        		// Runs after a layout pass, when the measured width is known; a width of 300
        		// becomes 300 by 300 params. The new LayoutParams carry no weight or margins, so
        		// any set in the layout are replaced.
        		int height = h0.getMeasuredWidth();
        		h0.setLayoutParams(new LinearLayout.LayoutParams(height,height));
        		// Removed at once so it runs only one time; setLayoutParams triggers another
        		// layout pass, which would otherwise call it again and again. The five listeners
        		// below repeat this for the other icons.
        		h0.getViewTreeObserver().removeOnGlobalLayoutListener(this); 
        		}
        });
        vto2.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
        	@Override 
        	public void onGlobalLayout() { 
        		int height = h1.getMeasuredWidth();
        		h1.setLayoutParams(new LinearLayout.LayoutParams(height,height));
        		h1.getViewTreeObserver().removeOnGlobalLayoutListener(this); 
        		}
        });
        vto3.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
        	@Override 
        	public void onGlobalLayout() { 
        		int height = h2.getMeasuredWidth();
        		h2.setLayoutParams(new LinearLayout.LayoutParams(height,height));
        		h2.getViewTreeObserver().removeOnGlobalLayoutListener(this); 
        		}
        });
        vto4.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
        	@Override 
        	public void onGlobalLayout() { 
        		int height = h3.getMeasuredWidth();
        		h3.setLayoutParams(new LinearLayout.LayoutParams(height,height));
        		h3.getViewTreeObserver().removeOnGlobalLayoutListener(this); 
        		}
        });
        vto5.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
        	@Override 
        	public void onGlobalLayout() { 
        		int height = h4.getMeasuredWidth();
        		h4.setLayoutParams(new LinearLayout.LayoutParams(height,height));
        		h4.getViewTreeObserver().removeOnGlobalLayoutListener(this); 
        		}
        });
        vto6.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
        	@Override 
        	public void onGlobalLayout() {
        		int height = h5.getMeasuredWidth();
        		h5.setLayoutParams(new LinearLayout.LayoutParams(height,height));
        		h5.getViewTreeObserver().removeOnGlobalLayoutListener(this); 
        		}
        });
        
		// These views come from main_layout, so they can only be found after setContentView above.
		final Button showcrosspromotion = (Button)findViewById(R.id.crosspromotiontoggle);
		final LinearLayout crosspromotion = (LinearLayout)findViewById(R.id.crosspromotionlayout);
		final Button counselingButton = (Button)findViewById(R.id.counselingbutton);
		final Button fearAppButton = (Button)findViewById(R.id.fearappbutton);
		final Button panicAppButton = (Button)findViewById(R.id.panicappbutton);
		// Opens a fixed external web page in whatever app handles ACTION_VIEW for http URLs.
		counselingButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				Intent intent = new Intent(Intent.ACTION_VIEW);
				intent.setData(Uri.parse("http://betterhelp.go2cloud.org/aff_c?offer_id=2&aff_id=36&url_id=2&source=androidmoodtoolshome"));
				startActivity(intent);
			}
		});
		fearAppButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// Tries the market: scheme first, which resolves only when a store app is
				// installed. ActivityNotFoundException falls back to the same listing as a Play
				// Store web URL. The panic button below uses the same pattern.
				try {
		            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.feartools.feartools"));
                    startActivity(intent);
		        }  catch (ActivityNotFoundException anfe) {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + "com.feartools.feartools"));
                    startActivity(intent);
	    	    }
			}
	    });
		panicAppButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				try {
		            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.panic.shield"));
                    startActivity(intent);
		        }  catch (ActivityNotFoundException anfe) {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + "com.panic.shield"));
                    startActivity(intent);
	    	    }
			}
	    });
		SharedPreferences prefs1 = PreferenceManager.getDefaultSharedPreferences(getBaseContext());
		// Restores the state saved by showCrossPromotion and hideCrossPromotion. With the default
		// false, the panel starts hidden on a first launch. When shown, visibility is left as
		// inflated and only the label and listener change.
		boolean show = prefs1.getBoolean("showcrosspromotion", false);
		if (show) {
			showcrosspromotion.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					hideCrossPromotion();
				}
			});
			showcrosspromotion.setText(getString(R.string.hide_app_promotion));
        } else {
        	crosspromotion.setVisibility(View.GONE);
        	showcrosspromotion.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					showCrossPromotion();
				}
			});
        }
    }
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.main, menu);
		// Returning true makes the inflated menu appear.
		return true;
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		int id = item.getItemId();
		// Only the settings item is handled here; every other item goes to the superclass.
		if (id == R.id.action_settings) {
			openSettings();
			return true;
		}
		return super.onOptionsItemSelected(item);
	}
	
	@Override
	public void onPause() {
		super.onPause();
		MyApplication app = (MyApplication) this.getApplication();
		// Records when the activity left the foreground in a field on the application object,
		// which is the clock onResume compares against.
		app.startTime = System.currentTimeMillis();
	}
	
	@Override
	public void onResume() {
		super.onResume();
		MyApplication app = (MyApplication) this.getApplication();
		// More than 600000 ms since the last pause asks for login. Paused at 1000000 and resumed
		// at 1700000 gives 700000, which triggers it, while resuming at 1500000 gives 500000,
		// which does not.
		if ((System.currentTimeMillis() - app.startTime) > (600 * 1000)) { // 10 minutes
			SharedPreferences passwo = getSharedPreferences("PASSWORD", MODE_PRIVATE);
			// -1 is the default when no PIN is stored in the private "PASSWORD" preferences, so
			// users without a PIN skip login.
			int pinnum = passwo.getInt("password", -1);
			if (pinnum != -1) {
				Intent intent = new Intent(this, LoginActivity.class);
				startActivity(intent);
			}
		}
	}
}
