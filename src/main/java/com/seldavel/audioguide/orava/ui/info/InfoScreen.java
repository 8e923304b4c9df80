/*
 * Declares the info screen: the Layout annotation picks the layout to inflate, getDaggerModule
 * gives the screen's scope a new InfoModule, and getParent makes a fresh StandpointsScreen the
 * screen above it.
 */
package com.seldavel.audioguide.orava.ui.info;

import com.seldavel.audioguide.orava.R;
import com.seldavel.audioguide.orava.ui.config.InfoModule;
import com.seldavel.audioguide.orava.ui.mortarutils.Screen;
import com.seldavel.audioguide.orava.ui.standpoints.StandpointsScreen;

import flow.HasParent;
import flow.Layout;

@Layout(R.layout.info)
public class InfoScreen extends Screen implements HasParent<StandpointsScreen> {

    @Override
    public Object getDaggerModule() {
        return new InfoModule();
    }

    @Override
    public StandpointsScreen getParent() {
        return new StandpointsScreen();
    }

}
