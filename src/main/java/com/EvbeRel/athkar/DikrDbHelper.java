/*
 * Creates and versions the Data table of the DataDB SQLite database. Each row has an autoincrement
 * id, a required title, and optional dikr, defaultDikr and type text columns. The name constants
 * are shared with code that builds queries. Upgrades drop and rebuild the table, losing stored
 * rows.
 */
package com.EvbeRel.athkar;

import android.content.Context;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

	public class DikrDbHelper extends SQLiteOpenHelper {
  		
  		static final String ID 					= "id"; 
  		static final String TITLE  				= "title";	
  		static final String DIKR  				= "dikr";
  		static final String DEFAULT 		= "defaultDikr";
  		static final String TYPEAD			= "type";
		
  		static final String DATA_TABLE 			= "Data";
		
  		static final String DATABASE_NAME 		= "DataDB";
  		/**
  		 * An installed database with a lower number triggers onUpgrade on its next open.
  		 */
  		private static final int DATABASE_VERSION 		= 2; 
  		private static final String TAG 				= "AthkarDataBase";

  		private static final String DATABASE_CREATE =
  				"create table " + DATA_TABLE + "(" + ID + " integer primary key autoincrement, "
  				+ TITLE 		+ " VARCHAR not null , "
  				+ DIKR			+ " VARCHAR, "
  				+ DEFAULT		+ " VARCHAR, "
  				+ TYPEAD		+ " VARCHAR);";
  


  		DikrDbHelper(final Context context) { super(context, DATABASE_NAME, null, DATABASE_VERSION); }

  		@Override
  		public void onCreate(final SQLiteDatabase db) {
  			try{
  				// A failing statement is only printed, so the open continues without the table.
  				db.execSQL(DATABASE_CREATE);
  			} catch (final SQLException e) { e.printStackTrace(); }
  			
  		}

  		@Override
  		public void onUpgrade(final SQLiteDatabase db, final int oldVersion, final int newVersion) {
  			// Only newVersion -1 adds the defaultDikr column in place, logging instead of throwing
  			// if the column exists. Every other upgrade, such as 1 to 2, takes the drop branch.
  			if (newVersion == -1) { 
  				try {
	  		        db.execSQL("ALTER TABLE " + DATA_TABLE +
	  			             " ADD COLUMN " + DEFAULT +
	  			             " VARCHAR ");
	  		        
		  		} catch (final SQLException e) { Log.i("ADD COLUMN Week", "Week already exists"); }
  	        } else {
	  			Log.w(TAG, "Upgrading database from version" + oldVersion + "to" + newVersion + ",which will destroy all old data");
	  			db.execSQL("DROP TABLE IF EXISTS " + DATA_TABLE);
	  			// Recreates the table through the same path as a fresh install.
	  			onCreate(db);
  	        }
  		}
  	}
