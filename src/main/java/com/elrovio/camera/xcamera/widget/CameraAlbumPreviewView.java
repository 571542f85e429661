/*
 * An AppCompatImageView with no behaviour of its own; its constructors only pass through, so it
 * can be created in code or inflated from layout XML, with or without a style attribute.
 */
package com.elrovio.camera.xcamera.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Album thumbnail button of the camera top bar (mIvAlbumNew).
 */
public class CameraAlbumPreviewView extends AppCompatImageView {

    public CameraAlbumPreviewView(Context context) {
        super(context);
    }

    public CameraAlbumPreviewView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CameraAlbumPreviewView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
