/*
 * Wires the contacts layout's six tappable views to ContactsView's handler methods. Each view is
 * looked up by id as required, and a click listener forwards the tap to the matching method,
 * ignoring the clicked view argument. The local view variable is reused for each lookup. No field
 * of the target is assigned, which is why reset has nothing to clear.
 */
package com.seldavel.audioguide.orava.ui.contacts;

import android.view.View;

import butterknife.ButterKnife;

import com.seldavel.audioguide.orava.R;

public class ContactsView$$ViewInjector {
  /**
   * target must be final because the anonymous listeners capture it, and each listener keeps that
   * reference for as long as its widget holds the listener.
   */
  public static void inject(ButterKnife.Finder finder, final ContactsView target, Object source) {
    View view;
    // findRequiredView fails when source has no view with this id, and the quoted text names the
    // bound method in that failure message; every later binding follows the same pattern.
    view = finder.findRequiredView(source, R.id.castle, "method 'callCastle'");
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.callCastle();
        }
      });
    view = finder.findRequiredView(source, R.id.marketing, "method 'emailToMuseum'");
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.emailToMuseum();
        }
      });
    view = finder.findRequiredView(source, R.id.our_web, "method 'openWeb'");
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.openWeb();
        }
      });
    view = finder.findRequiredView(source, R.id.facebook_linear, "method 'openFacebook'");
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.openFacebook();
        }
      });
    view = finder.findRequiredView(source, R.id.instagram_linear, "method 'openInstagram'");
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.openInstagram();
        }
      });
    view = finder.findRequiredView(source, R.id.emottion, "method 'emottion'");
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.emottion();
        }
      });
  }

  public static void reset(ContactsView target) {
  }
}
