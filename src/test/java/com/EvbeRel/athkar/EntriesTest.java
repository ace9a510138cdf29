/*
 * Tests the entry lists. Athkar and Adiaa show the shipped entries of their type, a long press
 * copies or deletes through a context menu, and Ajouter_athkar lists the user's own entries added
 * through Data. Every test first runs startApp so that the database asset is copied into place,
 * then reads a list through its adapter's group objects.
 */
package com.EvbeRel.athkar;

import static com.EvbeRel.athkar.AppTest.open;
import static com.EvbeRel.athkar.AppTest.startApp;
import static com.EvbeRel.athkar.AppTest.className;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class EntriesTest {

	/**
	 * SplashActivity's onCreate copies the shipped database, and every screen below reads from
	 * that copy.
	 */
	@Before
	public void shipDatabase() throws InterruptedException { startApp(); }

	static List<Object> groups(Activity screen) {
		ExpandableListAdapter adapter = ((ExpandableListView) screen.findViewById(R.id.expandableListView)).getExpandableListAdapter();
		List<Object> groups = new ArrayList<>();
		// Collects the groups in order. The assertions compare them with lists of strings, so each
		// group must be a String equal to its text.
		for (int i = 0; i < adapter.getGroupCount(); i++) groups.add(adapter.getGroup(i));
		return groups;
	}

	/** Long-presses the list row at the given flat position and picks the context menu item. */
	static void longPress(Activity screen, int flatPosition, int menuItem) {
		ExpandableListView list = (ExpandableListView) screen.findViewById(R.id.expandableListView);
		list.measure(0, 0);
		// Gives the list a 480 by 4000 pixel frame, tall enough for every pressed row to have a
		// child view; without a layout, getChildAt returns null.
		list.layout(0, 0, 480, 4000);
		list.showContextMenuForChild(list.getChildAt(flatPosition));
		// The context menu appears as the latest AlertDialog, and menuItem is the index of the
		// item clicked in it. Idling the looper then lets the selection run.
		shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(menuItem);
		shadowOf(Looper.getMainLooper()).idle();
	}

	static String clipboard(Activity screen) {
		return screen.getSystemService(ClipboardManager.class).getPrimaryClip().getItemAt(0).getText().toString();
	}

	@Test
	public void athkarAndAdiaaListTheShippedEntriesOfTheirType() {
		Athkar athkar = Robolectric.setupActivity(Athkar.class);
		assertEquals(Arrays.asList("سبحان الله وبحمده، سبحان الله العظيم",
				"لا إله إلا الله وحده لا شريك له، له الملك وله الحمد وهو على كل شيء قدير",
				"أستغفر الله وأتوب إليه", "لا حول ولا قوة إلا بالله"), groups(athkar));
		athkar.listView.expandGroup(0);
		// Flat position 1 is the first child of expanded group 0. Clicking it toasts the group
		// text, " -> ", then the child text.
		athkar.listView.performItemClick(null, 1, 0);
		assertEquals("سبحان الله وبحمده، سبحان الله العظيم -> التسبيح", ShadowToast.getTextOfLatestToast());
		assertEquals(Arrays.asList("ربنا آتنا في الدنيا حسنة وفي الآخرة حسنة وقنا عذاب النار",
				"رب اشرح لي صدري ويسر لي أمري", "اللهم إني أسألك العفو والعافية في الدنيا والآخرة"),
				groups(Robolectric.setupActivity(Adiaa.class)));
	}

	@Test
	public void longPressCopiesThePressedEntryBelowAnExpandedGroup() {
		Adiaa adiaa = Robolectric.setupActivity(Adiaa.class);
		adiaa.listView.expandGroup(0);
		// Position 2 lands on group 1, because group 0 has a single child row, so the second
		// entry's text is copied.
		longPress(adiaa, 2, 0);
		assertEquals("رب اشرح لي صدري ويسر لي أمري", clipboard(adiaa));
		assertEquals(adiaa.getString(R.string.dikr_copied), ShadowToast.getTextOfLatestToast());
		Athkar athkar = Robolectric.setupActivity(Athkar.class);
		athkar.listView.expandGroup(0);
		// Position 1 here is the child row, so the child's own text is what gets copied.
		longPress(athkar, 1, 0);
		assertEquals("التسبيح", clipboard(athkar));
	}

	static void add(Ajouter_athkar own, String title, String text) {
		// button5 opens the Data form. The helper fills both fields, then requires that saving
		// finishes the form and toasts success.
		own.findViewById(R.id.button5).performClick();
		Data data = open(Data.class, shadowOf(own).getNextStartedActivity());
		((EditText) data.findViewById(R.id.editText2)).setText(title);
		((EditText) data.findViewById(R.id.editText1)).setText(text);
		data.findViewById(R.id.buttonSave).performClick();
		assertTrue(data.isFinishing());
		assertEquals(data.getString(R.string.add_success), ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void ownEntriesAreAddedCopiedAndDeleted() {
		ActivityController<Ajouter_athkar> controller = Robolectric.buildActivity(Ajouter_athkar.class).setup();
		Ajouter_athkar own = controller.get();
		add(own, "ذكري", "الحمد لله");
		add(own, "ذكر آخر", "الله أكبر");
		// The list is read only after a pause and resume, so the screen is expected to reload its
		// entries on resume, in the order they were added.
		controller.pause().resume();
		assertEquals(Arrays.asList("الحمد لله", "الله أكبر"), groups(own));
		own.listView.expandGroup(0);
		// On this screen menu index 1 copies and index 0 deletes. Position 2 is the second group,
		// "الله أكبر".
		longPress(own, 2, 1);
		assertEquals("الله أكبر", clipboard(own));
		longPress(own, 2, 0);
		assertEquals(own.getString(R.string.delete_success), ShadowToast.getTextOfLatestToast());
		assertEquals(Arrays.asList("الحمد لله"), groups(own));
		own.onBackPressed();
		// Back on this screen starts MainActivity instead of only closing.
		assertEquals(MainActivity.class.getName(), className(shadowOf(own).getNextStartedActivity()));
	}

	@Test
	public void emptyTextIsRefused() {
		Data data = Robolectric.setupActivity(Data.class);
		((EditText) data.findViewById(R.id.editText2)).setText("عنوان");
		// Only the title is filled. With the text empty, saving must be refused: the form stays
		// open and no own entry is stored.
		data.findViewById(R.id.buttonSave).performClick();
		assertFalse(data.isFinishing());
		assertEquals(data.getString(R.string.dikr_required), ShadowToast.getTextOfLatestToast());
		assertEquals(0, groups(Robolectric.setupActivity(Ajouter_athkar.class)).size());
	}
}
