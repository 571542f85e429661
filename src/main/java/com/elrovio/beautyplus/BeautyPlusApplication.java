/*
 * Application class that prepares each process. A static block loads two native C++ runtime
 * libraries. attachBaseContext installs crash fingerprinting, wraps the base context with the
 * language configuration and fills AppContextHolder. Below Lollipop it also installs MultiDex,
 * first restarting into LoadResActivity when the package's last update time differs from the
 * stored one. onCreate returns early when required splits are missing; otherwise it runs common
 * setup in every process and the rest only in the main process "com.elrovio.beautyplus", where SDK
 * setup branches on whether NetworkUtils places the device in the European Union.
 */
package com.elrovio.beautyplus;

import android.annotation.SuppressLint;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.StrictMode;
import android.text.TextUtils;
import android.webkit.WebSettings;

import androidx.multidex.MultiDex;

import com.elrovio.beautyfilter.NewBeautyFilterManager;
import com.elrovio.beautyplus.loaddex.LoadResActivity;
import com.elrovio.beautyplus.memleak.MemoryLeakHooker;
import com.elrovio.beautyplus.setting.language.LanguageConfig;
import com.elrovio.beautyplus.util.AppInfoUtil;
import com.elrovio.beautyplus.util.AppStoragePaths;
import com.elrovio.beautyplus.util.ShakeDetector;
import com.elrovio.billing.pro.GmsManager;
import com.elrovio.camera.HomeOptimizeTimer;
import com.elrovio.camera.CameraEngineHolder;
import com.elrovio.camera.xcamera.cover.bottomFunction.arGroup.ArMaterialManager;
import com.elrovio.camera.xcamera.cover.bottomFunction.effect.look.LookMaterialRepository;
import com.elrovio.repository.XRepository;
import com.elrovio.statistics.PageDurationManager;
import com.elrovio.statistics.StatisticsAgent;
import com.elrovio.statistics.TeemoCameraStatistics;
import com.elrovio.util.AppTools;
import com.elrovio.util.DeviceLevelUtil;
import com.elrovio.util.SplitsHelper;
import com.elrovio.util.TaskExecutor;
import com.elrovio.util.task.NamedTask;
import com.elrovio.widget.NetworkUtils;
import com.google.android.play.core.missingsplits.MissingSplitsManagerFactory;
import com.renvozo.library.application.BaseApplication;
import com.renvozo.library.camera.statistics.event.ApmEventReporter;
import com.renvozo.library.storage.FileUtils;
import com.renvozo.library.util.Debug.Debug;
import com.renvozo.mtlab.codec.PrefsHelper;
import com.renvozo.secret.MtSecret;

import app.prefs.AppSettings;
import app.location.PushHelper;
import app.kit.compat.ForegroundLimitFix;
import app.util.AppContextHolder;
import app.crash.fingerprint.CrashFingerprintHelper;

import java.io.File;
import java.io.IOException;

import me.weishu.reflection.Reflection;

public class BeautyPlusApplication extends BaseApplication {
    /**
     * isLoadDexsProcess compares against this name; that process skips the install-time check and
     * MultiDex.
     */
    private static final String LOAD_DEXS_PROCESS = "com.elrovio.beautyplus:LoadDexs";

    public static final String SAVE_CONFIG = "save_config";
    //用于保存包的最近更新时间
    public static final String KEY_LAST_INSTALL_TIME = "KEY_LAST_INSTALL_TIME";

    private static final long ZERO_TIME = 0L;
    private static final String GDPR_INIT_TASK_NAME = "GDPRUtils_init";
    /**
     * Process-wide flag that BaseActivity sets after the WebView data directory suffix is applied,
     * so the suffix is set at most once.
     */
    public static boolean dataDirSuffixSet = false;

    static {
        // Runs when the class is loaded, before attachBaseContext.
        loadNativeLibs();
    }

    private String processName;

    /**
     * Below Lollipop, only the main process checks and opens the missing-splits activity through
     * SplitsHelper. On newer versions the Play Core MissingSplitsManager decides. A true result
     * makes onCreate return before any setup.
     */
    private boolean needsMissingSplitsInstall() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            return TextUtils.equals(getProcessName(this), "com.elrovio.beautyplus")
                    && SplitsHelper.openMissingSplitsActivity(this);
        }
        return MissingSplitsManagerFactory.create(this).disableAppIfMissingRequiredSplits();
    }

    @Override
    protected void attachBaseContext(Context base) {
        // Crash fingerprinting is installed first, ahead of the language wrapping and
        // super.attachBaseContext.
        CrashFingerprintHelper.install(base);
        final LanguageConfig languageConfig = LanguageConfig.INSTANCE;
        base = languageConfig.wrapApplicationContext(base);
        languageConfig.initLanguage(this);
        super.attachBaseContext(base);
        // Set right after attaching, so the following code, including clearWebViewDataLock, can
        // read the application from the holder.
        AppContextHolder.setApplication(this);
        //冷启动耗时统计
        HomeOptimizeTimer.getInstance().reset();
        // The timer is reset and its first mark is logged under the name attachBaseContext.
        HomeOptimizeTimer.getInstance().logMethodTime("attachBaseContext");

        Debug.logInfo("App attachBaseContext ");
        // getProcessName caches its result in the field, so later checks in onCreate reuse it.
        AppTools.clearWebViewDataLock(AppContextHolder.getApplication(), getProcessName(base));
        Reflection.c(base);
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            if (!isLoadDexsProcess(base)) {
                // When the stored update time differs, LoadResActivity starts and this process
                // exits, so MultiDex.install is reached only when the time is unchanged.
                if (isInstallTimeChanged(base)) {
                    restartIntoLoadRes(base);
                }
                MultiDex.install(this);
            }
        }
    }

    /**
     * Copies the given file into the report directory, named with System.currentTimeMillis plus
     * ".json". Nothing happens when the directory is missing or a file with that name already
     * exists, and IO errors are ignored.
     */
    static void backupConfigFile(File configFile) {
        String desDir = AppStoragePaths.getKoomReportDir();
        File f = new File(desDir);
        if (f.exists()) {
            try {
                File backupFile = new File(desDir + File.separator + System.currentTimeMillis() + ".json");
                if (backupFile.createNewFile()) {
                    FileUtils.copy(configFile, backupFile);
                }
            } catch (IOException ignored) {
            }
        }
    }

    /**
     * Called from the named background task in onCreate, in the main process only; any Exception
     * is printed and ignored so startup continues.
     */
    public void initOomMonitor() {
        try {
            // init client
            com.kwai.koom.javaoom.e_2.d(this);

            // init analysis config
            com.kwai.koom.javaoom.common.b analysisConfig =
                    new com.kwai.koom.javaoom.common.b.a()
                            .d(85.0F)
                            .f(AppStoragePaths.getKoomResultDir())
                            .c(2)
                            .a();

            com.kwai.koom.javaoom.e_2.b().k(analysisConfig);
            com.kwai.koom.javaoom.e_2.b().i(HeapDumpReporter.INSTANCE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void initLifecycleTracker() {
        ActivityLifecycleTracker.getInstance().finishAllActivities();
    }

    @Override
    public SharedPreferences getSharedPreferences(String name, int mode) {
        return super.getSharedPreferences(name, mode);
    }


    /**
     * Returns the package's lastUpdateTime, or 0 when the package info is not found; 0 equals the
     * default isInstallTimeChanged reads.
     */
    private long getLastUpdateTime(Context context) {
        long installTime = 0;
        try {
            PackageInfo packageInfo =
                    context.getPackageManager().getPackageInfo(getPackageName(), 0);
            installTime = packageInfo.lastUpdateTime;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return installTime;
    }

    /**
     * Nothing is stored on first run, so 0 is read and any real update time counts as changed.
     * MODE_MULTI_PROCESS makes the preferences reread from disk, so values written in another
     * process are seen.
     */
    private boolean isInstallTimeChanged(Context context) {
        long newTime = getLastUpdateTime(context);
        long oldTime =
                context.getSharedPreferences(SAVE_CONFIG, MODE_MULTI_PROCESS)
                        .getLong(KEY_LAST_INSTALL_TIME, ZERO_TIME);
        return oldTime != newTime;
    }

    /**
     * commit writes synchronously, so the value is on disk before this returns, even if the
     * process exits right after.
     */
    @SuppressLint("ApplySharedPref") public void saveInstallTime(Context context) {
        long installTime = getLastUpdateTime(context);
        SharedPreferences sp =
                context.getSharedPreferences(SAVE_CONFIG, MODE_MULTI_PROCESS);
        // 保存安装时间
        SharedPreferences.Editor edit = sp.edit();
        edit.putLong(KEY_LAST_INSTALL_TIME, installTime);
        edit.commit();
    }

    /**
     * Caches the first non-empty name; an empty lookup result is retried on the next call.
     */
    private String getProcessName(Context context) {
        if (TextUtils.isEmpty(processName)) {
            processName = AppInfoUtil.getCurrentProcessName(context);
        }
        return processName;
    }

    public boolean isLoadDexsProcess(Context context) {
        return TextUtils.equals(getProcessName(context), LOAD_DEXS_PROCESS);
    }

    @Override
    public void onCreate() {
        // Returns before super.onCreate when required splits are missing, so no further setup runs
        // in that case.
        if (needsMissingSplitsInstall()) {
            return;
        }
        super.onCreate();
        CrashHandler.getInstance().install();

        MemoryLeakHooker.INSTANCE.init();
        // Runs in every process, before the main-process check.
        AppInitializer.initRemoteApp(BaseApplication.getApplication());
        if (TextUtils.equals(getProcessName(this), "com.elrovio.beautyplus")) {
            AppTools.replaceHandlerCallback();
            AppInitializer.initApmReporter(this);
            CameraEngineHolder.initEngine();
            // In the main process this block runs on a fixed executor under GDPR_INIT_TASK_NAME,
            // so onCreate continues without waiting for it.
            TaskExecutor.executeFixed(new NamedTask(GDPR_INIT_TASK_NAME) {
                @Override
                public void execute() {
                    PageDurationManager.getInstance().recordStartTime();
                    //放在最前面初始化
                    NetworkUtils.init(BaseApplication.getApplication());
                    // Outside the EU the ad SDK pre-init runs and APM core reporting follows the
                    // camera statistics setting; in the EU core reporting is switched off.
                    if (!NetworkUtils.isEuropeanUnion(BaseApplication.getApplication())) {// 查看是否是欧盟
                        AppInitializer.initAdSdkPre(BaseApplication.getApplication());
                        ApmEventReporter.getInstance().setCoreEnabled(TeemoCameraStatistics.getInstance2().getEnabled());
                    } else {
                        ApmEventReporter.getInstance().setCoreEnabled(false);
                    }
                    PrefsHelper.setContext(BaseApplication.getApplication());
                    initOomMonitor();
                }
            });
        }
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
            StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
            StrictMode.setVmPolicy(builder.build());
            builder.detectFileUriExposure();
        }
        //8.0解决前台限制
        ForegroundLimitFix.install(this);

        // Everything below runs only in the main process; other processes stop after the
        // foreground limit fix.
        if (!TextUtils.equals(getProcessName(this), "com.elrovio.beautyplus")) {
            return;
        }

        DeviceLevelUtil.initialize();

        initPlaceholder();
        registerActivityLifecycleCallbacks(ActivityLifecycleTracker.getInstance());

        // && binds tighter than ||, so the shake sensor registers when features are disabled
        // outside the EU, or whenever the optional fix is disabled.
        if (AppTools.isFeatureDisabled() && !NetworkUtils.isEuropeanUnion(this) ||
                AppTools.isOptionalFixDisabled()) {
            ShakeDetector.getInstance(this).registerSensor();
        }

        MtSecret.loadMtSecretLibrary(BaseApplication.getApplication());

        AppInitializer.initAnalytics(BaseApplication.getApplication());
        AppInitializer.initSpmAnalytics(BaseApplication.getApplication());
        PushHelper.initPushContext(AppContextHolder.getApplication());

        StatisticsAgent.initExperiments();

        AppInitializer.initSdkCore(this);

        // Outside the EU both SDK init calls run with false. In the EU initAppSdks gets true, and
        // the async init runs only when GDPR is not yet handled or the app was dormant.
        if (!NetworkUtils.isEuropeanUnion(this)) {// 如果是欧盟，SDK请求GDPR合规后再进行初始化。
            AppInitializer.initAppSdks(this, false);
            AppInitializer.initSdkAsync(this, false);
            Debug.logDebug("GDPR", "定位为非欧洲。");
        } else {
            if (!NetworkUtils.isGdprHandled(this) || NetworkUtils.wasDormant(this)) {// 如果休眠过，则欧盟需要GDPR合规时，再用AppsFlyer获取归因会去请求一次。
                // 如果是欧盟，SDK请求GDPR合规后再进行初始化。
                AppInitializer.initSdkAsync(this, true);
            }
            AppInitializer.initAppSdks(this, true);
            Debug.logDebug("GDPR", "定位为欧洲。");
        }

        AppSettings.initSettings(this);

        final CrashHandler crashHandler = CrashHandler.getInstance();
        registerActivityLifecycleCallbacks(crashHandler);

        DeviceLevelUtil.initialize();


        // The finalizer watchdog is stopped only on Android 8.1 and lower.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.O_MR1) {
            AppTools.stopFinalizerWatchdog();
        }

        // Repository refresh, filter init, local material inserts and the GMS connection run last,
        // after settings and SDK setup.
        XRepository.INSTANCE.refreshAll();
        NewBeautyFilterManager.getInstance().initAsync();
        LookMaterialRepository.INSTANCE.insertLocalData();
        ArMaterialManager.getInstance().insertLocalData();
        GmsManager.INSTANCE.getInstance().connect();
    }

    /**
     * Each library loads in its own try, so a failure of one does not stop the other; failures are
     * only logged.
     */
    private static void loadNativeLibs() {
        try {
            System.loadLibrary("gnustl_shared");
        } catch (Throwable e) {
            e.printStackTrace();
        }

        try {
            System.loadLibrary("c++_shared");
        } catch (Throwable e) {
            Debug.e("BeautyPlusApplication", "c++_shared load fail");
            e.printStackTrace();
        }
    }

    private void initPlaceholder() {
    }

    private void initUserAgent() {
        try {
            WebSettings.getDefaultUserAgent(this);
        } catch (Exception ex) {
            Debug.logException(ex);
        }
    }

    /**
     * An explicit component and FLAG_ACTIVITY_NEW_TASK are needed because base is not an activity
     * context. System.exit(0) then ends this process, so the caller never continues past this
     * call.
     */
    private void restartIntoLoadRes(Context base) {
        Intent intent = new Intent();
        intent.setComponent(new ComponentName("com.elrovio.beautyplus", LoadResActivity.class
                .getName()));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        base.startActivity(intent);
        System.exit(0);
    }
}
