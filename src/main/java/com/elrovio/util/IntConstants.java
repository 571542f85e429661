/*
 * Names the integers 0 through 3 as shared state constants.
 */
package com.elrovio.util;

public interface IntConstants {
    public final static int STATE_ZERO = 0;
    public final static int STATE_ONE = 1;
    public final static int STATE_TWO = 2;
    public final static int STATE_THREE = 3;


}
