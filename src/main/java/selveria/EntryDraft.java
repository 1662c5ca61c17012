package selveria;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import java.util.Locale;

import app.selveria.DiaryDatabase;

/**
 * The DIARYDATA draft as the first two entry pages fill it. SelveRiaFragment saves the draft.
 */
final class EntryDraft {

	static SharedPreferences get(Context context) {
		return context.getSharedPreferences("DIARYDATA", Context.MODE_PRIVATE);
	}

	/**
	 * When editing (extras "Edit" and "EditID"), copies the given draft keys from the stored
	 * entry, whose columns have the same names in lower case, and returns the entry's cursor.
	 * Returns null for a new entry.
	 */
	static Cursor load(Activity activity, String... keys) {
		if (!activity.getIntent().hasExtra("Edit")) return null;
		DiaryDatabase database = new DiaryDatabase(activity);
		database.open();
		Cursor cursor = database.queryById(activity.getIntent().getLongExtra("EditID", -1));
		activity.startManagingCursor(cursor);
		SharedPreferences.Editor editor = get(activity).edit();
		for (String key : keys) {
			editor.putString(key, cursor.getString(cursor.getColumnIndex(key.toLowerCase(Locale.ROOT))));
		}
		editor.commit();
		return cursor;
	}

	/**
	 * Shows the draft's text under key in the field and writes every change back.
	 */
	static void bind(EditText field, final SharedPreferences draft, final String key) {
		field.setText(draft.getString(key, ""));
		field.addTextChangedListener(new TextWatcher() {
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}

			public void onTextChanged(CharSequence s, int start, int before, int count) {
				draft.edit().putString(key, s.toString()).commit();
			}

			public void afterTextChanged(Editable s) {
			}
		});
	}
}
