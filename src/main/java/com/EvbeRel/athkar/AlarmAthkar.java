/*
 * Arms and cancels one repeating RTC_WAKEUP alarm whose PendingIntent broadcasts back to this
 * receiver. The startup receiver RecepteurDeDemarraeAthkar is switched on or off along with it.
 * setAlarm turns an interval code into a period, schedules the alarm and enables that receiver;
 * cancelAlarm cancels the matching PendingIntent and disables it. Both fields are reassigned on
 * every call, so no call depends on an earlier one or on using the same instance.
 */
package com.EvbeRel.athkar;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.preference.PreferenceManager;

import java.util.Calendar;

/**
 * Schedules repeating reminders. On each one it may show the overlay, and it always hands
 * DikrSchedulingService to startWakefulService().
 */
public class AlarmAthkar extends android.support.v4.content.WakefulBroadcastReceiver {
	private AlarmManager alarmManager;
	private PendingIntent alarmIntent;

	public void cancelAlarm(Context context) {
		System.out.println("cancel alarm");
		// The PendingIntent equals the one setAlarm arms, so any instance cancels the schedule.
		alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
		alarmIntent = PendingIntent.getBroadcast(context, 0, new Intent(context, AlarmAthkar.class), 0);
		alarmManager.cancel(alarmIntent);
		// disable the startup receiver
		ComponentName receiver = new ComponentName(context, RecepteurDeDemarraeAthkar.class);
		PackageManager pm = context.getPackageManager();

		pm.setComponentEnabledSetting(receiver,
				PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
				PackageManager.DONT_KILL_APP);
	}

	public void setAlarm(Context context, String value) {
		// Null, empty or blank codes fall back to "15m". A code that is not in the chain below
		// keeps the default of 1800 s, which is 30 minutes.
		if (value == null || value.trim().equals("")) {
			value = "15m";
		}
		System.out.println("set alarm");
		alarmManager = (AlarmManager) context
				.getSystemService(Context.ALARM_SERVICE);
		Intent intent = new Intent(context, AlarmAthkar.class);
		alarmIntent = PendingIntent.getBroadcast(context, 0, intent, 0);

		Calendar calendar = Calendar.getInstance();
		calendar.setTimeInMillis(System.currentTimeMillis());
		// The first trigger is minute 1 of the current hour, keeping the current seconds. At
		// 10:37:20 that gives 10:01:20, which is already past, so the first delivery is due at
		// once and the alarm repeats from there.
		calendar.set(Calendar.MINUTE, 1);
		Integer seconds = 1800;
		if (value.equals("5m")) {
			seconds = 5 * 60;
		} else if (value.equals("15m")) {
			seconds = 15 * 60;
		} else if (value.equals("30m")) {
			seconds = 30 * 60;
		} else if (value.equals("1h")) {
			seconds = 60 * 60;
		} else if (value.equals("2h")) {
			seconds = 2 * 60 * 60;
		} else if (value.equals("3h")) {
			seconds = 3 * 60 * 60;
		} else if (value.equals("1d")) {
			seconds = 24 * 60 * 60;
		}
		// The period is given in milliseconds. For "2h" that is 7200 s, or 7,200,000 ms; the
		// largest, "1d", is 86,400,000 and still fits in an int. Inexact repeating lets the system
		// shift deliveries so it can batch them.
		alarmManager.setInexactRepeating(AlarmManager.RTC_WAKEUP, calendar
				.getTimeInMillis(), seconds * 1000, alarmIntent);

		// enable the startup receiver
		ComponentName receiver = new ComponentName(context, RecepteurDeDemarraeAthkar.class);
		PackageManager pm = context.getPackageManager();

		pm.setComponentEnabledSetting(receiver,
				PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
				PackageManager.DONT_KILL_APP);
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
		// The overlay is on by default when the preference has never been saved.
		boolean showDialog = prefs.getBoolean("pref_key_start", true);

		Intent service = new Intent(context, DikrSchedulingService.class);
		if (showDialog) {
			context.startService(new Intent(context, AthkarServiceDialog.class));
		}
		// start the scheduling service while holding a wake lock
		startWakefulService(context, service);
	}
}
