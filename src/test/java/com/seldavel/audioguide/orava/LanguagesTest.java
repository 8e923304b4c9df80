/*
 * Robolectric tests of choosing a language: the first pick, picking the current one again, and
 * switching through the confirm dialog. Each choice is checked in the audioguide shared
 * preferences, the locale, the list texts, the cached audio folder and the download queue file.
 */
package com.seldavel.audioguide.orava;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.DialogInterface;

import com.seldavel.downloader.Request;
import com.seldavel.downloader.queue.TapeQueue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class LanguagesTest {

	private static void pick(ActivityController<MainActivity> controller, int position) {
		Launcher.clickItem(controller.get(), R.id.languages_grid, position);
	}

	private static String saved(ActivityController<MainActivity> controller) {
		// Mode 0 is MODE_PRIVATE; null means no language has been saved yet.
		return controller.get().getSharedPreferences("audioguide", 0).getString("selected.language", null);
	}

	/**
	 * True while any queued download targets a path under the folder; it reads the queue file
	 * without consuming it.
	 */
	private static boolean queued(TapeQueue queue, File folder) {
		for (Request request : queue.loadAll()) {
			if (request.getFilePath().startsWith(folder.getPath())) return true;
		}
		return false;
	}

	@Test public void firstLanguageIsSavedAndItsListShown() {
		ActivityController<MainActivity> controller = Launcher.launch();
		// With nothing saved, launch shows the language grid, where position 2 gives de.
		pick(controller, 2);
		assertEquals("de", saved(controller));
		assertEquals("de", controller.get().getResources().getConfiguration().locale.getLanguage());
		// The list is rebuilt in German, with the numbers and names of the three standpoints after
		// the header.
		assertEquals(Arrays.asList("The castle", "1.", "Tor", "2.", "Hof", "3.", "Kapelle"), Launcher.texts(controller.get().findViewById(R.id.container)));
	}

	@Test public void sameLanguageGoesStraightBackToTheList() {
		Launcher.saveLanguage("en");
		ActivityController<MainActivity> controller = Launcher.launch();
		Launcher.clickMenu(controller.get(), R.id.language);
		assertTrue(controller.get().findViewById(R.id.languages_grid) != null);
		pick(controller, 1);
		// Picking the current language shows no confirm dialog and returns straight to the list.
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
		assertEquals(Arrays.asList("The castle", "1.", "Gate", "2.", "Courtyard", "3.", "Chapel"), Launcher.texts(controller.get().findViewById(R.id.container)));
	}

	@Test public void anotherLanguageAsksFirstAndCancelKeepsEverything() {
		Launcher.saveLanguage("en");
		ActivityController<MainActivity> controller = Launcher.launch();
		File folder = new File(controller.get().getCacheDir(), "Audioguide/en");
		Launcher.clickMenu(controller.get(), R.id.language);
		pick(controller, 4);
		AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
		// The negative button cancels; idling the looper lets the dialog's posted work run before
		// the checks.
		dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		ShadowLooper.idleMainLooper();
		assertEquals("en", saved(controller));
		// Cancel keeps the saved language, the English audio folder and the grid.
		assertTrue(folder.isDirectory());
		assertTrue(controller.get().findViewById(R.id.languages_grid) != null);
	}

	@Test public void changeErasesTheOldLanguageAndShowsTheNewList() throws Exception {
		Launcher.saveLanguage("en");
		ActivityController<MainActivity> controller = Launcher.launch();
		File folder = new File(controller.get().getCacheDir(), "Audioguide/en");
		// A launch with a saved language already queues downloads into that language's folder.
		assertTrue(queued(new TapeQueue(new File(controller.get().getFilesDir(), "audioDownloadQueue").getPath()), folder));
		Launcher.clickMenu(controller.get(), R.id.language);
		pick(controller, 4);
		((AlertDialog) ShadowAlertDialog.getLatestAlertDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		ShadowLooper.idleMainLooper();
		// Confirming switches to hu, deletes the old audio folder at once and shows the new list.
		assertEquals("hu", saved(controller));
		assertFalse(folder.exists());
		assertEquals(Arrays.asList("The castle", "1.", "Kapu", "2.", "Udvar", "3.", "Kápolna"), Launcher.texts(controller.get().findViewById(R.id.container)));
		TapeQueue queue = new TapeQueue(new File(controller.get().getFilesDir(), "audioDownloadQueue").getPath());
		// The old requests leave the queue later, so the test polls up to 50 times at 100 ms, five
		// seconds at most.
		for (int i = 0; i < 50 && queued(queue, folder); i++) Thread.sleep(100);
		assertFalse(queued(queue, folder));
	}
}
