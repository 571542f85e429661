/*
 * Error for an unresponsive player, defaulting to "Player not responding"; message and cause pass
 * to the prefixing base.
 */
package com.brarevio.v4.exceptions;

public class SPXHeartbeatException extends SPXException {
	public SPXHeartbeatException() {
		this("Player not responding");
	}

	public SPXHeartbeatException(String message) {
		super(message, null);
	}

	public SPXHeartbeatException(String message, Throwable cause) {
		super(message, cause);
	}
}
