/*
 * Adds a new entry or edits an existing one in a list of up to 30 named entries, each with a
 * description, kept in the private SharedPreferences file "Activities". Entry n lives under the
 * keys ACTIVITYn and ACTIVITYDESCn, and n is a slot number from 1 to 30. The launching Intent's
 * "ADDNEWEXTRA" extra picks the mode. A value of 0 fills the lowest empty slot, and a value from 1
 * to 30 prefills and then overwrites that one slot. onCreate builds a custom action bar with save
 * and cancel buttons, optionally recolors the bars from the default preferences, and reports the
 * screen to analytics. The save listener checks the name, commits both strings, and then opens the
 * Edit screen.
 */
package com.lormelin.lormelin.ReMotivate;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.lormelin.lormelin.MyApplication;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import app.res.ColorRes;
import app.res.LayoutRes;
import app.res.ResourceIds;
import app.res.ScreenTracker;
import app.res.StringRes;

/**
 * Declares no fields. Everything it uses comes from SharedPreferences, the launching Intent, or
 * final locals in onCreate that the two click listeners capture.
 */
public class AddNewActivity extends AppCompatActivity {


	/**
	 * Recolors the action bar background and the status bar from the int "theme" in the default
	 * preferences. Values 1 to 11 each choose one light color and one dark color, and any other
	 * value leaves both bars as the app theme draws them. It needs the support action bar to
	 * exist, and onCreate calls it only when "themesenabled" is true.
	 */
	public void applyThemeColors(){
    // APPLY THEME COLORS
    SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(getBaseContext());
    // The default is 0 when nothing is stored, and 0 matches no branch below. A fresh install with
    // themes enabled therefore keeps the declared colors.
    int theme = preferences.getInt("theme", 0);
    if(theme == 1){
        // Each branch sets a pair: a ColorDrawable for the bar and the matching darker shade for
        // the status bar. For the first four values the resource index counts down, so theme 1
        // uses android_4, theme 2 uses android_3, and theme 4 uses android_1.
        getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(ColorRes.android_4)));
        // getColor turns the color resource id into a packed ARGB int. Window.setStatusBarColor
        // exists from API level 21 on.
        getWindow().setStatusBarColor(getResources().getColor(ColorRes.android_4_d));
    } else if(theme == 2){
        getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(ColorRes.android_3)));
        getWindow().setStatusBarColor(getResources().getColor(ColorRes.android_3_d));
    } else if(theme == 3){
        getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(ColorRes.android_2)));
        getWindow().setStatusBarColor(getResources().getColor(ColorRes.android_2_d));
    } else if(theme == 4){
        getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(ColorRes.android_1)));
        getWindow().setStatusBarColor(getResources().getColor(ColorRes.android_1_d));
    } else if(theme == 5){
        // From theme 5 on, the pairs use named palette colors rather than android_n ids, and each
        // one keeps a separate dark variant for the status bar.
        getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(ColorRes.yellow)));
        getWindow().setStatusBarColor(getResources().getColor(ColorRes.yellow_d));
    } else if(theme == 6){
        getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(ColorRes.Orchid)));
        getWindow().setStatusBarColor(getResources().getColor(ColorRes.orchiddark));
    } else if(theme == 7){
        // Theme 7 returns to the android_n naming, with android_7 and android_7_d as its pair.
        getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(ColorRes.android_7)));
        getWindow().setStatusBarColor(getResources().getColor(ColorRes.android_7_d));
    }
    else if(theme == 8){
        getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(ColorRes.RockBlue)));
        getWindow().setStatusBarColor(getResources().getColor(ColorRes.RockBlueDark));
    } else if(theme == 9){
        getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(ColorRes.EasternBlue)));
        getWindow().setStatusBarColor(getResources().getColor(ColorRes.EasternBlueDark));
    } else if(theme == 10){
        getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(ColorRes.BurntSienna)));
        getWindow().setStatusBarColor(getResources().getColor(ColorRes.BurntSiennaDark));
    }
    else if(theme == 11){
        // 11 is the highest value handled. A stored 12 or any negative number falls through every
        // test and changes nothing, just like 0.
        getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(ColorRes.Discord)));
        getWindow().setStatusBarColor(getResources().getColor(ColorRes.DiscordDark));
    }
    }


  @Override
  protected void onCreate(Bundle savedInstanceState) {
    // super.onCreate runs first so the AppCompat delegate and its action bar are in place before
    // getSupportActionBar is called on the next line.
    super.onCreate(savedInstanceState);

	// The inflater comes from the action bar's themed context, so the inflated bar layout resolves
	// its attributes against the action bar theme and not against the window theme.
	LayoutInflater li = (LayoutInflater) getSupportActionBar().getThemedContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    // Inflating with a null parent drops the root's layout_ attributes. That is why an explicit
    // MATCH_PARENT by MATCH_PARENT LayoutParams is built for setCustomView below.
    View viewLi = li.inflate(LayoutRes.app_bar, null);

	ScreenTracker screenTracker = new ScreenTracker(this);
    // This runs every time the screen opens, whatever the "tracking" preference says. It uses the
    // fixed name "ActivitiesAddNew", while the analytics block below sends the class's simple
    // name.
    screenTracker.trackScreen("ActivitiesAddNew");

    // Custom action bar view with save and cancel buttons
    ActionBar ab = getSupportActionBar();
    // The first argument is the value and the second is the mask: only the bits in the mask
    // change. Here the custom view is switched on, the title and the home icon are switched off,
    // and flags outside the mask keep their current state.
    ab.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM, ActionBar.DISPLAY_SHOW_CUSTOM | ActionBar.DISPLAY_SHOW_TITLE | ActionBar.DISPLAY_SHOW_HOME);
    ActionBar.LayoutParams layoutParams = new ActionBar.LayoutParams(ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.MATCH_PARENT);
	// The custom view fills the bar and holds the save and cancel buttons. It is not part of the
	// content layout, so those buttons are found through viewLi, not through the activity's
	// findViewById.
	ab.setCustomView(viewLi, layoutParams);

    // This sets the home-as-up flag separately. The earlier setDisplayOptions mask did not include
    // that flag and so left it untouched.
    getSupportActionBar().setDisplayHomeAsUpEnabled(true);

    // The content layout has to be set before the findViewById calls below. Without it, those
    // lookups find no views and return null.
    setContentView(LayoutRes.addnewactivity);

	// These are final locals because the prefill switch at the end of onCreate writes into them.
	// The save listener looks up the same two ids again when it is clicked, so both reach the
	// views of this one layout.
	final EditText ActivityName = (EditText) findViewById(ResourceIds.activity_name);
    final EditText ActivityDesc = (EditText) findViewById(ResourceIds.activity_desc);

	// These are the app-wide default preferences, which hold display and tracking flags. They are
	// a different store from the "Activities" file that holds the entries.
	SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(getBaseContext());
    // Themes are off unless the flag has been stored as true. Only then is the stored theme number
    // read and applied.
    boolean themesenabled = preferences.getBoolean("themesenabled", false);
    if(themesenabled){
      applyThemeColors();
    }

	// With no stored value, tracking defaults to true, so analytics reporting is on until the
	// preference is set to false.
	boolean tracking = preferences.getBoolean("tracking", true);
    if(tracking){
	// Get tracker.
    Tracker t = ((MyApplication) getApplication()).getTracker();
    // Set screen name.
    Log.i("tracking", "Setting screen name: " + this.getClass().getSimpleName());
    // getSimpleName gives "AddNewActivity" for this class. Renaming the class changes the screen
    // name that analytics reports.
    String s = this.getClass().getSimpleName();
    t.setScreenName(s);
    // Send a screen view.
    t.send(new HitBuilders.ScreenViewBuilder().build());
    }

	Bundle extras = getIntent().getExtras();
    // Bundle.getInt returns 0 for a missing key, so extras without ADDNEWEXTRA open the screen in
    // add-new mode. The value is final because both the save listener and the prefill switch read
    // it. A value of 0 appends, 1 to 30 edits that slot number, and any other number matches no
    // case in either switch.
    final int activityselector = extras.getInt("ADDNEWEXTRA");

	// save_menu_item0 is searched for inside the inflated bar view, because the button lives there
	// and not in the content layout.
	final View btnSave = viewLi.findViewById(ResourceIds.save_menu_item0);
    btnSave.setOnClickListener(new View.OnClickListener() {

      @Override
      public void onClick(View view) {

              // The views are found again when the click happens, using the same ids as the final
              // locals. This reads whatever the user typed after any prefill.
              EditText ActivityName = (EditText) findViewById(ResourceIds.activity_name);
              EditText ActivityDesc = (EditText) findViewById(ResourceIds.activity_desc);
              // This opens the same "Activities" file that
              // the prefill below reads.
              SharedPreferences settings = getSharedPreferences("Activities", MODE_PRIVATE);
              // This reads all 30 names fresh on every click, so slots filled or cleared elsewhere
              // since the screen opened are seen. A key that was never written reads as "", which
              // is the same as a cleared slot.
              String ACTIVITY1 = settings.getString("ACTIVITY1", "");
              String ACTIVITY2 = settings.getString("ACTIVITY2", "");
              String ACTIVITY3 = settings.getString("ACTIVITY3", "");
              String ACTIVITY4 = settings.getString("ACTIVITY4", "");
              String ACTIVITY5 = settings.getString("ACTIVITY5", "");
              String ACTIVITY6 = settings.getString("ACTIVITY6", "");
              String ACTIVITY7 = settings.getString("ACTIVITY7", "");
              String ACTIVITY8 = settings.getString("ACTIVITY8", "");
              String ACTIVITY9 = settings.getString("ACTIVITY9", "");
              String ACTIVITY10 = settings.getString("ACTIVITY10", "");
              String ACTIVITY11 = settings.getString("ACTIVITY11", "");
              String ACTIVITY12= settings.getString("ACTIVITY12", "");
              String ACTIVITY13 = settings.getString("ACTIVITY13", "");
              String ACTIVITY14 = settings.getString("ACTIVITY14", "");
              String ACTIVITY15 = settings.getString("ACTIVITY15", "");
              String ACTIVITY16 = settings.getString("ACTIVITY16", "");
              String ACTIVITY17 = settings.getString("ACTIVITY17", "");
              String ACTIVITY18 = settings.getString("ACTIVITY18", "");
              String ACTIVITY19 = settings.getString("ACTIVITY19", "");
              String ACTIVITY20 = settings.getString("ACTIVITY20", "");
              String ACTIVITY21 = settings.getString("ACTIVITY21", "");
              String ACTIVITY22= settings.getString("ACTIVITY22", "");
              String ACTIVITY23 = settings.getString("ACTIVITY23", "");
              String ACTIVITY24 = settings.getString("ACTIVITY24", "");
              String ACTIVITY25 = settings.getString("ACTIVITY25", "");
              String ACTIVITY26 = settings.getString("ACTIVITY26", "");
              String ACTIVITY27 = settings.getString("ACTIVITY27", "");
              String ACTIVITY28= settings.getString("ACTIVITY28", "");
              String ACTIVITY29 = settings.getString("ACTIVITY29", "");
              // The slot count of 30 is fixed in four places: these reads, the case 0 chain, the
              // numbered save cases, and the prefill switch. Changing the limit means changing all
              // four together.
              String ACTIVITY30 = settings.getString("ACTIVITY30", "");

              // One editor is created per click. Its puts stay pending until a branch calls
              // commit, so the empty-name path and the all-slots-full path write nothing.
              SharedPreferences.Editor editor = settings.edit();
              // The text is read at click time, so the prefilled value is saved unchanged only if
              // the user left it alone.
              String ActivityNamestring = ActivityName.getText().toString();

              // The message is looked up through the app's string resources, so it follows the
              // device's locale.
              String ans = getResources().getString(StringRes.err_empty_name);

              // Only an exactly empty name is rejected. A name made only of spaces passes and is
              // stored as typed. The description is never checked and may be saved empty.
              if (ActivityNamestring.equals("")) {
                  Toast.makeText(getApplicationContext(), ans, Toast.LENGTH_LONG).show();
              } else {

                  // The switch branches on the mode captured in onCreate. The Intent is not read
                  // again here, so the mode stays fixed for the life of this screen.
                  switch (activityselector) {
                      case 0:
                          // New activity: store it in the first free slot
                          if (ACTIVITY1.equals("")) {
                              // For example, with slots 1 and 2 filled and slot 3 empty, the chain
                              // skips the first two tests and writes ACTIVITY3 and ACTIVITYDESC3.
                              // The lowest empty slot always wins, so a gap left by a cleared slot
                              // is refilled before any higher slot.
                              String ActivityNameString = ActivityName.getText() .toString();
                              String ActivityDescString = ActivityDesc.getText()
                                      .toString();

                              // The name and the description use the same number n, so any reader
                              // pairs ACTIVITYn with ACTIVITYDESCn. Writing them under different
                              // numbers would mismatch the pair.
                              editor.putString("ACTIVITY1", ActivityNameString);
                              editor.putString("ACTIVITYDESC1", ActivityDescString);
                              // commit writes both keys synchronously before startActivity runs,
                              // so later reads of the "Activities" file see the new entry.
                              editor.commit();
                              // The Intent carries no extras, so the Edit screen is not told which
                              // slot was just written.
                              Intent intent = new Intent(getApplicationContext(),
									  Edit.class);
                              startActivity(intent);
                          } else if (ACTIVITY2.equals("")) {
                              String ActivityNameString = ActivityName.getText().toString();
                              String ActivityDescString = ActivityDesc.getText()
                                      .toString();
                              // This is the same sequence as slot 1 with the index 2 in both keys.
                              // Every branch of the chain differs only in that number.
                              editor.putString("ACTIVITY2", ActivityNameString);
                              editor.putString("ACTIVITYDESC2", ActivityDescString);
                              editor.commit();
                              Intent intent = new Intent(getApplicationContext(),
									  Edit.class);
                              startActivity(intent);
                          } else if (ACTIVITY3.equals("")) {
                              String ActivityNameString = ActivityName.getText().toString();
                              String ActivityDescString = ActivityDesc.getText().toString();
                              editor.putString("ACTIVITY3", ActivityNameString);
                              editor.putString("ACTIVITYDESC3", ActivityDescString);
                              editor.commit();
                              Intent intent = new Intent(getApplicationContext(),
									  Edit.class);
                              startActivity(intent);
                          } else if (ACTIVITY4.equals("")) {
                              String ActivityNameString = ActivityName.getText().toString();
                              String ActivityDescString = ActivityDesc.getText().toString();
                              editor.putString("ACTIVITY4", ActivityNameString);
                              editor.putString("ACTIVITYDESC4", ActivityDescString);
                              editor.commit();
                              Intent intent = new Intent(getApplicationContext(),
									  Edit.class);
                              startActivity(intent);
                          } else if (ACTIVITY5.equals("")) {
                              String ActivityNameString = ActivityName.getText().toString();
                              String ActivityDescString = ActivityDesc.getText().toString();
                              editor.putString("ACTIVITY5", ActivityNameString);
                              editor.putString("ACTIVITYDESC5", ActivityDescString);
                              editor.commit();
                              Intent intent = new Intent(getApplicationContext(),
									  Edit.class);
                              startActivity(intent);
                          } else if (ACTIVITY6.equals("")) {
                              String ActivityNameString = ActivityName.getText().toString();
                              String ActivityDescString = ActivityDesc.getText().toString();
                              editor.putString("ACTIVITY6", ActivityNameString);
                              editor.putString("ACTIVITYDESC6", ActivityDescString);
                              editor.commit();
                              Intent intent = new Intent(getApplicationContext(),
									  Edit.class);
                              startActivity(intent);
                          } else if (ACTIVITY7.equals("")) {
                              String ActivityNameString = ActivityName.getText().toString();
                              String ActivityDescString = ActivityDesc.getText().toString();
                              editor.putString("ACTIVITY7", ActivityNameString);
                              editor.putString("ACTIVITYDESC7", ActivityDescString);
                              editor.commit();
                              Intent intent = new Intent(getApplicationContext(),
									  Edit.class);
                              startActivity(intent);
                          } else if (ACTIVITY8.equals("")) {
                              String ActivityNameString = ActivityName.getText().toString();
                              String ActivityDescString = ActivityDesc.getText().toString();
                              editor.putString("ACTIVITY8", ActivityNameString);
                              editor.putString("ACTIVITYDESC8", ActivityDescString);
                              editor.commit();
                              Intent intent = new Intent(getApplicationContext(),
									  Edit.class);
                              startActivity(intent);

                          } else if (ACTIVITY9.equals("")) {
                              String ActivityNameString = ActivityName.getText().toString();
                              String ActivityDescString = ActivityDesc.getText().toString();
                              editor.putString("ACTIVITY9", ActivityNameString);
                              editor.putString("ACTIVITYDESC9", ActivityDescString);
                              editor.commit();
                              Intent intent = new Intent(getApplicationContext(),
									  Edit.class);
                              startActivity(intent);

                          } else if (ACTIVITY10.equals("")) {
                              String ActivityNameString = ActivityName.getText().toString();
                              String ActivityDescString = ActivityDesc.getText().toString();
                              // Keys are compared as whole strings, so ACTIVITY10 and ACTIVITY1
                              // are separate entries even though one name starts with the other.
                              editor.putString("ACTIVITY10", ActivityNameString);
                              editor.putString("ACTIVITYDESC10", ActivityDescString);
                              editor.commit();
                              Intent intent = new Intent(getApplicationContext(),
									  Edit.class);
                              startActivity(intent);

                          } else if (ACTIVITY11.equals("")) {
                              String ActivityNameString = ActivityName.getText().toString();
                              String ActivityDescString = ActivityDesc.getText().toString();
                              editor.putString("ACTIVITY11", ActivityNameString);
                              editor.putString("ACTIVITYDESC11", ActivityDescString);
                              editor.commit();
                              Intent intent = new Intent(getApplicationContext(),
									  Edit.class);
                              startActivity(intent);

                          } else if (ACTIVITY12.equals("")) {
                              String ActivityNameString = ActivityName.getText().toString();
                              String ActivityDescString = ActivityDesc.getText().toString();
                              editor.putString("ACTIVITY12", ActivityNameString);
                              editor.putString("ACTIVITYDESC12", ActivityDescString);
                              editor.commit();
                              Intent intent = new Intent(getApplicationContext(),
									  Edit.class);
                              startActivity(intent);

                          }
                          else if (ACTIVITY13.equals("")) {
                              String ActivityNameString = ActivityName.getText().toString();
                              String ActivityDescString = ActivityDesc.getText().toString();
                              editor.putString("ACTIVITY13", ActivityNameString);
                              editor.putString("ACTIVITYDESC13", ActivityDescString);
                              editor.commit();
                              Intent intent = new Intent(getApplicationContext(),
									  Edit.class);
                              startActivity(intent);

                          }
                          else if (ACTIVITY14.equals("")) {
                              String ActivityNameString = ActivityName.getText().toString();
                              String ActivityDescString = ActivityDesc.getText().toString();
                              editor.putString("ACTIVITY14", ActivityNameString);
                              editor.putString("ACTIVITYDESC14", ActivityDescString);
                              editor.commit();
                              Intent intent = new Intent(getApplicationContext(),
									  Edit.class);
                              startActivity(intent);

                          }
                          else if (ACTIVITY15.equals("")) {
                              String ActivityNameString = ActivityName.getText().toString();
                              String ActivityDescString = ActivityDesc.getText().toString();
                              editor.putString("ACTIVITY15", ActivityNameString);
                              editor.putString("ACTIVITYDESC15", ActivityDescString);
                              editor.commit();
                              Intent intent = new Intent(getApplicationContext(),
									  Edit.class);
                              startActivity(intent);

                          }
                          else if (ACTIVITY16.equals("")) {
                              String ActivityNameString = ActivityName.getText().toString();
                              String ActivityDescString = ActivityDesc.getText().toString();
                              editor.putString("ACTIVITY16", ActivityNameString);
                              editor.putString("ACTIVITYDESC16", ActivityDescString);
                              editor.commit();
                              Intent intent = new Intent(getApplicationContext(),
									  Edit.class);
                              startActivity(intent);

                          }
                          else if (ACTIVITY17.equals("")) {
                              String ActivityNameString = ActivityName.getText().toString();
                              String ActivityDescString = ActivityDesc.getText().toString();
                              editor.putString("ACTIVITY17", ActivityNameString);
                              editor.putString("ACTIVITYDESC17", ActivityDescString);
                              editor.commit();
                              Intent intent = new Intent(getApplicationContext(),
									  Edit.class);
                              startActivity(intent);

                          }
                          else if (ACTIVITY18.equals("")) {
                              String ActivityNameString = ActivityName.getText().toString();
                              String ActivityDescString = ActivityDesc.getText().toString();
                              editor.putString("ACTIVITY18", ActivityNameString);
                              editor.putString("ACTIVITYDESC18", ActivityDescString);
                              editor.commit();
                              Intent intent = new Intent(getApplicationContext(),
									  Edit.class);
                              startActivity(intent);

                          }
                          else if (ACTIVITY19.equals("")) {
                              String ActivityNameString = ActivityName.getText().toString();
                              String ActivityDescString = ActivityDesc.getText().toString();
                              editor.putString("ACTIVITY19", ActivityNameString);
                              editor.putString("ACTIVITYDESC19", ActivityDescString);
                              editor.commit();
                              Intent intent = new Intent(getApplicationContext(),
									  Edit.class);
                              startActivity(intent);

                          }
                          else if (ACTIVITY20.equals("")) {
                              String ActivityNameString = ActivityName.getText().toString();
                              String ActivityDescString = ActivityDesc.getText().toString();
                              // Reaching slot 20 means the first nineteen names all read as
                              // non-empty in this click's snapshot.
                              editor.putString("ACTIVITY20", ActivityNameString);
                              editor.putString("ACTIVITYDESC20", ActivityDescString);
                              editor.commit();
                              Intent intent = new Intent(getApplicationContext(),
									  Edit.class);
                              startActivity(intent);

                          }
                          else if (ACTIVITY21.equals("")) {
                              String ActivityNameString = ActivityName.getText().toString();
                              String ActivityDescString = ActivityDesc.getText().toString();
                              editor.putString("ACTIVITY21", ActivityNameString);
                              editor.putString("ACTIVITYDESC21", ActivityDescString);
                              editor.commit();
                              Intent intent = new Intent(getApplicationContext(),
									  Edit.class);
                              startActivity(intent);

                          }
                          else if (ACTIVITY22.equals("")) {
                              String ActivityNameString = ActivityName.getText().toString();
                              String ActivityDescString = ActivityDesc.getText().toString();
                              editor.putString("ACTIVITY22", ActivityNameString);
                              editor.putString("ACTIVITYDESC22", ActivityDescString);
                              editor.commit();
                              Intent intent = new Intent(getApplicationContext(),
									  Edit.class);
                              startActivity(intent);

                          }
                          else if (ACTIVITY23.equals("")) {
                              String ActivityNameString = ActivityName.getText().toString();
                              String ActivityDescString = ActivityDesc.getText().toString();
                              editor.putString("ACTIVITY23", ActivityNameString);
                              editor.putString("ACTIVITYDESC23", ActivityDescString);
                              editor.commit();
                              Intent intent = new Intent(getApplicationContext(),
									  Edit.class);
                              startActivity(intent);

                          }
                          else if (ACTIVITY24.equals("")) {
                              String ActivityNameString = ActivityName.getText().toString();
                              String ActivityDescString = ActivityDesc.getText().toString();
                              editor.putString("ACTIVITY24", ActivityNameString);
                              editor.putString("ACTIVITYDESC24", ActivityDescString);
                              editor.commit();
                              Intent intent = new Intent(getApplicationContext(),
									  Edit.class);
                              startActivity(intent);

                          }
                          else if (ACTIVITY25.equals("")) {
                              String ActivityNameString = ActivityName.getText().toString();
                              String ActivityDescString = ActivityDesc.getText().toString();
                              editor.putString("ACTIVITY25", ActivityNameString);
                              editor.putString("ACTIVITYDESC25", ActivityDescString);
                              editor.commit();
                              Intent intent = new Intent(getApplicationContext(),
									  Edit.class);
                              startActivity(intent);

                          }
                          else if (ACTIVITY26.equals("")) {
                              String ActivityNameString = ActivityName.getText().toString();
                              String ActivityDescString = ActivityDesc.getText().toString();
                              editor.putString("ACTIVITY26", ActivityNameString);
                              editor.putString("ACTIVITYDESC26", ActivityDescString);
                              editor.commit();
                              Intent intent = new Intent(getApplicationContext(),
									  Edit.class);
                              startActivity(intent);

                          }
                          else if (ACTIVITY27.equals("")) {
                              String ActivityNameString = ActivityName.getText().toString();
                              String ActivityDescString = ActivityDesc.getText().toString();
                              editor.putString("ACTIVITY27", ActivityNameString);
                              editor.putString("ACTIVITYDESC27", ActivityDescString);
                              editor.commit();
                              Intent intent = new Intent(getApplicationContext(),
									  Edit.class);
                              startActivity(intent);

                          }
                          else if (ACTIVITY28.equals("")) {
                              String ActivityNameString = ActivityName.getText().toString();
                              String ActivityDescString = ActivityDesc.getText().toString();
                              editor.putString("ACTIVITY28", ActivityNameString);
                              editor.putString("ACTIVITYDESC28", ActivityDescString);
                              editor.commit();
                              Intent intent = new Intent(getApplicationContext(),
									  Edit.class);
                              startActivity(intent);

                          }
                          else if (ACTIVITY29.equals("")) {
                              String ActivityNameString = ActivityName.getText().toString();
                              String ActivityDescString = ActivityDesc.getText().toString();
                              editor.putString("ACTIVITY29", ActivityNameString);
                              editor.putString("ACTIVITYDESC29", ActivityDescString);
                              editor.commit();
                              Intent intent = new Intent(getApplicationContext(),
									  Edit.class);
                              startActivity(intent);

                          }
                          else if (ACTIVITY30.equals("")) {
                              String ActivityNameString = ActivityName.getText().toString();
                              String ActivityDescString = ActivityDesc.getText().toString();
                              // This is the last slot the chain checks. A non-empty ACTIVITY30
                              // together with 1 to 29 all taken leads to the slots-full message
                              // below.
                              editor.putString("ACTIVITY30", ActivityNameString);
                              editor.putString("ACTIVITYDESC30", ActivityDescString);
                              editor.commit();
                              Intent intent = new Intent(getApplicationContext(),
									  Edit.class);
                              startActivity(intent);

                          } else {
                              // This uses the resource-id overload of Toast.makeText. Nothing is
                              // committed and no screen is started, so the user stays here with
                              // the typed text.
                              Toast.makeText(getApplicationContext(), StringRes.err_slots_full, Toast.LENGTH_LONG).show();
                          }
                          // Each branch of the chain saves at most once, so at most one slot
                          // changes per click; with all 30 taken it only says so.
                          break;

                      // Edit mode for slot 1 overwrites both keys whether or not the slot held
                      // anything. The emptiness test that case 0 uses is not applied here.
                      case 1:
                          {
                              String ActivityNameString = ActivityName.getText().toString();
                              String ActivityDescString = ActivityDesc.getText().toString();
                              // The description field's full text replaces the stored one.
                              // Clearing the field therefore stores "" for ACTIVITYDESC1.
                              editor.putString("ACTIVITY1", ActivityNameString);
                              editor.putString("ACTIVITYDESC1", ActivityDescString);

                              // commit runs before Edit starts, as in the add path, so the next
                              // screen reads the updated pair.
                              editor.commit();
                              Intent intent = new Intent(getApplicationContext(),
							   Edit.class);
                              // Every numbered case ends by opening Edit with an Intent that has
                              // no extras, exactly like the add path.
                              startActivity(intent);
                          }
                          break;

                      // Selector 2 maps to ACTIVITY2 and ACTIVITYDESC2. Each numbered case n
                      // writes the keys ending in n and nothing else.
                      case 2:
                          {
                              String ActivityNameString = ActivityName.getText().toString();
                              String ActivityDescString = ActivityDesc.getText().toString();
                              editor.putString("ACTIVITY2", ActivityNameString);
                              editor.putString("ACTIVITYDESC2", ActivityDescString);
                              editor.commit();
                              Intent intent = new Intent(getApplicationContext(),
									  Edit.class);
                              startActivity(intent);

                          }
                          break;

                      case 3:
                          {
                              String ActivityNameString = ActivityName.getText().toString();
                              String ActivityDescString = ActivityDesc.getText().toString();
                              editor.putString("ACTIVITY3", ActivityNameString);
                              editor.putString("ACTIVITYDESC3", ActivityDescString);
                              editor.commit();
                              Intent intent = new Intent(getApplicationContext(),
									  Edit.class);
                              startActivity(intent);

                          }
                          break;

                      case 4:
                          {
                              String ActivityNameString = ActivityName.getText().toString();
                              String ActivityDescString = ActivityDesc.getText().toString();
                              editor.putString("ACTIVITY4", ActivityNameString);
                              editor.putString("ACTIVITYDESC4", ActivityDescString);
                              editor.commit();
                              Intent intent = new Intent(getApplicationContext(),
									  Edit.class);
                              startActivity(intent);

                          }
                          break;

                      case 5:
                          {
                              String ActivityNameString = ActivityName.getText().toString();
                              String ActivityDescString = ActivityDesc.getText().toString();
                              editor.putString("ACTIVITY5", ActivityNameString);
                              editor.putString("ACTIVITYDESC5", ActivityDescString);
                              editor.commit();
                              Intent intent = new Intent(getApplicationContext(),
									  Edit.class);
                              startActivity(intent);

                          }
                          break;

                      case 6:
                          {
                              String ActivityNameString = ActivityName.getText().toString();
                              String ActivityDescString = ActivityDesc.getText().toString();
                              editor.putString("ACTIVITY6", ActivityNameString);
                              editor.putString("ACTIVITYDESC6", ActivityDescString);
                              editor.commit();
                              Intent intent = new Intent(getApplicationContext(),
									  Edit.class);
                              startActivity(intent);

                          }
                          break;

                      case 7:
                          {
                              String ActivityNameString = ActivityName.getText().toString();
                              String ActivityDescString = ActivityDesc.getText().toString();
                              editor.putString("ACTIVITY7", ActivityNameString);
                              editor.putString("ACTIVITYDESC7", ActivityDescString);
                              editor.commit();
                              Intent intent = new Intent(getApplicationContext(),
									  Edit.class);
                              startActivity(intent);

                          }
                          break;

                      case 8:
                          {
                              String ActivityNameString = ActivityName.getText().toString();
                              String ActivityDescString = ActivityDesc.getText().toString();
                              editor.putString("ACTIVITY8", ActivityNameString);
                              editor.putString("ACTIVITYDESC8", ActivityDescString);
                              editor.commit();
                              Intent intent = new Intent(getApplicationContext(),
									  Edit.class);
                              startActivity(intent);

                          }
                          break;

                      case 9:
                          {
                              String ActivityNameString = ActivityName.getText().toString();
                              String ActivityDescString = ActivityDesc.getText().toString();
                              editor.putString("ACTIVITY9", ActivityNameString);
                              editor.putString("ACTIVITYDESC9", ActivityDescString);
                              editor.commit();
                              Intent intent = new Intent(getApplicationContext(),
									  Edit.class);
                              startActivity(intent);

                          }
                          break;

                      // For selector 10, both keys end in "10". The case label and the key suffix
                      // must stay equal, or an edit would land in a different slot from the one
                      // prefilled.
                      case 10:
                          {
                              String ActivityNameString = ActivityName.getText().toString();
                              String ActivityDescString = ActivityDesc.getText().toString();
                              editor.putString("ACTIVITY10", ActivityNameString);
                              editor.putString("ACTIVITYDESC10", ActivityDescString);
                              editor.commit();
                              Intent intent = new Intent(getApplicationContext(),
									  Edit.class);
                              startActivity(intent);

                          }
                          break;

                      case 11:
                          {
                              String ActivityNameString = ActivityName.getText().toString();
                              String ActivityDescString = ActivityDesc.getText().toString();
                              editor.putString("ACTIVITY11", ActivityNameString);
                              editor.putString("ACTIVITYDESC11", ActivityDescString);
                              editor.commit();
                              Intent intent = new Intent(getApplicationContext(),
									  Edit.class);
                              startActivity(intent);

                          }
                          break;

                      case 12:
                          {
                              String ActivityNameString = ActivityName.getText().toString();
                              String ActivityDescString = ActivityDesc.getText().toString();
                              editor.putString("ACTIVITY12", ActivityNameString);
                              editor.putString("ACTIVITYDESC12", ActivityDescString);
                              editor.commit();
                              Intent intent = new Intent(getApplicationContext(),
									  Edit.class);
                              startActivity(intent);

                          }
                          break;
                      case 13:
                          {
                              String ActivityNameString = ActivityName.getText().toString();
                              String ActivityDescString = ActivityDesc.getText().toString();
                              editor.putString("ACTIVITY13", ActivityNameString);
                              editor.putString("ACTIVITYDESC13", ActivityDescString);
                              editor.commit();
                              Intent intent = new Intent(getApplicationContext(),
									  Edit.class);
                              startActivity(intent);

                          }
                          break;
                      case 14:
                          {
                              String ActivityNameString = ActivityName.getText().toString();
                              String ActivityDescString = ActivityDesc.getText().toString();
                              editor.putString("ACTIVITY14", ActivityNameString);
                              editor.putString("ACTIVITYDESC14", ActivityDescString);
                              editor.commit();
                              Intent intent = new Intent(getApplicationContext(),
									  Edit.class);
                              startActivity(intent);

                          }
                          break;
                      case 15:
                          {
                              String ActivityNameString = ActivityName.getText().toString();
                              String ActivityDescString = ActivityDesc.getText().toString();
                              editor.putString("ACTIVITY15", ActivityNameString);
                              editor.putString("ACTIVITYDESC15", ActivityDescString);
                              editor.commit();
                              Intent intent = new Intent(getApplicationContext(),
									  Edit.class);
                              startActivity(intent);

                          }
                          break;
                      case 16:
                          {
                              String ActivityNameString = ActivityName.getText().toString();
                              String ActivityDescString = ActivityDesc.getText().toString();
                              editor.putString("ACTIVITY16", ActivityNameString);
                              editor.putString("ACTIVITYDESC16", ActivityDescString);
                              editor.commit();
                              Intent intent = new Intent(getApplicationContext(),
									  Edit.class);
                              startActivity(intent);

                          }
                          break;
                      case 17:
                          {
                              String ActivityNameString = ActivityName.getText().toString();
                              String ActivityDescString = ActivityDesc.getText().toString();
                              editor.putString("ACTIVITY17", ActivityNameString);
                              editor.putString("ACTIVITYDESC17", ActivityDescString);
                              editor.commit();
                              Intent intent = new Intent(getApplicationContext(),
									  Edit.class);
                              startActivity(intent);

                          }
                          break;
                      case 18:
                          {
                              String ActivityNameString = ActivityName.getText().toString();
                              String ActivityDescString = ActivityDesc.getText().toString();
                              editor.putString("ACTIVITY18", ActivityNameString);
                              editor.putString("ACTIVITYDESC18", ActivityDescString);
                              editor.commit();
                              Intent intent = new Intent(getApplicationContext(),
									  Edit.class);
                              startActivity(intent);

                          }
                          break;
                      case 19:
                          {
                              String ActivityNameString = ActivityName.getText().toString();
                              String ActivityDescString = ActivityDesc.getText().toString();
                              editor.putString("ACTIVITY19", ActivityNameString);
                              editor.putString("ACTIVITYDESC19", ActivityDescString);
                              editor.commit();
                              Intent intent = new Intent(getApplicationContext(),
									  Edit.class);
                              startActivity(intent);

                          }
                          break;
                      case 20:
                          {
                              String ActivityNameString = ActivityName.getText().toString();
                              String ActivityDescString = ActivityDesc.getText().toString();
                              editor.putString("ACTIVITY20", ActivityNameString);
                              editor.putString("ACTIVITYDESC20", ActivityDescString);
                              editor.commit();
                              Intent intent = new Intent(getApplicationContext(),
									  Edit.class);
                              startActivity(intent);

                          }
                          break;
                      case 21:
                          {
                              String ActivityNameString = ActivityName.getText().toString();
                              String ActivityDescString = ActivityDesc.getText().toString();
                              editor.putString("ACTIVITY21", ActivityNameString);
                              editor.putString("ACTIVITYDESC21", ActivityDescString);
                              editor.commit();
                              Intent intent = new Intent(getApplicationContext(),
									  Edit.class);
                              startActivity(intent);

                          }
                          break;
                      case 22:
                          {
                              String ActivityNameString = ActivityName.getText().toString();
                              String ActivityDescString = ActivityDesc.getText().toString();
                              editor.putString("ACTIVITY22", ActivityNameString);
                              editor.putString("ACTIVITYDESC22", ActivityDescString);
                              editor.commit();
                              Intent intent = new Intent(getApplicationContext(),
									  Edit.class);
                              startActivity(intent);

                          }
                          break;
                      case 23:
                          {
                              String ActivityNameString = ActivityName.getText().toString();
                              String ActivityDescString = ActivityDesc.getText().toString();
                              editor.putString("ACTIVITY23", ActivityNameString);
                              editor.putString("ACTIVITYDESC23", ActivityDescString);
                              editor.commit();
                              Intent intent = new Intent(getApplicationContext(),
									  Edit.class);
                              startActivity(intent);

                          }
                          break;
                      case 24:
                          {
                              String ActivityNameString = ActivityName.getText().toString();
                              String ActivityDescString = ActivityDesc.getText().toString();
                              editor.putString("ACTIVITY24", ActivityNameString);
                              editor.putString("ACTIVITYDESC24", ActivityDescString);
                              editor.commit();
                              Intent intent = new Intent(getApplicationContext(),
									  Edit.class);
                              startActivity(intent);

                          }
                          break;
                      case 25:
                          {
                              String ActivityNameString = ActivityName.getText().toString();
                              String ActivityDescString = ActivityDesc.getText().toString();
                              editor.putString("ACTIVITY25", ActivityNameString);
                              editor.putString("ACTIVITYDESC25", ActivityDescString);
                              editor.commit();
                              Intent intent = new Intent(getApplicationContext(),
									  Edit.class);
                              startActivity(intent);

                          }
                          break;
                      case 26:
                          {
                              String ActivityNameString = ActivityName.getText().toString();
                              String ActivityDescString = ActivityDesc.getText().toString();
                              editor.putString("ACTIVITY26", ActivityNameString);
                              editor.putString("ACTIVITYDESC26", ActivityDescString);
                              editor.commit();
                              Intent intent = new Intent(getApplicationContext(),
									  Edit.class);
                              startActivity(intent);

                          }
                          break;
                      case 27:
                          {
                              String ActivityNameString = ActivityName.getText().toString();
                              String ActivityDescString = ActivityDesc.getText().toString();
                              editor.putString("ACTIVITY27", ActivityNameString);
                              editor.putString("ACTIVITYDESC27", ActivityDescString);
                              editor.commit();
                              Intent intent = new Intent(getApplicationContext(),
									  Edit.class);
                              startActivity(intent);

                          }
                          break;
                      case 28:
                          {
                              String ActivityNameString = ActivityName.getText().toString();
                              String ActivityDescString = ActivityDesc.getText().toString();
                              editor.putString("ACTIVITY28", ActivityNameString);
                              editor.putString("ACTIVITYDESC28", ActivityDescString);
                              editor.commit();
                              Intent intent = new Intent(getApplicationContext(),
									  Edit.class);
                              startActivity(intent);

                          }
                          break;
                      case 29:
                          {
                              String ActivityNameString = ActivityName.getText().toString();
                              String ActivityDescString = ActivityDesc.getText().toString();
                              editor.putString("ACTIVITY29", ActivityNameString);
                              editor.putString("ACTIVITYDESC29", ActivityDescString);
                              editor.commit();
                              Intent intent = new Intent(getApplicationContext(),
									  Edit.class);
                              startActivity(intent);

                          }
                          break;
                      // 30 is the highest case, and the switch has no default. A selector above 30
                      // or below 0 with a non-empty name writes nothing and starts nothing.
                      case 30:
                          {
                              String ActivityNameString = ActivityName.getText().toString();
                              String ActivityDescString = ActivityDesc.getText().toString();
                              editor.putString("ACTIVITY30", ActivityNameString);
                              editor.putString("ACTIVITYDESC30", ActivityDescString);
                              editor.commit();
                              Intent intent = new Intent(getApplicationContext(),
									  Edit.class);
                              startActivity(intent);

                          }
                          break;
                  }


              }
      }
    });

    // The cancel button is found in the same inflated bar view as save, under the id
    // save_menu_item2.
    final View btnCancel = viewLi.findViewById(ResourceIds.save_menu_item2);
    btnCancel.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        // This goes through the normal back handling, so the screen closes without any write and
        // the typed text is dropped.
        onBackPressed();
      }
    });

	  // This opens the same file and mode that the save listener uses, so the prefill shows
	  // exactly the pair a save in this slot would replace.
	  SharedPreferences sharedPreferences = getSharedPreferences("Activities",
			MODE_PRIVATE);

	  // Editing an existing slot: prefill its name and description
	  switch (activityselector) {
		// Add-new mode leaves both fields with whatever text the layout gives them.
		case 0:
			break;
		case 1:
		  // Selector 7 would load ACTIVITY7 into the name and ACTIVITYDESC7 into the description.
		  // An empty or never-written slot loads "" into both fields.
		  ActivityName.setText(sharedPreferences.getString("ACTIVITY1", ""));
		  ActivityDesc.setText(sharedPreferences.getString("ACTIVITYDESC1",
				""));
		  break;
		case 2:
		  ActivityName.setText(sharedPreferences.getString("ACTIVITY2", ""));
		  ActivityDesc.setText(sharedPreferences.getString("ACTIVITYDESC2",
				""));
		  break;
		case 3:
		  ActivityName.setText(sharedPreferences.getString("ACTIVITY3", ""));
		  ActivityDesc.setText(sharedPreferences.getString("ACTIVITYDESC3",
				""));
		  break;
		case 4:
		  ActivityName.setText(sharedPreferences.getString("ACTIVITY4", ""));
		  ActivityDesc.setText(sharedPreferences.getString("ACTIVITYDESC4",
				""));
		  break;
		case 5:
		  ActivityName.setText(sharedPreferences.getString("ACTIVITY5", ""));
		  ActivityDesc.setText(sharedPreferences.getString("ACTIVITYDESC5",
				""));
		  break;
		case 6:
		  ActivityName.setText(sharedPreferences.getString("ACTIVITY6", ""));
		  ActivityDesc.setText(sharedPreferences.getString("ACTIVITYDESC6",
				""));
		  break;
		case 7:
		  ActivityName.setText(sharedPreferences.getString("ACTIVITY7", ""));
		  ActivityDesc.setText(sharedPreferences.getString("ACTIVITYDESC7",
				""));
		  break;
		case 8:
		  ActivityName.setText(sharedPreferences.getString("ACTIVITY8", ""));
		  ActivityDesc.setText(sharedPreferences.getString("ACTIVITYDESC8",
				""));
		  break;
		case 9:
		  ActivityName.setText(sharedPreferences.getString("ACTIVITY9", ""));
		  ActivityDesc.setText(sharedPreferences.getString("ACTIVITYDESC9",
				""));
		  break;
		case 10:
		  // Selector 10 reads the keys ending in "10", the same suffix its save case writes.
		  ActivityName.setText(sharedPreferences.getString("ACTIVITY10", ""));
		  ActivityDesc.setText(sharedPreferences.getString(
			  "ACTIVITYDESC10", ""));
		  break;
		case 11:
		  ActivityName.setText(sharedPreferences.getString("ACTIVITY11", ""));
		  ActivityDesc.setText(sharedPreferences.getString(
			  "ACTIVITYDESC11", ""));
		  break;
		case 12:
		  ActivityName.setText(sharedPreferences.getString("ACTIVITY12", ""));
		  ActivityDesc.setText(sharedPreferences.getString(
			  "ACTIVITYDESC12", ""));
		  break;
		case 13:
		  ActivityName.setText(sharedPreferences.getString("ACTIVITY13", ""));
		  ActivityDesc.setText(sharedPreferences.getString(
			  "ACTIVITYDESC13", ""));
		  break;
		case 14:
		  ActivityName.setText(sharedPreferences.getString("ACTIVITY14", ""));
		  ActivityDesc.setText(sharedPreferences.getString(
			  "ACTIVITYDESC14", ""));
		  break;
		case 15:
		  ActivityName.setText(sharedPreferences.getString("ACTIVITY15", ""));
		  ActivityDesc.setText(sharedPreferences.getString(
			  "ACTIVITYDESC15", ""));
		  break;
		case 16:
		  ActivityName.setText(sharedPreferences.getString("ACTIVITY16", ""));
		  ActivityDesc.setText(sharedPreferences.getString(
			  "ACTIVITYDESC16", ""));
		  break;
		case 17:
		  ActivityName.setText(sharedPreferences.getString("ACTIVITY17", ""));
		  ActivityDesc.setText(sharedPreferences.getString(
			  "ACTIVITYDESC17", ""));
		  break;
		case 18:
		  ActivityName.setText(sharedPreferences.getString("ACTIVITY18", ""));
		  ActivityDesc.setText(sharedPreferences.getString(
			  "ACTIVITYDESC18", ""));
		  break;
		case 19:
		  ActivityName.setText(sharedPreferences.getString("ACTIVITY19", ""));
		  ActivityDesc.setText(sharedPreferences.getString(
			  "ACTIVITYDESC19", ""));
		  break;
		case 20:
		  // The prefill runs during onCreate, before the user can click, so a save always starts
		  // from these loaded values plus any edits.
		  ActivityName.setText(sharedPreferences.getString("ACTIVITY20", ""));
		  ActivityDesc.setText(sharedPreferences.getString(
			  "ACTIVITYDESC20", ""));
		  break;
		case 21:
		  ActivityName.setText(sharedPreferences.getString("ACTIVITY21", ""));
		  ActivityDesc.setText(sharedPreferences.getString(
			  "ACTIVITYDESC21", ""));
		  break;
		case 22:
		  ActivityName.setText(sharedPreferences.getString("ACTIVITY22", ""));
		  ActivityDesc.setText(sharedPreferences.getString(
			  "ACTIVITYDESC22", ""));
		  break;
		case 23:
		  ActivityName.setText(sharedPreferences.getString("ACTIVITY23", ""));
		  ActivityDesc.setText(sharedPreferences.getString(
			  "ACTIVITYDESC23", ""));
		  break;
		case 24:
		  ActivityName.setText(sharedPreferences.getString("ACTIVITY24", ""));
		  ActivityDesc.setText(sharedPreferences.getString(
			  "ACTIVITYDESC24", ""));
		  break;
		case 25:
		  ActivityName.setText(sharedPreferences.getString("ACTIVITY25", ""));
		  ActivityDesc.setText(sharedPreferences.getString(
			  "ACTIVITYDESC25", ""));
		  break;
		case 26:
		  ActivityName.setText(sharedPreferences.getString("ACTIVITY26", ""));
		  ActivityDesc.setText(sharedPreferences.getString(
			  "ACTIVITYDESC26", ""));
		  break;
		case 27:
		  ActivityName.setText(sharedPreferences.getString("ACTIVITY27", ""));
		  ActivityDesc.setText(sharedPreferences.getString(
			  "ACTIVITYDESC27", ""));
		  break;
		case 28:
		  ActivityName.setText(sharedPreferences.getString("ACTIVITY28", ""));
		  ActivityDesc.setText(sharedPreferences.getString(
			  "ACTIVITYDESC28", ""));
		  break;
		case 29:
		  ActivityName.setText(sharedPreferences.getString("ACTIVITY29", ""));
		  ActivityDesc.setText(sharedPreferences.getString(
			  "ACTIVITYDESC29", ""));
		  break;
		// Slot 30 is the highest one the prefill loads, which matches the highest save case.
		case 30:
		  ActivityName.setText(sharedPreferences.getString("ACTIVITY30", ""));
		  ActivityDesc.setText(sharedPreferences.getString(
			  "ACTIVITYDESC30", ""));
		  break;
		// A selector outside 0 to 30 leaves the fields unfilled. The save switch has no case for
		// it either, so such a screen can show and check input but never stores anything.
		default:
		  break;
	  }
	}
	}
