package app;

import androidx.fragment.app.Fragment;

import com.lormelin.lormelin.R;

/**
 * A page of the first-run introduction.
 */
public class IntroTwoFragment extends Fragment {

	public IntroTwoFragment() {
		super(R.layout.intro_two);
	}
}
