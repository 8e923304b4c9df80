/*
 * Lets the graph load LanguagesModule: it lists LanguagesView as the only type whose fields it
 * injects, and newModule creates the module. It adds no bindings of its own.
 */
package com.seldavel.audioguide.orava.ui.config;

import dagger.internal.ModuleAdapter;

public final class LanguagesModule$$ModuleAdapter extends ModuleAdapter<LanguagesModule> {
  private static final String[] INJECTS = { "members/com.seldavel.audioguide.orava.ui.languages.LanguagesView", };
  private static final Class<?>[] STATIC_INJECTIONS = {};
  private static final Class<?>[] INCLUDES = {};

  public LanguagesModule$$ModuleAdapter() {
    super(LanguagesModule.class, INJECTS, STATIC_INJECTIONS,
        false /*overrides*/,
        INCLUDES, true /*complete*/, false /*library*/);
  }

  @Override public LanguagesModule newModule() {
    return new LanguagesModule();
  }
}
