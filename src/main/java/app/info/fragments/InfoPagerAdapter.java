package app.info.fragments;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

/**
 * Three fixed pages. pageCount, the length of pageTitles and the cases in getItem must stay in step, or
 * lookups go out of bounds.
 */
public class InfoPagerAdapter extends FragmentPagerAdapter {
	final int pageCount = 3;
	private String pageTitles[] = new String[] { "INFO", "GUIDE", "RESOURCES" };

	public InfoPagerAdapter(FragmentManager fm) {
		super(fm);
	}
	
	@Override
	public int getCount() {
		return pageCount;
	}

	@Override
	public CharSequence getPageTitle(int position) {
		// Generate title based on item position
		return pageTitles[position];
	}
	
	@Override
	public Fragment getItem(int position) {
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
