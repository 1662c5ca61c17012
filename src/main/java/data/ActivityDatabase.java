package data;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Wrapper over the "activities" table in the "remotivatedata" SQLite database: one row per saved
 * activity with its date and the mood before and after. open() must run before any insert, delete
 * or query, because database stays null until then; close() releases what open() took.
 */
public class ActivityDatabase {

	public static final String KEY_ID = "_id";
	public static final String KEY_DATE = "date";
	public static final String KEY_TITLE = "title";
	public static final String KEY_MOODBEFORE = "moodbefore";
	public static final String KEY_MOODAFTER = "moodafter";
	private static final String DATABASE_NAME = "remotivatedata";
	private static final String DATABASE_TABLE = "activities";
	private static final int DATABASE_VERSION = 1;
	private final Context context;
	private ActivityOpenHelper helper;
	private SQLiteDatabase database;

	public ActivityDatabase(Context context) {
		this.context = context;
	}

	public ActivityDatabase open() {
		helper = new ActivityOpenHelper(context);
		database = helper.getWritableDatabase();
		return this;
	}

	public void close() {
		helper.close();
	}

	public long insert(String title, String date, int moodBefore, int moodAfter) {
		ContentValues contentValues = new ContentValues();
		contentValues.put(KEY_TITLE, title);
		contentValues.put(KEY_DATE, date);
		contentValues.put(KEY_MOODBEFORE, moodBefore);
		contentValues.put(KEY_MOODAFTER, moodAfter);
		return database.insert(DATABASE_TABLE, null, contentValues);
	}

	public boolean delete(long rowId) {
		return database.delete(DATABASE_TABLE, KEY_ID + "=?",
				new String[] { String.valueOf(rowId) }) > 0;
	}

	/**
	 * Newest entries first: a higher _id means a later insert.
	 */
	public Cursor getActivities() {
		return database.query(DATABASE_TABLE, new String[] { KEY_ID, KEY_DATE,
				KEY_TITLE, KEY_MOODBEFORE, KEY_MOODAFTER }, null, null, null,
				null, KEY_ID + " DESC");
	}

	private static class ActivityOpenHelper extends SQLiteOpenHelper {

		ActivityOpenHelper(Context context) {
			super(context, DATABASE_NAME, null, DATABASE_VERSION);
		}

		@Override
		public void onCreate(SQLiteDatabase db) {
			db.execSQL("create table " + DATABASE_TABLE + "(" + KEY_ID
					+ " integer primary key autoincrement, " + KEY_DATE
					+ " text not null, " + KEY_TITLE + " text not null, "
					+ KEY_MOODBEFORE + " integer, " + KEY_MOODAFTER
					+ " integer);");
		}

		@Override
		public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		}
	}
}
