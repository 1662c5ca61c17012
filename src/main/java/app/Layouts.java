package app;

import com.lormelin.lormelin.R;

/**
 * Layout resources of the first-run introduction.
 */
public final class Layouts {
	public static int mainFirstLaunch = R.layout.main_first_launch;
}
