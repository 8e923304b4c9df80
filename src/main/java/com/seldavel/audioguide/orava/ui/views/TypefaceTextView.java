/*
 * TextView that takes its font from an asset path given in XML. Loaded Typefaces are kept in a
 * static map keyed by path and shared by every instance, so each view with the same path reuses
 * the cached font instead of reading the asset again.
 */
package com.seldavel.audioguide.orava.ui.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

import com.seldavel.audioguide.orava.R;

import java.util.HashMap;
import java.util.Map;

public class TypefaceTextView extends TextView {

    /**
     * Created lazily by the first constructor call and never cleared, so fonts stay cached for the
     * life of the process.
     */
    private static Map<String, Typeface> mTypefaces;

    public TypefaceTextView(Context context) {
        this(context, null);
    }

    public TypefaceTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TypefaceTextView(Context context, AttributeSet attrs, int i) {
        super(context, attrs, i);

        if (mTypefaces == null) {
            mTypefaces = new HashMap<>();
        }

        // The layout editor preview skips asset loading and keeps the default font.
        if (isInEditMode()) {
            return;
        }
        final TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.TypefaceTextView);
        if (array != null) {
            // Index 0 is the first attribute of the TypefaceTextView styleable; when it is absent
            // the path is null and the default font is kept.
            final String typefaceAssetPath = array.getString(0);

            Typeface typeface;
            if (typefaceAssetPath != null) {
                if (mTypefaces.containsKey(typefaceAssetPath)) {
                    typeface = mTypefaces.get(typefaceAssetPath);
                } else {
                    typeface = Typeface.createFromAsset(context.getAssets(), typefaceAssetPath);
                    mTypefaces.put(typefaceAssetPath, typeface);
                }
                setTypeface(typeface);
            }

            // Returns the TypedArray for reuse; it must not be read after this.
            array.recycle();
        }
    }

}
