/*
 * Shows a multi-choice list built from ArrayRes.distortions, with fourteen check states preset
 * from the boolean arguments cdb1 to cdb14. It keeps a list of the zero-based indices currently
 * checked, and each tap adds or removes one index. Ok puts that list under "distortions" in an
 * Intent and passes it straight to the target fragment's onActivityResult with RESULT_OK and the
 * target request code. Cancel sends nothing back. The caller must set arguments and a target
 * fragment before showing the dialog.
 */
package app.selveria;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

import java.util.ArrayList;

import app.res.ArrayRes;
import app.res.ScreenTracker;

public class DistortionDialogFragment extends DialogFragment {
    /**
     * Raw list of Integer indices. It is rebuilt on every onCreateDialog, so it always starts from
     * the arguments rather than from earlier taps.
     */
    ArrayList selectedDistortions;

	@Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

    selectedDistortions = new ArrayList();

        // Use the Builder class for convenient dialog construction
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

        ScreenTracker tracker = new ScreenTracker(getActivity());
        tracker.trackScreen("SelveRiaDistortionsSelection");  
        
        Bundle extras = getArguments();
        // getArguments() must not be null here. Bundle.getBoolean returns false for a missing key,
        // so an absent cdb flag leaves its item unchecked.
        boolean checked1 = extras.getBoolean("cdb1");
        boolean checked2 = extras.getBoolean("cdb2");
        boolean checked3 = extras.getBoolean("cdb3");
        boolean checked4 = extras.getBoolean("cdb4");
        boolean checked5 = extras.getBoolean("cdb5");
        boolean checked6 = extras.getBoolean("cdb6");
        boolean checked7 = extras.getBoolean("cdb7");
        boolean checked8 = extras.getBoolean("cdb8");
        boolean checked9 = extras.getBoolean("cdb9");
        boolean checked10 = extras.getBoolean("cdb10");
        boolean checked11 = extras.getBoolean("cdb11");
        boolean checked12 = extras.getBoolean("cdb12");
        boolean checked13 = extras.getBoolean("cdb13");
        boolean checked14 = extras.getBoolean("cdb14");

        // Initial check states for setMultiChoiceItems, which needs exactly one entry per list
        // item.
        boolean distortionsBoolean[] = new boolean[] {
        		checked1,checked2,checked3,checked4,checked5,checked6,checked7,checked8,checked9,checked10,checked11,checked12,checked13,checked14
        }; 
        
        // The argument flags are one-based and the indices zero-based: with cdb3 and cdb7 set, the
        // list starts as [2, 6].
        if ( checked1 ) selectedDistortions.add(0);
        if ( checked2 ) selectedDistortions.add(1);
        if ( checked3 ) selectedDistortions.add(2);
        if ( checked4 ) selectedDistortions.add(3);
        if ( checked5 ) selectedDistortions.add(4);
        if ( checked6 ) selectedDistortions.add(5);
        if ( checked7 ) selectedDistortions.add(6);
        if ( checked8 ) selectedDistortions.add(7);
        if ( checked9 ) selectedDistortions.add(8);
        if ( checked10 ) selectedDistortions.add(9);
        if ( checked11 ) selectedDistortions.add(10);
        if ( checked12 ) selectedDistortions.add(11);
        if ( checked13 ) selectedDistortions.add(12);
        if ( checked14 ) selectedDistortions.add(13);
        
        // Set the dialog title
        builder.setTitle("Choose the distortions within your thought")
               .setMultiChoiceItems(ArrayRes.distortions, distortionsBoolean, new DialogInterface.OnMultiChoiceClickListener() {
                @Override
               	public void onClick(DialogInterface dialog, int which,
               			boolean isChecked) {
               		if (isChecked) {
               			// If the user checked the item, add it to the selected items
               			selectedDistortions.add(which);
               		} else if (selectedDistortions.contains(which)) {
               			// Else, if the item is already in the array, remove it 
               			selectedDistortions.remove(Integer.valueOf(which));
               		}
               	}
               })
               .setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                   public void onClick(DialogInterface dialog, int id) {
                	   Intent intent = new Intent();
                       Bundle bundle = new Bundle();
                       // Indices appear in the order they were checked, preset ones first, not in
                       // item order.
                       bundle.putIntegerArrayList("distortions",selectedDistortions);
                       
                       intent.putExtras(bundle);
                       
                       // Delivers the result by calling the target directly rather than through an
                       // activity. getTargetFragment() returns null unless the caller used
                       // setTargetFragment.
                       getTargetFragment().onActivityResult(getTargetRequestCode(), Activity.RESULT_OK, intent);
                       
                       dismiss();
                   }
               })
               .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                   // Cancel returns no Intent, so the target's onActivityResult is not called.
                   public void onClick(DialogInterface dialog, int id) {
                   }
               });
        // Create the AlertDialog object and return it
        return builder.create();
    }
}
