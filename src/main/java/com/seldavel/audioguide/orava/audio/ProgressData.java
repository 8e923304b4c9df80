package com.seldavel.audioguide.orava.audio;

/**
 * Playback snapshot published by AudioService; totalLength and actual are milliseconds, except in
 * the closing snapshots, which use 100 and 0.
 */
public class ProgressData {
	public int totalLength;
	public int actual;
	public boolean paused;
	public String standpointName;

	public ProgressData(int totalLength, int actual, boolean paused, String standpointName) {
		this.totalLength = totalLength;
		this.actual = actual;
		this.paused = paused;
		this.standpointName = standpointName;
	}
}
