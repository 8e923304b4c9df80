/*
 * Root screen whose scope name is given by the caller and whose Dagger module passes the activity
 * restarter into the root scope.
 */
package com.seldavel.audioguide.orava.ui.root;

import com.seldavel.audioguide.orava.ActivityRestarter;
import com.seldavel.audioguide.orava.ui.config.UiRootModule;
import com.seldavel.audioguide.orava.ui.mortarutils.ActivityScreen;

public class UiRoot extends ActivityScreen {

    private ActivityRestarter restarter;

    public UiRoot(ActivityRestarter restarter, String scopeName) {
        super(scopeName);
        this.restarter = restarter;
    }

    @Override
    public Object getDaggerModule() {
        return new UiRootModule(restarter);
    }
}
