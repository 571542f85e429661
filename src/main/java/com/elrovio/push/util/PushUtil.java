/*
 * Decides whether to show an in-app push and which one, and remembers what has been shown, all in
 * one preferences table. shouldPush lets a check through only when at least 60 minutes have passed
 * since the saved check time. findAvailablePush then returns the first list item that has not been
 * shown and passes every targeting filter. onPushShown saves the current time and appends the
 * item's id as "[id]" to the shown history, which the two earlier calls read back. The class also
 * holds version helpers: a cached app version code, a range check, an update filter and a config
 * validity check.
 */
package com.elrovio.push.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;

import com.elrovio.push.bean.ConfigBean;
import com.elrovio.push.bean.PushItemBean;
import com.elrovio.push.bean.PushListBean;
import com.elrovio.push.bean.UpdateBean;
import com.elrovio.util.CheckUtil;
import com.renvozo.pushkit.PreferenceUtils;
import com.renvozo.library.util.Debug.Debug;

import app.util.AppContextHolder;
import app.data.config.AppConfig;
import app.data.config.UserConfig;

import java.util.List;

public class PushUtil {

    private static final String TAG = "PushUtil";

    /**
     * This table holds the last check time in milliseconds and a concatenated string of shown ids,
     * such as "[12][40]".
     */
    private static final String SP_TABLE_NAME = "SP_PUSH_TABLE_NAME";
    private static final String KEY_CHECK_TIME = "PUSH_CHECK_TIME";
    private static final String KEY_DATA_SHOWED = "PUSH_DATA_SHOWED";

    /**
     * Minutes that must pass after the saved check time before shouldPush returns true.
     */
    private static final int CHECK_INTERVAL = 60;

    /**
     * Zero means the value has not been read yet; getVersionCode fills it in and reuses it
     * afterwards.
     */
    private static int cachedVersionCode;

    public static PushItemBean findAvailablePush(Context context, PushListBean pushListBean) {
        // Returns null when the list bean, its item list or every candidate fails, and never picks
        // a later eligible item over an earlier one. The brand is lowercased once and the
        // subscription state is read once before the loop, so every item is judged against the
        // same values.
        com.renvozo.library.appcia.anr.AnrTracer.enter(14141);
        if (pushListBean == null) {
            com.renvozo.library.appcia.anr.AnrTracer.exit(14141);
            return null;
        }
        PushItemBean availablePush = null;
        List<PushItemBean> pushArray = pushListBean.pushItems;

        String brand = Build.BRAND;
        if (null == brand) {
            brand = "";
        } else {
            brand = brand.toLowerCase();
        }

        boolean hasSub = UserConfig.hasSubscription();

        if (pushArray != null) {
            for (int i = 0; i < pushArray.size(); i++) {
                PushItemBean pushItem = pushArray.get(i);
                if (isPushShown(context, pushItem)) {
                    // push记录已经存在在了本地
                    continue;
                }
                // Each failed check below skips the item; the OS, device and channel checks log
                // the push id first.
                if (!CheckUtil.isVersionValid(
                        pushItem.versionControl, app.valnovia.util.SystemUtils2.getVersionName(), pushItem.maxVersion, pushItem.minVersion)) {
                    continue;
                }
                if (!CheckUtil.isOsVersionValid(pushItem.osVersionControl, pushItem.osMinVersion, pushItem.osMaxVersion)) {
                    Debug.e(TAG, "system version illegal! osType" + pushItem.pushId);
                    continue;
                }
                if (!CheckUtil.isDeviceValid(context, pushItem.deviceControl, pushItem.devices)) {
                    Debug.e(TAG, "device illegal! deviceType=" + pushItem.pushId);
                    continue;
                }
                if (!CheckUtil.isChannelValid(context, pushItem.channelControl, pushItem.channels)) {
                    Debug.e(TAG, "channel illegal! deviceType:" + pushItem.pushId);
                    continue;
                }
                if (!CheckUtil.isDeviceLevelValid(pushItem.deviceLevel)) {
                    //设备等级不满足
                    continue;
                }
                // The brand filter does nothing when brandList is empty or brandListType is 0.
                // Matching is a substring test on the lowercased list, so for the brand "honor"
                // and the list "huawei,honor", type 1 keeps the item and type 2 drops it.
                if (!TextUtils.isEmpty(pushItem.brandList) &&
                        pushItem.brandListType == 1 &&
                        !pushItem.brandList.toLowerCase().contains(brand)){
                    //只在哪些品牌上生效+不在列表 所以又条件 不生效
                    continue;
                }
                if (!TextUtils.isEmpty(pushItem.brandList) &&
                        pushItem.brandListType == 2 &&
                        pushItem.brandList.toLowerCase().contains(brand)){
                    //不在哪些品牌上生效+在列表 所以又条件 不生效
                    continue;
                }
                //adType为2时 仅推送给订阅用户
                if (pushItem.adType == 2 && !hasSub){
                    continue;
                }
                //adType为3时 仅推送给满足广告推送条件的非订阅用户
                if (pushItem.adType == 3 && (hasSub || !UserConfig.isAdPushEnabled())){
                    continue;
                }

                // The first item that survives every check wins, and break stops the scan so later
                // items are not evaluated.
                availablePush = pushItem;
                break;
            }
        }

        com.renvozo.library.appcia.anr.AnrTracer.exit(14141);
        return availablePush;
    }

    /**
     * 获取app 版本号
     * @return 版本号
     */
    public static int getVersionCode(Context context) {
        // Reads the package versionCode once and caches it. If the lookup throws or yields no
        // info, the cache stays 0, this call returns 0 and the next call tries again.
        com.renvozo.library.appcia.anr.AnrTracer.enter(14139);
        if (cachedVersionCode == 0) {
            PackageManager manager = context.getPackageManager();
            PackageInfo info = null;
            try {
                info = manager.getPackageInfo(context.getPackageName(), 0);
            } catch (Exception e) {
                Debug.q(e);
            }
            if (info != null) {
                cachedVersionCode = info.versionCode;
            }
        }

        int kk = cachedVersionCode;
        com.renvozo.library.appcia.anr.AnrTracer.exit(14139);
        return kk;
    }

    public static UpdateBean filterUpdate(UpdateBean bean) {
        // Returns the bean unchanged only when it is non-null, AppConfig reports updates enabled
        // and its version is strictly above SystemUtils2's version code; otherwise it returns
        // null. For example, with version code 120 installed, a bean version of 121 passes and 120
        // returns null.
        com.renvozo.library.appcia.anr.AnrTracer.enter(14144);
        if (bean != null && AppConfig.isUpdateEnabled(AppContextHolder.getContext())
                && bean.getVersion() > app.valnovia.util.SystemUtils2.getVersionCode()) {
            com.renvozo.library.appcia.anr.AnrTracer.exit(14144);
            return bean;
        }
        com.renvozo.library.appcia.anr.AnrTracer.exit(14144);
        return null;
    }

    /**
     * 更新版本号可通过该接口看是否符合范围
     */
    public static boolean isVersionMatch(Context context, int versionControl, String versionString) {
        // A versionControl of 0 or below turns the check off. Otherwise versionString must parse
        // as an int, or the result is false. A value of 1 needs installed code >= version, 2 needs
        // installed code < version, and any other value gives false. For example, installed 120
        // with "100" gives true for 1 and false for 2.
        com.renvozo.library.appcia.anr.AnrTracer.enter(14140);
        if (versionControl <= 0) {
            com.renvozo.library.appcia.anr.AnrTracer.exit(14140);
            return true;
        }
        int compileVersion = getVersionCode(context);

        int version;
        try {
            version = Integer.parseInt(versionString);
        } catch (NumberFormatException e) {
            Debug.q(e);
            com.renvozo.library.appcia.anr.AnrTracer.exit(14140);
            return false;
        }

        if (versionControl == 1) {
            boolean b = compileVersion >= version;
            com.renvozo.library.appcia.anr.AnrTracer.exit(14140);
            return b;
        }
        if (versionControl == 2) {
            boolean b = compileVersion < version;
            com.renvozo.library.appcia.anr.AnrTracer.exit(14140);
            return b;
        }
        com.renvozo.library.appcia.anr.AnrTracer.exit(14140);
        return false;
    }

    /**
     * 是否已经展示过该push
     */
    public static boolean isPushShown(Context context, PushItemBean pushItem) {
        // A null item or an empty history counts as not shown. The brackets make the match exact
        // for each id: "[12]" is not found in "[112][120]".
        com.renvozo.library.appcia.anr.AnrTracer.enter(14142);
        if (pushItem == null) {
            com.renvozo.library.appcia.anr.AnrTracer.exit(14142);
            return false;
        }
        String data = PreferenceUtils.getString(context, SP_TABLE_NAME, KEY_DATA_SHOWED, null);
        if (TextUtils.isEmpty(data)) {
            com.renvozo.library.appcia.anr.AnrTracer.exit(14142);
            return false;
        }
        boolean b = data.contains("[" + pushItem.pushId + "]");
        com.renvozo.library.appcia.anr.AnrTracer.exit(14142);
        return b;
    }


    public static boolean shouldPush(Context context) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(14148);
        CheckUtil.prepare();
        long checkTime = PreferenceUtils.getLong(context, SP_TABLE_NAME, KEY_CHECK_TIME, 0L);
        // Whole minutes since the last saved check, with the fraction dropped. With no saved time,
        // the default of 0 makes the gap the full epoch time, so the first call returns true; a
        // gap of 59.9 minutes becomes 59 and returns false.
        int mins = (int) ((System.currentTimeMillis() - checkTime) / 1000 / 60);

        Debug.e(TAG, "needPush:mins=" + mins + " time_distance=" + CHECK_INTERVAL);
        boolean b = mins >= CHECK_INTERVAL;
        com.renvozo.library.appcia.anr.AnrTracer.exit(14148);
        return b;
    }

    public static boolean isConfigValid(ConfigBean configBean) {
        // False for null; otherwise true only when CheckUtil.isVersionValid accepts the installed
        // version name within the entry's version window.
        com.renvozo.library.appcia.anr.AnrTracer.enter(14143);
        boolean b = configBean != null && CheckUtil.isVersionValid(configBean.versionControl, app.valnovia.util.SystemUtils2.getVersionName(),
                configBean.maxVersion, configBean.minVersion);
        com.renvozo.library.appcia.anr.AnrTracer.exit(14143);
        return b;
    }

    public static void onPushShown(Context context, PushItemBean pushItemBean) {
        // Both writes are needed: the time restarts the 60-minute gate in shouldPush, and the
        // record keeps findAvailablePush from choosing this item again.
        com.renvozo.library.appcia.anr.AnrTracer.enter(14146);
        saveCheckTime(context);
        saveShownRecord(context, pushItemBean);
        com.renvozo.library.appcia.anr.AnrTracer.exit(14146);
    }

    /**
     * 记录当前展示的原生push,下次不在展示
     */
    private static void saveShownRecord(Context context, PushItemBean pushItemBean) {
        // Appends "[id]" to the history, starting from an empty string when none is stored. Null
        // items and ids of zero or below are not recorded. Nothing here removes entries, and
        // calling this twice for one id appends that id twice.
        com.renvozo.library.appcia.anr.AnrTracer.enter(14145);
        if (pushItemBean != null && pushItemBean.pushId > 0) {
            String data = PreferenceUtils.getString(context, SP_TABLE_NAME, KEY_DATA_SHOWED, "");
            data = data + "[" + pushItemBean.pushId + "]";
            PreferenceUtils.putString(context, SP_TABLE_NAME, KEY_DATA_SHOWED, data);
            Debug.e(TAG, "recordThisPush [" + pushItemBean.pushId + "]");
        }
        com.renvozo.library.appcia.anr.AnrTracer.exit(14145);
    }

    /**
     * 记录当前检查push的时间
     * @param context 上下文
     */
    public static void saveCheckTime(Context context) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(14147);
        // Saves the current time in milliseconds, which shouldPush subtracts from the time of its
        // own call.
        long timeMillis = System.currentTimeMillis();
        PreferenceUtils.putLong(context, SP_TABLE_NAME, KEY_CHECK_TIME, timeMillis);
        com.renvozo.library.appcia.anr.AnrTracer.exit(14147);
    }
}
