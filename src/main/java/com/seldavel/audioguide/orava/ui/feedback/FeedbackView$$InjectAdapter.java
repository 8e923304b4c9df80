/*
 * Fills the two injected fields of FeedbackView, the Flow used to leave the screen and the action
 * bar presenter. attach resolves both bindings by key, getDependencies reports both for graph
 * checks, and injectMembers assigns both. Because the bindings are set only in attach, attach must
 * run before injectMembers.
 */
package com.seldavel.audioguide.orava.ui.feedback;

import com.seldavel.audioguide.orava.ui.actionbar.ActionBarPresenter;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import flow.Flow;

import java.util.Set;

public final class FeedbackView$$InjectAdapter extends Binding<FeedbackView> implements MembersInjector<FeedbackView> {
  private Binding<Flow> flow;
  private Binding<ActionBarPresenter> actionBar;

  public FeedbackView$$InjectAdapter() {
    super(null, "members/com.seldavel.audioguide.orava.ui.feedback.FeedbackView", false, FeedbackView.class);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    flow = (Binding<Flow>) linker.requestBinding("flow.Flow", FeedbackView.class, getClass().getClassLoader());
    actionBar = (Binding<ActionBarPresenter>) linker.requestBinding("com.seldavel.audioguide.orava.ui.actionbar.ActionBarPresenter", FeedbackView.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(flow);
    injectMembersBindings.add(actionBar);
  }

  @Override
  public void injectMembers(FeedbackView object) {
    // flow is assigned before actionBar, and both are in place once the FeedbackView constructor
    // returns, before onFinishInflate uses them.
    object.flow = flow.get();
    object.actionBar = actionBar.get();
  }

}
