/*
 * Root frame that gets Mortar injection, registers itself with UiRootPresenter once inflated, and
 * hands each screen change to a ScreenSwapper that swaps its child views.
 */
package com.seldavel.audioguide.orava.ui.root;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.seldavel.audioguide.orava.ui.mortarutils.CanShowScreen;
import com.seldavel.audioguide.orava.ui.mortarutils.Screen;
import com.seldavel.audioguide.orava.ui.mortarutils.ScreenSwapper;

import flow.Flow;

import javax.inject.Inject;

import mortar.Mortar;

/**
 * Container of ui_root: shows the screens that UiRootPresenter's Flow goes to.
 */
public class UiRootView extends FrameLayout implements CanShowScreen<Screen> {

	@Inject UiRootPresenter presenter;

	private final ScreenSwapper<Screen> screenSwapper;

	public UiRootView(Context context, AttributeSet attrs) {
		super(context, attrs);
		// This runs in the constructor so presenter is set before onFinishInflate calls takeView.
		Mortar.inject(context, this);
		screenSwapper = new ScreenSwapper<>(context, this);
	}

	@Override protected void onFinishInflate() {
		super.onFinishInflate();
		presenter.takeView(this);
	}

	@Override protected void onDetachedFromWindow() {
		super.onDetachedFromWindow();
		// Dropping the view on detach keeps the presenter from holding or driving a view that is
		// no longer on screen.
		presenter.dropView(this);
	}

	public Flow getFlow() {
		return presenter.getFlow();
	}

	@Override public void showScreen(Screen oldScreen, Screen newScreen, Flow.Direction direction) {
		screenSwapper.showScreen(oldScreen, newScreen, direction);
	}
}
