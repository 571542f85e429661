/*
 * Marker type that adds nothing to Runnable.
 */
package com.renvozo.library.camera.basecamera.v2.capture2;

public interface CaptureRunnable extends Runnable {
}
