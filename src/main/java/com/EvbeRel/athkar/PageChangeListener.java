package com.EvbeRel.athkar;

import android.support.v4.view.ViewPager;

/**************************************************************************************
 * Listener for page changing handling.
 * 
 *************************************************************************************/

class PageChangeListener extends ViewPager.SimpleOnPageChangeListener {
	
	final ScreenSlidePagerActivity activity;
	
	PageChangeListener(final ScreenSlidePagerActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onPageSelected(final int position) {
		// Every call of onPageSelected is passed on, but the position is not.
		activity.onPageChanged();
	}

}
