/*
 * Replaces the single child of a container with the view for a new screen, inside a child mortar
 * scope of the context's scope. Each call first logs a screen-view analytics event, then finds or
 * creates the new screen's scope and destroys the outgoing view's scope. It inflates the new view
 * in the child scope's context and moves hierarchy state through the Screen objects before
 * swapping the views.
 */
package com.seldavel.audioguide.orava.ui.mortarutils;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import com.google.firebase.analytics.FirebaseAnalytics;

import flow.Flow;
import flow.Layouts;

import mortar.Mortar;
import mortar.MortarScope;

/**
 * Swaps the container's child view for the view of the new screen.
 * Going forward, the outgoing view's state is saved in the old screen;
 * going backward, the saved state is restored into the incoming view.
 */
public class ScreenSwapper<S extends Screen> implements CanShowScreen<S> {
  private final Context context;
  private final ViewGroup container;

  private FirebaseAnalytics mFirebaseAnalytics;

  public ScreenSwapper(Context context, ViewGroup container) {
    this.context = context;
    this.container = container;

    mFirebaseAnalytics = FirebaseAnalytics.getInstance(context);
  }

  @Override public void showScreen(S oldScreen, S newScreen, Flow.Direction direction) {
    track(newScreen);

    MortarScope parentScope = Mortar.getScope(context);
    // requireChild returns the existing child with this screen's scope name or creates one from
    // its blueprint.
    MortarScope childScope = parentScope.requireChild(newScreen);

    View previousView = getChildView();
    if (previousView != null) {
      Context context = previousView.getContext();
      MortarScope previousScope = Mortar.getScope(context);
      // A matching scope name means the requested screen is already shown, so the view and its
      // scope are kept; with the default class-based naming this matches any screen of the same
      // class.
      if (previousScope.getName().equals(newScreen.getMortarScopeName())) {
        // already showing screen
        return;
      }

      // The outgoing scope is ended before the incoming view is inflated in its own scope.
      parentScope.destroyChild(previousScope);
    }

    Context childContext = childScope.createContext(context);
    View incomingView = Layouts.createView(childContext, newScreen);

    if (direction == Flow.Direction.FORWARD) {
      SparseArray<Parcelable> oldState = new SparseArray<>();
      previousView.saveHierarchyState(oldState);

      oldScreen.setViewState(oldState);
    }

    if (direction == Flow.Direction.BACKWARD) {
      newScreen.restoreHierarchyState(incomingView);
    }

    if (previousView != null) {
      container.removeView(previousView);
    }

    container.addView(incomingView);
  }

  private void track(S screen) {
    if (mFirebaseAnalytics != null) {
      Bundle bundle = new Bundle();
      // Logs the class name, so all instances of one screen class count as the same screen.
      bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, screen.getClass().getName());
      mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle);
    }
  }

  private View getChildView() {
    // The container holds at most one child here; getChildAt returns null when it is empty.
    return container.getChildAt(0);
  }
}
