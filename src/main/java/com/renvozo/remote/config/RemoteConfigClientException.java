package com.renvozo.remote.config;

/**
 * A fetch that failed on this side: no connection, or an answer that could not be read.
 */
public class RemoteConfigClientException extends RemoteConfigException {

    public RemoteConfigClientException(String message) {
        super(message);
    }

    public RemoteConfigClientException(String message, Throwable cause) {
        super(message, cause);
    }
}
