/*
 * Click handler that plays an alpha animation on the pressed view and then starts
 * ScreenSlidePagerActivity with an explicit intent.
 */
package com.EvbeRel.athkar;

import android.content.Intent;
import android.view.View;
import android.view.animation.AlphaAnimation;

/***********************************************************
 * Listener for opening the screen slide pager activity.
 * 
 *
 ***********************************************************/

class OpenSlidePagerListener implements View.OnClickListener {
	
	final MainActivity activity;
	
	OpenSlidePagerListener (final MainActivity activity) { this.activity = activity; }
	
	@Override
	public void onClick(final View v) {
		// The fade, from alpha 2 to 0.8, gives visual feedback for the tap.
		final AlphaAnimation buttonClick = new AlphaAnimation(2F, 0.8F);
	    v.startAnimation(buttonClick);
		final Intent i = new Intent(activity, ScreenSlidePagerActivity.class);
		activity.startActivity(i);
	}
}
