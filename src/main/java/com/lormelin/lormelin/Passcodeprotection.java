/*
 * Activity that either creates or removes the app passcode. onCreate chooses the mode by whether
 * the "PASSWORD" preferences hold a value other than -1 under "password". In remove mode, entering
 * the stored number writes -1 back. In create mode a TextWatcher gates the action button by
 * length, and PasscodeSetupListener or EnterKeyListener start the confirmation chain that ends in
 * saving. onPause and onResume share a timestamp in MyApplication so that LoginActivity is shown
 * after a pause longer than a minute while a passcode is set.
 */
package com.lormelin.lormelin;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import app.res.ColorRes;
import app.res.DrawableRes;
import app.res.LayoutRes;
import app.res.MenuRes;
import app.res.ResourceIds;
import app.res.StringRes;

public class Passcodeprotection extends androidx.appcompat.app.AppCompatActivity {

	/**
	 * Recolours the action bar, status bar and both buttons for themes 1 to 11, read from the
	 * "theme" key of the default preferences. The default 0, or any other value, leaves the
	 * layout's own look.
	 */
	public void applyTheme(){

		// Fetch theme information
		SharedPreferences sharedpreferences = PreferenceManager.getDefaultSharedPreferences(getBaseContext());
		int themeSelected = sharedpreferences.getInt("theme", 0);

		// Get references to UI elements
		Button btnSubmit = findViewById(ResourceIds.passcodeActionButton);

		// Both buttons receive the same background drawable in each branch below.
		Button btnCancel = findViewById(ResourceIds.passcodeCancelButton);

		// Apply selected theme
		if(themeSelected == 1){
			// Theme 1
			getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(ColorRes.theme1ActionBar)));
			// Each branch sets the same four things, using that theme's numbered colour and
			// drawable resources.
			getWindow().setStatusBarColor(getResources().getColor(ColorRes.theme1StatusBar));
			btnCancel.setBackground(getResources().getDrawable(DrawableRes.theme1Button));
			btnSubmit.setBackground(getResources().getDrawable(DrawableRes.theme1Button));
		}
		else if(themeSelected == 2){
			// Theme 2
			getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(ColorRes.theme2ActionBar)));
			getWindow().setStatusBarColor(getResources().getColor(ColorRes.theme2StatusBar));
			btnCancel.setBackground(getResources().getDrawable(DrawableRes.theme2Button));
			btnSubmit.setBackground(getResources().getDrawable(DrawableRes.theme2Button));
		}
		else if(themeSelected == 3){
			// Theme 3
			getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(ColorRes.theme3ActionBar)));
			getWindow().setStatusBarColor(getResources().getColor(ColorRes.theme3StatusBar));
			btnCancel.setBackground(getResources().getDrawable(DrawableRes.theme3Button));
			btnSubmit.setBackground(getResources().getDrawable(DrawableRes.theme3Button));
		}
		else if(themeSelected == 4){
			// Theme 4
			getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(ColorRes.theme4ActionBar)));
			getWindow().setStatusBarColor(getResources().getColor(ColorRes.theme4StatusBar));
			btnCancel.setBackground(getResources().getDrawable(DrawableRes.theme4Button));
			btnSubmit.setBackground(getResources().getDrawable(DrawableRes.theme4Button));
		}
		else if(themeSelected == 5){
			// Theme 5
			getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(ColorRes.theme5ActionBar)));
			getWindow().setStatusBarColor(getResources().getColor(ColorRes.theme5StatusBar));
			btnCancel.setBackground(getResources().getDrawable(DrawableRes.theme5Button));
			btnSubmit.setBackground(getResources().getDrawable(DrawableRes.theme5Button));
		}
		else if(themeSelected == 6){
			// Theme 6
			getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(ColorRes.theme6ActionBar)));
			getWindow().setStatusBarColor(getResources().getColor(ColorRes.theme6StatusBar));
			btnCancel.setBackground(getResources().getDrawable(DrawableRes.theme6Button));
			btnSubmit.setBackground(getResources().getDrawable(DrawableRes.theme6Button));
		}
		else if(themeSelected == 7){
			// Theme 7
			getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(ColorRes.theme7ActionBar)));
			getWindow().setStatusBarColor(getResources().getColor(ColorRes.theme7StatusBar));
			btnCancel.setBackground(getResources().getDrawable(DrawableRes.theme7Button));
			btnSubmit.setBackground(getResources().getDrawable(DrawableRes.theme7Button));
		}
		else if(themeSelected == 8){
			// Theme 8
			getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(ColorRes.theme8ActionBar)));
			getWindow().setStatusBarColor(getResources().getColor(ColorRes.theme8StatusBar));
			btnCancel.setBackground(getResources().getDrawable(DrawableRes.theme8Button));
			btnSubmit.setBackground(getResources().getDrawable(DrawableRes.theme8Button));
		}
		else if(themeSelected == 9){
			// Theme 9
			getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(ColorRes.theme9ActionBar)));
			getWindow().setStatusBarColor(getResources().getColor(ColorRes.theme9StatusBar));
			btnCancel.setBackground(getResources().getDrawable(DrawableRes.theme9Button));
			btnSubmit.setBackground(getResources().getDrawable(DrawableRes.theme9Button));
		}
		else if(themeSelected == 10){
			// Theme 10
			getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(ColorRes.theme10ActionBar)));
			getWindow().setStatusBarColor(getResources().getColor(ColorRes.theme10StatusBar));
			btnCancel.setBackground(getResources().getDrawable(DrawableRes.theme10Button));
			btnSubmit.setBackground(getResources().getDrawable(DrawableRes.theme10Button));
		}
		else if(themeSelected == 11){
			// Theme 11
			getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(ColorRes.theme11ActionBar)));
			getWindow().setStatusBarColor(getResources().getColor(ColorRes.theme11StatusBar));
			btnCancel.setBackground(getResources().getDrawable(DrawableRes.theme11Button));
			btnSubmit.setBackground(getResources().getDrawable(DrawableRes.theme11Button));
		}

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout must be set before the findViewById calls below and before applyTheme, which
		// looks up the two buttons.
		setContentView(LayoutRes.passcodeLayout);

		final TextView titleText = (TextView)findViewById(ResourceIds.passcodeTitle);
		final Button cancelButton = (Button)findViewById(ResourceIds.passcodeCancelButton);
		final Button actionButton = (Button)findViewById(ResourceIds.passcodeActionButton);
		final EditText passcodeInput = (EditText)findViewById(ResourceIds.passcodeInput);
		// The default preferences hold display and tracking settings; the passcode itself lives in
		// the separate "PASSWORD" file opened below.
		SharedPreferences sharedpreferences = PreferenceManager.getDefaultSharedPreferences(getBaseContext());

		// Apply theme from preference
		if(sharedpreferences.getBoolean("themesenabled", false)){
			// Runs only when "themesenabled" is true; it defaults to false.
			applyTheme();
		}

		// Screen views are sent unless "tracking" is explicitly false, since the default is true.
		if(sharedpreferences.getBoolean("tracking",true)) {
			// The cast requires the app's Application class to be MyApplication, which supplies
			// the tracker.
			com.google.android.gms.analytics.Tracker t = ((MyApplication) getApplication()).getTracker();
			Log.i("tracking", "Setting screen name: " + getClass().getSimpleName());
			t.setScreenName(getClass().getSimpleName());
			t.send(new com.google.android.gms.analytics.HitBuilders.ScreenViewBuilder().build());
		}

    	// Declared without a value and assigned once below; being final lets the anonymous
    	// listeners capture it.
    	final SharedPreferences.Editor editor;
    	
    	// Return to previous activity
    	cancelButton.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				// finish() leaves the stored passcode unchanged.
				finish();
			}
		});
    
    	
    	// MODE_PRIVATE keeps the file to this app. A value of -1 under "password" means no
    	// passcode is set.
    	SharedPreferences sharedPrefs = getSharedPreferences("PASSWORD", Context.MODE_PRIVATE);
    	editor = sharedPrefs.edit();
    	
    	// If passcode already set, entering it removes it
    	if(sharedPrefs.getInt("password", -1)!=-1){
    		// Read once and captured by both listeners below, so later changes to the stored value
    		// are not seen by this screen instance.
    		final int savedPass = sharedPrefs.getInt("password", -1);
    	
    	
	    	titleText.setText(getResources().getString(StringRes.enterPasscodeTitle));
	    	actionButton.setText(getResources().getString(StringRes.enterButton));
	    	
	    	actionButton.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					int givenPass = -1;
					try {
						
						// givenPass stays -1 when the text does not parse. This branch runs only
						// when savedPass is not -1, so such input always goes to the
						// wrong-passcode branch.
						givenPass = Integer.parseInt(passcodeInput.getText().toString());
						
					}
					catch(Exception e){
						
						
						
					}
					
					if(givenPass==savedPass){
						// Writing -1 is how this class and onResume mark the passcode as removed.
						editor.putInt("password", -1);
						editor.commit();
						Intent i =new Intent(Passcodeprotection.this, Settings.class);
						// If Settings is already in the task, CLEAR_TOP closes the activities
						// above it, this one included.
						i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
						startActivity(i);
						
						
					}
					else {
						
						// A wrong entry clears the field, and the same listeners stay in place for
						// the next attempt.
						titleText.setText(getResources().getString(StringRes.wrongPasscodeMessage));
						passcodeInput.setText("");
				
					}
					
				}
			});
	    	
	    	
	    	passcodeInput.setOnKeyListener(new View.OnKeyListener() {
			
	    		public boolean onKey(View v, int keyCode, KeyEvent event) {
	    			
					// Only the Enter key-down is handled; other keys return false so the EditText
					// still receives typing.
					if ((event.getAction() == KeyEvent.ACTION_DOWN) && (keyCode == KeyEvent.KEYCODE_ENTER)) {
						
						int givenPass = -1;
						try {
							
							givenPass = Integer.parseInt(passcodeInput.getText().toString());
							
						}
						catch(Exception e){
							
							
							
						}
						
						if(givenPass==savedPass){
							editor.putInt("password", -1);
							editor.commit();
							// The key path removes the passcode and only closes this screen, while
							// the button path opens Settings.
							finish();
							
						}
						else {
							
							titleText.setText(getResources().getString(StringRes.wrongPasscodeMessage));
							passcodeInput.setText("");
					
						}
						
		
						return true;
					}
					
					return false;
					
				}    		
	    	});
    	}
    	else {
    		titleText.setText(getResources().getString(StringRes.createPasscodeTitle));
	    	actionButton.setText(getResources().getString(StringRes.nextButton));
	    	
	    	// The button starts disabled because the field starts empty; the watcher below enables
	    	// it once the length is valid.
	    	actionButton.setEnabled(false);
	    	actionButton.setTextColor(getResources().getColor(ColorRes.disabledText));
	    	
    		final TextWatcher watcher = new TextWatcher() {

			    public void afterTextChanged(Editable s) {}

			    public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

			    // Runs on every edit, including programmatic setText calls, which is why the
			    // listeners remove it before clearing the field for confirmation.
			    public void onTextChanged(CharSequence s, int start, int before, int count) {
			       
			    	int passLength = s.length();
			    	
			    	// For example, 3 characters shows the too-short message, 10 shows the too-long
			    	// one, and 4 through 9 enable the button with the valid message.
			    	if(passLength<4){
			    		
			    		actionButton.setEnabled(false);
				    	actionButton.setTextColor(getResources().getColor(ColorRes.disabledText));
				    	
			    		titleText.setText(getResources().getString(StringRes.passcodeTooShort));
			    	}
			    	else if(passLength>9){
			    		
			    		actionButton.setEnabled(false);
				    	actionButton.setTextColor(getResources().getColor(ColorRes.disabledText));
				    	
				    	titleText.setText(getResources().getString(StringRes.passcodeTooLong));
			    	}
			    	else {
			    		
			    		actionButton.setEnabled(true);
				    	actionButton.setTextColor(getResources().getColor(ColorRes.enabledText));
				    	
				    	titleText.setText(getResources().getString(StringRes.passcodeValid));
			    		
			    	}
			    	
			    	
			    }
			};
    	    
			// Added before the listeners below receive the watcher, so they can remove it at the
			// confirmation step.
			passcodeInput.addTextChangedListener(watcher);
			
							
			
			// Both listeners get the same widgets and editor, so whichever of the button or Enter
			// ends the first entry drives the rest of the flow.
			actionButton.setOnClickListener(new PasscodeSetupListener(this, actionButton, titleText, passcodeInput, watcher, editor, cancelButton));
			passcodeInput.setOnKeyListener(new EnterKeyListener(this, passcodeInput, actionButton, titleText, watcher, editor, cancelButton));
    	}		
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(MenuRes.passcodeMenu, menu);
		// Returning true makes the inflated menu visible.
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		int id = item.getItemId();

		//noinspection SimplifiableIfStatement
		if (id == ResourceIds.passcodeMenuItem) {
			// The passcode menu item is consumed with no action.
			return true;
		}

		return super.onOptionsItemSelected(item);
	}

	@Override
	public void onPause() {
		super.onPause();
		MyApplication myApplication = (MyApplication) getApplication();
		// Records when the screen was left; onResume measures the gap from this shared value.
		myApplication.startTime = System.currentTimeMillis();
	}

	@Override
	public void onResume() {
		super.onResume();
		MyApplication myApplication = (MyApplication) getApplication();
		// 1000*60*1 is 60000 ms. After a pause longer than one minute, and only if a passcode is
		// stored, LoginActivity is started on top of this screen.
		if(System.currentTimeMillis() - myApplication.startTime > 1000*60*1 &&
				getSharedPreferences("PASSWORD", Context.MODE_PRIVATE).getInt("password", -1) != -1) {
			//can show login screen
			startActivity(new Intent(this, LoginActivity.class));
		}
	}

}
