/*
 * Robolectric tests of moving between screens: toolbar titles and the up arrow, back handling,
 * keeping the screen stack across activity recreation, and the notification permission request on
 * the list screen. Each test saves English first so launch opens the standpoints list.
 */
package com.seldavel.audioguide.orava;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.pm.PackageManager;

import android.widget.TextView;

import androidx.appcompat.app.ActionBar;

import com.seldavel.audioguide.orava.ui.feedback.FeedbackView;
import com.seldavel.audioguide.orava.ui.info.InfoView;
import com.seldavel.audioguide.orava.ui.standpoints.StandpointsView;
import com.seldavel.audioguide.orava.ui.thankyou.ThankYouView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class NavigationTest {

	private static boolean upShown(ActivityController<MainActivity> controller) {
		// Checks the DISPLAY_HOME_AS_UP bit in the action bar's display options.
		return (controller.get().getSupportActionBar().getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP) != 0;
	}

	@Test public void titlesUpAndBack() {
		Launcher.saveLanguage("en");
		ActivityController<MainActivity> controller = Launcher.launch();
		// The list screen has an empty title and no up arrow.
		assertEquals("", controller.get().getSupportActionBar().getTitle());
		assertFalse(upShown(controller));

		Launcher.clickMenu(controller.get(), R.id.info);
		assertTrue(Launcher.screen(controller.get()) instanceof InfoView);
		assertEquals("Info", controller.get().getSupportActionBar().getTitle());
		assertTrue(upShown(controller));
		// android.R.id.home is the up arrow, which returns from Info to the list.
		shadowOf(controller.get()).clickMenuItem(android.R.id.home);
		ShadowLooper.idleMainLooper();
		assertTrue(Launcher.screen(controller.get()) instanceof StandpointsView);

		Launcher.clickMenu(controller.get(), R.id.feedback);
		assertTrue(Launcher.screen(controller.get()) instanceof FeedbackView);
		assertEquals("Feedback", controller.get().getSupportActionBar().getTitle());
		// Back pops Feedback to the list; a second back on the list finishes the activity.
		controller.get().onBackPressed();
		ShadowLooper.idleMainLooper();
		assertTrue(Launcher.screen(controller.get()) instanceof StandpointsView);
		assertFalse(controller.get().isFinishing());
		controller.get().onBackPressed();
		assertTrue(controller.get().isFinishing());
	}

	@Test public void screenStackComesBackAfterRecreation() {
		Launcher.saveLanguage("en");
		ActivityController<MainActivity> controller = Launcher.launch();
		// Row 2 opens the second standpoint and next moves to the third, so the stack is deeper
		// than one screen.
		Launcher.clickItem(controller.get(), R.id.standpoins, 2);
		controller.get().findViewById(R.id.next).performClick();
		ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);
		MainActivity before = controller.get();
		// recreate builds a new activity instance from saved state, and the restored stack still
		// shows the third standpoint.
		controller.recreate();
		ShadowLooper.idleMainLooper();
		assertNotSame(before, controller.get());
		assertEquals("3. Chapel", ((TextView) controller.get().findViewById(R.id.name)).getText().toString());
		// Back on the last standpoint goes to the thank-you screen, so the restored stack behaves
		// as it did before recreation.
		controller.get().onBackPressed();
		ShadowLooper.idleMainLooper();
		assertTrue(Launcher.screen(controller.get()) instanceof ThankYouView);
	}

	@Test public void listAsksForNotificationsAndAGrantRestarts() {
		Launcher.saveLanguage("en");
		ActivityController<MainActivity> controller = Launcher.launch();
		ShadowActivity.PermissionsRequest request = shadowOf(controller.get()).getLastRequestedPermission();
		// Request code 1 has to match the code passed back to onRequestPermissionsResult below.
		assertEquals(1, request.requestCode);
		assertEquals(Manifest.permission.POST_NOTIFICATIONS, request.requestedPermissions[0]);
		MainActivity before = controller.get();
		// Granting the permission makes the activity recreate itself, and the list comes back on
		// the new instance.
		before.onRequestPermissionsResult(1, request.requestedPermissions, new int[] {PackageManager.PERMISSION_GRANTED});
		ShadowLooper.idleMainLooper();
		assertNotSame(before, controller.get());
		assertTrue(Launcher.screen(controller.get()) instanceof StandpointsView);
	}
}
