/*
 * Shows the CBT instructions screen. onCreate sets the instructions layout and reports the screen
 * under two labels: one through ScreenTracker, and one through the application's Google Analytics
 * tracker when the "tracking" preference allows it. It also recolours the action bar and status
 * bar when the "themesenabled" preference is on. Both preference reads use the default
 * SharedPreferences, so this screen sees the same keys that the rest of the app writes there. The
 * options menu comes from the instructions menu resource, and the home item simply goes back.
 */
package com.lormelin.lormelin.CBTAssistant;

import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;

import com.lormelin.lormelin.MyApplication;

import com.google.android.gms.analytics.HitBuilders.ScreenViewBuilder;
import com.google.android.gms.analytics.Tracker;
import app.res.ColorRes;
import app.res.LayoutRes;
import app.res.MenuRes;
import app.res.ScreenTracker;

public class Instructions extends AppCompatActivity {
	
	/**
	 * Reads the integer "theme" preference and, for values 1 to 11, paints the action bar with
	 * that theme's action-bar colour and the status bar with its status-bar colour. Any other
	 * value matches no branch and leaves the activity's own colours untouched: the default 0 for a
	 * missing key, a negative number, or a stored 12 all change nothing. Adding a theme means
	 * adding a branch here and a matching pair of colour resources.
	 */
	public void applyThemeColors(){
		//applying themes
		final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getBaseContext());
		
		int themeValue = prefs.getInt("theme", 0);
		
		if (themeValue==1){
        	
 		    // The action bar takes a drawable, so the resolved colour is wrapped in a
 		    // ColorDrawable, while the status bar takes the raw colour int.
 		    getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(ColorRes.theme1ActionBar)));
 		    getWindow().setStatusBarColor(getResources().getColor(ColorRes.theme1StatusBar));

        }
		
		else if (themeValue==2){
			 getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(ColorRes.theme2ActionBar)));
			 getWindow().setStatusBarColor(getResources().getColor(ColorRes.theme2StatusBar));
		}
		
		else if (themeValue==3){
			 getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(ColorRes.theme3ActionBar)));
			 getWindow().setStatusBarColor(getResources().getColor(ColorRes.theme3StatusBar));
		}
		
		else if (themeValue==4){
			 getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(ColorRes.theme4ActionBar)));
			 getWindow().setStatusBarColor(getResources().getColor(ColorRes.theme4StatusBar));
		}
		else if (themeValue==5){
			 getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(ColorRes.theme5ActionBar)));
			 getWindow().setStatusBarColor(getResources().getColor(ColorRes.theme5StatusBar));
		}
		else if (themeValue==6){
			 getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(ColorRes.theme6ActionBar)));
			 getWindow().setStatusBarColor(getResources().getColor(ColorRes.theme6StatusBar));
		}
		else if (themeValue==7){
			 getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(ColorRes.theme7ActionBar)));
			 getWindow().setStatusBarColor(getResources().getColor(ColorRes.theme7StatusBar));
		}
		else if (themeValue==8){
			 getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(ColorRes.theme8ActionBar)));
			 getWindow().setStatusBarColor(getResources().getColor(ColorRes.theme8StatusBar));
		}
		else if (themeValue==9){
			 getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(ColorRes.theme9ActionBar)));
			 getWindow().setStatusBarColor(getResources().getColor(ColorRes.theme9StatusBar));
		}
		else if (themeValue==10){
			 getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(ColorRes.theme10ActionBar)));
			 getWindow().setStatusBarColor(getResources().getColor(ColorRes.theme10StatusBar));
		}
		else if (themeValue==11){
			 getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(ColorRes.theme11ActionBar)));
			 getWindow().setStatusBarColor(getResources().getColor(ColorRes.theme11StatusBar));
		}
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	
		// The layout is set before the theme step below, which styles the action bar and window.
		setContentView(LayoutRes.instructions);
		
		// Reports "SelveRiaInstructions" to ScreenTracker on every creation, whatever the
		// "tracking" preference checked below says.
		new ScreenTracker(Instructions.this).trackScreen("SelveRiaInstructions");
		
		
		final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getBaseContext());
		
		// Themes are opt-in: with no stored value the flag reads false and the default colours
		// stay.
		if (prefs.getBoolean("themesenabled", false)){
			applyThemeColors();
        }
		// Tracking is opt-out: a missing "tracking" key reads true, so the hit is sent unless
		// false has been stored.
		if (prefs.getBoolean("tracking", true)){
			Tracker tracker = ((MyApplication) getApplication()).getTracker();
			Log.i("tracking", "Setting screen name: " + getClass().getSimpleName());
	        // The screen name is set on the shared tracker before sending, so the hit built next
	        // carries "CBT Instructions"; the log line above shows the class name, not this label.
	        tracker.setScreenName( "CBT Instructions");
	        // An empty ScreenViewBuilder is enough, because the tracker adds the screen name set
	        // just above.
	        tracker.send(new ScreenViewBuilder().build());
		}
	
		
	}
	
	@Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(MenuRes.instructions, menu);
        // Returning true lets the inflated menu be shown.
        return true;
    }
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		  // Handle presses on the action bar items
		  switch (item.getItemId()) {
		  
		  // The home item acts exactly like the back key, returning to whichever screen was below
		  // rather than to a fixed parent.
		  case android.R.id.home:
			    onBackPressed();
			    return true;
		  default:
		   // Other items fall through to the default AppCompatActivity handling.
		   return super.onOptionsItemSelected(item);
		   
		  }
	}
	
	
}
