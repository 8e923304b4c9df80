/*
 * Dagger binding that creates AudioService instances and fills their injected fields: the named
 * progress subject and the current Language. attach must run first, because until the linker
 * returns the two bindings both fields are null and getDependencies, get and injectMembers would
 * fail. get builds the service with its no-argument constructor, then delegates to injectMembers.
 */
package com.seldavel.audioguide.orava.audio;

import com.seldavel.audioguide.model.Language;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import rx.subjects.BehaviorSubject;

/**
 * A binding for {@link AudioService}'s members.
 */
@SuppressWarnings("ALL")
public final class AudioService$$InjectAdapter extends Binding<AudioService>
    implements Provider<AudioService>, MembersInjector<AudioService> {
  private Binding<BehaviorSubject<ProgressData>> progress;
  private Binding<Language> language;

  public AudioService$$InjectAdapter() {
    // The arguments are the provide key, the members key, a flag marking the binding as not a
    // singleton, and the class that requires it.
    super("com.seldavel.audioguide.orava.audio.AudioService", "members/com.seldavel.audioguide.orava.audio.AudioService", false, AudioService.class);
  }

  /**
   * Requests the bindings for the injected members from the linker.
   */
  @SuppressWarnings("unchecked")
  @Override
  public void attach(Linker linker) {
    // The key carries the Named("PlaybackProgress") qualifier, so it matches the annotated field
    // and not an unqualified BehaviorSubject binding.
    progress = (Binding<BehaviorSubject<ProgressData>>) linker.requestBinding("@javax.inject.Named(value=PlaybackProgress)/rx.subjects.BehaviorSubject<com.seldavel.audioguide.orava.audio.ProgressData>", AudioService.class, getClass().getClassLoader());
    language = (Binding<Language>) linker.requestBinding("com.seldavel.audioguide.model.Language", AudioService.class, getClass().getClassLoader());
  }

  /**
   * Collects the bindings needed to inject the members.
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Both bindings go into the members set, because they feed field injection rather than
    // constructor arguments.
    injectMembersBindings.add(progress);
    injectMembersBindings.add(language);
  }

  @Override
  public AudioService get() {
    AudioService result = new AudioService();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(AudioService object) {
    // The target fields are package-private, so this adapter can assign them only because it sits
    // in the same package.
    object.progress = progress.get();
    object.language = language.get();
  }
}
