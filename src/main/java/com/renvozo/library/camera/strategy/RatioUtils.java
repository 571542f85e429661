/*
 * Judges two aspect ratios close when they differ by strictly less than 0.05.
 */
package com.renvozo.library.camera.strategy;

public class RatioUtils {
    public static boolean isRatioClose(float a, float b) {
        if (Math.abs(a - b) < 0.05f) {
            return true;
        } else {
            return false;
        }
    }
}
