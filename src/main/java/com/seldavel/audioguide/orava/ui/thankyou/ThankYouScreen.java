/*
 * Screen for the thank_you layout; Flow builds its view with ThankYouModule supplying
 * dependencies, and StandpointsScreen is returned as its parent screen, a new instance on each
 * call.
 */
package com.seldavel.audioguide.orava.ui.thankyou;

import com.seldavel.audioguide.orava.R;
import com.seldavel.audioguide.orava.ui.config.ThankYouModule;
import com.seldavel.audioguide.orava.ui.mortarutils.Screen;
import com.seldavel.audioguide.orava.ui.standpoints.StandpointsScreen;

import flow.HasParent;
import flow.Layout;

@Layout(R.layout.thank_you)
public class ThankYouScreen extends Screen implements HasParent<StandpointsScreen> {

    @Override public Object getDaggerModule() {
        return new ThankYouModule();
    }

    @Override public StandpointsScreen getParent() {
        return new StandpointsScreen();
    }

}
