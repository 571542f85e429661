package com.renvozo.library.analytics.apps;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import com.renvozo.library.analytics.event.EventInfo;
import com.renvozo.library.analytics.logging.AnalyticsLog;
import com.renvozo.library.analytics.observer.EnabledListener;
import com.renvozo.library.analytics.observer.LifecycleListener;
import com.renvozo.library.analytics.sdk.content.Switcher;
import com.renvozo.library.analytics.sdk.content.TeemoContext;
import com.renvozo.library.analytics.sdk.db.EventDbContract;
import com.renvozo.library.analytics.sdk.db.EventStoreManager;
import com.renvozo.library.analytics.thread.AnalyticsExecutor;

import org.aspectj.lang.JoinPoint;

import java.util.List;

/**
 * Records the installed third-party apps as one app_list event when the app starts, only while
 * the SDK is enabled and the cloud-controlled APP_LIST switch is on (it is off by default).
 */
public class AppsCreator implements LifecycleListener, EnabledListener {
    private static final String TAG = "AppsCreator";

    private volatile boolean enabled = true;

    /**
     * The package-list calls below are the join points that InstalledAppsTask,
     * ThirdPartyAppsTask and ForegroundAppsTask run; each returns what the package manager
     * returns for the flags.
     */
    public static List queryInstalledPackagesBasic(PackageManager pm, int flags, JoinPoint joinPoint) {
        return pm.getInstalledPackages(flags);
    }

    public static List queryInstalledPackagesLegacy(PackageManager pm, int flags, JoinPoint joinPoint) {
        return pm.getInstalledPackages(flags);
    }

    public static List queryInstalledPackagesAll(PackageManager pm, int flags, JoinPoint joinPoint) {
        return pm.getInstalledPackages(flags);
    }

    @Override
    public void onEnabledChanged(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public void onStart() {
        final TeemoContext context = TeemoContext.getInstance();
        if (!enabled || context == null || !context.isSwitcherEnabled(Switcher.APP_LIST)) {
            return;
        }
        AnalyticsExecutor.getInstance().post(new Runnable() {
            @Override
            public void run() {
                recordAppList(context);
            }
        });
    }

    @Override
    public void onStop() {
    }

    private void recordAppList(TeemoContext context) {
        List<PackageInfo> packages;
        try {
            packages = queryInstalledPackagesBasic(context.getContext().getPackageManager(), 0, null);
        } catch (Exception e) {
            AnalyticsLog.error(TAG, "Failed to read the installed packages: " + e.getMessage());
            return;
        }
        StringBuilder list = new StringBuilder();
        for (PackageInfo info : packages) {
            // System apps are left out; only apps the user installed are listed.
            if (info.applicationInfo == null || (info.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) != 0) {
                continue;
            }
            if (list.length() > 0) {
                list.append(',');
            }
            list.append(info.packageName);
        }
        if (TextUtils.isEmpty(list)) {
            return;
        }
        EventInfo event = new EventInfo.Builder().setEventId(EventDbContract.APP_LIST_EVENT)
                .setTime(System.currentTimeMillis()).setEventType(1).setEventSource(1)
                .putParam("list", list.toString()).build();
        EventStoreManager.insertEvent(context.getContext(), event);
    }
}
