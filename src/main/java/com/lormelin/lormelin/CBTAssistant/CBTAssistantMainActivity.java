/*
 * Shows the user's diary entries from DiaryDatabase in a list, with a navigation drawer to the
 * app's other sections and a floating button that starts a new entry. onCreate opens the database,
 * fills the list through loadEntries, and wires the drawer, the list clicks, the context menu and
 * the button. A long-press delete removes a row and calls loadEntries again to rebuild the list.
 * The database opened in onCreate is closed in onDestroy. MyApplication.startTime is written in
 * onPause and read in onResume to decide whether to ask for the password again.
 */
package com.lormelin.lormelin.CBTAssistant;

import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.ContextMenu;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.gms.analytics.HitBuilders.EventBuilder;
import com.google.android.gms.analytics.HitBuilders.ScreenViewBuilder;
import com.google.android.gms.analytics.Tracker;
import app.res.ArrayRes;
import app.res.ColorRes;
import app.res.DrawableRes;
import app.res.IconListAdapter;
import app.res.LayoutRes;
import app.res.MenuRes;
import app.res.ResourceIds;
import app.res.ScreenTracker;
import app.res.StringRes;
import app.selveria.DiaryDatabase;

import com.lormelin.lormelin.LoginActivity;
import com.lormelin.lormelin.MainActivity;
import com.lormelin.lormelin.MyApplication;
import com.software.shell.fab.ActionButton;

public class CBTAssistantMainActivity extends AppCompatActivity {

	/**
	 * Opened in onCreate before the first query and closed in onDestroy; loadEntries and the
	 * delete handler both rely on it being open between those two calls.
	 */
	private DiaryDatabase diaryDatabase;
	
	/**
	 * Indexed in step with the menuTitles string array and with the position branches in
	 * MenuItemClickListener, so all three must keep the same order of eight items.
	 */
	public static final Integer[] menuIcons = {DrawableRes.homeIcon, DrawableRes.informationIcon, DrawableRes.testIcon, DrawableRes.guidedVideoIcon, DrawableRes.cbtAssistantIcon, DrawableRes.reMotivateIcon, DrawableRes.crisisIcon, DrawableRes.settingsIcon};
	
	private String[] menuTitles;
	
	private ListView drawerList;
	private DrawerLayout drawerLayout;
	private ActionBarDrawerToggle drawerToggle;
	
	/**
	 * Row count of the diary list, set by each loadEntries call; onCreate sends it as the value of
	 * the "Number of Entries" event.
	 */
	int entryCount;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);	
		// The layout must be set before any findViewById call below, or those calls find nothing.
		setContentView(LayoutRes.cbtAssistantMain);
		
		//Set up screen and event tracking
		final ScreenTracker tracker = new ScreenTracker(this);
		// The tracker is final so the button's click listener can reuse it for the entry-start
		// event.
		tracker.trackScreen("SelveRiaMain");
			
		//Set up the navigation drawer	
		menuTitles = getResources().getStringArray(ArrayRes.menuTitles);
		drawerLayout = (DrawerLayout) findViewById(ResourceIds.drawerLayout);
		drawerList = (ListView) findViewById(ResourceIds.drawerList);
		
		// Both overrides only call super, so opening and closing the drawer behave exactly as in
		// ActionBarDrawerToggle itself.
		drawerToggle = new ActionBarDrawerToggle(this, drawerLayout, StringRes.drawerOpen, StringRes.drawerClose) {
			
			@Override
			public void onDrawerClosed(View view) {
				super.onDrawerClosed(view);
			}
			
			@Override
			public void onDrawerOpened(View drawerView) {
				super.onDrawerOpened(drawerView);
			}
		};
		
		// Registering the toggle as the drawer listener lets the action-bar indicator follow the
		// drawer; syncState in onPostCreate and the check in onOptionsItemSelected complete that
		// wiring.
		drawerLayout.setDrawerListener(drawerToggle);
		drawerToggle.setDrawerIndicatorEnabled(true);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		getSupportActionBar().setHomeButtonEnabled(true);

		// The adapter pairs each title with the icon at the same index.
		IconListAdapter adapter = new IconListAdapter(this, menuTitles, menuIcons);
		drawerList.setAdapter(adapter);
		drawerList.setOnItemClickListener(new MenuItemClickListener());
		
		//Show instructions on first launch
		SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(getBaseContext());
		// The flag is saved with a synchronous commit before CBTFirstLaunch starts, so the
		// instructions appear only once, even if the user leaves that screen at once.
		if(!settings.getBoolean("CBTpreviouslystarted", false)){
			SharedPreferences.Editor editor = settings.edit();
			editor.putBoolean("CBTpreviouslystarted", true);
			editor.commit();
			Intent intent = new Intent(this, CBTFirstLaunch.class);
			startActivity(intent);
		}

		//Set up hint
		final TextView hint = (TextView) findViewById(ResourceIds.emptyHint);
		
		// Kept so it can be hidden below when the list turns out to be empty.
		final LinearLayout header = (LinearLayout) findViewById(ResourceIds.header);
		
		diaryDatabase = new DiaryDatabase(this);
	    // The database must be open before loadEntries queries it.
	    diaryDatabase.open();
		loadEntries();
		
		//Set up context menu
		final ListView listView = (ListView) findViewById(ResourceIds.diaryList);
	    // Long-pressing a row then calls onCreateContextMenu, which adds the delete item.
	    registerForContextMenu(listView);
		// setEmptyView sets the hint's visibility from the adapter's row count straight away,
		// which is why it runs after loadEntries and before the header check further down.
		listView.setEmptyView(findViewById(ResourceIds.emptyHint));
		
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView parent, View view, int position, long id) {
				// The id passed is the row id from the cursor's _id column, as SimpleCursorAdapter
				// supplies it; EntryView receives it as the long extra "id".
				Intent intent = new Intent(view.getContext(),EntryView.class);
				intent.putExtra("id", id);
				startActivity(intent);
			}
		});
		
		// Tracking defaults to true, so it stays on unless the "tracking" preference has been set
		// to false.
		if(settings.getBoolean("tracking", true)) {	
			Tracker t = ((MyApplication)getApplication()).getTracker();
			// Set screen name.
			String screenName = this.getClass().getSimpleName();
			Log.i("tracking", "Setting screen name: " + screenName);
			t.setScreenName(screenName);
			t.send(new ScreenViewBuilder().build());
		
			t.send(new EventBuilder().setCategory("SelveRia").setAction("Number of Entries").setValue(entryCount).build());
		}
		
		//Remove header if no entries
		if (hint.getVisibility() == View.VISIBLE) 
			header.setVisibility(View.GONE);
		
		//Create new entry button
		ActionButton fab = (ActionButton) findViewById(ResourceIds.newEntryButton);
		// Default accent colours are set first; applyTheme, called at the end of onCreate, may
		// then replace them.
		fab.setType(ActionButton.Type.DEFAULT);
		fab.setButtonColor(getResources().getColor(ColorRes.accentColor));
		fab.setButtonColorPressed(getResources().getColor(ColorRes.accentColorPressed));
		fab.setImageDrawable(getResources().getDrawable(DrawableRes.fabIcon));
		fab.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				tracker.trackEvent("SelveRiaEntry_Start", -1);
				
				// Clears the draft held under "DIARYDATA" so NewDiaryEntry starts blank: text
				// fields become empty strings and both distress values become -1.
				SharedPreferences prefs = getSharedPreferences(
						"DIARYDATA", MODE_PRIVATE);
				SharedPreferences.Editor editor = prefs.edit();
				editor.putString("DATE", "");
				editor.putString("TITLE", "");				
				editor.putInt("DISTRESS1", -1);
				editor.putString("SITUATION", "");
				editor.putString("NEGATIVETHOUGHTS", "");
				editor.putString("CHALLENGES", "");
				editor.putString("OUTCOME", "");				
				editor.putInt("DISTRESS2", -1);				
				// Eleven emotion slots and, below, fourteen distortion slots are reset; a slot
				// added elsewhere would need a matching reset here.
				editor.putString("EMOTION1", "");
				editor.putString("EMOTION2", "");
				editor.putString("EMOTION3", "");
				editor.putString("EMOTION4", "");
				editor.putString("EMOTION5", "");
				editor.putString("EMOTION6", "");
				editor.putString("EMOTION7", "");
				editor.putString("EMOTION8", "");
				editor.putString("EMOTION9", "");
				editor.putString("EMOTION10", "");
				editor.putString("EMOTION11", "");
				editor.putString("DISTORTION1", "");
				editor.putString("DISTORTION2", "");
				editor.putString("DISTORTION3", "");
				editor.putString("DISTORTION4", "");
				editor.putString("DISTORTION5", "");
				editor.putString("DISTORTION6", "");
				editor.putString("DISTORTION7", "");
				editor.putString("DISTORTION8", "");
				editor.putString("DISTORTION9", "");
				editor.putString("DISTORTION10", "");
				editor.putString("DISTORTION11", "");
				editor.putString("DISTORTION12", "");
				editor.putString("DISTORTION13", "");
				editor.putString("DISTORTION14", "");
				// commit writes synchronously, so the cleared values are stored before
				// NewDiaryEntry is started and reads them.
				editor.commit();
				
				Intent intent = new Intent(CBTAssistantMainActivity.this, NewDiaryEntry.class);
				startActivity(intent);											
					
			} 
		});	

		// Theming is off by default. It runs last so its colours override the accent colours given
		// to the button above.
		if(settings.getBoolean("themesenabled", false)) {
			applyTheme();			
		}
		
	}
	
	/**
	 * Queries every diary row and binds it to the list, replacing any earlier adapter.
	 * startManagingCursor ties the cursor to the activity lifecycle. After binding, the adapter's
	 * count is stored in entryCount; for example, three stored rows give entryCount = 3.
	 */
	private void loadEntries() {
		//Get all items
		Cursor cursor = diaryDatabase.queryAll();
		startManagingCursor(cursor);
		
		// Columns and views pair by index: "date" fills entryDate and "title" fills entryTitle.
		String[] from = new String[] { "date", "title" };
		int[] to = new int[] { ResourceIds.entryDate, ResourceIds.entryTitle };

		final android.widget.SimpleCursorAdapter diaryAdapter = new android.widget.SimpleCursorAdapter(this, LayoutRes.diaryListItem, cursor, from, to);
		final ListView diaryListView = (ListView) findViewById(ResourceIds.diaryList);
		diaryListView.setAdapter(diaryAdapter);
		
		entryCount = diaryListView.getAdapter().getCount();
		Log.d("number of entries", String.valueOf(entryCount));
	}
	
	@Override
	protected void onPostCreate(Bundle savedInstanceState) {
		super.onPostCreate(savedInstanceState);
		// Called after any saved state is restored, so the drawer indicator matches whether the
		// drawer is open.
		drawerToggle.syncState();
	}
	
	/**
	 * Maps drawer positions 0 to 7 to sections in the same order as menuIcons. Position 4 starts a
	 * new copy of this activity, and any position outside 0 to 7 does nothing.
	 */
	private class MenuItemClickListener implements AdapterView.OnItemClickListener {

		@Override
		public void onItemClick(AdapterView parent, View view, int pos,
				long id) {
			if(pos==0) {
				Intent intent = new Intent(CBTAssistantMainActivity.this, com.lormelin.lormelin.MainActivity.class);
				startActivity(intent);
			} else if(pos==1) {
				Intent intent = new Intent(CBTAssistantMainActivity.this, com.lormelin.lormelin.Information.InformationMainActivity.class);
				startActivity(intent);
			} else if(pos==2) {
				Intent intent = new Intent(CBTAssistantMainActivity.this, com.lormelin.lormelin.Test.TestMainActivity.class);
				startActivity(intent);
			} else if(pos==3) {
				Intent intent = new Intent(CBTAssistantMainActivity.this, com.lormelin.lormelin.GuidedVideo.GuidedVideoMainActivity.class);
				startActivity(intent);
			} else if(pos==4) {
				Intent intent = new Intent(CBTAssistantMainActivity.this, CBTAssistantMainActivity.class);
				startActivity(intent);
			} else if(pos==5) {
				Intent intent = new Intent(CBTAssistantMainActivity.this, com.lormelin.lormelin.ReMotivate.ReMotivateMainActivity.class);
				startActivity(intent);
			} else if(pos==6) {
				Intent intent = new Intent(CBTAssistantMainActivity.this, com.lormelin.lormelin.Crisis.CrisisMainActivity.class);
				startActivity(intent);
			} else if(pos==7) {
				Intent intent = new Intent(CBTAssistantMainActivity.this, com.lormelin.lormelin.Settings.class);
				startActivity(intent);
			} 
			
		}
		
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		//Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(MenuRes.cbtAssistantMenu, menu);
		return true;
	}
	
	@Override
	public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
		
		super.onCreateContextMenu(menu, v, menuInfo);
		// Adds one item with id 2, group 0 and order 0; onContextItemSelected checks for that same
		// id 2.
		menu.add(0, 2, 0, StringRes.deleteEntry);
		
	}
	
	@Override
	public boolean onContextItemSelected(MenuItem item) {

		if (item.getItemId() == 2) {
			// info.id is the row id of the long-pressed entry, the same value the click handler
			// passes to EntryView; loadEntries then requeries so the deleted row disappears.
			AdapterView.AdapterContextMenuInfo info = (AdapterView.AdapterContextMenuInfo) item.getMenuInfo();
			diaryDatabase.delete(info.id);
			loadEntries();
			return true;
		}

		return super.onContextItemSelected(item);
		
	}
	
	private void openInstructions() {
		Intent intent = new Intent(CBTAssistantMainActivity.this, Instructions.class);
		startActivity(intent);
	}
	
	private void openExportData() {
		Intent intent = new Intent(CBTAssistantMainActivity.this, ExportData.class);
		startActivity(intent);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		//Pass the event to ActionBarDrawerToggle, if it returns
		//true, then it has handled the app icon touch event
		if (drawerToggle.onOptionsItemSelected(item)) {
			return true;
		}
		
		// Handle action buttons
		int itemId = item.getItemId();
		// Ids come from the cbtAssistantMenu inflated in onCreateOptionsMenu; unknown ids fall
		// through to the superclass.
		if (itemId == ResourceIds.instructionsItem) {
			openInstructions();
			return true;
		}
		if (itemId == ResourceIds.exportDataItem) {
			openExportData();
			return true;
		}
		return super.onOptionsItemSelected(item);
		
	}
	
	@Override
	public void onResume() {
		super.onResume();
		//Re-authenticate if password set
		MyApplication myApp = (MyApplication) this.getApplication();
		// 1000*60*10 is 600000 ms. Example: paused at time T and resumed at T plus 11 minutes
		// gives 660000 > 600000, so login is required if a password exists.
		if (System.currentTimeMillis() - myApp.startTime > 1000*60*10) { //10 minutes
			SharedPreferences settings = getSharedPreferences("PASSWORD", MODE_PRIVATE);
			// -1 is the default returned when no password has been stored, and it skips the login
			// screen.
			int password = settings.getInt("password", -1);
			if (password != -1) { //Require login as password has been set
				Intent intent = new Intent(CBTAssistantMainActivity.this, LoginActivity.class);
				startActivity(intent);
			}
		}
	}
	
	@Override
	public void onPause() {
		super.onPause();
		MyApplication myApp = (MyApplication) this.getApplication();
		// Marks when the user left, for the ten-minute check in onResume.
		myApp.startTime = System.currentTimeMillis();
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Closes the database opened in onCreate.
		diaryDatabase.close();
	}
	
	@Override
	public void onBackPressed(){
	   // super is not called, so Back opens MainActivity instead of running the default back
	   // behaviour.
	   Intent intent = new Intent(this, MainActivity.class);
	   startActivity(intent);
	}
	
	public void applyTheme() {
		SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(getBaseContext());
		// Theme 0, the default, or any value outside 1 to 11 matches no branch and leaves the
		// default colours in place. Each theme from 1 to 11 colours the action bar, drawer list,
		// status bar and button the same way.
		int theme = settings.getInt("theme", 0);
	
		// Views are looked up again here so the method does not depend on fields set elsewhere in
		// onCreate.
		drawerList = (ListView) findViewById(ResourceIds.drawerList);
		ActionButton fab = (ActionButton) findViewById(ResourceIds.newEntryButton);
		
		// Example: theme 3 gives theme3Color to the action bar, the drawer list and the button's
		// normal state, and theme3DarkColor to the status bar and the button's pressed state.
		if(theme==1) {
			getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(ColorRes.theme1Color)));
			drawerList.setBackgroundColor(getResources().getColor(ColorRes.theme1Color));
			getWindow().setStatusBarColor(getResources().getColor(ColorRes.theme1DarkColor));
			fab.setButtonColor(getResources().getColor(ColorRes.theme1Color));
			fab.setButtonColorPressed(getResources().getColor(ColorRes.theme1DarkColor));
		} else if(theme==2) {
			getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(ColorRes.theme2Color)));
			drawerList.setBackgroundColor(getResources().getColor(ColorRes.theme2Color));
			getWindow().setStatusBarColor(getResources().getColor(ColorRes.theme2DarkColor));
			fab.setButtonColor(getResources().getColor(ColorRes.theme2Color));
			fab.setButtonColorPressed(getResources().getColor(ColorRes.theme2DarkColor));
		} else if(theme==3) {
			getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(ColorRes.theme3Color)));
			drawerList.setBackgroundColor(getResources().getColor(ColorRes.theme3Color));
			getWindow().setStatusBarColor(getResources().getColor(ColorRes.theme3DarkColor));
			fab.setButtonColor(getResources().getColor(ColorRes.theme3Color));
			fab.setButtonColorPressed(getResources().getColor(ColorRes.theme3DarkColor));
		} else if(theme==4) {
			getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(ColorRes.theme4Color)));
			drawerList.setBackgroundColor(getResources().getColor(ColorRes.theme4Color));
			getWindow().setStatusBarColor(getResources().getColor(ColorRes.theme4DarkColor));
			fab.setButtonColor(getResources().getColor(ColorRes.theme4Color));
			fab.setButtonColorPressed(getResources().getColor(ColorRes.theme4DarkColor));
		} else if(theme==5) {
			getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(ColorRes.theme5Color)));
			drawerList.setBackgroundColor(getResources().getColor(ColorRes.theme5Color));
			getWindow().setStatusBarColor(getResources().getColor(ColorRes.theme5DarkColor));
			fab.setButtonColor(getResources().getColor(ColorRes.theme5Color));
			fab.setButtonColorPressed(getResources().getColor(ColorRes.theme5DarkColor));
		} else if(theme==6) {
			getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(ColorRes.theme6Color)));
			drawerList.setBackgroundColor(getResources().getColor(ColorRes.theme6Color));
			getWindow().setStatusBarColor(getResources().getColor(ColorRes.theme6DarkColor));
			fab.setButtonColor(getResources().getColor(ColorRes.theme6Color));
			fab.setButtonColorPressed(getResources().getColor(ColorRes.theme6DarkColor));
		} else if(theme==7) {
			getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(ColorRes.theme7Color)));
			drawerList.setBackgroundColor(getResources().getColor(ColorRes.theme7Color));
			getWindow().setStatusBarColor(getResources().getColor(ColorRes.theme7DarkColor));
			fab.setButtonColor(getResources().getColor(ColorRes.theme7Color));
			fab.setButtonColorPressed(getResources().getColor(ColorRes.theme7DarkColor));
		} else if(theme==8) {
			getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(ColorRes.theme8Color)));
			drawerList.setBackgroundColor(getResources().getColor(ColorRes.theme8Color));
			getWindow().setStatusBarColor(getResources().getColor(ColorRes.theme8DarkColor));
			fab.setButtonColor(getResources().getColor(ColorRes.theme8Color));
			fab.setButtonColorPressed(getResources().getColor(ColorRes.theme8DarkColor));
		} else if(theme==9) {
			getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(ColorRes.theme9Color)));
			drawerList.setBackgroundColor(getResources().getColor(ColorRes.theme9Color));
			getWindow().setStatusBarColor(getResources().getColor(ColorRes.theme9DarkColor));
			fab.setButtonColor(getResources().getColor(ColorRes.theme9Color));
			fab.setButtonColorPressed(getResources().getColor(ColorRes.theme9DarkColor));
		} else if(theme==10) {
			getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(ColorRes.theme10Color)));
			drawerList.setBackgroundColor(getResources().getColor(ColorRes.theme10Color));
			getWindow().setStatusBarColor(getResources().getColor(ColorRes.theme10DarkColor));
			fab.setButtonColor(getResources().getColor(ColorRes.theme10Color));
			fab.setButtonColorPressed(getResources().getColor(ColorRes.theme10DarkColor));
		} else if(theme==11) {
			getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(ColorRes.theme11Color)));
			drawerList.setBackgroundColor(getResources().getColor(ColorRes.theme11Color));
			getWindow().setStatusBarColor(getResources().getColor(ColorRes.theme11DarkColor));
			fab.setButtonColor(getResources().getColor(ColorRes.theme11Color));
			fab.setButtonColorPressed(getResources().getColor(ColorRes.theme11DarkColor));
		}
		
	}
	
}
