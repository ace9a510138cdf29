/*
 * Reschedules the alarm when the watched preference changes, but only while the given checkbox
 * preference is checked. The new value is passed on as a String.
 */
package com.EvbeRel.athkar;

import android.preference.CheckBoxPreference;
import android.preference.Preference;

class NotificationPreferenceListener implements Preference.OnPreferenceChangeListener {
	
	final PreferencesActivity activity;
	private final CheckBoxPreference checkBoxPreference;
	NotificationPreferenceListener(final PreferencesActivity activity, final CheckBoxPreference checkBoxPreference) {
		this.activity = activity;
		this.checkBoxPreference = checkBoxPreference;
	}
	
	@Override
	public boolean onPreferenceChange(final Preference preference, final Object newValue) {
		// The old alarm is cancelled before updateAlarm installs one with the new value. Returning
		// true lets the preference save the change even when the checkbox is off.
		if (this.checkBoxPreference.isChecked()) {
			activity.alarm.cancelAlarm(activity);
			activity.updateAlarm(true, (String) newValue);
		}
		return true;
	}
}
