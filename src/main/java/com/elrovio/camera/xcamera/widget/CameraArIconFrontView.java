package com.elrovio.camera.xcamera.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.elrovio.widget.IconFrontView;

/**
 * AR entry icon of the camera capture cover (iv_ar_enter), an icon-font view.
 */
public class CameraArIconFrontView extends IconFrontView {

    public CameraArIconFrontView(Context context) {
        super(context);
    }

    public CameraArIconFrontView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
