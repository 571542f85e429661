package com.renvozo.remote.config;

/**
 * A remote config fetch that failed.
 */
public class RemoteConfigException extends Exception {

    public RemoteConfigException(String message) {
        super(message);
    }

    public RemoteConfigException(String message, Throwable cause) {
        super(message, cause);
    }
}
