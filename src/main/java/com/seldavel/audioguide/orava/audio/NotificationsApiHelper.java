/*
 * Wraps the Android O notification channel and channel-aware builder constructors behind
 * @RequiresApi methods, so callers must check SDK_INT first, as Notifications does.
 */
package com.seldavel.audioguide.orava.audio;

import android.app.Notification;
import android.app.NotificationChannel;
import android.content.Context;
import android.os.Build;

import androidx.annotation.RequiresApi;

final class NotificationsApiHelper {


	/**
	 * Private so the helper is never instantiated.
	 */
	private NotificationsApiHelper() {

	}

	@RequiresApi(api = Build.VERSION_CODES.O)
	static NotificationChannel newChannel(String id, CharSequence name, int importance) {
		return new NotificationChannel(id, name, importance);
	}

	@RequiresApi(api = Build.VERSION_CODES.O)
	static Notification.Builder newBuilder(Context context, String channelId) {
		return new Notification.Builder(context, channelId);
	}

}
