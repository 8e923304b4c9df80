/*
 * Immutable set of action bar settings made with a fluent builder. The defaults are icon shown, up
 * disabled, title "App", the empty action set and no background.
 */
package com.seldavel.audioguide.orava.ui.actionbar;

import android.graphics.drawable.Drawable;

/**
 * The configuration set into `ActionBarPresenter` in order to update the view.
 *
 * Instances are created via the `ActionBarConfig.builder` method.
 */
public class ActionBarConfig {

  public final boolean iconEnabled;
  public final boolean upEnabled;
  public final CharSequence title;
  public final ActionBarActions actions;
  public final Drawable background;

  /**
   * Package-private, so code outside this package goes through the builder.
   */
  ActionBarConfig(
          boolean iconEnabled,
          boolean upEnabled,
          CharSequence title,
          ActionBarActions actions,
          Drawable background
  ) {
    this.iconEnabled = iconEnabled;
    this.upEnabled = upEnabled;
    this.title = title;
    this.actions = actions;
    this.background = background;
  }

  public static ActionBarConfigBuilder builder() {
    return new ActionBarConfigBuilder();
  }

  /**
   * Each setter overwrites one field and returns the same builder for chaining. build copies the
   * current values, so one builder can produce several configs.
   */
  public static class ActionBarConfigBuilder {

    private boolean iconEnabled = true;
    /**
     * Up navigation stays off unless enableUp is called, and the builder has no way to turn it
     * back off.
     */
    private boolean upEnabled = false;
    private CharSequence title = "App";
    private ActionBarActions actions = ActionBarActions.Empty();
    /**
     * A null background makes the presenter leave the toolbar's background unchanged.
     */
    private Drawable background = null;

    public ActionBarConfigBuilder hideIcon() {
      iconEnabled = false;
      return this;
    }

    public ActionBarConfigBuilder enableUp() {
      upEnabled = true;
      return this;
    }

    public ActionBarConfigBuilder title(CharSequence title) {
      this.title = title;
      return this;
    }

    public ActionBarConfigBuilder actions(ActionBarActions actions) {
      this.actions = actions;
      return this;
    }

    public ActionBarConfigBuilder background(Drawable background) {
      this.background = background;
      return this;
    }

    public ActionBarConfig build() {
      return new ActionBarConfig(iconEnabled, upEnabled, title, actions, background);
    }
  }
}
