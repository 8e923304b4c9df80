package com.seldavel.audioguide.orava.ui.actionbar;

import android.os.Bundle;

import mortar.Mortar;
import mortar.MortarScope;
import mortar.Presenter;

/**
 * The `Mortar` presenter that passes `ActionBarConfig` updates to the attached `ActionBarView`.
 */
public class ActionBarPresenter extends Presenter<ActionBarView> {

  private ActionBarConfig config;

  @Override
  public void onLoad(Bundle savedInstanceState) {
    // Config stays null until setConfig. A view attached before that keeps its current state.
    if (config != null) {
      update();
    }
  }

  @Override
  protected MortarScope extractScope(ActionBarView view) {
    return Mortar.getScope(view.getMortarContext());
  }

  /**
   * Call this method only when it is time to update **all of the action bar properties**.
   */
  public void setConfig(ActionBarConfig config) {
    this.config = config;
    // With no view attached, the config is only stored and is applied on the next load.
    update();
  }

  public void toggleVisibility() {
    ActionBarView view = getView();
    if (view == null) {
      return;
    }

    view.toggleVisibility();
  }

  /**
   * Must not run with a view attached before setConfig, since config would still be null.
   */
  public void update() {
    ActionBarView view = getView();
    if (view == null) {
      return;
    }

    view.setIconEnabled(config.iconEnabled);
    view.setUpEnabled(config.upEnabled);
    view.setTitle(config.title);
    view.setActions(config.actions);
    // Without one the toolbar keeps its own background.
    if (config.background != null) {
      view.setBackground(config.background);
    }
  }
}
