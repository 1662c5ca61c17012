package app;

import androidx.fragment.app.Fragment;

import com.lormelin.lormelin.R;

/**
 * A page of the first-run introduction.
 */
public class IntroSixFragment extends Fragment {

	public IntroSixFragment() {
		super(R.layout.intro_six);
	}
}
