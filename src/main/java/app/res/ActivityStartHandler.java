package app.res;

import android.app.Activity;

/**
 * The handlers that MainActivity calls, in this order, on every start. Its code hands them only
 * the activity and points at no further work, so they do none.
 */
public final class ActivityStartHandler {

	public static void onActivityStart(Activity activity) {
	}

	public static void afterActivityStart(Activity activity) {
	}
}
