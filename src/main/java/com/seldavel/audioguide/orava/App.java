/*
 * Sets up the root Mortar scope over a Dagger object graph when the application starts. It hands
 * that scope out whenever a scope system service is asked for. It also keeps the connectivity
 * service in a static field for isOnline, and builds one Downloader over a file-backed queue the
 * first time one is needed.
 */
package com.seldavel.audioguide.orava;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.seldavel.audioguide.orava.data.FileUtils;
import com.seldavel.audioguide.orava.ui.config.GlobalModule;
import com.seldavel.downloader.Downloader;
import com.seldavel.downloader.queue.TapeQueue;

import dagger.ObjectGraph;

import java.io.File;
import java.io.IOException;

import mortar.Mortar;
import mortar.MortarScope;

public class App extends Application {

	private MortarScope rootScope;
	/**
	 * Static so that isOnline works without an App instance; it is null until onCreate has run.
	 */
	private static ConnectivityManager manager;
	private Downloader downloader;

	@Override
	public void onCreate() {
		super.onCreate();
		manager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
		rootScope = Mortar.createRootScope(BuildConfig.DEBUG, ObjectGraph.create(new GlobalModule(this)));
	}

	@Override public Object getSystemService(String name) {
		if (Mortar.isScopeSystemService(name)) {
			return rootScope;
		}
		return super.getSystemService(name);
	}

	public static boolean isOnline() {
		NetworkInfo networkInfo = manager.getActiveNetworkInfo();
		return networkInfo != null && networkInfo.isConnectedOrConnecting();
	}

	public Downloader getDownloader() {
		if (downloader == null) {
			try {
				// If the queue throws IOException, the trace is printed and downloader stays null,
				// so this call returns null and the next call tries again.
				downloader = new Downloader(
							new TapeQueue(FileUtils.getAppFolderPath(this) + File.separator + "audioDownloadQueue")
				);
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		return downloader;
	}
}
