/*
 * Shows the rows that queryByDefault("false") returns as an expandable list, where each row is a
 * group holding its text. A long press offers delete and copy. A successful delete rebuilds the
 * list through initList, which makes new containers, reloads them from the database and sets a
 * fresh adapter. initList runs in onCreate and again in onResume, so the list is reloaded each
 * time the activity comes back to the front. Back always leads to MainActivity.
 */
package com.EvbeRel.athkar;

import android.app.Activity;
import android.content.Intent;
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
import android.widget.ImageButton;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class Ajouter_athkar extends Activity {
	ExpandableListAdapter adapter;
	ExpandableListView listView;
	List groups;
	HashMap children;

	/**
	 * The map and list are replaced, not cleared, so each call drops the old rows and the adapter
	 * built on them.
	 */
	private void initList() {
		listView = (ExpandableListView) findViewById(R.id.expandableListView);  
		children = new HashMap();
		groups = new ArrayList(children.keySet());
		loadUserAthkar();

		adapter = new AthkarListAdapter(this, groups, children);
		listView.setAdapter(adapter);

		listView.setOnGroupExpandListener(new AjouterGroupExpandListener(this));
		listView.setOnGroupCollapseListener(new AjouterGroupCollapseListener(this));
		listView.setOnChildClickListener(new AjouterChildClickListener(this));
		registerForContextMenu(listView);
	}
	
	/**
	 * Needs groups and children to exist already. Column 2 is the group key and column 1 its text.
	 * A repeated key gives two groups that share the last text, and an empty cursor leaves the
	 * list empty.
	 */
	public void loadUserAthkar() {
		DikrDatabase database = new DikrDatabase(this);
		database.open();
		Cursor currentcursor = database.queryByDefault("false");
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
		// Starts MainActivity explicitly before finishing, so back leads there whichever screen
		// opened this one.
		Intent toMain = new Intent(Ajouter_athkar.this, MainActivity.class);
		startActivity(toMain);
		finish();
	}

	@Override
	public boolean onContextItemSelected(MenuItem item) {

		ExpandableListContextMenuInfo info = (ExpandableListContextMenuInfo) item.getMenuInfo();
		int menuItemIndex = item.getItemId();

		// The pressed row's flat list position, which counts the expanded children above it.
		int position = listView.getFlatListPosition(info.packedPosition);

		String s = (String) listView.getItemAtPosition(position);

		// Ids follow the order of the menuMyAdhkar array: 0 deletes and 1 copies.
		if (menuItemIndex == 0) {
			DikrDatabase database = new DikrDatabase(this);
			database.open();
			// The pressed row's text is what gets passed to deleteDikr. When the call returns
			// false, the list stays as it is and no message is shown.
			boolean success = database.deleteDikr(s);
			database.close();
			if (success) {
				// Reloading is needed because the adapter holds the old lists, which still contain
				// the deleted row.
				initList();
				Toast.makeText(getApplicationContext(), R.string.delete_success,
						Toast.LENGTH_SHORT).show();
			}
		} else if (menuItemIndex == 1) {
			ClipboardHelper.copyToClipboard(s, Ajouter_athkar.this);
		}

		return true;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.ajouterathkar);
		
		// Create the expandableListView
		initList();
		
		ImageButton swap = (ImageButton) findViewById(R.id.button5);
		swap.setOnClickListener(new AjouterOpenDataListener(this));
	}

	@Override
	public void onCreateContextMenu(ContextMenu menu, View v,
			ContextMenuInfo menuInfo) {
		if (v.getId() == R.id.expandableListView) {
			menu.setHeaderTitle(R.string.mydikr_menu_title);
			String[] menuItems = getResources().getStringArray(R.array.menuMyAdhkar);
			for (int i = 0; i < menuItems.length; i++) {
				menu.add(Menu.NONE, i, i, menuItems[i]);
			}
		}
	}
	
	@Override
	protected void onResume() {
	  super.onResume();
	  initList();
	}
	

}
