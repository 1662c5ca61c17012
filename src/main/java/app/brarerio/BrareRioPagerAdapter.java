package app.brarerio;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.b0_2;
import androidx.fragment.app.w_2;

//this is the safety plan class that handles the in between classes in the safety plan tab
public class BrareRioPagerAdapter extends b0_2 {
    //sets the 3 tabs up
    final int pageCount=3;
    /**
     * Looked up by position in e, so the order must match the switch in n. Positions outside 0 to
     * 2 throw ArrayIndexOutOfBoundsException.
     */
    private String[] titles= new String[]{"Plan","Guide","Crisis"};

    public BrareRioPagerAdapter(w_2 fm){
        super(fm);
    }

    @Override
    public int c(){
        return pageCount;
    }

    @Override
    public CharSequence e(int position){
        return titles[position];
    }

    //returns the fragment for each tab
    @Override
    public Fragment n(int position){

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
