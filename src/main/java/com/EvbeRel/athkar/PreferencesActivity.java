/*
 * A settings screen built from R.xml.preferences. The start checkbox and the interval list each
 * get a listener. updateAlarm arms or cancels the reminder through one AlarmAthkar held by the
 * activity.
 */
package com.EvbeRel.athkar;

import android.os.Bundle;
import android.preference.CheckBoxPreference;
import android.preference.ListPreference;
import android.preference.PreferenceActivity;

public class PreferencesActivity extends PreferenceActivity {

    /**
     * cancelAlarm stops the alarm whichever instance armed it, and disables the receiver.
     */
    AlarmAthkar alarm = new AlarmAthkar();

    final void updateAlarm(Boolean enabled, String intervalStr) {
        // A null flag counts as off and cancels the alarm. When the flag is on, intervalStr goes
        // to setAlarm, where a blank value means "15m" and an unknown code means 30 minutes.
        if (enabled != null && enabled) {
            alarm.setAlarm(this, intervalStr);
        } else {
            alarm.cancelAlarm(this);
        }
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        addPreferencesFromResource(R.xml.preferences);

        final CheckBoxPreference startPref = (CheckBoxPreference) findPreference("pref_key_start");
        startPref.setOnPreferenceChangeListener(new SchedulePreferenceListener(this));

        ListPreference listPreference = (ListPreference) findPreference("time_schedule");
        listPreference.setOnPreferenceChangeListener(new NotificationPreferenceListener(this, startPref));
    }
}
