package com.seldavel.audioguide.orava.ui.actionbar;

import android.view.MenuItem;

/**
 * Handler for an item in the action bar menu (as defined in XML menu file).
 *
 * Pass implementations of this interface into the `on` method of `ActionBarActions`
 * to handle clicks on menu items.
 */
public interface Action {
  /**
   * Receives the clicked item. The click is always reported as handled.
   */
  void run(MenuItem item);
}
