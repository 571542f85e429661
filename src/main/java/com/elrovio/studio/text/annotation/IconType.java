package com.elrovio.studio.text.annotation;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * The kind of an icon on the selected layer's frame (IconFontItem's type): the icon bar keeps one
 * icon of each kind.
 */
@IntDef({IconType.DELETE, IconType.COPY, IconType.ROTATE_SCALE})
@Retention(RetentionPolicy.SOURCE)
public @interface IconType {
    /** Takes the layer off the canvas. */
    int DELETE = 1;
    /** Puts a copy of the layer over it. */
    int COPY = 2;
    /** The handle whose drag turns and sizes the layer round its centre. */
    int ROTATE_SCALE = 3;
}
