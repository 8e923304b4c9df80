/*
 * Describes the contacts screen for navigation: it names the contacts layout, returns a new
 * ContactsModule for its dependencies, and returns a new standpoints screen as the parent that up
 * navigation leads to.
 */
package com.seldavel.audioguide.orava.ui.contacts;

import com.seldavel.audioguide.orava.R;
import com.seldavel.audioguide.orava.ui.config.ContactsModule;
import com.seldavel.audioguide.orava.ui.mortarutils.Screen;
import com.seldavel.audioguide.orava.ui.standpoints.StandpointsScreen;

import flow.HasParent;
import flow.Layout;

@Layout(R.layout.contacts)
public class ContactsScreen extends Screen implements HasParent<StandpointsScreen> {
    @Override
    public Object getDaggerModule() {
        return new ContactsModule();
    }

    @Override
    public StandpointsScreen getParent() {
        return new StandpointsScreen();
    }
}
