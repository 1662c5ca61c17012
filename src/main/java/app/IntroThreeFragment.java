package app;

import androidx.fragment.app.Fragment;

import com.lormelin.lormelin.R;

/**
 * A page of the first-run introduction.
 */
public class IntroThreeFragment extends Fragment {

	public IntroThreeFragment() {
		super(R.layout.intro_three);
	}
}
