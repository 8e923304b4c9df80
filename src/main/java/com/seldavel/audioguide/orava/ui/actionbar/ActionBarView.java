/*
 * Operations a presenter uses to drive an action bar. getMortarContext supplies the context
 * through which the presenter finds the view's Mortar scope.
 */
package com.seldavel.audioguide.orava.ui.actionbar;

import android.content.Context;
import android.graphics.drawable.Drawable;

public interface ActionBarView {
  void setIconEnabled(boolean enabled);

  void setUpEnabled(boolean enabled);

  void setTitle(CharSequence title);

  void setActions(ActionBarActions actions);

  void setBackground(Drawable background);

  Context getMortarContext();

  void toggleVisibility();
}
