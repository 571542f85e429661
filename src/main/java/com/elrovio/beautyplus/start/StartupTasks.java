/*
 * Runs the app's launch work from one entry point, start, whose order matters. First it stores
 * forceRefresh. Next, checkVersionChange compares the stored version code with the package's code
 * and sets installState, savedVersionCode and versionChanged. Then initAbTesting registers an
 * ABTestCallback holding this instance. Last, runStartupTasks reads those fields to choose
 * new-user or upgrade handling and migrations, then launches network requests, background tasks
 * and counters. Remote config results come back through onRemoteConfigFetched. The static token
 * helpers share the last-uploaded-token setting, which they use to skip repeat uploads.
 */
package com.elrovio.beautyplus.start;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.elrovio.advertisiting.FireBaseConfigStore;
import com.elrovio.advertisiting.RemoteConfigLoader;
import com.elrovio.beautyfilter.NewBeautyFilterManager;
import com.elrovio.beautyfilter.NewFilterConfig;
import com.elrovio.beautyplus.AdManager;
import com.elrovio.beautyplus.base.usecase.UseCaseRunner;
import com.elrovio.beautyplus.data.CacheConfig;
import com.elrovio.beautyplus.task2.BaseUpdateTask;
import com.elrovio.beautyplus.task2.PushUpdateTask;
import com.elrovio.beautyplus.util.AbTestCache;
import com.elrovio.beautyplus.util.AppInfoUtil;
import com.elrovio.beautyplus.util.AppStoragePaths;
import com.elrovio.beautyplus.util.ApmInitializer;
import com.elrovio.beautyplus.util.ArDiyPathUtil;
import com.elrovio.camera.BeautyParamHelper;
import com.elrovio.camera.armaterial.IpArManager;
import com.elrovio.camera.ardata.ArMaterialRequestTask;
import com.elrovio.camera.face.Face3DHelper;
import com.elrovio.camera.makeup.MakeupRepository;
import com.elrovio.camera.mvp.CameraUtils;
import com.elrovio.camera.xcamera.cover.bottomFunction.effect.look.LookConfig;
import com.elrovio.home.OnlineDialogRepo;
import com.elrovio.material.ImageSegmentExecutor;
import com.elrovio.material.download.SegmentModel;
import com.elrovio.material.download.event.DownloadListener2;
import com.elrovio.repository.XRepository;
import com.elrovio.statistics.AppsFlyerController;
import com.elrovio.statistics.FirebaseAnalyticsAgent;
import com.elrovio.statistics.StatisticsAgent;
import com.elrovio.studio.DraftDataManager;
import com.elrovio.studio.sticker.StickerConfig;
import com.elrovio.studio.sub.SubModuleEnum;
import com.elrovio.util.TaskExecutor;
import com.elrovio.util.PushNotificationScheduler;
import com.elrovio.util.SegmentEngineInitializer;
import com.elrovio.util.AppTools;
import com.elrovio.util.task.NamedTask;
import com.elrovio.widget.NetworkUtils;
import com.google.android.gms.tasks.Task;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.installations.FirebaseInstallations;
import com.google.firebase.iid.FirebaseInstanceId;
import com.renvozo.hwbusinesskit.core.HWBusinessSDK;
import com.renvozo.library.abtesting.ABTestingManager;
import com.renvozo.library.analytics.logging.AnalyticsLog;
import com.renvozo.library.application.BaseApplication;
import com.renvozo.library.apputil.VersionHelper;
import com.renvozo.library.device.DeviceUtils;
import com.renvozo.library.storage.FileUtils;
import com.renvozo.library.util.Debug.Debug;
import com.renvozo.webview.utils.GsonUtils;
import com.elrovio.beautyplus.R;

import app.util.AppContextHolder;
import app.telvanor.fragment.DeviceModelChecker;
import app.location.CountryLocator;
import material.files.MaterialFiles;
import app.operation.ad.OperationAdManager;
import app.prefs.AdConfig;
import app.prefs.AppSettings;
import app.prefs.ArMaterialConfig;
import app.prefs.CameraSettings;
import app.prefs.SettingInfoStore;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 启动后的任务
 */
public class StartupTasks {
    /**
     * 首次安装
     */
    private static final int STATE_NEW_USER = 1;
    /**
     * 软件升级
     */
    private static final int STATE_UPGRADE = 2;
    /**
     * 无需操作
     */
    private static final int STATE_NONE = 0;

    /**
     * Captured once in the constructor from BaseApplication. Every instance method here uses it
     * for settings and package lookups.
     */
    private Context context;
    /**
     * 应用版本号是否发生变化
     */
    private boolean versionChanged = false;
    /**
     * 保存的版本号
     */
    private int savedVersionCode = 0;
    /**
     * 安装状态
     */
    private int installState = STATE_NONE;
    /**
     * 开屏广告，是否强制刷新
     */
    private boolean forceRefresh = false;

    /**
     * The context is read when the object is built, so the Application must already be available
     * to BaseApplication at that point.
     */
    public StartupTasks() {
        context = BaseApplication.getApplication();

    }

    /**
     * 校验忠实用户，即安装满一天的用户
     */
    private void checkLoyalUser() throws Exception {
        // A lookup failure is thrown to the caller. runDailyChecks catches it, and that also skips
        // checkLoyalAchieved for that run.
        PackageManager manager = context.getPackageManager();
        PackageInfo packageInfo = manager.getPackageInfo(context.getPackageName(), 0);
        long installTime = packageInfo.firstInstallTime;
        long deltaTime = System.currentTimeMillis() - installTime;
        // Whole days since install are found by integer division by 86,400,000 ms. For example, 30
        // hours gives 1 and 50 hours gives 2.
        long delta = deltaTime / (1000 * 60 * 60 * 24);

        int days = (int) delta;
        // Only the second 24-hour window after install matches. The stored flag is written but not
        // read here, so each start inside that window tracks the event again.
        if (days == 1) {
            //是安装超过24小时的忠实用户
            AppsFlyerController.trackEvent(context, "loyal_user_one_day");
            AppSettings.setAppsFlyerLoyalUser1Day(context, true);
        }
    }

    /**
     * Leaves installState at STATE_NONE and versionChanged false when the package info can't be
     * read, or when the stored code is equal to or higher than the installed one.
     */
    private void checkVersionChange() {
        PackageManager manager = context.getPackageManager();
        PackageInfo packageInfo = null;


        try {
            packageInfo = manager.getPackageInfo(context.getPackageName(), 0);
        } catch (Exception e) {
            Debug.printStackTrace(e);
        }
        if (packageInfo == null) {
            return;
        }

        savedVersionCode = AppSettings.getVersionCode(context);
        // No stored code (0 or less) means a first run. The current code is saved both as the
        // running version and as the install version.
        if (savedVersionCode <= 0) {
            installState = STATE_NEW_USER;
            AppSettings.setVersionCode(context, packageInfo.versionCode);
            AppSettings.setInstallVersionCode(context, packageInfo.versionCode);
            AppSettings.setNewVersionFirstRunFlag(context, true);
            versionChanged = true;
        } else if (savedVersionCode < packageInfo.versionCode) {
            installState = STATE_UPGRADE;
            AppSettings.setVersionCode(context, packageInfo.versionCode);
            AppSettings.setUpdateVersionFirstRunFlag(context, true);
            AppSettings.setUpgradeSubPage(true);
            versionChanged = true;
        }
    }

    /**
     * 按需下载人脸3D模型
     */
    private static void downloadFaceModel(Context context) {

        // When the model is already present, only the ready hook runs and nothing is downloaded or
        // logged.
        if (ImageSegmentExecutor.isFaceModelReady()) {
            Face3DHelper.onModelReady();
            return;
        }

        StatisticsAgent.logEventNoParams("face_model_download_req");

        //下载人脸
        ImageSegmentExecutor.INSTANCE.download(SegmentModel.Face3D, new DownloadListener2() {
            @Override
            public void onStart() {

            }

            @Override
            public void onProgress(int progress) {

            }

            @Override
            public void onError(@NonNull Exception e) {
            }

            @Override
            public void onSuccess() {
                StatisticsAgent.logEventNoParams("face_model_download_suc");
                SegmentEngineInitializer.initSegmentEngine(BaseApplication.getApplication());
            }
        });
    }

    private void initAbTesting() {
        int level;
        // The log level is 3 or 6 depending on the AppTools flag; the second argument to setLevels
        // is always 7.
        if (AppTools.isOptionalFixDisabled()) {
            level = 3;
        } else {
            level = 6;
        }
        AnalyticsLog.setLevels(level, 7);
        // setCallback comes before init, so the ABTestCallback holding this instance is in place
        // when ABTestingManager starts.
        ABTestingManager.setCallback(new ABTestCallback(this));
        ABTestingManager.init(context);
    }

    /**
     * 回调后，上传设备token到firestore。
     */
    static void uploadInstallToken(Task<String> task) {
        // Nothing is uploaded unless the task succeeded and a saved Firebase id exists; that id
        // also becomes the Firestore document key.
        if (task != null && task.isSuccessful()) {
            String installToken = task.getResult();
            String tokenSaved = AppSettings.getFirebaseId(AppContextHolder.getContext());
            if (!TextUtils.isEmpty(tokenSaved)) {
                String firebaseInstanceId = null;
                try {
                    // If the instance-id call throws IllegalStateException, the upload still goes
                    // ahead, just without the "token" entry.
                    firebaseInstanceId = FirebaseInstanceId.getInstance().getToken();
                } catch (IllegalStateException ise) {
                    ise.printStackTrace();
                }
                Map<String, String> map = new HashMap<>(4);
                map.put("firebase_id", tokenSaved);
                if (!TextUtils.isEmpty(firebaseInstanceId))
                    map.put("token", firebaseInstanceId);
                if (!TextUtils.isEmpty(installToken)) {
                    map.put("installation_id", installToken);
                }
                map.put("platform", "android");

                // Duplicates are detected by comparing the map's toString with the string saved by
                // onTokenUploaded, so an unchanged set of values is not sent again.
                String savedTokenStr = AppSettings.getLastUploadToken();
                if (!TextUtils.isEmpty(savedTokenStr)) {
                    if (savedTokenStr.equals(map.toString())) {
                        Debug.e("xyz", "The same token, ignore this upload: " + map.toString());
                        return;
                    }
                }
                Debug.e("xyz", "Ready to upload token: " + map.toString());
                try {
                    // Writes the map to the install_user collection, keyed by the saved id. Any
                    // exception raised while building the call is printed and swallowed.
                    FirebaseFirestore.getInstance()
                            .collection("install_user")
                            .document(tokenSaved)
                            .set(map)
                            .addOnSuccessListener(new FetchSuccessListener(map))
                            .addOnFailureListener(FetchFailureListener.INSTANCE);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Saves the uploaded map's string form, which uploadInstallToken later compares against to
     * skip identical uploads.
     */
    static void onTokenUploaded(Map<String, String> map, Void aVoid) {
        Debug.e("xyz", "Upload token to firestore success: " + map.toString());
        AppSettings.setLastUploadToken(map.toString());
    }

    /**
     * Reached through onRemoteConfigFetched. It applies the config first and then persists the
     * Default-type AB usage, and logs success only after both return.
     */
    private void applyRemoteConfig(com.google.firebase.remoteconfig.FirebaseRemoteConfig configData) {
        //应用firebase的远程配置
        RemoteConfigLoader.applyRemoteConfig(context, configData);
        //持久化Default类型的AB
        AbTestCache.persistUsage();
        StatisticsAgent.logEventNoParams("default_firebase_suc");
    }

    /**
     * Walks the folders depth-first and adds leaf paths to fileList. An entry whose list is empty
     * counts as a leaf, so an empty folder is added too. For example, root "MTAiModel" holding
     * "a/b.bin" adds "MTAiModel/a/b.bin". An exception ends the walk at that level, and the paths
     * already collected are kept.
     */
    private void listAssetsRecursive(AssetManager manager, String path, List<String> fileList) {
        try {
            String[] fileNames = manager.list(path);
            for (int i = 0; i < fileNames.length; i++) {
                String fileName;
                // With an empty root path, names are used without a leading slash.
                if (!TextUtils.isEmpty(path)) {
                    fileName = path + "/" + fileNames[i];
                } else {
                    fileName = fileNames[i];
                }

                String[] list = manager.list(fileName);
                if (list.length > 0) {
                    //还有嵌套，递归调用
                    listAssetsRecursive(manager, fileName, fileList);
                } else {
                    //已经到达文件
                    fileList.add(fileName);
                }
            }
        } catch (Exception e) {
            //ignore
            e.printStackTrace();
        }
    }

    /**
     * Starts fresh loads rather than deleting anything: subscription state, filter list, AR list
     * task, makeup entities, timed festival data (argument 1) and dialog data. It is public and
     * static, and runStartupTasks also calls it.
     */
    public static void clearCaches(Context context) {
        IpArManager.requestSubscriptionState();
        //获取滤镜列表
        NewBeautyFilterManager.Companion.getInstance().pullFilterData();
        //获取AR列表
        new ArMaterialRequestTask(context).execute();
        //获取Makeup 列表
        MakeupRepository.getInstance().loadEntities();
        //检查节日素材数据更新
        XRepository.INSTANCE.dispatchTiming(1);
        //检查广告对话信息
        OnlineDialogRepo.INSTANCE.requestDialogData();
    }

    /**
     * Counts starts within a rolling 7-day window and sends the "active 3 times_7days" event once
     * per window. Missing or unparsable JSON starts a new window with a count of 1; otherwise the
     * count goes up by one. The result is saved on every call.
     */
    private void updateActiveUserData(Context context) {
        CacheConfig cacheConfig;
        String json = AppSettings.getActiveUserStartupCache(context);
        if (TextUtils.isEmpty(json)) {
            cacheConfig = new CacheConfig();
            cacheConfig.cacheTime = System.currentTimeMillis();
            cacheConfig.count = 1;
            cacheConfig.analytics = false;
        } else {
            cacheConfig = GsonUtils.fromJson(json, CacheConfig.class);
            if (cacheConfig == null) {
                cacheConfig = new CacheConfig();
                cacheConfig.cacheTime = System.currentTimeMillis();
                cacheConfig.count = 1;
                cacheConfig.analytics = false;
            } else {
                cacheConfig.count++;
            }
        }
        long currentMillis = System.currentTimeMillis();
        long duration = currentMillis - cacheConfig.cacheTime;
        // 7*24*3600*1000 is 604,800,000 ms, which fits in an int. Once the window has expired, the
        // increment just made is discarded and counting restarts at 1.
        if (duration > 7 * 24 * 3600 * 1000) {
            //已经过期了
            cacheConfig = new CacheConfig();
            cacheConfig.cacheTime = System.currentTimeMillis();
            cacheConfig.count = 1;
            cacheConfig.analytics = false;
        } else {
            // For example, starts on days 0, 1 and 2 reach count 3 and send the event. A fourth
            // start inside the window sends nothing, because analytics is true.
            if (cacheConfig.count >= 3 && !cacheConfig.analytics) {
                //在过期时间内，到达3次了，并且没有统计过，那么现在需要统计1次
                AppsFlyerController.trackEvent(context, "active 3 times_7days");
                cacheConfig.analytics = true;
            }
        }
        AppSettings.setActiveUserStartupCache(context, cacheConfig);
    }


    /**
     * 广告id异常相关的手机信息
     */
    private void reportAdvertCrashInfo() {
        String model = Build.MODEL;
        // Matches the four substrings against the lower-cased model name. Only matching devices
        // send the model, SDK level and WebView version.
        if (model.toLowerCase().contains("lumyai")
                || model.toLowerCase().contains("arya")
                || model.toLowerCase().contains("m760")
                || model.toLowerCase().contains("a37f")) {
            Map<String, String> data = new HashMap<>(4);
            data.put("model", model);
            data.put("sdk", Build.VERSION.SDK_INT + "");
            data.put("webview_version", DeviceUtils.getWebViewVersion(BaseApplication.getApplication()));
            StatisticsAgent.sendEvent("advert_crash_info", data);

        }
    }


    /**
     * Counts leaf files under the MTAiModel assets folder on the fixed executor and logs that
     * number. A missing folder gives a count of 0, and failures are only printed.
     */
    private void checkAiModel(){
        TaskExecutor.executeFixed(new NamedTask("aiModelCheck") {

            @Override
            public void execute() {
                try {
                    List<String> fileList = new ArrayList<>();
                    listAssetsRecursive(AppContextHolder.getApplication().getAssets(),"MTAiModel", fileList);
                    StatisticsAgent.logEventWithPair("ai_model_check","count",String.valueOf(fileList.size()));
                } catch (Exception e) {
                    //ignore
                    e.printStackTrace();
                }
            }
        });
    }




    private void initFirebaseInstallation() {
        // Runs only when the current process name equals this exact string; any other process
        // returns without requesting an installation id.
        if (!TextUtils.equals(AppInfoUtil.getCurrentProcessName(context), "com.elrovio.beautyplus")) {
            return;
        }
        try {
            //获取 Installation 的唯一标识符
            FirebaseInstallations.getInstance().getId().addOnCompleteListener(AnalyticsTaskListener.INSTANCE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 其它启动任务
     */
    private void runStartupTasks(Activity activity) {
        // This block runs only when the network is reported available.
        if (NetworkUtils.isNetworkAvailable(context)) {
            AbTestCache.getAll();
            if (FireBaseConfigStore.getFireBaseAbCode(activity) != null) {
                FireBaseConfigStore.setAbTestEnabled(activity, true);
            }
            //拉去firebase实验
            StatisticsAgent.logEventNoParams("default_firebase_req");
            // The fetch listener receives this instance, and remote config results come back
            // through onRemoteConfigFetched.
            HWBusinessSDK.loadRemoteData(activity, new RemoteConfigFetchListener(this));
            HWBusinessSDK.clearIntervalTime(context.getString(R.string.ad_slot_selfiesave));
            //APM设置信息交互
            ApmInitializer.init(BaseApplication.getApplication());
        }

        //检查国家
        CountryLocator locator = new CountryLocator();
        locator.checkCountry(context);

        // The first-launch timestamp is written only while it is still 0, so later starts never
        // overwrite it.
        if (AppSettings.getFirstLaunchTimeStamp(context) == 0) {
            //存储第一次启动APP时的时间戳
            AppSettings.setFirstLaunchTimeStamp(context, System.currentTimeMillis());
        }
        // Reads installState, so checkVersionChange must run before this method; start keeps that
        // order.
        switch (installState) {
            case STATE_NONE:
                AppSettings.setFirstTimeShowHome(context, true);
                AppSettings.setNewVersionFirstRunFlag(context, false);
                AppSettings.setUpdateVersionFirstRunFlag(context, false);
                //不是新安装，也不是新版本，那么也不需要做跟版本或第一次有关的任何事情
                break;
            case STATE_NEW_USER:
                //首次打开新安装的
                AppSettings.setRestorePurchaseDateUploaded(context, false);
                AppSettings.setFirstTimeShowHome(context, false);
                AppSettings.setUpdateVersionFirstRunFlag(context, false);
                AppSettings.setFirstRunTime(context, System.currentTimeMillis());
                FirebaseAnalyticsAgent.logEvent(context, "new_user");
                SettingInfoStore.setNeedShowPraiseDialog(context, true);
                SettingInfoStore.setOpenSaveAndShareCount(context, 0);
                AppSettings.setIsNewUser(context, true);
                AppSettings.setBoolValueChecked(context, "IS_FILTER_TEST_NEW_USER", true);
                CameraSettings.setUseDefaultAr(context, true);
                CameraSettings.setShowCancelArTip(context, true);
                CameraSettings.setRefreshMakeupData(true);
                break;
            case STATE_UPGRADE:
                //老用户升级，可以做一些处理
                SettingInfoStore.setNeedShowPraiseDialog(context, true);
                //恢复购买记录
                AppSettings.setRestorePurchaseDateUploaded(context, false);
                AppSettings.setFirstTimeShowHome(context, true);
                AppSettings.setNewVersionFirstRunFlag(context, false);
                AppSettings.resetSecondEnterApp();

                // Each migration check compares against the version that was installed before the
                // upgrade. For example, from 70100 the checks below 70194, 70254, 71005 and 72005
                // run, while those below 6602, 6870, 70095, 69130 and up to 6730 do not.
                if (savedVersionCode < 6602) {
                    AppSettings.setUserProtocolAgreed(context, true);
                }
                if (savedVersionCode < 6870) {
                    CameraSettings.setBeautyTypeAlpha(4, CameraUtils.getSkinLevelPercent(CameraSettings.getPictureBeautyLevel(context)));
                }
                if (savedVersionCode < 70095
                        && BeautyParamHelper.isBeautyUnchanged()) {
                    BeautyParamHelper.resetBeautyTypes();
                }
                AppTools.migrateMakeupConfig(context, savedVersionCode);
                AppTools.migrateCameraConfig(context, savedVersionCode);
                ArMaterialConfig.setHttpUpdateTag(context, "");
                AppSettings.setShowBetaTips(context, false);
                LookConfig.INSTANCE.getConfig().setSelectedLook("");
                if (savedVersionCode <= 6730) {
                    //当版本号小于等于6.7.30，重置copyKey, 使部分自定义目录ar重复拷贝
                    MaterialFiles.setCopyKey(context, 0);
                }

                if (savedVersionCode < 69130) {
                    //当版本号小于6.9.130的时候，不是线上的用户执行瘦脸对齐一次
                    boolean execute = !CameraSettings.isFaceliftTestOn(context);
                    CameraSettings.setShouldShowFaceliftDialog(context, execute);
                    CameraSettings.setShouldSetFacelift(context, execute);
                }
                if (savedVersionCode < 70254) {
                    AppSettings.setMakeupUpdateString(context, "");
                }
                AdConfig.clearAdConfig(context);
                AdConfig.setLaunchAdMd5(context, "");
                AppSettings.setIsNewUser(context, false);
                MaterialFiles.setUnzipLocal(context, true);
                if (savedVersionCode < 70194) {
                    FileUtils.deleteFile(new File(ArDiyPathUtil.getArDiyDirectory(context)), true);
                }

                if (savedVersionCode < 71005) {
                    CameraSettings.setRefreshMakeupData(true);
                }
                if (savedVersionCode < 72005) {
                    AppSettings.setNewUserForSubscribeAr(false);
                }

                SubModuleEnum.Companion.onVersionUpgrade(savedVersionCode);
                DraftDataManager.INSTANCE.clearExpiredDrafts();
                break;
            default:
                //ignore
                break;
        }

        // Runs after the switch, so an upgrade first resets this counter and then increments it in
        // the same start.
        AppSettings.incrementSecondEnterApp();

        // True for both new installs and upgrades, so this cleanup runs on the first start of
        // every new version code.
        if (versionChanged) {
            //当软件版本发生变化时，更新
            AppSettings.setShowHomeNewSoftwareFlag(context, false);
            ArMaterialConfig.setHttpUpdateTag(context, "");
            NewFilterConfig.INSTANCE.setLastSelectedId("");
            StickerConfig.INSTANCE.setLastSticker("");

        }

        DeviceModelChecker.setupConfig();

        //现在只检测开屏运营广告
        if (forceRefresh) {
            if (OperationAdManager.shouldRefresh(context)) {
                OperationAdManager.getInstance().requestOperationAds(context.getApplicationContext());
            }
        } else {
            OperationAdManager.getInstance().requestOperationAds(context.getApplicationContext());
        }
        // The update check and the operation config, whose server switches the task stores; no screen takes its result.
        UseCaseRunner.getInstance().execute(new PushUpdateTask(), new BaseUpdateTask.UpdateParam(), null);

        clearCaches(context);

        //检查是否需要将Assets中的AI_hdr_do图片以相同Tag在相应位置复制
        TaskExecutor.executeFixed(new NamedTask("CopyAIHDR") {
            @Override
            public void execute() {
                try {
                    ArMaterialRequestTask.clearCachedMaterials(context);
                } catch (Exception e) {
                    Debug.printStackTrace(e);
                }
            }
        });

        //其他一些需要每日更新的数据
        runDailyChecks();

        // 打印广告播放状态
        AdManager.getInstance().logAdEvent(context, VersionHelper.getVersionCode(), AppTools.getDeviceId(context));

        FileUtils.deleteFile(AppStoragePaths.getTempDir(), false);

        PushNotificationScheduler.schedulePushAlarms(context, false);

        AdConfig.setSpreadAdvertJson(context, "");
        CameraSettings.setMainEnabled(true);

        //是否使用异步方式请求下载AI切图
        ImageSegmentExecutor.INSTANCE.setPreloadEnabled(false);
        ImageSegmentExecutor.INSTANCE.setAsyncEnabled(false);
        ImageSegmentExecutor.INSTANCE.setCacheEnabled(true);
        updateActiveUserData(context);
        // Uses the activity directly, so start needs a non-null Activity even when the network
        // block above was skipped.
        downloadFaceModel(activity.getApplicationContext());

        initFirebaseInstallation();
        checkAiModel();
    }

    /**
     * 检查是否到达忠实用户点X要求并统计
     */
    private void checkLoyalAchieved() {
        // Fires once when 30 to 60 days have passed since the first run. For example, 45 days is
        // 64,800 minutes, which lies between 43,200 and 86,400. If the first run time was never
        // set (0), the gap exceeds the upper bound and nothing is tracked.
        long now = System.currentTimeMillis();
        long firstRunTime = AppSettings.getFirstRunTime(context);
        long delta = now - firstRunTime;
        long minutes = delta / 1000 / 60;
        if (minutes > (60 * 24 * 30) && minutes < (60 * 24 * 60)) {
            if (!AppSettings.isHasTrack3LoyalAchieved(context)) {
                //超过30天小于60天未监测进行监测
                AppsFlyerController.trackEventWithParams(context, "3_loyal_achieved", null);
                AppSettings.setHasTrack3LoyalAchieved(context, true);
            }
        }
    }

    /**
     * 每天检查并处理一下需要检查处理的事情
     */
    private void runDailyChecks() {
        // Both checks share one try block, so an exception from checkLoyalUser skips
        // checkLoyalAchieved for this start.
        try {
            //检查并统计忠实用户
            checkLoyalUser();
            checkLoyalAchieved();
        } catch (Exception e) {
            Debug.printStackTrace(e);
        }
    }


    /**
     * 启动任务主入口
     *
     * @param activity 启动的Activity
     */
    public void start(Activity activity, boolean forceRefresh) {
        // The flag must be set before runStartupTasks reads it, and the version check must come
        // before the switch that depends on installState.
        this.forceRefresh = forceRefresh;
        checkVersionChange();
        //初始化abTesting
        initAbTesting();
        //运行其它的启动任务
        runStartupTasks(activity);
    }

    /**
     * Returns false until start has run checkVersionChange.
     */
    public boolean isVersionChanged() {
        return versionChanged;
    }

    /**
     * Public entry for remote config results. It forwards to applyRemoteConfig, which applies and
     * persists the config.
     */
    public void onRemoteConfigFetched(com.google.firebase.remoteconfig.FirebaseRemoteConfig configData) {
        applyRemoteConfig(configData);
    }
}
