/*
 * Shows the first intro screen, full screen with no title bar. Its one image button gets a
 * listener holding this activity, and the tests expect a click to open Pub2.
 */
package com.EvbeRel.athkar;

import android.app.Activity;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageButton;

public class Pub1 extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.activity_pub1);
        ImageButton next = (ImageButton)findViewById(R.id.buttonPub1);
        next.setOnClickListener(new Pub1NextClickListener(this));
	}
		
}
