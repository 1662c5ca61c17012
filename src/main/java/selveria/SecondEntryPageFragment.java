/*
 * Edits page 2 of a diary entry draft. Situation, negative thoughts and challenge are bound to
 * draft keys, and DISTORTION1 to DISTORTION14 hold the texts of the chosen distortions, empty when
 * not chosen. The distortions button passes the current choices to DistortionDialogFragment with
 * request code 2. onActivityResult rewrites the fourteen keys from the returned indices, and
 * showDistortions redraws the list from the draft. The info button opens
 * InstructionsCognitiveDistortions.
 */
package selveria;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.lormelin.lormelin.CBTAssistant.InstructionsCognitiveDistortions;

import java.util.ArrayList;

import app.res.ArrayRes;
import app.res.LayoutRes;
import app.res.ResourceIds;
import app.selveria.DistortionDialogFragment;

/**
 * Page 2 of a diary entry: situation, negative thoughts, their distortions, and the challenge.
 */
public class SecondEntryPageFragment extends Fragment {

	/**
	 * Receives the checked indices from DistortionDialogFragment (request code 2): index i sets
	 * DISTORTION(i+1) to item i of ArrayRes.distortions, and every unchecked one is cleared.
	 */
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		if (requestCode == 2 && resultCode == Activity.RESULT_OK) {
			ArrayList<Integer> chosen = data.getExtras().getIntegerArrayList("distortions");
			// Each chosen index is read from this array, so it needs an item for every index the
			// dialog can return below 14.
			String[] distortions = getResources().getStringArray(ArrayRes.distortions);
			SharedPreferences.Editor diaryedit = EntryDraft.get(getActivity()).edit();
			// For example, chosen [0, 3] sets DISTORTION1 and DISTORTION4 to items 0 and 3 of the
			// array and empties the other twelve.
			for (int i = 0; i < 14; i++) {
				diaryedit.putString("DISTORTION" + (i + 1), chosen.contains(i) ? distortions[i] : "");
			}
			// Committed before showDistortions, which reads the keys back from the draft.
			diaryedit.commit();
			showDistortions(getView());
		}
	}

	private void showDistortions(View v) {
		SharedPreferences diarydata = EntryDraft.get(getActivity());
		StringBuilder text = new StringBuilder();
		// Builds one "- text" line for each non-empty key, in key order. The final trim drops the
		// last newline, so a draft holding only DISTORTION1 = "Blaming" shows "- Blaming".
		for (int i = 1; i <= 14; i++) {
			String distortion = diarydata.getString("DISTORTION" + i, "");
			if (!distortion.isEmpty()) text.append("- ").append(distortion).append('\n');
		}
		((TextView) v.findViewById(ResourceIds.distortionsText)).setText(text.toString().trim());
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View v = inflater.inflate(LayoutRes.secondEntryPage, container, false);
		final SharedPreferences diarydata = EntryDraft.get(getActivity());

		// Edit entry
		EntryDraft.load(getActivity(), "SITUATION", "NEGATIVETHOUGHTS", "CHALLENGES", "DISTORTION1",
				"DISTORTION2", "DISTORTION3", "DISTORTION4", "DISTORTION5", "DISTORTION6",
				"DISTORTION7", "DISTORTION8", "DISTORTION9", "DISTORTION10", "DISTORTION11",
				"DISTORTION12", "DISTORTION13", "DISTORTION14");

		EntryDraft.bind((EditText) v.findViewById(ResourceIds.situationText), diarydata, "SITUATION");
		EntryDraft.bind((EditText) v.findViewById(ResourceIds.negativeThoughtsText), diarydata, "NEGATIVETHOUGHTS");
		EntryDraft.bind((EditText) v.findViewById(ResourceIds.challengesText), diarydata, "CHALLENGES");
		showDistortions(v);

		v.findViewById(ResourceIds.distortionsButton).setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View view) {
				// cdbN marks distortion N as already chosen, so the dialog opens with it checked.
				Bundle args = new Bundle();
				for (int i = 1; i <= 14; i++) {
					args.putBoolean("cdb" + i, !diarydata.getString("DISTORTION" + i, "").isEmpty());
				}
				DialogFragment newFragment = new DistortionDialogFragment();
				newFragment.setArguments(args);
				newFragment.setTargetFragment(SecondEntryPageFragment.this, 2);
				newFragment.show(getFragmentManager(), "distortions");
			}
		});

		v.findViewById(ResourceIds.distortionsInfo).setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View view) {
				startActivity(new Intent(getActivity(), InstructionsCognitiveDistortions.class));
			}
		});
		return v;
	}
}
