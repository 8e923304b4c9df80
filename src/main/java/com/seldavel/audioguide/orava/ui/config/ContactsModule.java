/*
 * Extends the UiRootModule graph so that ContactsView can be injected from it.
 */
package com.seldavel.audioguide.orava.ui.config;

import com.seldavel.audioguide.orava.ui.contacts.ContactsView;

@dagger.Module(addsTo = UiRootModule.class, injects = ContactsView.class)
public class ContactsModule {
}
