/*
 * Dagger binding that can both create and fill a LanguagesPresenter. attach asks the linker for
 * Flow, ActivityRestarter and the members binding of ViewPresenter, the last with flags that do
 * not require it to have injectable members. getDependencies lists all three for members
 * injection. get calls the no-argument constructor and then injectMembers, which sets flow and
 * restarter and finally lets the ViewPresenter binding fill the superclass fields.
 */
package com.seldavel.audioguide.orava.ui.languages;

import com.seldavel.audioguide.orava.ActivityRestarter;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import flow.Flow;

import java.util.Set;

import javax.inject.Provider;

import mortar.ViewPresenter;

public final class LanguagesPresenter$$InjectAdapter extends Binding<LanguagesPresenter> implements Provider<LanguagesPresenter>, MembersInjector<LanguagesPresenter> {
  private Binding<Flow> flow;
  private Binding<ActivityRestarter> restarter;
  private Binding<ViewPresenter> supertype;

  public LanguagesPresenter$$InjectAdapter() {
    // The first key lets callers obtain the presenter itself, while the second, members/ key
    // serves injection into instances that already exist.
    super("com.seldavel.audioguide.orava.ui.languages.LanguagesPresenter", "members/com.seldavel.audioguide.orava.ui.languages.LanguagesPresenter", false, com.seldavel.audioguide.orava.ui.languages.LanguagesPresenter.class);
  }

  @Override
  public void attach(Linker linker) {
    flow = (Binding<Flow>) linker.requestBinding("flow.Flow", com.seldavel.audioguide.orava.ui.languages.LanguagesPresenter.class, getClass().getClassLoader());
    restarter = (Binding<ActivityRestarter>) linker.requestBinding("com.seldavel.audioguide.orava.ActivityRestarter", com.seldavel.audioguide.orava.ui.languages.LanguagesPresenter.class, getClass().getClassLoader());
    supertype = (Binding<ViewPresenter>) linker.requestBinding("members/mortar.ViewPresenter", com.seldavel.audioguide.orava.ui.languages.LanguagesPresenter.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(flow);
    injectMembersBindings.add(restarter);
    injectMembersBindings.add(supertype);
  }

  @Override
  public com.seldavel.audioguide.orava.ui.languages.LanguagesPresenter get() {
    com.seldavel.audioguide.orava.ui.languages.LanguagesPresenter result = new com.seldavel.audioguide.orava.ui.languages.LanguagesPresenter();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(com.seldavel.audioguide.orava.ui.languages.LanguagesPresenter object) {
    object.flow = flow.get();
    object.restarter = restarter.get();
    // Superclass fields are filled after this class's own fields.
    supertype.injectMembers(object);
  }
}
