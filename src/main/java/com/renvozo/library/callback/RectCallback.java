/*
 * Reports a changed rectangle, possibly null, for a frame's value holder, through a method marked
 * GL-thread-only.
 */
package com.renvozo.library.callback;

import android.graphics.RectF;

import androidx.annotation.Nullable;

import com.renvozo.library.lifecycle.ValueHolder;
import com.renvozo.library.render.core.annotation.GlThreadOnly;

public interface RectCallback {
    @GlThreadOnly
    void onRectChanged(ValueHolder frame, @Nullable RectF rectF);
}
