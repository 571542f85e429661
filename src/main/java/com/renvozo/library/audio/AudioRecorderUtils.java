/*
 * Holds a final class whose private constructor blocks creating instances.
 */
package com.renvozo.library.audio;

public final class AudioRecorderUtils {
    private AudioRecorderUtils() {
    }
}
