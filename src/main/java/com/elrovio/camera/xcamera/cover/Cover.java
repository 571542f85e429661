package com.elrovio.camera.xcamera.cover;

import android.graphics.Rect;

import androidx.annotation.NonNull;

/**
 * A layer of the camera screen: besides the group's events it follows the screen's rotation
 * (the angle its views turn to, and the animation's fraction) and the camera's viewport.
 */
public interface Cover extends CoverGroupListener {

    void onOrientationUpdate(float rotation, float fraction);

    void onCoverSizeChange(@NonNull Rect fullRect, @NonNull Rect cameraViewPort);

    void onCameraViewPortChange(@NonNull Rect cameraViewPort, float fraction);
}
