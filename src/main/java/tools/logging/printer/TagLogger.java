/*
 * Binds a logcat tag through tag(); print then logs each message at info level under that tag.
 */
package tools.logging.printer;

import android.util.Log;

/**
 * Prints to logcat under a tag: TagLogger.tag(tag).print(message).
 */
public class TagLogger {

    private final String tag;

    private TagLogger(String tag) {
        this.tag = tag;
    }

    public static TagLogger tag(String tag) {
        return new TagLogger(tag);
    }

    public void print(String message) {
        Log.i(tag, message);
    }
}
