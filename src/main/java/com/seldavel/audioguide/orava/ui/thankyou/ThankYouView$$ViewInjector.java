/*
 * Wires the thank-you view's rate button to its sendFeedback action when ButterKnife injects the
 * view.
 */
package com.seldavel.audioguide.orava.ui.thankyou;

import android.view.View;

import butterknife.ButterKnife;

import com.seldavel.audioguide.orava.R;

public class ThankYouView$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final ThankYouView target, Object source) {
    View view;
    // findRequiredView fails if R.id.rate is missing from the layout, and the given text names the
    // bound method in that error.
    view = finder.findRequiredView(source, R.id.rate, "method 'sendFeedback'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(android.view.View p0) {
          target.sendFeedback();
        }
      });
  }

  /**
   * Nothing to undo, since no fields are bound, only a click listener.
   */
  public static void reset(ThankYouView target) {
  }
}
