/*
 * View for the thank-you screen: once inflated, it sets the action bar to the app name with up
 * navigation, and its rate button moves Flow to the feedback screen.
 */
package com.seldavel.audioguide.orava.ui.thankyou;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.seldavel.audioguide.orava.R;
import com.seldavel.audioguide.orava.ui.actionbar.ActionBarConfig;
import com.seldavel.audioguide.orava.ui.actionbar.ActionBarPresenter;
import com.seldavel.audioguide.orava.ui.feedback.FeedbackScreen;

import flow.Flow;

import javax.inject.Inject;

import mortar.Mortar;

public class ThankYouView extends LinearLayout {

    @Inject Flow flow;

    @Inject ActionBarPresenter actionBar;

    public ThankYouView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Fills flow and actionBar from the Mortar scope of the context; this must run before
        // onFinishInflate, because setupActionBar uses actionBar.
        Mortar.inject(context, this);
    }

    @Override protected void onFinishInflate() {
        super.onFinishInflate();
        // Runs here and not in the constructor because the rate button exists only after the
        // layout's children are inflated.
        ButterKnife.inject(this, this);

        setupActionBar();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();

    }

    // Bound to R.id.rate by ThankYouView$$ViewInjector
    void sendFeedback() {
        flow.replaceTo(new FeedbackScreen());
    }

    private void setupActionBar() {
        actionBar.setConfig(ActionBarConfig.builder()
                .title(getContext().getString(R.string.app_name))
                .enableUp()
                .build());
    }

}
