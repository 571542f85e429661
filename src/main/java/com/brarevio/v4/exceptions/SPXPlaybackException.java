/*
 * Playback error that keeps the raw description in a field while the message gets both prefixes,
 * e.g. desc "x" gives "SpotX: Playback error: x".
 */
package com.brarevio.v4.exceptions;

public class SPXPlaybackException extends SPXException {
	public final String description;

	public SPXPlaybackException(String desc) {
		this(desc, null);
	}

	public SPXPlaybackException(String desc, Throwable cause) {
		super("Playback error: "+desc, cause);
		this.description = desc;
	}
}
