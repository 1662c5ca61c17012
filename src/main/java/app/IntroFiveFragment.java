package app;

import androidx.fragment.app.Fragment;

import com.lormelin.lormelin.R;

/**
 * A page of the first-run introduction.
 */
public class IntroFiveFragment extends Fragment {

	public IntroFiveFragment() {
		super(R.layout.intro_five);
	}
}
