/*
 * Static start-up routines that bring up the app's SDKs, native libraries, analytics, crash
 * reporting, ads, web views, HTTP and UI defaults, plus helpers that add common request headers
 * and query parameters. Entry points such as initSdkCore, initAppSdks and initSdkAsync split work
 * between the calling thread and background tasks on TaskExecutor's cached or fixed pools, so
 * those tasks may finish in any order relative to the caller. A postAgreedPrivacy flag runs
 * through initAppSdks, initCrashReportAsync and initSdkAsync. When it is true, Firebase, ad, crash
 * and push set-up are skipped and only the steps outside that gate run. Much of the behaviour
 * switches on AppTools.isOptionalFixDisabled(), which turns on debug logging, forced refreshes and
 * test-only tooling.
 */
package com.elrovio.beautyplus;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import com.elrovio.advertisiting.AdSlotFilter;
import com.elrovio.beautymain.utils.BeautyDialogHelper;
import com.elrovio.beautyplus.router.RouterLinkChecker;
import com.elrovio.beautyplus.util.ABTestUtil;
import com.elrovio.beautyplus.util.AppInfoUtil;
import com.elrovio.beautyplus.util.AppStoragePaths;
import com.elrovio.beautyplus.util.ArMaterialUtils;
import com.elrovio.camera.armaterial.IpArManager;
import com.elrovio.camera.util.FaceConfig;
import com.elrovio.camera.xcamera.CameraNewActivity;
import com.elrovio.home.NewHomeActivity;
import com.elrovio.material.ImageSegmentExecutor;
import com.elrovio.material.download.SegmentModel;
import com.elrovio.statistics.AppsFlyerController;
import com.elrovio.statistics.FirebaseAnalyticsAgent;
import com.elrovio.statistics.FirebaseTestEventOutputController;
import com.elrovio.statistics.HwbAnalyticsAgent;
import com.elrovio.statistics.SpmFeatureReporter;
import com.elrovio.statistics.StatisticsAgent;
import com.elrovio.statistics.TeemoCameraStatistics;
import com.elrovio.statistics.push.PushTokenReporter;
import com.elrovio.studio.function.relight.NewRelightFragment;
import com.elrovio.util.AppTools;
import com.elrovio.util.CopyAssetToSdManager;
import com.elrovio.util.CountryUtils;
import com.elrovio.util.Md5Utils;
import com.elrovio.util.NetworkHeaderUtils;
import com.elrovio.util.TaskExecutor;
import com.elrovio.util.TimeCounter;
import com.elrovio.util.VersionChecker;
import com.elrovio.util.task.NamedTask;
import com.elrovio.widget.ARCoreUtils;
import com.elrovio.widget.LoadMoreFooter;
import com.elrovio.widget.NetworkUtils;
import com.elrovio.widget.mask.ErrorMask;
import com.elrovio.widget.mask.Mask;
import com.elrovio.widget.mask.MaskContainer;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.messaging.FirebaseMessaging;
import com.renvozo.autotest.kotrace.runtime.Kotrace;
import com.renvozo.beautypluseffecttools.BPEffectCoreLibrary;
import com.renvozo.core.JNIConfig;
import com.renvozo.core.MTFilterLibrary;
import com.renvozo.core.MTRtEffectConfigJNI;
import com.renvozo.core.magicpen.MagicPenJNIConfig;
import com.renvozo.http.api.AdvanceApi;
import com.renvozo.hwbusinesskit.core.HWBusinessSDK;
import com.renvozo.hwbusinesskit.core.MTHWBusinessConfig;
import com.renvozo.library.analytics.gid.GidHelper;
import com.renvozo.library.analytics.sdk.content.TeemoContext;
import com.renvozo.library.analytics2.config.ChannelConfig;
import com.renvozo.library.appcia.core.AppciaManager;
import com.renvozo.library.application.BaseApplication;
import com.renvozo.library.arcore.ArCoreCamera;
import com.renvozo.library.device.DeviceUtils;
import com.renvozo.library.storage.FileUtils;
import com.renvozo.library.camera.statistics.event.ApmEventReporter;
import com.renvozo.library.camera.statistics.event.DefaultEventStatisticsRecorder;
import com.renvozo.library.camera.strategy.CameraStrategyManager;
import com.renvozo.library.camera.util.CameraLog2;
import com.renvozo.library.channel.ConfigLoader;
import com.renvozo.library.gdprsdk.GDPRManager;
import com.renvozo.library.hwanalytics.spm.SPMManager;
import com.renvozo.library.optimus.apm.ApmClient;
import com.renvozo.library.util.Debug.Debug;
import com.renvozo.mtlab.arkernelinterface.core.ARKernelGlobalInterfaceJNI;
import com.renvozo.webview.core.CommonWebView;
import com.renvozo.webview.mtscript.ScriptPayload;
import com.pixocial.uichecker.UiChecker;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.DefaultRefreshFooterCreator;
import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.tencent.bugly.crashreport.CrashReport;

import app.prefs.AppSettings;
import app.prefs.SettingInfoStore;
import app.prefs.SubscribePrefs;
import app.location.PushHelper;
import app.debug.inspector.Inspector;
import app.debug.inspector.InspectorConfig;
import app.http.HttpClientManager;
import app.http.HttpConfig;
import app.valnovia.util.ThreadUtils;
import app.network.ApiClient;
import remote.app.ConfigOptions;
import remote.app.ServiceRegistry;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import okhttp3.Request;

/**
 * App 初始化工具类,用于管理App初始化逻辑
 * 按模块/功能进行分类管理
 */
public class AppInitializer {

    /**
     * Thin wrapper whose only step is the camera strategy set-up; the background task in
     * initSdkCore calls it.
     */
    static void initCameraModule(Application application) {
        initCameraStrategy(application);
    }

    /**
     * Copies the segmentation model files into place; initSdkCore's background task runs it just
     * before initSegmentModule.
     */
    static void initSegmentAssets() {
        copySegmentModels();
    }

    /**
     * Releases the human and animal segmentation models held by ImageSegmentExecutor; it runs
     * after initSegmentAssets in the same task.
     */
    static void initSegmentModule() {
        initSegmentModels();
    }

    /**
     * Crash reporter set-up, invoked from the fixed-pool task in initCrashReportAsync.
     */
    static void initCrashModule(Application application) {
        initCrashReport(application);
    }

    /**
     * Returns true when nothing needs copying, or when the copy succeeds and passes the hash
     * check; otherwise it returns false. An existing target or a missing source both count as
     * success without touching disk. An empty md5 skips hashing entirely, and every call in this
     * class passes one, so there the result only turns false through an IOException.
     */
    private static boolean copyModelIfMissing(String sourcePath, String targetPath, String md5) {
        if ((FileUtils.exists(targetPath)) || !FileUtils.exists(sourcePath)) {
            return true;
        }
        try {
            // Parent folders of the target are created first so copyFile has a directory to write
            // into.
            File dir = new File(FileUtils.getParent(targetPath));
            if (!dir.exists()) {
                dir.mkdirs();
            }
            FileUtils.copyFile(sourcePath, targetPath);
            if (TextUtils.isEmpty(md5) || md5.equals(Md5Utils.getFileMd5(new File(targetPath)))) {
                return true;
            }
            // A hash mismatch deletes the copied file, so the next start sees the target as
            // missing and copies again rather than keeping a bad model.
            FileUtils.deleteFile(targetPath);
            return false;

        } catch (IOException e) {
            Debug.printStackTrace(e);
            // A partial copy is removed on failure for the same reason: an existing target would
            // otherwise be taken as complete on the next run.
            FileUtils.deleteFile(targetPath);
        }
        return false;
    }

    private static void copySegmentModels() {
        // Fast path: when all three targets already exist, no copy is attempted.
        if (FileUtils.exists(ImageSegmentExecutor.getHumanTargetPath()) && FileUtils.exists(ImageSegmentExecutor.getAnimalTargetPath())
                && FileUtils.exists(ImageSegmentExecutor.getBodyTargetPath())) {
            return;
        }

        // Copies run in the order human, animal, body and stop at the first one that reports
        // failure. For example, if the human copy throws, the animal and body models stay uncopied
        // until the next call.
        if (!copyModelIfMissing(ImageSegmentExecutor.getHumanSourcePath(), ImageSegmentExecutor.getHumanTargetPath(), ""))
            return;

        //拷贝动物和bodyseg
        if (!copyModelIfMissing(ImageSegmentExecutor.getAnimalSourcePath(), ImageSegmentExecutor.getAnimalTargetPath(), ""))
            return;

        copyModelIfMissing(ImageSegmentExecutor.getBodySourcePath(), ImageSegmentExecutor.getBodyTargetPath(), "");
    }

    private static void initSegmentModels() {
        // Both calls pass null as the second argument; the body model is not released here.
        ImageSegmentExecutor.INSTANCE.releaseModel(SegmentModel.Human, null);
        ImageSegmentExecutor.INSTANCE.releaseModel(SegmentModel.Animal, null);
    }

    private static void initTraceAndCrashlytics(Application application) {
        // Both switches start off and stay off when the online switch list is null or lacks their
        // names.
        boolean crashlytics = false;
        boolean localTrace = false;
        List<AdvanceApi.SwitchItem> list = AdvanceApi.getOnlineSwitchList();
        if (list != null) {
            // Names match case-insensitively, and only a value of exactly 1 turns a switch on; if
            // a name repeats, the last item in the list wins.
            for (AdvanceApi.SwitchItem item : list) {
                if ("crashlytics".equalsIgnoreCase(item.getName())) {
                    crashlytics = item.getValue() == 1;
                } else if ("traceSwitch".equalsIgnoreCase(item.getName())) {
                    localTrace = item.getValue() == 1;
                }
            }
        }
        try {
            // The trace client's debug mode and log level follow the same flag: VERBOSE when it is
            // set, ERROR otherwise. Any exception here is printed and swallowed, so a failure in
            // the trace client also leaves Crashlytics collection unchanged.
            AppciaManager.create(application)
                    .setDebug(AppTools.isOptionalFixDisabled())
                    .setLogLevel(AppTools.isOptionalFixDisabled() ? Log.VERBOSE : Log.ERROR)
                    .setTraceSwitch(localTrace)
                    .start();
            FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(crashlytics);
            Debug.e("", "traceSwitch: " + localTrace + ", crashlytics: " + crashlytics);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static void initCrashReportAsync(final Application application, boolean postAgreedPrivacy) {
        // With postAgreedPrivacy true nothing runs; initAppSdks calls this method on both passes,
        // so this check alone decides.
        if (postAgreedPrivacy) {
            return;
        }

        // The crash reporter and the ARCore availability check run on the fixed pool, while
        // initTraceAndCrashlytics below runs on the calling thread, so Crashlytics may be
        // configured before the crash reporter finishes. Exceptions inside the task are logged and
        // do not reach the caller.
        TaskExecutor.executeFixed(new NamedTask("initCrashReport") {
            @Override
            public void execute() {
                try {
                    AppInitializer.initCrashModule(application);
                    ArCoreCamera.checkArCoreAvailability(application, false);
                } catch (Exception e) {
                    Debug.printStackTrace(e);
                }
            }
        });

        initTraceAndCrashlytics(application);
    }

    private static void initCrashReport(Application application) {
        // The callback set on the strategy supplies extra context when a crash is handled.
        CrashReport.UserStrategy userStrategy = new CrashReport.UserStrategy(application);
        //设置crash时上报的一些上下文信息的回调
        CrashInfoCollector crashInfoCollector = CrashInfoCollector.getInstance();
        userStrategy.setCrashHandleCallback(crashInfoCollector);

        // The reporter's debug mode follows AppTools.isOptionalFixDisabled(); the user data below
        // is attached only after init.
        CrashReport.initCrashReport(application, "", AppTools.isOptionalFixDisabled(), userStrategy);
        // Device context stored as user data: SIM country, process name, and model and device from
        // Build.
        CrashReport.putUserData(application, "country", CountryUtils.getSimCountryCode(application));
        CrashReport.putUserData(application, "processName", AppInfoUtil.getCurrentProcessName(application));
        CrashReport.putUserData(application, "buildModel", Build.MODEL);
        CrashReport.putUserData(application, "buildDevice", Build.DEVICE);
        CrashReport.putUserData(application, "",
                DeviceUtils.getWebViewVersion(application));
        CrashReport.putUserData(application, "isDebugBuild", "false");
        CrashReport.putUserData(application, "isTestApk", AppTools.isOptionalFixDisabled() + "");
        // A group code of -1 is skipped, so no group value is attached in that case.
        int sortGroupCode = ABTestUtil.getAdSortGroupCode();
        if (sortGroupCode != -1)
            CrashReport.putUserData(application, "", String.valueOf(sortGroupCode));
        ConfigOptions remoteOptions = ConfigOptions.fromContext(application);
        String remoteAppId = remoteOptions != null ? remoteOptions.getApplicationId() : null;

        Resources resources = application.getResources();
        // getIdentifier yields 0 when the resource is missing, so the recorded value is "0" in
        // that case; "-1" is written only when getResources() returns null.
        Integer resId = resources != null ? resources.getIdentifier("meitu_remote_app_id", "string", application.getPackageName()) : null;
        String resourceValue = resId != null ? resId.toString() : "-1";
        CrashReport.putUserData(application, "applicationIdResId", resourceValue);
        // Records either the remote app id or the literal text "null" when that id is missing or
        // empty.
        CrashReport.putUserData(application, "applicationIdFromResource", !TextUtils.isEmpty(remoteAppId) ? remoteAppId : "null");

    }

    public static void initAdSdkPre(Context context) {
        // Sets debug mode and the slot filter on the static ad config, then calls initPre;
        // initAdSdk builds the full config with its own filter.
        MTHWBusinessConfig.setIsDebug(AppTools.isOptionalFixDisabled());
        MTHWBusinessConfig.setAdSlotFilter(new AdSlotFilter(context));
        HWBusinessSDK.initPre();
    }

    public static void initApmReporter(Application application) {
        CameraLog2.setDebugEnabled(AppTools.isOptionalFixDisabled());
        DefaultEventStatisticsRecorder defEventRecorder = new DefaultEventStatisticsRecorder();
        // The checker treats CameraNewActivity as the preview activity and NewHomeActivity as the
        // camera activity; ApmEventReporter uses these answers to classify screens.
        ApmEventReporter.initWithConfig(application, defEventRecorder, new ApmEventReporter.ActivityChecker() {
            @Override
            public boolean isPreviewActivity(Activity activity) {
                return activity instanceof CameraNewActivity;
            }

            @Override
            public boolean isCameraActivity(Activity activity) {
                return activity instanceof NewHomeActivity;
            }
        });
        TeemoCameraStatistics eventReportStatistics = TeemoCameraStatistics.getInstance2();
        // Reporting through TeemoCameraStatistics follows the recorder's canReport(), and core
        // reporting mirrors it, while the reporter itself is always switched on.
        eventReportStatistics.setEnabled(defEventRecorder.canReport());
        ApmEventReporter.getInstance().setStatistics(eventReportStatistics);
        ApmEventReporter.getInstance().setCoreEnabled(eventReportStatistics.getEnabled());
        ApmEventReporter.getInstance().setEnabled(true);
    }

    private static void initCameraStrategy(Application application) {
        TimeCounter timeCounter = TimeCounter.createAndStart();
        CameraStrategyManager.CameraStrategyOptions options =
                new CameraStrategyManager.CameraStrategyOptions().setForceRefresh(AppTools.isOptionalFixDisabled());
        CameraStrategyManager.getInstance().init(application, options);
        CameraStrategyManager.getInstance().clearCache();
        Debug.e("", "initCameraStrategy: " + timeCounter.elapsed());
    }


    public static void initFirebase(Context context, boolean isDebug) {
        // The default Firebase app is created first because FirebaseMessaging.getInstance() needs
        // it; a failure enabling auto-init is printed and does not stop the country and CCPA
        // settings.
        com.google.firebase.FirebaseApp.initializeApp(context);
        try {
            FirebaseMessaging.getInstance().setAutoInitEnabled(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
        //设置国家码
        if (CountryUtils.hasStoredLocation(context)) {
            // The country code is set only when a location has been stored; otherwise the ad
            // config keeps its current value.
            MTHWBusinessConfig.setCountryCode(CountryUtils.getLocation(context).getCountry_code());
        }
        //设置是否同意CCPA
        MTHWBusinessConfig.setCCPAAgree(!AppSettings.isCcpaSwitch());
    }


    public static void initAnalytics(Application application) {
        Debug.logInfo("", "MTAnalyticsAgent");
        // The Firebase app instance id is fetched asynchronously, and ApplicationTaskListener
        // receives it when the task completes.
        FirebaseAnalytics.getInstance(application).getAppInstanceId().addOnCompleteListener(new ApplicationTaskListener(application));

        // GDPR consent results go to GdprConsentChecker, which is installed before
        // StatisticsAgent.init runs.
        GDPRManager.setCallback(new GdprConsentChecker(application));

        //初始化数据分析
        StatisticsAgent.init(application);
        // Lifecycle tracking is registered after analytics init; the debug log level is then
        // raised to VERBOSE for the whole process.
        application.registerActivityLifecycleCallbacks(new AppLifecycleTracker());
        Debug.setDebugLevel(Debug.DebugLevel.VERBOSE);
    }

    public static void initAdSdk(Context context, boolean isDebug) {

        // Keys for the S2S and AdMob platforms, read from string resources and handed to the ad
        // SDK builder.
        Map<String, String> platformKeys = new HashMap<>(1);
        platformKeys.put("s2s_app_id", context.getString(R.string.s2s_app_id));
        platformKeys.put("admob_app_id", context.getString(R.string.admob_app_id));
        Map<String, Integer> adLayouts = new HashMap<>(5);

        // Each ad slot name maps to the layout used to render it. The selfie-save slot is
        // registered three times: plain, and with the suffixes "banner" and "pop_window". For
        // example, the pop-window variant uses layout_video_ad.
        adLayouts.put(context.getString(R.string.ad_slot_save_via_selfie), R.layout.new_share_advert);
        adLayouts.put(context.getString(R.string.ad_slot_album), R.layout.layout_album_advert);
        adLayouts.put(context.getString(R.string.ad_slot_selfiesave), R.layout.save_and_share_advert);
        adLayouts.put(context.getString(R.string.ad_slot_selfiesave) + "banner", R.layout.save_and_share_advert);
        adLayouts.put(context.getString(R.string.ad_slot_selfiesave) + "pop_window", R.layout.layout_video_ad);

        // isDebug drives both test mode and the ad ids: true gives test mode with non-formal ids,
        // and false gives formal ids. The device id is passed as the channel, and GDPR agreement
        // is set to true.
        HWBusinessSDK.init(new MTHWBusinessConfig.Builder().isDebug(isDebug) //广告sdk是否为测试模式
                .isUseFormalAdId(!isDebug)//使用正式广告id
                .setFirebaseDefaultConfigCn(R.xml.firebase_config_defaults_cn)//设置国内的firebase配置
                .setAdLayout(adLayouts)
                .setPlatformAppKey(platformKeys)
                .setChannel(AppTools.getDeviceId(context))//设置渠道号
                .setHwbAnalyticsAgent(new HwbAnalyticsAgent())
                .setAgreeGDPRProtocol(true) // 是否同意GDPR协议
                .setAdSlotFilter(new AdSlotFilter(context)) // 广告位过滤器
                .build());
        // The device level and country code are applied after build(), on the static config rather
        // than through the builder.
        MTHWBusinessConfig.setEquipmentType(AppSettings.getOnlineDeviceLevel(context));

        //设置国家码
        if (CountryUtils.hasStoredLocation(context)) {
            MTHWBusinessConfig.setCountryCode(CountryUtils.getLocation(context).getCountry_code());
        }
    }

    public static void initRemoteApp(Application application) {
        try {
            // If the default registration throws, the error message is stored with the crash
            // reporter and the app is registered again with explicitly built options, so that
            // first failure does not reach the caller.
            ServiceRegistry.tryInitializeApp(application);
        } catch (Throwable e) {
            CrashReport.putUserData(application, "RemoteAppError", e.getMessage());
            ServiceRegistry.initializeApp(application, new ConfigOptions.RemoteOptionsBuilder().setApplicationId(AppTools.isOptionalFixDisabled() ? "" : "").build());
        }
    }

    public static void initSdkAsync(final Application application, final boolean postAgreedPrivacy) {

        // Runs on the cached pool, so the caller does not wait. Push set-up, device info reporting
        // and user id sync run only when postAgreedPrivacy is false. The ARCore whitelist load and
        // both event flushes run on every call, with the flag forwarded to the flushes.
        TaskExecutor.executeCached(new NamedTask("AppInitialTask-initSDKAsync") {
            @Override
            public void execute() {
                if (!postAgreedPrivacy) {
                    PushHelper.initPush(application);
                    Debug.logInfo("", "");
                    FirebaseAnalyticsAgent.reportDeviceInfo(application);
                    Debug.logInfo("", "");
                    StatisticsAgent.syncUserId();
                }
                ARCoreUtils.loadWhiteList();
                StatisticsAgent.flushPendingEvents(postAgreedPrivacy);
                FirebaseAnalyticsAgent.flushPending(postAgreedPrivacy);
            }
        });
    }

    public static void initAppSdks(Application application, boolean postAgreedPrivacy) {
        try {
            // Firebase and the ad SDK start only on the pass with postAgreedPrivacy false. Only
            // NullPointerException is caught here; any other exception reaches the caller.
            if (!postAgreedPrivacy) {
                Debug.logInfo("", "");
                initFirebase(application, AppTools.isOptionalFixDisabled());
                initAdSdk(application, AppTools.isOptionalFixDisabled());
                Debug.logInfo("", "");
            }
            initCrashReportAsync(application, postAgreedPrivacy);
        } catch (NullPointerException e) {
            Debug.printStackTrace(e);
        }
    }

    public static void initSdkCore(Application application) {
        // Steps outside the background task run on the calling thread in order. The native filter
        // and effect libraries load inside a catch of Throwable, so a failed native load does not
        // stop the rest of start-up.
        RouterLinkChecker.INSTANCE.init();
        try {
            MTFilterLibrary.ndkInit(BaseApplication.getApplication());
            BPEffectCoreLibrary.ndkInit(BaseApplication.getApplication());
        } catch (Throwable t) {
            Debug.printStackTrace(t);
        }

        // Called only for its side effect; the returned executor is discarded.
        FirebaseTestEventOutputController.Companion.getWriteFileExecutor();

        CopyAssetToSdManager.copyAssets();
        // WebView settings are split around init(): the software layer and soft id are set before
        // it, and the test and log flags after it.
        CommonWebView.setUseSoftLayer(DeviceUtils.isSpecialDevice());
        CommonWebView.setSoftId(104);
        CommonWebView.init(application);
        CommonWebView.setIsForTest(AppTools.isOptionalFixDisabled());
        CommonWebView.setWriteLog(AppTools.isOptionalFixDisabled());

        UiChecker.INSTANCE.init(application);
        UiChecker.INSTANCE.setEnabled(AppSettings.isUiCheckerSwitch());


        TaskExecutor.executeCached(new NamedTask("AppInitialTask-initSDKNoWorryGDPR") {
            @Override
            public void execute() {

                // The build number from the channel config is merged into the H5 headers as
                // "buildId", and an empty build number leaves the headers unchanged. When the
                // headers map is null a new map is installed; otherwise the entry is added,
                // replacing any existing buildId.
                String buildId = ConfigLoader.getChannelConfig(application).getBuildNumber();
                if (!TextUtils.isEmpty(buildId)) {
                    Map<String, String> resultMap = new HashMap<>(4);
                    resultMap.put("buildId", buildId);
                    ScriptPayload webH5Config = CommonWebView.getWebH5Config();
                    Map<String, String> header = webH5Config.getHeaders();
                    if (header == null) {
                        webH5Config.setHeaders(resultMap);
                    } else {
                        header.putAll(resultMap);
                    }
                }



                Debug.logInfo("", "AppInitializer onAsyncInit start");

                // All following steps share one try. Any Throwable stops the remaining steps and
                // is logged with a fixed message. For example, a failure loading the realtime
                // effect library also skips segmentation, AppsFlyer and the version check.
                try {

                    initCameraModule(application);

                    IpArManager.getInstance().init(application);
                    // ThreadUtils background work is routed to the same cached pool this task runs
                    // on.
                    ThreadUtils.setBackgroundExecutor(TaskExecutor.getCachedExecutor());

                    MTFilterLibrary.ndkInit(application);

                    //评价引导弹窗逻辑
                    boolean isGuideDialog = BeautyDialogHelper.getInstance().isReminderDue();
                    // When the rating reminder is due, a flag is persisted so the praise dialog
                    // can be shown; nothing here clears it.
                    if (isGuideDialog) {
                        SettingInfoStore.setNeedShowPraiseDialog(application, true);
                    }


                    //创建ar素材文件夹
                    ArMaterialUtils.getArMaterialDir(application);
                    ArMaterialUtils.saveDefaultMaterial(application);

                    // The image-edit and feedback-edit markers are reset on every start.
                    AppSettings.setHasImageEdit(application, 0);

                    AppSettings.setHasFeedbackEdit(application, false);

                    ARKernelGlobalInterfaceJNI.setContext(application);

                    // ndkInit runs before loadLibrary, and the face parameters are read only after
                    // the library is loaded.
                    MTRtEffectConfigJNI.ndkInit(application);
                    MTRtEffectConfigJNI.loadLibrary();
                    FaceConfig.getInstance().getFaceParams();

                    // The relight check runs right after JNIConfig is initialised with the NDK
                    // directory; MagicPen uses the same directory.
                    JNIConfig.instance().ndkInit(application.getApplicationContext(), AppStoragePaths.getNdkDir());
                    NewRelightFragment.Companion.checkEnableRelightFunction();

                    MagicPenJNIConfig.instance().ndkInit(application.getApplicationContext(), AppStoragePaths.getNdkDir());

                    // A value of -1 marks it as unset and becomes 1 when the subscription is
                    // currently valid, 0 otherwise; an existing 0 or 1 is kept.
                    if (SubscribePrefs.getRemoldSub(application) == -1) {
                        SubscribePrefs.setRemoldSub(application, SubscribePrefs.isSubscriptionValid() ? 1 : 0);
                    }

                    // 初始化Segment 资产和Native
                    AppInitializer.initSegmentAssets();
                    // Segmentation files are copied before the models are released.
                    AppInitializer.initSegmentModule();
                    AppsFlyerController.initAppsFlyer(application);

                    VersionChecker.INSTANCE.checkNewestVersionAsync();

                    if (AppTools.isOptionalFixDisabled()) {
                        // Tracing is installed only under the debug flag.
                        Kotrace.install(application);
                    }

                } catch (Throwable e) {
                    Debug.logError("lier", " ndk error ");
                }

            }
        });

        if (AppTools.isOptionalFixDisabled()) {
            // The inspector is installed only under the debug flag, on the calling thread.
            Inspector.install(new InspectorConfig());
        }

        AppTools.isOptionalFixDisabled();

        // 初始化 apiClient 的 builder
        ApiClient.setBuilder(new ApiClient.ClientBuilder().setListener(RequestHeaderInjector.INSTANCE).build());
        //初始化http
        HttpConfig httpConfig = new HttpConfig();
        // HttpClientManager reuses the cached pool and ApiClient's connection pool. ApiClient's
        // builder, with RequestHeaderInjector as its listener, is set just before getInstance() is
        // called for that pool.
        httpConfig.setExecutorService(TaskExecutor.getCachedExecutor());
        httpConfig.setConnectionPool(ApiClient.getInstance().getConnectionPool());
        HttpClientManager.getInstance().updateConfig(httpConfig);

        // installDefaultEventBus throws if a default EventBus already exists, so the next step
        // must run once and before any EventBus.getDefault() call.
        ApmClient.isValidExecutor(TaskExecutor.getCachedExecutor());
        //初始化EventBus
        org.greenrobot.eventbus.EventBus.builder().executorService(TaskExecutor.getCachedExecutor()).installDefaultEventBus();

        //初始化异常遮罩
        MaskContainer.setMasksDelegate(new MaskContainer.MasksDelegate() {
            @Override
            public void provideMasks(Map<String, Mask> masks) {
                // Pages that request the "error" mask get an ErrorMask from this delegate.
                masks.put("error", new ErrorMask());
            }
        });
        //初始化下拉刷新自定义脚步
        SmartRefreshLayout.setDefaultRefreshFooterCreator(new DefaultRefreshFooterCreator() {
            @Override
            public RefreshFooter createRefreshFooter(Context context, RefreshLayout layout) {
                // Each SmartRefreshLayout without its own footer gets a new LoadMoreFooter from
                // this creator.
                return new LoadMoreFooter(context, null, -1);
            }
        });

    }


    public static void initSpmAnalytics(Application application) {
        String sid = StatisticsAgent.getAnalyticsId();
        // A null analytics id becomes an empty string before SPM init.
        sid = sid == null ? "" : sid;
        // The channel config is filled in only when the network is unavailable: reporting on,
        // local off, the channel from ConfigLoader and the current gid status. A failure reading
        // the channel is logged, and the remaining settings still apply.
        if (!NetworkUtils.isNetworkAvailable(application)) {
            ChannelConfig.INSTANCE.setReportEnabled(true);
            ChannelConfig.INSTANCE.setLocalEnabled(false);
            try {
                ChannelConfig.INSTANCE.setChannel(ConfigLoader.getChannel(application));
            } catch (Exception e) {
                Debug.printStackTrace(e);
            }
            ChannelConfig.INSTANCE.setGidStatus(GidHelper.getGidProvider().provide(TeemoContext.getInstance(), false).getStatus());
        }
        // SPM is initialised on every call, and the debug flag is applied to the channel config
        // afterwards.
        SPMManager.getInstance().
                init(application, sid, new SpmFeatureReporter());
        ChannelConfig.INSTANCE.setDebug(AppTools.isOptionalFixDisabled());
    }


    static void onFcmTokenResult(Application application, com.google.android.gms.tasks.Task<String> task) {
        // Failed tasks are ignored. The new token is always stored but reported only when no token
        // was stored before or it differs from the stored one; for example, stored "x" with new
        // "y" is reported, while stored "x" with new "x" is not.
        if (task.isSuccessful()) {
            String deviceToken = task.getResult();
            String oldToken = AppSettings.getFirebaseId(application);
            AppSettings.setFirebaseId(application, deviceToken);

            //获得token之后，进行打点
            if (TextUtils.isEmpty(oldToken) || !oldToken.equals(deviceToken)) {
                PushTokenReporter.report(deviceToken);
            }
        }
    }

    static boolean isMainProcess(Application application, Context base) {
        return NetworkUtils.isNetworkAvailable(application);
    }

    /**
     * Add common headers for request, like authorization fields.
     * Put your common request param KV in params
     *
     * @param builder request headers builder
     * @param params  request query params
     */
    private static void addCommonRequestHeaders(Request.Builder builder, Map<String, Object> params) {
        // headers
        Map<String, String> commonHeaders = NetworkHeaderUtils.getAuthorizationHeaders();
        // Authorization headers are copied onto the request, skipping any entry whose key or value
        // is empty.
        Set<String> headerKeys = commonHeaders.keySet();
        for (String key : headerKeys) {
            String value = commonHeaders.get(key);
            if (!TextUtils.isEmpty(key) && !TextUtils.isEmpty(value)) {
                builder.addHeader(key, value);
            }
        }
        // params
        params.put("soft_id", 104);

        // soft_id has just been set to the Integer 104; the analytics and device ids below are
        // added only when non-empty.
        String androidId = StatisticsAgent.getAnalyticsId();
        if (!TextUtils.isEmpty(androidId)) {
            params.put("", androidId);
        }

        String teemoId = StatisticsAgent.getDeviceId();
        if (!TextUtils.isEmpty(teemoId)) {
            params.put("", teemoId);
        }
        // The phrase parameter carries the pre-release subscription config and is left out when
        // that config is empty.
        String subConfig = AppSettings.getPreReleaseSubsConfig();
        if (!TextUtils.isEmpty(subConfig)) {
            params.put("phrase", subConfig);
        }
    }

    /**
     * 添加通常的请求必传的Headers 及公共参数.
     *
     * @param builder request headers builder
     * @param params  request query params
     */
    static void addCommonRequestParams(Request.Builder builder, Map<String, Object> params) {
        // headers
        Map<String, String> commonHeaders = NetworkHeaderUtils.getAuthorizationHeaders();
        // Authorization headers are added only when both key and value are non-empty.
        Set<String> headerKeys = commonHeaders.keySet();
        for (String key : headerKeys) {
            String value = commonHeaders.get(key);
            if (!TextUtils.isEmpty(key) && !TextUtils.isEmpty(value)) {
                builder.addHeader(key, value);
            }
        }
        // params
        params.put("soft_id", 104);

        // After soft_id is fixed at 104, the analytics and device ids are added only when
        // non-empty.
        String androidId = StatisticsAgent.getAnalyticsId();
        if (!TextUtils.isEmpty(androidId)) {
            params.put("", androidId);
        }

        String teemoId = StatisticsAgent.getDeviceId();
        if (!TextUtils.isEmpty(teemoId)) {
            params.put("", teemoId);
        }
        // phrase is set only when a pre-release subscription config exists.
        String subConfig = AppSettings.getPreReleaseSubsConfig();
        if (!TextUtils.isEmpty(subConfig)) {
            params.put("phrase", subConfig);
        }
    }
}
