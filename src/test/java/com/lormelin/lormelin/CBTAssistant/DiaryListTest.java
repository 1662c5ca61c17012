/*
 * Robolectric tests of CBTAssistantMainActivity, the diary list. They cover the empty hint,
 * newest-first rows with long-press delete, opening an entry, the drawer and menu targets, the
 * one-time introduction, theme colours and the passcode check. Rows are stored through
 * DiaryTestData, and started activities are read back with getNextStartedActivity. Robolectric
 * gives each test a fresh application, so rows and preferences do not carry over between tests.
 */
package com.lormelin.lormelin.CBTAssistant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.preference.PreferenceManager;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.lormelin.lormelin.LoginActivity;
import com.lormelin.lormelin.MainActivity;
import com.lormelin.lormelin.R;
import com.software.shell.fab.ActionButton;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

import app.res.ResourceIds;

@RunWith(RobolectricTestRunner.class)
public class DiaryListTest {

	private final Application app = RuntimeEnvironment.getApplication();

	/**
	 * Marks the introduction as seen, so start() does not launch CBTFirstLaunch.
	 * firstOpenShowsIntroductionOnce clears this again.
	 */
	@Before
	public void introAlreadySeen() {
		PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean("CBTpreviouslystarted", true).commit();
	}

	/**
	 * setup() takes the activity through create, start and resume, so the list is filled when it
	 * returns.
	 */
	private CBTAssistantMainActivity start() {
		return Robolectric.buildActivity(CBTAssistantMainActivity.class).setup().get();
	}

	/**
	 * Asks the adapter for a fresh row view, so it works whether or not the list has laid out its
	 * children.
	 */
	private static String rowText(ListView list, int position, int id) {
		View row = list.getAdapter().getView(position, null, list);
		return ((TextView) row.findViewById(id)).getText().toString();
	}

	@Test
	public void emptyDiaryShowsHintWithoutHeader() {
		CBTAssistantMainActivity activity = start();
		assertEquals(View.VISIBLE, activity.findViewById(ResourceIds.emptyHint).getVisibility());
		// With no rows, the column header is gone too.
		assertEquals(View.GONE, activity.findViewById(ResourceIds.header).getVisibility());
	}

	@Test
	public void listShowsEntriesNewestFirstAndLongPressDeletes() {
		DiaryTestData.insert(app, "1 May", "Older", -1, -1, "", "");
		// Inserted second, so it must be listed first.
		DiaryTestData.insert(app, "2 May", "Newer", -1, -1, "", "");
		CBTAssistantMainActivity activity = start();
		ListView list = activity.findViewById(ResourceIds.diaryList);
		assertEquals(2, list.getAdapter().getCount());
		assertEquals("2 May", rowText(list, 0, ResourceIds.entryDate));
		assertEquals("Newer", rowText(list, 0, ResourceIds.entryTitle));
		assertEquals("Older", rowText(list, 1, ResourceIds.entryTitle));
		assertEquals(View.GONE, activity.findViewById(ResourceIds.emptyHint).getVisibility());

		// Long press on the newest row, then Delete in its context menu
		shadowOf(Looper.getMainLooper()).idle();
		// The main looper was idled just above, so the list has child views to press.
		list.getChildAt(0).performLongClick();
		AlertDialog menu = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Delete", menu.getListView().getAdapter().getItem(0).toString());
		shadowOf(menu).clickOnItem(0);
		// The adapter count drops at once, and the database confirms that one row remains.
		assertEquals(1, list.getAdapter().getCount());
		assertEquals("Older", rowText(list, 0, ResourceIds.entryTitle));
		assertEquals(1, DiaryTestData.all(app).getCount());
	}

	@Test
	public void tapOnEntryOpensItsView() {
		long id = DiaryTestData.insert(app, "1 May", "Only", -1, -1, "", "");
		CBTAssistantMainActivity activity = start();
		ListView list = activity.findViewById(ResourceIds.diaryList);
		// getItemIdAtPosition gives the row's database id, which the opened EntryView must receive
		// as its id extra.
		list.performItemClick(list.getChildAt(0), 0, list.getItemIdAtPosition(0));
		android.content.Intent next = shadowOf(activity).getNextStartedActivity();
		assertEquals(EntryView.class.getName(), next.getComponent().getClassName());
		assertEquals(id, next.getLongExtra("id", -1));
	}

	@Test
	public void drawerMenuAndBackStartTheirScreens() {
		CBTAssistantMainActivity activity = start();
		ShadowActivity shadow = shadowOf(activity);
		ListView drawer = activity.findViewById(ResourceIds.drawerList);
		// Targets for drawer positions 0 to 7 in order. Position 4 is this activity itself, which
		// still starts a new instance.
		String[] screens = { "com.lormelin.lormelin.MainActivity", "com.lormelin.lormelin.Information.InformationMainActivity",
				"com.lormelin.lormelin.Test.TestMainActivity", "com.lormelin.lormelin.GuidedVideo.GuidedVideoMainActivity",
				CBTAssistantMainActivity.class.getName(), "com.lormelin.lormelin.ReMotivate.ReMotivateMainActivity",
				"com.lormelin.lormelin.Crisis.CrisisMainActivity", "com.lormelin.lormelin.Settings" };
		for (int i = 0; i < screens.length; i++) {
			drawer.performItemClick(null, i, i);
			// Each tap's started intent is consumed before the next tap, so every assertion sees
			// its own intent.
			assertEquals(screens[i], shadow.getNextStartedActivity().getComponent().getClassName());
		}
		shadow.clickMenuItem(ResourceIds.instructionsItem);
		assertEquals(Instructions.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
		shadow.clickMenuItem(ResourceIds.exportDataItem);
		assertEquals(ExportData.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
		// Back does not just finish this activity: it starts MainActivity.
		activity.onBackPressed();
		assertEquals(MainActivity.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void firstOpenShowsIntroductionOnce() {
		// Clearing all preferences removes CBTpreviouslystarted, as on a first install.
		PreferenceManager.getDefaultSharedPreferences(app).edit().clear().commit();
		CBTAssistantMainActivity first = start();
		assertEquals(CBTFirstLaunch.class.getName(), shadowOf(first).getNextStartedActivity().getComponent().getClassName());
		// A second start launches nothing, so the first start recorded that the introduction was
		// shown.
		assertNull(shadowOf(start()).getNextStartedActivity());

		CBTFirstLaunch intro = Robolectric.buildActivity(CBTFirstLaunch.class).setup().get();
		intro.findViewById(ResourceIds.buttonGotIt).performClick();
		assertTrue(intro.isFinishing());
	}

	@Test
	public void themeRecoloursBarDrawerAndButton() {
		// Theme 3 with themes enabled gives red for the drawer and the button, and dark_red for
		// the status bar.
		PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean("themesenabled", true).putInt("theme", 3).commit();
		CBTAssistantMainActivity activity = start();
		int red = app.getColor(R.color.red);
		assertEquals(red, ((ColorDrawable) activity.findViewById(ResourceIds.drawerList).getBackground()).getColor());
		assertEquals(app.getColor(R.color.dark_red), activity.getWindow().getStatusBarColor());
		assertEquals(red, ((ActionButton) activity.findViewById(ResourceIds.newEntryButton)).getButtonColor());
	}

	@Test
	public void themesOffKeepTheAccentButton() {
		// The same theme number without themesenabled leaves the button at fab_color.
		PreferenceManager.getDefaultSharedPreferences(app).edit().putInt("theme", 3).commit();
		CBTAssistantMainActivity activity = start();
		assertEquals(app.getColor(R.color.fab_color), ((ActionButton) activity.findViewById(ResourceIds.newEntryButton)).getButtonColor());
	}

	@Test
	public void passcodeIsAskedOnlyWhenSetAndAfterTenMinutes() {
		// No passcode: no login
		assertNull(shadowOf(start()).getNextStartedActivity());

		// A passcode stored in the PASSWORD preferences turns on the login check.
		app.getSharedPreferences("PASSWORD", Context.MODE_PRIVATE).edit().putInt("password", 1234).commit();
		// startTime is 0 after the app starts, so more than ten minutes have passed
		assertEquals(LoginActivity.class.getName(), shadowOf(start()).getNextStartedActivity().getComponent().getClassName());

		((com.lormelin.lormelin.MyApplication) app).startTime = System.currentTimeMillis() - 9 * 60 * 1000;
		assertNull(shadowOf(start()).getNextStartedActivity());
	}
}
