package com.EvbeRel.athkar;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

/*******************************************************************************
 * Adapter fragment pager class for the dua's pager.
 * 
 *
 *******************************************************************************/

class SlidePagerAdapter extends FragmentPagerAdapter {
	
	/**
	 * Kept for the adapter's lifetime.
	 */
	final ScreenSlidePagerActivity activity;
	
	/**
	 * Set the adapter with the fragment manager.
	 * @param Activity.
	 * @param The fragment manager.
	 **********************************************/
	public SlidePagerAdapter(final ScreenSlidePagerActivity activity, final FragmentManager fm) { super(fm); this.activity = activity; }

	/**
	 * Get the fragment at the given position.
	 *@param The position of the fragment in the pager.
     *@return The fragment to be displayed.
	 *********************************************************/
    @Override
    public Fragment getItem(final int position) { return PageFragment.newInstance(position); }

    /**
     * Two pages, at positions 0 and 1. Page 0 moves the pager to page 1 once its view is created.
     */
    @Override
    public int getCount() { return 2; }
}
