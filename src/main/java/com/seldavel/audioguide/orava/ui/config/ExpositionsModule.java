/*
 * Extends the UiRootModule graph so that ExpositionsView can be injected from it.
 */
package com.seldavel.audioguide.orava.ui.config;

import com.seldavel.audioguide.orava.ui.expositions.ExpositionsView;

@dagger.Module(addsTo = UiRootModule.class, injects = ExpositionsView.class)
public class ExpositionsModule {
}
