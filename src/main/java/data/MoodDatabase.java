/*
 * Stores each finished self-test's date, score and severity as text in its own database file, and
 * reads them back newest first. Callers open(), then insert, delete or query, then close().
 */
package data;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Wrapper over the "results" table of the self-test, one row per finished test. open() must run
 * before any insert, delete or query, because database stays null until then.
 */
public class MoodDatabase {

	public static final String KEY_ID = "_id";
	public static final String KEY_DATE = "date";
	public static final String KEY_SCORE = "score";
	public static final String KEY_SEVERITY = "severity";
	private static final String DATABASE_NAME = "testresultsdata";
	private static final String DATABASE_TABLE = "results";
	/**
	 * onUpgrade does nothing, so raising this number runs no step on an existing table.
	 */
	private static final int DATABASE_VERSION = 1;
	private final Context context;
	private MoodOpenHelper helper;
	private SQLiteDatabase database;

	public MoodDatabase(Context context) {
		this.context = context;
	}

	public MoodDatabase open() {
		helper = new MoodOpenHelper(context);
		database = helper.getWritableDatabase();
		return this;
	}

	public void close() {
		// helper is set only by open(), so calling close() before open() throws
		// NullPointerException.
		helper.close();
	}

	/**
	 * Returns the new row id, or -1 when SQLite rejects the row, such as a null date or score
	 * against the not null columns.
	 */
	public long insertResult(String date, String score, String severity) {
		ContentValues contentValues = new ContentValues();
		contentValues.put(KEY_DATE, date);
		contentValues.put(KEY_SCORE, score);
		contentValues.put(KEY_SEVERITY, severity);
		return database.insert(DATABASE_TABLE, null, contentValues);
	}

	/**
	 * True only when a row with that _id existed; the id goes in as a bound argument.
	 */
	public boolean deleteEntry(long rowId) {
		return database.delete(DATABASE_TABLE, KEY_ID + "=?",
				new String[] { String.valueOf(rowId) }) > 0;
	}

	public Cursor queryAll() {
		// Newest results come first: a higher _id means a later insert.
		return database.query(DATABASE_TABLE, new String[] { KEY_ID, KEY_DATE,
				KEY_SCORE, KEY_SEVERITY }, null, null, null, null, KEY_ID + " DESC");
	}

	private static class MoodOpenHelper extends SQLiteOpenHelper {

		MoodOpenHelper(Context context) {
			super(context, DATABASE_NAME, null, DATABASE_VERSION);
		}

		@Override
		public void onCreate(SQLiteDatabase db) {
			// Only severity may be null; date and score are required.
			db.execSQL("create table " + DATABASE_TABLE + "(" + KEY_ID
					+ " integer primary key autoincrement, " + KEY_DATE
					+ " text not null, " + KEY_SCORE + " text not null, "
					+ KEY_SEVERITY + " text);");
		}

		@Override
		public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		}
	}
}
