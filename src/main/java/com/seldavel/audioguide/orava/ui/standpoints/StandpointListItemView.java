/*
 * Row view that shows the download state of one standpoint's audio. setStandpoint subscribes to
 * the audio task for the standpoint's url, and each progress update toggles the spinner and fades
 * the play icon in once the download is complete. The subscription is kept in a field so that
 * rebinding to another standpoint, or detaching from the window, cancels the previous one. Mortar
 * injects the task in the constructor and Butter Knife binds the children after inflation, so
 * setStandpoint needs both steps done first.
 */
package com.seldavel.audioguide.orava.ui.standpoints;

import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.seldavel.audioguide.model.Standpoint;
import com.seldavel.audioguide.orava.App;
import com.seldavel.audioguide.orava.MainActivity;
import com.seldavel.audioguide.orava.R;
import com.seldavel.audioguide.orava.data.PermissionUtils;
import com.seldavel.audioguide.tasks.GetAudioFile;

import javax.inject.Inject;

import mortar.Mortar;

import rx.Subscription;

public class StandpointListItemView extends LinearLayout {

    @Inject GetAudioFile getAudioFile;

    @InjectView(R.id.progress) ProgressBar progress;
    @InjectView(R.id.play) ImageView play;

    private Subscription subscription;

    public StandpointListItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Skipped in the layout editor so that the preview renders without injection.
        if (!isInEditMode()) {
            Mortar.inject(context, this);
        }
    }

    @Override protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.inject(this);
    }

    public void setStandpoint(Standpoint standpoint) {
        // The list recycles rows, so the previous standpoint's updates must stop first; otherwise
        // a late update could repaint this row for the wrong item.
        if (subscription != null) subscription.unsubscribe();
        progress.setVisibility(INVISIBLE);
        PermissionUtils.requestNotificationPermision(MainActivity.getActivity(getContext()));
        subscription = getAudioFile.observe(standpoint.url)
                .subscribe(response -> {
                    // At 100 the spinner is hidden and the icon fades to full opacity over 200 ms;
                    // if the icon is already opaque the animation is skipped, so repeated
                    // completions do not restart it.
                    if (response.progress == 100) {
                        progress.setVisibility(INVISIBLE);
                        if (play.getAlpha() != 1f) {
                            play.animate()
                                    .alpha(1f)
                                    .setDuration(200)
                                    .setInterpolator(new AccelerateDecelerateInterpolator())
                                    .start();
                        }
                    } else if (response.progress == -1) {
                        play.setAlpha(0f);
                        progress.setVisibility(INVISIBLE);
                    } else {
                        play.setAlpha(0f);
                        // While offline, intermediate values keep the spinner hidden, so the row
                        // shows nothing until the download completes.
                        if (App.isOnline()) {
                            progress.setVisibility(VISIBLE);
                        }
                    }
                    // Runs in every branch, so -1 and 100 also reach the bar; with the default
                    // maximum of 100, a value of 40 fills it to 40 percent.
                    progress.setProgress(response.progress);
                });
    }

    @Override protected void onDetachedFromWindow() {
        // Ends the updates once the row leaves the window, so the callback stops touching its
        // views.
        if (subscription != null) subscription.unsubscribe();
        super.onDetachedFromWindow();
    }
}
