/*
 * Builds the guide tab of a three-page pager: a layout with seven buttons, each of which opens its
 * own activity when tapped. newInstance packs the page number into the arguments bundle, onCreate
 * reads it back into pageIndex, and onCreateView inflates the layout, wires the buttons and then
 * may tint their icons. Tinting depends on two values in the app's default shared preferences: a
 * themesenabled flag and an integer theme position from 1 to 11, each picking one color resource.
 * With the flag off, or a position outside 1 to 11, the icons keep their drawn colors.
 */
package app.brarerio;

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

import com.lormelin.lormelin.Crisis.GuideCoping;
import com.lormelin.lormelin.Crisis.GuideOverview;
import com.lormelin.lormelin.Crisis.GuideRecovering;
import com.lormelin.lormelin.Crisis.GuideBrareRio;
import com.lormelin.lormelin.Crisis.GuideSuicidePrevention;
import com.lormelin.lormelin.Crisis.editmakingenvironmentsafe;
import com.lormelin.lormelin.Crisis.suicideresources;

import app.res.ColorRes;
import app.res.LayoutRes;
import app.res.ResourceIds;
import app.res.ScreenTracker;

/**
 * Holds no view references as fields; the buttons and icons live only inside onCreateView, so
 * every rebuild of the view wires and tints them again from scratch.
 */
public class BrareRioGuideFragment extends Fragment {

    /**
     * Factory the pager uses for position 1; going through it rather than the bare constructor is
     * what puts the page number into the arguments, which the system keeps when it recreates the
     * fragment.
     */
    public static BrareRioGuideFragment newInstance(int page){
        Bundle bundle = new Bundle();
        // This key must match the one read back in onCreate, or getInt falls back to 0.
        bundle.putInt("ARG_PAGE",page);
        BrareRioGuideFragment fragment = new BrareRioGuideFragment();

        // setArguments has to run before the fragment is added to a fragment manager, and calling
        // it right after construction meets that.
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Page number handed to newInstance, e.g. 1 when the pager builds this tab; set once in
     * onCreate, before any view is created.
     */
    private int pageIndex;

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // Relies on the bundle set by newInstance; the system restores that same bundle when it
        // recreates the fragment, so the value carries over.
        pageIndex = getArguments().getInt("ARG_PAGE");

    }

    /**
     * Can run several times for one fragment instance, e.g. when the pager destroys and later
     * recreates the view of an off-screen page. The inflated layout must contain all seven button
     * ids, each a Button, or the cast or the later setOnClickListener call fails. attachToRoot is
     * false because the fragment manager adds the returned view to the container itself.
     */
    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {


        // Inflate the layout resource that'll be returned
        View rootView = inflater.inflate(
                LayoutRes.brareRioGuide,
                container,
                false);



        // Runs on every view creation, not once per fragment, so returning to this tab after its
        // view was destroyed calls trackScreen again.
        new ScreenTracker(getActivity()).trackScreen("BrareRioGuideTab");

        // Lookups go through rootView rather than the activity, because the view is not yet
        // attached to any window while onCreateView runs.
        Button overviewButton = (Button) rootView.findViewById(ResourceIds.overviewButton);
        Button copingButton = (Button) rootView.findViewById(ResourceIds.copingButton);
        Button recoveringButton = (Button) rootView.findViewById(ResourceIds.recoveringButton);
        Button brareRioButton = (Button) rootView.findViewById(ResourceIds.brareRioButton);
        Button suicidePreventionButton = (Button) rootView.findViewById(ResourceIds.suicidePreventionButton);
        Button environmentSafeButton = (Button) rootView.findViewById(ResourceIds.environmentSafeButton);
        Button suicideResourcesButton = (Button) rootView.findViewById(ResourceIds.suicideResourcesButton);

        // All seven listeners follow one pattern: an explicit Intent from the host activity to one
        // activity class, started through the fragment. A new button needs its own id lookup, its
        // own listener and, for tinting, an icon line in every theme branch below.
        overviewButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // getActivity is read when the button is tapped, not when the listener is set, so
                // it gives the activity the fragment is attached to at that moment.
                Intent myIntent = new Intent(getActivity(), GuideOverview.class);
                startActivity(myIntent);
            }
        });

        copingButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent myIntent = new Intent(getActivity(), GuideCoping.class);
                startActivity(myIntent);
            }
        });
        recoveringButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent myIntent = new Intent(getActivity(), GuideRecovering.class);
                startActivity(myIntent);
            }
        });

        brareRioButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent myIntent = new Intent(getActivity(), GuideBrareRio.class);
                startActivity(myIntent);
            }
        });

        suicidePreventionButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent myIntent = new Intent(getActivity(), GuideSuicidePrevention.class);
                startActivity(myIntent);
            }
        });

        environmentSafeButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent myIntent = new Intent(getActivity(), editmakingenvironmentsafe.class);
                startActivity(myIntent);
            }
        });
        suicideResourcesButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent myIntent = new Intent(getActivity(), suicideresources.class);
                startActivity(myIntent);
            }
        });

        // getDefaultSharedPreferences picks the single default file of the app's package, so
        // reading through the base context gives the same values as any other context of the app.
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getActivity().getBaseContext());
        // A missing key reads as false, so nothing is tinted until the flag has been saved as
        // true.
        boolean themesenabled = prefs.getBoolean("themesenabled", false);

        // With the flag off the whole tinting block is skipped, including the icon lookups.
        if (themesenabled) {
            // Index 0 of getCompoundDrawables is the left drawable; each button must have one set
            // in the layout for the setColorFilter calls below to have a target.
            Drawable overviewIcon = overviewButton.getCompoundDrawables()[0];
            Drawable copingIcon = copingButton.getCompoundDrawables()[0];
            Drawable recoveringIcon = recoveringButton.getCompoundDrawables()[0];
            Drawable brareRioIcon = brareRioButton.getCompoundDrawables()[0];
            Drawable suicidePreventionIcon = suicidePreventionButton.getCompoundDrawables()[0];
            Drawable environmentSafeIcon = environmentSafeButton.getCompoundDrawables()[0];
            Drawable suicideResourcesIcon = suicideResourcesButton.getCompoundDrawables()[0];


            // Defaults to 0, which matches no branch, so an enabled flag with no saved theme
            // leaves the icons untinted. Example: a saved value of 4 takes the theme4Color branch
            // and tints all seven icons with that one color.
            int themePosition = prefs.getInt("theme", 0);

            // Every branch applies one color to all seven icons; only the color resource differs,
            // theme1Color for 1 through theme11Color for 11.
            if (themePosition == 1) {

                // SRC_ATOP draws the color only where the icon already has pixels and keeps their
                // alpha, so the icon's shape stays and only its color changes. getColor turns the
                // resource id into a packed ARGB int.
                overviewIcon.setColorFilter(getResources().getColor(ColorRes.theme1Color), PorterDuff.Mode.SRC_ATOP);
                copingIcon.setColorFilter(getResources().getColor(ColorRes.theme1Color), PorterDuff.Mode.SRC_ATOP);
                recoveringIcon.setColorFilter(getResources().getColor(ColorRes.theme1Color), PorterDuff.Mode.SRC_ATOP);
                brareRioIcon.setColorFilter(getResources().getColor(ColorRes.theme1Color), PorterDuff.Mode.SRC_ATOP);
                suicidePreventionIcon.setColorFilter(getResources().getColor(ColorRes.theme1Color), PorterDuff.Mode.SRC_ATOP);
                environmentSafeIcon.setColorFilter(getResources().getColor(ColorRes.theme1Color), PorterDuff.Mode.SRC_ATOP);
                suicideResourcesIcon.setColorFilter(getResources().getColor(ColorRes.theme1Color), PorterDuff.Mode.SRC_ATOP);

            } else if (themePosition == 2) {
                overviewIcon.setColorFilter(getResources().getColor(ColorRes.theme2Color), PorterDuff.Mode.SRC_ATOP);
                copingIcon.setColorFilter(getResources().getColor(ColorRes.theme2Color), PorterDuff.Mode.SRC_ATOP);
                recoveringIcon.setColorFilter(getResources().getColor(ColorRes.theme2Color), PorterDuff.Mode.SRC_ATOP);
                brareRioIcon.setColorFilter(getResources().getColor(ColorRes.theme2Color), PorterDuff.Mode.SRC_ATOP);
                suicidePreventionIcon.setColorFilter(getResources().getColor(ColorRes.theme2Color), PorterDuff.Mode.SRC_ATOP);
                environmentSafeIcon.setColorFilter(getResources().getColor(ColorRes.theme2Color), PorterDuff.Mode.SRC_ATOP);
                suicideResourcesIcon.setColorFilter(getResources().getColor(ColorRes.theme2Color), PorterDuff.Mode.SRC_ATOP);

            } else if (themePosition == 3) {
                overviewIcon.setColorFilter(getResources().getColor(ColorRes.theme3Color), PorterDuff.Mode.SRC_ATOP);
                copingIcon.setColorFilter(getResources().getColor(ColorRes.theme3Color), PorterDuff.Mode.SRC_ATOP);
                recoveringIcon.setColorFilter(getResources().getColor(ColorRes.theme3Color), PorterDuff.Mode.SRC_ATOP);
                brareRioIcon.setColorFilter(getResources().getColor(ColorRes.theme3Color), PorterDuff.Mode.SRC_ATOP);
                suicidePreventionIcon.setColorFilter(getResources().getColor(ColorRes.theme3Color), PorterDuff.Mode.SRC_ATOP);
                environmentSafeIcon.setColorFilter(getResources().getColor(ColorRes.theme3Color), PorterDuff.Mode.SRC_ATOP);
                suicideResourcesIcon.setColorFilter(getResources().getColor(ColorRes.theme3Color), PorterDuff.Mode.SRC_ATOP);

            } else if (themePosition == 4) {
                overviewIcon.setColorFilter(getResources().getColor(ColorRes.theme4Color), PorterDuff.Mode.SRC_ATOP);
                copingIcon.setColorFilter(getResources().getColor(ColorRes.theme4Color), PorterDuff.Mode.SRC_ATOP);
                recoveringIcon.setColorFilter(getResources().getColor(ColorRes.theme4Color), PorterDuff.Mode.SRC_ATOP);
                brareRioIcon.setColorFilter(getResources().getColor(ColorRes.theme4Color), PorterDuff.Mode.SRC_ATOP);
                suicidePreventionIcon.setColorFilter(getResources().getColor(ColorRes.theme4Color), PorterDuff.Mode.SRC_ATOP);
                environmentSafeIcon.setColorFilter(getResources().getColor(ColorRes.theme4Color), PorterDuff.Mode.SRC_ATOP);
                suicideResourcesIcon.setColorFilter(getResources().getColor(ColorRes.theme4Color), PorterDuff.Mode.SRC_ATOP);

            } else if (themePosition == 5) {
                overviewIcon.setColorFilter(getResources().getColor(ColorRes.theme5Color), PorterDuff.Mode.SRC_ATOP);
                copingIcon.setColorFilter(getResources().getColor(ColorRes.theme5Color), PorterDuff.Mode.SRC_ATOP);
                recoveringIcon.setColorFilter(getResources().getColor(ColorRes.theme5Color), PorterDuff.Mode.SRC_ATOP);
                brareRioIcon.setColorFilter(getResources().getColor(ColorRes.theme5Color), PorterDuff.Mode.SRC_ATOP);
                suicidePreventionIcon.setColorFilter(getResources().getColor(ColorRes.theme5Color), PorterDuff.Mode.SRC_ATOP);
                environmentSafeIcon.setColorFilter(getResources().getColor(ColorRes.theme5Color), PorterDuff.Mode.SRC_ATOP);
                suicideResourcesIcon.setColorFilter(getResources().getColor(ColorRes.theme5Color), PorterDuff.Mode.SRC_ATOP);

            } else if (themePosition == 6) {
                overviewIcon.setColorFilter(getResources().getColor(ColorRes.theme6Color), PorterDuff.Mode.SRC_ATOP);
                copingIcon.setColorFilter(getResources().getColor(ColorRes.theme6Color), PorterDuff.Mode.SRC_ATOP);
                recoveringIcon.setColorFilter(getResources().getColor(ColorRes.theme6Color), PorterDuff.Mode.SRC_ATOP);
                brareRioIcon.setColorFilter(getResources().getColor(ColorRes.theme6Color), PorterDuff.Mode.SRC_ATOP);
                suicidePreventionIcon.setColorFilter(getResources().getColor(ColorRes.theme6Color), PorterDuff.Mode.SRC_ATOP);
                environmentSafeIcon.setColorFilter(getResources().getColor(ColorRes.theme6Color), PorterDuff.Mode.SRC_ATOP);
                suicideResourcesIcon.setColorFilter(getResources().getColor(ColorRes.theme6Color), PorterDuff.Mode.SRC_ATOP);

            } else if (themePosition == 7) {
                overviewIcon.setColorFilter(getResources().getColor(ColorRes.theme7Color), PorterDuff.Mode.SRC_ATOP);
                copingIcon.setColorFilter(getResources().getColor(ColorRes.theme7Color), PorterDuff.Mode.SRC_ATOP);
                recoveringIcon.setColorFilter(getResources().getColor(ColorRes.theme7Color), PorterDuff.Mode.SRC_ATOP);
                brareRioIcon.setColorFilter(getResources().getColor(ColorRes.theme7Color), PorterDuff.Mode.SRC_ATOP);
                suicidePreventionIcon.setColorFilter(getResources().getColor(ColorRes.theme7Color), PorterDuff.Mode.SRC_ATOP);
                environmentSafeIcon.setColorFilter(getResources().getColor(ColorRes.theme7Color), PorterDuff.Mode.SRC_ATOP);
                suicideResourcesIcon.setColorFilter(getResources().getColor(ColorRes.theme7Color), PorterDuff.Mode.SRC_ATOP);

            } else if (themePosition == 8) {
                overviewIcon.setColorFilter(getResources().getColor(ColorRes.theme8Color), PorterDuff.Mode.SRC_ATOP);
                copingIcon.setColorFilter(getResources().getColor(ColorRes.theme8Color), PorterDuff.Mode.SRC_ATOP);
                recoveringIcon.setColorFilter(getResources().getColor(ColorRes.theme8Color), PorterDuff.Mode.SRC_ATOP);
                brareRioIcon.setColorFilter(getResources().getColor(ColorRes.theme8Color), PorterDuff.Mode.SRC_ATOP);
                suicidePreventionIcon.setColorFilter(getResources().getColor(ColorRes.theme8Color), PorterDuff.Mode.SRC_ATOP);
                environmentSafeIcon.setColorFilter(getResources().getColor(ColorRes.theme8Color), PorterDuff.Mode.SRC_ATOP);
                suicideResourcesIcon.setColorFilter(getResources().getColor(ColorRes.theme8Color), PorterDuff.Mode.SRC_ATOP);

            } else if (themePosition == 9) {
                overviewIcon.setColorFilter(getResources().getColor(ColorRes.theme9Color), PorterDuff.Mode.SRC_ATOP);
                copingIcon.setColorFilter(getResources().getColor(ColorRes.theme9Color), PorterDuff.Mode.SRC_ATOP);
                recoveringIcon.setColorFilter(getResources().getColor(ColorRes.theme9Color), PorterDuff.Mode.SRC_ATOP);
                brareRioIcon.setColorFilter(getResources().getColor(ColorRes.theme9Color), PorterDuff.Mode.SRC_ATOP);
                suicidePreventionIcon.setColorFilter(getResources().getColor(ColorRes.theme9Color), PorterDuff.Mode.SRC_ATOP);
                environmentSafeIcon.setColorFilter(getResources().getColor(ColorRes.theme9Color), PorterDuff.Mode.SRC_ATOP);
                suicideResourcesIcon.setColorFilter(getResources().getColor(ColorRes.theme9Color), PorterDuff.Mode.SRC_ATOP);

            } else if (themePosition == 10) {
                overviewIcon.setColorFilter(getResources().getColor(ColorRes.theme10Color), PorterDuff.Mode.SRC_ATOP);
                copingIcon.setColorFilter(getResources().getColor(ColorRes.theme10Color), PorterDuff.Mode.SRC_ATOP);
                recoveringIcon.setColorFilter(getResources().getColor(ColorRes.theme10Color), PorterDuff.Mode.SRC_ATOP);
                brareRioIcon.setColorFilter(getResources().getColor(ColorRes.theme10Color), PorterDuff.Mode.SRC_ATOP);
                suicidePreventionIcon.setColorFilter(getResources().getColor(ColorRes.theme10Color), PorterDuff.Mode.SRC_ATOP);
                environmentSafeIcon.setColorFilter(getResources().getColor(ColorRes.theme10Color), PorterDuff.Mode.SRC_ATOP);
                suicideResourcesIcon.setColorFilter(getResources().getColor(ColorRes.theme10Color), PorterDuff.Mode.SRC_ATOP);

            } else if (themePosition == 11) {
                // 11 is the highest position handled; 12 or more, like any negative value, falls
                // through every branch with no tint.
                overviewIcon.setColorFilter(getResources().getColor(ColorRes.theme11Color), PorterDuff.Mode.SRC_ATOP);
                copingIcon.setColorFilter(getResources().getColor(ColorRes.theme11Color), PorterDuff.Mode.SRC_ATOP);
                recoveringIcon.setColorFilter(getResources().getColor(ColorRes.theme11Color), PorterDuff.Mode.SRC_ATOP);
                brareRioIcon.setColorFilter(getResources().getColor(ColorRes.theme11Color), PorterDuff.Mode.SRC_ATOP);
                suicidePreventionIcon.setColorFilter(getResources().getColor(ColorRes.theme11Color), PorterDuff.Mode.SRC_ATOP);
                environmentSafeIcon.setColorFilter(getResources().getColor(ColorRes.theme11Color), PorterDuff.Mode.SRC_ATOP);
                suicideResourcesIcon.setColorFilter(getResources().getColor(ColorRes.theme11Color), PorterDuff.Mode.SRC_ATOP);

            }
        }


        // Theme preferences are read only in this method, so a change to them shows the next time
        // this view is rebuilt.
        return rootView;
    }
}
