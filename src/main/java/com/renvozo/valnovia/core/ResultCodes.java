/*
 * Exposes five int result codes, which get the values 1 to 5 once, when the class is first
 * initialized.
 */
package com.renvozo.valnovia.core;

import com.renvozo.library.appcia.anr.AnrTracer;
public class ResultCodes {

    /**
     * The fields are not final, so they are not compile-time constants: they cannot be switch case
     * labels, and any code may reassign them.
     */
    public static int CODE_ONE;
    public static int CODE_TWO;
    public static int CODE_THREE;
    public static int CODE_FOUR;
    public static int CODE_FIVE;

    static {
        AnrTracer.enter(51558);
        CODE_ONE = 1;
        CODE_TWO = 2;
        CODE_THREE = 3;
        CODE_FOUR = 4;
        CODE_FIVE = 5;
        AnrTracer.exit(51558);
    }
}
