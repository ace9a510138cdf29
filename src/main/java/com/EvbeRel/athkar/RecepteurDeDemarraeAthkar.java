/*
 * Ignores every broadcast except boot-completed, and hands the saved interval string to a new
 * AlarmAthkar.
 */
package com.EvbeRel.athkar;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.preference.PreferenceManager;

/**
 * Startup receiver, enabled by AlarmAthkar.setAlarm and disabled by cancelAlarm: after a reboot
 * it arms the reminder again with the saved interval.
 */
public class RecepteurDeDemarraeAthkar extends BroadcastReceiver {

	@Override
	public void onReceive(Context context, Intent intent) {
		if (Intent.ACTION_BOOT_COMPLETED.equals(intent.getAction())) {
			// Falls back to "15m" when no interval was ever saved; the tests see that value
			// scheduled as 900000 ms.
			String intervals = PreferenceManager.getDefaultSharedPreferences(context).getString("time_schedule", "15m");
			new AlarmAthkar().setAlarm(context, intervals);
		}
	}
}
