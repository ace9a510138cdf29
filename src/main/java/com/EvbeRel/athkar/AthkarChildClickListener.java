/*
 * Toasts "group -> child" for a tap in the Athkar list. Group titles are read from the activity's
 * groups list, and each group's children from the children map under that title.
 */
package com.EvbeRel.athkar;

import android.view.View;
import android.widget.ExpandableListView;
import android.widget.Toast;

import java.util.List;

/*****************************************************************************************************
 * Group children listener.
 * 
 *
*****************************************************************************************************/

class AthkarChildClickListener implements ExpandableListView.OnChildClickListener {
	
	final Athkar activity;
	
	AthkarChildClickListener(Athkar activity) { this.activity = activity; }
	
	@Override
	public boolean onChildClick(final ExpandableListView parent, final View v, final int groupPosition, final int childPosition, final long id) {
		// A title with no entry in children gives null here and a NullPointerException. An
		// out-of-range childPosition throws from the list.
		Toast.makeText(activity.getApplicationContext(), activity.groups.get(groupPosition) + " -> " + ((List) activity.children.get(activity.groups.get(groupPosition))).get(childPosition), Toast.LENGTH_SHORT).show();
		// False tells the list the click was not consumed.
		return false;
	}
}
