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

/**
 * Multi-choice dialog of distortions, preloaded from the cdb flags, that returns the chosen
 * indices.
 */
public class DistortionDialogFragment extends DialogFragment {
    ArrayList selectedDistortions;

	@Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

    // Rebuilt each time the dialog is created, so the starting selection always comes from the
    // flags, not from earlier clicks.
    selectedDistortions = new ArrayList();

        // Use the Builder class for convenient dialog construction
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

        ScreenTracker tracker = new ScreenTracker(getActivity());
        tracker.trackScreen("SelveRiaDistortionsSelection");  
        
        Bundle extras = getArguments();
        // Flags cdb1 to cdb14 map to indices 0 to 13 of ArrayRes.distortions; absent keys read as
        // false.
        boolean temp1 = extras.getBoolean("cdb1");
        boolean temp2 = extras.getBoolean("cdb2");
        boolean temp3 = extras.getBoolean("cdb3");
        boolean temp4 = extras.getBoolean("cdb4");
        boolean temp5 = extras.getBoolean("cdb5");
        boolean temp6 = extras.getBoolean("cdb6");
        boolean temp7 = extras.getBoolean("cdb7");
        boolean temp8 = extras.getBoolean("cdb8");
        boolean temp9 = extras.getBoolean("cdb9");
        boolean temp10 = extras.getBoolean("cdb10");
        boolean temp11 = extras.getBoolean("cdb11");
        boolean temp12 = extras.getBoolean("cdb12");
        boolean temp13 = extras.getBoolean("cdb13");
        boolean temp14 = extras.getBoolean("cdb14");

        boolean distortionsBoolean[] = new boolean[] {
        		temp1,temp2,temp3,temp4,temp5,temp6,temp7,temp8,temp9,temp10,temp11,temp12,temp13,temp14
        }; 
        
        // Seeds the list with the preselected items, so Ok returns them even when nothing is
        // clicked. For example, setting cdb3 puts 2 in the list.
        if ( temp1 ) selectedDistortions.add(0);
        if ( temp2 ) selectedDistortions.add(1);
        if ( temp3 ) selectedDistortions.add(2);
        if ( temp4 ) selectedDistortions.add(3);
        if ( temp5 ) selectedDistortions.add(4);
        if ( temp6 ) selectedDistortions.add(5);
        if ( temp7 ) selectedDistortions.add(6);
        if ( temp8 ) selectedDistortions.add(7);
        if ( temp9 ) selectedDistortions.add(8);
        if ( temp10 ) selectedDistortions.add(9);
        if ( temp11 ) selectedDistortions.add(10);
        if ( temp12 ) selectedDistortions.add(11);
        if ( temp13 ) selectedDistortions.add(12);
        if ( temp14 ) selectedDistortions.add(13);
        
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
                       // Indices are kept in click order, not sorted.
                       bundle.putIntegerArrayList("distortions",selectedDistortions);
                       
                       intent.putExtras(bundle);
                       
                       getTargetFragment().onActivityResult(getTargetRequestCode(), Activity.RESULT_OK, intent);
                       
                       dismiss();
                   }
               })
               .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                   // Cancel sends no result.
                   public void onClick(DialogInterface dialog, int id) {
                   }
               });
        // Create the AlertDialog object and return it
        return builder.create();
    }
}
