/*
 * Connects ActionBarModule to the Dagger 1 object graph. The constructor names MainActivity as the
 * only type whose fields this module injects, and newModule creates the module. getBindings
 * registers one provider under the ActionBarPresenter key, and that provider forwards to
 * provideActionBarOwner. Because the binding is flagged singleton, the graph builds one presenter
 * and reuses it.
 */
package com.seldavel.audioguide.orava.ui.config;

import com.seldavel.audioguide.orava.ui.actionbar.ActionBarPresenter;

import dagger.internal.BindingsGroup;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import javax.inject.Provider;

public final class ActionBarModule$$ModuleAdapter extends ModuleAdapter<ActionBarModule> {
  private static final String[] INJECTS = { "members/com.seldavel.audioguide.orava.MainActivity", };
  private static final Class<?>[] STATIC_INJECTIONS = {};
  private static final Class<?>[] INCLUDES = {};

  public ActionBarModule$$ModuleAdapter() {
    super(ActionBarModule.class, INJECTS, STATIC_INJECTIONS,
        false /*overrides*/,
        INCLUDES, true /*complete*/, false /*library*/);
  }

  @Override public ActionBarModule newModule() {
    return new ActionBarModule();
  }

  @Override public void getBindings(BindingsGroup map, ActionBarModule module) {
    // The key must equal the fully qualified type at the injection point, or ActionBarPresenter
    // cannot be resolved from this module.
    map.contributeProvidesBinding("com.seldavel.audioguide.orava.ui.actionbar.ActionBarPresenter", new ProvideActionBarOwnerProvidesAdapter(module));
  }

  /**
   * A {@link ProvidesBinding} which implements {@link Provider}. This corresponds to the
   * {@link dagger.Provides @Provides} method at {@code ActionBarModule.provideActionBarOwner()}.
   */
  public static final class ProvideActionBarOwnerProvidesAdapter extends ProvidesBinding<ActionBarPresenter> implements Provider<ActionBarPresenter> {
    private final ActionBarModule module;

    public ProvideActionBarOwnerProvidesAdapter(ActionBarModule module) {
      // The second argument, true, marks the binding as singleton, which matches the @Singleton on
      // the module method.
      super("com.seldavel.audioguide.orava.ui.actionbar.ActionBarPresenter", true, "com.seldavel.audioguide.orava.ui.config.ActionBarModule", "provideActionBarOwner");
      this.module = module;
      setLibrary(false);
    }

    @Override public ActionBarPresenter get() {
      return module.provideActionBarOwner();
    }
  }
}
