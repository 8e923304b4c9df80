/*
 * Holds a path with an integer percentage, plus a package-private enum of inbox status values.
 */
package com.seldavel.audioguide.model;

public class AudioMetaData {

	public String path;
	public int percentage;

	enum InboxStatus {
		SUCCESS, BUSY, ERROR, NO_CONNECTION, SERVER_ERROR
	}

}
