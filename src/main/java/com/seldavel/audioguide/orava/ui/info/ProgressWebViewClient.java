/*
 * WebViewClient that hides the progress bar it was given as soon as a page finishes loading;
 * nothing here makes the bar visible again.
 */
package com.seldavel.audioguide.orava.ui.info;

import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

public class ProgressWebViewClient extends WebViewClient {
	
	private ProgressBar progressBar;

	ProgressWebViewClient(ProgressBar progressBar) {
		this.progressBar = progressBar;
	}
	
	@Override
	public void onPageFinished(WebView view, String url) {
		super.onPageFinished(view, url);
		progressBar.setVisibility(View.GONE);
	}
}
