/*
 * Receives pointer down, move and up callbacks, each with coordinates and pointer id.
 */
package com.elrovio.camera.render;

public interface TouchListener{
    void onTouchDown(float x, float y, int pointerId);

    void onTouchMove2(float x, float y, int pointerId);

    void onTouchUp(float x, float y, int pointerId);
}
