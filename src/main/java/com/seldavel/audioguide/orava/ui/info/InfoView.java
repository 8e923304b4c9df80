/*
 * Builds the info screen as a tabbed pager: four layouts become pages titled from string
 * resources, and the first three pages each load a web page into a WebView with a progress bar
 * that hides once loading ends. Injection happens in the constructor and field binding and pager
 * setup in onFinishInflate, and both are skipped in the layout editor.
 */
package com.seldavel.audioguide.orava.ui.info;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;

import com.seldavel.audioguide.orava.R;
import com.seldavel.audioguide.orava.ui.actionbar.ActionBarConfig;
import com.seldavel.audioguide.orava.ui.actionbar.ActionBarPresenter;
import com.google.android.material.tabs.TabLayout;

import javax.inject.Inject;

import mortar.Mortar;

/**
 * Displays info screen
 */
public class InfoView extends LinearLayout {
	@Inject
	ActionBarPresenter actionBar;
	ViewPager pager;
	TabLayout tabs;


	/**
	 * Page layouts indexed by pager position; they must stay in step with names, which sets the
	 * page count.
	 */
	private int[] views = {
			R.layout.opening_hours,
			R.layout.entrance_fee,
			R.layout.expositions,
			R.layout.contacts
	};
	/**
	 * Reading resources in a field initializer works because initializers run after the View
	 * constructor's super call has set the context.
	 */
	private String[] names = {
			getResources().getString(R.string.opening_hours),
			getResources().getString(R.string.entrance_fee),
			getResources().getString(R.string.expositions),
			getResources().getString(R.string.contacts)
	};
	/**
	 * Pages 0 to 2 use the address and the WebView id at the same index here and in webViews; the
	 * contacts page has no entry.
	 */
	private String[] urls = {
			"https://www.museum.example/expositions/castle/opening-hours/",
			"https://www.museum.example/expositions/castle/prices/",
			"https://www.museum.example/"
	};
	
	private int[] webViews = {
			R.id.opening_hours_webview,
			R.id.fees_webview,
			R.id.expositions_webview
	};

	public InfoView(Context context, AttributeSet attrs) {
		super(context, attrs);
		if (!isInEditMode()) Mortar.inject(context, this);
	}

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		if (isInEditMode()) return;

		ButterKnife.inject(this, this);

		setupActionBar();
		pager.setAdapter(new PagerAdapter() {
			@Override public int getCount() {
				return names.length;
			}

			@Override public Object instantiateItem(ViewGroup container, int position) {
				View view = LayoutInflater.from(getContext()).inflate(views[position], null);
				container.addView(view, 0);
				// Only positions 0 to 2 have an address and a WebView id; for example, position 3
				// (contacts) is inflated without loading anything, because urls and webViews each
				// hold three entries.
				if (position <= 2) {
					loadUrl(view.findViewById(webViews[position]), urls[position],
							view.findViewById(R.id.progressbar));
				}	
				
				return view;
			}

			@Override public void destroyItem(ViewGroup container, int position, Object object) {
				container.removeView((View) object);
			}

			@Override public CharSequence getPageTitle(int position) {
				return names[position];
			}

			@Override public boolean isViewFromObject(View view, Object o) {
				return view == o;
			}
		});
		// With a limit of 3 and four pages, every page stays alive, so each web page loads once
		// rather than again on swiping back.
		pager.setOffscreenPageLimit(3);
		tabs.setupWithViewPager(pager);
	}

	private void setupActionBar() {
		actionBar.setConfig(ActionBarConfig.builder()
				.title(getContext().getString(R.string.info))
				.enableUp()
				.build());
	}
	
	private void loadUrl(WebView webView, String url, ProgressBar progressBar) {
		try {
			webView.setWebViewClient(new ProgressWebViewClient(progressBar));
			webView.getSettings().setJavaScriptEnabled(true);
			webView.setWebChromeClient(new WebChromeClient());
			webView.loadUrl(url);
		} catch (Exception e) {
			Log.e("Failed", "" + e);
		}
	}

	@Override protected void onDetachedFromWindow() {
		super.onDetachedFromWindow();
	}
}
