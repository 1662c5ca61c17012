/*
 * Shows a seven-page introduction in a swipeable pager, with a row of seven indicator views and a
 * button that opens MainActivity. onCreate inflates the layout and looks up the dots and the
 * button. It then attaches a pager adapter that builds one intro fragment per position, and a
 * page-change listener. When a page is selected, the listener paints the matching dot as selected
 * and the other six as unselected. The adapter's count, the number of dots and the listener's
 * branches must therefore all stay at seven.
 */
package com.lormelin.lormelin;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import app.Colors;
import app.Ids;
import app.IntroFiveFragment;
import app.IntroFourFragment;
import app.IntroOneFragment;
import app.IntroSevenFragment;
import app.IntroSixFragment;
import app.IntroThreeFragment;
import app.IntroTwoFragment;
import app.Layouts;

/**
 * Extends FragmentActivity so that getSupportFragmentManager is available to hand to the pager
 * adapter.
 */
public class MainFirstLaunch extends FragmentActivity {

	/**
	 * Assigned once in onCreate and read only there.
	 */
	private ViewPager viewPager;
	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

		setContentView(Layouts.mainFirstLaunch);

		// Final so the anonymous page listener below can capture them. Each dot's index matches
		// the page position it marks, so dot0 stands for page 0 and dot6 for page 6.
		final View dot0 = findViewById(Ids.dot0);
		final View dot1 = findViewById(Ids.dot1);
		final View dot2 = findViewById(Ids.dot2);
		final View dot3 = findViewById(Ids.dot3);
		final View dot4 = findViewById(Ids.dot4);
		final View dot5 = findViewById(Ids.dot5);
		final View dot6 = findViewById(Ids.dot6);

		// The click starts MainActivity on top of this activity without finishing it, so this
		// activity stays on the back stack below MainActivity.
		Button buttonGotIt = (Button) findViewById(Ids.buttonGotIt);
		buttonGotIt.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(MainFirstLaunch.this, MainActivity.class);
				startActivity(intent);
			}
		});

		// The adapter needs the support fragment manager. FragmentPagerAdapter adds each page's
		// fragment to it and calls getItem for a position only when the manager holds no fragment
		// for that page yet.
		viewPager = (ViewPager) findViewById(Ids.viewPager);
		viewPager.setAdapter(new FirstLaunchPagerAdapter(getSupportFragmentManager()));
		// Only onPageSelected reacts to paging; the other two are left empty.
		viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
			@Override
			public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {}
			@Override
			public void onPageScrollStateChanged(int state) {}
			// Uses the single-argument Resources.getColor(int) overload, which is deprecated, so
			// the warning is suppressed here.
			@SuppressWarnings("deprecation")
			@Override
			public void onPageSelected(int position) {
				// Highlight the indicator of the selected page
				if(position == 0) {
					dot0.setBackgroundColor(getResources().getColor(Colors.colorSelected));
					dot1.setBackgroundColor(getResources().getColor(Colors.colorUnselected));
					dot2.setBackgroundColor(getResources().getColor(Colors.colorUnselected));
					dot3.setBackgroundColor(getResources().getColor(Colors.colorUnselected));
					dot4.setBackgroundColor(getResources().getColor(Colors.colorUnselected));
					dot5.setBackgroundColor(getResources().getColor(Colors.colorUnselected));
					dot6.setBackgroundColor(getResources().getColor(Colors.colorUnselected));
				}
				if(position == 1) {
					dot0.setBackgroundColor(getResources().getColor(Colors.colorUnselected));
					dot1.setBackgroundColor(getResources().getColor(Colors.colorSelected));
					dot2.setBackgroundColor(getResources().getColor(Colors.colorUnselected));
					dot3.setBackgroundColor(getResources().getColor(Colors.colorUnselected));
					dot4.setBackgroundColor(getResources().getColor(Colors.colorUnselected));
					dot5.setBackgroundColor(getResources().getColor(Colors.colorUnselected));
					dot6.setBackgroundColor(getResources().getColor(Colors.colorUnselected));
				}
				if(position == 2) {
					dot0.setBackgroundColor(getResources().getColor(Colors.colorUnselected));
					dot1.setBackgroundColor(getResources().getColor(Colors.colorUnselected));
					dot2.setBackgroundColor(getResources().getColor(Colors.colorSelected));
					dot3.setBackgroundColor(getResources().getColor(Colors.colorUnselected));
					dot4.setBackgroundColor(getResources().getColor(Colors.colorUnselected));
					dot5.setBackgroundColor(getResources().getColor(Colors.colorUnselected));
					dot6.setBackgroundColor(getResources().getColor(Colors.colorUnselected));
				}
				if(position == 3) {
					dot0.setBackgroundColor(getResources().getColor(Colors.colorUnselected));
					dot1.setBackgroundColor(getResources().getColor(Colors.colorUnselected));
					dot2.setBackgroundColor(getResources().getColor(Colors.colorUnselected));
					dot3.setBackgroundColor(getResources().getColor(Colors.colorSelected));
					dot4.setBackgroundColor(getResources().getColor(Colors.colorUnselected));
					dot5.setBackgroundColor(getResources().getColor(Colors.colorUnselected));
					dot6.setBackgroundColor(getResources().getColor(Colors.colorUnselected));
				}
				if(position == 4) {
					dot0.setBackgroundColor(getResources().getColor(Colors.colorUnselected));
					dot1.setBackgroundColor(getResources().getColor(Colors.colorUnselected));
					dot2.setBackgroundColor(getResources().getColor(Colors.colorUnselected));
					dot3.setBackgroundColor(getResources().getColor(Colors.colorUnselected));
					dot4.setBackgroundColor(getResources().getColor(Colors.colorSelected));
					dot5.setBackgroundColor(getResources().getColor(Colors.colorUnselected));
					dot6.setBackgroundColor(getResources().getColor(Colors.colorUnselected));
				}
				if(position == 5) {
					dot0.setBackgroundColor(getResources().getColor(Colors.colorUnselected));
					dot1.setBackgroundColor(getResources().getColor(Colors.colorUnselected));
					dot2.setBackgroundColor(getResources().getColor(Colors.colorUnselected));
					dot3.setBackgroundColor(getResources().getColor(Colors.colorUnselected));
					dot4.setBackgroundColor(getResources().getColor(Colors.colorUnselected));
					dot5.setBackgroundColor(getResources().getColor(Colors.colorSelected));
					dot6.setBackgroundColor(getResources().getColor(Colors.colorUnselected));
				}
				if(position == 6) {
					dot0.setBackgroundColor(getResources().getColor(Colors.colorUnselected));
					dot1.setBackgroundColor(getResources().getColor(Colors.colorUnselected));
					dot2.setBackgroundColor(getResources().getColor(Colors.colorUnselected));
					dot3.setBackgroundColor(getResources().getColor(Colors.colorUnselected));
					dot4.setBackgroundColor(getResources().getColor(Colors.colorUnselected));
					dot5.setBackgroundColor(getResources().getColor(Colors.colorUnselected));
					dot6.setBackgroundColor(getResources().getColor(Colors.colorSelected));
				}
			}
		});
	}

	/**
	 * Maps each pager position to a new intro fragment, in order from IntroOneFragment at 0 to
	 * IntroSevenFragment at 6. As a non-static inner class, it keeps a reference to the enclosing
	 * activity.
	 */
	class FirstLaunchPagerAdapter extends FragmentPagerAdapter {

		/**
		 * Passes the manager to FragmentPagerAdapter, which adds and reattaches the page fragments
		 * through it.
		 */
		public FirstLaunchPagerAdapter(FragmentManager fm) {
			super(fm);
		}
		@Override
		public int getCount() {
			// This must equal both the number of positions getItem handles and the number of dots: 7,
			// for positions 0 to 6.
			return 7;
		}
		@Override
		public Fragment getItem(int position) {
			// This stays null for any position outside 0 to 6, and getItem then returns null.
			Fragment frag = null;

			// The ifs are separate rather than chained with else, but at most one can match
			// because position has a single value. For example, position 4 creates an
			// IntroFiveFragment.
			if(position == 0) {
				frag = new IntroOneFragment();
			}
			if(position == 1) {
				frag = new IntroTwoFragment();
			}
			if(position == 2) {
				frag = new IntroThreeFragment();
			}
			if(position == 3) {
				frag = new IntroFourFragment();
			}
			if(position == 4) {
				frag = new IntroFiveFragment();
			}
			if(position == 5) {
				frag = new IntroSixFragment();
			}
			if(position == 6) {
				frag = new IntroSevenFragment();
			}
			return frag;
		}
	}
}
