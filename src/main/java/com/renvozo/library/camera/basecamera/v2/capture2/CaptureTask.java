/*
 * Marker type that adds nothing to CaptureRunnable.
 */
package com.renvozo.library.camera.basecamera.v2.capture2;

public interface CaptureTask extends CaptureRunnable {
}
