/*
 * Handles the choice of language: onLoad opens the audioguide preferences and stops audio
 * playback, and onItemSelected compares the tapped language with the stored one. Saving a language
 * moves to the standpoints screen. Switching away from a stored language goes through the view's
 * erase dialog, which calls clearLanguage to wipe downloads and files. onLoad must run before
 * onItemSelected, because it sets both preferences and editor.
 */
package com.seldavel.audioguide.orava.ui.languages;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;

import com.seldavel.audioguide.model.Language;
import com.seldavel.audioguide.orava.ActivityRestarter;
import com.seldavel.audioguide.orava.App;
import com.seldavel.audioguide.orava.audio.AudioService;
import com.seldavel.audioguide.orava.data.FileUtils;
import com.seldavel.audioguide.orava.ui.standpoints.StandpointsScreen;
import com.seldavel.downloader.Downloader;

import flow.Flow;

import java.io.IOException;

import javax.inject.Inject;

import mortar.ViewPresenter;

public class LanguagesPresenter extends ViewPresenter<LanguagesView> {

	@Inject Flow flow;
	@Inject ActivityRestarter restarter;

	private SharedPreferences preferences;
	private SharedPreferences.Editor editor;

	public static final String SELECTED_LANGUAGE = "selected.language";

	@Override protected void onLoad(Bundle savedInstanceState) {
		super.onLoad(savedInstanceState);
		preferences = getView().getContext().getSharedPreferences("audioguide", Context.MODE_PRIVATE);
		editor = preferences.edit();
        // whatever is running to stop it
		AudioService.stop(getView().getContext());
	}

	public void onItemSelected(Language lng) {
		Language saved = new Language(preferences.getString(SELECTED_LANGUAGE, null));
		// Example: if the stored language has no id, the tapped one is saved and the app
		// restarted; if the ids match, it is only saved and the screen replaced; a different id
		// makes the view ask before erasing.
		if (saved.id == null || saved.id.equals(lng.id)) {
			setSelectLanguage(lng);
			// language has not been selected, restart app
			if (saved.id == null) restarter.restart();
  		} else getView().showEraseDialog(lng, saved);
	}

	public void setSelectLanguage(Language lng) {
		saveSelectedLanguage(lng);
  		flow.replaceTo(new StandpointsScreen());
  	}

	public void clearLanguage(final Language lng) {
		final Downloader downloader = ((App) getView().getContext().getApplicationContext()).getDownloader();
		if (downloader != null) {
			// clearAll runs on its own thread so this method does not wait for it.
			new Thread(new Runnable() {
				@Override public void run() {
					downloader.clearAll();
				}
			}).start();
		}
		restarter.restart();
		try {
			FileUtils.deleteLanguage(lng.id,getView().getContext());
		} catch (IOException e) {
			e.printStackTrace();
		}

	}

	private void saveSelectedLanguage(Language lng) {
		editor.putString(SELECTED_LANGUAGE, lng.id).commit();
	}
}
