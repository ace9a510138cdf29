/*
 * Starts Pub3, finishes Pub2 and then sets the left_out/right_in transition, which takes effect
 * when called after startActivity or finish.
 */
package com.EvbeRel.athkar;

import android.content.Intent;
import android.view.View;

class Pub2NextClickListener implements View.OnClickListener {
	final Pub2 activity;
	
	Pub2NextClickListener(Pub2 activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		Intent toPub3 = new Intent(activity, Pub3.class);
		activity.startActivity(toPub3);
		activity.finish();
		activity.overridePendingTransition(R.anim.left_out, R.anim.right_in);
	}
	
}
