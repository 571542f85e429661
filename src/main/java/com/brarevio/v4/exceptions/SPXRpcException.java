/*
 * RPC failure error with a fixed message and an optional cause.
 */
package com.brarevio.v4.exceptions;

public class SPXRpcException extends SPXException {
	public SPXRpcException() {
		this(null);
	}

	public SPXRpcException(Throwable cause) {
		super("RPC failure", cause);
	}
}
