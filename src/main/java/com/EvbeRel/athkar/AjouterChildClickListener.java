/*
 * Child-click listener for the Ajouter_athkar list. It takes no action and keeps its activity
 * reference unused.
 */
package com.EvbeRel.athkar;

import android.view.View;
import android.widget.ExpandableListView;

/******************************************************************
 * Child click listener for the first group.
 * 
 *
 *****************************************************************/

class AjouterChildClickListener implements ExpandableListView.OnChildClickListener {
	final Ajouter_athkar activity;
	
	AjouterChildClickListener(Ajouter_athkar activity) { this.activity = activity; }

	@Override
	public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
		// False marks the click as not handled, so the tap has no effect here.
		return false;
	}
}
