package app;

import androidx.fragment.app.Fragment;

import com.lormelin.lormelin.R;

/**
 * A page of the first-run introduction.
 */
public class IntroFourFragment extends Fragment {

	public IntroFourFragment() {
		super(R.layout.intro_four);
	}
}
