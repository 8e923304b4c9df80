/*
 * Creates and injects presenters for the standpoints screen. attach resolves bindings for
 * navigation, the showplace, the audio-file task and the superclass's members, and getDependencies
 * reports all four for validation. get builds a presenter with its no-argument constructor and
 * then runs injectMembers, which sets the three fields and lets the superclass binding inject its
 * own members. attach must precede get or injectMembers, since every binding field is null until
 * it runs.
 */
package com.seldavel.audioguide.orava.ui.standpoints;

import com.seldavel.audioguide.model.Showplace;
import com.seldavel.audioguide.tasks.GetAudioFile;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import flow.Flow;

import java.util.Set;

import javax.inject.Provider;

import mortar.ViewPresenter;

/**
 * A {@code Binding<StandpointsPresenter>} implementation which satisfies
 * Dagger's infrastructure requirements including:
 * <ul>
 * <li>Injecting the annotated fields.
 * </ul>
 *
 */
public final class StandpointsPresenter$$InjectAdapter extends Binding<StandpointsPresenter> implements Provider<StandpointsPresenter>, MembersInjector<StandpointsPresenter> {
  private Binding<Flow> flow;
  private Binding<Showplace> showplace;
  private Binding<GetAudioFile> getAudioFile;
  private Binding<ViewPresenter> supertype;

  public StandpointsPresenter$$InjectAdapter() {
    // Unlike the view adapters, this one passes a provider key, so the graph can create presenters
    // itself instead of only filling existing ones.
    super("com.seldavel.audioguide.orava.ui.standpoints.StandpointsPresenter", "members/com.seldavel.audioguide.orava.ui.standpoints.StandpointsPresenter", false, com.seldavel.audioguide.orava.ui.standpoints.StandpointsPresenter.class);
  }

  @Override
  public void attach(Linker linker) {
    flow = (Binding<Flow>) linker.requestBinding("flow.Flow", com.seldavel.audioguide.orava.ui.standpoints.StandpointsPresenter.class, getClass().getClassLoader());
    showplace = (Binding<Showplace>) linker.requestBinding("com.seldavel.audioguide.model.Showplace", com.seldavel.audioguide.orava.ui.standpoints.StandpointsPresenter.class, getClass().getClassLoader());
    getAudioFile = (Binding<GetAudioFile>) linker.requestBinding("com.seldavel.audioguide.tasks.GetAudioFile", com.seldavel.audioguide.orava.ui.standpoints.StandpointsPresenter.class, getClass().getClassLoader());
    // The trailing false and true let this request resolve even when the superclass declares no
    // injected members.
    supertype = (Binding<ViewPresenter>) linker.requestBinding("members/mortar.ViewPresenter", com.seldavel.audioguide.orava.ui.standpoints.StandpointsPresenter.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(flow);
    injectMembersBindings.add(showplace);
    injectMembersBindings.add(getAudioFile);
    injectMembersBindings.add(supertype);
  }

  @Override
  public StandpointsPresenter get() {
    StandpointsPresenter result = new StandpointsPresenter();
    // Construction alone leaves every injected field null, so injection must finish before the
    // presenter is handed out.
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(StandpointsPresenter object) {
    object.flow = flow.get();
    object.showplace = showplace.get();
    object.getAudioFile = getAudioFile.get();
    // The superclass's members are injected last, after this class's own three fields are set.
    supertype.injectMembers(object);
  }

}
