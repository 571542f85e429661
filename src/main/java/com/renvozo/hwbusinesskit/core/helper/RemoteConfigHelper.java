/*
 * Merges Firebase Remote Config values into a copy of a default Business that describes ad slots.
 * loadRemoteConfig picks in-app defaults by country code and starts a fetch, and
 * FetchCompleteListener passes the result to handleFetchResult. On success, handleFetchResult
 * activates the values and then runs readFireBaseRemoteConfig on a background executor. That
 * method parses one JSON string per slot id, merges each string into its slot, drops slots that
 * have no usable config and saves the result locally. Each parse holds the class lock, so parse
 * passes run one at a time.
 */
package com.renvozo.hwbusinesskit.core.helper;

import android.app.Activity;
import android.text.TextUtils;

import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.google.gson.Gson;
import com.renvozo.hwbusinesskit.core.MTHWBusinessConfig;
import com.renvozo.hwbusinesskit.core.bean.AdSlot;
import com.renvozo.hwbusinesskit.core.bean.Business;
import com.renvozo.hwbusinesskit.core.bean.Platform;
import com.renvozo.hwbusinesskit.core.bean.RemoteAdSlot;
import com.renvozo.hwbusinesskit.core.bean.RemotePlatform;
import com.renvozo.hwbusinesskit.core.listener.FirebaseListener;
import com.renvozo.hwbusinesskit.core.utils.SingleInstanceUtil;
import com.renvozo.hwbusinesskit.core.utils.TestLog;
import com.renvozo.hwbusinesskit.core.utils.thread.AbsNamedRunnable;
import com.renvozo.hwbusinesskit.core.utils.thread.HwbThreadExecutor;
import com.renvozo.library.application.BaseApplication;

import java.util.ArrayList;
import java.util.concurrent.CopyOnWriteArrayList;

public class RemoteConfigHelper {

    /**
     * 读取远程配置的回调接口
     */
    public interface OnLoadListener {
        /**
         * Invoked on the executor thread inside the class lock. The Business is null when the
         * config, the default or its ad list is null, or when the list is empty.
         */
        void onSuccess(Business business);
    }

    /**
     * 仅支持：1和2两种模式
     */
    private static boolean isValidCacheMode(RemoteAdSlot adSlot) {
        // A null slot or any mode other than 1 or 2 makes readRemoteAdSlot keep the local mode.
        return adSlot != null && (adSlot.getMode() == 1 ||
                adSlot.getMode() == 2);
    }

    /**
     * Receives the fetch outcome from FetchCompleteListener. On failure it only logs and calls
     * neither listener.
     */
    static void handleFetchResult(FirebaseRemoteConfig firebaseConfig,
                                  FirebaseListener firebaseListener,
                                  Business defaultBusiness,
                                  RemoteConfigHelper.OnLoadListener onLoadListener,
                                  Task<Void> task) {
        if (task.isSuccessful()) {
            TestLog.log("fireBase拉取成功，开始解析:");
            //激活本次获取的配置
            firebaseConfig.activateFetched();
            if (firebaseListener != null) {
                firebaseListener.onRemoteConfigFetched(firebaseConfig);
            }
            HwbThreadExecutor.executorFastTask(new AbsNamedRunnable("HandleRemoteConfigTask") {
                @Override
                public void execute() {
                    // The lock keeps this pass from overlapping the China defaults pass, which
                    // reads and writes the same local cache.
                    synchronized (RemoteConfigHelper.class) {
                        Business b = readFireBaseRemoteConfig(firebaseConfig, defaultBusiness);
                        if (onLoadListener != null) {
                            onLoadListener.onSuccess(b);
                        }
                    }
                }
            });
        } else {
            TestLog.log("异常，fireBase拉取失败");
        }
    }


    /**
     * 从远程读取json配置
     */
    public static void loadRemoteConfig(Activity activity,
                                        Business defaultBusiness,
                                        MTHWBusinessConfig config,
                                        RemoteConfigHelper.OnLoadListener listener,
                                        FirebaseListener firebaseListener) {
        //设置firebase
        final FirebaseRemoteConfig firebaseConfig = FirebaseRemoteConfig.getInstance();
        //此操作通过开发者模式
        firebaseConfig.setConfigSettings(new FirebaseRemoteConfigSettings.Builder()
                .setDeveloperModeEnabled(MTHWBusinessConfig.isDebug())
                .build());
        //应用内参数
        if (MTHWBusinessConfig.getCountryCode().equals("CN")) {
            if (config.getFirebaseDefaultConfigCn() != 0) {
                TestLog.log("应用firebase中国区默认配置");
                firebaseConfig.setDefaults(config.getFirebaseDefaultConfigCn());
                // Only this branch parses defaults before the fetch, so for CN onSuccess can run
                // twice: once from the defaults and once more after a successful fetch.
                HwbThreadExecutor.executorFastTask(new AbsNamedRunnable("HandleChinaConfigTask") {
                    @Override
                    public void execute() {
                        synchronized (RemoteConfigHelper.class) {
                            Business b = readFireBaseRemoteConfig(firebaseConfig, defaultBusiness);
                            if (listener != null) {
                                listener.onSuccess(b);
                            }
                        }
                    }
                });
            }
        } else {
            if (config.getFirebaseDefaultConfig() != 0) {
                TestLog.log("应用firebase海外默认配置");
                firebaseConfig.setDefaults(config.getFirebaseDefaultConfig());
            }
        }

        // The number of seconds a fetched config counts as fresh; inside that window, fetch
        // completes from Firebase's cache instead of the server.
        long cacheExpiration = 3600; // 1小时
        if (MTHWBusinessConfig.isDebug()) {
            // 如果是调试模式，希望在每次调用fetch时都从服务器获取最新数据，可以将cacheExpiration设置为0秒
            cacheExpiration = 0;
        }
        //fireBase内部缓存间隔
        firebaseConfig.fetch(cacheExpiration)
                .addOnCompleteListener(activity, new FetchCompleteListener(firebaseConfig, firebaseListener, defaultBusiness, listener));
    }

    /**
     * 从远程映射广告
     */
    private static Business readFireBaseRemoteConfig(FirebaseRemoteConfig firebaseConfig, Business defaultBusiness) {
        if (firebaseConfig == null || defaultBusiness == null || defaultBusiness.getAds() == null) {
            return null;
        }
        Gson gson = SingleInstanceUtil.getGson();
        // All removals and field updates below go through the object returned by clone().
        Business business = defaultBusiness.clone();
        CopyOnWriteArrayList<AdSlot> adSlots = business.getAds();
        if (adSlots == null || adSlots.isEmpty()) {
            return null;
        }
        //wifi唯一开关
        MTHWBusinessConfig.setWifiOnly(firebaseConfig.getBoolean("business_network_wifiOnly"));
        ArrayList<AdSlot> removeAds = new ArrayList<>();
        for (AdSlot adSlot : adSlots) {
            RemoteAdSlot adSlotRemote = null;
            try {
                // Each slot's JSON is stored under its slot id. Malformed JSON throws, is logged
                // with the raw string, and leaves adSlotRemote null, so the slot is removed.
                adSlotRemote = gson.fromJson(firebaseConfig.getString(adSlot.getAd_slot_id())
                        , RemoteAdSlot.class);
            } catch (Exception e) {
                TestLog.log(e);
                TestLog.log("异常，fireBase数据异常；异常广告位：" + adSlot.getAd_slot_id()
                        + "，内容：" + firebaseConfig.getString(adSlot.getAd_slot_id()));
            }
            if (adSlotRemote == null) {
                //无读取到配置，移除该广告位
                removeAds.add(adSlot);
                continue;
            }
            readRemoteAdSlot(adSlot, adSlotRemote);
            //打印远程参数
            TestLog.logFirebase("fireBase配置：" + adSlot.getAd_slot_id(), adSlotRemote, gson);
        }
        adSlots.removeAll(removeAds);
        //缓存本地读取远程数据的配置
        LocalConfigHelper.writeLocalConfig(BaseApplication.getApplication(),
                gson, business);
        return business;
    }

    /**
     * Copies every scalar field from the remote slot without checking it, so null values pass
     * through too. The one exception is mode, which is copied only when it is valid.
     */
    private static void readRemoteAdSlot(AdSlot des, RemoteAdSlot src) {
        if (des == null || src == null) {
            return;
        }
        if (isValidCacheMode(src)) {
            des.setMode(src.getMode());
        }
        des.setAd_switch(src.isAd_switch());
        des.setAd_config(src.getAd_config());
        des.setInterval_times(src.getInterval_times());
        des.setTag(src.getTag());
        des.setDiffTimeSecond(src.getDiffTimeSecond());
        des.setShowTimeSecond(src.getShowTimeSecond());
        des.setWaitTimeSecond(src.getWaitTimeSecond());
        des.setLink(src.getLink());
        des.setStyle(src.getStyle());
        //处理远程配置的优先
        ArrayList<Platform> actualPlatforms = new ArrayList<>();
        // The remote list decides which platforms remain and in what order. An entry is kept only
        // when a local Platform with the same name and type exists and show_times is positive. For
        // example, remote [A show_times 3, B show_times 0] against local A and B yields one clone
        // of A with show_times 3.
        ArrayList<RemotePlatform> remotePlatforms = src.getPlatforms();
        if (remotePlatforms != null) {
            for (RemotePlatform remote : remotePlatforms) {
                if (remote == null || TextUtils.isEmpty(remote.getPlatform())) {
                    continue;
                }
                Platform local = des.getPlatform(remote.getPlatform(), remote.getType());
                if (local != null && remote.getShow_times() > 0) {
                    //仅仅支持有show_times值才修改
                    Platform platform = local.clone();
                    //复制广告展示次数show_times
                    platform.setShow_times(remote.getShow_times());
                    //复制广告最大次数
                    platform.setMaxShowTimes(remote.getMaxShowTimes());
                    //复制广告个数
                    platform.setNumber(remote.getNumber());
                    //仅仅展示次数为大于0才显示
                    actualPlatforms.add(platform);
                }
            }
        }
        // Replaces the local list outright; when the remote list is null, the slot ends up with no
        // platforms.
        des.setPlatforms(actualPlatforms);
    }
}
