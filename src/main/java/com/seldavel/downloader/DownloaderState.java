/*
 * Wraps one State value pushed through Downloader's state stream.
 */
package com.seldavel.downloader;

public class DownloaderState {

    public enum State {RUNNING, NOT_RUNNING, FINISHED, ERROR }

    public State state;

    public DownloaderState(State state) {
        this.state = state;
    }
}
