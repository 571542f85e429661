/*
 * Decides whether enough time has passed since the last request to allow another one, with a
 * bypass for internal test mode when forced refresh is on.
 */
package com.renvozo.library.config;

import com.renvozo.library.appcia.anr.AnrTracer;
import com.renvozo.library.gid.base.BlueHoleLogger;
import com.renvozo.library.gid.base.GidContext;

public class RequestLimiter {

    private static final String TAG;

    static {
        AnrTracer.enter(50174);
        TAG = RequestLimiter.class.getSimpleName();
        AnrTracer.exit(50174);
    }

    public static boolean isRequestTimedOut(long last_request_time, int time_out) {
        AnrTracer.enter(50173);
        GidContext context = GidContext.getInstance();
        if (context != null && context.isInternalTest() && context.isForceRefresh()) {
            //内部测试模式并打开强制更新开关，不过滤更新
            AnrTracer.exit(50173);
            return true;
        }
        // Both times are in milliseconds. Example: last 1000, now 4000, time_out 5000 gives 3000 <
        // 5000, so the request is refused. A last_request_time of 0 passes any normal limit.
        if (System.currentTimeMillis() - last_request_time < time_out) {
            BlueHoleLogger.warn(TAG, "isRequestTimeOutOfLimit false, limit: " + time_out + ",time: " + System.currentTimeMillis());
            AnrTracer.exit(50173);
            return false;
        }
        AnrTracer.exit(50173);
        return true;
    }
}
