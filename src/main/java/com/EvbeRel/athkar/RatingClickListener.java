/*
 * Toasts the current rating when the submit button is pressed. The value is read from the static
 * ratingbar.ratingBar rather than the held activity, so that field must be set first.
 */
package com.EvbeRel.athkar;

import android.view.View;
import android.widget.Toast;

/********************************************************
 * Listener for submitting the rating.
 * 
 *
 ******************************************************/

class RatingClickListener implements View.OnClickListener {

	final ratingbar activity;
	
	RatingClickListener (final ratingbar activity) { this.activity = activity; }
	
	@Override
	public void onClick(final View v) { Toast.makeText(activity, String.valueOf(ratingbar.ratingBar.getRating()), Toast.LENGTH_SHORT).show(); }
}
