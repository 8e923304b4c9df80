/*
 * Binds the standpoint list and the action bar background to the view's fields and wires list taps
 * to the view's onItemSelected, passing the raw adapter position. reset clears both fields but
 * leaves the click listener attached to the list.
 */
package com.seldavel.audioguide.orava.ui.standpoints;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.seldavel.audioguide.orava.R;

/**
 * A tool to assist Butter Knife with injecting views into fields.
 */
public class StandpointsView$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final StandpointsView target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.standpoins, "field 'list' and method 'onItemSelected'");
    target.list = (ListView) view;
    ((AdapterView<?>) view).setOnItemClickListener(
      new AdapterView.OnItemClickListener() {
        @Override public void onItemClick(
          AdapterView<?> parent,
          View itemView,
          int position,
          long id
        ) {
          // The position counts the header row, so the first standpoint arrives as 1 and the
          // presenter subtracts one.
          target.onItemSelected(position);
        }
      });
    target.actionbarBackground = finder.findRequiredView(source, R.id.actionbar_background, "field 'actionbarBackground'");
  }

  public static void reset(StandpointsView target) {
    target.list = null;
    target.actionbarBackground = null;
  }
}
