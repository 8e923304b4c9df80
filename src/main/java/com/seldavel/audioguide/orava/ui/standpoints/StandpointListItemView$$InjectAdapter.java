/*
 * Supplies the single injected dependency of a standpoint list row: attach asks the linker for the
 * audio-file task binding, getDependencies reports that binding for graph validation, and
 * injectMembers copies the resolved instance into the row's field. attach must run before
 * injectMembers, because the binding field stays null until then.
 */
package com.seldavel.audioguide.orava.ui.standpoints;

import com.seldavel.audioguide.tasks.GetAudioFile;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * A {@code Binding<StandpointListItemView>} implementation which satisfies
 * Dagger's infrastructure requirements including:
 * <ul>
 * <li>Injecting the annotated fields.
 * </ul>
 *
 */
public final class StandpointListItemView$$InjectAdapter extends Binding<StandpointListItemView> implements MembersInjector<StandpointListItemView> {
  private Binding<GetAudioFile> getAudioFile;

  public StandpointListItemView$$InjectAdapter() {
    // The null provider key makes this binding inject members only, so the graph never constructs
    // the row itself; it just fills fields of an already inflated view.
    super(null, "members/com.seldavel.audioguide.orava.ui.standpoints.StandpointListItemView", false, com.seldavel.audioguide.orava.ui.standpoints.StandpointListItemView.class);
  }

  @Override
  public void attach(Linker linker) {
    getAudioFile = (Binding<GetAudioFile>) linker.requestBinding("com.seldavel.audioguide.tasks.GetAudioFile", com.seldavel.audioguide.orava.ui.standpoints.StandpointListItemView.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(getAudioFile);
  }

  @Override
  public void injectMembers(StandpointListItemView object) {
    object.getAudioFile = getAudioFile.get();
  }

}
