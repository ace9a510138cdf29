/*
 * One shared instance answers each lookup by opening the dikr database, taking the first row of
 * the query queryRandom builds, and closing both cursor and database before it returns.
 */
package com.EvbeRel.athkar;

import android.content.Context;
import android.database.Cursor;

/**
 * Gives the reminder screens (AthkarServiceDialog, MsgAthkarActivi) the text they show.
 */
class AthkarCatalog {
	private static final AthkarCatalog INSTANCE = new AthkarCatalog();

	static AthkarCatalog getInstance() { return INSTANCE; }

	/**
	 * The dikr text of the row DikrDatabase.queryRandom returns, or "" when there is no entry.
	 */
	String queryFirstText(final Context context) {
		DikrDatabase database = new DikrDatabase(context);
		database.open();
		Cursor cursor = database.queryRandom();
		// Reads the column by position, so this depends on the column order that queryRandom
		// selects.
		String text = cursor.moveToFirst() ? cursor.getString(2) : "";
		cursor.close();
		database.close();
		return text;
	}
}
