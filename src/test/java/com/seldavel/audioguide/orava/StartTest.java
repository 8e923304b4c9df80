/*
 * Robolectric tests of the first screen the launcher opens. With no language saved it shows the
 * language grid with six entries. With one saved it shows the standpoints list in that language's
 * locale.
 */
package com.seldavel.audioguide.orava;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.GridView;

import com.seldavel.audioguide.orava.ui.languages.LanguagesView;
import com.seldavel.audioguide.orava.ui.standpoints.StandpointsView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

	@Test public void launcherShowsLanguagesWhenNoneIsSaved() {
		MainActivity activity = Launcher.launch().get();
		assertTrue(Launcher.screen(activity) instanceof LanguagesView);
		GridView grid = activity.findViewById(R.id.languages_grid);
		assertEquals(6, grid.getAdapter().getCount());
	}

	@Test public void launcherShowsTheListOfTheSavedLanguage() {
		Launcher.saveLanguage("sk");
		MainActivity activity = Launcher.launch().get();
		assertTrue(Launcher.screen(activity) instanceof StandpointsView);
		assertEquals("sk", activity.getResources().getConfiguration().locale.getLanguage());
		// findViewById gives the first view with this id in the hierarchy, so this checks Slovak
		// text in the list as shown.
		assertEquals("Brána", ((android.widget.TextView) activity.findViewById(R.id.name)).getText().toString());
	}
}
