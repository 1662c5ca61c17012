/*
 * Builds one page of the information section's main menu: five buttons, each opening a separate
 * information activity, whose left icons can be tinted to the user's theme color. newInstance
 * packs a page number into the arguments Bundle, and onCreate unpacks it and reports the screen
 * under the name InformationMain. onCreateView then inflates the informationMain layout, attaches
 * a launcher to every button and, if themes are on, recolors the icons. The only state shared with
 * the rest of the app is the default SharedPreferences, read through the themesenabled and theme
 * keys.
 */
package app.info.fragments;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.fragment.app.Fragment;

import com.lormelin.lormelin.Information.infocauses;
import com.lormelin.lormelin.Information.infosymptoms;
import com.lormelin.lormelin.Information.infotreatments;
import com.lormelin.lormelin.Information.infotypes;
import com.lormelin.lormelin.Information.infowhatisdepression;

import app.res.ScreenTracker;
import app.res.ColorRes;
import app.res.ResourceIds;
import app.res.LayoutRes;

/**
 * A page in the information main fragment
 */
public class InformationMainFragment extends Fragment {

    /**
     * The fragment argument representing the section number for a
     * fragment.
     */
    private static final String ARG_PAGE = "ARG_PAGE";
    /**
     * Holds the page number given to newInstance, read back from the ARG_PAGE argument in onCreate.
     */
    private int page;
    /**
     * Returns a new instance of this fragment for the given section
     * number.
     */
    public static InformationMainFragment newInstance(int pageNumber) {
        // The page number goes into a Bundle under ARG_PAGE, not a field, and onCreate reads it back
        // under the same key. Renaming the key in only one place breaks that hand-off.
        Bundle args = new Bundle();
        args.putInt(ARG_PAGE, pageNumber);
        // A fragment must keep the public no-argument constructor, because the framework calls it
        // when it restores the fragment and then hands back the saved arguments; that restoration
        // is why the page number has to travel in the Bundle.
        InformationMainFragment fragment = new InformationMainFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Called once per creation of the fragment, before onCreateView; a re-created fragment passes
     * through here again and so is tracked again.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments is null for an instance not built through newInstance or given arguments
        // some other way, so this read depends on that; an absent ARG_PAGE key gives 0.
        page = getArguments().getInt(ARG_PAGE);
        // The tracker is built from the activity the fragment is already attached to at this point
        // in its lifecycle, and is dropped after this single call.
        ScreenTracker tracker = new ScreenTracker(getActivity());
        tracker.trackScreen("InformationMain");
    }

    /**
     * Inflation passes false for attaching since the framework inserts the returned view into
     * container; each button id looked up must be present in informationMain, as every lookup
     * result is used straight away without a check.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                   Bundle savedInstanceState) {
        // Inflate the layout resource that'll be returned
        final View rootView = inflater.inflate(LayoutRes.informationMain, container, false);
        //Designates each button and sets it's on click listener
        Button b1 = (Button) rootView.findViewById(ResourceIds.whatIsDepressionButton);
        // The anonymous listener keeps a reference to this fragment, and getActivity inside it is
        // resolved at click time rather than when the listener is set.
        b1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // An explicit Intent names the activity class directly, so no intent filter is
                // involved and no extras are passed.
                Intent intent = new Intent(getActivity(), infowhatisdepression.class);
                //Starts a new activity that contains the information the user wants to view
                startActivity(intent);
            }
        });
        // The other four buttons copy b1's pattern with their own id and activity class; b1 to b5
        // are reused below in the order icon1 to icon5, so the two lists must stay in step.
        Button b2 = (Button) rootView.findViewById(ResourceIds.symptomsButton);
        b2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), infosymptoms.class);
                startActivity(intent);
            }
        });
        Button b3 = (Button) rootView.findViewById(ResourceIds.typesButton);
        b3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), infotypes.class);
                startActivity(intent);
            }
        });
        Button b4 = (Button) rootView.findViewById(ResourceIds.causesButton);
        b4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), infocauses.class);
                startActivity(intent);
            }
        });
        // b5 is the last button; this page has five where the guide page has six, so each tint
        // branch here makes five calls.
        Button b5 = (Button) rootView.findViewById(ResourceIds.treatmentsButton);
        b5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), infotreatments.class);
                startActivity(intent);
            }
        });

        //This block of code tints the icon for each button if the user is using a theme. The code replaces the past color of the icon with a new
        // color specific to that theme.
        SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(getActivity().getBaseContext());
        // themesenabled defaults to false, so when the key has never been written no icon is
        // recolored.
        if (settings.getBoolean("themesenabled", false)) {
            // Slot 0 of getCompoundDrawables is the left drawable; the layout must give each
            // button one there, since the calls below use it unchecked.
            Drawable icon1 = b1.getCompoundDrawables()[0];
            Drawable icon2 = b2.getCompoundDrawables()[0];
            Drawable icon3 = b3.getCompoundDrawables()[0];
            Drawable icon4 = b4.getCompoundDrawables()[0];
            Drawable icon5 = b5.getCompoundDrawables()[0];
            // An absent theme reads as 0; only 1 through 11 have branches, so 0, negatives and 12
            // or above all skip tinting. Example: a stored 7 runs the theme7Color block and all
            // five icons take that color.
            int theme = settings.getInt("theme", 0);
            if (theme == 1) {
                // SRC_ATOP keeps the icon's alpha mask and replaces its color inside it, so
                // transparent areas around the icon stay clear.
                icon1.setColorFilter(getResources().getColor(ColorRes.theme1Color), PorterDuff.Mode.SRC_ATOP);
                icon2.setColorFilter(getResources().getColor(ColorRes.theme1Color), PorterDuff.Mode.SRC_ATOP);
                icon3.setColorFilter(getResources().getColor(ColorRes.theme1Color), PorterDuff.Mode.SRC_ATOP);
                icon4.setColorFilter(getResources().getColor(ColorRes.theme1Color), PorterDuff.Mode.SRC_ATOP);
                icon5.setColorFilter(getResources().getColor(ColorRes.theme1Color), PorterDuff.Mode.SRC_ATOP);
            } else if (theme == 2) {
                // From here each branch is the same five calls with the next color resource; at
                // most one branch can match because theme holds a single value.
                icon1.setColorFilter(getResources().getColor(ColorRes.theme2Color), PorterDuff.Mode.SRC_ATOP);
                icon2.setColorFilter(getResources().getColor(ColorRes.theme2Color), PorterDuff.Mode.SRC_ATOP);
                icon3.setColorFilter(getResources().getColor(ColorRes.theme2Color), PorterDuff.Mode.SRC_ATOP);
                icon4.setColorFilter(getResources().getColor(ColorRes.theme2Color), PorterDuff.Mode.SRC_ATOP);
                icon5.setColorFilter(getResources().getColor(ColorRes.theme2Color), PorterDuff.Mode.SRC_ATOP);
            } else if (theme == 3) {
                icon1.setColorFilter(getResources().getColor(ColorRes.theme3Color), PorterDuff.Mode.SRC_ATOP);
                icon2.setColorFilter(getResources().getColor(ColorRes.theme3Color), PorterDuff.Mode.SRC_ATOP);
                icon3.setColorFilter(getResources().getColor(ColorRes.theme3Color), PorterDuff.Mode.SRC_ATOP);
                icon4.setColorFilter(getResources().getColor(ColorRes.theme3Color), PorterDuff.Mode.SRC_ATOP);
                icon5.setColorFilter(getResources().getColor(ColorRes.theme3Color), PorterDuff.Mode.SRC_ATOP);
            } else if (theme == 4) {
                icon1.setColorFilter(getResources().getColor(ColorRes.theme4Color), PorterDuff.Mode.SRC_ATOP);
                icon2.setColorFilter(getResources().getColor(ColorRes.theme4Color), PorterDuff.Mode.SRC_ATOP);
                icon3.setColorFilter(getResources().getColor(ColorRes.theme4Color), PorterDuff.Mode.SRC_ATOP);
                icon4.setColorFilter(getResources().getColor(ColorRes.theme4Color), PorterDuff.Mode.SRC_ATOP);
                icon5.setColorFilter(getResources().getColor(ColorRes.theme4Color), PorterDuff.Mode.SRC_ATOP);
            } else if (theme == 5) {
                icon1.setColorFilter(getResources().getColor(ColorRes.theme5Color), PorterDuff.Mode.SRC_ATOP);
                icon2.setColorFilter(getResources().getColor(ColorRes.theme5Color), PorterDuff.Mode.SRC_ATOP);
                icon3.setColorFilter(getResources().getColor(ColorRes.theme5Color), PorterDuff.Mode.SRC_ATOP);
                icon4.setColorFilter(getResources().getColor(ColorRes.theme5Color), PorterDuff.Mode.SRC_ATOP);
                icon5.setColorFilter(getResources().getColor(ColorRes.theme5Color), PorterDuff.Mode.SRC_ATOP);
            } else if (theme == 6) {
                icon1.setColorFilter(getResources().getColor(ColorRes.theme6Color), PorterDuff.Mode.SRC_ATOP);
                icon2.setColorFilter(getResources().getColor(ColorRes.theme6Color), PorterDuff.Mode.SRC_ATOP);
                icon3.setColorFilter(getResources().getColor(ColorRes.theme6Color), PorterDuff.Mode.SRC_ATOP);
                icon4.setColorFilter(getResources().getColor(ColorRes.theme6Color), PorterDuff.Mode.SRC_ATOP);
                icon5.setColorFilter(getResources().getColor(ColorRes.theme6Color), PorterDuff.Mode.SRC_ATOP);
            } else if (theme == 7) {
                icon1.setColorFilter(getResources().getColor(ColorRes.theme7Color), PorterDuff.Mode.SRC_ATOP);
                icon2.setColorFilter(getResources().getColor(ColorRes.theme7Color), PorterDuff.Mode.SRC_ATOP);
                icon3.setColorFilter(getResources().getColor(ColorRes.theme7Color), PorterDuff.Mode.SRC_ATOP);
                icon4.setColorFilter(getResources().getColor(ColorRes.theme7Color), PorterDuff.Mode.SRC_ATOP);
                icon5.setColorFilter(getResources().getColor(ColorRes.theme7Color), PorterDuff.Mode.SRC_ATOP);
            } else if (theme == 8) {
                icon1.setColorFilter(getResources().getColor(ColorRes.theme8Color), PorterDuff.Mode.SRC_ATOP);
                icon2.setColorFilter(getResources().getColor(ColorRes.theme8Color), PorterDuff.Mode.SRC_ATOP);
                icon3.setColorFilter(getResources().getColor(ColorRes.theme8Color), PorterDuff.Mode.SRC_ATOP);
                icon4.setColorFilter(getResources().getColor(ColorRes.theme8Color), PorterDuff.Mode.SRC_ATOP);
                icon5.setColorFilter(getResources().getColor(ColorRes.theme8Color), PorterDuff.Mode.SRC_ATOP);
            } else if (theme == 9) {
                icon1.setColorFilter(getResources().getColor(ColorRes.theme9Color), PorterDuff.Mode.SRC_ATOP);
                icon2.setColorFilter(getResources().getColor(ColorRes.theme9Color), PorterDuff.Mode.SRC_ATOP);
                icon3.setColorFilter(getResources().getColor(ColorRes.theme9Color), PorterDuff.Mode.SRC_ATOP);
                icon4.setColorFilter(getResources().getColor(ColorRes.theme9Color), PorterDuff.Mode.SRC_ATOP);
                icon5.setColorFilter(getResources().getColor(ColorRes.theme9Color), PorterDuff.Mode.SRC_ATOP);
            } else if (theme == 10) {
                icon1.setColorFilter(getResources().getColor(ColorRes.theme10Color), PorterDuff.Mode.SRC_ATOP);
                icon2.setColorFilter(getResources().getColor(ColorRes.theme10Color), PorterDuff.Mode.SRC_ATOP);
                icon3.setColorFilter(getResources().getColor(ColorRes.theme10Color), PorterDuff.Mode.SRC_ATOP);
                icon4.setColorFilter(getResources().getColor(ColorRes.theme10Color), PorterDuff.Mode.SRC_ATOP);
                icon5.setColorFilter(getResources().getColor(ColorRes.theme10Color), PorterDuff.Mode.SRC_ATOP);
            } else if (theme == 11) {
                // Theme 11 is the highest handled; a new theme number needs a branch here and in
                // the guide page's matching chain, otherwise both pages leave its icons untinted.
                icon1.setColorFilter(getResources().getColor(ColorRes.theme11Color), PorterDuff.Mode.SRC_ATOP);
                icon2.setColorFilter(getResources().getColor(ColorRes.theme11Color), PorterDuff.Mode.SRC_ATOP);
                icon3.setColorFilter(getResources().getColor(ColorRes.theme11Color), PorterDuff.Mode.SRC_ATOP);
                icon4.setColorFilter(getResources().getColor(ColorRes.theme11Color), PorterDuff.Mode.SRC_ATOP);
                icon5.setColorFilter(getResources().getColor(ColorRes.theme11Color), PorterDuff.Mode.SRC_ATOP);
            }
        }
        // The view goes back to the framework with its listeners and any tint already applied;
        // nothing further is set on it after this point.
        return rootView;
    }
}
