package res;

import com.lormelin.lormelin.R;

/**
 * Animation resources by the names the screens read them under.
 */
public final class AnimRes {

	// --- Self-test ---
	public static int enter = R.anim.test_enter;
	public static int exit = R.anim.test_exit;

}
