/*
 * Binds the three rating bars and the note field of the feedback layout to FeedbackView's fields
 * by id. Each lookup fails with the quoted field name if the id is missing.
 */
package com.seldavel.audioguide.orava.ui.feedback;

import android.view.View;
import android.widget.EditText;
import android.widget.RatingBar;

import butterknife.ButterKnife;

import com.seldavel.audioguide.orava.R;

public class FeedbackView$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, FeedbackView target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rating_services, "field 'ratingServices'");
    target.ratingServices = (RatingBar) view;
    view = finder.findRequiredView(source, R.id.rating_expositions, "field 'ratingExpositions'");
    target.ratingExpositions = (RatingBar) view;
    view = finder.findRequiredView(source, R.id.rating_guide, "field 'ratingGuide'");
    target.ratingGuide = (RatingBar) view;
    view = finder.findRequiredView(source, R.id.note, "field 'note'");
    target.note = (EditText) view;
  }

  /**
   * Clears all four view fields so the view no longer holds its widgets after it is unbound.
   */
  public static void reset(FeedbackView target) {
    target.ratingServices = null;
    target.ratingExpositions = null;
    target.ratingGuide = null;
    target.note = null;
  }
}
