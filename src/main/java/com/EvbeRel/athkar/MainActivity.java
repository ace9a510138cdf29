/*
 * Shows a full-screen menu without a title bar and gives each button a listener object that holds
 * this activity. The rate button's listener calls back into onActionClick. Leaving is confirmed
 * through a dialog whose two listeners also receive this activity.
 */
package com.EvbeRel.athkar;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

/**
 * The main menu: one button for each screen, and the rating screen through onActionClick.
 */
public class MainActivity extends Activity {

	/**
	 * Called by MainActionListener.
	 */
	public void onActionClick() {
		startActivity(new Intent(this, ratingbar.class));
	}

	@Override
	public void onBackPressed() {
		// Asks before leaving: yes finishes, no stays.
		new AlertDialog.Builder(this)
				.setMessage(R.string.exit_question)
				.setPositiveButton(android.R.string.yes, new MainExitListener(this))
				.setNegativeButton(android.R.string.no, new MainCancelListener(this))
				.show();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// requestWindowFeature has to run before setContentView, because Android refuses window
		// features once content has been added.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.main);
		// The layout must be set first; before that, findViewById would return null here.
		findViewById(R.id.buttonAthkar).setOnClickListener(new OpenAthkarListener(this));
		findViewById(R.id.buttonAdiaa).setOnClickListener(new OpenAdiaaListener(this));
		findViewById(R.id.buttonAjouter).setOnClickListener(new OpenAjouterListener(this));
		findViewById(R.id.buttonPreferences).setOnClickListener(new OpenPreferencesListener(this));
		findViewById(R.id.buttonPager).setOnClickListener(new OpenSlidePagerListener(this));
		findViewById(R.id.buttonRate).setOnClickListener(new MainActionListener(this));
	}
}
