/*
 * Base for screens: each one holds the saved view hierarchy state of its view and can restore it
 * on request. It names its mortar scope after its class, so screens of one class share a scope
 * name and compare equal.
 */
package com.seldavel.audioguide.orava.ui.mortarutils;

import android.os.Parcelable;
import android.util.SparseArray;
import android.view.View;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import mortar.Blueprint;

public abstract class Screen implements Blueprint {

  public SparseArray<Parcelable> viewState;

  public void setViewState(SparseArray<Parcelable> viewState) {
    this.viewState = viewState;
  }

  public void restoreHierarchyState(View view) {
    if (view != null && this.viewState != null) {
      // Restore failures are reported to Crashlytics instead of crashing; if reporting itself
      // throws, the stack trace is printed.
      try {
        view.restoreHierarchyState(viewState);
      } catch (Exception e) {
        try {
          FirebaseCrashlytics.getInstance().recordException(e);
        } catch (Throwable t) {
          t.printStackTrace();
        }
      }
    }
  }

  /**
   * Every screen owns its scope.
   * By default, the class name is used.
   */
  @Override
  public String getMortarScopeName() {
    return getClass().getName();
  }

  /**
   * Screens of the same class are considered equal.
   */
  @Override
  public boolean equals(Object obj) {
    return obj.getClass().equals(this.getClass());
  }
}
