/*
 * Dagger binding that fills InfoView's injected field on a view that already exists, since its
 * null provide key means it never constructs one. attach resolves the ActionBarPresenter binding
 * through the linker, getDependencies registers that binding for members injection, and
 * injectMembers copies its value into the view's actionBar field.
 */
package com.seldavel.audioguide.orava.ui.info;

import com.seldavel.audioguide.orava.ui.actionbar.ActionBarPresenter;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

public final class InfoView$$InjectAdapter extends Binding<InfoView> implements MembersInjector<InfoView> {
  private Binding<ActionBarPresenter> actionBar;

  public InfoView$$InjectAdapter() {
    super(null, "members/com.seldavel.audioguide.orava.ui.info.InfoView", false, com.seldavel.audioguide.orava.ui.info.InfoView.class);
  }

  @Override
  public void attach(Linker linker) {
    actionBar = (Binding<ActionBarPresenter>) linker.requestBinding("com.seldavel.audioguide.orava.ui.actionbar.ActionBarPresenter", com.seldavel.audioguide.orava.ui.info.InfoView.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(actionBar);
  }

  @Override
  public void injectMembers(com.seldavel.audioguide.orava.ui.info.InfoView object) {
    // attach must have run before this, or the actionBar binding is still null.
    object.actionBar = actionBar.get();
  }
}
