/*
 * Starts Pub2, finishes Pub1 and then sets the left_out/right_in transition, which takes effect
 * when called after startActivity or finish.
 */
package com.EvbeRel.athkar;

import android.content.Intent;
import android.view.View;

class Pub1NextClickListener implements View.OnClickListener {
	final Pub1 activity;
	
	Pub1NextClickListener(Pub1 activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		Intent toPub2 = new Intent(activity, Pub2.class);
		activity.startActivity(toPub2);
		activity.finish();
		activity.overridePendingTransition(R.anim.left_out, R.anim.right_in);
	}
	
}
