/*
 * Binds the StandpointView's widget fields to views found by id in the given source, and wires
 * click listeners on the next, previous, placeholder, play and stop views to the view's own
 * methods. inject must run once the layout is inflated and before any bound field is used. reset
 * nulls every field inject assigned, so the view no longer holds those widgets. Each description
 * string names the field or method that asked for the id, so a missing required view can be
 * reported by name.
 */
package com.seldavel.audioguide.orava.ui.standpoint;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.seldavel.audioguide.orava.R;
import com.seldavel.audioguide.orava.ui.views.ObservableScrollView;

public class StandpointView$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.seldavel.audioguide.orava.ui.standpoint.StandpointView target, Object source) {
	  View view;
	  // Each lookup is cast to the field's declared type, so an id that points at a different
	  // widget class fails here with a ClassCastException.
	  target.progressBar = (SeekBar) finder.findRequiredView(source, R.id.progress_seek, "field 'progressBar'");
	  target.playImage = (ImageView) finder.findRequiredView(source, R.id.play_image, "field 'playImage'");
	  target.playTime = (TextView) finder.findRequiredView(source, R.id.played_time, "field 'playTime'");
	  target.remainingTime = (TextView) finder.findRequiredView(source, R.id.remaining_time, "field 'remainingTime'");
	  target.downloadingLock = finder.findRequiredView(source, R.id.downloading_lock, "field 'downloadingLock'");
	  target.downloadingText = (TextView) finder.findRequiredView(source, R.id.downloading_text, "field 'downloadingText'");
	  target.text = (TextView) finder.findRequiredView(source, R.id.standpoint_text, "field 'text'");
	  target.name = (TextView) finder.findRequiredView(source, R.id.name, "field 'name'");
	  target.downloadingProgress = (ProgressBar) finder.findRequiredView(source, R.id.progress, "field 'downloadingProgress'");
	  // A view that is both a field and a click target goes through the reusable local variable,
	  // so the listener can be set right after the field is assigned.
	  view = finder.findRequiredView(source, R.id.next, "field 'next' and method 'next'");
	  target.next = view;
	  // The anonymous listener captures target, which is why the parameter is final; each click
	  // just forwards to the view's next method.
	  view.setOnClickListener(
		new View.OnClickListener() {
		  @Override public void onClick(
		    android.view.View view) {
			target.next();
		  }
		});
	  view = finder.findRequiredView(source, R.id.previous, "field 'previous' and method 'previous'");
	  target.previous = view;
	  view.setOnClickListener(
		new View.OnClickListener() {
		  @Override public void onClick(
		    android.view.View view) {
			target.previous();
		  }
		});
	  target.scroll = (ObservableScrollView) finder.findRequiredView(source, R.id.scroll, "field 'scroll'");
	  target.image = (ImageView) finder.findRequiredView(source, R.id.image, "field 'image'");
	  // A click on the placeholder above the content calls image, which opens the image preview
	  // dialog.
	  view = finder.findRequiredView(source, R.id.placeholder, "field 'placeholder' and method 'image'");
	  target.placeholder = view;
	  view.setOnClickListener(
		new View.OnClickListener() {
		  @Override public void onClick(
		    android.view.View view) {
			target.image();
		  }
		});
	  target.sticky = finder.findRequiredView(source, R.id.sticky, "field 'sticky'");
	  target.title = finder.findRequiredView(source, R.id.title, "field 'title'");
	  target.colorMask = finder.findRequiredView(source, R.id.color_mask, "field 'colorMask'");
	  // play and stop are only click targets, so no field keeps a reference to them and reset has
	  // nothing to clear for them.
	  view = finder.findRequiredView(source, R.id.play, "method 'startPlayback'");
	  view.setOnClickListener(
		new View.OnClickListener() {
		  @Override public void onClick(
		    android.view.View view) {
			target.startPlayback();
		  }
		});
	  view = finder.findRequiredView(source, R.id.stop, "method 'stopPlayback'");
	  view.setOnClickListener(
		new View.OnClickListener() {
		  @Override public void onClick(
		    android.view.View view) {
			target.stopPlayback();
		  }
		});
  }

  /**
   * Clears the same seventeen fields that inject set; the click listeners stay attached to the
   * views themselves.
   */
  public static void reset(StandpointView target) {
	  target.progressBar = null;
	  target.playImage = null;
	  target.playTime = null;
	  target.remainingTime = null;
	  target.downloadingLock = null;
	  target.downloadingText = null;
	  target.text = null;
	  target.name = null;
	  target.downloadingProgress = null;
	  target.next = null;
	  target.previous = null;
	  target.scroll = null;
	  target.image = null;
	  target.placeholder = null;
	  target.sticky = null;
	  target.title = null;
	  target.colorMask = null;
  }
}
