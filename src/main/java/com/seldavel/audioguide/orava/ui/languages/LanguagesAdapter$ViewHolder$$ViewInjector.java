/*
 * Binds a language row holder's flag image and name text to the views with those ids in the given
 * source, failing when a view is missing; reset sets both holder fields back to null.
 */
package com.seldavel.audioguide.orava.ui.languages;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.seldavel.audioguide.orava.R;

public class LanguagesAdapter$ViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.seldavel.audioguide.orava.ui.languages.LanguagesAdapter.ViewHolder target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.flag, "field 'flag'");
    target.flag = (ImageView) view;
    view = finder.findRequiredView(source, R.id.name, "field 'name'");
    target.name = (TextView) view;
  }

  public static void reset(com.seldavel.audioguide.orava.ui.languages.LanguagesAdapter.ViewHolder target) {
    target.flag = null;
    target.name = null;
  }
}
