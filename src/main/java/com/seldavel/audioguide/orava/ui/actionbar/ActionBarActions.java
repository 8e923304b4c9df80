/*
 * Holds a menu resource and handlers keyed by menu item id. applyTo inflates the menu and wires
 * each registered handler to its item, so on must be called before applyTo.
 */
package com.seldavel.audioguide.orava.ui.actionbar;

import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import java.util.HashMap;
import java.util.Map;

public class ActionBarActions {

  private static final int NO_ACTIONS = 0;
  private static final ActionBarActions EMPTY = new ActionBarActions(NO_ACTIONS);

  public static ActionBarActions Empty() {
    return EMPTY;
  }

  private final int menuResource;

  private final Map<Integer, Action> actions = new HashMap<>();

  public ActionBarActions(int menuResource) {
    this.menuResource = menuResource;
  }

  public void on(int id, Action action) {
    actions.put(id, action);
  }

  public void applyTo(Menu menu, MenuInflater inflater) {
    // A resource of 0 marks the shared empty instance, which adds no items.
    if (menuResource == NO_ACTIONS) { return; }
    inflateActions(menu, inflater);
  }

  private void inflateActions(Menu menu, MenuInflater inflater) {
    inflater.inflate(menuResource, menu);

    for (final int id : actions.keySet()) {
      // Each registered id must be present in the inflated menu.
      MenuItem item = menu.findItem(id);
      item.setOnMenuItemClickListener(it -> {
        actions.get(id).run(it);
        return true;
      });
    }
  }
}
