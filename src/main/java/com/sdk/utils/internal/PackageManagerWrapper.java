/*
 * Keeps one process-wide, lock-guarded cache of installed PackageInfo entries, filled by a
 * PackageManager.getInstalledPackages call routed through an AspectJ around advice and refetched
 * once older than ten minutes. The static initializer builds the join-point metadata and then the
 * single instance, which getInstance only returns. addPackage and removePackage patch the cached
 * list in place once it exists, and getPackageNames derives names from it, optionally dropping
 * flagged system apps. getAppLabel is a standalone lookup that never touches the cache.
 */
package com.sdk.utils.internal;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import com.elrovio.beautyplus.aspect.ServiceLocator;
import com.sdk.api.AdSdkConfig;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class PackageManagerWrapper {
    /**
     * Set once in the static block; getInstance never creates it.
     */
    private static PackageManagerWrapper instance;
    /**
     * Descriptor for the intercepted getInstalledPackages call; must be built before
     * getInstalledPackages first runs.
     */
    private static JoinPoint.StaticPart installedPackagesJoinPoint;
    private Context context;
    private PackageManager packageManager;
    /**
     * Null until the first successful fetch; guarded by lock everywhere except the final return in
     * getInstalledPackages.
     */
    private List<PackageInfo> cachedPackages;
    private Object lock;
    private long lastRefreshTime;

    /**
     * Any failure, such as an unknown package or a null context, yields null instead of throwing.
     */
    public static String getAppLabel(Context context, String packageName) {
        try {
            PackageManager manager = context.getPackageManager();
            return manager.getApplicationInfo(packageName, 0).loadLabel(manager).toString();
        } catch (Throwable e) {
            return null;
        }
    }

    /**
     * Runs during class initialization, so AdSdkConfig.getContext() must already be non-null when
     * the class is first used.
     */
    public PackageManagerWrapper() {
        context = AdSdkConfig.getContext();
        this.packageManager = context.getPackageManager();
        this.lock = new Object();
    }

    public static PackageManagerWrapper getInstance() {
        synchronized (PackageManagerWrapper.class) {
            return instance;
        }
    }

    /**
     * True only when neither bit 1 nor bit 128 of flags is set; for example flags 0x81 or 0x80
     * give false and 0 gives true.
     */
    private boolean isNonSystemApp(ApplicationInfo info) {
        return (info.flags & 1) == 0 && (info.flags & 128) == 0;
    }

    /**
     * Swaps any entry with the same name for a fresh PackageInfo, which is appended at the end;
     * only the first match is removed. With a null cache nothing is stored, and the next full
     * fetch picks the package up. A lookup failure, such as an unknown package, is swallowed
     * before the list is touched.
     */
    public void addPackage(String packageName, Context context) {
        if (!TextUtils.isEmpty(packageName) && context != null) {
            try {
                synchronized (this.lock) {
                    if (this.cachedPackages != null) {
                        PackageManager manager = context.getPackageManager();
                        PackageInfo packageInfo = manager.getPackageInfo(packageName, 0);

                        for (int i = 0; i < this.cachedPackages.size(); ++i) {
                            PackageInfo info = this.cachedPackages.get(i);
                            if (info != null && packageName.equals(info.packageName)) {
                                this.cachedPackages.remove(i);
                                break;
                            }
                        }

                        this.cachedPackages.add(packageInfo);
                    }

                }
            } catch (Throwable e) {
                return;
            }
        }
    }

    /**
     * Removes only the first entry with that name; a null cache or an unknown name does nothing.
     */
    public void removePackage(String packageName) {
        if (!TextUtils.isEmpty(packageName)) {
            synchronized (this.lock) {
                if (this.cachedPackages != null) {
                    for (int i = 0; i < this.cachedPackages.size(); ++i) {
                        PackageInfo info = this.cachedPackages.get(i);
                        if (info != null && packageName.equals(info.packageName)) {
                            this.cachedPackages.remove(i);
                            break;
                        }
                    }
                }

            }
        }
    }

    /**
     * Returns the shared cached list itself, so callers see later add and remove edits. If the
     * fetch throws, the old list, which may be null, and the old timestamp stay, so the next call
     * retries.
     */
    public List<PackageInfo> getInstalledPackages(int flags) {
        try {
            synchronized (this.lock) {
                // The cached list is refreshed after 10 minutes
                if (this.cachedPackages == null || System.currentTimeMillis() - this.lastRefreshTime > 600000L) {
                    PackageManager manager = this.packageManager;
                    // flags is not part of the cache check: within the ten minutes every caller
                    // gets the list from the last fetch, whatever flags it used.
                    JoinPoint joinPoint = Factory.makeJP(installedPackagesJoinPoint, this, manager, Conversions.intObject(flags));
                    // The closure carries this, the manager, the boxed flags and the join point;
                    // the advice's return value becomes the new cache.
                    this.cachedPackages = (List) ServiceLocator.aspectOf().aroundCall(new InstalledPackagesClosure(new Object[]{this, manager, Conversions.intObject(flags), joinPoint}).linkClosureAndJoinPoint(4112));
                    this.lastRefreshTime = System.currentTimeMillis();
                }

            }
        } catch (Throwable e) {
            ;
        }

        return this.cachedPackages;
    }

    /**
     * Always fetches with flags 0; returns null when the fetch yields null or anything throws, and
     * an empty list when the cache is empty.
     */
    public List<String> getPackageNames(boolean includeSystemApps) {
        try {
            List packages = this.getInstalledPackages(0);
            if (packages == null) {
                return null;
            }
            synchronized (this.lock) {
                ArrayList names = new ArrayList();
                if (packages != null && packages.size() > 0) {
                    Iterator iterator = packages.iterator();

                    // The inner do-while skips entries that fail the system-app filter, and every
                    // entry passes when includeSystemApps is true; the method returns from inside
                    // once the iterator is drained.
                    while (true) {
                        PackageInfo info;
                        do {
                            if (!iterator.hasNext()) {

                                return names;

                            }

                            info = (PackageInfo) iterator.next();
                        } while (!includeSystemApps && !this.isNonSystemApp(info.applicationInfo));

                        names.add(info.packageName);
                    }
                } else {
                    return names;
                }
            }
        } catch (Throwable e) {
            return null;
        }
    }

    static {
        ajc$preClinit();
        // The join-point descriptor is built first so that it exists before any instance method
        // can need it.
        instance = new PackageManagerWrapper();
    }

    /**
     * Only the real PackageManager call is made here; the wrapper and join point arguments go
     * unused.
     */
    static final List fetchInstalledPackages(PackageManagerWrapper wrapper, PackageManager packageManager, int flags, JoinPoint joinPoint) {
        return packageManager.getInstalledPackages(flags);
    }

    /**
     * Describes the PackageManager.getInstalledPackages(int) call returning List; the advice
     * receives this through the closure.
     */
    private static void ajc$preClinit() {
        Factory factory = new Factory("PackageManagerWrapper.java", PackageManagerWrapper.class);
        installedPackagesJoinPoint = factory.makeSJP("method-call", factory.makeMethodSig("401", "getInstalledPackages", "android.content.pm.PackageManager", "int", "arg0", "", "java.util.List"), 53);
    }
}
