/*
 * Extends the UiRootModule graph so that FeedbackView can be injected from it.
 */
package com.seldavel.audioguide.orava.ui.config;

import com.seldavel.audioguide.orava.ui.feedback.FeedbackView;

@dagger.Module(addsTo = UiRootModule.class, injects = FeedbackView.class)
public class FeedbackModule {
}
