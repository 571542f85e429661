/*
 * unsetValue is an int; the other three are long values.
 */
package com.elrovio.beautyplus.constant;

/**
 * Negative sentinel status values.
 */
public interface StatusCodes {
    int unsetValue = -1;
    long staleValue = -2L;
    long failedValue = -3L;
    long cancelledValue = -6L;
}
