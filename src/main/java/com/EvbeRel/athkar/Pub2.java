/*
 * A screen whose button leads on through Pub2NextClickListener. When created, it arms the reminder
 * alarm from the saved "time_schedule" value, using "15m" if none is stored. Arming also enables
 * the startup receiver. Because the PendingIntent matches, a later setAlarm or cancelAlarm acts on
 * this same alarm.
 */
package com.EvbeRel.athkar;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageButton;

public class Pub2 extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.activity_pub2);
        ImageButton next = (ImageButton)findViewById(R.id.buttonPub2);
        next.setOnClickListener(new Pub2NextClickListener(this));
        
        // Schedule the reminder alarm with the saved interval
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        AlarmAthkar alarm = new AlarmAthkar();
        String intervals= prefs.getString("time_schedule", "15m");
        alarm.setAlarm(getApplicationContext(), intervals);
	}
		
}
