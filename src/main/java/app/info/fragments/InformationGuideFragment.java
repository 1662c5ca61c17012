/*
 * Builds one page of the information guide: a screen of six buttons, each of which opens its own
 * information activity, with the buttons' left icons optionally tinted to match the user's chosen
 * theme. A fragment is made through newInstance, which stores a page number in its arguments.
 * onCreate then reads that number back and reports the screen as InformationGuide. onCreateView
 * inflates the layout, wires the click listeners and applies the tint. Theme state is shared with
 * the rest of the app only through the default SharedPreferences, read under the keys
 * themesenabled and theme.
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

import com.lormelin.lormelin.Information.acceptancecommitment;
import com.lormelin.lormelin.Information.cognitivetherapy;
import com.lormelin.lormelin.Information.dbt;
import com.lormelin.lormelin.Information.lifestylechanges;
import com.lormelin.lormelin.Information.mindfulnessmeditation;
import com.lormelin.lormelin.Information.suicideinfo;

import app.res.ScreenTracker;
import app.res.ColorRes;
import app.res.ResourceIds;
import app.res.LayoutRes;

/**
 * A page in the information guide fragment
 */
public class InformationGuideFragment extends Fragment {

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
     */
    public static InformationGuideFragment newInstance(int pageNumber) {
        // The page number goes into a Bundle under ARG_PAGE, and onCreate reads it back under the same
        // key. Changing the key on one side only breaks that hand-off.
        Bundle args = new Bundle();
        args.putInt(ARG_PAGE, pageNumber);
        // The fragment is built with the no-argument constructor and gets its data only through
        // setArguments, because the framework re-creates fragments with that constructor and
        // restores the arguments Bundle, while any value passed to a custom constructor would be
        // lost.
        InformationGuideFragment fragment = new InformationGuideFragment();
        // setArguments has to happen before the fragment is added to a FragmentManager; doing it
        // here, right after construction, means the arguments are in place by the time onCreate
        // runs.
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Runs before onCreateView, and again whenever the framework re-creates the fragment, so the
     * screen is reported once per creation rather than once per time the page comes into view.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Precondition: the fragment must come from newInstance or otherwise carry arguments,
        // since getArguments returns null for a fragment built without them and this call would
        // then throw; an absent ARG_PAGE key just yields 0.
        page = getArguments().getInt(ARG_PAGE);
        // A new ScreenTracker is made from the host activity on each onCreate and used for one
        // call; the screen name passed to it is what tells this page apart from the
        // InformationMain page.
        ScreenTracker tracker = new ScreenTracker(getActivity());
        tracker.trackScreen("InformationGuide");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                   Bundle savedInstanceState) {
        // Inflate the layout resource that'll be returned
        final View rootView = inflater.inflate(LayoutRes.informationGuide, container, false);
        // The inflate call above passes false for attaching because the fragment manager adds the
        // returned view to container itself; every id looked up from here on must exist in the
        // informationGuide layout, since each found view is used without a null check.
        final Button b1 = (Button) rootView.findViewById(ResourceIds.lifestyleChangesButton);
        // Each listener builds an explicit Intent naming one activity class and starts it from
        // this fragment; getActivity is read when the click happens, not when the listener is set.
        b1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The Intent carries no extras, so the launched activity receives nothing from
                // this page beyond the launch itself.
                Intent intent = new Intent(getActivity(), lifestylechanges.class);
                startActivity(intent);
            }
        });
        // Buttons two to six follow the same pattern as b1, differing only in the id looked up and
        // the activity class launched; adding a button means adding both a listener here and a
        // tint line in every theme branch below.
        Button b2 = (Button) rootView.findViewById(ResourceIds.cognitiveTherapyButton);
        b2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), cognitivetherapy.class);
                startActivity(intent);
            }
        });
        Button b3 = (Button) rootView.findViewById(ResourceIds.acceptanceCommitmentButton);
        b3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), acceptancecommitment.class);
                startActivity(intent);
            }
        });
        Button b4 = (Button) rootView.findViewById(ResourceIds.mindfulnessMeditationButton);
        b4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), mindfulnessmeditation.class);
                startActivity(intent);
            }
        });

        Button b5 = (Button) rootView.findViewById(ResourceIds.dbtButton);
        b5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), dbt.class);
                startActivity(intent);
            }
        });

        // This sixth button is also the sixth icon read below, so the order icon1 to icon6 mirrors
        // b1 to b6 and the two lists must stay in step.
        Button b6 = (Button) rootView.findViewById(ResourceIds.suicideInfoButton);
        b6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), suicideinfo.class);
                startActivity(intent);
            }
        });
        // Theme settings come from the app's default SharedPreferences, reached through the host
        // activity's base context; the keys themesenabled and theme must match the ones used
        // wherever these settings are saved.
        SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(getActivity().getBaseContext());
        // When the flag has never been written the default false applies, and the icons keep
        // whatever colors the layout gave them.
        if(settings.getBoolean("themesenabled", false)) {
            // Index 0 of getCompoundDrawables is the drawable on the left side of the button text,
            // so each button in the layout needs a left drawable for the tint calls below to have
            // a target.
            Drawable icon1 = b1.getCompoundDrawables()[0];
            Drawable icon2 = b2.getCompoundDrawables()[0];
            Drawable icon3 = b3.getCompoundDrawables()[0];
            Drawable icon4 = b4.getCompoundDrawables()[0];
            Drawable icon5 = b5.getCompoundDrawables()[0];
            Drawable icon6 = b6.getCompoundDrawables()[0];
            // An absent theme reads as 0, which, like any value outside 1 to 11, matches no branch
            // and leaves all six icons untinted; for example a stored 4 selects the theme4Color
            // block and gives every icon that one color.
            int theme = settings.getInt("theme",0);
            if(theme==1){
                // SRC_ATOP paints the theme color over the icon only where the icon already has
                // pixels, so the icon's shape and transparency stay and only its color changes.
                icon1.setColorFilter(getResources().getColor(ColorRes.theme1Color), PorterDuff.Mode.SRC_ATOP);
                icon2.setColorFilter(getResources().getColor(ColorRes.theme1Color), PorterDuff.Mode.SRC_ATOP);
                icon3.setColorFilter(getResources().getColor(ColorRes.theme1Color), PorterDuff.Mode.SRC_ATOP);
                icon4.setColorFilter(getResources().getColor(ColorRes.theme1Color), PorterDuff.Mode.SRC_ATOP);
                icon5.setColorFilter(getResources().getColor(ColorRes.theme1Color), PorterDuff.Mode.SRC_ATOP);
                icon6.setColorFilter(getResources().getColor(ColorRes.theme1Color), PorterDuff.Mode.SRC_ATOP);
            }
            else if(theme==2){
                // Each branch repeats the same six calls with a different color resource; only one
                // branch runs per view creation, so the tint reflects the theme stored at the
                // moment onCreateView runs.
                icon1.setColorFilter(getResources().getColor(ColorRes.theme2Color), PorterDuff.Mode.SRC_ATOP);
                icon2.setColorFilter(getResources().getColor(ColorRes.theme2Color), PorterDuff.Mode.SRC_ATOP);
                icon3.setColorFilter(getResources().getColor(ColorRes.theme2Color), PorterDuff.Mode.SRC_ATOP);
                icon4.setColorFilter(getResources().getColor(ColorRes.theme2Color), PorterDuff.Mode.SRC_ATOP);
                icon5.setColorFilter(getResources().getColor(ColorRes.theme2Color), PorterDuff.Mode.SRC_ATOP);
                icon6.setColorFilter(getResources().getColor(ColorRes.theme2Color), PorterDuff.Mode.SRC_ATOP);
            }
            else if(theme==3){
                icon1.setColorFilter(getResources().getColor(ColorRes.theme3Color), PorterDuff.Mode.SRC_ATOP);
                icon2.setColorFilter(getResources().getColor(ColorRes.theme3Color), PorterDuff.Mode.SRC_ATOP);
                icon3.setColorFilter(getResources().getColor(ColorRes.theme3Color), PorterDuff.Mode.SRC_ATOP);
                icon4.setColorFilter(getResources().getColor(ColorRes.theme3Color), PorterDuff.Mode.SRC_ATOP);
                icon5.setColorFilter(getResources().getColor(ColorRes.theme3Color), PorterDuff.Mode.SRC_ATOP);
                icon6.setColorFilter(getResources().getColor(ColorRes.theme3Color), PorterDuff.Mode.SRC_ATOP);
            }
            else if(theme==4){
                icon1.setColorFilter(getResources().getColor(ColorRes.theme4Color), PorterDuff.Mode.SRC_ATOP);
                icon2.setColorFilter(getResources().getColor(ColorRes.theme4Color), PorterDuff.Mode.SRC_ATOP);
                icon3.setColorFilter(getResources().getColor(ColorRes.theme4Color), PorterDuff.Mode.SRC_ATOP);
                icon4.setColorFilter(getResources().getColor(ColorRes.theme4Color), PorterDuff.Mode.SRC_ATOP);
                icon5.setColorFilter(getResources().getColor(ColorRes.theme4Color), PorterDuff.Mode.SRC_ATOP);
                icon6.setColorFilter(getResources().getColor(ColorRes.theme4Color), PorterDuff.Mode.SRC_ATOP);
            }
            else if(theme==5){
                icon1.setColorFilter(getResources().getColor(ColorRes.theme5Color), PorterDuff.Mode.SRC_ATOP);
                icon2.setColorFilter(getResources().getColor(ColorRes.theme5Color), PorterDuff.Mode.SRC_ATOP);
                icon3.setColorFilter(getResources().getColor(ColorRes.theme5Color), PorterDuff.Mode.SRC_ATOP);
                icon4.setColorFilter(getResources().getColor(ColorRes.theme5Color), PorterDuff.Mode.SRC_ATOP);
                icon5.setColorFilter(getResources().getColor(ColorRes.theme5Color), PorterDuff.Mode.SRC_ATOP);
                icon6.setColorFilter(getResources().getColor(ColorRes.theme5Color), PorterDuff.Mode.SRC_ATOP);
            }
            else if(theme==6){
                icon1.setColorFilter(getResources().getColor(ColorRes.theme6Color), PorterDuff.Mode.SRC_ATOP);
                icon2.setColorFilter(getResources().getColor(ColorRes.theme6Color), PorterDuff.Mode.SRC_ATOP);
                icon3.setColorFilter(getResources().getColor(ColorRes.theme6Color), PorterDuff.Mode.SRC_ATOP);
                icon4.setColorFilter(getResources().getColor(ColorRes.theme6Color), PorterDuff.Mode.SRC_ATOP);
                icon5.setColorFilter(getResources().getColor(ColorRes.theme6Color), PorterDuff.Mode.SRC_ATOP);
                icon6.setColorFilter(getResources().getColor(ColorRes.theme6Color), PorterDuff.Mode.SRC_ATOP);
            }
            else if(theme==7) {
                icon1.setColorFilter(getResources().getColor(ColorRes.theme7Color), PorterDuff.Mode.SRC_ATOP);
                icon2.setColorFilter(getResources().getColor(ColorRes.theme7Color), PorterDuff.Mode.SRC_ATOP);
                icon3.setColorFilter(getResources().getColor(ColorRes.theme7Color), PorterDuff.Mode.SRC_ATOP);
                icon4.setColorFilter(getResources().getColor(ColorRes.theme7Color), PorterDuff.Mode.SRC_ATOP);
                icon5.setColorFilter(getResources().getColor(ColorRes.theme7Color), PorterDuff.Mode.SRC_ATOP);
                icon6.setColorFilter(getResources().getColor(ColorRes.theme7Color), PorterDuff.Mode.SRC_ATOP);
            }
            else if(theme==8){
                icon1.setColorFilter(getResources().getColor(ColorRes.theme8Color), PorterDuff.Mode.SRC_ATOP);
                icon2.setColorFilter(getResources().getColor(ColorRes.theme8Color), PorterDuff.Mode.SRC_ATOP);
                icon3.setColorFilter(getResources().getColor(ColorRes.theme8Color), PorterDuff.Mode.SRC_ATOP);
                icon4.setColorFilter(getResources().getColor(ColorRes.theme8Color), PorterDuff.Mode.SRC_ATOP);
                icon5.setColorFilter(getResources().getColor(ColorRes.theme8Color), PorterDuff.Mode.SRC_ATOP);
                icon6.setColorFilter(getResources().getColor(ColorRes.theme8Color), PorterDuff.Mode.SRC_ATOP);
            }
            else if(theme==9){
                icon1.setColorFilter(getResources().getColor(ColorRes.theme9Color), PorterDuff.Mode.SRC_ATOP);
                icon2.setColorFilter(getResources().getColor(ColorRes.theme9Color), PorterDuff.Mode.SRC_ATOP);
                icon3.setColorFilter(getResources().getColor(ColorRes.theme9Color), PorterDuff.Mode.SRC_ATOP);
                icon4.setColorFilter(getResources().getColor(ColorRes.theme9Color), PorterDuff.Mode.SRC_ATOP);
                icon5.setColorFilter(getResources().getColor(ColorRes.theme9Color), PorterDuff.Mode.SRC_ATOP);
                icon6.setColorFilter(getResources().getColor(ColorRes.theme9Color), PorterDuff.Mode.SRC_ATOP);
            }
            else if(theme==10){
                // Themes 10 and 11 follow the same rule; a theme number beyond 11 needs a new
                // branch here and in the matching chain of InformationMainFragment, or it falls
                // through and its icons stay untinted.
                icon1.setColorFilter(getResources().getColor(ColorRes.theme10Color), PorterDuff.Mode.SRC_ATOP);
                icon2.setColorFilter(getResources().getColor(ColorRes.theme10Color), PorterDuff.Mode.SRC_ATOP);
                icon3.setColorFilter(getResources().getColor(ColorRes.theme10Color), PorterDuff.Mode.SRC_ATOP);
                icon4.setColorFilter(getResources().getColor(ColorRes.theme10Color), PorterDuff.Mode.SRC_ATOP);
                icon5.setColorFilter(getResources().getColor(ColorRes.theme10Color), PorterDuff.Mode.SRC_ATOP);
                icon6.setColorFilter(getResources().getColor(ColorRes.theme10Color), PorterDuff.Mode.SRC_ATOP);
            }
            else if(theme==11){
                icon1.setColorFilter(getResources().getColor(ColorRes.theme11Color), PorterDuff.Mode.SRC_ATOP);
                icon2.setColorFilter(getResources().getColor(ColorRes.theme11Color), PorterDuff.Mode.SRC_ATOP);
                icon3.setColorFilter(getResources().getColor(ColorRes.theme11Color), PorterDuff.Mode.SRC_ATOP);
                icon4.setColorFilter(getResources().getColor(ColorRes.theme11Color), PorterDuff.Mode.SRC_ATOP);
                icon5.setColorFilter(getResources().getColor(ColorRes.theme11Color), PorterDuff.Mode.SRC_ATOP);
                icon6.setColorFilter(getResources().getColor(ColorRes.theme11Color), PorterDuff.Mode.SRC_ATOP);
            }
        }
        // The view goes back to the framework, which attaches it to container; the listeners and
        // any tint set above travel with it.
        return rootView;
    }
}
