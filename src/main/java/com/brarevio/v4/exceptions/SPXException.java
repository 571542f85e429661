/*
 * Base for SDK errors; every message gets the "SpotX: " prefix, defaulting to "Unknown error".
 */
package com.brarevio.v4.exceptions;

public class SPXException extends Exception {
	public SPXException() {
		this(null);
	}

	public SPXException(Throwable cause) {
		this("Unknown error", cause);
	}

	protected SPXException(String message, Throwable cause) {
		super("SpotX: "+message, cause);
	}
}
