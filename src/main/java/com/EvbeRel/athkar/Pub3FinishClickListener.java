/*
 * Opens MainActivity, saves "isFirstInstall" as false, finishes Pub3 and sets the
 * left_out/right_in transition.
 */
package com.EvbeRel.athkar;

import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.View;

class Pub3FinishClickListener implements View.OnClickListener {
	final Pub3 activity;
	
	Pub3FinishClickListener(Pub3 activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		Intent toMain = new Intent(activity, MainActivity.class);
		activity.startActivity(toMain);
		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(activity.getApplicationContext());
		SharedPreferences.Editor editor = prefs.edit();
		editor.putBoolean("isFirstInstall", false);
		// commit writes synchronously, so the flag is stored before the activity finishes.
		editor.commit();
		activity.finish();
		activity.overridePendingTransition(R.anim.left_out, R.anim.right_in);
	}
	
}
