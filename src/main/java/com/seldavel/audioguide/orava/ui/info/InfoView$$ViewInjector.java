/*
 * Binds InfoView's pager and tabs fields to the views with those ids in the given source.
 * findRequiredView fails when an id is missing, and a cast fails when a view has another type;
 * reset sets both fields back to null.
 */
package com.seldavel.audioguide.orava.ui.info;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;

import com.seldavel.audioguide.orava.R;
import com.google.android.material.tabs.TabLayout;

public class InfoView$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.seldavel.audioguide.orava.ui.info.InfoView target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.pager, "field 'pager'");
    target.pager = (ViewPager) view;
    view = finder.findRequiredView(source, R.id.tabs, "field 'tabs'");
    target.tabs = (TabLayout) view;
  }

  public static void reset(com.seldavel.audioguide.orava.ui.info.InfoView target) {
    target.pager = null;
    target.tabs = null;
  }
}
