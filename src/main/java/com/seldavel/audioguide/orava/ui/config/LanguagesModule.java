/*
 * Extends the UiRootModule graph so that LanguagesView can be injected from it.
 */
package com.seldavel.audioguide.orava.ui.config;

import com.seldavel.audioguide.orava.ui.languages.LanguagesView;

@dagger.Module(addsTo = UiRootModule.class, injects = LanguagesView.class)
public class LanguagesModule {
}
