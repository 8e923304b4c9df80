/*
 * Extends the UiRootModule graph so that one child graph can inject all five info-related views.
 * It adds no providers, so every dependency of those views must come from the parent graph.
 */
package com.seldavel.audioguide.orava.ui.config;

import com.seldavel.audioguide.orava.ui.contacts.ContactsView;
import com.seldavel.audioguide.orava.ui.expositions.ExpositionsView;
import com.seldavel.audioguide.orava.ui.feedback.FeedbackView;
import com.seldavel.audioguide.orava.ui.info.InfoView;
import com.seldavel.audioguide.orava.ui.openinghours.OpeningHoursView;

@dagger.Module(addsTo = UiRootModule.class,
        injects = {
                InfoView.class,
                ContactsView.class,
                FeedbackView.class,
                ExpositionsView.class,
                OpeningHoursView.class
        })
public class InfoModule {
}
