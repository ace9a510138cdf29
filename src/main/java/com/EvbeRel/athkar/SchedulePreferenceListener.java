/*
 * Turns the scheduled alarm on or off when the preference toggles. It pairs the new on/off value
 * with the saved time_schedule string and passes both to the activity's updateAlarm.
 */
package com.EvbeRel.athkar;

import android.content.SharedPreferences;
import android.preference.Preference;
import android.preference.PreferenceManager;

/********************************************************************************************
 * Listener for enabling or disabling the dikr alarm.
 * 
 *
 *
 ********************************************************************************************/

class	SchedulePreferenceListener implements Preference.OnPreferenceChangeListener {
			
    final PreferencesActivity activity;
	

	SchedulePreferenceListener(final PreferencesActivity activity) { this.activity = activity; }
	
	@Override
	public boolean onPreferenceChange(final Preference preference, final Object newValue) {
			final SharedPreferences sharedPrefs = PreferenceManager.getDefaultSharedPreferences(activity);
			// When no schedule time has been saved yet, "15m" is used.
			final String scheduleTime = sharedPrefs.getString("time_schedule", "15m");
			// newValue is cast to Boolean, so this listener fits only a preference whose value is
			// a boolean.
			activity.updateAlarm((Boolean) newValue, scheduleTime);
			// Returning true lets the preference store the new state.
			return true;
		}
}
