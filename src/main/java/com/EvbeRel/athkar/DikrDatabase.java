package com.EvbeRel.athkar;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

/********************************************************************************
 * Data Base of the dikrs.
 * 
 *
 ****************************************************************/

public class DikrDatabase{

   private final Context context;
   private DikrDbHelper  dbHelper;
   /**
    * Null until open() runs. Every insert, delete and query needs open() first.
    */
   private SQLiteDatabase database;
	  
  /**
	 * Setup the user database by connecting it to the DB helper.
	 * @param Application context.
  *******************************************************************/
  public DikrDatabase(final Context cntxt) {
  	context = cntxt;
  	// Creating the helper does not open the file. That waits for open().
  	dbHelper = new DikrDbHelper(context);
  }

  /**
	 * Insert entry in the data base with the given dikr attributes.
	 *******************************************************************/
   public long insertDikr(final String title, final String dikr, final String defaultDikr, final String mType) {
  	final ContentValues initialValues = new ContentValues();
  	initialValues.put(DikrDbHelper.TITLE, title);
  	initialValues.put(DikrDbHelper.DIKR, dikr);
  	initialValues.put(DikrDbHelper.DEFAULT, defaultDikr);
  	initialValues.put(DikrDbHelper.TYPEAD, mType);

  	// Returns the new row id, or -1 if the insert fails. For example, a null title breaks the
  	// table's not-null rule.
  	return database.insert(DikrDbHelper.DATA_TABLE, null, initialValues);
  }
  
  /**
   * Open writable database and return self.
   * @return The database itself.
   *****************************************************************/
  public DikrDatabase open() {
    // Returns this so calls can be chained, as in new DikrDatabase(c).open().
    database = dbHelper.getWritableDatabase();
    return this;
  }
  
  /**
   * Delete user dua entry with given dikr text.
   * @return Whether any row was deleted.
   *****************************************************************/
  public boolean deleteDikr(final String dikr) { return database.delete(DikrDbHelper.DATA_TABLE, DikrDbHelper.DIKR + "=?", new String[] {String.valueOf(dikr)}) > 0; }
  
  /**
   * Query data base by the default flag of the dikrs.
   * @return The cursor at the query execution.
   *****************************************************************/
  public Cursor queryByDefault(final String defaultCat) {
	  	// Matches the stored flag text exactly. String.valueOf turns a null argument into the text
	  	// "null", which never matches a SQL NULL.
	  	return database.query(
	  					    DikrDbHelper.DATA_TABLE,
	  						new String[] {DikrDbHelper.ID, DikrDbHelper.TITLE, DikrDbHelper.DIKR, DikrDbHelper.DEFAULT},
	  						DikrDbHelper.DEFAULT + "=?",
	  						new String[] {String.valueOf(defaultCat)},
	  					    null,
	  					    null,
	  					    null,
	  					    null);
	  } 
  
  /**
   * Close connection with database.
   *****************************************************************/
  public void close() { dbHelper.close(); }
  
  /**
   * Query the default dikrs of the given type.
   * @param The type of dikrs.
   * @return The cursor at the query execution.
   *****************************************************************************************/
  public Cursor queryByType(final String userType) {
  	// Besides matching the type, only rows whose flag text is exactly 'true' are returned.
  	return database.query(
  					    DikrDbHelper.DATA_TABLE,
  						new String[] {DikrDbHelper.ID, DikrDbHelper.TITLE, DikrDbHelper.DIKR, DikrDbHelper.DEFAULT, DikrDbHelper.TYPEAD},
  						DikrDbHelper.TYPEAD + "=?" +" and " + DikrDbHelper.DEFAULT + "='true'",
  						new String[] {String.valueOf(userType)},
  					    null,
  					    null,
  					    null,
  					    null);
  }
  
  /**
   * Query for one randomly chosen dikr.
   * @return the cursor at the query execution.
   *****************************************************************/
  public Cursor queryRandom() {
  	// ORDER BY and LIMIT ride on the table name because query() places the table right after FROM.
  	// The result has at most one row, and none for an empty table.
  	return database.query(DikrDbHelper.DATA_TABLE +" Order BY RANDOM() LIMIT 1", new String[] {DikrDbHelper.ID, DikrDbHelper.TITLE, DikrDbHelper.DIKR, DikrDbHelper.DEFAULT},
	  					   null, 
	  					   null, 
	  					   null, 
	  					   null, 
	  					   null);
  }
}
