/*
 * Keeps track of which packages from a server-supplied monitor map are installed and which were
 * uninstalled. It persists the installed list through PushConfigStore and schedules uninstall
 * reports on the injected Handler. The shared state is appMap (keys are package names),
 * installList and the pending uninstallList. All three are filled lazily, and most changes to them
 * happen under synchronized(this). notifyApkChanged and notifyInstallChange only post messages,
 * with what 13 and 14. The list work itself is done by onPackageChanged, updateAppMap,
 * saveInstalledApps and reportPendingUninstalls.
 */
package com.renvozo.pushkit;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.renvozo.pushkit.sdk.MeituPush;

import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * Description:
 * 安装、卸载应用监测类。
 */
public class AppMonitor {
    /**
     * Delay in milliseconds (30,000) before the what-15 uninstall report message is delivered.
     */
    public static final long REPORT_DELAY = 30 * 1000L; // 30秒
    private Handler handler;
    /**
     * 配置文件中的安装列表
     **/
    private List<String> installList;
    /**
     * 上报卸载的包名列表
     */
    private List<String> uninstallList;
    /**
     * 配置文件中支持的应用列表
     */
    private Map<String, String> appMap;

    public AppMonitor(Handler handler) {
        this.handler = handler;
    }

    /**
     * 遍历应用列表，查找那些可以启动的应用
     */
    private List<String> queryLaunchablePackages(Map<String, String> pkgMonitor) {
        // Returns null for a missing or empty map, so callers that assign the result to
        // installList can leave it null.
        if (pkgMonitor == null || pkgMonitor.isEmpty()) {
            return null;
        }
        List<String> installPkg = new LinkedList<>();
        for (String pkg : pkgMonitor.keySet()) {
            Intent intent = new Intent(Intent.ACTION_MAIN);
            intent.addCategory(Intent.CATEGORY_LAUNCHER);
            intent.setPackage(pkg);
            // A package counts as installed when a launcher activity resolves for it, and a
            // non-null result is taken as a match.
            android.util.Pair<String, String> resolve = RomUtils.resolveActivityComponent(MeituPush.getContext(), intent);
            if (resolve != null && !installPkg.contains(pkg)) {
                installPkg.add(pkg);
            }
        }
        return installPkg;
    }

    /**
     * 返回 newList 中有而 oldList 中没有的应用
     */
    private List<String> diffNewPackages(List<String> oldList, List<String> newList) {
        synchronized (this) {
            if (newList != null) {
                List<String> newAppInstalls = new LinkedList<>();
                for (String newPkg : newList) {
                    // Keeps the entries of newList that are not in oldList, dropping duplicates.
                    // For example, old [a] and new [a, b, b] gives [b]. A null oldList returns all
                    // of newList once each.
                    if ((oldList == null || !oldList.contains(newPkg)) && !newAppInstalls.contains(newPkg)) {
                        newAppInstalls.add(newPkg);
                    }
                }
                return newAppInstalls;
            }
        }
        return null;
    }

    /**
     * 读取应用列表
     */
    private Map<String, String> loadAppMap() {
        // Reads the stored map only once; after that the cached value is used until updateAppMap
        // replaces it.
        if (appMap == null) {
            appMap = PushConfigStore.getInstance().getMonitor();
        }
        return appMap;
    }

    /**
     * 是否目标应用
     */
    private boolean isTargetPackage(String packageName) {
        if (appMap == null) {
            appMap = loadAppMap();
        }
        // A package is never treated as a target until a non-empty monitor map exists, so changes
        // before that are ignored.
        if (appMap == null || appMap.isEmpty()) {
            PushUtils.getLogger().debug("isTarget=false, return. mapPkg is empty, " + packageName);
            return false;
        }
        return appMap.containsKey(packageName);
    }

    /**
     * 保存服务器监测应用列表
     *
     * @param apps 服务器返回需要监测安装的应用列表
     */
    public void updateAppMap(Map<String, String> apps) {
        PushUtils.getLogger().debug("appMonitor...");
        appMap = apps;
        // 保存更新后的应用列表
        PushConfigStore.getInstance().setMonitor(appMap);
        // installList is queried only while it is null, so a list built earlier is kept even
        // though the map just changed.
        if (installList == null) {
            // 获取安装应用
            installList = queryLaunchablePackages(appMap);
        }
        // 获取配置文件中安装列表
        List<String> lastInstallList = PushConfigStore.getInstance().getInstall();
        // 缓存中有而当前未安装的应用，即已卸载的应用
        List<String> newInstalls = diffNewPackages(installList, lastInstallList);
        // Here the diff is stored-minus-current: stored [a, b] with launchable [a] passes [b] as
        // uninstalled. An empty or null diff makes uploadUninstallApps persist installList through
        // saveInstalledApps(null).
        uploadUninstallApps(newInstalls);
    }


    /**
     * 上传卸载的应用
     */
    public void reportPendingUninstalls() {
        // Does nothing while there is no pending uninstall. A non-empty list is copied first, so
        // the upload works on a snapshot rather than on the live list.
        if (uninstallList != null && uninstallList.size() > 0) {
            if (appMap == null) {
                appMap = loadAppMap();
            }
            List<String> clone = new LinkedList<>();
            clone.addAll(uninstallList);
            // 发起上报
            uploadUninstallApps(clone);
        }
    }

    /**
     * 从安装列表和卸载上报列表中移除给定包名，并保存安装列表
     *
     * @param tempInstalledApps 需要移除的包名列表
     */
    public void saveInstalledApps(List<String> tempInstalledApps) {
        // Calling with null skips the removal step and only persists installList and retries
        // pending uninstall reports. The nested synchronized calls work because the lock is
        // reentrant.
        synchronized (this) {
            // 从两个列表中移除
            if (tempInstalledApps != null) {
                for (String pkgName : tempInstalledApps) {
                    if (installList != null) {
                        installList.remove(pkgName);
                    }
                    if (uninstallList != null) {
                        uninstallList.remove(pkgName);
                    }
                }
            }
            // An empty list is created here so that setInstall always receives a non-null value.
            if (installList == null) {
                // installList 可能尚未初始化
                installList = new LinkedList<>();
            }
            PushUtils.getLogger().debug("saveInstallApps :" + installList.toString());
            // 存储到配置文件中
            PushConfigStore.getInstance().setInstall(installList);
            // 把还没上报服务器的应用上报
            reportPendingUninstalls();
        }
    }

    /**
     * 通知服务更新安装的列表
     */
    public void notifyApkChanged(Map<String, String> apkMonitor) {
        if (apkMonitor == null || apkMonitor.isEmpty()) {
            PushUtils.getLogger().debug("notifyApkMonitor return.map is empty");
            return;
        }
        Message msg = Message.obtain();
        // The handler receives the monitor map as msg.obj.
        msg.what = 13; // 监测应用列表变化
        msg.obj = apkMonitor;
        handler.sendMessage(msg);
    }

    /***
     * 通知App安装或卸载应用
     * @param install 是否安装
     * @param pkg 包名
     */
    public void notifyInstallChange(boolean install, String pkg) {
        if (TextUtils.isEmpty(pkg)) {
            return;
        }
        PushUtils.getLogger().info("notify " + pkg + " " + (install ? "install" : "uninstall"));
        Message msg = Message.obtain();
        msg.what = 14; // 应用安装或卸载
        // arg1 is 1 for an install and 0 for an uninstall, and obj carries the package name.
        msg.arg1 = (install ? 1 : 0);
        msg.obj = pkg;
        handler.sendMessage(msg);
    }

    /**
     * 安装或卸载应用，保存到本地或上传服务端
     *
     * @param install 是否安装应用
     * @param pkg     包名
     */
    public void onPackageChanged(boolean install, String pkg) {
        synchronized (this) {
            if (isTargetPackage(pkg)) {
                if (appMap == null) {
                    // 服务端配置应用（目标应用）列表
                    appMap = loadAppMap();
                }
                if (installList == null) {
                    // 当前安装应用列表
                    installList = queryLaunchablePackages(appMap);
                }
                if (install) {
                    boolean save = false;
                    if (!installList.contains(pkg)) {
                        installList.add(pkg);
                        save = true;
                        PushUtils.getLogger().debug(pkg + " added 2 listInstall");
                    }
                    // A reinstall removes the package from the pending uninstalls. When nothing is
                    // left pending, the delayed report is cancelled.
                    if (uninstallList != null) {
                        uninstallList.remove(pkg);
                        if (uninstallList.isEmpty()) {
                            handler.removeMessages(15);
                            PushUtils.getLogger().debug("remove MSG_REPORT_UNINSTALL");
                        }
                    }
                    // The installed list is persisted only when this package was actually added.
                    if (save) {
                        saveInstalledApps(null);
                    }
                } else {
                    if (uninstallList == null) {
                        uninstallList = new LinkedList<>();
                    }
                    // Each new uninstall cancels the pending report and reschedules it with a copy
                    // of the whole list. For example, uninstalls of a at 0s and b at 10s produce
                    // one message at 40s carrying [a, b].
                    if (!uninstallList.contains(pkg)) {
                        PushUtils.getLogger().debug(pkg + " added 2 listUninstallReport");
                        uninstallList.add(pkg);
                        PushUtils.getLogger().debug("send MSG_REPORT_UNINSTALL after 30s");
                        handler.removeMessages(15);
                        Message msg = Message.obtain();
                        msg.what = 15; // 延迟上报卸载
                        List<String> objUninstalling = new LinkedList<>();
                        objUninstalling.addAll(uninstallList);
                        msg.obj = objUninstalling;
                        handler.sendMessageDelayed(msg, REPORT_DELAY);
                    }
                }
            }
        }
    }

    /**
     * 收集卸载应用在列表中对应的值；列表为空时保存安装列表
     */
    public void uploadUninstallApps(final List<String> uninstall) {
        synchronized (this) {
            // A null or empty input persists the installed list instead of reporting anything.
            if (uninstall == null || uninstall.size() == 0) {
                saveInstalledApps(null);
                PushUtils.getLogger().debug("upload uninstall apps return. size=0");
                return;
            }
            PushUtils.getLogger().debug("upload uninstall app:" + uninstall.toString());
            List<String> pkgNames = new LinkedList<>();
            for (String key : uninstall) {
                // Collects the distinct, non-empty appMap values for the uninstalled package
                // names, skipping packages that have no value.
                String value = appMap.get(key);
                if (!TextUtils.isEmpty(value) && !pkgNames.contains(value)) {
                    pkgNames.add(value);
                }
            }
        }
    }


}
