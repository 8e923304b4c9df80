/*
 * Displays the expositions layout under an action bar titled from the info string with up
 * navigation enabled. The presenter is injected in the constructor and configured in
 * onFinishInflate, and both steps are skipped in edit mode. navigate opens walking directions in a
 * maps app for a pair of coordinates.
 */
package com.seldavel.audioguide.orava.ui.expositions;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.seldavel.audioguide.orava.R;
import com.seldavel.audioguide.orava.ui.actionbar.ActionBarConfig;
import com.seldavel.audioguide.orava.ui.actionbar.ActionBarPresenter;

import javax.inject.Inject;

import mortar.Mortar;

public class ExpositionsView extends LinearLayout {

    @Inject ActionBarPresenter actionBar;
    public ExpositionsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (!isInEditMode()) {
            Mortar.inject(context, this);
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        if (!isInEditMode()) {
            ButterKnife.inject(this, this);
            setupActionBar();
        }
    }

    private void navigate(String latitude, String longitude) {
        // The coordinates go into the daddr parameter as latitude,longitude; for example, 49.26
        // and 19.36 give daddr=49.26,19.36.
        String uri = "http://maps.google.com/maps?&daddr="+latitude+","+longitude+"&vpsrc=0&dirflg=w";
        Intent intent = new Intent(Intent.ACTION_VIEW).setData(Uri.parse(uri));
        // FLAG_ACTIVITY_NEW_TASK lets startActivity work even when getContext is not an Activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        getContext().startActivity(intent);
    }


    private void setupActionBar() {
        ActionBarConfig config = ActionBarConfig.builder()
                .title(getContext().getString(R.string.info))
                .enableUp()
                .build();
        actionBar.setConfig(config);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }
}
