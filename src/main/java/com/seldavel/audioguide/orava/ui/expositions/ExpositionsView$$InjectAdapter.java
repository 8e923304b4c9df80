/*
 * Fills the injected action bar field of ExpositionsView. attach looks up the presenter binding by
 * its class name, getDependencies reports it for graph checks, and injectMembers assigns an
 * instance. injectMembers relies on attach having set the binding first.
 */
package com.seldavel.audioguide.orava.ui.expositions;

import com.seldavel.audioguide.orava.ui.actionbar.ActionBarPresenter;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

public final class ExpositionsView$$InjectAdapter extends Binding<ExpositionsView> implements MembersInjector<ExpositionsView> {
  private Binding<ActionBarPresenter> actionBar;

  public ExpositionsView$$InjectAdapter() {
    super(null, "members/com.seldavel.audioguide.orava.ui.expositions.ExpositionsView", false, ExpositionsView.class);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    // The key is the fully qualified class name, and ExpositionsView is passed as the requester so
    // a failed lookup can name the class that needed it.
    actionBar = (Binding<ActionBarPresenter>) linker.requestBinding("com.seldavel.audioguide.orava.ui.actionbar.ActionBarPresenter", ExpositionsView.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(actionBar);
  }

  @Override
  public void injectMembers(ExpositionsView object) {
    object.actionBar = actionBar.get();
  }

}
