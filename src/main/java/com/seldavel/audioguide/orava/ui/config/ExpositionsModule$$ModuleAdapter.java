/*
 * Lets the graph load ExpositionsModule: it lists ExpositionsView as the only type whose fields it
 * injects, and newModule creates the module. It contributes no bindings of its own.
 */
package com.seldavel.audioguide.orava.ui.config;

import dagger.internal.ModuleAdapter;

public final class ExpositionsModule$$ModuleAdapter extends ModuleAdapter<ExpositionsModule> {
  private static final String[] INJECTS = { "members/com.seldavel.audioguide.orava.ui.expositions.ExpositionsView", };
  private static final Class<?>[] STATIC_INJECTIONS = {};
  private static final Class<?>[] INCLUDES = {};

  public ExpositionsModule$$ModuleAdapter() {
    super(ExpositionsModule.class, INJECTS, STATIC_INJECTIONS,
        false /*overrides*/,
        INCLUDES, true /*complete*/, false /*library*/);
  }

  @Override public ExpositionsModule newModule() {
    return new ExpositionsModule();
  }
}
