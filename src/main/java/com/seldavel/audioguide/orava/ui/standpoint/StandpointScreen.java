/*
 * Screen for one standpoint, laid out from the standpoint layout, whose Dagger module receives the
 * index holder and whose Up parent is the standpoints list.
 */
package com.seldavel.audioguide.orava.ui.standpoint;

import com.seldavel.audioguide.model.Showplace;
import com.seldavel.audioguide.orava.R;
import com.seldavel.audioguide.orava.ui.config.StandpointModule;
import com.seldavel.audioguide.orava.ui.mortarutils.Screen;
import com.seldavel.audioguide.orava.ui.standpoints.StandpointsScreen;

import flow.HasParent;
import flow.Layout;

@Layout(R.layout.standpoint)
public class StandpointScreen extends Screen implements HasParent<StandpointsScreen> {

    private CurrentStandpoint currentStandpoint;
    private Showplace showplace;

    public StandpointScreen(CurrentStandpoint currentStandpoint, Showplace showplace) {
        this.currentStandpoint = currentStandpoint;
        this.showplace = showplace;
    }

    @Override
    public Object getDaggerModule() {
        return new StandpointModule(currentStandpoint);
    }

    @Override
    public StandpointsScreen getParent() {
        // A new instance is enough, since screens of one class compare equal.
        return new StandpointsScreen();
    }

    public boolean isLastStandpoint() {
        // True for the final zero-based index, e.g. index 5 with 6 standpoints.
        return currentStandpoint.currentPosition == showplace.standpoints.size() - 1;
    }
}
