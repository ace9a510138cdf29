/*
 * Click handler that animates the pressed view's alpha and then hands control to the main
 * activity's onActionClick.
 */
package com.EvbeRel.athkar;

import android.view.View;
import android.view.animation.AlphaAnimation;

class MainActionListener implements View.OnClickListener {
	
	final MainActivity activity;
	
	MainActionListener(final MainActivity activity) { this.activity = activity; }
	
	@Override
	public void onClick(final View v) {
        final AlphaAnimation buttonClick = new AlphaAnimation(2F, 0.8F);
	    v.startAnimation(buttonClick);
		activity.onActionClick();
	}
}
