/*
 * Groups int constants under a source-retention annotation, so they work as compile-time values.
 * The compiler discards the annotation itself, so reflection cannot read it.
 */
package com.elrovio.camera.param;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface CameraParamValue {

    int VALUE_0 = 0;
    int VALUE_1 = 1;
    int VALUE_2 = 2;
    int VALUE_3 = 3;
    int VALUE_4 = 4;
    int VALUE_5 = 5;
    int VALUE_6 = 6;
    int VALUE_7 = 7;
    int VALUE_8 = 8;
    int VALUE_9 = 9;
    int VALUE_10 = 10;
    int VALUE_11 = 11;
    int VALUE_12 = 12;
    int VALUE_13 = 13;
    int VALUE_14 = 14;
    int VALUE_15 = 15;
    int VALUE_16 = 16;
    int VALUE_17 = 17;
    int VALUE_18 = 18;
    int VALUE_19 = 19;
    int VALUE_20 = 20;
    int VALUE_21 = 21;
    int VALUE_23 = 23;

    int VALUE_144 = 144;
    int VALUE_145 = 145;
    int VALUE_146 = 146;
    int VALUE_147 = 147;
    int VALUE_148 = 148;
    int VALUE_149 = 149;

    @Deprecated
    int VALUE_22 = 22;

    int VALUE_120 = 120;
    int VALUE_121 = 121;
    int VALUE_122 = 122;

    int VALUE_150 = 150;
    int VALUE_151 = 151;
    int VALUE_152 = 152;
    int VALUE_153 = 153;


}
