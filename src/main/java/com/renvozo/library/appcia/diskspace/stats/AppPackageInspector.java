/*
 * Measures the host app's own storage use (code, data and cache bytes) and passes it to a
 * Callback2, together with the map from CacheSizeCalculator.getCacheSizes. queryAppSize is the
 * entry point. It can throttle on the last sync time kept in AppPreferences. It then uses
 * StorageStatsManager on API 26 and up, or reaches PackageManager.getPackageSizeInfo by reflection
 * on older releases. On that older path the reflective Method.invoke goes through ServiceLocator's
 * around advice, and InvokeClosure carries the call's arguments back to invokeReflective.
 */
package com.renvozo.library.appcia.diskspace.stats;

import android.app.usage.StorageStats;
import android.app.usage.StorageStatsManager;
import android.content.Context;
import android.content.pm.IPackageStatsObserver;
import android.content.pm.PackageManager;
import android.content.pm.PackageStats;
import android.os.Build;
import android.os.RemoteException;
import android.os.storage.StorageManager;

import androidx.annotation.RequiresApi;
import androidx.annotation.RestrictTo;

import com.elrovio.beautyplus.aspect.ServiceLocator;
import com.renvozo.library.appcia.anr.AnrTracer;
import com.renvozo.library.appcia.log.Logger2;
import com.renvozo.library.appcia.util.AppPreferences;
import com.renvozo.library.appcia.util.CacheSizeCalculator;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public final class AppPackageInspector {

    /**
     * Interval in seconds (12 hours); converted to milliseconds before it is compared with a
     * millisecond difference.
     */
    public static final long SYNC_INTERVAL = 43200L;


    /**
     * Calling this always throws UnsupportedOperationException.
     */
    private void preventInstantiation() {
        AnrTracer.enter(52531);
        AnrTracer.exit(52531);
        throw new UnsupportedOperationException("error!");
    }

    private static boolean isSyncDue(Context context) {
        AnrTracer.enter(52528);
        // The key "ssdlt" holds milliseconds and defaults to 0, so with no stored value a sync is
        // always due.
        Long lastSyncTime = (Long) AppPreferences.getInstance(context).get("ssdlt", 0L);
        long curTime = System.currentTimeMillis();
        // Example: last sync at 1,000 and now at 43,201,000 gives 43,200,000 ms, exactly 12 hours,
        // so a sync is due; one millisecond less would not be.
        boolean z = curTime - lastSyncTime >= SYNC_INTERVAL * 1000L;
        AnrTracer.exit(52528);
        return z;
    }

    /**
     * 查询APP「应用」和「缓存」的统计
     */
    public static void queryAppSize(final Context context, final Callback2 callback, boolean canSync) {
        AnrTracer.enter(52527);
        try {
            // With canSync false the throttle is skipped and the query always runs. With canSync
            // true the method returns early, without calling the callback, when the last sync is
            // under 12 hours old.
            if (canSync && !isSyncDue(context)) {
                AnrTracer.exit(52527);
                return;
            }
            // Computed before the branch so both paths hand the same map to onStats.
            final HashMap<String, Long> cacheSizes = CacheSizeCalculator.getCacheSizes(context);

            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                querySizeLegacy(context, callback, cacheSizes);
            } else {
                querySizeApi26(context, callback, cacheSizes);
            }
        } catch (Exception e) {
            // Checked exceptions from either path also land here; when the callback is null they
            // are dropped.
            if (callback != null) {
                callback.onError(e);
            }
        }
        AnrTracer.exit(52527);
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    private static void querySizeApi26(Context ctx, Callback2 callback, HashMap<String, Long> caches) throws IOException, PackageManager.NameNotFoundException {
        AnrTracer.enter(52530);
        final String packageName = ctx.getPackageName();
        StorageStatsManager statsManager = (StorageStatsManager) ctx.getSystemService(Context.STORAGE_STATS_SERVICE);
        StorageManager sm = (StorageManager) ctx.getSystemService(Context.STORAGE_SERVICE);
        // Example: a data dir of /data/user/0/pkg has parent /data/user/0, which gives
        // /data/user/0/pkg again. This directory is used to find the volume UUID; if it does not
        // exist, neither callback method runs.
        File storageRoot = new File(ctx.getDataDir().getParent(), packageName);
        if (storageRoot.exists()) {
            // Stats are requested for the app's uid on the volume that holds its data directory.
            StorageStats storageStats = statsManager.queryStatsForUid(sm.getUuidForPath(storageRoot), ctx.getPackageManager().getApplicationInfo(packageName, 128).uid);
            if (storageStats != null) {
                if (callback != null) {
                    callback.onStats(storageStats.getAppBytes(), storageStats.getDataBytes(), storageStats.getCacheBytes(), caches);
                }
            } else {
                if (callback != null) {
                    callback.onError(new NullPointerException("storageStats is null!"));
                }
            }
        }
        AnrTracer.exit(52530);
    }


    private static void querySizeLegacy(Context ctx, final Callback2 callback, final HashMap<String, Long> caches) throws NoSuchMethodException, InvocationTargetException, IllegalAccessException {
        AnrTracer.enter(52529);
        String packageName = ctx.getPackageName();
        // getPackageSizeInfo is not in the public SDK, so it is looked up by name; if it is
        // missing, NoSuchMethodException goes up to queryAppSize.
        final Method method = PackageManager.class.getMethod("getPackageSizeInfo", String.class, IPackageStatsObserver.class);
        final PackageManager pm = ctx.getPackageManager();
        final Object[] ps = new Object[]{packageName, new IPackageStatsObserver.Stub() {

            @Override
            public void onGetStatsCompleted(PackageStats pStats, boolean succeeded) throws RemoteException {
                AnrTracer.enter(52522);
                // succeeded is only logged; onStats is called with pStats either way.
                Logger2.debug("API", null, "success=%b", succeeded);
                if (callback != null) {
                    callback.onStats(pStats.codeSize, pStats.dataSize, pStats.cacheSize, caches);
                }
                AnrTracer.exit(52522);
            }
        }};
        // Builds the join point from the static part made in initJoinPoints, which class
        // initialization has already run before any call gets here.
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, null, method, pm, ps);
        // The call goes through ServiceLocator's around advice instead of calling method.invoke
        // directly. The state array order (method, receiver, args, join point) must match the
        // order InvokeClosure.run reads.
        ServiceLocator.aspectOf().aroundInvoke(new InvokeClosure(new Object[]{method, pm, ps, joinPoint}).linkClosureAndJoinPoint(16));
        AnrTracer.exit(52529);
    }

    /**
     * Describes the method-call join point for Method.invoke and is set once by the static
     * initializer.
     */
    private static JoinPoint.StaticPart ajc$tjp_0;

    private static void initJoinPoints() {
        AnrTracer.enter(52534);
        Factory $JoinPointFactory = new Factory("AppPackageInspector.java", AppPackageInspector.class);
        ajc$tjp_0 = $JoinPointFactory.makeSJP("method-call", $JoinPointFactory.makeMethodSig("181", "invoke", "java.lang.reflect.Method", "java.lang.Object:[Ljava.lang.Object;", "arg0:arg1", "java.lang.IllegalAccessException:java.lang.IllegalArgumentException:java.lang.reflect.InvocationTargetException", "java.lang.Object"), 77);
        AnrTracer.exit(52534);
    }

    static {
        AnrTracer.enter(52532);
        initJoinPoints();
        AnrTracer.exit(52532);
    }

    // Body of the advised Method.invoke call, run through InvokeClosure.
    static final Object invokeReflective(Method method, Object receiver, Object[] args, JoinPoint joinPoint) {
        Object returnValue;
        AnrTracer.enter(52533);
        try {
            // Calls getPackageSizeInfo on the PackageManager with the package name and the
            // observer stub.
            returnValue = method.invoke(receiver, args);
        } catch (Throwable th) {
            // Any failure, including InvocationTargetException, is rethrown as the same object
            // without wrapping.
            throw sneakyThrow(th);
        }
        AnrTracer.exit(52533);
        return returnValue;
    }

    // Rethrows any throwable, checked or not, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The erased generic cast lets a checked throwable escape without a throws clause. The
        // RuntimeException return type lets callers write throw sneakyThrow(th).
        throw (T) thrown;
    }

    /**
     * The result sink for queryAppSize. onStats gets the app, data and cache byte counts plus the
     * cache map; onError gets the failure.
     */
    public interface Callback2 {
        void onStats(long appSize, long dataSize, long cacheSize, HashMap<String, Long> map);

        void onError(Exception exc);
    }
}
