/*
 * Annotation type holding bitness strings; the combined constant is "32,64".
 */
package com.renvozo.library.analytics;

public @interface BitnessType {
    String BITS_32 = "32";
    String BITS_64 = "64";
    String BITS_32_AND_64 = BITS_32 + "," + BITS_64;

}
