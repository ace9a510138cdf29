/*
 * Click handler that gives the pressed view alpha feedback and opens the Ajouter_athkar activity
 * from the main screen.
 */
package com.EvbeRel.athkar;

import android.content.Intent;
import android.view.View;
import android.view.animation.AlphaAnimation;

/********************************************************
 * Listener for opening the athkar adding activity.
 * 
 *
 ******************************************************/

class OpenAjouterListener implements View.OnClickListener {
	
	final MainActivity activity;
	
	OpenAjouterListener(final MainActivity activity) { this.activity = activity; }
	
	@Override
	public void onClick(final View v) {
		// The animation runs on the tapped view itself, fading from alpha 2 to 0.8.
		final AlphaAnimation buttonClick = new AlphaAnimation(2F, 0.8F);
	    v.startAnimation(buttonClick);
		final Intent i = new Intent(activity, Ajouter_athkar.class);
		activity.startActivity(i);
	}
}
