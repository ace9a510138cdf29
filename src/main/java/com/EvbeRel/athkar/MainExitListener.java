/*
 * Dialog button handler that finishes the main activity. The button index is ignored, so any
 * button it is attached to closes the screen.
 */
package com.EvbeRel.athkar;

import android.content.DialogInterface;

/****************************************************************
 * Listener for Exit dialog popped up.
 * 
 *
 ****************************************************************/

class MainExitListener implements DialogInterface.OnClickListener {

	final MainActivity activity;
	
	MainExitListener(final MainActivity activity) { this.activity = activity; }
	
	@Override
	public void onClick(final DialogInterface dialog, final int which) { activity.finish(); }
}
