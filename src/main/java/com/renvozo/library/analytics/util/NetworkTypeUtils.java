/*
 * Determines the mobile data network type, reporting NETWORK_TYPE_5G when an LTE connection also
 * shows an NR link. getNetworkType first asks for the type on the default data subscription
 * through a reflective getDataNetworkType call and falls back to the plain TelephonyManager query;
 * an LTE answer is passed to check5GNetworkType, which fetches a ServiceState and scans its text.
 * Both reflective calls go through the aroundInvoke of the aspect from ServiceLocator.aspectOf(),
 * using static join points created when the class loads and closures that call back into
 * invokeDataNetworkType or invokeServiceState.
 */
package com.renvozo.library.analytics.util;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.telephony.ServiceState;
import android.telephony.SubscriptionManager;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import androidx.annotation.RestrictTo;

import com.elrovio.beautyplus.aspect.ServiceLocator;
import com.renvozo.library.analytics.logging.AnalyticsLog;
import com.renvozo.library.appcia.anr.AnrTracer;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public final class NetworkTypeUtils {
    /**
     * Same value as TelephonyManager.NETWORK_TYPE_NR; returned in place of LTE when an NR link is
     * seen.
     */
    public static final int NETWORK_TYPE_5G = 20;
    private static JoinPoint.StaticPart dataNetworkTypePointcut;
    private static JoinPoint.StaticPart serviceStatePointcut;

    static {
        AnrTracer.enter(54931);
        // Runs at class load, so both static parts exist before any method here builds a join
        // point from them.
        initJoinPoints();
        AnrTracer.exit(54931);
    }

    /**
     * Creates the static join points of the two reflective Method.invoke calls that are advised.
     */
    private static void initJoinPoints() {
        AnrTracer.enter(54934);
        Factory factory = new Factory("NetworkFor5GUtil.java", NetworkTypeUtils.class);
        dataNetworkTypePointcut = factory.makeSJP("method-call",
                factory.makeMethodSig("181", "invoke", "java.lang.reflect.Method", "java.lang.Object:[Ljava.lang.Object;", "arg0:arg1",
                        "java.lang.IllegalAccessException:java.lang.IllegalArgumentException:java.lang.reflect.InvocationTargetException",
                        "java.lang.Object"), 51);
        serviceStatePointcut = factory.makeSJP("method-call",
                factory.makeMethodSig("181", "invoke", "java.lang.reflect.Method", "java.lang.Object:[Ljava.lang.Object;", "arg0:arg1",
                        "java.lang.IllegalAccessException:java.lang.IllegalArgumentException:java.lang.reflect.InvocationTargetException",
                        "java.lang.Object"), 94);
        AnrTracer.exit(54934);
    }

    @SuppressLint("MissingPermission")
    public static int getNetworkType(Context context, int net) {
        AnrTracer.enter(54927);
        long t = System.currentTimeMillis();
        TelephonyManager instance = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        // Without READ_PHONE_STATE the caller's own net value comes back unchanged and nothing is
        // queried.
        if (!SystemUtils2.hasPermission(context, Manifest.permission.READ_PHONE_STATE)) {
            AnrTracer.exit(54927);
            return net;
        }
        // 0 is TelephonyManager.NETWORK_TYPE_UNKNOWN and doubles as the sign that the reflective
        // path produced nothing.
        int reNet = 0;
        try {
            int dataSubId = getDefaultDataSubId();
            if (dataSubId != SubscriptionManager.INVALID_SUBSCRIPTION_ID) {
                try {
                    // getDataNetworkType(int) is looked up by reflection and made accessible to
                    // read the type for one subscription; any failure, including a missing method,
                    // is swallowed and leaves reNet at 0.
                    Method method = TelephonyManager.class.getDeclaredMethod("getDataNetworkType", int.class);
                    method.setAccessible(true);
                    Object[] args = new Object[]{dataSubId};
                    JoinPoint joinPoint = Factory.makeJP(NetworkTypeUtils.dataNetworkTypePointcut, (Object) null, method, instance, args);
                    // The closure carries method, target, args and join point in that order;
                    // aroundInvoke receives it linked to its join point, and its result is unboxed
                    // to int.
                    reNet = (Integer) ServiceLocator.aspectOf().aroundInvoke(new DataNetworkTypeInvoker(new Object[]{method, instance, args, joinPoint}).linkClosureAndJoinPoint(16));
                } catch (Throwable th) {
                }
                // A reflective result of 0 counts as a miss, so the public getNetworkType is tried
                // as well.
                if (reNet == 0) {
                    try {
                        reNet = instance.getNetworkType();
                    } catch (Throwable th) {
                    }
                }
            } else {
                // Without a valid default data subscription only the plain query is made.
                reNet = instance.getNetworkType();
            }
        } catch (Throwable th) {
            // network type stays unknown (0)
        }

        // Example: the reflective call returns 13 (LTE), check5GNetworkType finds
        // nrState=CONNECTED, and 20 is returned; any other type is returned as is.
        if (reNet == TelephonyManager.NETWORK_TYPE_LTE) {
            reNet = check5GNetworkType(context, reNet);
        }

        long endT = System.currentTimeMillis();
        AnalyticsLog.debug("", "getNetWorkType cost: " + (endT - t));

        AnrTracer.exit(54927);
        return reNet;
    }

    private static int getDefaultDataSubId() {
        AnrTracer.enter(54929);
        int dataSubId;
        // getDefaultDataSubscriptionId exists from API 24 (N); older versions report
        // INVALID_SUBSCRIPTION_ID so callers skip the per-subscription path.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            dataSubId = SubscriptionManager.getDefaultDataSubscriptionId();
        } else {
            dataSubId = SubscriptionManager.INVALID_SUBSCRIPTION_ID;
        }

        AnrTracer.exit(54929);
        return dataSubId;
    }

    /**
     * Target of the advised getDataNetworkType invocation.
     */
    static final Object invokeDataNetworkType(Method method, Object target, Object[] args, JoinPoint joinPoint)
            throws IllegalAccessException, InvocationTargetException {
        AnrTracer.enter(54932);
        // Reached through DataNetworkTypeInvoker.run; reflection exceptions are thrown on to the
        // caller rather than handled here.
        Object result = method.invoke(target, args);
        AnrTracer.exit(54932);
        return result;
    }

    /**
     * Target of the advised getServiceStateForSubscriber invocation.
     */
    static final Object invokeServiceState(Method method, Object target, Object[] args, JoinPoint joinPoint)
            throws IllegalAccessException, InvocationTargetException {
        AnrTracer.enter(54933);
        // Reached through ServiceStateInvoker.run; check5GNetworkType casts the result to
        // ServiceState.
        Object result = method.invoke(target, args);
        AnrTracer.exit(54933);
        return result;
    }

    /**
     * Check support 5g.
     *
     * @param context context
     * @param netType check network type.  Check 5g support( network type equals {@link TelephonyManager#NETWORK_TYPE_LTE} ) if device API level >= 29.
     * @return net type or {@link #NETWORK_TYPE_5G}
     */
    @SuppressLint("MissingPermission")
    private static int check5GNetworkType(Context context, int netType) {
        AnrTracer.enter(54928);
        int result = netType;
        // Needs both API 29 (Q) and READ_PHONE_STATE; otherwise netType comes back unchanged.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            if (SystemUtils2.hasPermission(context, Manifest.permission.READ_PHONE_STATE)) {
                try {
                    TelephonyManager instance = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
                    ServiceState state = null;
                    int dataSubId = getDefaultDataSubId();
                    if (dataSubId != SubscriptionManager.INVALID_SUBSCRIPTION_ID) {
                        try {
                            // The per-subscription ServiceState is read through reflection on
                            // getServiceStateForSubscriber; any failure, or an invalid
                            // subscription id, leaves state null.
                            Method method = TelephonyManager.class.getDeclaredMethod("getServiceStateForSubscriber", int.class);
                            method.setAccessible(true);
                            Object[] args = new Object[]{dataSubId};
                            JoinPoint joinPoint = Factory.makeJP(NetworkTypeUtils.serviceStatePointcut, (Object) null, method, instance, args);
                            state = (ServiceState) ServiceLocator.aspectOf().aroundInvoke(new ServiceStateInvoker(new Object[]{method, instance, args, joinPoint}).linkClosureAndJoinPoint(16));
                        } catch (Throwable th) {
                        }
                    }
                    // Falls back to the default ServiceState when the reflective path gave
                    // nothing.
                    if (state == null) {
                        state = instance.getServiceState();
                    }

                    boolean nrConnected;
                    // NR status is read from ServiceState's text form; a null state keeps netType.
                    if (state != null && (nrConnected = isNrConnected(state.toString()))) {
                        result = NETWORK_TYPE_5G;
                    }
                } catch (Throwable e) {
                    // Any failure keeps netType; the exception text is logged only when the log
                    // level is above 3, otherwise a fixed warning.
                    if (AnalyticsLog.getLevel() > 3) {
                        AnalyticsLog.debug("Network", e.toString());
                    } else {
                        AnalyticsLog.warn("Network", "get n type failure!");
                    }
                }
            }
        }
        AnrTracer.exit(54928);
        return result;
    }

    private static boolean isNrConnected(String state) {
        AnrTracer.enter(54930);
        // A plain substring match, so the field may appear anywhere in the text; empty text counts
        // as not connected.
        boolean connected = !TextUtils.isEmpty(state) && (state.contains("nrState=NOT_RESTRICTED") || state.contains("nrState=CONNECTED"));
        AnrTracer.exit(54930);
        return connected;
    }
}
