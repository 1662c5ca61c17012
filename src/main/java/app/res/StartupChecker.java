package app.res;

import android.content.Context;

/**
 * The start-up checks that MainActivity runs on every create and before it opens a section.
 * MainActivity's code hands it only itself and reads nothing back; the start's own work (first run,
 * update step, country flags, lock) stands in MainActivity, so nothing further is checked here.
 */
public class StartupChecker {

	public StartupChecker(Context context) {
	}

	public void runChecks() {
	}
}
