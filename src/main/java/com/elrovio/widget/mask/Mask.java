package com.elrovio.widget.mask;

import android.content.Context;
import android.view.View;

/**
 * A state view (error, empty, ...) that a {@link MaskContainer} lays over its content.
 */
public abstract class Mask {

    public abstract View createView(Context context);
}
