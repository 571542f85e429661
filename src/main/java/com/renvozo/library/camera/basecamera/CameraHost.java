/*
 * Receives a camera event as two strings through a single method that is marked deprecated.
 */
package com.renvozo.library.camera.basecamera;

public interface CameraHost {
    @Deprecated
    void onCameraEvent(String str, String str2);
}
