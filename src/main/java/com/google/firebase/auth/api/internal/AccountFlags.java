/*
 * Reports whether phone and email are enabled, as boxed Booleans that may be null.
 */
package com.google.firebase.auth.api.internal;

public interface AccountFlags {
    Boolean isPhoneEnabled();

    Boolean isEmailEnabled();
}
