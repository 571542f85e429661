/*
 * A plain LinearLayout with no added behaviour; its constructors only pass through so the view can
 * be created in code or inflated from XML.
 */
package com.elrovio.camera.xcamera.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * Capture mode tab strip of the camera capture cover (cst).
 */
public class CameraModeTab extends LinearLayout {

    public CameraModeTab(Context context) {
        super(context);
    }

    public CameraModeTab(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CameraModeTab(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
