/*
 * Background thread that keeps the splash screen up for the activity's splashTime. It then opens
 * Pub1 on a first install or MainActivity otherwise, and finishes the splash screen with a slide
 * transition.
 */
package com.EvbeRel.athkar;

import android.content.Intent;
import android.preference.PreferenceManager;

/**************************************************************************************
 * Thread to stop splash after the determined time.
 * 
 *************************************************************************************/

class SplashThread extends Thread {

	final SplashActivity activity;
	
	SplashThread(final SplashActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void run() {
		try {
			synchronized(this){
				// Waits on this thread's own monitor with a timeout of splashTime. With nothing to
				// notify it, the wait lasts that long unless interrupted.
				wait(activity.splashTime); // wait for the splash duration.
			}
		} catch(final Exception e){}
		finally{
			// Runs in finally, so navigation happens even if the wait is interrupted. A missing
			// isFirstInstall flag counts as true and leads to Pub1.
			final Intent i = PreferenceManager.getDefaultSharedPreferences(activity.getApplicationContext()).getBoolean("isFirstInstall", true)
					? new Intent(activity, Pub1.class) : new Intent(activity, MainActivity.class);
			
			activity.startActivity(i);
			activity.finish();
			// The transition is set right after finish so it applies to leaving the splash screen.
			activity.overridePendingTransition(R.anim.left_out, R.anim.right_in);
		}
	}
}
