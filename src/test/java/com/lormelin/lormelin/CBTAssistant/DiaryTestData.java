package com.lormelin.lormelin.CBTAssistant;

import android.content.Context;
import android.database.Cursor;

import app.selveria.DiaryDatabase;

/** Stores and reads diary rows for the tests. */
final class DiaryTestData {

	/** An entry with one emotion and one distortion; every other text is empty. */
	static long insert(Context context, String date, String title, int distress1, int distress2,
			String emotion1, String distortion1) {
		return new DiaryDatabase(context).open().insert(date, title, distress1, "", "", "", "", distress2,
				emotion1, "", "", "", "", "", "", "", "", "", "", distortion1, "", "", "", "", "", "", "", "",
				"", "", "", "", "");
	}

	/** All rows, newest first. */
	static Cursor all(Context context) {
		return new DiaryDatabase(context).open().queryAll();
	}
}
