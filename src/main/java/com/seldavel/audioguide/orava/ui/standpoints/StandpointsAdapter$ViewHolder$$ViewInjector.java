/*
 * Binds a standpoint row's name and number labels, its progress bar and its embedded item view to
 * a holder's fields, throwing if any id is absent, and nulls all four on reset.
 */
package com.seldavel.audioguide.orava.ui.standpoints;

import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.seldavel.audioguide.orava.R;

/**
 * A tool to assist Butter Knife with injecting views into fields.
 */
public class StandpointsAdapter$ViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final StandpointsAdapter.ViewHolder target, Object source) {
    target.name = (TextView) finder.findRequiredView(source, R.id.name, "field 'name'");
    target.number = (TextView) finder.findRequiredView(source, R.id.standpoint_number, "field 'number'");
    // R.id.progress is also the id the embedded item view binds its own spinner to, so this field
    // and that spinner may refer to the same bar.
    target.percentage = (ProgressBar) finder.findRequiredView(source, R.id.progress, "field 'percentage'");
    target.standpoint = (StandpointListItemView) finder.findRequiredView(source, R.id.standpoint, "field 'standpoint'");
  }

  public static void reset(StandpointsAdapter.ViewHolder target) {
    target.name = null;
    target.number = null;
    target.percentage = null;
    target.standpoint = null;
  }
}
