/*
 * Missing-parameter error with fixed message; the interstitial adapter maps it to failure code 1.
 */
package com.brarevio.v4.exceptions;

public class SPXMissingParamException extends SPXException {
	public SPXMissingParamException() {
		this(null);
	}

	public SPXMissingParamException(Throwable cause) {
		super("Missing parameter", cause);
	}
}
