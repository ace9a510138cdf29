/*
 * Drives the app through its screens the way a user would. startApp runs the splash with a 1 ms
 * delay and returns the intent it started. open checks which screen an intent targets and builds
 * that screen. The tests chain these helpers to cover first launch, the intro, the main menu, the
 * exit dialog and rating. EntriesTest, RemindersTest and Start reuse the same static helpers, so
 * changing them changes those tests too.
 */
package com.EvbeRel.athkar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.widget.RatingBar;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

	/** Starts the app at its launcher, as a user does, and returns the screen the splash opens. */
	static Intent startApp() throws InterruptedException {
		ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class);
		// setup runs onCreate, which starts SplashThread, so the delay has to be set before setup
		// is called.
		splash.get().splashTime = 1;
		return nextStarted(splash.setup().get());
	}

	static Intent nextStarted(Activity activity) throws InterruptedException {
		// SplashThread starts the next screen, then finishes the splash, from its own thread.
		for (int i = 0; i < 250 && !activity.isFinishing(); i++) Thread.sleep(20);
		Intent next = shadowOf(activity).getNextStartedActivity();
		// A timeout reaches this point with no recorded start and fails the test.
		if (next == null) throw new AssertionError("no screen opened");
		return next;
	}

	static <T extends Activity> T open(Class<T> screen, Intent intent) {
		// Fails at once if the intent names another screen; only then does setup run the full
		// start-up lifecycle.
		assertEquals(screen.getName(), className(intent));
		return Robolectric.buildActivity(screen, intent).setup().get();
	}

	static String className(Intent intent) { return intent.getComponent().getClassName(); }

	@Test
	public void splashOpensIntroOnFirstInstallThenMainMenu() throws Exception {
		// On the first launch isFirstInstall is unset, so the splash opens the intro. Writing
		// false through any activity's default preferences makes the next launch go straight to
		// the menu.
		assertEquals(Pub1.class.getName(), className(startApp()));
		PreferenceManager.getDefaultSharedPreferences(Robolectric.setupActivity(Pub1.class))
				.edit().putBoolean("isFirstInstall", false).commit();
		assertEquals(MainActivity.class.getName(), className(startApp()));
	}

	@Test
	public void introEndsOnMainMenuWithReminderArmed() throws Exception {
		Pub1 pub1 = open(Pub1.class, startApp());
		pub1.findViewById(R.id.buttonPub1).performClick();
		Pub2 pub2 = open(Pub2.class, shadowOf(pub1).getNextStartedActivity());
		AlarmManager alarms = pub2.getSystemService(AlarmManager.class);
		// Pub2 arms the reminder itself with the default interval: 15 * 60 * 1000 = 900000 ms.
		assertEquals(15 * 60 * 1000, shadowOf(alarms).getNextScheduledAlarm().interval);
		pub2.findViewById(R.id.buttonPub2).performClick();
		Pub3 pub3 = open(Pub3.class, shadowOf(pub2).getNextStartedActivity());
		pub3.findViewById(R.id.buttonPub3).performClick();
		assertEquals(MainActivity.class.getName(), className(shadowOf(pub3).getNextStartedActivity()));
		assertTrue(pub3.isFinishing());
		// The read uses true as its default, so this passes only if false was actually written.
		assertFalse(PreferenceManager.getDefaultSharedPreferences(pub3).getBoolean("isFirstInstall", true));
	}

	@Test
	public void mainMenuButtonsOpenTheirScreens() {
		MainActivity main = Robolectric.setupActivity(MainActivity.class);
		// buttons and screens are parallel arrays: index i pairs a button with the activity it
		// must start. Each getNextStartedActivity call consumes one start, so every loop pass sees
		// only its own click.
		int[] buttons = {R.id.buttonAthkar, R.id.buttonAdiaa, R.id.buttonAjouter, R.id.buttonPreferences,
				R.id.buttonPager, R.id.buttonRate};
		Class<?>[] screens = {Athkar.class, Adiaa.class, Ajouter_athkar.class, PreferencesActivity.class,
				ScreenSlidePagerActivity.class, ratingbar.class};
		for (int i = 0; i < buttons.length; i++) {
			main.findViewById(buttons[i]).performClick();
			assertEquals(screens[i].getName(), className(shadowOf(main).getNextStartedActivity()));
		}
	}

	@Test
	public void backAsksBeforeLeaving() {
		MainActivity main = Robolectric.setupActivity(MainActivity.class);
		main.onBackPressed();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		// The dialog posts its dismissal to the main looper, so the looper is idled before the
		// dialog's state is checked.
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(dialog.isShowing());
		assertFalse(main.isFinishing());
		main.onBackPressed();
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(main.isFinishing());
	}

	@Test
	public void ratingIsShownAndSubmitted() {
		ratingbar rating = Robolectric.setupActivity(ratingbar.class);
		((RatingBar) rating.findViewById(R.id.ratingBar1)).setRating(3.5f);
		// Changing the bar updates textView5 with the float's string form: 3.5f becomes "3.5".
		assertEquals("3.5", ((TextView) rating.findViewById(R.id.textView5)).getText().toString());
		rating.findViewById(R.id.button1).performClick();
		// Submitting shows the same value in a toast.
		assertEquals("3.5", ShadowToast.getTextOfLatestToast());
	}
}
