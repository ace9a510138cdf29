/*
 * Shows the database rows of type "dikr" as an expandable list and lets a long press copy a row's
 * text to the clipboard. Each row becomes a group whose one child is that row's text. onCreate
 * creates the empty containers and loads them before building the AthkarListAdapter over them. The
 * context menu reuses the menuAdhkarAdiaa array, whose first entry, id 0, is the copy action.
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

public class Athkar extends Activity {
	ExpandableListAdapter adapter;
	ExpandableListView listView;
	List groups;
	HashMap children; 

	/**
	 * Needs groups and children to exist already. Column 2 is the group key and column 1 its text.
	 * A repeated key adds another group while the map keeps only the last text for it, and an
	 * empty cursor leaves the list empty.
	 */
	public void loadDikrs() {
		DikrDatabase database = new DikrDatabase(this);
		database.open();
		Cursor currentcursor = database.queryByType("dikr");
		if (currentcursor.moveToFirst()) {
			do { 	
				groups.add(currentcursor.getString(2));
				List dikr = new ArrayList();
				dikr.add(currentcursor.getString(1));
				children.put(currentcursor.getString(2), dikr);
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

		ExpandableListContextMenuInfo info = (ExpandableListContextMenuInfo) item
				.getMenuInfo();
		int menuItemIndex = item.getItemId();

		// The pressed row's flat list position, which counts the expanded children above it.
		int position = listView.getFlatListPosition(info.packedPosition);

		String s = (String) listView.getItemAtPosition(position);

		if (menuItemIndex == 0) {
			ClipboardHelper.copyToClipboard(s, Athkar.this);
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
		setContentView(R.layout.athkar);

		listView = (ExpandableListView) findViewById(R.id.expandableListView);   // Create the expandableListView
		children = new HashMap(); 
		// The map is still empty here, so this is just an empty list that loadDikrs appends to.
		groups = new ArrayList(children.keySet());
		loadDikrs();  

		adapter = new AthkarListAdapter(this, groups, children);
		listView.setAdapter(adapter);
		
		listView.setOnGroupExpandListener(new AthkarGroupExpandListener(this));
		listView.setOnGroupCollapseListener(new AthkarGroupCollapseListener(this));
		listView.setOnChildClickListener(new AthkarChildClickListener(this));
		registerForContextMenu(listView);
	}

	@Override
	public void onCreateContextMenu(ContextMenu menu, View v,
			ContextMenuInfo menuInfo) {
		if (v.getId() == R.id.expandableListView) {
			menu.setHeaderTitle(R.string.mydikr_menu_title);
			String[] menuItems = getResources().getStringArray(R.array.menuAdhkarAdiaa);
			for (int i = 0; i < menuItems.length; i++) {
				// Each item's id is its array index, which onContextItemSelected compares against.
				menu.add(Menu.NONE, i, i, menuItems[i]);
			}
		}
	}
	
	
}
