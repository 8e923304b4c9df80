/*
 * Binds the progress bar and play icon of an inflated row to the view's fields, throwing if either
 * id is missing from the layout.
 */
package com.seldavel.audioguide.orava.ui.standpoints;

import android.widget.ImageView;
import android.widget.ProgressBar;

import butterknife.ButterKnife;

import com.seldavel.audioguide.orava.R;

/**
 * A tool to assist Butter Knife with injecting views into fields.
 */
public class StandpointListItemView$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final StandpointListItemView target, Object source) {
    target.progress = (ProgressBar) finder.findRequiredView(source, R.id.progress, "field 'progress'");
    target.play = (ImageView) finder.findRequiredView(source, R.id.play, "field 'play'");
  }

  /**
   * Clears both references so the view no longer holds its child views after unbinding.
   */
  public static void reset(StandpointListItemView target) {
    target.progress = null;
    target.play = null;
  }
}
