/*
 * Describes one wake target by package, class, action, interval and method, with SERVICE and
 * ACTIVITY as the named method values. clearExceptionTask filters a list by method.
 */
package com.renvozo.pushkit.sdk.info;

import com.renvozo.library.appcia.anr.AnrTracer;

import java.util.LinkedList;
import java.util.List;

public class WakeBean {

    public static final int SERVICE = 1;
    public static final int ACTIVITY = 2;

    public long interval;
    public String pkg;
    public String clazz;
    public int method;
    public String action;
    public int min_version;

    public static List<WakeBean> clearExceptionTask(List<WakeBean> listOrigin, int method) {
        AnrTracer.enter(47635);
        // Always returns a new list, never null, and leaves listOrigin unchanged. For methods [1,
        // 2, 1] and method 1, only the middle bean is kept. A null element would throw.
        List<WakeBean> listNormal = new LinkedList<>();
        if (listOrigin == null || listOrigin.size() == 0) {
            AnrTracer.exit(47635);
            return listNormal;
        }
        for (WakeBean exceptionBean : listOrigin) {
            if (exceptionBean.method != method) {
                listNormal.add(exceptionBean);
            }
        }
        AnrTracer.exit(47635);
        return listNormal;
    }
}
