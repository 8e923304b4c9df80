/*
 * Lets the graph load InfoModule: INJECTS lists five views, namely InfoView, ContactsView,
 * FeedbackView, ExpositionsView and OpeningHoursView, whose fields may be injected, and newModule
 * creates the module. It contributes no bindings, so those views draw their dependencies from the
 * graph it extends.
 */
package com.seldavel.audioguide.orava.ui.config;

import dagger.internal.ModuleAdapter;

public final class InfoModule$$ModuleAdapter extends ModuleAdapter<InfoModule> {
  private static final String[] INJECTS = { "members/com.seldavel.audioguide.orava.ui.info.InfoView", "members/com.seldavel.audioguide.orava.ui.contacts.ContactsView", "members/com.seldavel.audioguide.orava.ui.feedback.FeedbackView", "members/com.seldavel.audioguide.orava.ui.expositions.ExpositionsView", "members/com.seldavel.audioguide.orava.ui.openinghours.OpeningHoursView", };
  private static final Class<?>[] STATIC_INJECTIONS = {};
  private static final Class<?>[] INCLUDES = {};

  public InfoModule$$ModuleAdapter() {
    super(InfoModule.class, INJECTS, STATIC_INJECTIONS,
        false /*overrides*/,
        INCLUDES, true /*complete*/, false /*library*/);
  }

  @Override public InfoModule newModule() {
    return new InfoModule();
  }
}
