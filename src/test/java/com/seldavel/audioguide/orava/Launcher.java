/*
 * Helpers shared by the Robolectric tests: they start MainActivity from the manifest's launch
 * intent, save a language, run started download services by hand, drive the toolbar menu and
 * lists, and collect visible texts. The clicking helpers idle the main looper so posted work
 * finishes before callers assert.
 */
package com.seldavel.audioguide.orava;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.seldavel.audioguide.orava.data.AudioDownloadService;

import static org.robolectric.Shadows.shadowOf;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

/**
 * Starts the app as Android does: the manifest's launcher intent names the activity.
 */
public class Launcher {

	public static ActivityController<MainActivity> launch() {
		Context app = RuntimeEnvironment.getApplication();
		Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		try {
			// The class comes from the launch intent, so a launcher entry that names a missing
			// class fails here as an AssertionError.
			Class<? extends Activity> activity = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
			// setup runs create, start, postCreate, resume and visible; the cast assumes the
			// launcher activity is MainActivity.
			return (ActivityController<MainActivity>) Robolectric.buildActivity(activity, intent).setup();
		} catch (ClassNotFoundException e) {
			throw new AssertionError(e);
		}
	}

	public static void saveLanguage(String id) {
		// commit writes synchronously, so the value is in place before the activity reads it at
		// launch.
		RuntimeEnvironment.getApplication().getSharedPreferences("audioguide", 0).edit().putString("selected.language", id).commit();
	}

	/** Plays the host's part: builds each started AudioDownloadService. */
	public static void runDownloadService() {
		Application app = RuntimeEnvironment.getApplication();
		Intent intent;
		// Drains every started service intent; intents for other services are consumed and
		// dropped.
		while ((intent = shadowOf(app).getNextStartedService()) != null) {
			if (intent.getComponent().getClassName().equals(AudioDownloadService.class.getName())) {
				// Each matching intent gets its own newly created service instance.
				Robolectric.buildService(AudioDownloadService.class, intent).create().startCommand(0, 1);
			}
		}
	}

	/** Clicks a menu item of the action bar as a user would. */
	public static void clickMenu(Activity activity, int id) {
		// Idling first lets pending layout and menu setup finish, so the item exists.
		ShadowLooper.idleMainLooper();
		Toolbar toolbar = activity.findViewById(R.id.toolbar);
		if (!toolbar.getMenu().performIdentifierAction(id, 0)) throw new AssertionError("no menu item " + id);
		ShadowLooper.idleMainLooper();
	}

	/** The view of the screen shown. */
	public static View screen(Activity activity) {
		return ((ViewGroup) activity.findViewById(R.id.container)).getChildAt(0);
	}

	/** Taps the row at position of a list or grid. */
	public static void clickItem(Activity activity, int id, int position) {
		AdapterView<?> list = activity.findViewById(id);
		// The position is used as a child index, so it only reaches rows that are laid out on
		// screen.
		list.performItemClick(list.getChildAt(position), position, position);
		ShadowLooper.idleMainLooper();
	}

	/** The texts of the shown TextViews, in layout order. */
	public static List<String> texts(View view) {
		List<String> texts = new ArrayList<>();
		// Invisible or gone views add nothing, and neither do their children; recursion goes depth
		// first in child order.
		if (view.getVisibility() == View.VISIBLE) {
			if (view instanceof TextView) {
				texts.add(((TextView) view).getText().toString());
			} else if (view instanceof ViewGroup) {
				for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
					texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
				}
			}
		}
		return texts;
	}
}
