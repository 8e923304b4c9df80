/*
 * Wires the StandpointPresenter provider of StandpointModule into the dependency graph and lists
 * StandpointView as the one type that can be field-injected here. The outer adapter registers a
 * single provides binding. That binding runs in three phases: attach resolves its four dependency
 * keys through the Linker, getDependencies reports them for graph validation, and get hands the
 * resolved values to StandpointModule.provideStandpointPresenter. attach has to run before get,
 * because the binding fields stay null until then.
 */
package com.seldavel.audioguide.orava.ui.config;

import com.seldavel.audioguide.model.Showplace;
import com.seldavel.audioguide.orava.audio.ProgressData;
import com.seldavel.audioguide.orava.ui.standpoint.StandpointPresenter;
import com.seldavel.audioguide.tasks.GetAudioFile;

import dagger.internal.Binding;
import dagger.internal.BindingsGroup;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import flow.Flow;

import java.util.Set;

import javax.inject.Provider;

import rx.subjects.BehaviorSubject;

public final class StandpointModule$$ModuleAdapter extends ModuleAdapter<StandpointModule> {
  /**
   * The members/ prefix marks a field-injection key, so only StandpointView can be injected
   * through this module.
   */
  private static final String[] INJECTS = { "members/com.seldavel.audioguide.orava.ui.standpoint.StandpointView", };
  private static final Class<?>[] STATIC_INJECTIONS = { };
  private static final Class<?>[] INCLUDES = { };

  public StandpointModule$$ModuleAdapter() {
    // The flags mean not overriding, complete and not library. There is no newModule override, so
    // whoever extends the graph must construct StandpointModule with its CurrentStandpoint.
    super(StandpointModule.class, INJECTS, STATIC_INJECTIONS,
        false /*overrides*/,
        INCLUDES, true /*complete*/, false /*library*/);
  }

  /**
   * Associate provider methods with the graph.
   */
  @Override
  public void getBindings(BindingsGroup map, StandpointModule module) {
    // The key is the plain class name with no qualifier, so any unqualified StandpointPresenter
    // request in this graph resolves to this binding.
    map.contributeProvidesBinding("com.seldavel.audioguide.orava.ui.standpoint.StandpointPresenter", new ProvideStandpointPresenterProvidesAdapter(module));
  }

  /**
   * Bindings for methods annotated {@link Provides @Provides}.
   */
  public static final class ProvideStandpointPresenterProvidesAdapter extends ProvidesBinding<StandpointPresenter> implements Provider<StandpointPresenter> {
    private final StandpointModule module;
    private Binding<Flow> flow;
    private Binding<Showplace> showplace;
    private Binding<GetAudioFile> getAudioFile;
    private Binding<BehaviorSubject<ProgressData>> progress;

    public ProvideStandpointPresenterProvidesAdapter(StandpointModule module) {
      // The false argument marks the binding as not a singleton, so every get call builds a new
      // presenter.
      super("com.seldavel.audioguide.orava.ui.standpoint.StandpointPresenter", false, "com.seldavel.audioguide.orava.ui.config.StandpointModule", "provideStandpointPresenter");
      this.module = module;
      setLibrary(false);
    }

    @Override
    public void attach(Linker linker) {
      // Each requestBinding call records this module as the requester, which the Linker can use
      // when it reports a key it cannot resolve.
      flow = (Binding<Flow>) linker.requestBinding("flow.Flow", StandpointModule.class, getClass().getClassLoader());
      showplace = (Binding<Showplace>) linker.requestBinding("com.seldavel.audioguide.model.Showplace", StandpointModule.class, getClass().getClassLoader());
      getAudioFile = (Binding<GetAudioFile>) linker.requestBinding("com.seldavel.audioguide.tasks.GetAudioFile", StandpointModule.class, getClass().getClassLoader());
      // This key string carries the Named qualifier and must match the PlaybackProgress annotation
      // on the module's parameter exactly, or linking fails for a different key.
      progress = (Binding<BehaviorSubject<ProgressData>>) linker.requestBinding("@javax.inject.Named(value=PlaybackProgress)/rx.subjects.BehaviorSubject<com.seldavel.audioguide.orava.audio.ProgressData>", StandpointModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      // Reports the same four bindings that attach requested, so graph validation can check that
      // each one resolves.
      getBindings.add(flow);
      getBindings.add(showplace);
      getBindings.add(getAudioFile);
      getBindings.add(progress);
    }

    @Override
    public StandpointPresenter get() {
      // Arguments are passed in the order of the module method's parameters: flow, showplace,
      // getAudioFile, progress.
      return module.provideStandpointPresenter(flow.get(), showplace.get(), getAudioFile.get(), progress.get());
    }
  }
}
