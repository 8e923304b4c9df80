/*
 * Android started service that plays a downloaded audio file with one MediaPlayer and shows it as
 * a foreground notification. The static helpers send start intents carrying a STATE code (1 stop,
 * 2 seek, 3 start or toggle pause), and onStartCommand dispatches on that code. While playback
 * runs, a Handler loop publishes a ProgressData snapshot to the injected subject every 100 ms.
 * Playback completion posts STOP to the same handler. onDestroy publishes final snapshots,
 * releases the player and ends the loop.
 */
package com.seldavel.audioguide.orava.audio;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;

import com.seldavel.audioguide.model.Language;
import com.seldavel.audioguide.model.Standpoint;
import com.seldavel.audioguide.orava.data.FileUtils;

import java.io.File;
import java.io.IOException;

import javax.inject.Inject;
import javax.inject.Named;

import mortar.Mortar;

import rx.subjects.BehaviorSubject;

public class AudioService extends Service {

	/**
	 * The two handler message codes, this one and STOP, must differ because handleMessage branches
	 * on them.
	 */
	private static final int SHOW_PROGRESS = 145627;

	public static final String POSITION = "position";
	public static final String STATE = "state";
	public static final String AUDIO_NAME = "audio.name";
	public static final String STANDPOINT_NAME = "standpoint.name";

	/**
	 * Set only after a source has prepared successfully; used for notification text and progress
	 * snapshots.
	 */
	private String standpointName;

	private static final int STOP = 215175;

	@Inject Language language;

	private MediaPlayer player;

	/**
	 * Needed because isPlaying() is false both when paused and when nothing has started, and case
	 * 3 must tell the two apart.
	 */
	private boolean paused;

	@Inject @Named("PlaybackProgress")
	BehaviorSubject<ProgressData> progress;

	private Notifications notifications;

	public AudioService() {
		paused = false;
	}

	public static void stop(Context context) {
		Intent intent = new Intent(context, AudioService.class);
		intent.putExtra(STATE, 1);
		context.startService(intent);
	}

	/**
	 * The position is passed unchanged to seekTo, so it is in milliseconds, unlike start where it
	 * is a percentage.
	 */
	public static void updatePlayback(Context context, int position) {
		Intent intent = new Intent(context, AudioService.class);
		intent.putExtra(STATE, 2);
		intent.putExtra(POSITION, position);
		context.startService(intent);
	}

	public static void start(Context context, Standpoint standpoint, int position) {
		Intent intent = new Intent(context, AudioService.class);
		intent.putExtra(STATE, 3);
		// Both values are cut to their last path segment; the audio name is later appended to the
		// language download folder.
		intent.putExtra(AUDIO_NAME, FileUtils.getFileName(standpoint.url));
		intent.putExtra(STANDPOINT_NAME, FileUtils.getFileName(standpoint.name));
		intent.putExtra(POSITION, position);
		context.startService(intent);
	}

	@Override
	public void onCreate() {
		super.onCreate();

		// Injection must happen before anything touches progress or language.
		Mortar.inject(getApplicationContext(), this);

		player = new MediaPlayer();
		player.setVolume(100, 100);
		// Completion is routed through the handler, so stopping runs on the same thread as the
		// progress loop.
		player.setOnCompletionListener(player -> handler.sendEmptyMessage(STOP));

		notifications = new Notifications(this);
	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		// Intents without extras do nothing; START_NOT_STICKY keeps the system from recreating the
		// service just to deliver a null intent.
		if (intent == null) {
			return START_NOT_STICKY;
		}

		Bundle extras = intent.getExtras();

		if (extras == null) {
			return START_NOT_STICKY;
		}

		// A missing STATE reads as 0 and falls through to the no-op default.
		switch (extras.getInt(STATE, 0)) {
			case 1:
				stopPlayback();
				break;
			case 2:
				// A missing POSITION gives -1, which is passed to seekTo as is.
				int seek = extras.getInt(POSITION, -1);
				player.seekTo(seek);
				break;
			case 3:
				// Case 3 loads a new file only when idle; otherwise it toggles pause, which is how
				// the notification's play button, sending STATE 3 with no names, works.
				if (!player.isPlaying() && !paused) {
					startPlayback(extras.getString(AUDIO_NAME, null), extras.getString(STANDPOINT_NAME), extras.getInt(POSITION, -1));
				} else {
					handlePauseResume();
				}
				break;
			default:
				break;
		}
		return START_NOT_STICKY;
	}

	/**
	 * When neither paused nor playing, nothing happens.
	 */
	private void handlePauseResume() {
		if (paused) {
			resumePlayback();
		} else if (player.isPlaying()) {
			pausePlayback();
		}
	}

	private void resumePlayback() {
		player.start();
		notifications.setPlaying(standpointName);
		paused = false;
	}

	private void pausePlayback() {
		player.pause();
		notifications.setPaused(standpointName);
		paused = true;
	}

	private void stopPlayback() {
		// stop() throws IllegalStateException in some player states; catching it ensures stopSelf
		// still runs.
		try {
			player.stop();
		} catch (IllegalStateException e) {
			e.printStackTrace();
		}

		stopSelf();
	}

	private void startPlayback(String audioName, String standpointName, int position) {
		try {
			paused = false;
			// reset returns the player to idle so setDataSource works whatever state the previous
			// track left it in.
			player.reset();
			// Path is cacheDir/Audioguide/<language id>/<audio name>.
			player.setDataSource(FileUtils.getDownloadFolderPath(language, getApplicationContext()) + File.separator + audioName);
			player.prepare();
		} catch (IOException e) {
			e.printStackTrace();
			// Nothing to play, such as an audio not downloaded yet.
			stopSelf();
			return;
		}

		this.standpointName = standpointName;
		// Id 1234 is the same id Notifications uses in notify, so later pause and resume updates
		// replace this foreground notification.
		startForeground(1234, notifications.build(standpointName, false));

		player.start();
		// The position is a percentage of the duration: for a 200000 ms track and position 25,
		// 200000 / 100.0 * 25 seeks to 50000 ms.
		player.seekTo((int) (player.getDuration() / 100.0d * position));

		// Starts the progress loop, which reschedules itself until onDestroy removes it.
		handler.sendEmptyMessage(SHOW_PROGRESS);
	}

	@Override
	public void onLowMemory() { }

	@Override
	public void onDestroy() {
		// 99 * 60 * 1000 is 5940000 ms; only shorter durations publish the two closing snapshots,
		// the first with the name and the second with null.
		if (player.getDuration() < 99 * 60 * 1000) {
			progress.onNext(new ProgressData(100, 0, true, standpointName));
			progress.onNext(new ProgressData(100, 0, true, null));
		}
		player.stop();
		player.release();
		// Pending ticks are dropped so none runs against the released player.
		handler.removeMessages(SHOW_PROGRESS);
	}

	/**
	 * A Handler built without a Looper binds to the thread creating the service, so ticks and STOP
	 * run there.
	 */
	protected Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			if (msg.what == SHOW_PROGRESS) {
				int currentPosition = player.getCurrentPosition();
				// Each tick queues the next one 100 ms later, about ten snapshots a second.
				Message m = obtainMessage(SHOW_PROGRESS);
				progress.onNext(new ProgressData(
						player.getDuration(),
						currentPosition,
						paused,
						standpointName));
				sendMessageDelayed(m, 100);

			} else if (msg.what == STOP) {
				stopPlayback();
				stopSelf();
			}
		}

	};

	@Override
	public void onStart(Intent intent, int startId) { }

	@Override
	public IBinder onBind(Intent intent) {
		// Returning null means the service cannot be bound and is controlled only through start
		// intents.
		return null;
	}
}
