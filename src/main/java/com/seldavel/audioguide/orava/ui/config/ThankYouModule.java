/*
 * Extends UiRootModule's graph so that ThankYouView can be injected.
 */
package com.seldavel.audioguide.orava.ui.config;

import com.seldavel.audioguide.orava.ui.thankyou.ThankYouView;

import dagger.Module;

@Module(addsTo = UiRootModule.class,
        injects = {ThankYouView.class})
public class ThankYouModule {

}
