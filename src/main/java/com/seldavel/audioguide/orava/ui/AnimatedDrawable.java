/*
 * Paints its whole bounds as one rectangle whose colour follows a value. setValue maps 0 to 1 onto
 * the alpha of a fixed RGB colour and requests a redraw.
 */
package com.seldavel.audioguide.orava.ui;

import android.animation.ArgbEvaluator;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

public class AnimatedDrawable extends Drawable {

    /**
     * Alpha is zero, so draw paints nothing visible until setValue is first called.
     */
    private int TRANSPARENT = 0x00FFFFFF;

    private Paint paint;
    private ArgbEvaluator evaluator;

    private int mCurrentColor = TRANSPARENT;

    public AnimatedDrawable() {
        paint = new Paint();
        evaluator = new ArgbEvaluator();
    }

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();
        paint.setColor(mCurrentColor);
        canvas.drawRect(bounds, paint);
    }

    @Override
    public void setAlpha(int i) {
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

    public void setValue(Float value) {
        // Values above 1 clamp to full alpha, and 0.5 gives (int) 127.5, which is alpha 127.
        mCurrentColor = Color.argb((int) (255 * Math.min(value, 1)), 115, 13, 23);
        invalidateSelf();
    }
}
