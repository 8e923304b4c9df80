/*
 * Scroll view that reports each scroll change to one optional listener, which callers set or clear
 * through setCallbacks.
 */
package com.seldavel.audioguide.orava.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * A ScrollView that calls its Callbacks on every scroll change.
 */
public class ObservableScrollView extends ScrollView {

    private Callbacks callbacks;

    public ObservableScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // With no listener set, scrolling just moves; the listener gets no offsets and has to read
        // them from the view itself.
        if (callbacks != null) {
            callbacks.onScrollChanged();
        }
    }

    public void setCallbacks(Callbacks callbacks) {
        this.callbacks = callbacks;
    }

    public interface Callbacks {
        void onScrollChanged();
    }
}
