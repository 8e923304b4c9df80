/*
 * Registers StandpointsModule with the graph: it lists StandpointsView and StandpointListItemView
 * for field injection and creates the module, which has no provides methods.
 */
package com.seldavel.audioguide.orava.ui.config;

import dagger.internal.ModuleAdapter;

public final class StandpointsModule$$ModuleAdapter extends ModuleAdapter<StandpointsModule> {
  /**
   * The two members/ keys mark both views as injectable by field.
   */
  private static final String[] INJECTS = { "members/com.seldavel.audioguide.orava.ui.standpoints.StandpointsView", "members/com.seldavel.audioguide.orava.ui.standpoints.StandpointListItemView", };
  private static final Class<?>[] STATIC_INJECTIONS = { };
  private static final Class<?>[] INCLUDES = { };

  public StandpointsModule$$ModuleAdapter() {
    super(StandpointsModule.class, INJECTS, STATIC_INJECTIONS,
        false /*overrides*/,
        INCLUDES, true /*complete*/, false /*library*/);
  }

  /**
   * Create an instance of the module adapter's module.
   */
  @Override
  public StandpointsModule newModule() {
    // The module has a no-argument constructor, so the graph can create it without the caller
    // passing an instance.
    return new StandpointsModule();
  }
}
