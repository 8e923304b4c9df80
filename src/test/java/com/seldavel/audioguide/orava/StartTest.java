package com.seldavel.audioguide.orava;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.GridView;

import com.seldavel.audioguide.orava.ui.languages.LanguagesView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

	@Test public void launcherShowsLanguagesWhenNoneIsSaved() {
		MainActivity activity = Launcher.launch().get();
		assertTrue(((android.view.ViewGroup) activity.findViewById(R.id.container)).getChildAt(0) instanceof LanguagesView);
		GridView grid = activity.findViewById(R.id.languages_grid);
		assertEquals(6, grid.getAdapter().getCount());
		System.out.println(Launcher.texts(activity.getWindow().getDecorView()));
	}
}
