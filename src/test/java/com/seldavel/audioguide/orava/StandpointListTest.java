/*
 * Robolectric tests of the standpoints list: download progress per row against a local mock HTTP
 * server, the action bar background fading with scroll, the connectivity broadcast starting the
 * download service, and how FileDataRepository reads a showplace file.
 */
package com.seldavel.audioguide.orava;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.ListView;

import com.seldavel.audioguide.model.Language;
import com.seldavel.audioguide.model.Showplace;
import com.seldavel.audioguide.orava.data.AudioDownloadService;
import com.seldavel.audioguide.orava.data.repositories.FileDataRepository;
import com.seldavel.audioguide.orava.ui.standpoints.StandpointsView;
import com.squareup.okhttp.mockwebserver.MockResponse;
import com.squareup.okhttp.mockwebserver.MockWebServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;

import okio.Buffer;

@RunWith(RobolectricTestRunner.class)
public class StandpointListTest {

	@Test public void rowsShowTheirDownloadsAndThePlayIconWhenDone() throws Exception {
		MockWebServer server = new MockWebServer();
		// Three 4000-byte bodies with Accept-Ranges, one per standpoint audio; the server listens
		// on a fixed port so the app's download URLs reach it.
		for (int i = 0; i < 3; i++) server.enqueue(new MockResponse().setBody(new Buffer().write(new byte[4000])).addHeader("Accept-Ranges", "bytes"));
		server.start(8765);
		try {
			Launcher.saveLanguage("en");
			ActivityController<MainActivity> controller = Launcher.launch();
			ListView list = controller.get().findViewById(R.id.standpoins);
			// Child 3 is the third standpoint row: its progress is visible and its play icon is
			// fully transparent while its audio is missing.
			View row = list.getChildAt(3);
			assertEquals(View.VISIBLE, row.findViewById(R.id.progress).getVisibility());
			assertEquals(0f, row.findViewById(R.id.play).getAlpha(), 0);

			// The test itself builds the started download service and starts it, so the downloads
			// begin.
			Launcher.runDownloadService();
			File file = new File(controller.get().getCacheDir(), "Audioguide/en/3.wav");
			// Downloads run on other threads, so the test waits up to 100 polls of 50 ms for the
			// last file to reach 4000 bytes and then lets the main looper deliver progress.
			for (int i = 0; i < 100 && file.length() < 4000; i++) Thread.sleep(50);
			Thread.sleep(100);
			ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
			assertEquals(3, server.getRequestCount());
			assertEquals(View.INVISIBLE, row.findViewById(R.id.progress).getVisibility());
			assertEquals(1f, row.findViewById(R.id.play).getAlpha(), 0);

			// Row 0 is not a standpoint, so clicking it keeps the list.
			Launcher.clickItem(controller.get(), R.id.standpoins, 0);
			assertTrue(Launcher.screen(controller.get()) instanceof StandpointsView);
		} finally {
			server.shutdown();
		}
	}

	/**
	 * A 200 dp tall screen makes the list taller than the window, so it can scroll.
	 */
	@Test @Config(qualifiers = "w320dp-h200dp") public void scrollingFadesInTheActionBarBackground() {
		Launcher.saveLanguage("en");
		ActivityController<MainActivity> controller = Launcher.launch();
		View background = controller.get().findViewById(R.id.actionbar_background);
		assertEquals(0f, background.getAlpha(), 0);
		ListView list = controller.get().findViewById(R.id.standpoins);
		// Selecting row 3 scrolls the header away, which shows the action bar background fully.
		list.setSelection(3);
		ShadowLooper.idleMainLooper();
		assertEquals(1f, background.getAlpha(), 0);
	}

	@Test public void connectivityStartsTheDownloadService() {
		ActivityController<MainActivity> controller = Launcher.launch();
		// Launch may already start the service, so clearing makes the next started service come
		// from the broadcast.
		shadowOf(RuntimeEnvironment.getApplication()).clearStartedServices();
		controller.get().sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
		ShadowLooper.idleMainLooper();
		assertEquals(AudioDownloadService.class.getName(), shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService().getComponent().getClassName());
	}

	@Test public void showplaceFileIsNumberedAcrossSections() {
		FileDataRepository repository = new FileDataRepository(RuntimeEnvironment.getApplication());
		Showplace showplace = repository.getShowplace(new Language("pl"));
		assertEquals("pl", showplace.language.id);
		assertEquals(3, showplace.standpoints.size());
		// Numbers run on across sections: the third standpoint is number 3 though its section
		// differs from the second's.
		assertEquals(3, showplace.standpoints.get(2).number);
		assertEquals("Kaplica", showplace.standpoints.get(2).name);
		assertEquals("Pałac", showplace.standpoints.get(2).section);
		assertEquals("Dziedziniec", showplace.standpoints.get(1).section);
		// An unknown language id gives null, not an exception.
		assertNull(repository.getShowplace(new Language("xx")));
	}
}
