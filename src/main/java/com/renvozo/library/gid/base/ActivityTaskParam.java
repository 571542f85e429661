/*
 * Immutable holder of four ints that TaskStrategy receives in its create, start, stop and destroy
 * callbacks. toString returns fixed text and shows none of the fields.
 */
package com.renvozo.library.gid.base;

import com.renvozo.library.appcia.anr.AnrTracer;

class ActivityTaskParam {
    final int sourceType;
    final int eventType;
    final int flags;
    final int priority;

    public ActivityTaskParam(int sourceType, int eventType, int flags, int priority) {
        this.sourceType = sourceType;
        this.eventType = eventType;
        this.flags = flags;
        this.priority = priority;
    }

    @Override
    public String toString() {
        AnrTracer.methodEnter(49993);
        AnrTracer.methodExit(49993);
        return "ActivityTaskParam{}";
    }
}
