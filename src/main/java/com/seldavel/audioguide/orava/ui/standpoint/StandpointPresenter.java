/*
 * Drives one standpoint page: it takes the standpoint at the shared index from the showplace,
 * shows its data, and follows two Rx streams, one for the audio file download and one for playback
 * progress. Moving to the next or previous standpoint changes the shared index in place, redraws
 * the view and restarts only the download stream, because playback updates are filtered by the
 * current standpoint's name. When playback of the last standpoint finishes, flow replaces the
 * screen with the thank-you screen. AudioService is started, stopped and moved to a new position
 * with the view's context.
 */
package com.seldavel.audioguide.orava.ui.standpoint;

import android.os.Bundle;

import com.seldavel.audioguide.model.Showplace;
import com.seldavel.audioguide.model.Standpoint;
import com.seldavel.audioguide.orava.App;
import com.seldavel.audioguide.orava.MainActivity;
import com.seldavel.audioguide.orava.audio.AudioService;
import com.seldavel.audioguide.orava.audio.ProgressData;
import com.seldavel.audioguide.orava.data.PermissionUtils;
import com.seldavel.audioguide.orava.ui.feedback.FeedbackScreen;
import com.seldavel.audioguide.orava.ui.info.InfoScreen;
import com.seldavel.audioguide.orava.ui.languages.LanguagesScreen;
import com.seldavel.audioguide.orava.ui.thankyou.ThankYouScreen;
import com.seldavel.audioguide.tasks.GetAudioFile;

import flow.Flow;

import mortar.ViewPresenter;

import rx.Subscription;
import rx.subjects.BehaviorSubject;
import rx.subscriptions.Subscriptions;

public class StandpointPresenter extends ViewPresenter<StandpointView> {

    private final Flow flow;
    private Standpoint standpoint;
    private CurrentStandpoint position;
    /**
     * Both start empty, so unsubscribe works before onLoad has subscribed.
     */
    private Subscription playbackSubscription = Subscriptions.empty();
    private Subscription downloadSubscription = Subscriptions.empty();
    private Showplace showplace;
    private GetAudioFile getAudioFile;
    private BehaviorSubject<ProgressData> progress;

    public StandpointPresenter(Flow flow, CurrentStandpoint position, Showplace showplace, GetAudioFile getAudioFile, BehaviorSubject<ProgressData> progress) {
        this.flow = flow;
        this.position = position;
        this.showplace = showplace;
        this.getAudioFile = getAudioFile;
        this.progress = progress;
    }

    @Override
    protected void onLoad(Bundle savedInstanceState) {
        super.onLoad(savedInstanceState);
        // The standpoint must be chosen before the view and the download stream use it.
        setStandpoint(position.currentPosition);
        getView().showStandpointData(standpoint);
        subscribeDownload();
        subscribePlaybackProgress();
    }

    private void subscribeDownload() {
        // Asks for notification permission every time a download stream starts, including on each
        // next or previous step.
        PermissionUtils.requestNotificationPermision(MainActivity.getActivity(getView().getContext()));

        // progress 100 means finished, -1 means the download is not allowed
        downloadSubscription = getAudioFile.observe(standpoint.url)
                .subscribe(response -> {
                    if (response.progress == 100) {
                        getView().hideDownloading();
                    } else if (response.progress == -1) {
                        getView().showNotAllowed();
                    } else {
                        // Any other value is shown as download progress only while the app is
                        // online; offline the view shows a no-connection state instead.
                        if (App.isOnline()) {
                            getView().showDownloading();
                            getView().setDownloadProgress(response.progress);
                        } else {
                            getView().showNoConnection();
                        }
                    }
                });
    }

    public void setStandpoint(int positionIndex) {
        // The index must lie in 0..size-1 of the standpoint list, or List.get throws.
        this.standpoint = showplace.standpoints.get(positionIndex);
    }

    public void subscribePlaybackProgress() {
        // A BehaviorSubject replays its latest value to a new subscriber, so earlier progress may
        // arrive at once; the name check keeps only updates for this standpoint.
        playbackSubscription = progress.subscribe(progress -> {
            if (progress.standpointName != null && progress.standpointName.equals(standpoint.name)) {
                getView().setProgress(progress);
                if (isFinished(progress) && isLastStandpoint()) {
                    flow.replaceTo(new ThankYouScreen());
                }
            }
        }, Throwable::printStackTrace);

    }

    private boolean isFinished(ProgressData progress) {
        // Finished once the played position reaches the total, e.g. actual 120 with totalLength
        // 120.
        return progress.totalLength <= progress.actual;
    }

    private boolean isLastStandpoint() {
        // indexOf uses Standpoint equality and returns the first matching entry, not the tracked
        // index.
        return showplace.standpoints.indexOf(standpoint) == (showplace.standpoints.size() - 1);
    }

    public void unsubscribe() {
        playbackSubscription.unsubscribe();
        downloadSubscription.unsubscribe();
    }

    public void stopPlayback() {
        AudioService.stop(getView().getContext());
    }

    public void startPlayback() {
        AudioService.start(getView().getContext(), standpoint, getView().getCurrentProgress());
    }

    public void updateCurrentPlayback(int progress) {
        AudioService.updatePlayback(getView().getContext(), progress);
    }

    public void nextStandpoint() {
        // Moves only while a later entry exists: with 5 standpoints at index 3, 4 > 3 so it moves
        // to 4; at index 4 nothing happens.
        if (showplace.standpoints.size() - 1 > position.currentPosition) {
            position.currentPosition++;
            setStandpoint(position.currentPosition);

            getView().scrollOnTop();
            getView().showStandpointData(standpoint);

            // The old download stream watches the previous URL, so it is replaced; the playback
            // stream stays, since it compares names against the new standpoint.
            downloadSubscription.unsubscribe();
            subscribeDownload();

            getView().setUpNextPrevious();
            getView().setupStickyView();
        }
    }

    public void previousStandpoint() {
        // At index 0 the page is left unchanged.
        if (position.currentPosition > 0) {
            position.currentPosition--;
            setStandpoint(position.currentPosition);

            getView().scrollOnTop();
            getView().showStandpointData(standpoint);

            downloadSubscription.unsubscribe();
            subscribeDownload();

            getView().setUpNextPrevious();
            getView().setupStickyView();
        }
    }

    public void gotoContacts() {
        flow.goTo(new InfoScreen());
    }

    public void gotoFeedback() {
        flow.goTo(new FeedbackScreen());
    }

    public void gotoLanguage() {
        flow.goTo(new LanguagesScreen());
    }

    public String getPositionString() {
        // One-based with a leading space, e.g. index 2 of 7 standpoints gives " 3/7".
        return " " + (position.currentPosition + 1) + "/" + showplace.standpoints.size();
    }

    public boolean hasNext() {
        // True while index + 1 is still in range, the same test nextStandpoint uses.
        return showplace.standpoints.size() > position.currentPosition + 1;
    }

    public boolean hasPrevious() {
        return position.currentPosition - 1 >= 0;
    }

    public int getPosition() { return position.currentPosition + 1; }

    public int getDuration() { return standpoint.duration; }
}
