/*
 * Fills the injected action bar field of ContactsView. attach resolves the presenter binding
 * through the linker, getDependencies reports it as a members dependency for graph checks, and
 * injectMembers copies an instance into the view. The actionBar binding stays null until attach
 * runs, so attach must run before injectMembers.
 */
package com.seldavel.audioguide.orava.ui.contacts;

import com.seldavel.audioguide.orava.ui.actionbar.ActionBarPresenter;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

public final class ContactsView$$InjectAdapter extends Binding<ContactsView> implements MembersInjector<ContactsView> {
  private Binding<ActionBarPresenter> actionBar;

  public ContactsView$$InjectAdapter() {
    // Only a members key is passed, with a null provide key and no singleton flag, so this binding
    // fills fields of an existing view and never constructs one.
    super(null, "members/com.seldavel.audioguide.orava.ui.contacts.ContactsView", false, ContactsView.class);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    actionBar = (Binding<ActionBarPresenter>) linker.requestBinding("com.seldavel.audioguide.orava.ui.actionbar.ActionBarPresenter", ContactsView.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(actionBar);
  }

  @Override
  public void injectMembers(ContactsView object) {
    object.actionBar = actionBar.get();
  }

}
