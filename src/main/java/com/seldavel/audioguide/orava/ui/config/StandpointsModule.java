/*
 * Lets StandpointsView and StandpointListItemView be field-injected from the bindings of the
 * parent UiRootModule graph.
 */
package com.seldavel.audioguide.orava.ui.config;

import com.seldavel.audioguide.orava.ui.standpoints.StandpointListItemView;
import com.seldavel.audioguide.orava.ui.standpoints.StandpointsView;

import dagger.Module;

@Module(
        injects = {
                StandpointsView.class,
                StandpointListItemView.class
        },
        addsTo = UiRootModule.class
)
public class StandpointsModule {
}
