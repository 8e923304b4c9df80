/*
 * Builds the ongoing playback notification from a custom RemoteViews layout that shows the
 * standpoint name, a play or pause image and a cancel button. Clicks on the buttons send STATE
 * intents back to AudioService. The constructor creates a low-importance channel on Android O and
 * later and keeps one builder that every build call reuses. setPlaying and setPaused repost under
 * id 1234, the id AudioService uses for startForeground, so they replace the foreground
 * notification.
 */
package com.seldavel.audioguide.orava.audio;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.widget.RemoteViews;

import com.seldavel.audioguide.orava.R;

public class Notifications {

	/**
	 * The same id names the channel and is passed to the builder, so notifications land in that
	 * channel.
	 */
	String NEWS_CHANNEL_ID = "news_channel";

	NotificationManager notificationManager;
	Notification.Builder notificationBuilder;

	Notification notification;

	RemoteViews remoteViews;

	private Context context;

	public Notifications(Context context) {
		this.context = context;
		this.notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
			notificationManager.createNotificationChannel(
					NotificationsApiHelper
							.newChannel(NEWS_CHANNEL_ID, context.getString(R.string.app_name), NotificationManager.IMPORTANCE_LOW));
			this.notificationBuilder = NotificationsApiHelper.newBuilder(context, NEWS_CHANNEL_ID);
		} else {
			this.notificationBuilder = new Notification.Builder(context);
		}
	}

	public Notification build(String name, boolean paused) {
		Intent playIntent = new Intent(context, AudioService.class);
		// Carries only STATE 3, which AudioService treats as a pause or resume toggle while a
		// track is loaded.
		playIntent.putExtra(AudioService.STATE, 3);

		Intent cancelIntent = new Intent(context, AudioService.class);
		cancelIntent.putExtra(AudioService.STATE, 1);

		// Ongoing keeps the user from swiping the notification away while playback runs.
		notificationBuilder
				.setSmallIcon(R.drawable.ic_action_play_l)
				.setWhen(0)
				.setOngoing(true);

		// A fresh RemoteViews each time keeps an earlier image or name from carrying over.
		remoteViews = new RemoteViews(context.getPackageName(), R.layout.playback_notification);
		// The image shows the action available: play when paused, pause while playing.
		if (paused) {
			remoteViews.setImageViewResource(R.id.play_image, R.drawable.ic_action_play_l);
		} else {
			remoteViews.setImageViewResource(R.id.play_image, R.drawable.ic_action_pause_l);
		}

		if (name != null) {
			remoteViews.setTextViewText(R.id.name, name);
		}

		// Request codes 3 and 2 keep the two PendingIntents distinct, since their intents differ
		// only in extras, which intent matching ignores; Android S and later require an explicit
		// mutability flag.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
			remoteViews.setOnClickPendingIntent(R.id.cancel, PendingIntent.getService(context, 3, cancelIntent, PendingIntent.FLAG_MUTABLE));
			remoteViews.setOnClickPendingIntent(R.id.play, PendingIntent.getService(context, 2, playIntent, PendingIntent.FLAG_MUTABLE));
		} else {
			remoteViews.setOnClickPendingIntent(R.id.cancel, PendingIntent.getService(context, 3, cancelIntent, PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_IMMUTABLE));
			remoteViews.setOnClickPendingIntent(R.id.play, PendingIntent.getService(context, 2, playIntent, PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_IMMUTABLE));
		}

		notificationBuilder.setContent(remoteViews);

		// getNotification is the older name for building the Notification from the builder's
		// current settings.
		notification = notificationBuilder.getNotification();
		return notification;
	}

	public void setPlaying(String name) {
		notificationManager.notify(1234, build(name, false));
	}

	public void setPaused(String name) {
		notificationManager.notify(1234, build(name, true));
	}
}
