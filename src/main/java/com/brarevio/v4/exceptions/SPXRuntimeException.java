/*
 * Controller error storing the raw description; desc "x" yields the message "SpotX: SDK controller
 * error: x", with an optional cause.
 */
package com.brarevio.v4.exceptions;

//error inside video sdk itself
public class SPXRuntimeException extends SPXException {
	public final String description;

	public SPXRuntimeException(String desc) {
		this(desc, null);
	}

	public SPXRuntimeException(String desc, Throwable cause) {
		super("SDK controller error: "+desc, cause);
		this.description = desc;
	}
}
