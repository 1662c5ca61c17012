package app;

import androidx.fragment.app.Fragment;

import com.lormelin.lormelin.R;

/**
 * A page of the first-run introduction.
 */
public class IntroSevenFragment extends Fragment {

	public IntroSevenFragment() {
		super(R.layout.intro_seven);
	}
}
