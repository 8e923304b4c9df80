package com.seldavel.audioguide.orava.ui.standpoint;

import com.seldavel.audioguide.orava.ui.actionbar.ActionBarPresenter;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * A class for Dagger to instantiate {@link StandpointView}'s members.
 */
public final class StandpointView$$InjectAdapter extends Binding<StandpointView> implements MembersInjector<StandpointView> {
  private Binding<StandpointPresenter> presenter;
  private Binding<ActionBarPresenter> actionBar;

  public StandpointView$$InjectAdapter() {
    // Only a members key is given and no provide key, so this binding can inject fields but never
    // construct a view. It is not a singleton.
    super(null, "members/com.seldavel.audioguide.orava.ui.standpoint.StandpointView", false, StandpointView.class);
  }

  /**
   * Used internally by Dagger to keep track of this.
   */
  @Override public void attach(Linker linker) {
    // The keys are fully qualified type names and must match the field types exactly.
    presenter = (Binding<StandpointPresenter>) linker.requestBinding("com.seldavel.audioguide.orava.ui.standpoint.StandpointPresenter", StandpointView.class, getClass().getClassLoader());
    actionBar = (Binding<ActionBarPresenter>) linker.requestBinding("com.seldavel.audioguide.orava.ui.actionbar.ActionBarPresenter", StandpointView.class, getClass().getClassLoader());
  }

  /**
   * Used internally by Dagger to keep track of this.
   */
  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Both bindings are member dependencies and must be ready before injectMembers runs.
    injectMembersBindings.add(presenter);
    injectMembersBindings.add(actionBar);
  }

  /**
   * Injects any {@code @Inject} annotated fields in the given instance.
   */
  @Override public void injectMembers(StandpointView object) {
    // Reads the bindings resolved in attach, so attach has to run first.
    object.presenter = presenter.get();
    object.actionBar = actionBar.get();
  }

}
