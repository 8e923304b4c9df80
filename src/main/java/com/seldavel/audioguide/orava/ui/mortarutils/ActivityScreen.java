package com.seldavel.audioguide.orava.ui.mortarutils;

/**
 * A version of Screen whose mortar scope name is supplied
 * by the caller instead of being derived from its class.
 */
public abstract class ActivityScreen extends Screen {

    /**
     * Returned as the mortar scope name, so the caller decides which scope this screen owns.
     */
    private String scopeName;

    public ActivityScreen(String scopeName) {
        this.scopeName = scopeName;
    }

    @Override
    public String getMortarScopeName() {
        return scopeName;
    }

    @Override
    public boolean equals(Object obj) {
        return obj.getClass().equals(this.getClass());
    }
}
