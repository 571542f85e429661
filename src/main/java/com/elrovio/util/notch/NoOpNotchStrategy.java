/*
 * Fallback notch strategy that reports no cutout and a zero height for any window.
 */
package com.elrovio.util.notch;

import android.app.Activity;
import android.view.Window;

import com.renvozo.library.util.Debug.Debug;

public class NoOpNotchStrategy extends NotchStrategy {
    @Override
    public boolean hasCutout(Window window) {
        return false;
    }

    @Override
    public int getCutoutHeight(Window window) {
        return 0;
    }

    @Override
    public void adaptActivity(Activity activity) {
        // The activity is left untouched, and an error-level log entry is written under the "zrt"
        // tag.
        Debug.e("zrt", "不做处理。");
    }
}
