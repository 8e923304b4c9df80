/*
 * Lets a view replace its shown screen when navigation happens.
 */
package com.seldavel.audioguide.orava.ui.mortarutils;

import flow.Flow;

import mortar.Blueprint;

public interface CanShowScreen<S extends Blueprint> {
  void showScreen(S oldScreen, S newScreen, Flow.Direction direction);
}
