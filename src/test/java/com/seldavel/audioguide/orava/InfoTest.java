/*
 * Robolectric tests of the info and feedback screens, each starting MainActivity fresh with
 * English saved as the language. Tests open screens through the toolbar menu, click views, and
 * read the intents the activity started from the shadow application.
 */
package com.seldavel.audioguide.orava;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.RatingBar;

import com.google.android.material.tabs.TabLayout;
import com.seldavel.audioguide.orava.ui.standpoints.StandpointsView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class InfoTest {

	private final Application app = RuntimeEnvironment.getApplication();
	private ActivityController<MainActivity> controller;

	@Before public void launch() {
		// The language is saved before launch so that launch skips choosing a language.
		Launcher.saveLanguage("en");
		controller = Launcher.launch();
	}

	private Intent clicked(int id) {
		// Returns the next activity intent the click started; null would mean the click started
		// nothing.
		controller.get().findViewById(id).performClick();
		return shadowOf(app).getNextStartedActivity();
	}

	@Test public void infoShowsFourTabsWithWebPages() {
		Launcher.clickMenu(controller.get(), R.id.info);
		TabLayout tabs = controller.get().findViewById(R.id.tabs);
		assertEquals(4, tabs.getTabCount());
		assertEquals("Opening hours", tabs.getTabAt(0).getText());
		assertEquals("Contacts", tabs.getTabAt(3).getText());
		WebView fees = controller.get().findViewById(R.id.fees_webview);
		// The fees page loads its address directly, and the progress bar next to it stays visible
		// until the web view client reports that the page has finished.
		assertEquals("https://www.museum.example/expositions/castle/prices/", shadowOf(fees).getLastLoadedUrl());
		View progress = ((ViewGroup) fees.getParent()).findViewById(R.id.progressbar);
		assertEquals(View.VISIBLE, progress.getVisibility());
		// The shadow web view never loads pages, so the test calls onPageFinished itself to drive
		// the client.
		shadowOf(fees).getWebViewClient().onPageFinished(fees, shadowOf(fees).getLastLoadedUrl());
		assertEquals(View.GONE, progress.getVisibility());
	}

	@Test public void contactsDialMailAndOpenPages() {
		Launcher.clickMenu(controller.get(), R.id.info);
		Intent dial = clicked(R.id.castle);
		assertEquals(Intent.ACTION_DIAL, dial.getAction());
		assertEquals("tel:+421 000 000 000", dial.getDataString());
		// Mail goes through a chooser: the mail intent sits inside the started intent's
		// EXTRA_INTENT.
		Intent mail = clicked(R.id.marketing).getParcelableExtra(Intent.EXTRA_INTENT);
		assertArrayEquals(new String[] {"marketing@museum.example"}, mail.getStringArrayExtra(Intent.EXTRA_EMAIL));
		assertEquals("http://www.museum.example", clicked(R.id.our_web).getDataString());
		assertEquals("http://www.facebook.com/museum.example", clicked(R.id.facebook_linear).getDataString());
		assertEquals("http://www.instagram.com/museum.example", clicked(R.id.instagram_linear).getDataString());
		assertEquals("http://www.vendor.example", clicked(R.id.emottion).getDataString());

		// checkActivities(true) makes startActivity fail for intents that no installed activity
		// handles, so the mail click now falls through to the toast.
		shadowOf(app).checkActivities(true);
		controller.get().findViewById(R.id.marketing).performClick();
		assertEquals("There are no email clients installed.", ShadowToast.getTextOfLatestToast());
	}

	@Test public void feedbackMailsTheRatingsAndGoesBack() {
		Launcher.clickMenu(controller.get(), R.id.feedback);
		RatingBar services = controller.get().findViewById(R.id.rating_services);
		// A rating of 0 reads back as 1, so the bar keeps a minimum of one star.
		services.setRating(0);
		assertEquals(1f, services.getRating(), 0);
		((RatingBar) controller.get().findViewById(R.id.rating_expositions)).setRating(4);
		((RatingBar) controller.get().findViewById(R.id.rating_guide)).setRating(5);
		((EditText) controller.get().findViewById(R.id.note)).setText("Lovely");
		// Sending builds the mail from the three ratings out of five and the note, one per line,
		// and then returns to the standpoints list.
		Launcher.clickMenu(controller.get(), R.id.send);
		Intent mail = shadowOf(app).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
		assertArrayEquals(new String[] {"feedback@museum.example"}, mail.getStringArrayExtra(Intent.EXTRA_EMAIL));
		assertArrayEquals(new String[] {"guide@museum.example"}, mail.getStringArrayExtra(Intent.EXTRA_CC));
		assertEquals("Audio guide feedback", mail.getStringExtra(Intent.EXTRA_SUBJECT));
		assertEquals("Services 1/5 \nExpositions 4/5 \nAudio guide 5/5 \nNote Lovely", mail.getStringExtra(Intent.EXTRA_TEXT));
		assertTrue(Launcher.screen(controller.get()) instanceof StandpointsView);
	}
}
