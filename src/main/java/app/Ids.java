/*
 * Static, non-final copies of R.id values for the first-run introduction: the pager, buttonGotIt
 * and seven page dots, dot0 to dot6.
 */
package app;

import com.lormelin.lormelin.R;

/**
 * View ids of the first-run introduction.
 */
public final class Ids {
	public static int viewPager = R.id.viewPager;
	public static int buttonGotIt = R.id.buttonGotIt;
	public static int dot0 = R.id.dot0;
	public static int dot1 = R.id.dot1;
	public static int dot2 = R.id.dot2;
	public static int dot3 = R.id.dot3;
	public static int dot4 = R.id.dot4;
	public static int dot5 = R.id.dot5;
	public static int dot6 = R.id.dot6;
}
