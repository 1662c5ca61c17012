/*
 * Edits page 1 of a diary entry draft held in the SharedPreferences from EntryDraft.get, and
 * commits every change at once. onCreateView loads an existing entry through EntryDraft.load,
 * binds the title and date fields, shows the stored distress level and sets the eleven emotion
 * boxes from their keys. The distress button opens DistressDialogFragment with this fragment as
 * target and request code 1. onActivityResult then stores the picked score and redraws the label.
 */
package selveria;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import app.res.LayoutRes;
import app.res.ResourceIds;
import app.selveria.DistressDialogFragment;

/**
 * Page 1 of a diary entry: title, date, the distress level before, and the emotions.
 */
public class FirstEntryPageFragment extends Fragment {

	/**
	 * Receives the pick from DistressDialogFragment; request code 1 is distress1 (3 is page 3's).
	 */
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
			int score = data.getExtras().getInt("score");
			EntryDraft.get(getActivity()).edit().putInt("DISTRESS1", score).commit();
			showDistress(getView(), score);
		}
	}

	private static void showDistress(View v, int level) {
		TextView distress = (TextView) v.findViewById(ResourceIds.distress1Text);
		// -1 means no level has been chosen: the label is hidden but keeps its layout space, and
		// its text is still set to "-1".
		distress.setVisibility(level == -1 ? View.INVISIBLE : View.VISIBLE);
		distress.setText(Integer.toString(level));
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View v = inflater.inflate(LayoutRes.firstEntryPage, container, false);
		final SharedPreferences diarydata = EntryDraft.get(getActivity());

		// Edit entry
		Cursor cursor = EntryDraft.load(getActivity(), "DATE", "TITLE", "EMOTION1", "EMOTION2",
				"EMOTION3", "EMOTION4", "EMOTION5", "EMOTION6", "EMOTION7", "EMOTION8", "EMOTION9",
				"EMOTION10", "EMOTION11");
		// A non-null cursor means an existing entry is being edited. Its distress1 column is
		// copied here because DISTRESS1 is not among the names passed to load.
		if (cursor != null) {
			diarydata.edit().putInt("DISTRESS1", cursor.getInt(cursor.getColumnIndex("distress1"))).commit();
		}

		EntryDraft.bind((EditText) v.findViewById(ResourceIds.titleText), diarydata, "TITLE");
		EntryDraft.bind((EditText) v.findViewById(ResourceIds.dateText), diarydata, "DATE");
		// Defaults to -1 when the draft has no DISTRESS1, which hides the label.
		showDistress(v, diarydata.getInt("DISTRESS1", -1));

		v.findViewById(ResourceIds.distress1Button).setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View view) {
				DialogFragment newFragment = new DistressDialogFragment();
				// Request code 1 is the value onActivityResult checks, so the dialog's result
				// reaches this fragment and not page 3.
				newFragment.setTargetFragment(FirstEntryPageFragment.this, 1);
				newFragment.show(getFragmentManager(), "distress1");
			}
		});

		// Box i stands for EMOTION(i+1), which holds the box's text while it is checked.
		ViewGroup emotions = (ViewGroup) v.findViewById(ResourceIds.emotionsList);
		// The first 11 children of the emotions list must be CheckBoxes, or the cast throws
		// ClassCastException.
		for (int i = 0; i < 11; i++) {
			final String key = "EMOTION" + (i + 1);
			CheckBox box = (CheckBox) emotions.getChildAt(i);
			box.setChecked(!diarydata.getString(key, "").isEmpty());
			box.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
				@Override
				public void onCheckedChanged(CompoundButton button, boolean checked) {
					// Unchecking stores an empty string, which the setup above reads as unchecked.
					// For example, checking a box labelled Angry stores "Angry" under its key.
					diarydata.edit().putString(key, checked ? button.getText().toString() : "").commit();
				}
			});
		}
		return v;
	}
}
