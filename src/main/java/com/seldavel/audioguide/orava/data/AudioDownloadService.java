/*
 * Started service that keeps the app's Downloader running. On the first start command it
 * subscribes to the downloader's status stream and stops itself once the state becomes NOT_RUNNING
 * or ERROR, or at once when the app has no downloader. ConnectionReceiver starts it when a network
 * becomes available. onDestroy unsubscribes.
 */
package com.seldavel.audioguide.orava.data;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import com.seldavel.audioguide.orava.App;
import com.seldavel.downloader.Downloader;
import com.seldavel.downloader.DownloaderState;

import rx.Subscription;

/**
 * Is responsible for handling audio downloading
 */
public class AudioDownloadService extends Service {

	private Subscription subscribe;

	public static void start(Context context) {
		context.startService(new Intent(context, AudioDownloadService.class));
	}

	@Override
	public void onCreate() {
		super.onCreate();
	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		// Repeated start commands reuse the existing subscription, so the downloader is not
		// started twice.
		if (subscribe == null) {
			Downloader downloader = ((App) getApplicationContext()).getDownloader();
			if (downloader != null) {
				subscribe = downloader
						.start()
						.subscribe(downloaderStatus -> {
							if (downloaderStatus.state == DownloaderState.State.NOT_RUNNING ||
									downloaderStatus.state == DownloaderState.State.ERROR) {
								stopSelf();
							}
						});
			} else {
				stopSelf();
			}
		}
		// Let the system restart the service if it gets killed.
		return START_STICKY;
	}

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}

	@Override
	public void onDestroy() {
		if (subscribe != null) {
			// Unsubscribing stops status callbacks from calling stopSelf on a destroyed service.
			subscribe.unsubscribe();
		}
	}
}
