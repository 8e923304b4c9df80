package com.seldavel.audioguide.orava.ui.mortarutils;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;

import flow.Backstack;
import flow.Flow;
import flow.Parcer;

import java.util.Iterator;

import mortar.Blueprint;
import mortar.ViewPresenter;

/**
 * A base class for presenters that will use Flow to drive
 * screen transitions. If their View also implements
 * {@link CanShowScreen CanShowScreen.&lt;S&gt;}, they
 * will automatically swap views accordingly.
 */
public abstract class FlowOwner<S extends Blueprint, V extends View & CanShowScreen<S>>
    extends ViewPresenter<V> implements Flow.Listener {

  private static final String FLOW_KEY = "FLOW_KEY";

  private final Parcer<Object> parcer;

  private Flow flow;

  protected FlowOwner(Parcer<Object> parcer) {
    this.parcer = parcer;
  }

  @Override public void onLoad(Bundle savedInstanceState) {
    super.onLoad(savedInstanceState);

    // The flow is built once per presenter. Later loads reuse it and only reapply the current
    // screen to the new view.
    if (flow == null) {
      final Backstack restoredBackstack;
      if (savedInstanceState != null) {
        // Reads the backstack stored by onSave under the same key, using the same parcer.
        Parcelable parcelable = savedInstanceState.getParcelable(FLOW_KEY);
        restoredBackstack = Backstack.from(parcelable, parcer);
      } else {
        // build the backstack up from the first screen
        restoredBackstack = Backstack.fromUpChain(getFirstScreen());
      }

      flow = new Flow(restoredBackstack, this);
    }

    // apply restored state to the View
    S oldScreen = (S) flow.getBackstack().reverseIterator().next().getScreen();
    S newScreen = (S) flow.getBackstack().current().getScreen();
    showScreen(oldScreen, newScreen, null);
  }

  @Override public void onSave(Bundle outState) {
    super.onSave(outState);
    outState.putParcelable(FLOW_KEY, flow.getBackstack().getParcelable(parcer));
  }

  @Override public void go(Backstack backstack, Flow.Direction direction, Flow.Callback callback) {
    S newScreen = (S) backstack.current().getScreen();
    S oldScreen;
    // Only forward moves with at least two entries report an old screen. Backward moves and
    // single-entry stacks pass null.
    if (direction == Flow.Direction.FORWARD && backstack.size() > 1) {
      // the previous screen is the second entry of the backstack
      Iterator<Backstack.Entry> iterator = backstack.iterator();
      iterator.next();
      oldScreen = (S) iterator.next().getScreen();
    } else {
      oldScreen = null;
    }

    showScreen(oldScreen, newScreen, direction);
    callback.onComplete();
  }

  public boolean onRetreatSelected() {
    return getFlow().goBack();
  }

  public boolean onUpSelected() {
    return getFlow().goUp();
  }

  protected void showScreen(S oldScreen, S newScreen, Flow.Direction direction) {
    V view = getView();
    // Transitions that arrive while no view is attached are dropped. onLoad reapplies the current
    // screen later.
    if (view == null) return;
    view.showScreen(oldScreen, newScreen, direction);
  }

  public final Flow getFlow() {
    return flow;
  }

  /**
   * @return Screen to be shown on startup
   */
  protected abstract S getFirstScreen();
}
