/*
 * Robolectric tests of the standpoint screen and AudioService. Before each test, English is saved
 * and an empty 1.wav is made in the cache with 3000 ms of fake media info, so only the first
 * standpoint has audio. The service is never started on its own, so runAudioService plays the
 * host's part by building one AudioService and passing it each started intent. The looper is then
 * idled so progress, icons and notifications update.
 */
package com.seldavel.audioguide.orava;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.app.Service;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.viewpager.widget.ViewPager;

import com.seldavel.audioguide.orava.audio.AudioService;
import com.seldavel.audioguide.orava.ui.feedback.FeedbackView;
import com.seldavel.audioguide.orava.ui.standpoint.StandpointView;
import com.seldavel.audioguide.orava.ui.thankyou.ThankYouView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class StandpointTest {

	private final Application app = RuntimeEnvironment.getApplication();
	private ActivityController<MainActivity> controller;
	private ServiceController<AudioService> service;

	@Before public void downloadedFirstStandpoint() throws Exception {
		Launcher.saveLanguage("en");
		File folder = new File(app.getCacheDir(), "Audioguide/en");
		folder.mkdirs();
		File file = new File(folder, "1.wav");
		file.createNewFile();
		// Registers a 3000 ms duration for the file, so the shadow player reports that length.
		ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(file.getPath()), new ShadowMediaPlayer.MediaInfo(3000, 0));
		controller = Launcher.launch();
	}

	private View screen() {
		return Launcher.screen(controller.get());
	}

	private String text(int id) {
		return ((TextView) controller.get().findViewById(id)).getText().toString();
	}

	private void open(int row) {
		Launcher.clickItem(controller.get(), R.id.standpoins, row);
	}

	private void click(int id) {
		controller.get().findViewById(id).performClick();
		// Advances the looper 200 ms so the work the click posts gets to run.
		ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);
	}

	/** Plays the host's part: hands each started AudioService intent to the service. */
	private void runAudioService() {
		Intent intent;
		while ((intent = shadowOf(app).getNextStartedService()) != null) {
			if (!intent.getComponent().getClassName().equals(AudioService.class.getName())) continue;
			// Only one service instance is built; later intents go to it, as they would to a
			// running service.
			if (service == null) service = Robolectric.buildService(AudioService.class, intent).create();
			service.get().onStartCommand(intent, 0, 1);
		}
	}

	private int image(int id) {
		// Compares the drawable by the resource id it was created from.
		return shadowOf(((ImageView) controller.get().findViewById(id)).getDrawable()).getCreatedFromResId();
	}

	private int progress() {
		// Advancing 300 ms lets the shadow player move on and the seek bar update before it is
		// read.
		ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
		return ((SeekBar) controller.get().findViewById(R.id.progress_seek)).getProgress();
	}

	@Test public void standpointShowsItsDataAndDownloadState() {
		open(1);
		assertTrue(screen() instanceof StandpointView);
		assertEquals("1. Gate", text(R.id.name));
		assertEquals("The castle gate.", text(R.id.standpoint_text));
		// The remaining time counts down from the 3000 ms length and is shown as negative minutes
		// and seconds.
		assertEquals("-0:03", text(R.id.remaining_time));
		assertEquals(R.drawable.i1_1, image(R.id.image));
		// The lock stays hidden for a standpoint whose audio exists; for the second, which has no
		// file, it shows with a downloading text.
		assertEquals(View.GONE, controller.get().findViewById(R.id.downloading_lock).getVisibility());
		assertTrue((controller.get().getSupportActionBar().getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP) != 0);

		controller.get().onBackPressed();
		ShadowLooper.idleMainLooper();
		open(2);
		assertEquals(View.VISIBLE, controller.get().findViewById(R.id.downloading_lock).getVisibility());
		assertEquals("Downloading audio", text(R.id.downloading_text));

		// With no active network, the lock text becomes a connection message when the screen is
		// opened again.
		shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
		controller.get().onBackPressed();
		ShadowLooper.idleMainLooper();
		open(2);
		assertEquals("No connection", text(R.id.downloading_text));
	}

	@Test public void playPausesResumesSeeksAndStops() {
		open(1);
		shadowOf(app).clearStartedServices();
		click(R.id.play);
		runAudioService();
		// Inflates the foreground notification's RemoteViews so the test can check its content and
		// click its buttons.
		View notification = shadowOf(service.get()).getLastForegroundNotification().contentView.apply(app, new FrameLayout(app));
		assertEquals("Gate", ((TextView) notification.findViewById(R.id.name)).getText().toString());
		int playing = progress();
		assertTrue(playing > 0);
		assertEquals(3000, ((SeekBar) controller.get().findViewById(R.id.progress_seek)).getMax());
		assertEquals(R.drawable.ic_action_pause, image(R.id.play_image));

		// The same play button pauses; two reads of progress 300 ms apart stay equal while paused.
		click(R.id.play);
		runAudioService();
		int paused = progress();
		assertEquals(paused, progress());
		assertEquals(R.drawable.ic_action_play, image(R.id.play_image));
		// The notification's play button resumes playback through the service.
		notification.findViewById(R.id.play).performClick();
		runAudioService();
		assertTrue(progress() > paused);

		SeekBar seek = controller.get().findViewById(R.id.progress_seek);
		SeekBar.OnSeekBarChangeListener listener = shadowOf(seek).getOnSeekBarChangeListener();
		// A drag is simulated in order: start tracking, set 2500, stop tracking; after that the
		// player is at or past 2500.
		listener.onStartTrackingTouch(seek);
		seek.setProgress(2500);
		listener.onStopTrackingTouch(seek);
		runAudioService();
		assertTrue(progress() >= 2500);

		// Cancel in the notification makes the service stop itself; after destroy, the screen
		// resets progress to 0 and the remaining time to the full length.
		notification.findViewById(R.id.cancel).performClick();
		runAudioService();
		assertTrue(shadowOf(service.get()).isStoppedBySelf());
		service.destroy();
		ShadowLooper.idleMainLooper();
		assertEquals(0, seek.getProgress());
		assertEquals("-0:03", text(R.id.remaining_time));
	}

	@Test public void audioThatCannotBePreparedStopsTheService() throws Exception {
		// as a device answers for an audio not downloaded yet
		ShadowMediaPlayer.addException(DataSource.toDataSource(new File(app.getCacheDir(), "Audioguide/en/2.wav").getPath()), new IOException("Prepare failed"));
		// The failing prepare leaves the service stopping itself without ever posting a foreground
		// notification.
		open(2);
		shadowOf(app).clearStartedServices();
		click(R.id.play);
		runAudioService();
		assertTrue(shadowOf(service.get()).isStoppedBySelf());
		assertNull(shadowOf(service.get()).getLastForegroundNotification());
	}

	@Test public void progressOfAnotherStandpointIsNotShown() {
		open(1);
		click(R.id.play);
		runAudioService();
		controller.get().onBackPressed();
		ShadowLooper.idleMainLooper();
		open(2);
		// The seek bar shows progress only for the standpoint being played, so the second screen
		// starts at 0.
		assertEquals(0, progress());
		assertEquals("-0:03", text(R.id.remaining_time));
	}

	@Test public void audioServiceIgnoresIntentsWithoutACommand() {
		ServiceController<AudioService> idle = Robolectric.buildService(AudioService.class).create();
		// A null intent and an intent without a command both return START_NOT_STICKY and post
		// nothing.
		assertEquals(Service.START_NOT_STICKY, idle.get().onStartCommand(null, 0, 1));
		assertEquals(Service.START_NOT_STICKY, idle.get().onStartCommand(new Intent(), 0, 1));
		assertNull(shadowOf(idle.get()).getLastForegroundNotification());
	}

	@Test public void nextAndPreviousStepThroughTheStandpoints() {
		open(1);
		// On the first standpoint, previous is disabled and drawn at half alpha.
		assertFalse(controller.get().findViewById(R.id.previous).isEnabled());
		assertEquals(0.5f, controller.get().findViewById(R.id.previous).getAlpha(), 0);
		shadowOf(app).clearStartedServices();
		click(R.id.next);
		// Moving on sends the service an intent whose STATE extra is 1.
		assertEquals(1, shadowOf(app).getNextStartedService().getIntExtra(AudioService.STATE, 0));
		assertEquals("2. Courtyard", text(R.id.name));
		assertEquals(R.drawable.i2_1, image(R.id.image));
		assertEquals(View.VISIBLE, controller.get().findViewById(R.id.downloading_lock).getVisibility());
		click(R.id.next);
		assertEquals("3. Chapel", text(R.id.name));
		assertFalse(controller.get().findViewById(R.id.next).isEnabled());
		assertTrue(controller.get().findViewById(R.id.previous).isEnabled());
		// Next is disabled on the last standpoint, so clicking it changes nothing.
		click(R.id.next);
		assertEquals("3. Chapel", text(R.id.name));
		click(R.id.previous);
		click(R.id.previous);
		assertEquals("1. Gate", text(R.id.name));
		assertEquals(View.GONE, controller.get().findViewById(R.id.downloading_lock).getVisibility());
	}

	@Test public void headerImageOpensAPagerOverTheStandpointsImages() {
		open(1);
		click(R.id.placeholder);
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertTrue(dialog.isShowing());
		// The header opens a dialog whose pager has three pages for the first standpoint.
		assertEquals(3, ((ViewPager) dialog.findViewById(R.id.pager)).getAdapter().getCount());
	}

	@Test public void lastStandpointEndsTheTourWithThanks() throws Exception {
		File file = new File(app.getCacheDir(), "Audioguide/en/3.wav");
		file.createNewFile();
		// The 1000 ms third audio ends well inside the two seconds idled below, and its end shows
		// the thank-you screen.
		ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(file.getPath()), new ShadowMediaPlayer.MediaInfo(1000, 0));
		open(3);
		click(R.id.play);
		runAudioService();
		ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
		assertTrue(screen() instanceof ThankYouView);
		// The rate button leads from the thanks screen to feedback.
		click(R.id.rate);
		assertTrue(screen() instanceof FeedbackView);
	}

	@Test public void backOnTheLastStandpointThanks() {
		open(3);
		// Back on the last standpoint shows the thanks screen instead of the list.
		controller.get().onBackPressed();
		ShadowLooper.idleMainLooper();
		assertTrue(screen() instanceof ThankYouView);
	}
}
