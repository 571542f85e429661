/*
 * An UnknownHostException subtype whose only state is the caller-supplied message.
 */
package com.renvozo.hubble.exception;

import java.net.UnknownHostException;

public class MissingNetPermissionException extends UnknownHostException {

	public MissingNetPermissionException(String message) {
		super(message);
	}
}
