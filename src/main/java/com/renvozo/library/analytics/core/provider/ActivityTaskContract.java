/*
 * Builds the authority and URIs for the activity-task content provider, and defines the shared
 * operation names, status values, result and operation codes, and bundle keys. buildAuthority
 * derives the authority from the package name once and keeps it in a static cache. buildContentUri
 * formats that authority and a path into a content URI.
 */
package com.renvozo.library.analytics.core.provider;

import android.content.Context;

import com.renvozo.library.appcia.anr.AnrTracer;

/**
 * ContentProvider contract.
 */
public final class ActivityTaskContract {

    /**
     * Filled by the first buildAuthority call and returned by every later call, whatever Context
     * is passed then.
     */
    private static String cachedAuthority;
    /**
     * 用于记录 内容提供器 的 uri 格式
     */
    private static final String CONTENT_URI_FORMAT = "content://%s/%s";

    /**
     * On a cache hit it returns right away, so the Context is only read on the first call; for
     * package "a.b" the result is "a.b.analytics.activityTaskProvider".
     */
    static String buildAuthority(Context context) {
        AnrTracer.enter(52424);
        String authority = cachedAuthority;
        if (authority != null) {
            AnrTracer.exit(52424);
            return authority;
        }
		String pkgName = context.getPackageName();
		StringBuilder sb = new StringBuilder();
		sb.append(pkgName);
		sb.append(".analytics.activityTaskProvider");
        authority = sb.toString();
        // Caching here is what lets later calls skip the package lookup.
        cachedAuthority = authority;
        AnrTracer.exit(52424);
        return authority;
    }

    public static String buildContentUri(Context context, String path) {
        AnrTracer.enter(52425);
        String uri = String.format(CONTENT_URI_FORMAT, buildAuthority(context), path);
        AnrTracer.exit(52425);
        return uri;
    }

    /**
     * Operation names, kept as plain strings so they can serve as the path argument of
     * buildContentUri.
     */
    public static final String NOTIFY = "notify";
    public static final String RETURN = "return";
    public static final String CREATE = "create";
    public static final String DESTROY = "destroy";
    public static final String START = "start";
    public static final String STOP = "stop";

    public static final String CRASH = "crash";
    public static final String SET_START_SOURCE = "setStartSource";
    public static final String SET_AUTO_EVENT_PARAMS = "setAutoEventParams";

    /**
     * Status values 0 to 2, distinct from the result codes below.
     */
    public static final int STATUS_INIT = 0;
    public static final int STATUS_ACTIVE = 1;
    public static final int STATUS_PAUSED = 2;

    public static final int RESULT_OK = 0;
    public static final int RESULT_ERROR = -1;

    /**
     * Lifecycle codes 101 to 104, kept apart from the 0 and -1 result values.
     */
    public static final int CODE_CREATE = 101;
    public static final int CODE_START = 102;
    public static final int CODE_STOP = 103;
    public static final int CODE_DESTROY = 104;

    /**
     * Keys for values exchanged with the provider.
     */
    public static final String KEY = "key";
    public static final String TIME = "time";
    public static final String NAME = "name";

    public static final String INTENT = "intent";
    public static final String START_SOURCE = "startSource";

    public static final String EVENT = "event";

    public static final String APP_CHANGED = "appChanged";
    public static final String SESSION_ID = "sessionId";

    public static final String SUMMARY = "summary";
    public static final String DETAIL = "detail";
    public static final String PREV_SIZE = "prevSize";
    public static final String NOW_SIZE = "nowSize";
    public static final String PREV_STATE = "prevState";
    public static final String NOW_STATE = "nowState";
}
