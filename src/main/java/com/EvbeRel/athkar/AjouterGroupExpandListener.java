/*
 * Expand listener for the Ajouter_athkar list. Its callback is empty, so opening a group relies
 * only on the list view's own behavior.
 */
package com.EvbeRel.athkar;

import android.widget.ExpandableListView;

/***********************************************************************************************
 * Group expand listener.
 * 
 *
**********************************************************************************************/

class AjouterGroupExpandListener  implements ExpandableListView.OnGroupExpandListener {

	final Ajouter_athkar activity;
	
	AjouterGroupExpandListener(Ajouter_athkar activity) { this.activity = activity; }
	
	@Override
	public void onGroupExpand(final int groupPosition) {}
}
