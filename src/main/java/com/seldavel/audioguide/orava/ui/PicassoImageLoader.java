/*
 * Loads images through Picasso and turns on its debug source indicators only in debug builds.
 */
package com.seldavel.audioguide.orava.ui;

import android.widget.ImageView;

import com.seldavel.audioguide.orava.BuildConfig;
import com.squareup.picasso.Picasso;

public class PicassoImageLoader implements ImageLoader {

    @Override
    public void load(String url, ImageView imageView) {
        // Picasso.with returns the shared instance for the view's context.
        Picasso picasso = Picasso.with(imageView.getContext());
        picasso.setIndicatorsEnabled(BuildConfig.DEBUG);
        picasso.load(url).into(imageView);
    }
}
