/*
 * Declares the standpoints screen, inflated from the standpoints layout, with StandpointsModule
 * supplying the bindings for its scope.
 */
package com.seldavel.audioguide.orava.ui.standpoints;

import com.seldavel.audioguide.orava.R;
import com.seldavel.audioguide.orava.ui.config.StandpointsModule;
import com.seldavel.audioguide.orava.ui.mortarutils.Screen;

import flow.Layout;

@Layout(R.layout.standpoints)
public class StandpointsScreen extends Screen {

    @Override
    public Object getDaggerModule() {
        return new StandpointsModule();
    }
}
