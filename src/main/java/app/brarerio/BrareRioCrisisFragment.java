/*
 * Builds the crisis tab's view on each onCreateView. The hotline button opens a confirm dialog
 * that hands the number to the dialer, and the text-line button opens a message addressed to the
 * text number. Each button is then shown or hidden by its own flag in the default preferences.
 * When both flags are false or absent, both buttons are gone and the notice is shown, so the tab
 * never shows neither buttons nor notice.
 */
package app.brarerio;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.fragment.app.Fragment;

import app.res.LayoutRes;
import app.res.ResourceIds;
import app.res.ScreenTracker;
import app.res.StringRes;

/**
 * Crisis tab of the safety plan pager. The hotline button shows where MainActivity saved
 * "countryshowphonenumbers", the text line button where it saved "countryshowtextnumber"; with
 * neither, a line of text points to local emergency help.
 */
public class BrareRioCrisisFragment extends Fragment {

    /**
     * The page index goes into the arguments Bundle under ARG_PAGE, which the fragment framework
     * keeps across re-creation, unlike a constructor field.
     */
    public static BrareRioCrisisFragment newInstance(int page){
        Bundle bundle = new Bundle();
        bundle.putInt("ARG_PAGE",page);
        BrareRioCrisisFragment fragment = new BrareRioCrisisFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(LayoutRes.brareRioCrisis, container, false);
        new ScreenTracker(getActivity()).trackScreen("BrareRioCrisisTab");

        Button callHotline = (Button) rootView.findViewById(ResourceIds.crisisCallButton);
        Button textLine = (Button) rootView.findViewById(ResourceIds.crisisTextButton);
        View noNumbers = rootView.findViewById(ResourceIds.crisisNoNumbersText);

        callHotline.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Name and number are read from string resources when the button is clicked, not
                // from preferences, so they follow the resources for the current configuration.
                final String hotlineNumber = getResources().getString(StringRes.hotlineNumber);
                final String hotlineName = getResources().getString(StringRes.hotlineName);
                new AlertDialog.Builder(getActivity())
                        .setMessage("Call " + hotlineName + "? (" + hotlineNumber + ")")
                        .setPositiveButton(StringRes.dialogPositive, new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                // ACTION_DIAL only fills the dialer with the number and the user
                                // still places the call, so the app needs no call permission;
                                // pressing the negative button closes the dialog with nothing
                                // dialed.
                                startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + hotlineNumber)));
                            }
                        })
                        .setNegativeButton(StringRes.dialogNegative, null)
                        .show();
            }
        });
        textLine.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                String textNumber = getResources().getString(StringRes.crisisTextLineNumber);
                // ACTION_SENDTO with an sms: URI opens a messaging app addressed to the number,
                // with no message body filled in.
                startActivity(new Intent(Intent.ACTION_SENDTO, Uri.parse("sms:" + textNumber)));
            }
        });

        SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(getActivity());
        // Both flags default to false, so before they have ever been saved the tab shows only the
        // notice.
        boolean showPhone = settings.getBoolean("countryshowphonenumbers", false);
        boolean showText = settings.getBoolean("countryshowtextnumber", false);
        callHotline.setVisibility(showPhone ? View.VISIBLE : View.GONE);
        textLine.setVisibility(showText ? View.VISIBLE : View.GONE);
        // The notice is the inverse of the OR of the flags: for example, showPhone true and
        // showText false gives hotline visible, text button gone and notice gone.
        noNumbers.setVisibility(showPhone || showText ? View.GONE : View.VISIBLE);
        return rootView;
    }
}
