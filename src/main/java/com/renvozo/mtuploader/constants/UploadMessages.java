/*
 * Holds fixed English messages for user cancellation, server disconnection and token request
 * failure; the token request message ends with a trailing space.
 */
package com.renvozo.mtuploader.constants;

public class UploadMessages {
    public static final String CLOSE_CANCELLED_MESSAGE = "close remote service cancelled by user!";
    public static final String DISCONNECTED_MESSAGE = "upload server was disconnected!";
    public static final String TOKEN_REQUEST_ERROR_MESSAGE = "exception to the request token from the server ";
    public static final String USER_CANCEL_MESSAGE = "user cancel upload";
}
