package com.renvozo.library.gid.base;

import android.content.Context;

import com.renvozo.library.appcia.anr.AnrTracer;

public final class ActivityTaskContract {
    private static final String CONTENT_URI_PATTERN = "content://%s/%s";

    /**
     * Action names are used as URI path segments through buildContentUri. ActivityTaskSender uses
     * create, destroy, start and stop.
     */
    public static final String ACTION_NOTIFY = "notify";
    public static final String ACTION_RETURN = "return";
    public static final String ACTION_CREATE = "create";
    public static final String ACTION_DESTROY = "destroy";
    public static final String ACTION_START = "start";
    public static final String ACTION_STOP = "stop";
    public static final String ACTION_CRASH = "crash";
    public static final String ACTION_SET_START_SOURCE = "setStartSource";
    public static final String ACTION_SET_AUTO_EVENT_PARAMS = "setAutoEventParams";

    /**
     * Filled by the first getProviderAuthority call. Every later call returns this value whatever
     * Context is passed.
     */
    private static String cachedAuthority;

    public static String getProviderAuthority(Context context) {
        AnrTracer.methodEnter(50175);
        String authority = cachedAuthority;
        if (authority != null) {
            AnrTracer.methodExit(50175);
            return authority;
        }
        // Example: package com.example.app yields the authority
        // com.example.app.gid.activityTaskProvider.
        String pkg = context.getPackageName();
        StringBuilder sb = new StringBuilder();
        sb.append(pkg);
        sb.append(".gid.activityTaskProvider");
        authority = sb.toString();
        cachedAuthority = authority;
        AnrTracer.methodExit(50175);
        return authority;
    }

    public static String buildContentUri(Context context, String uriPath) {
        AnrTracer.methodEnter(50176);
        String uri = String.format(ActivityTaskContract.CONTENT_URI_PATTERN, getProviderAuthority(context), uriPath);
        AnrTracer.methodExit(50176);
        return uri;
    }

    /* * * * * * * * * * * * * * * * * * * parameter keys * * * * * * * * * * * * * * * * * * * */

    public static final String KEY_PARAM_KEY = "key";
    public static final String KEY_TIME = "time";
    public static final String KEY_NAME = "name";

    public static final String KEY_START_SOURCE = "startSource";
    public static final String KEY_EVENT = "event";

    public static final int RESULT_DEFAULT = 0;
    public static final int RESULT_ERROR = -1;

    public static final int CODE_101 = 101;
    public static final int CODE_102 = 102;
    public static final int CODE_103 = 103;
    public static final int CODE_104 = 104;

    public static final int MODE_DEFAULT = 0;
    public static final int MODE_FIRST = 1;
    public static final int MODE_SECOND = 2;

    public static final String KEY_PREV_SIZE = "prevSize";
    public static final String KEY_NOW_SIZE = "nowSize";

    public static final String KEY_PREV_STATE = "prevState";
    public static final String KEY_NOW_STATE = "nowState";

    public static final String KEY_APP_CHANGED = "appChanged";
    public static final String KEY_SESSION_ID = "sessionId";

    public static final String KEY_SUMMARY = "summary";
    public static final String KEY_DETAIL = "detail";

    public static final String KEY_INTENT = "intent";

}
