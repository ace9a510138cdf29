package com.EvbeRel.athkar;

import android.widget.RatingBar;

/*****************************************************************
 * Listener of the rating bar for the change in the rating value.
 * 
 *****************************************************************/

class RatingChangeListener implements RatingBar.OnRatingBarChangeListener {
	
	final ratingbar activity;
	
	RatingChangeListener(final ratingbar activity) { this.activity = activity; }
	
	/**
	 * Writes to the static ratingText rather than through activity, so initRatingViews must have
	 * run first. For example, a rating of 3.5 shows "3.5".
	 */
	@Override
	public void onRatingChanged(final RatingBar ratingBar, final float rating, final boolean fromUser) { ratingbar.ratingText.setText(String.valueOf(rating)); }

}
