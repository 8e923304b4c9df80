package com.seldavel.audioguide.orava.ui.thankyou;

import com.seldavel.audioguide.orava.ui.actionbar.ActionBarPresenter;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import flow.Flow;

import java.util.Set;

/**
 * A {@code Binding<ThankYouView>} implementation which satisfies
 * Dagger's infrastructure requirements for injection of ThankYouView.
 */
public final class ThankYouView$$InjectAdapter extends Binding<ThankYouView> implements MembersInjector<ThankYouView> {
  private Binding<Flow> flow;
  private Binding<ActionBarPresenter> actionBar;

  public ThankYouView$$InjectAdapter() {
    // A members-only key with no provide key; false means this binding is not a singleton.
    super(null, "members/com.seldavel.audioguide.orava.ui.thankyou.ThankYouView", false, ThankYouView.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    // Keys are the fully qualified type names, and both must resolve before injectMembers can run.
    flow = (Binding<Flow>)linker.requestBinding("flow.Flow", ThankYouView.class, getClass().getClassLoader());
    actionBar = (Binding<ActionBarPresenter>)linker.requestBinding("com.seldavel.audioguide.orava.ui.actionbar.ActionBarPresenter", ThankYouView.class, getClass().getClassLoader());
  }

  /**
   * Returns the binding's member dependencies.
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(flow);
    injectMembersBindings.add(actionBar);
  }

  /**
   * Injects any member fields on the given object.
   */
  @Override
  public void injectMembers(ThankYouView object) {
    // Only valid after attach; an unlinked binding field is null and get() would throw here.
    object.flow = flow.get();
    object.actionBar = actionBar.get();
  }

}
