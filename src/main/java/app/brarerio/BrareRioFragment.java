/*
 * Builds the plan tab from the private BrareRio preferences file. One contact row is inflated per
 * spot 1 to 10 into the contacts container, and each row's name and number fields are filled from
 * NAMEn and NUMBERn. The other-notes field is filled from OTHER. The save button walks the same
 * ten spots and writes every field back through one editor. Missing keys read as empty strings, so
 * an empty file shows ten blank rows.
 */
package app.brarerio;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import app.res.LayoutRes;
import app.res.ResourceIds;
import app.res.ScreenTracker;

/**
 * Plan tab of the safety plan pager: the ten contacts and the "Other" notes, kept in the
 * "BrareRio" file under NAME1..NAME10 / NUMBER1..NUMBER10 (as CrisisMainActivity.saveContact
 * writes them) and OTHER. Save writes them all back.
 */
public class BrareRioFragment extends Fragment {

    public static BrareRioFragment newInstance(int page){
        Bundle bundle = new Bundle();
        bundle.putInt("ARG_PAGE",page);
        BrareRioFragment fragment = new BrareRioFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Spot n is kept at index n-1, so index 0 holds NAME1 and index 9 holds NAME10; the save
     * listener reads these arrays, so they must be filled before it runs.
     */
    private final EditText[] names = new EditText[10];
    private final EditText[] numbers = new EditText[10];

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(LayoutRes.brareRioPlan, container, false);
        new ScreenTracker(getActivity()).trackScreen("BrareRioPlanTab");

        final SharedPreferences contactsPreferences = getActivity().getSharedPreferences("BrareRio", Context.MODE_PRIVATE);
        LinearLayout contacts = (LinearLayout) rootView.findViewById(ResourceIds.planContacts);
        // The bound 10 must match the array length and the save loop; raising it alone would
        // overflow the arrays, and lowering it alone would leave null fields for save to read.
        for (int spot = 1; spot <= 10; spot++) {
            View row = inflater.inflate(LayoutRes.brareRioContact, contacts, false);
            names[spot - 1] = (EditText) row.findViewById(ResourceIds.contactName);
            numbers[spot - 1] = (EditText) row.findViewById(ResourceIds.contactNumber);
            names[spot - 1].setText(contactsPreferences.getString("NAME" + spot, ""));
            numbers[spot - 1].setText(contactsPreferences.getString("NUMBER" + spot, ""));
            contacts.addView(row);
        }
        final EditText other = (EditText) rootView.findViewById(ResourceIds.planOther);
        other.setText(contactsPreferences.getString("OTHER", ""));

        Button save = (Button) rootView.findViewById(ResourceIds.saveButton);
        save.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                SharedPreferences.Editor contactsEditor = contactsPreferences.edit();
                for (int spot = 1; spot <= 10; spot++) {
                    contactsEditor.putString("NAME" + spot, names[spot - 1].getText().toString());
                    contactsEditor.putString("NUMBER" + spot, numbers[spot - 1].getText().toString());
                }
                contactsEditor.putString("OTHER", other.getText().toString());
                // apply updates the in-memory values at once and writes to disk in the background.
                // Empty fields are stored as empty strings rather than removed, so a cleared
                // contact reads back blank.
                contactsEditor.apply();
            }
        });
        return rootView;
    }
}
