/*
 * Supplies one ActionBarPresenter for MainActivity; @Singleton makes every injection in the graph
 * receive that same instance.
 */
package com.seldavel.audioguide.orava.ui.config;

import com.seldavel.audioguide.orava.MainActivity;
import com.seldavel.audioguide.orava.ui.actionbar.ActionBarPresenter;

import dagger.Provides;

import javax.inject.Singleton;

@dagger.Module(injects = MainActivity.class)
public class ActionBarModule {

    @Provides
    @Singleton
    ActionBarPresenter provideActionBarOwner() {
        return new ActionBarPresenter();
    }
}
