/*
 * Shows the descriptions of cognitive distortions as a static screen. onCreate reports the screen
 * label to ScreenTracker, sets the layout, turns on the action bar's up arrow, and applies a
 * colour theme only when the "themesenabled" preference is set. Presses on that up arrow come back
 * through onOptionsItemSelected and return to the previous screen. No analytics Tracker call or
 * options menu is made here.
 */
package com.lormelin.lormelin.CBTAssistant;

import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;

import app.res.ColorRes;
import app.res.LayoutRes;
import app.res.ScreenTracker;

public class InstructionsCognitiveDistortions extends AppCompatActivity {
	
	/**
	 * Uses the same mapping as the instructions screen: a "theme" value from 1 to 11 selects a
	 * matching action-bar and status-bar colour pair. Anything else, such as the default 0, leaves
	 * the default colours. Both copies must change together when a theme is added, or the two
	 * screens will show different colours for the same setting.
	 */
	public void applyThemeColors(){
		//applying themes
		final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getBaseContext());
		
		int themeValue = prefs.getInt("theme", 0);
		
		if (themeValue==1){
        	
 		    // The action bar takes the colour wrapped as a drawable, while the status bar takes
 		    // the plain colour int.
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
		
		// Reports "SelveRiaDistortionsDescriptions" on each creation, before the layout is set,
		// with no preference check.
		new ScreenTracker(InstructionsCognitiveDistortions.this).trackScreen("SelveRiaDistortionsDescriptions");
		
		setContentView(LayoutRes.instructionsCognitiveDistortions);
		
		// Shows the up arrow; its press arrives as android.R.id.home in onOptionsItemSelected
		// below.
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		
		// The default preferences hold the "themesenabled" flag; when the key is absent it reads
		// false and no theme colours are applied.
		final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getBaseContext());

        //applying themes
        if (prefs.getBoolean("themesenabled", false)){
			// Runs after the layout and the up-arrow setup, so the action bar being recoloured is
			// already in place.
			applyThemeColors();
        }
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		  // Handle presses on the action bar items
		  switch (item.getItemId()) {
		  
		  case android.R.id.home:
			    // Going back instead of starting an explicit parent returns the user to whichever
			    // screen opened this one.
			    onBackPressed();
			    return true;
		  default:
		   // All other items go to the default AppCompatActivity handling.
		   return super.onOptionsItemSelected(item);
		   
		  }
	}
	
	
}
