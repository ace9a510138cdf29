/*
 * Collapse listener for the Athkar list. It holds the activity but performs nothing when a group
 * closes.
 */
package com.EvbeRel.athkar;

import android.widget.ExpandableListView;

/************************************************************************************************
 * Group collapse listener.
 * 
 *
 ***********************************************************************************************/

class AthkarGroupCollapseListener implements ExpandableListView.OnGroupCollapseListener {
	
	final Athkar activity;
	
	AthkarGroupCollapseListener(Athkar activity) { this.activity = activity; }
	
	@Override
	public void onGroupCollapse(final int groupPosition) {}

}
