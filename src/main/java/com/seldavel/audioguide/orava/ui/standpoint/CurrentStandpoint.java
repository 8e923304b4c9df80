/*
 * Mutable zero-based index into a showplace's standpoint list, changed in place.
 */
package com.seldavel.audioguide.orava.ui.standpoint;

public class CurrentStandpoint {
    public int currentPosition;
    public CurrentStandpoint(int position) {
        currentPosition = position;
    }
}
