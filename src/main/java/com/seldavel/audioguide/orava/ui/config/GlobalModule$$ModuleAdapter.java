/*
 * Connects GlobalModule to the Dagger 1 object graph. getBindings registers eight providers under
 * string keys, one per @Provides method, and each adapter's get forwards to the module. Adapters
 * with dependencies look those dependencies up by key in attach, report them in getDependencies so
 * the graph can be checked, and call get on them only when their own value is requested, so attach
 * must run before get. The second constructor argument of each binding marks it singleton: Gson,
 * Parcer, the progress subject and DataRepository are cached, while the other four are recomputed
 * on each request.
 */
package com.seldavel.audioguide.orava.ui.config;

import com.seldavel.audioguide.model.Language;
import com.seldavel.audioguide.model.Showplace;
import com.seldavel.audioguide.orava.audio.ProgressData;
import com.seldavel.audioguide.repositories.AudioRepository;
import com.seldavel.audioguide.repositories.DataRepository;
import com.seldavel.audioguide.tasks.GetAudioFile;
import com.google.gson.Gson;

import dagger.internal.Binding;
import dagger.internal.BindingsGroup;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import flow.Parcer;

import java.util.Set;

import javax.inject.Provider;

import rx.subjects.BehaviorSubject;

public final class GlobalModule$$ModuleAdapter extends ModuleAdapter<GlobalModule> {
  /**
   * AudioService is the only type listed for member injection through this module.
   */
  private static final String[] INJECTS = { "members/com.seldavel.audioguide.orava.audio.AudioService", };
  private static final Class<?>[] STATIC_INJECTIONS = {};
  private static final Class<?>[] INCLUDES = {};

  public GlobalModule$$ModuleAdapter() {
    // complete means every dependency here must resolve within this module. library means bindings
    // that no listed type uses are not treated as errors.
    super(GlobalModule.class, INJECTS, STATIC_INJECTIONS,
        false /*overrides*/,
        INCLUDES, true /*complete*/, true /*library*/);
  }

  @Override public void getBindings(BindingsGroup map, GlobalModule module) {
    map.contributeProvidesBinding("com.google.gson.Gson", new ProvideGsonProvidesAdapter(module));
    map.contributeProvidesBinding("flow.Parcer<java.lang.Object>", new ProvideParcerProvidesAdapter(module));
    // The key joins the @Named qualifier with the generic type, so only injection points of this
    // exact type annotated @Named("PlaybackProgress") resolve to the shared subject.
    map.contributeProvidesBinding("@javax.inject.Named(value=PlaybackProgress)/rx.subjects.BehaviorSubject<com.seldavel.audioguide.orava.audio.ProgressData>", new ProvideProgressProvidesAdapter(module));
    map.contributeProvidesBinding("com.seldavel.audioguide.model.Language", new ProvideLanguageProvidesAdapter(module));
    map.contributeProvidesBinding("com.seldavel.audioguide.repositories.AudioRepository", new ProvideAudioRepositoryProvidesAdapter(module));
    map.contributeProvidesBinding("com.seldavel.audioguide.tasks.GetAudioFile", new ProvideGetAudioFileProvidesAdapter(module));
    map.contributeProvidesBinding("com.seldavel.audioguide.repositories.DataRepository", new ProvideDataRepositoryProvidesAdapter(module));
    map.contributeProvidesBinding("com.seldavel.audioguide.model.Showplace", new ProvideShowPlaceProvidesAdapter(module));
  }

  /**
   * A {@link ProvidesBinding} which implements {@link Provider}. This corresponds to the
   * {@link dagger.Provides @Provides} method at
   * {@code GlobalModule.provideGson()}.
   */
  public static final class ProvideGsonProvidesAdapter extends ProvidesBinding<Gson> implements Provider<Gson> {
    private final GlobalModule module;

    public ProvideGsonProvidesAdapter(GlobalModule module) {
      // The flag true makes Gson a singleton, so provideGson runs once per graph.
      super("com.google.gson.Gson", true, "com.seldavel.audioguide.orava.ui.config.GlobalModule", "provideGson");
      this.module = module;
      setLibrary(true);
    }

    @Override public Gson get() {
      return module.provideGson();
    }
  }

  /**
   * A {@link ProvidesBinding} which implements {@link Provider}. This corresponds to the
   * {@link dagger.Provides @Provides} method at
   * {@code GlobalModule.provideParcer(com.google.gson.Gson)}.
   */
  public static final class ProvideParcerProvidesAdapter extends ProvidesBinding<Parcer<Object>> implements Provider<Parcer<Object>> {
    private final GlobalModule module;
    /**
     * This stays null until attach has run, so get depends on linking happening first.
     */
    private Binding<Gson> gson;

    public ProvideParcerProvidesAdapter(GlobalModule module) {
      super("flow.Parcer<java.lang.Object>", true, "com.seldavel.audioguide.orava.ui.config.GlobalModule", "provideParcer");
      this.module = module;
      setLibrary(true);
    }

    @SuppressWarnings("unchecked")
    @Override public void attach(Linker linker) {
      // Looks up the Gson binding by its key, which provideGson registers in this same module.
      gson = (Binding<Gson>)linker.requestBinding("com.google.gson.Gson", GlobalModule.class, getClass().getClassLoader());
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      // Reporting gson tells graph validation that Parcer needs Gson.
      getBindings.add(gson);
    }

    @Override public Parcer<Object> get() {
      // Gson is a singleton, so the Parcer is built around the shared Gson instance; Parcer is
      // also a singleton, so this runs once per graph.
      return module.provideParcer(gson.get());
    }
  }

  /**
   * A {@link ProvidesBinding} which implements {@link Provider}. This corresponds to the
   * {@link dagger.Provides @Provides} method at
   * {@code GlobalModule.provideProgress()}.
   */
  public static final class ProvideProgressProvidesAdapter extends ProvidesBinding<BehaviorSubject<ProgressData>> implements Provider<BehaviorSubject<ProgressData>> {
    private final GlobalModule module;

    public ProvideProgressProvidesAdapter(GlobalModule module) {
      // This binding is a singleton, so every injection point with this qualifier observes the
      // same BehaviorSubject.
      super("@javax.inject.Named(value=PlaybackProgress)/rx.subjects.BehaviorSubject<com.seldavel.audioguide.orava.audio.ProgressData>", true, "com.seldavel.audioguide.orava.ui.config.GlobalModule", "provideProgress");
      this.module = module;
      setLibrary(true);
    }

    @Override public BehaviorSubject<ProgressData> get() {
      return module.provideProgress();
    }
  }

  /**
   * A {@link ProvidesBinding} which implements {@link Provider}. This corresponds to the
   * {@link dagger.Provides @Provides} method at
   * {@code GlobalModule.provideLanguage()}.
   */
  public static final class ProvideLanguageProvidesAdapter extends ProvidesBinding<Language> implements Provider<Language> {
    private final GlobalModule module;

    public ProvideLanguageProvidesAdapter(GlobalModule module) {
      // The flag false leaves Language uncached, so each request calls provideLanguage again, and
      // provideLanguage rereads the stored preference.
      super("com.seldavel.audioguide.model.Language", false, "com.seldavel.audioguide.orava.ui.config.GlobalModule", "provideLanguage");
      this.module = module;
      setLibrary(true);
    }

    @Override public Language get() {
      return module.provideLanguage();
    }
  }

  /**
   * A {@link ProvidesBinding} which implements {@link Provider}. This corresponds to the
   * {@link dagger.Provides @Provides} method at
   * {@code GlobalModule.provideAudioRepository(com.seldavel.audioguide.model.Language)}.
   */
  public static final class ProvideAudioRepositoryProvidesAdapter extends ProvidesBinding<AudioRepository> implements Provider<AudioRepository> {
    private final GlobalModule module;
    private Binding<Language> language;

    public ProvideAudioRepositoryProvidesAdapter(GlobalModule module) {
      super("com.seldavel.audioguide.repositories.AudioRepository", false, "com.seldavel.audioguide.orava.ui.config.GlobalModule", "provideAudioRepository");
      this.module = module;
      setLibrary(true);
    }

    @SuppressWarnings("unchecked")
    @Override public void attach(Linker linker) {
      // AudioRepository depends on the current Language, which is resolved by key from this
      // module.
      language = (Binding<Language>)linker.requestBinding("com.seldavel.audioguide.model.Language", GlobalModule.class, getClass().getClassLoader());
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(language);
    }

    @Override public AudioRepository get() {
      // Neither binding is cached, so each call builds a new repository around a freshly read
      // Language.
      return module.provideAudioRepository(language.get());
    }
  }

  /**
   * A {@link ProvidesBinding} which implements {@link Provider}. This corresponds to the
   * {@link dagger.Provides @Provides} method at
   * {@code GlobalModule.provideGetAudioFile(com.seldavel.audioguide.repositories.AudioRepository)}.
   */
  public static final class ProvideGetAudioFileProvidesAdapter extends ProvidesBinding<GetAudioFile> implements Provider<GetAudioFile> {
    private final GlobalModule module;
    private Binding<AudioRepository> audioRepository;

    public ProvideGetAudioFileProvidesAdapter(GlobalModule module) {
      // The binding is not a singleton. For example, two fields of type GetAudioFile receive two
      // distinct tasks, and each task has its own AudioRepository and Language.
      super("com.seldavel.audioguide.tasks.GetAudioFile", false, "com.seldavel.audioguide.orava.ui.config.GlobalModule", "provideGetAudioFile");
      this.module = module;
      setLibrary(true);
    }

    @SuppressWarnings("unchecked")
    @Override public void attach(Linker linker) {
      // The chain GetAudioFile → AudioRepository → Language resolves entirely within GlobalModule.
      audioRepository = (Binding<AudioRepository>)linker.requestBinding("com.seldavel.audioguide.repositories.AudioRepository", GlobalModule.class, getClass().getClassLoader());
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(audioRepository);
    }

    @Override public GetAudioFile get() {
      return module.provideGetAudioFile(audioRepository.get());
    }
  }

  /**
   * A {@link ProvidesBinding} which implements {@link Provider}. This corresponds to the
   * {@link dagger.Provides @Provides} method at
   * {@code GlobalModule.provideDataRepository()}.
   */
  public static final class ProvideDataRepositoryProvidesAdapter extends ProvidesBinding<DataRepository> implements Provider<DataRepository> {
    private final GlobalModule module;

    public ProvideDataRepositoryProvidesAdapter(GlobalModule module) {
      // The binding is a singleton, so the one FileDataRepository built from the context is shared
      // by every Showplace lookup.
      super("com.seldavel.audioguide.repositories.DataRepository", true, "com.seldavel.audioguide.orava.ui.config.GlobalModule", "provideDataRepository");
      this.module = module;
      setLibrary(true);
    }

    @Override public DataRepository get() {
      return module.provideDataRepository();
    }
  }

  /**
   * A {@link ProvidesBinding} which implements {@link Provider}. This corresponds to the
   * {@link dagger.Provides @Provides} method at
   * {@code GlobalModule.provideShowPlace(com.seldavel.audioguide.repositories.DataRepository, com.seldavel.audioguide.model.Language)}.
   */
  public static final class ProvideShowPlaceProvidesAdapter extends ProvidesBinding<Showplace> implements Provider<Showplace> {
    private final GlobalModule module;
    private Binding<DataRepository> dataRepository;
    private Binding<Language> language;

    public ProvideShowPlaceProvidesAdapter(GlobalModule module) {
      // The binding is not cached at this level; GlobalModule.provideShowPlace keeps its own
      // cached Showplace, checked against the requested language.
      super("com.seldavel.audioguide.model.Showplace", false, "com.seldavel.audioguide.orava.ui.config.GlobalModule", "provideShowPlace");
      this.module = module;
      setLibrary(true);
    }

    @SuppressWarnings("unchecked")
    @Override public void attach(Linker linker) {
      // Both dependencies resolve from this module: DataRepository as the shared instance, and
      // Language as a fresh read on each call.
      dataRepository = (Binding<DataRepository>)linker.requestBinding("com.seldavel.audioguide.repositories.DataRepository", GlobalModule.class, getClass().getClassLoader());
      language = (Binding<Language>)linker.requestBinding("com.seldavel.audioguide.model.Language", GlobalModule.class, getClass().getClassLoader());
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(dataRepository);
      getBindings.add(language);
    }

    @Override public Showplace get() {
      // Gets dataRepository before language, then leaves it to the module to reuse or reload the
      // Showplace.
      return module.provideShowPlace(dataRepository.get(), language.get());
    }
  }
}
