/*
 * Starts AudioDownloadService whenever a connectivity broadcast arrives while a Wi-Fi or mobile
 * network reports itself available.
 */
package com.seldavel.audioguide.orava.data;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Broadcast receiver that handles incoming wifi and mobile connections.
 */
public class ConnectionReceiver extends BroadcastReceiver {

	@Override
	public void onReceive(Context context, Intent intent) {
		ConnectivityManager connManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo mWifi = connManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
		NetworkInfo mMobile = connManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);

		// A null NetworkInfo counts as unavailable; repeated starts are harmless because the
		// service subscribes once.
		if ((mWifi != null && mWifi.isAvailable()) || (mMobile != null && mMobile.isAvailable())) {
			AudioDownloadService.start(context);
		}
	}
}
