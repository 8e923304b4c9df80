/*
 * Root flow presenter that picks the start screen from stored preferences: with no language saved
 * it opens language selection, otherwise the standpoints list.
 */
package com.seldavel.audioguide.orava.ui.root;

import android.content.Context;

import com.seldavel.audioguide.orava.ui.languages.LanguagesScreen;
import com.seldavel.audioguide.orava.ui.mortarutils.FlowOwner;
import com.seldavel.audioguide.orava.ui.mortarutils.Screen;
import com.seldavel.audioguide.orava.ui.standpoints.StandpointsScreen;

import flow.Parcer;

public class UiRootPresenter extends FlowOwner<Screen, UiRootView> {

    public UiRootPresenter(Parcer<Object> parcer) {
        super(parcer);
    }

    @Override
    protected Screen getFirstScreen() {
        // Reads preferences through the attached view's context, so a view must be set when this
        // runs.
        String language = getView().getContext().getSharedPreferences("audioguide", Context.MODE_PRIVATE).getString("selected.language", null);
        if (language == null) {
            return new LanguagesScreen();
        } else {
            return new StandpointsScreen();
        }
    }
}
