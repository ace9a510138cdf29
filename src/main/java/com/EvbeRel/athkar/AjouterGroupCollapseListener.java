/*
 * Collapse listener for the Ajouter_athkar list. It stores its activity and leaves the collapse
 * callback empty, so the list view handles closing alone.
 */
package com.EvbeRel.athkar;

import android.widget.ExpandableListView;

/************************************************************************************************
 * Group collapse listener.
 * 
 *
 ***********************************************************************************************/

class AjouterGroupCollapseListener implements ExpandableListView.OnGroupCollapseListener {
	
	final Ajouter_athkar activity;
	
	AjouterGroupCollapseListener(Ajouter_athkar activity) { this.activity = activity; }
	
	@Override
	public void onGroupCollapse(final int groupPosition) {}

}
