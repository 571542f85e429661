package com.renvozo.library.abtest.log;

import android.util.Log;

import androidx.annotation.IntRange;
import androidx.annotation.RestrictTo;

/**
 * Sink used by the library's logging; tags are passed without the prefix and messages arrive
 * already formatted.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY)
public interface Logger2 {

    /**
     * 打印日志
     *
     * @param priority int
     * @param tag      String 不带前缀的
     * @param msg      String 格式化好的
     */
    void write(@IntRange(from = Log.DEBUG, to = Log.ASSERT) int priority, String tag, String msg);

    /**
     * Minimum priority that is written; callers may compare against it before building a message.
     */
    @IntRange(from = Log.DEBUG, to = Log.ASSERT)
    int getLevel();

}
