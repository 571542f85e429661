package com.elrovio.widget;

import android.view.View;

/**
 * Press feedback for a view: while pressed it is faded (alpha switch) and/or shrunk (zoom switch);
 * nothing happens while the press switch is off.
 */
public class PressStateHelper {
    private static final float PRESSED_ALPHA = 0.5f;

    private final View view;
    private boolean pressEnable = true;
    private boolean alphaEnable = true;
    private boolean zoomEnable;
    private boolean highLight;
    private float pressScale = 0.9f;

    public PressStateHelper(View view) {
        this.view = view;
    }

    public void setPressed(boolean pressed) {
        if (!pressEnable) {
            return;
        }
        if (alphaEnable) {
            view.setAlpha(pressed ? PRESSED_ALPHA : 1f);
        }
        if (zoomEnable) {
            float scale = pressed ? pressScale : 1f;
            view.animate().cancel();
            view.animate().scaleX(scale).scaleY(scale).setDuration(100).start();
        }
    }

    public boolean isPressEnable() {
        return pressEnable;
    }

    public void setPressEnable(boolean pressEnable) {
        this.pressEnable = pressEnable;
    }

    public boolean isZoomEnable() {
        return zoomEnable;
    }

    public void setZoomEnable(boolean zoomEnable) {
        this.zoomEnable = zoomEnable;
    }

    public void setAlphaEnable(boolean alphaEnable) {
        this.alphaEnable = alphaEnable;
    }

    public boolean isHighLight() {
        return highLight;
    }

    public void setHighLight(boolean highLight) {
        this.highLight = highLight;
    }

    /**
     * The scale a zooming view shrinks to while pressed.
     */
    public void setPressScale(float pressScale) {
        this.pressScale = pressScale;
    }
}
