/*
 * Describes the feedback screen for navigation: it names the feedback layout, returns a new
 * FeedbackModule for its dependencies, and returns a new standpoints screen as the parent that up
 * navigation goes to.
 */
package com.seldavel.audioguide.orava.ui.feedback;

import com.seldavel.audioguide.orava.R;
import com.seldavel.audioguide.orava.ui.config.FeedbackModule;
import com.seldavel.audioguide.orava.ui.mortarutils.Screen;
import com.seldavel.audioguide.orava.ui.standpoints.StandpointsScreen;

import flow.HasParent;
import flow.Layout;

@Layout(R.layout.feedback)
public class FeedbackScreen extends Screen implements HasParent<StandpointsScreen> {
    @Override
    public Object getDaggerModule() {
        return new FeedbackModule();
    }

    @Override
    public StandpointsScreen getParent() {
        return new StandpointsScreen();
    }

}
