package com.elrovio.studio.doodle.shop;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The colour picker beside the sticker and doodle panels: it slides in from the side over the
 * canvas while a colour is being picked, and hides again when the panel leaves it.
 */
public class ColorPickerComponent extends FrameLayout {

    public ColorPickerComponent(Context context) {
        this(context, null);
    }

    public ColorPickerComponent(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Takes the picker off the screen. */
    public void hide() {
        setVisibility(GONE);
    }
}
