package app;

import androidx.fragment.app.Fragment;

import com.lormelin.lormelin.R;

/**
 * A page of the first-run introduction.
 */
public class IntroOneFragment extends Fragment {

	public IntroOneFragment() {
		super(R.layout.intro_one);
	}
}
