package com.EvbeRel.athkar;

import android.view.MotionEvent;
import android.view.View;

/**************************************************************************************
 * Listener for dismissing the service dialog on touch event.
 * 
 *************************************************************************************/

class DialogTouchListener implements View.OnTouchListener {
	final AthkarServiceDialog serviceDialog;
	
	DialogTouchListener(AthkarServiceDialog dialog) {
		serviceDialog = dialog;
	}
	
	@Override
	public boolean onTouch(final View v, final MotionEvent ev) {
	    switch (ev.getAction()) {
	    
	        // only the 'down' type of event is handled
	        case MotionEvent.ACTION_DOWN: {
	            // the dialog is closed from the service
	            serviceDialog.windowManager.removeView(serviceDialog.overlayLayout); 
	            // The overlay is taken off the window manager before the service stops itself.
	            serviceDialog.stopSelf();
	            v.performClick(); // on receiving 'ACTION_DOWN' 'performClick()' is called for accessibility purposes
	            break;
	        }
	        default: break;
	    }
		// Returning false leaves the event unconsumed, so other handlers on v still receive it.
		return false;
	}

}
