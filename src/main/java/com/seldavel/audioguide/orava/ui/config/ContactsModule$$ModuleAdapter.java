/*
 * Lets the graph load ContactsModule: it lists ContactsView as the only type whose fields it
 * injects, and newModule creates the module. It adds no bindings of its own.
 */
package com.seldavel.audioguide.orava.ui.config;

import dagger.internal.ModuleAdapter;

public final class ContactsModule$$ModuleAdapter extends ModuleAdapter<ContactsModule> {
  private static final String[] INJECTS = { "members/com.seldavel.audioguide.orava.ui.contacts.ContactsView", };
  private static final Class<?>[] STATIC_INJECTIONS = {};
  private static final Class<?>[] INCLUDES = {};

  public ContactsModule$$ModuleAdapter() {
    super(ContactsModule.class, INJECTS, STATIC_INJECTIONS,
        false /*overrides*/,
        INCLUDES, true /*complete*/, false /*library*/);
  }

  @Override public ContactsModule newModule() {
    return new ContactsModule();
  }
}
