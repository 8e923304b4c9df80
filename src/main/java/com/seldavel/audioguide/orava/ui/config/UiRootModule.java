/*
 * Declares the UI-level bindings layered on GlobalModule: the root presenter, the Flow obtained
 * from that presenter, the activity restarter, an image loader and a shared Boolean subject. It
 * also includes ActionBarModule and injects UiRootView.
 */
package com.seldavel.audioguide.orava.ui.config;

import com.seldavel.audioguide.orava.ActivityRestarter;
import com.seldavel.audioguide.orava.ui.ImageLoader;
import com.seldavel.audioguide.orava.ui.PicassoImageLoader;
import com.seldavel.audioguide.orava.ui.root.UiRootPresenter;
import com.seldavel.audioguide.orava.ui.root.UiRootView;

import dagger.Module;
import dagger.Provides;

import flow.Flow;
import flow.Parcer;

import javax.inject.Singleton;

import rx.Observable;
import rx.subjects.PublishSubject;

@Module(includes = ActionBarModule.class,
        addsTo = GlobalModule.class,
        injects = {
                UiRootView.class
        }, library = true)
public class UiRootModule {

    // Set once by the constructor and returned unchanged by provideRestarter.
    private ActivityRestarter restarter;

    public UiRootModule(ActivityRestarter restarter) {
        this.restarter = restarter;
    }

    @Provides
    @Singleton
    UiRootPresenter provideUiRootPresenter(Parcer<Object> flowParcer) {
        return new UiRootPresenter(flowParcer);
    }

    @Provides
    ActivityRestarter provideRestarter() {
        return restarter;
    }

    @Provides
    Flow provideFlow(UiRootPresenter uiRootPresenter) {
        // Flow is read from the presenter instead of being built here, so navigation goes through
        // whichever Flow the presenter holds.
        return uiRootPresenter.getFlow();
    }
    
    @Provides
    ImageLoader provideImageLoader() {
        return new PicassoImageLoader();
    }
    
    @Provides
    @Singleton
    Observable<Boolean> provideStoragePermissionGranted() {
        // A PublishSubject emits only to current subscribers, so a value pushed before someone
        // subscribes never reaches them.
        return PublishSubject.create();
    }

}
