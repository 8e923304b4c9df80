package com.seldavel.audioguide.orava.ui.actionbar;

import android.content.Context;

/**
 * The action bar surface driven by ActionBarPresenter.
 */
public interface ActionBarView {
  void setIconEnabled(boolean enabled);

  void setUpEnabled(boolean enabled);

  void setTitle(CharSequence title);

  void setActions(ActionBarActions actions);

  /**
   * Context used to look up the Mortar scope for this view.
   */
  Context getMortarContext();

  void toggleVisibility();
}
