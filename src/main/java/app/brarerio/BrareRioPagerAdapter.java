package app.brarerio;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.FragmentManager;

//this is the safety plan class that handles the in between classes in the safety plan tab
public class BrareRioPagerAdapter extends FragmentPagerAdapter {
    //sets the 3 tabs up
    final int pageCount=3;
    /**
     * Looked up by position in getPageTitle, so the order must match the switch in getItem.
     * Positions outside 0 to 2 throw ArrayIndexOutOfBoundsException.
     */
    private String[] titles= new String[]{"Plan","Guide","Crisis"};

    public BrareRioPagerAdapter(FragmentManager fm){
        super(fm);
    }

    @Override
    public int getCount(){
        return pageCount;
    }

    @Override
    public CharSequence getPageTitle(int position){
        return titles[position];
    }

    //returns the fragment for each tab
    @Override
    public Fragment getItem(int position){

        switch (position){
            case 0:
                return BrareRioFragment.newInstance(0);
            case 1:
                return BrareRioGuideFragment.newInstance(1);
            case 2:
                return BrareRioCrisisFragment.newInstance(2);
            default:
                // Only positions 0 to 2 have a page.
                return null;
        }

    }
}
