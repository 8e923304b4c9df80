/*
 * Declares the languages screen: it inflates the languages layout and gives the screen's scope a
 * new LanguagesModule.
 */
package com.seldavel.audioguide.orava.ui.languages;

import com.seldavel.audioguide.orava.R;
import com.seldavel.audioguide.orava.ui.config.LanguagesModule;
import com.seldavel.audioguide.orava.ui.mortarutils.Screen;

import flow.Layout;

@Layout(R.layout.languages)
public class LanguagesScreen extends Screen {

	@Override
	public Object getDaggerModule() {
		return new LanguagesModule();
	}
}
