/*
 * Binds the languages grid and routes its item clicks: the view with the grid id is stored in
 * grid, and a click listener passes each tapped position to LanguagesView.onItemSelected. reset
 * clears grid but leaves the listener on the view.
 */
package com.seldavel.audioguide.orava.ui.languages;

import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;

import butterknife.ButterKnife;

import com.seldavel.audioguide.orava.R;

public class LanguagesView$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.seldavel.audioguide.orava.ui.languages.LanguagesView target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.languages_grid, "field 'grid' and method 'onItemSelected'");
    target.grid = (AbsListView) view;
    ((AdapterView<?>) view).setOnItemClickListener(
      new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View itemView, int position, long id) {
          target.onItemSelected(position);
        }
      });
  }

  public static void reset(com.seldavel.audioguide.orava.ui.languages.LanguagesView target) {
    target.grid = null;
  }
}
