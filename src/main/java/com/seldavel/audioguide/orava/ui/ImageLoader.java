/*
 * Abstraction for loading an image from a URL into an ImageView.
 */
package com.seldavel.audioguide.orava.ui;

import android.widget.ImageView;

public interface ImageLoader {
    void load(String url, ImageView imageView);
}
