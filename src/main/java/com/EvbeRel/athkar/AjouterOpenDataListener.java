/*
 * Click handler on the adding screen. It gives the pressed view an alpha animation as feedback and
 * then starts the Data activity from Ajouter_athkar.
 */
package com.EvbeRel.athkar;

import android.content.Intent;
import android.view.View;
import android.view.animation.AlphaAnimation;

/********************************************************
 * Listener for opening the data activity from adding functionality.
 * 
 *
********************************************************/

class AjouterOpenDataListener implements View.OnClickListener {
	
	final Ajouter_athkar activity;
	
	AjouterOpenDataListener(Ajouter_athkar activity) { this.activity = activity; }
	
	@Override
	public void onClick(View v) {
		// The animation runs from alpha 2 down to 0.8 on the tapped view.
		final AlphaAnimation buttonClick = new AlphaAnimation(2F, 0.8F);
	    v.startAnimation(buttonClick);
		final Intent i = new Intent(activity, Data.class);
			activity.startActivity(i); }
}
