/*
 * Shows the database rows of type "douaa" as an expandable list and lets a long press copy a row's
 * text to the clipboard. Each row becomes a group whose one child is that row's text. onCreate
 * creates the empty group list and map, and loadDouaa fills both from a single cursor. Only after
 * that is the adapter built over them, so the load has to come first. The context menu's item ids
 * are the indexes of the menuAdhkarAdiaa string array, and onContextItemSelected matches on those
 * ids.
 */
package com.EvbeRel.athkar;

import android.app.Activity;
import android.database.Cursor;
import android.os.Bundle;
import android.view.ContextMenu;
import android.view.ContextMenu.ContextMenuInfo;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ExpandableListView.ExpandableListContextMenuInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class Adiaa extends Activity {
	ExpandableListAdapter adapter;
	ExpandableListView listView;
	List groups;
	HashMap children;  

	/**
	 * Needs groups and children to exist already. Column 2 of each row is the group key and column
	 * 1 is its text. A repeated column-2 value adds a second group entry, but the map keeps only
	 * the last row's text for that key. An empty cursor leaves both containers empty.
	 */
	public void loadDouaa() {
		DikrDatabase database = new DikrDatabase(this);
		database.open();
		Cursor currentcursor = database.queryByType("douaa");
		if (currentcursor.moveToFirst()) {
			do {
				groups.add(currentcursor.getString(2));
				List douaa = new ArrayList();
				douaa.add(currentcursor.getString(1));
				children.put(currentcursor.getString(2), douaa);
			} while (currentcursor.moveToNext());
		}
		currentcursor.close();
		database.close();
	}

	@Override
	public void onBackPressed() {
		finish();
	}
	
	   @Override
	    public boolean onContextItemSelected(MenuItem item) {
	        
	        ExpandableListContextMenuInfo info = (ExpandableListContextMenuInfo) item.getMenuInfo();
	        int menuItemIndex = item.getItemId();
	        
		    // The pressed row's flat list position, which counts the expanded children above it.
		    int position = listView.getFlatListPosition(info.packedPosition);

		    String s = (String) listView.getItemAtPosition(position);
		    
	        if (menuItemIndex==0){
		    	ClipboardHelper.copyToClipboard(s, Adiaa.this);
	          }
		    
	        return true;    
	    }

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// This must come before setContentView, because window features cannot be requested once
		// content is set.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.adiaa);
		listView = (ExpandableListView) findViewById(R.id.expandableListView);   // Create the expandableListView
		children = new HashMap(); 
		
		// The map is still empty here, so this is just an empty list that loadDouaa appends to.
		groups = new ArrayList(children.keySet());

		loadDouaa(); 
		
		adapter=new AthkarListAdapter(this, groups,children);
		listView.setAdapter(adapter);
		   
		listView.setOnGroupExpandListener(new AdiaaGroupExpandListener(this));
		listView.setOnGroupCollapseListener(new AdiaaGroupCollapseListener(this));
		listView.setOnChildClickListener(new AdiaaChildClickListener(this));
		registerForContextMenu(listView);
	}


	@Override
	public void onCreateContextMenu(ContextMenu menu, View v,
			ContextMenuInfo menuInfo) {
	  if (v.getId()==R.id.expandableListView) {
	    
	     menu.setHeaderTitle(R.string.mydikr_menu_title);
	     String[] menuItems = getResources().getStringArray(R.array.menuAdhkarAdiaa);
	     for (int i = 0; i<menuItems.length; i++) {
	     // Each item's id is its array index i, so id 0 is the first string, the one
	     // onContextItemSelected treats as copy.
	     menu.add(Menu.NONE, i, i, menuItems[i]);
	     }
	  }
	}

}
