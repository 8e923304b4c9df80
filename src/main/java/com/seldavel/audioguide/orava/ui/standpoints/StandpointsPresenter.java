/*
 * Drives the standpoints screen: on load it subscribes once to the audio task for every
 * standpoint, and it turns view events into Flow navigation to a standpoint, info, feedback or
 * language screen. Both onLoad and onItemSelected read the context through getView(), so they rely
 * on a view having been taken.
 */
package com.seldavel.audioguide.orava.ui.standpoints;

import android.os.Bundle;

import com.seldavel.audioguide.model.Showplace;
import com.seldavel.audioguide.model.Standpoint;
import com.seldavel.audioguide.orava.MainActivity;
import com.seldavel.audioguide.orava.audio.AudioService;
import com.seldavel.audioguide.orava.data.PermissionUtils;
import com.seldavel.audioguide.orava.ui.feedback.FeedbackScreen;
import com.seldavel.audioguide.orava.ui.info.InfoScreen;
import com.seldavel.audioguide.orava.ui.languages.LanguagesScreen;
import com.seldavel.audioguide.orava.ui.standpoint.CurrentStandpoint;
import com.seldavel.audioguide.orava.ui.standpoint.StandpointScreen;
import com.seldavel.audioguide.tasks.GetAudioFile;

import flow.Flow;

import javax.inject.Inject;

import mortar.ViewPresenter;

public class StandpointsPresenter extends ViewPresenter<StandpointsView> {

    @Inject Flow flow;
    @Inject Showplace showplace;
    @Inject GetAudioFile getAudioFile;

    @Override protected void onLoad(Bundle savedInstanceState) {
        super.onLoad(savedInstanceState);
        startDownloadingAll();
    }

    private void startDownloadingAll() {
        PermissionUtils.requestNotificationPermision(MainActivity.getActivity(getView().getContext()));
        for (Standpoint standpoint : showplace.standpoints) {
            // take(1) ends each subscription after its first value, so this starts the work
            // observe triggers for every url without keeping a listener; rows observe progress
            // themselves.
            getAudioFile.observe(standpoint.url).take(1).subscribe();
        }
    }

    public void onItemSelected(int pos) {
        // Position 0 is the list header, so positions are shifted by one: tapping position 3 opens
        // the standpoint at index 2. Position 0 does nothing, and audio playback stops before
        // navigating.
        if (pos > 0) {
            AudioService.stop(getView().getContext());
            flow.goTo(new StandpointScreen(new CurrentStandpoint(pos - 1), showplace));
        }
    }

    public void gotoInfo() {
        flow.goTo(new InfoScreen());
    }

    public void gotoFeedback() {
        flow.goTo(new FeedbackScreen());
    }

    public void gotoLanguage() {
        flow.goTo(new LanguagesScreen());
    }
}
