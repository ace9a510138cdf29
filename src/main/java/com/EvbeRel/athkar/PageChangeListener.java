package com.EvbeRel.athkar;

import android.support.v4.view.br;

/**************************************************************************************
 * Listener for page changing handling.
 * 
 *************************************************************************************/

class PageChangeListener extends br {
	
	final ScreenSlidePagerActivity activity;
	
	PageChangeListener(final ScreenSlidePagerActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void a(final int position) {
		// Every call of a is passed on, but the position is not.
		activity.onPageChanged();
	}

}
