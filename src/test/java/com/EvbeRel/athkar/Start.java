/*
 * Asserts nothing. show builds whatever activity an intent names and prints its view tree, and
 * start feeds it the launcher intent and then, through AppTest.nextStarted, the screen the splash
 * opens.
 */
package com.EvbeRel.athkar;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app in its host, as the README says: the manifest's launcher activity, then the
 * screen it opens once the splash ends, printing each screen and the texts it shows.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

	@SuppressWarnings("unchecked")
	static Activity show(Intent intent) throws ClassNotFoundException {
		// The class is loaded from the intent's component name, so any screen can be shown without
		// a fixed type; the cast is unchecked.
		Class<Activity> screen = (Class<Activity>) Class.forName(AppTest.className(intent));
		Activity activity = Robolectric.buildActivity(screen, intent).setup().get();
		System.out.println("Screen: " + screen.getSimpleName());
		print(activity.getWindow().getDecorView());
		return activity;
	}

	static void print(View view) {
		// Text views print their text and other views print a content description in brackets if
		// they have one. Views with neither print nothing, but their children are still visited
		// depth-first.
		if (view instanceof TextView) {
			System.out.println("  " + ((TextView) view).getText());
		} else if (view.getContentDescription() != null) {
			System.out.println("  [" + view.getContentDescription() + "]");
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) print(((ViewGroup) view).getChildAt(i));
		}
	}

	@Test
	public void start() throws Exception {
		Context app = RuntimeEnvironment.getApplication();
		// Unlike startApp, this keeps splashTime at its default of 2000 ms, so nextStarted waits
		// about 2 of its roughly 5 seconds.
		Activity splash = show(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
		show(AppTest.nextStarted(splash));
	}
}
