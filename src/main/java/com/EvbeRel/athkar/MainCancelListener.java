/*
 * Dialog button handler that cancels the dialog and leaves the activity running. The stored
 * activity reference is never used.
 */
package com.EvbeRel.athkar;

import android.content.DialogInterface;

/****************************************************************
 * Listener for cancelling the Exit dialog.
 * 
 *
 ****************************************************************/

class MainCancelListener implements DialogInterface.OnClickListener {

	final MainActivity activity;
	
	MainCancelListener(final MainActivity activity) { this.activity = activity; }
	
	@Override
	public void onClick(final DialogInterface dialog, final int which) { dialog.cancel(); }
}
