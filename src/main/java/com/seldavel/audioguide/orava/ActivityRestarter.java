package com.seldavel.audioguide.orava;

/**
 * Lets screens request a restart without depending on MainActivity directly.
 */
public interface ActivityRestarter {
	/**
	 * Restarts the activity.
	 */
	void restart();
}
