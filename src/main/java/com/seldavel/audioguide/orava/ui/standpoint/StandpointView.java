/*
 * Screen for one audio-guide standpoint: it shows its name, text and picture, a seek bar with
 * played and remaining time, a download or no-access overlay, and next and previous buttons.
 * Construction injects the presenter and action-bar presenter through Mortar. onFinishInflate then
 * binds the widgets, hands the view to the presenter and wires the action bar, seek bar,
 * navigation buttons and sticky header. Binding has to come first, because the later steps read
 * the bound widgets. The presenter updates the screen through setProgress, showStandpointData and
 * the show and hide methods, and the view reports seeks, playback clicks and navigation back to it
 * until detach drops it.
 */
package com.seldavel.audioguide.orava.ui.standpoint;

import android.app.Dialog;
import android.content.Context;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.SparseArray;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;

import com.seldavel.audioguide.model.Standpoint;
import com.seldavel.audioguide.orava.R;
import com.seldavel.audioguide.orava.audio.ProgressData;
import com.seldavel.audioguide.orava.ui.actionbar.ActionBarActions;
import com.seldavel.audioguide.orava.ui.actionbar.ActionBarConfig;
import com.seldavel.audioguide.orava.ui.actionbar.ActionBarPresenter;
import com.seldavel.audioguide.orava.ui.views.ObservableScrollView;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import mortar.Mortar;

public class StandpointView extends LinearLayout {

    SeekBar progressBar;

    ImageView playImage;

    TextView playTime;

    TextView remainingTime;

    View downloadingLock;

    TextView downloadingText;

    TextView text;

    TextView name;

    ProgressBar downloadingProgress;

    View next;

    View previous;

    ObservableScrollView scroll;

    ImageView image;

    View placeholder;

    View sticky;

    View title;

    View colorMask;

    @Inject
    StandpointPresenter presenter;

    @Inject
    ActionBarPresenter actionBar;

    private int actionBarHeight;


    public StandpointView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Injection is skipped in the layout editor preview, so presenter and actionBar stay null
        // there and onFinishInflate skips every step that needs them.
        if (!isInEditMode()) {
            Mortar.inject(context, this);
        }
    }

    @Override
    protected void dispatchSaveInstanceState(SparseArray<Parcelable> container) {
        // Children save into a throwaway array instead of container, so widgets such as the seek
        // bar and scroll view put nothing into the saved state.
        super.dispatchSaveInstanceState(new SparseArray<Parcelable>());
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        if (!isInEditMode()) {
            ButterKnife.inject(this, this);
            presenter.takeView(this);
            setupActionBar();
            setProgressBarListener();
            setUpNextPrevious();
            setupStickyView();
        }
    }

    /**
     * Makes the sticky strip follow the placeholder as the content scrolls, pins it once it has
     * moved a computed distance up, and fades the colour mask in over the image as the user
     * scrolls.
     */
    public void setupStickyView(){
        TypedValue tv = new TypedValue();
        // A one-element array lets the layout listener write the offset that the scroll callback
        // later reads; it stays 0 until the first global layout.
        final int[] top = new int[1];
        // If the theme does not resolve actionBarSize, actionBarHeight keeps its previous value,
        // which is 0 on the first call.
        if (getContext().getTheme().resolveAttribute(android.R.attr.actionBarSize, tv, true))
        {
            actionBarHeight = TypedValue.complexToDimensionPixelSize(tv.data,getResources().getDisplayMetrics());
        }
        scroll.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Upward travel allowed: image height minus the action bar and title heights, e.g.
                // 300 - (56 + 48) = 196 px. The title's measured height is only known after
                // layout, which is why this runs in the listener.
                top[0] = (int) (getResources().getDimension(R.dimen.imageheightdetail) - (actionBarHeight+title.getMeasuredHeight()));
                // Removed after the first pass so the offset is computed once and not on every
                // later layout.
                scroll.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
        scroll.setCallbacks(() -> {
            // The strip follows the placeholder's on-screen top but never goes above -top - 8dp;
            // with top 196 and 8dp = 16 px, it stops at -212.
            final int translationY = Math.max(-top[0] - toPixels(8), (placeholder.getTop() - scroll.getScrollY()));
            sticky.setTranslationY(translationY);
            // A negative scroll position, such as during overscroll, leaves the mask alpha
            // unchanged.
            if(scroll.getScrollY()>=0) {

                // Alpha rises linearly and caps at 0.95; with a 400 px image the cap is reached
                // after 285 px of scroll (400 × 0.75 × 0.95).
                final float alpha = Math.min( scroll.getScrollY() / (image.getHeight()*0.75f),0.95f );

                colorMask.setAlpha(alpha);
            }
        });
    }

    public int toPixels(float dips) {
        // Scales by densityDpi / 160, so at 320 dpi 8 dips become 16 px; the int cast truncates
        // toward zero.
        return (int) (dips * ((float) getContext().getResources().getDisplayMetrics().densityDpi / DisplayMetrics.DENSITY_DEFAULT));
    }

    private void setProgressBarListener() {
        progressBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            public void onStopTrackingTouch(SeekBar arg0) {
                // On release, seek to the chosen position and resume progress updates 100 ms
                // later. Updates were cancelled when the touch started, so they cannot move the
                // thumb during the drag.
                presenter.updateCurrentPlayback(arg0.getProgress());
                postDelayed(presenter::subscribePlaybackProgress, 100);
            }

            public void onStartTrackingTouch(SeekBar arg0) {
                presenter.unsubscribe();
            }

            // Changes during the drag are ignored; only the release position is applied.
            public void onProgressChanged(SeekBar arg0, int arg1, boolean arg2) {
            }
        });
    }

    public void startPlayback(){
        presenter.startPlayback();
    }

    public void stopPlayback(){
        presenter.stopPlayback();
        // Resets the icon to play as soon as playback is stopped.
        playImage.setImageResource(R.drawable.ic_action_play);
    }

    void next(){
        // Playback stops first, and the move to the neighbouring standpoint is posted to run 100
        // ms later.
        stopPlayback();
        postDelayed(presenter::nextStandpoint, 100);
    }

    void previous(){
        stopPlayback();
        postDelayed(presenter::previousStandpoint, 100);
    }

    void image(){
        // Opens a cancelable dialog, closed by back or by touching outside, with a pager over up
        // to three images of the current standpoint.
        final Dialog dialog = new Dialog(getContext(), R.style.BiggerImage);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.preview_image);
        dialog.setCanceledOnTouchOutside(true);
        final ViewPager pager = dialog.findViewById(R.id.pager);
        final ImagesPagerAdapter adapter = new ImagesPagerAdapter();
        pager.setAdapter(adapter);
        dialog.show();
    }

    private void setupActionBar() {
        // Anonymous subclass whose instance initializer registers one handler per menu item id,
        // each delegating to the presenter.
        final ActionBarActions actions = new ActionBarActions(R.menu.standpoint) {{
            on(R.id.info, item -> presenter.gotoContacts());
            on(R.id.feedback, item -> presenter.gotoFeedback());
            on(R.id.language, item -> presenter.gotoLanguage());
        }};
        actionBar.setConfig(ActionBarConfig.builder()
                .title("")
                .enableUp()
                .actions(actions)
                .build());
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Releases the presenter's hold on this view and stops its progress updates.
        presenter.dropView(this);
        presenter.unsubscribe();
    }

    public void setProgress(ProgressData progressData) {
        updateProgressBar(progressData);
        showPlayPause(progressData);
        showPlayedTime(progressData.actual);
        showRemainingTime(progressData.actual, progressData.totalLength);
    }

    private void updateProgressBar(ProgressData progressData) {
        progressBar.setMax(progressData.totalLength);
        progressBar.setProgress(progressData.actual);
    }

    private void showPlayPause(ProgressData progressData) {
        // The play icon also shows once the track has reached its end (actual equals totalLength),
        // even when it is not paused.
        if (progressData.paused || progressData.totalLength == progressData.actual) {
            playImage.setImageResource(R.drawable.ic_action_play);
        } else {
            playImage.setImageResource(R.drawable.ic_action_pause);
        }
    }

    public void showPlayedTime(int duration) {
        // Splits milliseconds into whole minutes and leftover seconds: 125000 ms gives 2 and 5,
        // shown as "2:05"; 65 minutes show as "65:00".
        final long minutes = TimeUnit.MILLISECONDS.toMinutes(duration);
        final long seconds = TimeUnit.MILLISECONDS.toSeconds(duration) - TimeUnit.MINUTES.toSeconds(minutes);
        playTime.setText(String.format("%01d:%02d", minutes, seconds));
    }

    public void showRemainingTime(int actual, int total) {
        // A position of 0 with a total of exactly 100 is taken as having no real length yet. The
        // presenter's duration in seconds is used instead, e.g. 90 gives "-1:30".
        if (actual == 0 && total == 100) {
            showRemainingTime(0, presenter.getDuration()*1000);
        } else {
            final long minutes = TimeUnit.MILLISECONDS.toMinutes(total - actual);
            final long seconds = TimeUnit.MILLISECONDS.toSeconds(total - actual) - TimeUnit.MINUTES.toSeconds(minutes);
            remainingTime.setText(String.format("-%01d:%02d", minutes, seconds));
        }
    }

    public void setDownloadProgress(int progress) {
        downloadingProgress.setProgress(progress);
    }

    public void hideDownloading() {
        // Hides only the overlay; the progress bar's visibility is left for showDownloading or
        // showNotAllowed to set.
        downloadingLock.setVisibility(GONE);
    }

    public void showDownloading() {
        downloadingText.setText(R.string.downloading_audio);
        downloadingLock.setVisibility(VISIBLE);
        downloadingProgress.setVisibility(VISIBLE);
    }

    /**
     * Same overlay as during download, but without a progress bar.
     */
    public void showNotAllowed() {
        downloadingText.setText(R.string.audio_not_allowed);
        downloadingLock.setVisibility(VISIBLE);
        downloadingProgress.setVisibility(GONE);
    }

    public void showStandpointData(Standpoint standpoint) {
        // The presenter's position both prefixes the name, as in "3. Name", and selects the first
        // image, "3_1".
        name.setText(presenter.getPosition() + ". " + standpoint.name);
        text.setText(standpoint.text);
        image.setImageResource(StandpointView.getImageResource(presenter.getPosition() + "_1"));
        showRemainingTime(0, standpoint.duration*1000);
    }

    public static int getImageResource(final String name) {
        try {
            // Reads the drawable id by reflection from the field "i" + name, e.g. R.drawable.i3_1.
            // Any failure, including a missing field, falls back to orava_icon_white.
            return R.drawable.class.getField("i" + name).getInt(null);
        } catch (Throwable throwable) {
            return R.drawable.orava_icon_white;
        }
    }

    public int getCurrentProgress() {
        return progressBar.getProgress();
    }

    public void scrollOnTop() {
        scroll.scrollTo(0, 0);
    }

    public void setUpNextPrevious() {
        // Both buttons are enabled first, so a standpoint with neighbours on both sides clears a
        // disable left from an earlier one.
        enableNextPrevious();
        if(!presenter.hasNext()){
            disableNext();
        }
        if(!presenter.hasPrevious()){
            disablePrevious();
        }
    }

    private void disablePrevious() {
        previous.setEnabled(false);
        previous.setAlpha(0.5f);
    }

    private void disableNext() {
        next.setEnabled(false);
        next.setAlpha(0.5f);
    }

    private void enableNextPrevious() {
        next.setEnabled(true);
        next.setAlpha(1f);
        previous.setEnabled(true);
        previous.setAlpha(1f);
    }

    /**
     * The progress bar's visibility is left as it was.
     */
    public void showNoConnection() {
        downloadingText.setText(R.string.no_connection);
        downloadingLock.setVisibility(VISIBLE);
    }

    /**
     * Pager over the current standpoint's images with suffixes _1 to _3; the page count is fixed
     * when the adapter is built.
     */
    public class ImagesPagerAdapter extends PagerAdapter {

        private final int imagesCount;

        public ImagesPagerAdapter() {
            imagesCount = getImagesCount();
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            final View view = inflate(container.getContext(), R.layout.image, null);
            final ImageView image = view.findViewById(R.id.image);
            // Pages are 0-based and image suffixes 1-based: page 0 shows "_1".
            image.setImageResource(StandpointView.getImageResource(presenter.getPosition() + "_" + (position + 1)));
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public int getCount() {
            return imagesCount;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // instantiateItem returns the page view itself as the key object, so identity
            // comparison is enough.
            return view == object;
        }

        public int getImagesCount() {
            // Counts consecutive images from _1 and stops at the first missing one: with _1 and _3
            // but no _2 the count is 1. If there is no _1, the count is 0 and the pager is empty.
            for (int i = 1; i <= 3; i++) {
                if (StandpointView.getImageResource(presenter.getPosition() + "_" + i) == R.drawable.orava_icon_white) {
                    return i - 1;
                }
            }
            return 3;
        }
    }
}
