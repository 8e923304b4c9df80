/*
 * Lets the graph load FeedbackModule: it lists FeedbackView as the only type whose fields it
 * injects, and newModule creates the module. It adds no bindings of its own.
 */
package com.seldavel.audioguide.orava.ui.config;

import dagger.internal.ModuleAdapter;

public final class FeedbackModule$$ModuleAdapter extends ModuleAdapter<FeedbackModule> {
  private static final String[] INJECTS = { "members/com.seldavel.audioguide.orava.ui.feedback.FeedbackView", };
  private static final Class<?>[] STATIC_INJECTIONS = {};
  private static final Class<?>[] INCLUDES = {};

  public FeedbackModule$$ModuleAdapter() {
    super(FeedbackModule.class, INJECTS, STATIC_INJECTIONS,
        false /*overrides*/,
        INCLUDES, true /*complete*/, false /*library*/);
  }

  @Override public FeedbackModule newModule() {
    return new FeedbackModule();
  }
}
