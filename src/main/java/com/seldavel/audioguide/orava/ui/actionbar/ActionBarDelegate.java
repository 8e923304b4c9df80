package com.seldavel.audioguide.orava.ui.actionbar;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.Menu;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.seldavel.audioguide.orava.R;

/**
 * The `ActionBarView` of an activity, driven by an `ActionBarPresenter`.
 *
 * Create it in the activity's `onCreate`, then call `onCreate`, `onDestroy`
 * and `onCreateOptionsMenu` inside the corresponding methods from the lifecycle of the activity.
 */
public class ActionBarDelegate implements ActionBarView {

  private final AppCompatActivity activity;
  private final ActionBarPresenter presenter;
  private final ActionBar actionBar;

  private ActionBarActions actions = ActionBarActions.Empty();


  public ActionBarDelegate(AppCompatActivity activity, ActionBarPresenter presenter) {
    this.activity = activity;
    this.presenter = presenter;

    // The activity's layout must already be set and contain R.id.toolbar before construction.
    Toolbar toolbar = activity.findViewById(R.id.toolbar);
    activity.setSupportActionBar(toolbar);
    actionBar = activity.getSupportActionBar();
  }

  /**
   * Call this when the activity has been created.
   */
  public void onCreate() {
    // Attaching the view lets the presenter's onLoad reapply any stored config.
    presenter.takeView(this);
  }

  /**
   * Call this when the activity has been destroyed.
   */
  public void onDestroy() {
    // Detaching keeps the presenter from holding the destroyed activity.
    presenter.dropView(this);
  }

  /**
   * Call this when the action bar menu needs to be built.
   */
  public void onCreateOptionsMenu(Menu menu) {
    // Uses the actions from the last setActions call, or the empty set before that, which adds no
    // items.
    actions.applyTo(menu, activity.getMenuInflater());
  }

  /*
   * ACTION BAR VIEW
   *   Everything below is called by the presenter, not by the Android system.
   */

  @Override public void setIconEnabled(boolean enabled) {
    actionBar.setDisplayShowHomeEnabled(enabled);
  }

  @Override public void setUpEnabled(boolean enabled) {
    actionBar.setDisplayHomeAsUpEnabled(enabled);
    // Both flags are needed for the up arrow to be shown and to be clickable.
    actionBar.setHomeButtonEnabled(enabled);
  }

  @Override
  public void setTitle(CharSequence title) {
    actionBar.setTitle(title);
  }

  @Override public void setActions(ActionBarActions actions) {
    this.actions = actions;
    // Forces the menu to be rebuilt so onCreateOptionsMenu applies the new actions.
    activity.invalidateOptionsMenu();
  }

  @Override public void setBackground(Drawable background) {
    actionBar.setBackgroundDrawable(background);
  }

  /**
   * The activity is the context whose Mortar scope the presenter uses.
   */
  @Override public Context getMortarContext() {
    return activity;
  }

  @Override
  public void toggleVisibility() {
    if (actionBar.isShowing()) {
      actionBar.hide();
    } else {
      actionBar.show();
    }
  }
}
