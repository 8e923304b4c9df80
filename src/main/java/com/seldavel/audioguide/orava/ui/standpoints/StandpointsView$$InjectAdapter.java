/*
 * Injects the standpoints list view with its presenter, the action bar presenter and the
 * showplace. attach asks the linker for the three bindings, getDependencies reports them for
 * validation, and injectMembers copies each resolved instance into the view's package-private
 * fields. The view is created by layout inflation, so only its members are injected, and attach
 * must run first or the bindings are null.
 */
package com.seldavel.audioguide.orava.ui.standpoints;

import com.seldavel.audioguide.model.Showplace;
import com.seldavel.audioguide.orava.ui.actionbar.ActionBarPresenter;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * A {@code Binding<StandpointsView>} implementation which satisfies
 * Dagger's infrastructure requirements including:
 * <ul>
 * <li>Injecting the annotated fields.
 * </ul>
 *
 */
public final class StandpointsView$$InjectAdapter extends Binding<StandpointsView> implements MembersInjector<StandpointsView> {
  private Binding<StandpointsPresenter> presenter;
  private Binding<ActionBarPresenter> actionBar;
  private Binding<Showplace> showplace;

  public StandpointsView$$InjectAdapter() {
    // The null provider key means the graph offers no way to construct this view, only to fill its
    // fields.
    super(null, "members/com.seldavel.audioguide.orava.ui.standpoints.StandpointsView", false, com.seldavel.audioguide.orava.ui.standpoints.StandpointsView.class);
  }

  @Override
  public void attach(Linker linker) {
    // The view class is passed as the requester, so resolution errors name the view that needed
    // the binding.
    presenter = (Binding<StandpointsPresenter>) linker.requestBinding("com.seldavel.audioguide.orava.ui.standpoints.StandpointsPresenter", com.seldavel.audioguide.orava.ui.standpoints.StandpointsView.class, getClass().getClassLoader());
    actionBar = (Binding<ActionBarPresenter>) linker.requestBinding("com.seldavel.audioguide.orava.ui.actionbar.ActionBarPresenter", com.seldavel.audioguide.orava.ui.standpoints.StandpointsView.class, getClass().getClassLoader());
    showplace = (Binding<Showplace>) linker.requestBinding("com.seldavel.audioguide.model.Showplace", com.seldavel.audioguide.orava.ui.standpoints.StandpointsView.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(presenter);
    injectMembersBindings.add(actionBar);
    injectMembersBindings.add(showplace);
  }

  @Override
  public void injectMembers(StandpointsView object) {
    object.presenter = presenter.get();
    object.actionBar = actionBar.get();
    object.showplace = showplace.get();
  }

}
