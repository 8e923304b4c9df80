/*
 * Shows the grid of languages and turns taps into presenter calls. The constructor injects the
 * presenter and action bar; onFinishInflate binds the grid, attaches the view to the presenter,
 * fills the adapter from Languages.get and sets the title, and skips all of this in the layout
 * editor. The presenter calls back into showEraseDialog when a different language would replace a
 * stored one, and the view detaches from the presenter in onDetachedFromWindow.
 */
package com.seldavel.audioguide.orava.ui.languages;

import android.app.AlertDialog;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.AbsListView;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.seldavel.audioguide.model.Language;
import com.seldavel.audioguide.orava.MainActivity;
import com.seldavel.audioguide.orava.R;
import com.seldavel.audioguide.orava.data.Languages;
import com.seldavel.audioguide.orava.data.PermissionUtils;
import com.seldavel.audioguide.orava.ui.actionbar.ActionBarConfig;
import com.seldavel.audioguide.orava.ui.actionbar.ActionBarPresenter;

import javax.inject.Inject;

import mortar.Mortar;

/**
 * Displays a list of available audioguide languages.
 */
public class LanguagesView extends LinearLayout {
	@Inject LanguagesPresenter presenter;
	@Inject ActionBarPresenter actionBar;
	AbsListView grid;
	private LanguagesAdapter adapter;

	public LanguagesView(Context context, AttributeSet attrs) {
		super(context, attrs);
		if (!isInEditMode()) Mortar.inject(context, this);
	}

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		if (isInEditMode()) return;

		ButterKnife.inject(this, this);
		presenter.takeView(this);

		adapter = new LanguagesAdapter();
		grid.setAdapter(adapter);
		adapter.add(Languages.get());
		setupActionBar();
	}

	/**
	 * position indexes the adapter, which holds the list from Languages.get in the same order.
	 */
	void onItemSelected(int position) {
		Language l = adapter.getItem(position);
		presenter.onItemSelected(l);
	}

	private void setupActionBar() {
		actionBar.setConfig(ActionBarConfig.builder()
				.title(getContext().getString(R.string.app_name))
				.build());
	}

	@Override protected void onDetachedFromWindow() {
		super.onDetachedFromWindow();
		presenter.dropView(this);
	}

	public void showEraseDialog(final Language selected, final Language saved) {
		AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
		builder.setTitle(R.string.languages_question);
		builder.setMessage(R.string.languages_deletion);
		builder.setIcon(R.drawable.ic_action_warning);
		// Positive button: the stored language's data is erased first, then the new language is
		// saved and the standpoints screen shown; saved and selected come from the presenter's
		// comparison.
		builder.setPositiveButton(R.string.change, (dialogInterface, i) -> {
			PermissionUtils.requestNotificationPermision(MainActivity.getActivity(getContext()));
			presenter.clearLanguage(saved);
			presenter.setSelectLanguage(selected);
		});
		builder.setNegativeButton(R.string.cancel, (dialogInterface, i) -> dialogInterface.cancel());
		builder.show();
	}
}
