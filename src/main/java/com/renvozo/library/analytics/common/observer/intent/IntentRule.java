/*
 * Describes one Intent matching rule as fixed fields plus a bit-flag word; isRequired tests
 * FLAG_REQUIRED, so flags 3 gives true and flags 2 gives false. Each IntentExtra is a key/value
 * pair, and its varargs constructor builds a PREFIX-marked key whose value joins several strings
 * with SEPARATOR.
 */
package com.renvozo.library.analytics.common.observer.intent;

import com.renvozo.library.analytics.util.StringUtil2;
import com.renvozo.library.appcia.anr.AnrTracer;

/**
 * Intent 信息的匹配规则。
 */
public class IntentRule {

    private static final String PREFIX = "$";
    private static final char SEPARATOR = 7;

    public static final int FLAG_NONE = 0;
    public static final int FLAG_REQUIRED = 1;

    public final int code;
    public final int level;
    public final long timestamp;
    public final String label;
    public final IntentExtra[] extras;
    public final int flags;

    public IntentRule(int code, int level, String label, long timestamp, int flags, IntentExtra... extras) {
        this.code = code;
        this.level = level;
        this.label = label;
        this.extras = extras;
        this.timestamp = timestamp;
        this.flags = flags;
    }

    public boolean isRequired() {
        AnrTracer.begin(54844);
        boolean required = (this.flags & FLAG_REQUIRED) == FLAG_REQUIRED;
        AnrTracer.end(54844);
        return required;
    }

    public static class IntentExtra {
        public final String key;
        public final String value;

        public IntentExtra(String key, String value) {
            this.key = key;
            this.value = value;
        }

        /**
         * Java picks the two-String constructor for exactly two String arguments, so this one is
         * reached with one argument, three or more, or an explicit String array; new
         * IntentExtra("k", "a", "b") gives key "$k".
         */
        public IntentExtra(String emptyValue, String... equals) {
            this.key = PREFIX + emptyValue;
            this.value = StringUtil2.joinChars(equals, SEPARATOR);
        }
    }
}
