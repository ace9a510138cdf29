/*
 * Tests the reminder chain. Settings arm or cancel a repeating alarm and switch the boot receiver.
 * AlarmAthkar's broadcast starts the overlay and the scheduling service. The overlay and
 * MsgAthkarActivi each show a shipped entry and close on touch, and boot arms the alarm again with
 * the saved interval. Each test starts the app first so the database exists.
 */
package com.EvbeRel.athkar;

import static com.EvbeRel.athkar.AppTest.startApp;
import static com.EvbeRel.athkar.AppTest.className;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.SystemClock;
import android.preference.Preference;
import android.preference.PreferenceManager;
import android.view.MotionEvent;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlarmManager;

import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class RemindersTest {
	/**
	 * All seven shipped texts, athkar first and then adiaa. Whatever entry an overlay or message
	 * shows must be one of these.
	 */
	static final List<String> TEXTS = Arrays.asList("سبحان الله وبحمده، سبحان الله العظيم",
			"لا إله إلا الله وحده لا شريك له، له الملك وله الحمد وهو على كل شيء قدير",
			"أستغفر الله وأتوب إليه", "لا حول ولا قوة إلا بالله",
			"ربنا آتنا في الدنيا حسنة وفي الآخرة حسنة وقنا عذاب النار",
			"رب اشرح لي صدري ويسر لي أمري", "اللهم إني أسألك العفو والعافية في الدنيا والآخرة");
	Application app;

	@Before
	public void shipDatabase() throws InterruptedException {
		startApp();
		app = RuntimeEnvironment.getApplication();
	}

	ShadowAlarmManager alarms() { return shadowOf(app.getSystemService(AlarmManager.class)); }

	int receiverState() {
		// Reports whether the boot receiver component is enabled, which setAlarm and cancelAlarm
		// switch.
		return app.getPackageManager().getComponentEnabledSetting(new ComponentName(app, RecepteurDeDemarraeAthkar.class));
	}

	static void change(PreferencesActivity settings, String key, Object value) {
		Preference preference = settings.findPreference(key);
		// Calls the preference's change listener directly, as a user edit would, and requires it
		// to accept the value by returning true.
		assertTrue(preference.getOnPreferenceChangeListener().onPreferenceChange(preference, value));
	}

	static void touch(android.view.View view) {
		// A single ACTION_DOWN at (0, 0) is enough for these screens' touch handlers to close
		// them.
		view.dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), MotionEvent.ACTION_DOWN, 0, 0, 0));
	}

	@Test
	public void settingsArmAndCancelTheReminder() {
		change(Robolectric.setupActivity(PreferencesActivity.class), "pref_key_start", true);
		// Turning the reminder on schedules the default interval, 15 * 60 * 1000 = 900000 ms.
		assertEquals(15 * 60 * 1000, alarms().peekNextScheduledAlarm().interval);
		assertEquals(PackageManager.COMPONENT_ENABLED_STATE_ENABLED, receiverState());
		PreferencesActivity settings = Robolectric.setupActivity(PreferencesActivity.class);
		change(settings, "time_schedule", "1h");
		// Changing the interval replaces the alarm rather than adding a second one, so exactly one
		// stays scheduled, now 3600000 ms.
		assertEquals(1, alarms().getScheduledAlarms().size());
		assertEquals(60 * 60 * 1000, alarms().peekNextScheduledAlarm().interval);
		change(Robolectric.setupActivity(PreferencesActivity.class), "pref_key_start", false);
		assertNull(alarms().peekNextScheduledAlarm());
		assertEquals(PackageManager.COMPONENT_ENABLED_STATE_DISABLED, receiverState());
	}

	@Test
	public void alarmStartsOverlayWhenOnAndSchedulingService() {
		// With pref_key_start unset, the reminder counts as on. The overlay service starts first,
		// then the scheduling service, and each getNextStartedService call takes one start off the
		// queue.
		new AlarmAthkar().onReceive(app, new Intent(app, AlarmAthkar.class));
		assertEquals(AthkarServiceDialog.class.getName(), className(shadowOf(app).getNextStartedService()));
		assertEquals(DikrSchedulingService.class.getName(), className(shadowOf(app).getNextStartedService()));
		PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean("pref_key_start", false).commit();
		new AlarmAthkar().onReceive(app, new Intent(app, AlarmAthkar.class));
		// Once the reminder is off, only the scheduling service starts and the queue is then
		// empty.
		assertEquals(DikrSchedulingService.class.getName(), className(shadowOf(app).getNextStartedService()));
		assertNull(shadowOf(app).getNextStartedService());
	}

	@Test
	public void overlayShowsAnEntryAndGoesOnTouch() {
		AthkarServiceDialog overlay = Robolectric.buildService(AthkarServiceDialog.class).create().get();
		// The overlay's first child holds the shown text.
		assertTrue(TEXTS.contains(((TextView) overlay.overlayLayout.getChildAt(0)).getText().toString()));
		assertTrue(overlay.overlayLayout.isAttachedToWindow());
		touch(overlay.overlayLayout);
		// Touching stops the service by itself. The view is removed only after the main looper
		// runs, hence the idle before the last check.
		assertTrue(shadowOf(overlay).isStoppedBySelf());
		shadowOf(android.os.Looper.getMainLooper()).idle();
		assertTrue(!overlay.overlayLayout.isAttachedToWindow());
	}

	static TextView messageText(MsgAthkarActivi message) {
		// The shown text is the first child of the content view.
		return (TextView) ((android.view.ViewGroup) message.findViewById(android.R.id.content)).getChildAt(0);
	}

	@Test
	public void messageShowsAnEntryNotifiesWhenAskedAndClosesOnTouch() {
		// Runs one pass of the intent service, which starts MsgAthkarActivi with the intent reused
		// below.
		Robolectric.buildIntentService(DikrSchedulingService.class, new Intent()).create().handleIntent();
		Intent message = shadowOf(app).getNextStartedActivity();
		assertEquals(MsgAthkarActivi.class.getName(), className(message));
		NotificationManager notifications = app.getSystemService(NotificationManager.class);
		MsgAthkarActivi quiet = Robolectric.buildActivity(MsgAthkarActivi.class, message).setup().get();
		assertTrue(TEXTS.contains(messageText(quiet).getText().toString()));
		// With dikr_pref_show_notif unset, the message screen posts no notification.
		assertEquals(0, shadowOf(notifications).size());
		PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean("dikr_pref_show_notif", true).commit();
		MsgAthkarActivi shown = Robolectric.buildActivity(MsgAthkarActivi.class, message).setup().get();
		// Once the setting is on, a new message screen posts notification id 1, whose big-text
		// extra equals the text it shows.
		Notification note = shadowOf(notifications).getNotification(1);
		assertEquals(messageText(shown).getText().toString(), note.extras.getCharSequence(Notification.EXTRA_BIG_TEXT).toString());
		// The first screen still closes on touch, whatever the notification setting.
		touch(messageText(quiet));
		assertTrue(quiet.isFinishing());
	}

	@Test
	public void bootRearmsTheReminder() {
		PreferenceManager.getDefaultSharedPreferences(app).edit().putString("time_schedule", "2h").commit();
		new RecepteurDeDemarraeAthkar().onReceive(app, new Intent(Intent.ACTION_BOOT_COMPLETED));
		// "2h" becomes 2 * 60 * 60 * 1000 = 7200000 ms.
		assertEquals(2 * 60 * 60 * 1000, alarms().peekNextScheduledAlarm().interval);
	}
}
