package com.renvozo.library.analytics.util;

import android.os.Process;

import com.renvozo.library.analytics.sdk.db.EventContentProvider;

/**
 * Describes the state in which the SDK context was found missing: process, thread and whether
 * the event provider and its context holder exist yet.
 */
final class ErrorDetail {

    private ErrorDetail() {
    }

    static String build() {
        EventContentProvider provider = EventContentProvider.gInstance;
        StringBuilder sb = new StringBuilder(96);
        sb.append("pid=").append(Process.myPid());
        sb.append(", thread=").append(Thread.currentThread().getName());
        sb.append(", provider=").append(provider != null);
        sb.append(", holder=").append(provider != null && provider.teemoContextHolder != null);
        return sb.toString();
    }
}
