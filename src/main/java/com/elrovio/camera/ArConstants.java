/*
 * Holds three integer constants; TYPE_A and TYPE_C share the value 1.
 */
package com.elrovio.camera;

public class ArConstants {
    public static final int TYPE_A = 1;

    public static final int TYPE_B = 2;

    public static final int TYPE_C = 1;
}
