/*
 * Binds the five provider methods of UiRootModule into the graph, includes ActionBarModule and
 * lists UiRootView for field injection. Each nested binding wraps one module method. The
 * UiRootPresenter and Flow bindings resolve their dependencies in attach, and the others have
 * none. The Flow binding depends on the UiRootPresenter binding, which is a singleton, so each
 * Flow comes from the same presenter. The presenter and the Boolean observable are registered as
 * singletons, while the other three call their module method on every get.
 */
package com.seldavel.audioguide.orava.ui.config;

import com.seldavel.audioguide.orava.ActivityRestarter;
import com.seldavel.audioguide.orava.ui.ImageLoader;
import com.seldavel.audioguide.orava.ui.root.UiRootPresenter;

import dagger.internal.Binding;
import dagger.internal.BindingsGroup;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import flow.Flow;
import flow.Parcer;

import java.util.Set;

import javax.inject.Provider;

import rx.Observable;

public final class UiRootModule$$ModuleAdapter extends ModuleAdapter<UiRootModule> {
  private static final String[] INJECTS = { "members/com.seldavel.audioguide.orava.ui.root.UiRootView", };
  private static final Class<?>[] STATIC_INJECTIONS = { };
  /**
   * Including ActionBarModule makes its bindings part of any graph that uses this module.
   */
  private static final Class<?>[] INCLUDES = { ActionBarModule.class, };

  public UiRootModule$$ModuleAdapter() {
    // The library flag is true, so bindings here that no injected type uses are not reported as
    // errors. There is no newModule override, so the caller must pass a UiRootModule built with
    // its ActivityRestarter.
    super(UiRootModule.class, INJECTS, STATIC_INJECTIONS,
        false /*overrides*/,
        INCLUDES, true /*complete*/, true /*library*/);
  }

  /**
   * Associate provider methods with the graph.
   */
  @Override
  public void getBindings(BindingsGroup map, UiRootModule module) {
    map.contributeProvidesBinding("com.seldavel.audioguide.orava.ui.root.UiRootPresenter", new ProvideUiRootPresenterProvidesAdapter(module));
    map.contributeProvidesBinding("com.seldavel.audioguide.orava.ActivityRestarter", new ProvideRestarterProvidesAdapter(module));
    map.contributeProvidesBinding("flow.Flow", new ProvideFlowProvidesAdapter(module));
    map.contributeProvidesBinding("com.seldavel.audioguide.orava.ui.ImageLoader", new ProvideImageLoaderProvidesAdapter(module));
    // The key has no qualifier, so this is the only unqualified Observable of Boolean in this
    // graph, and every such request receives the shared subject.
    map.contributeProvidesBinding("rx.Observable<java.lang.Boolean>", new ProvideStoragePermissionGrantedProvidesAdapter(module));
  }

  /**
   * Bindings for methods annotated {@link Provides @Provides}.
   */
  public static final class ProvideUiRootPresenterProvidesAdapter extends ProvidesBinding<UiRootPresenter> implements Provider<UiRootPresenter> {
    private final UiRootModule module;
    private Binding<Parcer<Object>> flowParcer;

    public ProvideUiRootPresenterProvidesAdapter(UiRootModule module) {
      // The true argument marks the binding as a singleton, matching the Singleton annotation, so
      // the graph builds at most one UiRootPresenter.
      super("com.seldavel.audioguide.orava.ui.root.UiRootPresenter", true, "com.seldavel.audioguide.orava.ui.config.UiRootModule", "provideUiRootPresenter");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      // The Flow parcer must be bound by the parent graph, because this module does not provide
      // it.
      flowParcer = (Binding<Parcer<Object>>) linker.requestBinding("flow.Parcer<java.lang.Object>", UiRootModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(flowParcer);
    }

    @Override
    public UiRootPresenter get() {
      // The parcer is passed straight into the presenter's constructor.
      return module.provideUiRootPresenter(flowParcer.get());
    }
  }

  /**
   * Bindings for methods annotated {@link Provides @Provides}.
   */
  public static final class ProvideRestarterProvidesAdapter extends ProvidesBinding<ActivityRestarter> implements Provider<ActivityRestarter> {
    private final UiRootModule module;

    public ProvideRestarterProvidesAdapter(UiRootModule module) {
      // Not a singleton, yet every call returns the same restarter that was stored when the module
      // was constructed.
      super("com.seldavel.audioguide.orava.ActivityRestarter", false, "com.seldavel.audioguide.orava.ui.config.UiRootModule", "provideRestarter");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public ActivityRestarter get() {
      return module.provideRestarter();
    }
  }

  /**
   * Bindings for methods annotated {@link Provides @Provides}.
   */
  public static final class ProvideFlowProvidesAdapter extends ProvidesBinding<Flow> implements Provider<Flow> {
    private final UiRootModule module;
    private Binding<UiRootPresenter> presenter;

    public ProvideFlowProvidesAdapter(UiRootModule module) {
      super("flow.Flow", false, "com.seldavel.audioguide.orava.ui.config.UiRootModule", "provideFlow");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      // Requesting the presenter's binding instead of building a presenter means Flow is taken
      // from the single shared UiRootPresenter.
      presenter = (Binding<UiRootPresenter>) linker.requestBinding("com.seldavel.audioguide.orava.ui.root.UiRootPresenter", UiRootModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(presenter);
    }

    @Override
    public Flow get() {
      // A Flow request creates a UiRootPresenter first if none exists yet, because the presenter
      // binding is a singleton.
      return module.provideFlow(presenter.get());
    }
  }

  /**
   * Bindings for methods annotated {@link Provides @Provides}.
   */
  public static final class ProvideImageLoaderProvidesAdapter extends ProvidesBinding<ImageLoader> implements Provider<ImageLoader> {
    private final UiRootModule module;

    public ProvideImageLoaderProvidesAdapter(UiRootModule module) {
      // Not a singleton, so every injection site gets its own ImageLoader instance.
      super("com.seldavel.audioguide.orava.ui.ImageLoader", false, "com.seldavel.audioguide.orava.ui.config.UiRootModule", "provideImageLoader");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public ImageLoader get() {
      return module.provideImageLoader();
    }
  }

  /**
   * Bindings for methods annotated {@link Provides @Provides}.
   */
  public static final class ProvideStoragePermissionGrantedProvidesAdapter extends ProvidesBinding<Observable<Boolean>> implements Provider<Observable<Boolean>> {
    private final UiRootModule module;

    public ProvideStoragePermissionGrantedProvidesAdapter(UiRootModule module) {
      // The true argument makes this a singleton, so everyone who injects it receives the same
      // subject.
      super("rx.Observable<java.lang.Boolean>", true, "com.seldavel.audioguide.orava.ui.config.UiRootModule", "provideStoragePermissionGranted");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public Observable<Boolean> get() {
      // Called at most once for this graph, and the subject it returns is then reused.
      return module.provideStoragePermissionGranted();
    }
  }
}
