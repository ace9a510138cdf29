/*
 * Tests the slide pager. It opens on page 1 and shows the first virtue text there. Next is
 * disabled on page 1, which is the last page, and previous is disabled on page 0. Home navigates
 * up to MainActivity, and a shadow records that request so the test can check where it leads.
 */
package com.EvbeRel.athkar;

import static com.EvbeRel.athkar.AppTest.className;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.IBinder;
import android.support.v4.view.ViewPager;
import android.view.Menu;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.fakes.RoboMenu;

@RunWith(RobolectricTestRunner.class)
public class PagerTest {

	/** Robolectric answers no "up" request: this records the one the activity makes (robolectric.properties). */
	@Implements(className = "android.app.ActivityClient", isInAndroidSdk = false)
	public static class ShadowActivityClient {
		/**
		 * Static so the test can read what the shadow saw. It keeps the last value until it is
		 * overwritten.
		 */
		static Intent up;

		@Implementation
		protected boolean navigateUpTo(IBinder token, Intent destIntent, String resolvedType, int resultCode, Intent resultData) {
			up = destIntent;
			// Returning true reports the navigation as done.
			return true;
		}
	}

	static Menu menu(ScreenSlidePagerActivity screen) {
		// The menu is rebuilt each time this is called, so the enabled states reflect the page
		// current at that moment.
		Menu menu = new RoboMenu(screen);
		screen.onCreateOptionsMenu(menu);
		return menu;
	}

	@Test
	public void pagerOpensOnTheVirtuePageAndMoves() {
		ScreenSlidePagerActivity screen = Robolectric.setupActivity(ScreenSlidePagerActivity.class);
		ViewPager pager = (ViewPager) screen.findViewById(R.id.pager);
		assertEquals(1, pager.getCurrentItem());
		// FragmentPagerAdapter tags each page fragment "android:switcher:<pager id>:<position>",
		// so this finds page 1's fragment.
		TextView fadl = (TextView) screen.getSupportFragmentManager()
				.findFragmentByTag("android:switcher:" + R.id.pager + ":1").getView().findViewById(R.id.textFadl);
		assertEquals(screen.getString(R.string.fadl_dikr_1), fadl.getText().toString());
		assertFalse(menu(screen).findItem(R.id.action_next).isEnabled());
		assertTrue(shadowOf(screen).clickMenuItem(R.id.action_previous));
		assertEquals(0, pager.getCurrentItem());
		assertFalse(menu(screen).findItem(R.id.action_previous).isEnabled());
		shadowOf(screen).clickMenuItem(android.R.id.home);
		assertEquals(MainActivity.class.getName(), className(ShadowActivityClient.up));
	}
}
