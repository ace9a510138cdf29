/*
 * Expand listener for the Athkar list. It keeps the activity reference and leaves group expansion
 * to the list view.
 */
package com.EvbeRel.athkar;

import android.widget.ExpandableListView;

/***********************************************************************************************
 * Group expand listener.
 * 
 *
**********************************************************************************************/

class AthkarGroupExpandListener  implements ExpandableListView.OnGroupExpandListener {

	final Athkar activity;
	
	AthkarGroupExpandListener(Athkar activity) { this.activity = activity; }
	
	@Override
	public void onGroupExpand(final int groupPosition) {}
}
