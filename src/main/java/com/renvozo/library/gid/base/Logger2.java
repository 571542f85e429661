/*
 * Logging sink contract; priorities and the reported level range from Log.DEBUG to Log.ASSERT.
 */
package com.renvozo.library.gid.base;

import android.util.Log;

import androidx.annotation.IntRange;

public interface Logger2 {
    void log(@IntRange(from = Log.DEBUG, to = Log.ASSERT) int priority, String tag, String msg);

    @IntRange(from = Log.DEBUG, to = Log.ASSERT)
    int getLevel();
}
