/*
 * Immutable snapshot of one page transition: store size and page state before and after, the page
 * key, its name, intent and event time.
 */
package com.renvozo.library.analytics.core.provider;

import androidx.annotation.Nullable;

import com.renvozo.library.appcia.anr.AnrTracer;

/**
 * 描述一次页面状态至整个 App 状态之间转化所需的基本参数
 */
class ActivityTaskParam {
    final String intent;
    final int prevSize;
    final int nowSize;
    final int prevState;
    final int hashCode;
    final int nowState;
    final long time;
    @Nullable
    final String name;

    public ActivityTaskParam(int prevSize, int nowSize, int prevState, int nowState, int hashCode, @Nullable String name, String intent, long time) {
        this.prevSize = prevSize;
        this.nowSize = nowSize;
        this.prevState = prevState;
        this.nowState = nowState;
        this.hashCode = hashCode;
        this.name = name;
        this.intent = intent;
        this.time = time;
    }

    /**
     * Prints only the page key, name and time; sizes, states and intent are left out, and a null
     * name prints as null.
     */
    @Override
    public String toString() {
        AnrTracer.enter(52089);
        final StringBuilder sb = new StringBuilder();
        sb.append("ActivityTaskParam{");
        sb.append("mHashCode=").append(hashCode);
        sb.append(", mName='").append(name).append('\'');
        sb.append(", mTime=").append(time);
        sb.append('}');
        String result = sb.toString();
        AnrTracer.exit(52089);
        return result;
    }
}
