package app.info.fragments;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.b0_2;
import androidx.fragment.app.w_2;

/**
 * Three fixed pages. pageCount, the length of pageTitles and the cases in n must stay in step, or
 * lookups go out of bounds.
 */
public class InfoPagerAdapter extends b0_2 {
	final int pageCount = 3;
	private String pageTitles[] = new String[] { "INFO", "GUIDE", "RESOURCES" };

	public InfoPagerAdapter(w_2 fm) {
		super(fm);
	}
	
	@Override
	public int c() {
		return pageCount;
	}

	@Override
	public CharSequence e(int position) {
		// Generate title based on item position
		return pageTitles[position];
	}
	
	@Override
	public Fragment n(int position) {
		switch (position) {
        case 0: // Fragment # 0
            return InformationMainFragment.newInstance(0); //The actual information fragment.
        case 1: // Fragment # 1
        	return InformationGuideFragment.newInstance(1); //This is the default information guide
        case 2:
        	return ResourcesFragment.newInstance(2); //This is where we put the links
        default:
        	// Positions outside 0 to 2 yield null.
        	return null;
		}
	}
}
