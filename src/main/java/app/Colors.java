package app;

import com.lormelin.lormelin.R;

/**
 * Colours of the first-run introduction's page dots.
 */
public final class Colors {
	public static int colorSelected = R.color.colorSelected;
	public static int colorUnselected = R.color.colorUnselected;
}
