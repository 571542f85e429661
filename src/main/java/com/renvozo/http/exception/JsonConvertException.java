/*
 * Checked exception that carries only a message, with no code or cause.
 */
package com.renvozo.http.exception;

public class JsonConvertException extends Exception {

    public JsonConvertException(String errorMessage) {
        super(errorMessage);
    }
}
