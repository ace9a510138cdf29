/*
 * Collapse listener for the Adiaa list. It holds the activity but does nothing when a group
 * closes, so collapsing is left to the list view.
 */
package com.EvbeRel.athkar;

import android.widget.ExpandableListView;

/************************************************************************************************
 * Group collapse listener.
 * 
 *
 ***********************************************************************************************/

class AdiaaGroupCollapseListener implements ExpandableListView.OnGroupCollapseListener {
	
	final Adiaa activity;
	
	AdiaaGroupCollapseListener(Adiaa activity) { this.activity = activity; }
	
	@Override
	public void onGroupCollapse(final int groupPosition) {}
}
