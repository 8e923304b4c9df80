package com.seldavel.audioguide.orava.ui.openinghours;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * Opening hours page of the info screen; InfoView loads its web view.
 */
public class OpeningHoursView extends LinearLayout {

    public OpeningHoursView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
