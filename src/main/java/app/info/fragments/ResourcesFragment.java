/*
 * Builds a page of link buttons that each open a web page in a viewing app, after optionally
 * logging the click to analytics. onCreateView reads the default shared preferences to decide
 * whether analytics run, whether the find-therapist button and its companion view are shown, and
 * which theme color tints the buttons' left icons. The page number travels from newInstance
 * through the fragment's arguments bundle into onCreate. The click listeners capture final locals
 * from onCreateView, so the preference values they use are fixed when the view is built.
 */
package app.info.fragments;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.fragment.app.Fragment;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.lormelin.lormelin.MyApplication;

import app.res.ColorRes;
import app.res.LayoutRes;
import app.res.ResourceIds;
import app.res.ScreenTracker;
import app.res.StringRes;
import com.google.android.gms.analytics.HitBuilders;

/**
 * InfoPagerAdapter creates this fragment for position 2 through newInstance, so that is the page
 * value it normally receives.
 */
public class ResourcesFragment extends Fragment {
	/**
	 * Set in onCreate from the arguments bundle and holds the page number passed to newInstance.
	 */
	private int pageIndex;

	/**
	 * The page number is stored under "ARG_PAGE", the same key read back in onCreate. Both places must
	 * use the same key.
	 */
	public static ResourcesFragment newInstance(int page) {
		// The framework keeps arguments set before attachment and restores them when it recreates
		// the fragment, which is why the page goes into a bundle rather than a constructor
		// parameter.
		Bundle args = new Bundle();
		args.putInt("ARG_PAGE", page);
		ResourcesFragment fragment = new ResourcesFragment();
		fragment.setArguments(args);
		return fragment;
	}
	
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// getArguments() returns null if the fragment was built without newInstance, and this line
		// then throws; a bundle lacking the key yields 0.
		pageIndex = getArguments().getInt("ARG_PAGE");
	}
	
	@Override
	public View onCreateView(final LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// Read once per view creation, these preferences supply the tracking, country and theme
		// flags used below.
		final SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(getActivity().getBaseContext());
		
		 // Resolved before the listeners are built so the find-therapist listener can capture it
		 // as a final local.
		 final String url = getResources().getString(StringRes.findTherapistUrl);

		View rootView = inflater.inflate(LayoutRes.fragmentResources, container, false); //This inflates the view
		Button betterHelp = (Button) rootView.findViewById(ResourceIds.betterHelpButton);
		Button findTherapist = (Button) rootView.findViewById(ResourceIds.findTherapistButton);
		Button helpGuide = (Button) rootView.findViewById(ResourceIds.helpGuideButton);
		final View findTherapistView = rootView.findViewById(ResourceIds.findTherapistView);
		
		// Defaults to true when the key was never stored, so analytics run until the preference is
		// set false; the value is captured once, so a later change reaches the listeners only
		// after the view is rebuilt.
		final boolean trackingEnabled = settings.getBoolean("tracking", true);
		final FirebaseAnalytics fbAnalytics = FirebaseAnalytics.getInstance(getActivity());
		final ScreenTracker screenTracker = new ScreenTracker(getActivity());
		// ScreenTracker checks the same "tracking" preference itself, so the trackEvent calls in
		// the listeners log nothing once it is stored as false.
		screenTracker.trackScreen("InformationResources");
		
		//This tracks button clicks and opens the linked website
		findTherapist.setOnClickListener(new View.OnClickListener() {
	         public void onClick(View v) {
	        	 // Called on every click, before and regardless of the trackingEnabled check.
	        	 screenTracker.trackEvent("InfoResources_FindATherapist", -1);
	        	 if (trackingEnabled) {
	        		 // getActivity() is looked up at click time, and the cast holds only if the
	        		 // app's Application class is MyApplication.
	        		 MyApplication app = (MyApplication) getActivity().getApplication();
		        		Log.i("tracking","Tracking Button");
		        		// Sends one Google Analytics event with category Info and a per-button
		        		// action; the Firebase event below uses a different name, so the two
		        		// reports line up by button, not by string.
		        		app.getTracker().send(
		        				new HitBuilders.EventBuilder()
		        				        .setCategory("Info")
		        				        .setAction("Find Therapist Button")
		        				        .build());
	        		 fbAnalytics.logEvent("InfoResource_Therapist", null);
	        	 }
	        	// An ACTION_VIEW intent with a web URI lets the system pick a browser; if no
	        	// installed app can handle it, startActivity throws ActivityNotFoundException.
	        	Intent i = new Intent(Intent.ACTION_VIEW);
				i.setData(Uri.parse(url));
				startActivity(i);
	         }
	     });
		helpGuide.setOnClickListener(new View.OnClickListener() {
	         public void onClick(View v) {
	        	 // Follows the same order as the find-therapist listener: tracker event, then
	        	 // analytics only when enabled, then the fixed link opens.
	        	 screenTracker.trackEvent("InfoResources_HelpGuide", -1);
	        	 if (trackingEnabled) {
	        		 MyApplication app = (MyApplication) getActivity().getApplication();
			 		Log.i("tracking","Tracking Button");
			 		app.getTracker().send(
			 				new HitBuilders.EventBuilder()
			 				        .setCategory("Info")
	        				        .setAction("Helpguide Button")
			 				        .build());
	        		 fbAnalytics.logEvent("InfoResource_HelpGuide", null);
	        	 }
	        	Intent i = new Intent(Intent.ACTION_VIEW);
				i.setData(Uri.parse("http://www.helpguide.org/home-pages/depression.htm"));
				startActivity(i);
	         }
	     });
		
		
		betterHelp.setOnClickListener(new View.OnClickListener() {
	         public void onClick(View v) {
	        	 // Same order again: tracker event first, analytics only when trackingEnabled is
	        	 // true, then the fixed link opens.
	        	 screenTracker.trackEvent("InfoResources_BetterHelp", -1);
	        	 if (trackingEnabled) {
	        		 MyApplication app = (MyApplication) getActivity().getApplication();
			 		Log.i("tracking","Tracking Button");
			 		app.getTracker().send(
			 				new HitBuilders.EventBuilder()
			 				        .setCategory("Info")
	        				        .setAction("online therapy button")
			 				        .build());
	        		 fbAnalytics.logEvent("InfoResource_BetterHelp", null);
	        	 }
	        	Intent i = new Intent(Intent.ACTION_VIEW);
				i.setData(Uri.parse("http://betterhelp.go2cloud.org/aff_c?offer_id=2&aff_id=36&url_id=2&source=androidmainappinfo"));
				startActivity(i);
	         }
	     });
		//This will check if the country of the user is eligible and if not, makes the button and View disappear.
		if (!settings.getBoolean("countryshowwebsite", false)){
			// The flag defaults to false, so both views stay hidden unless the preference was
			// explicitly stored as true; GONE also removes the space they would take in the
			// layout.
			findTherapist.setVisibility(View.GONE);
			findTherapistView.setVisibility(View.GONE);
		}
		// Icons are tinted only when themes are enabled; otherwise they keep the colors of their
		// drawables.
		if (settings.getBoolean("themesenabled", false)){
			// Index 0 of getCompoundDrawables is the left icon; each button in the layout must
			// have one, because setColorFilter is called on it below without a null check.
			Drawable con1 = findTherapist.getCompoundDrawables()[0];
			Drawable con2 = findTherapist.getCompoundDrawables()[0];
			Drawable con3 = betterHelp.getCompoundDrawables()[0];
			Drawable con4 = helpGuide.getCompoundDrawables()[0];
			// Values 1 through 11 each select the themeColor with the same number; 0, the default,
			// or any other value leaves the icons untinted. For example, theme 4 applies
			// themeColor4 to every icon.
			int theme = settings.getInt("theme", 0);
			if (theme == 1){
				// SRC_ATOP keeps the icon's alpha outline and paints the color only over its
				// opaque pixels, so the shape stays and only the color changes.
				con1.setColorFilter(getResources().getColor(ColorRes.themeColor1), PorterDuff.Mode.SRC_ATOP); // This sets the the color of the drawable (image to the left of the text) to the theme color (desired button color)
				con2.setColorFilter(getResources().getColor(ColorRes.themeColor1), PorterDuff.Mode.SRC_ATOP);
				con3.setColorFilter(getResources().getColor(ColorRes.themeColor1), PorterDuff.Mode.SRC_ATOP);
				con4.setColorFilter(getResources().getColor(ColorRes.themeColor1), PorterDuff.Mode.SRC_ATOP);
			}else if (theme == 2){
				con1.setColorFilter(getResources().getColor(ColorRes.themeColor2), PorterDuff.Mode.SRC_ATOP);
				con2.setColorFilter(getResources().getColor(ColorRes.themeColor2), PorterDuff.Mode.SRC_ATOP);
				con3.setColorFilter(getResources().getColor(ColorRes.themeColor2), PorterDuff.Mode.SRC_ATOP);
				con4.setColorFilter(getResources().getColor(ColorRes.themeColor2), PorterDuff.Mode.SRC_ATOP);
			}else if (theme == 3){
				con1.setColorFilter(getResources().getColor(ColorRes.themeColor3), PorterDuff.Mode.SRC_ATOP);
				con2.setColorFilter(getResources().getColor(ColorRes.themeColor3), PorterDuff.Mode.SRC_ATOP);
				con3.setColorFilter(getResources().getColor(ColorRes.themeColor3), PorterDuff.Mode.SRC_ATOP);
				con4.setColorFilter(getResources().getColor(ColorRes.themeColor3), PorterDuff.Mode.SRC_ATOP);
			}else if (theme == 4){
				con1.setColorFilter(getResources().getColor(ColorRes.themeColor4), PorterDuff.Mode.SRC_ATOP);
				con2.setColorFilter(getResources().getColor(ColorRes.themeColor4), PorterDuff.Mode.SRC_ATOP);
				con3.setColorFilter(getResources().getColor(ColorRes.themeColor4), PorterDuff.Mode.SRC_ATOP);
				con4.setColorFilter(getResources().getColor(ColorRes.themeColor4), PorterDuff.Mode.SRC_ATOP);
			}else if (theme == 5){
				con1.setColorFilter(getResources().getColor(ColorRes.themeColor5), PorterDuff.Mode.SRC_ATOP);
				con2.setColorFilter(getResources().getColor(ColorRes.themeColor5), PorterDuff.Mode.SRC_ATOP);
				con3.setColorFilter(getResources().getColor(ColorRes.themeColor5), PorterDuff.Mode.SRC_ATOP);
				con4.setColorFilter(getResources().getColor(ColorRes.themeColor5), PorterDuff.Mode.SRC_ATOP);
			}else if (theme == 6){
				con1.setColorFilter(getResources().getColor(ColorRes.themeColor6), PorterDuff.Mode.SRC_ATOP);
				con2.setColorFilter(getResources().getColor(ColorRes.themeColor6), PorterDuff.Mode.SRC_ATOP);
				con3.setColorFilter(getResources().getColor(ColorRes.themeColor6), PorterDuff.Mode.SRC_ATOP);
				con4.setColorFilter(getResources().getColor(ColorRes.themeColor6), PorterDuff.Mode.SRC_ATOP);
			}else if (theme == 7){
				con1.setColorFilter(getResources().getColor(ColorRes.themeColor7), PorterDuff.Mode.SRC_ATOP);
				con2.setColorFilter(getResources().getColor(ColorRes.themeColor7), PorterDuff.Mode.SRC_ATOP);
				con3.setColorFilter(getResources().getColor(ColorRes.themeColor7), PorterDuff.Mode.SRC_ATOP);
				con4.setColorFilter(getResources().getColor(ColorRes.themeColor7), PorterDuff.Mode.SRC_ATOP);
			}else if (theme == 8){
				con1.setColorFilter(getResources().getColor(ColorRes.themeColor8), PorterDuff.Mode.SRC_ATOP);
				con2.setColorFilter(getResources().getColor(ColorRes.themeColor8), PorterDuff.Mode.SRC_ATOP);
				con3.setColorFilter(getResources().getColor(ColorRes.themeColor8), PorterDuff.Mode.SRC_ATOP);
				con4.setColorFilter(getResources().getColor(ColorRes.themeColor8), PorterDuff.Mode.SRC_ATOP);
			}else if (theme == 9){
				con1.setColorFilter(getResources().getColor(ColorRes.themeColor9), PorterDuff.Mode.SRC_ATOP);
				con2.setColorFilter(getResources().getColor(ColorRes.themeColor9), PorterDuff.Mode.SRC_ATOP);
				con3.setColorFilter(getResources().getColor(ColorRes.themeColor9), PorterDuff.Mode.SRC_ATOP);
				con4.setColorFilter(getResources().getColor(ColorRes.themeColor9), PorterDuff.Mode.SRC_ATOP);
			}else if (theme == 10){
				con1.setColorFilter(getResources().getColor(ColorRes.themeColor10), PorterDuff.Mode.SRC_ATOP);
				con2.setColorFilter(getResources().getColor(ColorRes.themeColor10), PorterDuff.Mode.SRC_ATOP);
				con3.setColorFilter(getResources().getColor(ColorRes.themeColor10), PorterDuff.Mode.SRC_ATOP);
				con4.setColorFilter(getResources().getColor(ColorRes.themeColor10), PorterDuff.Mode.SRC_ATOP);
			}else if (theme == 11){
				con1.setColorFilter(getResources().getColor(ColorRes.themeColor11), PorterDuff.Mode.SRC_ATOP);
				con2.setColorFilter(getResources().getColor(ColorRes.themeColor11), PorterDuff.Mode.SRC_ATOP);
				con3.setColorFilter(getResources().getColor(ColorRes.themeColor11), PorterDuff.Mode.SRC_ATOP);
				con4.setColorFilter(getResources().getColor(ColorRes.themeColor11), PorterDuff.Mode.SRC_ATOP);
			}
		}return rootView;
	}
}
