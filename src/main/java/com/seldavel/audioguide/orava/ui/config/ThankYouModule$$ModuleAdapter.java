/*
 * Registers ThankYouModule, listing ThankYouView as its only field-injected type and creating the
 * module itself, which supplies no bindings.
 */
package com.seldavel.audioguide.orava.ui.config;

import dagger.internal.ModuleAdapter;

public final class ThankYouModule$$ModuleAdapter extends ModuleAdapter<ThankYouModule> {
  private static final String[] INJECTS = { "members/com.seldavel.audioguide.orava.ui.thankyou.ThankYouView", };
  private static final Class<?>[] STATIC_INJECTIONS = { };
  private static final Class<?>[] INCLUDES = { };

  public ThankYouModule$$ModuleAdapter() {
    // The complete flag is true and no provides bindings exist here, so ThankYouView's needs must
    // resolve from the parent graph.
    super(ThankYouModule.class, INJECTS, STATIC_INJECTIONS,
        false /*overrides*/,
        INCLUDES, true /*complete*/, false /*library*/);
  }

  /**
   * Create an instance of the module adapter's module.
   */
  @Override
  public ThankYouModule newModule() {
    return new ThankYouModule();
  }
}
