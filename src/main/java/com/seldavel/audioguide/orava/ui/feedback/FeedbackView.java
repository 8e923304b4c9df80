/*
 * Collects three ratings and a free text note and sends them as an email through the system
 * chooser. Injection happens in the constructor, and views are bound in onFinishInflate, where
 * every rating bar gets a listener that keeps its value at one or above. The send action in the
 * action bar calls sendFeedback, which builds the message from the current widget values and then
 * goes back with Flow. The keyboard opened for the note field is hidden when the view detaches.
 */
package com.seldavel.audioguide.orava.ui.feedback;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.seldavel.audioguide.orava.R;
import com.seldavel.audioguide.orava.ui.actionbar.ActionBarActions;
import com.seldavel.audioguide.orava.ui.actionbar.ActionBarConfig;
import com.seldavel.audioguide.orava.ui.actionbar.ActionBarPresenter;

import flow.Flow;

import javax.inject.Inject;

import mortar.Mortar;

public class FeedbackView extends LinearLayout {

    RatingBar ratingServices;
    RatingBar ratingExpositions;
    RatingBar ratingGuide;
    EditText note;

    /**
     * Keeps each rating at one or above. A drag to 0 or 0.5 is reset to 1.0. That setRating call
     * fires the listener again with 1.0, which fails the test, so there is no loop.
     */
    private RatingBar.OnRatingBarChangeListener ratingListener = (ratingBar, rating, fromUser) -> {
        if (rating < 1.0f) {
            ratingBar.setRating(1.0f);
        }
    };

    @Inject Flow flow;
    @Inject ActionBarPresenter actionBar;

    public FeedbackView(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (!isInEditMode()) {
            Mortar.inject(context, this);
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Binding happens outside the edit mode check, so the later listener and typeface calls
        // also run in edit mode with non-null fields.
        ButterKnife.inject(this, this);
        if (!isInEditMode()) {
            setupActionBar();
        }
        ratingServices.setOnRatingBarChangeListener(ratingListener);
        ratingExpositions.setOnRatingBarChangeListener(ratingListener);
        ratingGuide.setOnRatingBarChangeListener(ratingListener);
        note.setTypeface(Typeface.create("sans-serif-light", Typeface.NORMAL));
    }

    public void sendFeedback(){

        Intent emailIntent = new Intent(android.content.Intent.ACTION_SEND);
        emailIntent.setType("message/rfc822");
        emailIntent.putExtra(android.content.Intent.EXTRA_EMAIL, new String[] { getContext().getString(R.string.mail_adress) });
        emailIntent.putExtra(Intent.EXTRA_CC, new String[]{ getContext().getString(R.string.cc_mail_adress)});
        emailIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, getContext().getString(R.string.mail_title));
        // Each rating is cast to int, which drops any fraction; a rating of 3.5 would read 3/5.
        // The note text follows after its label.
        emailIntent.putExtra(android.content.Intent.EXTRA_TEXT,   getContext().getString(R.string.services) + " " + (int) ratingServices.getRating() + "/5 \n" +
                                                                  getContext().getString(R.string.expositions)   + " " + (int) ratingExpositions.getRating() + "/5 \n" +
                                                                  getContext().getString(R.string.guide)   + " " + (int) ratingGuide.getRating() + "/5 \n" +
                                                                  getContext().getString(R.string.note)   + " " + note.getText());

        try {
            getContext().startActivity(Intent.createChooser(emailIntent, "Send mail..."));
        } catch (android.content.ActivityNotFoundException ex) {
            Toast.makeText(getContext(), "There are no email clients installed.", Toast.LENGTH_SHORT).show();
        }

        // goBack runs whether the chooser started or the toast was shown, so the screen closes in
        // both cases.
        flow.goBack();
    }

    private void setupActionBar() {
        // The double-brace block subclasses ActionBarActions so that its on method can map the
        // send item to sendFeedback while the object is being built.
        ActionBarActions menu = new ActionBarActions(R.menu.feedback) {{
            on(R.id.send, (item) -> FeedbackView.this.sendFeedback());
        }};

        ActionBarConfig config = ActionBarConfig.builder()
                .title(getContext().getString(R.string.feedback))
                .actions(menu)
                .enableUp()
                .build();
        actionBar.setConfig(config);
    }

    @Override
    protected void onDetachedFromWindow() {
        hideKeyboard();
        super.onDetachedFromWindow();
    }

    public void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // note supplies the window token, so this only works while the field is still attached to
        // a window.
        imm.hideSoftInputFromWindow(note.getWindowToken(), 0);
    }
}
