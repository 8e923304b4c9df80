/*
 * Supplies StandpointPresenter to a graph extended from UiRootModule that injects StandpointView.
 * It pairs the CurrentStandpoint given at construction with Flow, Showplace, GetAudioFile and the
 * PlaybackProgress subject, all taken from the parent graph.
 */
package com.seldavel.audioguide.orava.ui.config;

import com.seldavel.audioguide.model.Showplace;
import com.seldavel.audioguide.orava.audio.ProgressData;
import com.seldavel.audioguide.orava.ui.standpoint.CurrentStandpoint;
import com.seldavel.audioguide.orava.ui.standpoint.StandpointPresenter;
import com.seldavel.audioguide.orava.ui.standpoint.StandpointView;
import com.seldavel.audioguide.tasks.GetAudioFile;

import dagger.Module;
import dagger.Provides;

import flow.Flow;

import javax.inject.Named;

import rx.subjects.BehaviorSubject;

@Module(
        injects = {StandpointView.class},
        addsTo = UiRootModule.class
)
public class StandpointModule {

    // Fixed for the module's lifetime, so every presenter this module builds shares this one
    // CurrentStandpoint.
    private CurrentStandpoint currentStandpoint;

    public StandpointModule(CurrentStandpoint currentStandpoint) {
        this.currentStandpoint = currentStandpoint;
    }

    @Provides
    public StandpointPresenter provideStandpointPresenter(Flow flow, Showplace showplace, GetAudioFile getAudioFile, @Named("PlaybackProgress") BehaviorSubject<ProgressData> progress) {
        // No Singleton annotation is present, so each request produces a new presenter.
        return new StandpointPresenter(flow, currentStandpoint, showplace, getAudioFile, progress);
    }

}
