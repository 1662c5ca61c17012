/*
 * Lists the levels from ArrayRes.distressLevels for a single tap. It reports the tapped position
 * to the target fragment's onActivityResult under "score" with RESULT_OK and the target request
 * code, then dismisses.
 */
package app.selveria;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

import app.res.ArrayRes;
import app.res.ScreenTracker;

public class DistressDialogFragment extends DialogFragment {
	@Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
	    	
	    // Set up screen tracking
	    ScreenTracker tracker = new ScreenTracker(getActivity());
	    tracker.trackScreen("SelveRiaDistressDialog");
	    
        // Use the Builder class for convenient dialog construction
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                
                // Set the dialog title
               builder.setTitle("Choose your distress level")
               .setItems(ArrayRes.distressLevels, new DialogInterface.OnClickListener() {
                   public void onClick(DialogInterface dialog, int which) {
                	   Intent intent = new Intent();
                       Bundle bundle = new Bundle();
                       // The score is the zero-based list position, so tapping the first level
                       // yields 0. SelveRiaFragment shows that number as the chosen level.
                       bundle.putInt("score",which);
                       
                       intent.putExtras(bundle);
                       
                       getTargetFragment().onActivityResult(getTargetRequestCode(), Activity.RESULT_OK, intent);
                       
                       dismiss();
                   }
               });
        // Create the AlertDialog object and return it
        return builder.create();
    }
}
