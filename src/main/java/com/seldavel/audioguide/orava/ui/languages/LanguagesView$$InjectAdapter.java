/*
 * Dagger binding that fills LanguagesView's two injected fields on a view that already exists; its
 * null provide key means it never constructs the view. attach resolves the LanguagesPresenter and
 * ActionBarPresenter bindings through the linker, getDependencies registers both for members
 * injection, and injectMembers copies their values into presenter and actionBar.
 */
package com.seldavel.audioguide.orava.ui.languages;

import com.seldavel.audioguide.orava.ui.actionbar.ActionBarPresenter;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

public final class LanguagesView$$InjectAdapter extends Binding<LanguagesView> implements MembersInjector<LanguagesView> {
  private Binding<LanguagesPresenter> presenter;
  private Binding<ActionBarPresenter> actionBar;

  public LanguagesView$$InjectAdapter() {
    super(null, "members/com.seldavel.audioguide.orava.ui.languages.LanguagesView", false, com.seldavel.audioguide.orava.ui.languages.LanguagesView.class);
  }

  @Override
  public void attach(Linker linker) {
    presenter = (Binding<LanguagesPresenter>) linker.requestBinding("com.seldavel.audioguide.orava.ui.languages.LanguagesPresenter", com.seldavel.audioguide.orava.ui.languages.LanguagesView.class, getClass().getClassLoader());
    actionBar = (Binding<ActionBarPresenter>) linker.requestBinding("com.seldavel.audioguide.orava.ui.actionbar.ActionBarPresenter", com.seldavel.audioguide.orava.ui.languages.LanguagesView.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(presenter);
    injectMembersBindings.add(actionBar);
  }

  @Override
  public void injectMembers(com.seldavel.audioguide.orava.ui.languages.LanguagesView object) {
    // attach must have run before this, or both bindings are still null.
    object.presenter = presenter.get();
    object.actionBar = actionBar.get();
  }
}
