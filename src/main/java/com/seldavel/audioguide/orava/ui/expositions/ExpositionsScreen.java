/*
 * Describes the expositions screen for navigation: it names the expositions layout, returns a new
 * ExpositionsModule for its dependencies, and returns a new standpoints screen as the parent
 * reached by up navigation.
 */
package com.seldavel.audioguide.orava.ui.expositions;

import com.seldavel.audioguide.orava.R;
import com.seldavel.audioguide.orava.ui.config.ExpositionsModule;
import com.seldavel.audioguide.orava.ui.mortarutils.Screen;
import com.seldavel.audioguide.orava.ui.standpoints.StandpointsScreen;

import flow.HasParent;
import flow.Layout;

@Layout(R.layout.expositions)
public class ExpositionsScreen extends Screen implements HasParent<StandpointsScreen> {

    @Override
    public Object getDaggerModule() {
        return new ExpositionsModule();
    }

    @Override
    public StandpointsScreen getParent() {
        return new StandpointsScreen();
    }

}
