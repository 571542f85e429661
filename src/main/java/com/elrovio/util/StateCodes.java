/*
 * Shared integer constants one, two and three, inherited by implementing classes.
 */
package com.elrovio.util;

public interface StateCodes {

    int ONE = 1;

    int TWO = 2;

    int THREE = 3;
}
