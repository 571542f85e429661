/*
 * Drives vendor push channel implementations through reflection. Each channel id maps to a class
 * named by a fixed prefix plus the id, which is loaded once and cached. Static methods such as
 * init, turnOnPush, turnOffPush, clearNotification, freshSelfWakeState and
 * requestNotificationPermission are looked up by name and invoked with a Context or a Bundle.
 * Errors from loading or invoking are caught and logged, so callers see a null class or a false
 * result rather than an exception. A lazy-init list, locked on the class object, holds channels
 * whose turn-on is deferred until releaseLazyInit removes them.
 */
package com.renvozo.pushkit;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.util.SparseArray;

import androidx.annotation.NonNull;

import com.renvozo.pushkit.sdk.MeituPush;
import com.renvozo.pushkit.sdk.info.PushChannel;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.LinkedList;
import java.util.List;

import org.aspectj.lang.JoinPoint;

public class PushChannelProxy {

    /**
     * Keyed by channel id. Only successful loads are stored, so a class that cannot be found is
     * retried with Class.forName on each lookup.
     */
    private SparseArray<Class> channelClassCache = new SparseArray<>();

    /**
     * Guarded by the PushChannelProxy.class lock, which every instance shares. The list can hold
     * the same channel more than once.
     */
    private List<PushChannel> lazyInitChannels = new LinkedList<>();

    /**
     * Returns null and logs instead of throwing when the class cannot be found or initialized.
     */
    public static Class loadPushChannelClass(String className) {
        try {
            return Class.forName(className);
        } catch (Exception e) {
            PushUtils.getLogger().error("loadPushChannelClass failed!" + e.getMessage());
        }
        return null;
    }

    /**
     * Both toggles take the channel class itself and call its public static turnOffPush or
     * turnOnPush with a Context argument. A null class, a missing method or an exception from the
     * call only produces a debug log.
     */
    public static void turnOffPush(@NonNull Class pushChannelClass) {
        if (pushChannelClass == null) {
            return;
        }

        try {
            Method method = pushChannelClass.getMethod("turnOffPush", Context.class);
            method.invoke(pushChannelClass, MeituPush.getContext());
        } catch (Exception e) {
            PushUtils.getLogger().debug("PushChannelProxy reflectTurnOffPush failed! " + pushChannelClass.getSimpleName(), e);
        }
    }

    public static void turnOnPush(@NonNull Class pushChannelClass) {
        if (pushChannelClass == null) {
            return;
        }

        try {
            Method method = pushChannelClass.getMethod("turnOnPush", Context.class);
            method.invoke(null, MeituPush.getContext());
        } catch (Exception e) {
            PushUtils.getLogger().debug("PushChannelProxy reflectTurnOnPush failed! " + pushChannelClass.getSimpleName(), e);
        }
    }

    public void clearNotification() {
        // Only Xiaomi and Meizu devices get a channel id here; the lowercase contains check
        // matches both "Xiaomi" and "XIAOMI". Any other manufacturer returns without doing
        // anything.
        int pushChannelId = PushChannel.NONE.getPushChannelId();
        String manufacturer = Build.MANUFACTURER.toLowerCase();
        if (manufacturer.contains("xiaomi")) {
            pushChannelId = PushChannel.XIAO_MI.getPushChannelId();
        } else if (manufacturer.contains("meizu")) {
            pushChannelId = PushChannel.MEI_ZU.getPushChannelId();
        }
        if (pushChannelId == PushChannel.NONE.getPushChannelId()) {
            return;
        }

        try {
            // If the channel class failed to load, getMethod runs on null, and the exception lands
            // in the catch block where it is logged.
            Method method = getChannelClass(pushChannelId).getMethod("clearNotification", Context.class);
            method.invoke(null, MeituPush.getContext());
        } catch (Exception e) {
            PushUtils.getLogger().error("reflectClearNotification failed!", e);
        }
    }

    //按渠道id加载对应的PushChannel实现类，并缓存
    public Class getChannelClass(int channelId) {
        // Accepts ids above NONE up to and including VIVO, except APNS; any other id gives null,
        // as does an id in range whose class cannot be loaded.
        if (channelId > PushChannel.NONE.getPushChannelId() && channelId <= PushChannel.VIVO.getPushChannelId()
                && channelId != PushChannel.APNS.getPushChannelId()) {
            Class channelClazz = channelClassCache.get(channelId);
            if (channelClazz == null) {
                // The class name is the fixed prefix plus the numeric id, e.g. id 2 loads
                // "com.renvozo.library.pushkit.PushChannel2".
                channelClazz = loadPushChannelClass("com.renvozo.library.pushkit.PushChannel" + channelId);
                if (channelClazz != null) {
                    channelClassCache.put(channelId, channelClazz);
                }
            }
            return channelClazz;
        } else {
            return null;
        }
    }

    /**
     * Calls the class's static init(Bundle); a null clazz throws inside the try and is logged
     * under the name "null".
     */
    public void initChannel(final Class clazz, final Bundle params) {
        try {
            Method method = clazz.getMethod("init", Bundle.class);
            method.invoke(null, params);
        } catch (Exception e) {
            PushUtils.getLogger().error("reflectInit failed! " + (clazz == null ? "null" : clazz.getSimpleName()), e);
        }
    }

    //初始化PushChannels
    public void initChannels(PushChannel[] channels) {
        boolean isDebug = PushConfigStore.getInstance().isDebug();
        // One Bundle carrying only the debug flag is passed to the init of each channel in this
        // call.
        Bundle params = new Bundle();
        params.putBoolean("debug", isDebug);
        for (PushChannel channel : channels) {
            if (channel == null) {
                continue;
            }

            int channelId = channel.getPushChannelId();
            Class clazz = getChannelClass(channelId);
            if (clazz != null) {
                PushUtils.getLogger().debug("start to init " + channelId);
                initChannel(clazz, params);
            } else {
                PushUtils.getLogger().debug("init failed " + channelId);
            }
        }
    }

    public void addLazyInitChannels(List<PushChannel> channels) {
        if (channels != null && channels.size() > 0) {
            // A null or empty list is ignored and duplicates are kept, which matters for
            // releaseLazyInit.
            synchronized (PushChannelProxy.class) {
                lazyInitChannels.addAll(channels);
            }
        }
    }

    /**
     * Same pattern as the toggles: calls the class's static freshSelfWakeState with a Context, and
     * any error is logged at debug level.
     */
    public void freshSelfWakeState(Class channelClass) {
        if (channelClass == null) {
            return;
        }

        try {
            Method method = channelClass.getMethod("freshSelfWakeState", Context.class);
            method.invoke(null, MeituPush.getContext());
        } catch (Exception e) {
            PushUtils.getLogger().debug("PushChannelProxy freshSelfWakeState failed! " + channelClass.getSimpleName(), e);
        }
    }

    public void releaseLazyInit(PushChannel channel) {
        boolean hasLazyInit;
        synchronized (PushChannelProxy.class) {
            // List.remove drops only the first match, so a channel added twice stays deferred
            // after one release; adding [OPPO, OPPO] and releasing OPPO once leaves OPPO still
            // skipped by turnOnPushChannels.
            hasLazyInit = lazyInitChannels.remove(channel);
        }
        PushUtils.getLogger().debug("PushChannelProxy releaseLazyInit " + channel.name() + ":" + hasLazyInit);
        // Only a channel that was actually waiting in the list gets turned on; releasing any other
        // channel just logs.
        if (!hasLazyInit) {
            return;
        }

        // The deferred turn-on still checks the stored enabled state, so a channel disabled in the
        // meantime stays off.
        if (!PushConfigStore.getInstance().isChannelEnabled(channel)) {
            PushUtils.getLogger().debug("PushChannelProxy isStrategyChannel false. " + channel.name());
            return;
        }

        PushChannelProxy.turnOnPush(getChannelClass(channel.getPushChannelId()));
    }

    public boolean requestNotificationPermission(Context context) {
        try {
            Class base = getChannelClass(PushChannel.OPPO.getPushChannelId());
            if (base == null) {
                PushUtils.getLogger().warn("requestNotificationPermission failed! Class Not found.");
                return false;
            }
            // The OPPO channel class handles this request. The result counts as granted only when
            // the call returns Boolean true; a null or non-Boolean result gives false.
            Method method = base.getDeclaredMethod("requestNotificationPermission", Context.class);
            Object res = method.invoke(null, context);
            return res instanceof Boolean && (boolean) res;
        } catch (Exception e) {
            PushUtils.getLogger().error("requestNotificationPermission failed!", e);
        }
        return false;
    }

    public void turnOffPushChannels(PushChannel[] channels) {
        // A null array does nothing; null entries and channels without a loadable class are
        // skipped.
        if (channels == null) {
            return;
        }

        for (PushChannel channel : channels) {
            if (channel == null) {
                continue;
            }

            Class channelClass = getChannelClass(channel.getPushChannelId());
            if (channelClass != null) {
                PushChannelProxy.turnOffPush(channelClass);
            }
        }
    }

    public void turnOnPushChannels(PushChannel[] channels) {
        for (PushChannel channel : channels) {
            if (channel == null) {
                continue;
            }

            Class channelClass = getChannelClass(channel.getPushChannelId());
            if (channelClass != null) {
                // Read under the same lock used by add and remove.
                boolean isLazy;
                synchronized (PushChannelProxy.class) {
                    // A channel still in the lazy list is skipped here and is turned on only
                    // through releaseLazyInit.
                    isLazy = lazyInitChannels.contains(channel);
                }
                if (isLazy) {
                    PushUtils.getLogger().debug("PushChannelProxy skit turnOn wait for app call `releaseLazyInit4TurnOn` : " + channel.name());
                    continue;
                }
                PushChannelProxy.turnOnPush(channelClass);
            }
        }
    }

    // The calls that InitClosure, ClearNotificationClosure, RequestPermissionClosure,
    // TurnOffPushClosure, TurnOnPushClosure and FreshSelfWakeStateClosure run: the reflective call
    // itself.
    static final Object invokeInit(PushChannelProxy proxy, Method method, Object target, Object[] args, JoinPoint joinPoint) throws IllegalAccessException, InvocationTargetException {
        // Ignores proxy and joinPoint and returns whatever Method.invoke returns; invocation
        // errors reach the caller as the declared exceptions.
        return method.invoke(target, args);
    }

    static final Object invokeClearNotification(PushChannelProxy proxy, Method method, Object target, Object[] args, JoinPoint joinPoint) throws IllegalAccessException, InvocationTargetException {
        return method.invoke(target, args);
    }

    static final Object invokeRequestPermission(PushChannelProxy proxy, Method method, Object target, Object[] args, JoinPoint joinPoint) throws IllegalAccessException, InvocationTargetException {
        return method.invoke(target, args);
    }

    static final Object invokeTurnOffPush(PushChannelProxy proxy, Method method, Object target, Object[] args, JoinPoint joinPoint) throws IllegalAccessException, InvocationTargetException {
        return method.invoke(target, args);
    }

    /**
     * Same forwarding as the helpers above, but without the proxy argument.
     */
    static final Object invokeTurnOnPush(Method method, Object target, Object[] args, JoinPoint joinPoint) throws IllegalAccessException, InvocationTargetException {
        return method.invoke(target, args);
    }

    static final Object invokeFreshSelfWakeState(Method method, Object target, Object[] args, JoinPoint joinPoint) throws IllegalAccessException, InvocationTargetException {
        return method.invoke(target, args);
    }
}
