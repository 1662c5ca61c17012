/*
 * Stores thought-diary entries in one SQLite table, diary, with one row per entry. Each row holds
 * a date, a title, two integer distress scores, four free-text fields, eleven emotion slots and
 * fourteen distortion slots. Callers construct the class with a Context and call open() to build
 * the helper and get a writable handle. They then use insert, update, delete, queryAll or
 * queryById, and finish with close(). The nested helper creates the table on first use and, on
 * upgrade to version 2, adds the emotion5 to emotion11 columns.
 */
package app.selveria;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

/**
 * Holds no database handle until open() runs. Every query and write method dereferences database,
 * so calling any of them before open() throws NullPointerException.
 */
public class DiaryDatabase {

	/**
	 * Column names double as ContentValues keys and as cursor column names. _id is the integer
	 * primary key, the column name Android cursor adapters look for.
	 */
	public static final String KEY_ID = "_id";
	/**
	 * date and title are declared NOT NULL in onCreate, so a write with either set to null is
	 * rejected by SQLite.
	 */
	public static final String KEY_DATE = "date";
	public static final String KEY_TITLE = "title";
	public static final String KEY_DISTRESS1 = "distress1";
	public static final String KEY_SITUATION = "situation";
	public static final String KEY_NEGATIVETHOUGHTS = "negativethoughts";
	public static final String KEY_CHALLENGES = "challenges";
	public static final String KEY_OUTCOME = "outcome";
	public static final String KEY_DISTRESS2 = "distress2";
	/**
	 * Name of the database file the helper opens; it is separate from the table name below.
	 */
	private static final String DATABASE_NAME = "cbtassistantdata";
	private final Context context;
	/**
	 * Set by open(). close() closes this helper and, with it, the handle in database.
	 */
	private DiaryOpenHelper helper;
	private SQLiteDatabase database;

	// Emotions
	public static final String KEY_EMOTION1 = "emotion1";
	public static final String KEY_EMOTION2 = "emotion2";
	public static final String KEY_EMOTION3 = "emotion3";
	public static final String KEY_EMOTION4 = "emotion4";
	public static final String KEY_EMOTION5 = "emotion5";
	public static final String KEY_EMOTION6 = "emotion6";
	public static final String KEY_EMOTION7 = "emotion7";
	public static final String KEY_EMOTION8 = "emotion8";
	public static final String KEY_EMOTION9 = "emotion9";
	public static final String KEY_EMOTION10 = "emotion10";
	public static final String KEY_EMOTION11 = "emotion11";

	// Distortions
	public static final String KEY_DISTORTION1 = "distortion1";
	public static final String KEY_DISTORTION2 = "distortion2";
	public static final String KEY_DISTORTION3 = "distortion3";
	public static final String KEY_DISTORTION4 = "distortion4";
	public static final String KEY_DISTORTION5 = "distortion5";
	public static final String KEY_DISTORTION6 = "distortion6";
	public static final String KEY_DISTORTION7 = "distortion7";
	public static final String KEY_DISTORTION8 = "distortion8";
	public static final String KEY_DISTORTION9 = "distortion9";
	public static final String KEY_DISTORTION10 = "distortion10";
	public static final String KEY_DISTORTION11 = "distortion11";
	public static final String KEY_DISTORTION12 = "distortion12";
	public static final String KEY_DISTORTION13 = "distortion13";
	public static final String KEY_DISTORTION14 = "distortion14";

	/**
	 * The single table every query, insert, update and delete targets.
	 */
	private static final String DATABASE_TABLE = "diary";
	/**
	 * When a database file already exists at a lower version, SQLiteOpenHelper calls onUpgrade
	 * with this value as newVersion.
	 */
	private static final int DATABASE_VERSION = 2;

	public DiaryDatabase(Context context) {
		this.context = context;
	}

	/**
	 * Maps each argument to its column and inserts one row. Returns the new _id, or -1 when
	 * SQLiteDatabase.insert fails, for example when date or title is null. _id is left out so
	 * SQLite assigns the next AUTOINCREMENT value.
	 */
	public long insert(String date, String title, int distress1, String situ,
			String negthoughts, String challenges, String outcome,
			int distress2, String emotion1, String emotion2, String emotion3,
			String emotion4, String emotion5, String emotion6,
			String emotion7, String emotion8, String emotion9,
			String emotion10, String emotion11, String distortion1,
			String distortion2, String distortion3, String distortion4,
			String distortion5, String distortion6, String distortion7,
			String distortion8, String distortion9, String distortion10,
			String distortion11, String distortion12, String distortion13,
			String distortion14) {
		ContentValues contentValues = new ContentValues();
		contentValues.put(KEY_DATE, date);
		contentValues.put(KEY_TITLE, title);
		contentValues.put(KEY_DISTRESS1, distress1);
		contentValues.put(KEY_SITUATION, situ);
		contentValues.put(KEY_NEGATIVETHOUGHTS, negthoughts);
		contentValues.put(KEY_CHALLENGES, challenges);
		contentValues.put(KEY_OUTCOME, outcome);
		contentValues.put(KEY_DISTRESS2, distress2);
		contentValues.put(KEY_EMOTION1, emotion1);
		contentValues.put(KEY_EMOTION2, emotion2);
		contentValues.put(KEY_EMOTION3, emotion3);
		contentValues.put(KEY_EMOTION4, emotion4);
		contentValues.put(KEY_EMOTION5, emotion5);
		contentValues.put(KEY_EMOTION6, emotion6);
		contentValues.put(KEY_EMOTION7, emotion7);
		contentValues.put(KEY_EMOTION8, emotion8);
		contentValues.put(KEY_EMOTION9, emotion9);
		contentValues.put(KEY_EMOTION10, emotion10);
		contentValues.put(KEY_EMOTION11, emotion11);
		contentValues.put(KEY_DISTORTION1, distortion1);
		contentValues.put(KEY_DISTORTION2, distortion2);
		contentValues.put(KEY_DISTORTION3, distortion3);
		contentValues.put(KEY_DISTORTION4, distortion4);
		contentValues.put(KEY_DISTORTION5, distortion5);
		contentValues.put(KEY_DISTORTION6, distortion6);
		contentValues.put(KEY_DISTORTION7, distortion7);
		contentValues.put(KEY_DISTORTION8, distortion8);
		contentValues.put(KEY_DISTORTION9, distortion9);
		contentValues.put(KEY_DISTORTION10, distortion10);
		contentValues.put(KEY_DISTORTION11, distortion11);
		contentValues.put(KEY_DISTORTION12, distortion12);
		contentValues.put(KEY_DISTORTION13, distortion13);
		contentValues.put(KEY_DISTORTION14, distortion14);
		// The values map always has 33 entries, so the null nullColumnHack is never needed to
		// insert an otherwise empty row.
		return database.insert(DATABASE_TABLE, null, contentValues);
	}

	public boolean delete(long rowId) {
		// _id is the primary key, so at most one row can match. The result is true only when that
		// row existed and was removed.
		return database.delete(DATABASE_TABLE, KEY_ID + "=" + rowId, null) > 0;
	}

	/**
	 * Returns every row with all 34 columns, newest first. AUTOINCREMENT ids only grow, so sorting
	 * by _id descending puts the latest inserted entry on top. With an empty table the cursor has
	 * zero rows.
	 */
	public Cursor queryAll() {
		return database.query(DATABASE_TABLE, new String[] { KEY_ID, KEY_DATE,
				KEY_TITLE, KEY_DISTRESS1, KEY_SITUATION, KEY_NEGATIVETHOUGHTS,
				KEY_CHALLENGES, KEY_OUTCOME, KEY_DISTRESS2, KEY_EMOTION1,
				KEY_EMOTION2, KEY_EMOTION3, KEY_EMOTION4, KEY_EMOTION5,
				KEY_EMOTION6, KEY_EMOTION7, KEY_EMOTION8, KEY_EMOTION9,
				KEY_EMOTION10, KEY_EMOTION11, KEY_DISTORTION1, KEY_DISTORTION2,
				KEY_DISTORTION3, KEY_DISTORTION4, KEY_DISTORTION5,
				KEY_DISTORTION6, KEY_DISTORTION7, KEY_DISTORTION8,
				KEY_DISTORTION9, KEY_DISTORTION10, KEY_DISTORTION11,
				KEY_DISTORTION12, KEY_DISTORTION13, KEY_DISTORTION14 }, null,
				null, null, null, KEY_ID + " DESC");
	}

	public Cursor queryById(long rowId) {
		// Same 34-column projection as queryAll, filtered to the one row whose _id equals rowId.
		Cursor result = database.query(true, DATABASE_TABLE, new String[] {
				KEY_ID, KEY_DATE, KEY_TITLE, KEY_DISTRESS1, KEY_SITUATION,
				KEY_NEGATIVETHOUGHTS, KEY_CHALLENGES, KEY_OUTCOME,
				KEY_DISTRESS2, KEY_EMOTION1, KEY_EMOTION2, KEY_EMOTION3,
				KEY_EMOTION4, KEY_EMOTION5, KEY_EMOTION6, KEY_EMOTION7,
				KEY_EMOTION8, KEY_EMOTION9, KEY_EMOTION10, KEY_EMOTION11,
				KEY_DISTORTION1, KEY_DISTORTION2, KEY_DISTORTION3,
				KEY_DISTORTION4, KEY_DISTORTION5, KEY_DISTORTION6,
				KEY_DISTORTION7, KEY_DISTORTION8, KEY_DISTORTION9,
				KEY_DISTORTION10, KEY_DISTORTION11, KEY_DISTORTION12,
				KEY_DISTORTION13, KEY_DISTORTION14 }, KEY_ID + "=" + rowId,
				null, null, null, null, null);
		// Positions the cursor on the matching row so callers can read columns at once. With no
		// match, moveToFirst returns false and the cursor has no current row to read.
		if (result != null) {
			result.moveToFirst();
		}
		return result;
	}

	/**
	 * Builds a new helper on each call and opens the database for writing, which first runs
	 * onCreate or onUpgrade when needed. Returns this so construction and opening can be chained.
	 */
	public DiaryDatabase open() {
		helper = new DiaryOpenHelper(context);
		database = helper.getWritableDatabase();
		return this;
	}

	/**
	 * Closing the helper closes the handle taken in open(). A later open() builds a fresh helper,
	 * so the instance can be reused.
	 */
	public void close() {
		helper.close();
	}

	/**
	 * Overwrites every data column of the row with the given _id with the arguments, including
	 * slots passed as empty strings. Returns true only if a row with that id existed.
	 */
	public boolean update(long rowId, String date, String title, int distress1,
			String situ, String negthoughts, String challenges, String outcome,
			int distress2, String emotion1, String emotion2, String emotion3,
			String emotion4, String emotion5, String emotion6,
			String emotion7, String emotion8, String emotion9,
			String emotion10, String emotion11, String distortion1,
			String distortion2, String distortion3, String distortion4,
			String distortion5, String distortion6, String distortion7,
			String distortion8, String distortion9, String distortion10,
			String distortion11, String distortion12, String distortion13,
			String distortion14) {
		ContentValues contentValues = new ContentValues();
		contentValues.put(KEY_TITLE, title);
		contentValues.put(KEY_DATE, date);
		contentValues.put(KEY_DISTRESS1, distress1);
		contentValues.put(KEY_SITUATION, situ);
		contentValues.put(KEY_NEGATIVETHOUGHTS, negthoughts);
		contentValues.put(KEY_CHALLENGES, challenges);
		contentValues.put(KEY_OUTCOME, outcome);
		contentValues.put(KEY_DISTRESS2, distress2);
		contentValues.put(KEY_EMOTION1, emotion1);
		contentValues.put(KEY_EMOTION2, emotion2);
		contentValues.put(KEY_EMOTION3, emotion3);
		contentValues.put(KEY_EMOTION4, emotion4);
		contentValues.put(KEY_EMOTION5, emotion5);
		contentValues.put(KEY_EMOTION6, emotion6);
		contentValues.put(KEY_EMOTION7, emotion7);
		contentValues.put(KEY_EMOTION8, emotion8);
		contentValues.put(KEY_EMOTION9, emotion9);
		contentValues.put(KEY_EMOTION10, emotion10);
		contentValues.put(KEY_EMOTION11, emotion11);
		contentValues.put(KEY_DISTORTION1, distortion1);
		contentValues.put(KEY_DISTORTION2, distortion2);
		contentValues.put(KEY_DISTORTION3, distortion3);
		contentValues.put(KEY_DISTORTION4, distortion4);
		contentValues.put(KEY_DISTORTION5, distortion5);
		contentValues.put(KEY_DISTORTION6, distortion6);
		contentValues.put(KEY_DISTORTION7, distortion7);
		contentValues.put(KEY_DISTORTION8, distortion8);
		contentValues.put(KEY_DISTORTION9, distortion9);
		contentValues.put(KEY_DISTORTION10, distortion10);
		contentValues.put(KEY_DISTORTION11, distortion11);
		contentValues.put(KEY_DISTORTION12, distortion12);
		contentValues.put(KEY_DISTORTION13, distortion13);
		contentValues.put(KEY_DISTORTION14, distortion14);
		return database.update(DATABASE_TABLE, contentValues, KEY_ID + "="
				+ rowId, null) > 0;
	}

	/**
	 * Creates and migrates the schema. Being a static nested class, it reaches only the outer
	 * class's static constants.
	 */
	private static class DiaryOpenHelper extends SQLiteOpenHelper {

		DiaryOpenHelper(Context context) {
			// A null factory selects the default cursor factory. DATABASE_VERSION decides whether
			// onUpgrade runs on an existing file.
			super(context, DATABASE_NAME, null, DATABASE_VERSION);
		}

		/**
		 * Runs only when the database file does not yet exist and builds the full current schema,
		 * so new installs never go through onUpgrade. The distress scores are integer columns,
		 * every other entry field is text, and only date and title are NOT NULL.
		 */
		@Override
		public void onCreate(SQLiteDatabase db) {
			db.execSQL("create table " + DATABASE_TABLE + "(" + KEY_ID
					+ " integer primary key autoincrement, " + KEY_DATE
					+ " text not null, " + KEY_TITLE + " text not null, "
					+ KEY_DISTRESS1 + " integer, " + KEY_SITUATION + " text, "
					+ KEY_NEGATIVETHOUGHTS + " text, " + KEY_CHALLENGES
					+ " text, " + KEY_OUTCOME + " text, " + KEY_DISTRESS2
					+ " integer, " + KEY_EMOTION1 + " text, " + KEY_EMOTION2
					+ " text, " + KEY_EMOTION3 + " text, " + KEY_EMOTION4
					+ " text, " + KEY_EMOTION5 + " text, " + KEY_EMOTION6
					+ " text, " + KEY_EMOTION7 + " text, " + KEY_EMOTION8
					+ " text, " + KEY_EMOTION9 + " text, " + KEY_EMOTION10
					+ " text, " + KEY_EMOTION11 + " text, "
					+ KEY_DISTORTION1 + " text, " + KEY_DISTORTION2
					+ " text, " + KEY_DISTORTION3 + " text, "
					+ KEY_DISTORTION4 + " text, " + KEY_DISTORTION5
					+ " text, " + KEY_DISTORTION6 + " text, "
					+ KEY_DISTORTION7 + " text, " + KEY_DISTORTION8
					+ " text, " + KEY_DISTORTION9 + " text, "
					+ KEY_DISTORTION10 + " text, " + KEY_DISTORTION11
					+ " text, " + KEY_DISTORTION12 + " text, "
					+ KEY_DISTORTION13 + " text, " + KEY_DISTORTION14
					+ " text);");
		}

		/**
		 * Dispatches on the target version alone; oldVersion is not read. With DATABASE_VERSION at
		 * 2, the one case adds seven columns, emotion5 through emotion11, with one ALTER TABLE per
		 * column because SQLite's ADD COLUMN takes a single column per statement.
		 */
		@Override
		public void onUpgrade(SQLiteDatabase db, int oldVersion,
				int newVersion) {
			switch (newVersion) {
			case 2:
				String upgradeQuery = "UPGRADE DATABASE : " + newVersion;
				// Logged at warning level with an empty tag.
				Log.w("", upgradeQuery);

				String ALTERTABLEEMO = "ALTER TABLE " + DATABASE_TABLE
						+ " ADD COLUMN " + KEY_EMOTION5 + " text";
				db.execSQL(ALTERTABLEEMO);
				String ALTERTABLEEMO2 = "ALTER TABLE " + DATABASE_TABLE
						+ " ADD COLUMN " + KEY_EMOTION6 + " text";
				db.execSQL(ALTERTABLEEMO2);
				String ALTERTABLEEMO3 = "ALTER TABLE " + DATABASE_TABLE
						+ " ADD COLUMN " + KEY_EMOTION7 + " text";
				db.execSQL(ALTERTABLEEMO3);
				String ALTERTABLEEMO4 = "ALTER TABLE " + DATABASE_TABLE
						+ " ADD COLUMN " + KEY_EMOTION8 + " text";
				db.execSQL(ALTERTABLEEMO4);
				String ALTERTABLEEMO5 = "ALTER TABLE " + DATABASE_TABLE
						+ " ADD COLUMN " + KEY_EMOTION9 + " text";
				db.execSQL(ALTERTABLEEMO5);
				String ALTERTABLEEMO6 = "ALTER TABLE " + DATABASE_TABLE
						+ " ADD COLUMN " + KEY_EMOTION10 + " text";
				db.execSQL(ALTERTABLEEMO6);
				String ALTERTABLEEMO7 = "ALTER TABLE " + DATABASE_TABLE
						+ " ADD COLUMN " + KEY_EMOTION11 + " text";
				db.execSQL(ALTERTABLEEMO7);
			}
		}
	}

}
