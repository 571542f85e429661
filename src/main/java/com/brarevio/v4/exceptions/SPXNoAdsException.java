/*
 * Fixed "No ads available" error, mapped to failure code 3 by the interstitial adapter.
 */
package com.brarevio.v4.exceptions;

public class SPXNoAdsException extends SPXException {
	public SPXNoAdsException() {
		this(null);
	}

	public SPXNoAdsException(Throwable cause) {
		super("No ads available", cause);
	}
}
