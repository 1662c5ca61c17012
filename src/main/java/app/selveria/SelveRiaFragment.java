/*
 * Drives the last step of a diary entry: picking the distress level after the thought work,
 * writing the outcome, then saving the whole entry. Each value goes first into the DIARYDATA
 * SharedPreferences draft. The distress dialog's result arrives in onActivityResult, and outcome
 * text is written on every change and on focus loss. The save button reads all draft keys, inserts
 * a new row (or, when the launching intent carries Edit, updates row EditID), resets the draft and
 * opens the main activity. In edit mode the view is prefilled from the stored row when it is
 * created.
 */
package app.selveria;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.database.Cursor;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnFocusChangeListener;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.lormelin.lormelin.CBTAssistant.CBTAssistantMainActivity;
import com.lormelin.lormelin.MyApplication;

import com.google.android.gms.analytics.HitBuilders.EventBuilder;
import com.google.android.gms.analytics.Tracker;
import app.res.DrawableRes;
import app.res.LayoutRes;
import app.res.ResourceIds;
import app.res.ScreenTracker;

public class SelveRiaFragment extends Fragment {

	/**
	 * Used only to prefill an edited entry, and closed again in onCreateView.
	 */
	private DiaryDatabase loadDatabase;
	/**
	 * Opened and closed anew on each save click.
	 */
	private DiaryDatabase saveDatabase;
	
	/**
	 * Handles only request code 3, the code given to DistressDialogFragment below; other codes and
	 * any non-OK result are ignored.
	 */
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// distress2
		if (requestCode == 3) {
			// Make sure the request was successful
			if (resultCode == Activity.RESULT_OK) {
		        Bundle extras = data.getExtras();
		        int score = extras.getInt("score");
		        // The level is shown as its number: a score of 4 becomes the text "4".
		        String scoreStr = Integer.toString(score);
		        TextView distress = (TextView) getView().findViewById(ResourceIds.distressLevelText);
		        distress.setVisibility(View.VISIBLE);
		        distress.setText(scoreStr);
				InputMethodManager imm = (InputMethodManager) getActivity()
						.getSystemService(Context.INPUT_METHOD_SERVICE);
				// Toggles the soft keyboard once the dialog has closed.
				imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
				
				SharedPreferences diarydata = getActivity().getSharedPreferences(
						"DIARYDATA", Context.MODE_PRIVATE);
				Editor diaryedit = diarydata.edit();
				// The draft key DISTRESS2 is what the save button reads, so the chosen level
				// survives until the save.
				diaryedit.putInt("DISTRESS2", score);
				diaryedit.commit();
			}
		}
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		View v;

		// Inflated without attaching; the fragment manager adds the view to container.
		v = inflater.inflate(LayoutRes.selveRia, container, false);
		
		final FirebaseAnalytics mFirebaseAnalytics;
		mFirebaseAnalytics = FirebaseAnalytics.getInstance(this.getActivity());

		Button saveButton = (Button) v.findViewById(ResourceIds.saveButton);
		Button distressDialogButton = (Button) v.findViewById(ResourceIds.distressDialogButton);
		final EditText outcomeEdit = (EditText) v.findViewById(ResourceIds.outcomeText);
		final TextView distress = (TextView) v.findViewById(ResourceIds.distressLevelText);
		
		// Selecting distress dialog
		// =========================
		distressDialogButton.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View view) {
				DialogFragment newFragment = new DistressDialogFragment();
				// Request code 3 routes the dialog's result to the check at the top of
				// onActivityResult.
				newFragment.setTargetFragment(SelveRiaFragment.this, 3);
				newFragment.show(SelveRiaFragment.this.getFragmentManager(), "distress2");
			}

		});
		// Hidden until a level is picked or loaded from an edited entry.
		distress.setVisibility(View.INVISIBLE);
		
		
		// Entry saving
		// ============
		saveButton.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View view) {
				// Apart from DISTRESS2 and OUTCOME, this class never writes the draft keys; it
				// reads them as the draft holds them. A missing text key reads as "" and a missing
				// distress key as -1, the value meaning no level was chosen.
				SharedPreferences diarydata = getActivity().getSharedPreferences("DIARYDATA", Context.MODE_PRIVATE);
				String emotions[] = new String[11];
				String distortions[] = new String[14];
				emotions[0] = diarydata.getString("EMOTION1", "");
				emotions[1] = diarydata.getString("EMOTION2", "");
				emotions[2] = diarydata.getString("EMOTION3", "");
				emotions[3] = diarydata.getString("EMOTION4", "");
				emotions[4] = diarydata.getString("EMOTION5", "");
				emotions[5] = diarydata.getString("EMOTION6", "");
				emotions[6] = diarydata.getString("EMOTION7", "");
				emotions[7] = diarydata.getString("EMOTION8", "");
				emotions[8] = diarydata.getString("EMOTION9", "");
				emotions[9] = diarydata.getString("EMOTION10", "");
				emotions[10] = diarydata.getString("EMOTION11", "");
				distortions[0] = diarydata.getString("DISTORTION1", "");
				distortions[1] = diarydata.getString("DISTORTION2", "");
				distortions[2] = diarydata.getString("DISTORTION3", "");
				distortions[3] = diarydata.getString("DISTORTION4", "");
				distortions[4] = diarydata.getString("DISTORTION5", "");
				distortions[5] = diarydata.getString("DISTORTION6", "");
				distortions[6] = diarydata.getString("DISTORTION7", "");
				distortions[7] = diarydata.getString("DISTORTION8", "");
				distortions[8] = diarydata.getString("DISTORTION9", "");
				distortions[9] = diarydata.getString("DISTORTION10", "");
				distortions[10] = diarydata.getString("DISTORTION11", "");
				distortions[11] = diarydata.getString("DISTORTION12", "");
				distortions[12] = diarydata.getString("DISTORTION13", "");
				distortions[13] = diarydata.getString("DISTORTION14", "");
				String date = diarydata.getString("DATE", "");
				String title = diarydata.getString("TITLE", "");
				int distress1 = diarydata.getInt("DISTRESS1", -1);
				String situation = diarydata.getString("SITUATION", "");
				String negthoughts = diarydata.getString("NEGATIVETHOUGHTS", "");
				String challenges = diarydata.getString("CHALLENGES", "");
				String outcome = diarydata.getString("OUTCOME", "");
				int distress2 = diarydata.getInt("DISTRESS2", -1);
				
				
				
				SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(getActivity());				
				// Tracking is on when the preference has never been set, because the default is
				// true.
				if (sharedPref.getBoolean("tracking", true)) {

					MyApplication application = (MyApplication) getActivity().getApplication();
					Log.i("tracking", "Save Title + Distress Before / After");
					Tracker tracker = application.getTracker();

					// A distress event is sent only when a level was chosen, so -1 never reaches
					// the tracker.
					if (distress1 != -1 ) tracker.send(new EventBuilder().setCategory("Thought Diary").setAction("Saved Distress 1").setValue(distress1).build());
					if (distress2 != -1 ) tracker.send(new EventBuilder().setCategory("Thought Diary").setAction("Saved Distress 2").setValue(distress2).build());
					tracker.send(new EventBuilder().setCategory("Thought Diary").setAction("Entry Saved")
							.build());
				}				

				Boolean edit = false;
				// getExtras() can be null when the activity was started without extras. The
				// resulting exception is swallowed, leaving edit false, which means a new row is
				// inserted.
				try {
					Bundle extras = getActivity().getIntent().getExtras();
					edit = extras.getBoolean("Edit");
				} catch (Exception e) {
				}


				ScreenTracker tracker = new ScreenTracker(getActivity());
				if (edit) {
					mFirebaseAnalytics.logEvent("SelveRiaEdit", null);
					Bundle extras = getActivity().getIntent().getExtras();
					// getLong returns 0 when EditID is absent. update then matches no row, since
					// AUTOINCREMENT ids start at 1.
					long rowId = extras.getLong("EditID");
					saveDatabase = new DiaryDatabase(getActivity().getBaseContext());
					saveDatabase.open();
					saveDatabase.update(rowId, date, title, distress1, situation, negthoughts, challenges, outcome, distress2, emotions[0], emotions[1], emotions[2], emotions[3], emotions[4], emotions[5], emotions[6], emotions[7], emotions[8], emotions[9], emotions[10], distortions[0], distortions[1], distortions[2], distortions[3], distortions[4], distortions[5], distortions[6], distortions[7], distortions[8], distortions[9], distortions[10], distortions[11], distortions[12], distortions[13]);
				} else {
					mFirebaseAnalytics.logEvent("SelveRiaSave", null);
					tracker.trackEvent("SelveRiaEntry_Save", -1);
					saveDatabase = new DiaryDatabase(getActivity().getBaseContext());
					saveDatabase.open();
					saveDatabase.insert(date, title, distress1, situation, negthoughts, challenges, outcome, distress2, emotions[0], emotions[1], emotions[2], emotions[3], emotions[4], emotions[5], emotions[6], emotions[7], emotions[8], emotions[9], emotions[10], distortions[0], distortions[1], distortions[2], distortions[3], distortions[4], distortions[5], distortions[6], distortions[7], distortions[8], distortions[9], distortions[10], distortions[11], distortions[12], distortions[13]);
				}
				// Closes whichever database the branch above opened; both branches assign
				// saveDatabase first.
				saveDatabase.close();
				// Resets the draft to the same defaults used when reading it, so the next entry
				// starts empty. commit() writes synchronously before the next screen starts.
				Editor diaryedit = diarydata.edit();
				diaryedit.putString("DATE", "");
				diaryedit.putString("TITLE", "");
				diaryedit.putInt("DISTRESS1", -1);
				diaryedit.putString("SITUATION", "");
				diaryedit.putString("NEGATIVETHOUGHTS", "");
				diaryedit.putString("CHALLENGES", "");
				diaryedit.putString("OUTCOME", "");
				diaryedit.putInt("DISTRESS2", -1);
				diaryedit.putString("EMOTION1", "");
				diaryedit.putString("EMOTION2", "");
				diaryedit.putString("EMOTION3", "");
				diaryedit.putString("EMOTION4", "");
				diaryedit.putString("EMOTION5", "");
				diaryedit.putString("EMOTION6", "");
				diaryedit.putString("EMOTION7", "");
				diaryedit.putString("EMOTION8", "");
				diaryedit.putString("EMOTION9", "");
				diaryedit.putString("EMOTION10", "");
				diaryedit.putString("EMOTION11", "");
				diaryedit.putString("DISTORTION1", "");
				diaryedit.putString("DISTORTION2", "");
				diaryedit.putString("DISTORTION3", "");
				diaryedit.putString("DISTORTION4", "");
				diaryedit.putString("DISTORTION5", "");
				diaryedit.putString("DISTORTION6", "");
				diaryedit.putString("DISTORTION7", "");
				diaryedit.putString("DISTORTION8", "");
				diaryedit.putString("DISTORTION9", "");
				diaryedit.putString("DISTORTION10", "");
				diaryedit.putString("DISTORTION11", "");
				diaryedit.putString("DISTORTION12", "");
				diaryedit.putString("DISTORTION13", "");
				diaryedit.putString("DISTORTION14", "");
				diaryedit.commit();
				// After saving, always goes to the main activity, whether the entry was new or
				// edited.
				Intent intent = new Intent(SelveRiaFragment.this.getActivity(), CBTAssistantMainActivity.class);
				SelveRiaFragment.this.startActivity(intent);
			}

		});

		// Selecting outcome
		// =================
		outcomeEdit.addTextChangedListener(new TextWatcher() {

			public void afterTextChanged(Editable s) {
			}

			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {
			}

			// Stores the full outcome text on every change, so the draft matches the field even if
			// the save button is pressed while the field still has focus.
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
				EditText outcomeEdit = (EditText) v.findViewById(ResourceIds.outcomeText);
				SharedPreferences diarydata = getActivity().getSharedPreferences(
						"DIARYDATA", Context.MODE_PRIVATE);
				Editor diaryedit = diarydata.edit();
				diaryedit.putString("OUTCOME", outcomeEdit.getText().toString());
				diaryedit.commit();
			}
		});

		outcomeEdit.setOnFocusChangeListener(new OnFocusChangeListener() {

			@Override
			public void onFocusChange(View view, boolean hasFocus) {
				if (!hasFocus) {
					// view here is the EditText itself, and View.findViewById returns the view
					// when its own id matches. This writes the same text as the change listener
					// does.
					EditText outcomeEdit = (EditText) view.findViewById(ResourceIds.outcomeText);
					SharedPreferences diarydata = getActivity().getSharedPreferences("DIARYDATA", Context.MODE_PRIVATE);
					Editor diaryedit = diarydata.edit();
					diaryedit.putString("OUTCOME", outcomeEdit.getText().toString());
					diaryedit.commit();
				}
			}

        });
		
		int theme;
		
		
		// Edit entry
		// ==============
		if (getActivity().getIntent().getExtras() != null && getActivity().getIntent().getExtras().containsKey("Edit")) {
			Bundle extras = getActivity().getIntent().getExtras();
			long rowId = extras.getLong("EditID");
			this.loadDatabase = new DiaryDatabase(getActivity());

			loadDatabase.open();
			Cursor cursor = this.loadDatabase.queryById(rowId);
			SharedPreferences diarydata = getActivity().getSharedPreferences(
					"DIARYDATA", Context.MODE_PRIVATE);
			Editor diaryedit = diarydata.edit();
			
			// The distress2 column is read as text and parsed. -1 means no level was chosen, so
			// the label stays hidden; the draft takes the stored level either way.
			String level_value = cursor.getString(cursor.getColumnIndex("distress2"));
			int level = Integer.parseInt(level_value);		
			if ( level != -1) {
				distress.setVisibility(View.VISIBLE);
				distress.setText(level_value);
			}
			diaryedit.putInt("DISTRESS2", level);

			// A failed read of the outcome column is swallowed and leaves the field as it was.
			try {
							
				String outcome = cursor.getString(cursor.getColumnIndex("outcome"));
				outcomeEdit.setText(outcome);
			} catch (Exception e) {
			}
			cursor.close();
			loadDatabase.close();
			// The draft takes the field's text after the prefill, so a save without further edits
			// keeps the stored outcome.
			diaryedit.putString("OUTCOME", outcomeEdit.getText().toString());
			diaryedit.commit();
		}
		
		SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(getActivity().getBaseContext());
		// Themes apply only once themesenabled is true; it defaults to false. Values 1 to 11 pick
		// the matching background for both buttons, and any other theme value keeps the layout's
		// own backgrounds.
		if ( sharedPref.getBoolean("themesenabled", false) ) {
			theme = sharedPref.getInt("theme", 0);
			if ( theme == 1 ) {
				distressDialogButton.setBackground(getResources().getDrawable(DrawableRes.themeBackground1));
				saveButton.setBackground(getResources().getDrawable(DrawableRes.themeBackground1));
			} else if ( theme == 2 ) {
				distressDialogButton.setBackground(getResources().getDrawable(DrawableRes.themeBackground2));
				saveButton.setBackground(getResources().getDrawable(DrawableRes.themeBackground2));
			} else if ( theme == 3 ) {
				distressDialogButton.setBackground(getResources().getDrawable(DrawableRes.themeBackground3));
				saveButton.setBackground(getResources().getDrawable(DrawableRes.themeBackground3));
			} else if ( theme == 4 ) {
				distressDialogButton.setBackground(getResources().getDrawable(DrawableRes.themeBackground4));
				saveButton.setBackground(getResources().getDrawable(DrawableRes.themeBackground4));
			} else if ( theme == 5 ) {
				distressDialogButton.setBackground(getResources().getDrawable(DrawableRes.themeBackground5));
				saveButton.setBackground(getResources().getDrawable(DrawableRes.themeBackground5));
			} else if ( theme == 6 ) {
				distressDialogButton.setBackground(getResources().getDrawable(DrawableRes.themeBackground6));
				saveButton.setBackground(getResources().getDrawable(DrawableRes.themeBackground6));
			} else if ( theme == 7 ) {
				distressDialogButton.setBackground(getResources().getDrawable(DrawableRes.themeBackground7));
				saveButton.setBackground(getResources().getDrawable(DrawableRes.themeBackground7));
			} else if ( theme == 8 ) {
				distressDialogButton.setBackground(getResources().getDrawable(DrawableRes.themeBackground8));
				saveButton.setBackground(getResources().getDrawable(DrawableRes.themeBackground8));
			} else if ( theme == 9 ) {
				distressDialogButton.setBackground(getResources().getDrawable(DrawableRes.themeBackground9));
				saveButton.setBackground(getResources().getDrawable(DrawableRes.themeBackground9));
			} else if ( theme == 10 ) {
				distressDialogButton.setBackground(getResources().getDrawable(DrawableRes.themeBackground10));
				saveButton.setBackground(getResources().getDrawable(DrawableRes.themeBackground10));
			} else if ( theme == 11 ) {
				distressDialogButton.setBackground(getResources().getDrawable(DrawableRes.themeBackground11));
				saveButton.setBackground(getResources().getDrawable(DrawableRes.themeBackground11));
			}			
		}

		// Returned with all listeners attached and, in edit mode, with the draft already seeded
		// from the stored row.
		return v;
	}	
}
