/*
 * Builds the settings screen, a list of buttons that either open other screens of the app or hand
 * off to outside apps through intents (sharing, the store page, email and web pages). onCreate
 * binds the views, hides some of them permanently, and decides from the "tracking" preference
 * whether the research entry is shown. It sets the passcode label from the "PASSWORD" preferences,
 * attaches the click listeners, and calls applyTheme last when "themesenabled" is true. applyTheme
 * reads the button fields, so it only works after onCreate has filled them. onPause and onResume
 * share a timestamp on the MyApplication object: if the screen returns after more than ten minutes
 * and a passcode is saved, LoginActivity is opened.
 */
package com.lormelin.lormelin;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.res.ScreenTracker;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

public class Settings extends AppCompatActivity{
	/**
	 * Every view field starts as null and is only filled by findViewById in onCreate. Any use
	 * before that, applyTheme included, would throw a NullPointerException.
	 */
	Button introButton=null;
	Button passcodeButton=null;
	Button themesButton=null;
	Button hiddenButton=null;
	Button shareButton=null;
	Button rateButton=null;
	Button emailButton=null;
	Button websiteButton=null;
	Button aboutButton=null;
	Button facebookButton=null;
	Button twitterButton=null;
	Button researchButton=null;
	/**
	 * statusText and infoText are looked up only so onCreate can hide them. Nothing else in this
	 * class reads or writes their text.
	 */
	TextView statusText=null;
	TextView infoText=null;
	
	// Tints the button icons, the action bar and the status bar with the colours of the selected theme.
	public void applyTheme(){
		// The theme number comes from the default preferences under "theme" and falls back to 0
		// when it is missing. 0, and any value outside 1 to 11, matches no branch, so icons,
		// action bar and status bar keep their normal colours. For example, theme 4 gives
		// theme4_primary to the action bar and the eight icons, and theme4_dark to the status bar.
		int theme=PreferenceManager.getDefaultSharedPreferences(getBaseContext()).getInt("theme",0);
		// Index 0 of getCompoundDrawables is the left drawable. Each of these eight buttons must
		// have one in the layout, because the result is used below without a null check.
		// introButton, themesButton, facebookButton and twitterButton are never tinted.
		Drawable buttonDrawable1=passcodeButton.getCompoundDrawables()[0];
		Drawable buttonDrawable2=hiddenButton.getCompoundDrawables()[0];
		Drawable buttonDrawable3=shareButton.getCompoundDrawables()[0];
		Drawable buttonDrawable4=rateButton.getCompoundDrawables()[0];
		Drawable buttonDrawable5=emailButton.getCompoundDrawables()[0];
		Drawable buttonDrawable6=websiteButton.getCompoundDrawables()[0];
		Drawable buttonDrawable7=aboutButton.getCompoundDrawables()[0];
		Drawable buttonDrawable8=researchButton.getCompoundDrawables()[0];
		// SRC_ATOP paints the theme colour only over the icon's opaque pixels, so the icon keeps
		// its shape and only its colour changes.
		if(theme==1){
			buttonDrawable1.setColorFilter(getResources().getColor(R.color.theme1_primary), PorterDuff.Mode.SRC_ATOP);
			buttonDrawable2.setColorFilter(getResources().getColor(R.color.theme1_primary), PorterDuff.Mode.SRC_ATOP);
			buttonDrawable3.setColorFilter(getResources().getColor(R.color.theme1_primary), PorterDuff.Mode.SRC_ATOP);
			buttonDrawable4.setColorFilter(getResources().getColor(R.color.theme1_primary), PorterDuff.Mode.SRC_ATOP);
			buttonDrawable5.setColorFilter(getResources().getColor(R.color.theme1_primary), PorterDuff.Mode.SRC_ATOP);
			buttonDrawable6.setColorFilter(getResources().getColor(R.color.theme1_primary), PorterDuff.Mode.SRC_ATOP);
			buttonDrawable7.setColorFilter(getResources().getColor(R.color.theme1_primary), PorterDuff.Mode.SRC_ATOP);
			buttonDrawable8.setColorFilter(getResources().getColor(R.color.theme1_primary), PorterDuff.Mode.SRC_ATOP);
			// getSupportActionBar returns null when the activity's theme has no action bar. This
			// call therefore assumes the settings screen is declared with one.
			getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getResources()
				.getColor(R.color.theme1_primary)));
			// The status bar gets the darker "_dark" shade while the action bar gets "_primary".
			// Window.setStatusBarColor exists only from API level 21.
			getWindow().setStatusBarColor(getResources()
				.getColor(R.color.theme1_dark));
		}else if(theme==2){
			buttonDrawable1.setColorFilter(getResources().getColor(R.color.theme2_primary), PorterDuff.Mode.SRC_ATOP);
			buttonDrawable2.setColorFilter(getResources().getColor(R.color.theme2_primary), PorterDuff.Mode.SRC_ATOP);
			buttonDrawable3.setColorFilter(getResources().getColor(R.color.theme2_primary), PorterDuff.Mode.SRC_ATOP);
			buttonDrawable4.setColorFilter(getResources().getColor(R.color.theme2_primary), PorterDuff.Mode.SRC_ATOP);
			buttonDrawable5.setColorFilter(getResources().getColor(R.color.theme2_primary), PorterDuff.Mode.SRC_ATOP);
			buttonDrawable6.setColorFilter(getResources().getColor(R.color.theme2_primary), PorterDuff.Mode.SRC_ATOP);
			buttonDrawable7.setColorFilter(getResources().getColor(R.color.theme2_primary), PorterDuff.Mode.SRC_ATOP);
			buttonDrawable8.setColorFilter(getResources().getColor(R.color.theme2_primary), PorterDuff.Mode.SRC_ATOP);
			getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getResources()
				.getColor(R.color.theme2_primary)));
			getWindow().setStatusBarColor(getResources()
				.getColor(R.color.theme2_dark));
		}else if(theme==3){
			buttonDrawable1.setColorFilter(getResources().getColor(R.color.theme3_primary), PorterDuff.Mode.SRC_ATOP);
			buttonDrawable2.setColorFilter(getResources().getColor(R.color.theme3_primary), PorterDuff.Mode.SRC_ATOP);
			buttonDrawable3.setColorFilter(getResources().getColor(R.color.theme3_primary), PorterDuff.Mode.SRC_ATOP);
			buttonDrawable4.setColorFilter(getResources().getColor(R.color.theme3_primary), PorterDuff.Mode.SRC_ATOP);
			buttonDrawable5.setColorFilter(getResources().getColor(R.color.theme3_primary), PorterDuff.Mode.SRC_ATOP);
			buttonDrawable6.setColorFilter(getResources().getColor(R.color.theme3_primary), PorterDuff.Mode.SRC_ATOP);
			buttonDrawable7.setColorFilter(getResources().getColor(R.color.theme3_primary), PorterDuff.Mode.SRC_ATOP);
			buttonDrawable8.setColorFilter(getResources().getColor(R.color.theme3_primary), PorterDuff.Mode.SRC_ATOP);
			getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getResources()
				.getColor(R.color.theme3_primary)));
			getWindow().setStatusBarColor(getResources()
				.getColor(R.color.theme3_dark));
		}else if(theme==4){
			// From theme 4 on, the bars are coloured before the icons, the reverse of themes 1 to
			// 3. The two steps touch separate objects, so the order does not change the result.
			getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getResources()
				.getColor(R.color.theme4_primary)));
			getWindow().setStatusBarColor(getResources()
				.getColor(R.color.theme4_dark));
			buttonDrawable1.setColorFilter(getResources().getColor(R.color.theme4_primary), PorterDuff.Mode.SRC_ATOP);
			buttonDrawable2.setColorFilter(getResources().getColor(R.color.theme4_primary), PorterDuff.Mode.SRC_ATOP);
			buttonDrawable3.setColorFilter(getResources().getColor(R.color.theme4_primary), PorterDuff.Mode.SRC_ATOP);
			buttonDrawable4.setColorFilter(getResources().getColor(R.color.theme4_primary), PorterDuff.Mode.SRC_ATOP);
			buttonDrawable5.setColorFilter(getResources().getColor(R.color.theme4_primary), PorterDuff.Mode.SRC_ATOP);
			buttonDrawable6.setColorFilter(getResources().getColor(R.color.theme4_primary), PorterDuff.Mode.SRC_ATOP);
			buttonDrawable7.setColorFilter(getResources().getColor(R.color.theme4_primary), PorterDuff.Mode.SRC_ATOP);
			buttonDrawable8.setColorFilter(getResources().getColor(R.color.theme4_primary), PorterDuff.Mode.SRC_ATOP);
		}else if(theme==5){
			getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getResources()
				.getColor(R.color.theme5_primary)));
			getWindow().setStatusBarColor(getResources()
				.getColor(R.color.theme5_dark));
			buttonDrawable1.setColorFilter(getResources().getColor(R.color.theme5_primary), PorterDuff.Mode.SRC_ATOP);
			buttonDrawable2.setColorFilter(getResources().getColor(R.color.theme5_primary), PorterDuff.Mode.SRC_ATOP);
			buttonDrawable3.setColorFilter(getResources().getColor(R.color.theme5_primary), PorterDuff.Mode.SRC_ATOP);
			buttonDrawable4.setColorFilter(getResources().getColor(R.color.theme5_primary), PorterDuff.Mode.SRC_ATOP);
			buttonDrawable5.setColorFilter(getResources().getColor(R.color.theme5_primary), PorterDuff.Mode.SRC_ATOP);
			buttonDrawable6.setColorFilter(getResources().getColor(R.color.theme5_primary), PorterDuff.Mode.SRC_ATOP);
			buttonDrawable7.setColorFilter(getResources().getColor(R.color.theme5_primary), PorterDuff.Mode.SRC_ATOP);
			buttonDrawable8.setColorFilter(getResources().getColor(R.color.theme5_primary), PorterDuff.Mode.SRC_ATOP);
		}else if(theme==6){
			getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getResources()
				.getColor(R.color.theme6_primary)));
			getWindow().setStatusBarColor(getResources()
				.getColor(R.color.theme6_dark));
			buttonDrawable1.setColorFilter(getResources().getColor(R.color.theme6_primary), PorterDuff.Mode.SRC_ATOP);
			buttonDrawable2.setColorFilter(getResources().getColor(R.color.theme6_primary), PorterDuff.Mode.SRC_ATOP);
			buttonDrawable3.setColorFilter(getResources().getColor(R.color.theme6_primary), PorterDuff.Mode.SRC_ATOP);
			buttonDrawable4.setColorFilter(getResources().getColor(R.color.theme6_primary), PorterDuff.Mode.SRC_ATOP);
			buttonDrawable5.setColorFilter(getResources().getColor(R.color.theme6_primary), PorterDuff.Mode.SRC_ATOP);
			buttonDrawable6.setColorFilter(getResources().getColor(R.color.theme6_primary), PorterDuff.Mode.SRC_ATOP);
			buttonDrawable7.setColorFilter(getResources().getColor(R.color.theme6_primary), PorterDuff.Mode.SRC_ATOP);
			buttonDrawable8.setColorFilter(getResources().getColor(R.color.theme6_primary), PorterDuff.Mode.SRC_ATOP);
		}else if(theme==7){
			getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getResources()
				.getColor(R.color.theme7_primary)));
			getWindow().setStatusBarColor(getResources()
				.getColor(R.color.theme7_dark));
			buttonDrawable1.setColorFilter(getResources().getColor(R.color.theme7_primary), PorterDuff.Mode.SRC_ATOP);
			buttonDrawable2.setColorFilter(getResources().getColor(R.color.theme7_primary), PorterDuff.Mode.SRC_ATOP);
			buttonDrawable3.setColorFilter(getResources().getColor(R.color.theme7_primary), PorterDuff.Mode.SRC_ATOP);
			buttonDrawable4.setColorFilter(getResources().getColor(R.color.theme7_primary), PorterDuff.Mode.SRC_ATOP);
			buttonDrawable5.setColorFilter(getResources().getColor(R.color.theme7_primary), PorterDuff.Mode.SRC_ATOP);
			buttonDrawable6.setColorFilter(getResources().getColor(R.color.theme7_primary), PorterDuff.Mode.SRC_ATOP);
			buttonDrawable7.setColorFilter(getResources().getColor(R.color.theme7_primary), PorterDuff.Mode.SRC_ATOP);
			buttonDrawable8.setColorFilter(getResources().getColor(R.color.theme7_primary), PorterDuff.Mode.SRC_ATOP);
		}else if(theme==8){
			getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getResources()
				.getColor(R.color.theme8_primary)));
			getWindow().setStatusBarColor(getResources()
				.getColor(R.color.theme8_dark));
			buttonDrawable1.setColorFilter(getResources().getColor(R.color.theme8_primary), PorterDuff.Mode.SRC_ATOP);
			buttonDrawable2.setColorFilter(getResources().getColor(R.color.theme8_primary), PorterDuff.Mode.SRC_ATOP);
			buttonDrawable3.setColorFilter(getResources().getColor(R.color.theme8_primary), PorterDuff.Mode.SRC_ATOP);
			buttonDrawable4.setColorFilter(getResources().getColor(R.color.theme8_primary), PorterDuff.Mode.SRC_ATOP);
			buttonDrawable5.setColorFilter(getResources().getColor(R.color.theme8_primary), PorterDuff.Mode.SRC_ATOP);
			buttonDrawable6.setColorFilter(getResources().getColor(R.color.theme8_primary), PorterDuff.Mode.SRC_ATOP);
			buttonDrawable7.setColorFilter(getResources().getColor(R.color.theme8_primary), PorterDuff.Mode.SRC_ATOP);
			buttonDrawable8.setColorFilter(getResources().getColor(R.color.theme8_primary), PorterDuff.Mode.SRC_ATOP);
		}else if(theme==9){
			getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getResources()
				.getColor(R.color.theme9_primary)));
			getWindow().setStatusBarColor(getResources()
				.getColor(R.color.theme9_dark));
			buttonDrawable1.setColorFilter(getResources().getColor(R.color.theme9_primary), PorterDuff.Mode.SRC_ATOP);
			buttonDrawable2.setColorFilter(getResources().getColor(R.color.theme9_primary), PorterDuff.Mode.SRC_ATOP);
			buttonDrawable3.setColorFilter(getResources().getColor(R.color.theme9_primary), PorterDuff.Mode.SRC_ATOP);
			buttonDrawable4.setColorFilter(getResources().getColor(R.color.theme9_primary), PorterDuff.Mode.SRC_ATOP);
			buttonDrawable5.setColorFilter(getResources().getColor(R.color.theme9_primary), PorterDuff.Mode.SRC_ATOP);
			buttonDrawable6.setColorFilter(getResources().getColor(R.color.theme9_primary), PorterDuff.Mode.SRC_ATOP);
			buttonDrawable7.setColorFilter(getResources().getColor(R.color.theme9_primary), PorterDuff.Mode.SRC_ATOP);
			buttonDrawable8.setColorFilter(getResources().getColor(R.color.theme9_primary), PorterDuff.Mode.SRC_ATOP);
		}else if(theme==10){
			getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getResources()
				.getColor(R.color.theme10_primary)));
			getWindow().setStatusBarColor(getResources()
				.getColor(R.color.theme10_dark));
			buttonDrawable1.setColorFilter(getResources().getColor(R.color.theme10_primary), PorterDuff.Mode.SRC_ATOP);
			buttonDrawable2.setColorFilter(getResources().getColor(R.color.theme10_primary), PorterDuff.Mode.SRC_ATOP);
			buttonDrawable3.setColorFilter(getResources().getColor(R.color.theme10_primary), PorterDuff.Mode.SRC_ATOP);
			buttonDrawable4.setColorFilter(getResources().getColor(R.color.theme10_primary), PorterDuff.Mode.SRC_ATOP);
			buttonDrawable5.setColorFilter(getResources().getColor(R.color.theme10_primary), PorterDuff.Mode.SRC_ATOP);
			buttonDrawable6.setColorFilter(getResources().getColor(R.color.theme10_primary), PorterDuff.Mode.SRC_ATOP);
			buttonDrawable7.setColorFilter(getResources().getColor(R.color.theme10_primary), PorterDuff.Mode.SRC_ATOP);
			buttonDrawable8.setColorFilter(getResources().getColor(R.color.theme10_primary), PorterDuff.Mode.SRC_ATOP);
		}else if(theme==11){
			getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getResources()
				.getColor(R.color.theme11_primary)));
			getWindow().setStatusBarColor(getResources()
				.getColor(R.color.theme11_dark));
			buttonDrawable1.setColorFilter(getResources().getColor(R.color.theme11_primary), PorterDuff.Mode.SRC_ATOP);
			buttonDrawable2.setColorFilter(getResources().getColor(R.color.theme11_primary), PorterDuff.Mode.SRC_ATOP);
			buttonDrawable3.setColorFilter(getResources().getColor(R.color.theme11_primary), PorterDuff.Mode.SRC_ATOP);
			buttonDrawable4.setColorFilter(getResources().getColor(R.color.theme11_primary), PorterDuff.Mode.SRC_ATOP);
			buttonDrawable5.setColorFilter(getResources().getColor(R.color.theme11_primary), PorterDuff.Mode.SRC_ATOP);
			buttonDrawable6.setColorFilter(getResources().getColor(R.color.theme11_primary), PorterDuff.Mode.SRC_ATOP);
			buttonDrawable7.setColorFilter(getResources().getColor(R.color.theme11_primary), PorterDuff.Mode.SRC_ATOP);
			buttonDrawable8.setColorFilter(getResources().getColor(R.color.theme11_primary), PorterDuff.Mode.SRC_ATOP);
		}
	}
	
    @Override
    protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        // The layout must be inflated before any findViewById call below, or every lookup returns
        // null.
        setContentView(R.layout.settings_activity);
		
		// This screen log runs before the "tracking" check below; ScreenTracker reads the same
		// preference and logs nothing when it is false.
		ScreenTracker screenTracker = new ScreenTracker(this);
        // This screen name is a fixed string. The screen view sent further down instead uses the
        // class's simple name, "Settings".
        screenTracker.trackScreen("MenuSettings");
		
		introButton=(Button)findViewById(R.id.button_intro);
		passcodeButton=(Button)findViewById(R.id.button_passcode);
		themesButton=(Button)findViewById(R.id.button_themes);
		hiddenButton=(Button)findViewById(R.id.button_hidden);
		shareButton=(Button)findViewById(R.id.button_share);
		rateButton=(Button)findViewById(R.id.button_rate);
		emailButton=(Button)findViewById(R.id.button_email);
		websiteButton=(Button)findViewById(R.id.button_website);
		aboutButton=(Button)findViewById(R.id.button_about);
		facebookButton=(Button)findViewById(R.id.button_facebook);
		twitterButton=(Button)findViewById(R.id.button_twitter);
		researchButton=(Button)findViewById(R.id.button_research);
		
		statusText=(TextView)findViewById(R.id.statusText);
		
		infoText=(TextView)findViewById(R.id.infoText);
		
		SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(getBaseContext());
		
		// These five views are hidden on every start, whatever the preferences say. introButton
		// and hiddenButton also never get a click listener in this class.
		introButton.setVisibility(View.GONE);
		infoText.setVisibility(View.GONE);
		statusText.setVisibility(View.GONE);
		hiddenButton.setVisibility(View.GONE);
		findViewById(R.id.textsort).setVisibility(View.GONE);
		
		// The default of true means an install that has never stored "tracking" counts as tracking
		// on. This is what shows the research button and sends the screen view.
		boolean trackingEnabled=preferences.getBoolean("tracking",true);
		if(trackingEnabled){
			// The cast assumes the app's Application class is MyApplication, and would fail with
			// ClassCastException otherwise.
			Tracker tracker = ((MyApplication) getApplication()).getTracker();
					Log.i("tracking", "Setting screen name: " + getClass().getSimpleName());
					// setScreenName stores the name on the tracker, so the screen view hit sent on
					// the next line carries it.
					tracker.setScreenName(getClass().getSimpleName());
					tracker.send(new HitBuilders.ScreenViewBuilder().build());
		}else{
			
			// The research button and its label are hidden together. The same flag gates the
			// listener further down, so a hidden button never gets a click handler.
			researchButton.setVisibility(View.GONE);
			
			findViewById(R.id.text_research).setVisibility(View.GONE);
		}
		// The passcode lives in its own private file, "PASSWORD", under the key "password". -1
		// means no passcode is set, so any other integer, 0 included, counts as set. The label is
		// chosen once, here, when the activity is created.
		SharedPreferences prefs = getSharedPreferences("PASSWORD",MODE_PRIVATE);
		int savedPasscode = prefs.getInt("password",
				-1);
		if (savedPasscode != -1) {
			passcodeButton.setText(getString(R.string.passcode_on));
		}else{
			passcodeButton.setText(getString(R.string.passcode_off));
		}
		
		
		passcodeButton.setOnClickListener(new View.OnClickListener() {  
            public void onClick(View v) {
				// Passcodeprotection is pushed onto this task, so Back returns here. The return
				// runs onResume, which checks the ten-minute timeout again.
				Intent i = new Intent(Settings.this, Passcodeprotection.class);
				startActivity(i);
			}
        });
		
		shareButton.setOnClickListener(new View.OnClickListener() {  
            public void onClick(View v) {
				// An implicit ACTION_SEND with type "text/plain" and only EXTRA_TEXT lets any app
				// that accepts plain text receive the message.
				Intent sendIntent = new Intent();
				sendIntent.setAction(Intent.ACTION_SEND);
				sendIntent.putExtra(Intent.EXTRA_TEXT, "SampleApp is a great smartphone app that helps people dealing with depression! http://www.sampleapp.example/");
				sendIntent.setType("text/plain");
				// createChooser shows the picker, titled "Share", every time, even if the user has
				// set a default app for this kind of intent.
				startActivity(Intent.createChooser(sendIntent, "Share"));
			}
        });
		
		rateButton.setOnClickListener(new View.OnClickListener() {  
            public void onClick(View v) {  
				// The market scheme is handled by an installed store app. The id part is this
				// app's package name, so the store opens this app's own page.
				Uri uri = Uri.parse("market://details?id=" + "com.lormelin.lormelin");
				Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
				// NO_HISTORY keeps the store screen out of the back stack once the user leaves it.
				// NEW_DOCUMENT with MULTIPLE_TASK opens it as a separate task, not on top of this
				// one.
				goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
					Intent.FLAG_ACTIVITY_NEW_DOCUMENT |
					Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
				// startActivity throws ActivityNotFoundException when no app can handle the market
				// scheme. Catching it switches to the web address for the same store page.
				try {
					startActivity(goToMarket);
				} catch (ActivityNotFoundException e) {
					// No store app installed: open the store page in a browser
					startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + "com.lormelin.lormelin")));
				}
			}
        });
		
		emailButton.setOnClickListener(new View.OnClickListener() {  
            public void onClick(View v) {  
				// Uri.fromParts builds a mailto URI from the address with no fragment.
				// ACTION_SENDTO with that URI only matches apps that handle mailto, so plain
				// sharing apps are left out of the chooser.
				Intent emailIntent = new Intent(Intent.ACTION_SENDTO, Uri.fromParts(
					"mailto","sampleapp@sampleapp.example", null));
				startActivity(Intent.createChooser(emailIntent, "Send email..."));
			}
        });
		
		websiteButton.setOnClickListener(new View.OnClickListener() {  
            public void onClick(View v) {  
				// The website, social page and profile buttons all use ACTION_VIEW with a web
				// address, so whichever app handles that link, usually the browser, opens it.
				Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.sampleapp.example"));
				startActivity(browserIntent);
			}
        });
		
		aboutButton.setOnClickListener(new View.OnClickListener() {  
            public void onClick(View v) {  
				// About, like Themes below, is started inside this app's task, and Back comes back
				// to this screen.
				Intent i = new Intent(Settings.this, About.class);
				startActivity(i);
			}
        });
		
		themesButton.setOnClickListener(new View.OnClickListener() {  
            public void onClick(View v) {  
				// A theme picked on the Themes screen is applied here only when onCreate runs
				// again, since applyTheme is called nowhere else in this class.
				Intent i = new Intent(Settings.this, Themes.class);
				startActivity(i);
			}
        });
		
		facebookButton.setOnClickListener(new View.OnClickListener() {  
            public void onClick(View v) {  
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.facebook.com/sampleapp")));
			}
        });
		
		twitterButton.setOnClickListener(new View.OnClickListener() {  
            public void onClick(View v) {  
                Intent twitterIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://twitter.com/SampleApp"));
                startActivity(twitterIntent);  
			}
	});

		// Only here does the research button get a listener, so it responds only when tracking is
		// on. This matches the earlier branch that hides it otherwise.
		if (trackingEnabled) {
			researchButton.setOnClickListener(new View.OnClickListener() {  
            public void onClick(View v) {  
                Intent i = new Intent(Settings.this, Research.class);
                startActivity(i);
			}
	  });}
		
		// Tinting is the last step of onCreate because applyTheme needs every button field already
		// assigned. With "themesenabled" missing or false, the layout's own colours stay.
		boolean themesenabled=preferences.getBoolean("themesenabled",false);
		if(themesenabled){applyTheme();}
		
    }
	
	@Override
	public boolean onCreateOptionsMenu(Menu m) {
		// The menu from menu_rate is inflated into the action bar, and returning true makes it
		// visible.
		getMenuInflater().inflate(R.menu.menu_rate, m);
		return true;
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// An action_rate selection returns true, which marks it handled and keeps it from being
		// passed to the superclass. No other work is done for it in this method.
		if(item.getItemId() == R.id.action_rate){
		return true;
		}
		// Any other item, such as the home or up button, goes to the default AppCompatActivity
		// handling.
		return super.onOptionsItemSelected(item);
	}
	
	@Override
	public void onPause() {  
		super.onPause();
		MyApplication myApp = (MyApplication) this.getApplication();
		// The pause time is kept on the shared application object, not on this activity. That way
		// the timeout check in onResume still measures from the last pause after this activity has
		// been recreated.
		myApp.startTime = System.currentTimeMillis();
	}
		
	// Asks for the passcode again when one is set and the app was away for more than ten minutes.
	@Override
	public void onResume() {  
		super.onResume();
		MyApplication myApp = (MyApplication) this.getApplication();
		// The gap is measured in milliseconds, and 600000 ms is ten minutes. For example, a pause
		// at t and a resume at t + 601000 gives 601000 > 600000, so the passcode is checked. A gap
		// of exactly 600000 does not pass the strict comparison.
		if (System.currentTimeMillis() - myApp.startTime > 600000L) {
			SharedPreferences prefs = getSharedPreferences("PASSWORD",
					MODE_PRIVATE);
			// The same "PASSWORD" file and -1 sentinel as in onCreate decide whether a passcode
			// exists. With none set, the timeout has no effect.
			int savedPasscode = prefs.getInt("password", -1);
			if (savedPasscode != -1) {
				// LoginActivity is started on top of this screen, which stays in the back stack
				// underneath it.
				startActivity(new Intent(this, LoginActivity.class));
			}
		}
	}
}
