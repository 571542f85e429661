/*
 * Declares a frame source that reports whether it is available and gives its name.
 */
package com.renvozo.library.detector;

public interface FrameSource {

    boolean isAvailable();

    String getSourceName();
}
