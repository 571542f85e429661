/*
 * Acts as the process-wide entry point for camera SDK event statistics. The static init and
 * initWithConfig methods record the Application, an ActivityChecker and an optional custom
 * recorder, then start a local and a network config fetch, and each fetch that succeeds configures
 * BuglyLogHelper. The singleton is created lazily. It takes that recorder or builds a
 * DefaultEventStatisticsRecorder, starts it, and builds six event collectors that share the
 * recorder and call back into this object. It also registers an EventLifecycleCorrector so that
 * activity lifecycle and camera/render hooks can reset or flush those collectors. Outgoing reports
 * go through the AbsBaseStatistics given to setStatistics, and reportEvent drops events until one
 * is set.
 */
package com.renvozo.library.camera.statistics.event;

import android.app.Activity;
import android.app.Application;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.renvozo.library.appcia.anr.AnrTracer;
import com.renvozo.library.camera.statistics.AbsBaseStatistics;
import com.renvozo.library.camera.statistics.store.StatisticsStoreUtil;
import com.renvozo.library.camera.strategy.CameraStrategyManager;
import com.renvozo.library.camera.strategy2.BaseStrategyConfig;
import com.renvozo.library.camera.util.CameraLog2;
import com.renvozo.library.camera.trace.BuglyLogHelper;
import com.renvozo.library.render.listener.CameraRenderListener;
import com.renvozo.library.render.listener.RenderListener;
import com.renvozo.library.render.listener.SizeChangeListener;
import com.renvozo.library.render.listener.SurfaceSizeListener;
import com.renvozo.library.renderarch.arch.data.TimeConsumingCollector;
import com.renvozo.remote.config.ConfigResult;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.json.JSONObject;

/**
 * 相机事件数据采集类
 */
public class ApmEventReporter implements StatisticsEvent.Callback2 {
    /**
     * Event keys. REPORT_EVENTS below gathers all six so they can be added to or removed from
     * TimeConsumingCollector.RATE_KEYS as one group.
     */
    public static final String OPEN_CAMERA_EVENT = "open_camera";
    public static final String QUIT_CAMERA_EVENT = "quit_camera";
    public static final String SWITCH_CAMERA_EVENT = "switch_camera";
    public static final String SWITCH_RATIO_EVENT = "switch_ratio";
    public static final String TAKE_PICTURE_EVENT = "take_picture_event";
    public static final String CAPTURE_EVENT = "capture_event";
    public static final List<String> REPORT_EVENTS;

    static {
        AnrTracer.enter(43506);
        // Double-brace initialisation builds an anonymous ArrayList subclass that holds the six
        // keys in declaration order.
        REPORT_EVENTS = new ArrayList<String>() {
            {
                add(OPEN_CAMERA_EVENT);
                add(QUIT_CAMERA_EVENT);
                add(SWITCH_CAMERA_EVENT);
                add(SWITCH_RATIO_EVENT);
                add(TAKE_PICTURE_EVENT);
                add(CAPTURE_EVENT);
            }
        };
        // The keys sit in RATE_KEYS from class load onward. setEnabled(true) removes them and
        // setEnabled(false) puts back any that are missing.
        TimeConsumingCollector.RATE_KEYS.addAll(REPORT_EVENTS);
        AnrTracer.exit(43506);
    }

    /**
     * Declared volatile so the double-checked locking in getInstance hands other threads a fully
     * constructed reporter.
     */
    private static volatile ApmEventReporter instance;
    /**
     * Written by setAppId and only read back by getAppId in this class.
     */
    private static String appId;

    /**
     * initWithConfig传入的core，构造时使用一次后清空
     */
    private static EventStatisticsRecorder pendingReporter;
    private final EventStatisticsRecorder statisticsCore;
    /**
     * Shared map of operate parameters handed to AbsBaseStatistics.reportAndClear.
     * fetchOperateParams returns this same instance, not a copy.
     */
    private final Map<String, String> operateParams = new HashMap<>(8);
    /**
     * Read once by the constructor and passed on to the lifecycle corrector, so a later init call
     * does not reach an instance that already exists.
     */
    private static ActivityChecker activityChecker;
    private OpenCameraEvent openCameraEvent;
    /**
     * The field names differ from the collector types they hold. This one holds a QuitCameraEvent,
     * and the next four hold a SwitchCameraEvent, a SwitchRatioEvent, a CaptureEvent and a
     * TakePictureEvent in turn.
     */
    private QuitCameraEvent switchRatioEvent;
    private SwitchCameraEvent pictureEvent;
    private SwitchRatioEvent pageEvent;
    private CaptureEvent cameraEvent;
    private TakePictureEvent switchCameraEvent;
    /**
     * Must be non-null when the reporter is constructed, or activity callbacks are not registered.
     * getApplication returns null before init.
     */
    private static Application application;
    private EventLifecycleCorrector lifecycleCorrector;

    public static void setAppId(@NonNull String appId) {
        AnrTracer.enter(43502);
        ApmEventReporter.appId = appId;
        AnrTracer.exit(43502);
    }

    static void initReporter() {
        AnrTracer.enter(43505);
        initBugly();
        AnrTracer.exit(43505);
    }

    /**
     * 初始化BuglyLog
     */
    private static void initBugly() {
        AnrTracer.enter(43473);
        if (CameraLog2.isDebugEnabled()) {
            CameraLog2.log("MTCameraSimpleStrategyAdapter", "initBuglyLog");
        }
        BuglyLogHelper.init(BaseStrategyConfig.getDefaultInstance().isBuglyLogOpen(),
                BaseStrategyConfig.getDefaultInstance().isPauseLogOpen());
        BuglyLogHelper.setTimeThreshold(BaseStrategyConfig.getDefaultInstance().getBuglyReportOotLimit());
        BuglyLogHelper.setReportPrefix(BaseStrategyConfig.getDefaultInstance().getBuglyReportKey());
        AnrTracer.exit(43473);
    }

    /**
     * Builds a new random UUID string on each call and strips any whitespace or '*' characters the
     * regex matches. Nothing is cached.
     */
    public static String generateSessionId() {
        AnrTracer.enter(43503);
        String sessionId = UUID.randomUUID().toString().replaceAll("[\\s*\t\n\r]", "");
        AnrTracer.exit(43503);
        return sessionId;
    }

    @Nullable
    public static Application getApplication() {
        AnrTracer.enter(43475);
        Application app = application;
        AnrTracer.exit(43475);
        return app;
    }

    public static ApmEventReporter getInstance() {
        AnrTracer.enter(43474);
        // The first, unsynchronized read skips the lock once the reporter exists. The second check
        // inside the lock stops two threads that both saw null from building two reporters.
        if (instance == null) {
            synchronized (ApmEventReporter.class) {
                try {
                    if (instance == null) {
                        instance = new ApmEventReporter();
                    }
                } catch (Throwable e) {
                    AnrTracer.exit(43474);
                    throw e;
                }
            }
        }
        ApmEventReporter reporter = instance;
        AnrTracer.exit(43474);
        return reporter;
    }

    public static String getAppId() {
        AnrTracer.enter(43504);
        String id = appId;
        AnrTracer.exit(43504);
        return id;
    }

    /**
     * Same as initWithConfig with a null core, which makes the constructor fall back to
     * DefaultEventStatisticsRecorder.
     */
    public static void init(Application application, ActivityChecker activityChecker) {
        AnrTracer.enter(43472);
        initWithConfig(application, null, activityChecker);
        AnrTracer.exit(43472);
    }

    /**
     * 启用自定义上报
     */
    public static void initWithConfig(Application application, EventStatisticsRecorder core, ActivityChecker activityChecker) {
        AnrTracer.enter(43472);
        // These static fields must be set before the first getInstance call, because the
        // constructor reads pendingReporter, activityChecker and application only once.
        ApmEventReporter.pendingReporter = core;
        ApmEventReporter.activityChecker = activityChecker;
        StatisticsStoreUtil.setApplicationContext(application);
        ApmEventReporter.application = application;
        BuglyLogHelper.appendStep("getLocal");
        // Loads the locally stored config, and on success initReporter reapplies the BuglyLog
        // settings from BaseStrategyConfig. The step string records source, flag, limit and
        // result: with bugly log open, a limit of 3000 and success, it reads
        // "local,blo:true,l:3000,s".
        CameraStrategyManager.getInstance().fetchRemoteConfig(new OnCompleteListener<ConfigResult>() {
            @Override
            public void onComplete(@NonNull Task<ConfigResult> task) {
                AnrTracer.enter(43406);
                if (CameraLog2.isDebugEnabled()) {
                    CameraLog2.log("MTCameraSimpleStrategyAdapter",
                            "load remote config from local complete,successful:" + task.isSuccessful());
                }
                StringBuilder pathBuilder = new StringBuilder("local,");
                pathBuilder.append("blo:").append(BaseStrategyConfig.getDefaultInstance().isBuglyLogOpen())
                        .append(",l:").append(BaseStrategyConfig.getDefaultInstance().getBuglyReportOotLimit());
                if (task.isSuccessful()) {
                    pathBuilder.append(",s");
                    ApmEventReporter.initReporter();
                } else {
                    pathBuilder.append(",f");
                }
                BuglyLogHelper.appendStep(pathBuilder.toString());
                AnrTracer.exit(43406);
            }
        });
        BuglyLogHelper.appendStep("getNet");
        // Log level 0 marks the network fetch as pending. Its callback raises the level to 1 on
        // success or lowers it to -1 on failure.
        BuglyLogHelper.setLogLevel(0);
        // initReporter can run twice in total, once for each fetch that succeeds, and each run
        // reads the config current at that moment.
        CameraStrategyManager.getInstance().fetchRemoteDeviceConfig(new OnCompleteListener<Boolean>() {
            @Override
            public void onComplete(@NonNull Task<Boolean> task) {
                AnrTracer.enter(43377);
                if (CameraLog2.isDebugEnabled()) {
                    CameraLog2.log("MTCameraSimpleStrategyAdapter",
                            "load remote config from network complete,successful:" + task.isSuccessful());
                }
                StringBuilder pathBuilder = new StringBuilder("net,");
                pathBuilder.append("blo:").append(BaseStrategyConfig.getDefaultInstance().isBuglyLogOpen())
                        .append(",l:").append(BaseStrategyConfig.getDefaultInstance().getBuglyReportOotLimit());
                if (task.isSuccessful()) {
                    pathBuilder.append(",s");
                    BuglyLogHelper.setLogLevel(1);
                    ApmEventReporter.initReporter();
                } else {
                    BuglyLogHelper.setLogLevel(-1);
                    pathBuilder.append(",f");
                }
                BuglyLogHelper.appendStep(pathBuilder.toString());
                AnrTracer.exit(43377);
            }
        });
        AnrTracer.exit(43472);
    }

    /**
     * The constructor is public, so constructing the reporter directly also consumes
     * pendingReporter. The recorder is started before the six collectors are built around it, and
     * each collector gets this reporter as its callback.
     */
    public ApmEventReporter() {
        if (pendingReporter != null) {
            statisticsCore = pendingReporter;
            pendingReporter = null;
        } else {
            statisticsCore = new DefaultEventStatisticsRecorder();
        }
        statisticsCore.start();
        openCameraEvent = new OpenCameraEvent(statisticsCore, this);
        switchRatioEvent = new QuitCameraEvent(statisticsCore, this);
        pictureEvent = new SwitchCameraEvent(statisticsCore, this);
        pageEvent = new SwitchRatioEvent(statisticsCore, this);
        cameraEvent = new CaptureEvent(statisticsCore, this);
        switchCameraEvent = new TakePictureEvent(statisticsCore, this);
        // The corrector stores these arguments by position, so their order here decides which
        // field of the corrector holds which collector.
        lifecycleCorrector = new EventLifecycleCorrector(openCameraEvent, switchRatioEvent,
                pictureEvent, pageEvent, cameraEvent, switchCameraEvent);
        // If no Application was set, activity-based resets never happen for this instance, but the
        // camera/render hooks below still reach the corrector.
        if (application != null) {
            application.registerActivityLifecycleCallbacks(lifecycleCorrector);
        }
        lifecycleCorrector.setActivityChecker(activityChecker);
    }

    /**
     * 相机开始预览的生命周期修正
     */
    public void onCameraStartPreview() {
        AnrTracer.enter(43496);
        // Each of these lifecycle hooks only forwards to the corrector, which decides which
        // collectors to reset or flush.
        lifecycleCorrector.onCameraStartPreviewInvoke();
        AnrTracer.exit(43496);
    }

    /**
     * 相机停止预览的生命周期修正
     */
    public void onCameraStopPreview() {
        AnrTracer.enter(43495);
        lifecycleCorrector.onCameraStopPreviewInvoke();
        AnrTracer.exit(43495);
    }

    /**
     * 分发首帧的生命周期修正
     */
    public void onDispatchFirstFrame() {
        AnrTracer.enter(43498);
        lifecycleCorrector.onDispatchFirstFrameAvailable();
        AnrTracer.exit(43498);
    }

    /**
     * 资源准备的生命周期修正
     */
    public void onPrepareRenderPartner() {
        AnrTracer.enter(43493);
        lifecycleCorrector.onPrepareRenderPartnerInvoke();
        AnrTracer.exit(43493);
    }


    /**
     * 第一帧送显的生命周期修正
     */
    public void onScreenOutputReceiver() {
        AnrTracer.enter(43497);
        lifecycleCorrector.onScreenOutputReceiverInvoke();
        AnrTracer.exit(43497);
    }

    /**
     * 相机关闭EGL的生命周期修正
     */
    public void onStopEGL() {
        AnrTracer.enter(43494);
        lifecycleCorrector.onStopEGLInvoke();
        AnrTracer.exit(43494);
    }

    /**
     * 资源释放的生命周期修正
     */
    public void onStopRenderPartner() {
        AnrTracer.enter(43492);
        lifecycleCorrector.onStopRenderPartnerInvoke();
        AnrTracer.exit(43492);
    }

    /**
     * 统一上报接口，可作为事件完成统计
     *
     * @param event     事件key
     * @param extraData 事件内容
     */
    public void reportEvent(String event, Map<String, String> extraData) {
        AnrTracer.enter(43482);
        // Dropped if setStatistics has not been called, since statistics starts as null.
        AbsBaseStatistics current = statistics;
        // The null check and the call use one local copy, so a concurrent setStatistics cannot
        // slip in between them.
        if (current != null) {
            current.reportEventMap(event, extraData);
        }
        AnrTracer.exit(43482);
    }

    /**
     * 该生命周期将会操作参数上报，手动获取的参数将在此调用reset，不保证线程
     * 不可作为生命周期参数清除的生命周期，可能进入状态异常
     *
     * @return 返回参数内容
     */
    @MainThread
    public Map<String, String> getOperateParams() {
        AnrTracer.enter(43483);
        // userFetch true marks a fetch started by the caller. onSkip and onCameraQuit pass false
        // instead.
        Map<String, String> params = fetchOperateParams(true);
        AnrTracer.exit(43483);
        return params;
    }

    /**
     * 该生命周期将会操作参数上报，手动获取的参数将在此调用reset
     * 不可作为生命周期参数清除的生命周期，可能进入状态异常
     *
     * @return 返回参数内容
     */
    @MainThread
    public Map<String, String> fetchOperateParams(boolean userFetch) {
        AnrTracer.enter(43481);
        // statistics may still be null at this point and is passed through to reportAndClear as it
        // is.
        AbsBaseStatistics.reportAndClear(statisticsCore, operateParams, "camera_sdk_operate",
                statistics, userFetch, true, null);
        // The method returns the shared field itself, so the caller also sees later changes that
        // reportAndClear or other fetches make to it.
        Map<String, String> params = operateParams;
        AnrTracer.exit(43481);
        return params;
    }

    /**
     * 设置启用
     *
     * @param enabled 设置是否启用
     */
    public void setEnabled(boolean enabled) {
        AnrTracer.enter(43477);
        // The core and all six collectors receive the same flag, so reporting is switched on or
        // off as one unit.
        statisticsCore.setEnabled(enabled);
        openCameraEvent.setReportEnabled(enabled);
        switchRatioEvent.setReportEnabled(enabled);
        pictureEvent.setReportEnabled(enabled);
        pageEvent.setReportEnabled(enabled);
        cameraEvent.setReportEnabled(enabled);
        switchCameraEvent.setReportEnabled(enabled);
        if (enabled) {
            // removeAll drops every occurrence of the six keys. The contains check in the other
            // branch stops repeated disable calls from adding a key twice.
            TimeConsumingCollector.RATE_KEYS.removeAll(REPORT_EVENTS);
        } else {
            for (String report : REPORT_EVENTS) {
                if (!TimeConsumingCollector.RATE_KEYS.contains(report)) {
                    TimeConsumingCollector.RATE_KEYS.add(report);
                }
            }
        }
        AnrTracer.exit(43477);
    }

    /**
     * 设置事件启用,区别于{@link #setEnabled(boolean)}的拦截上报
     * 此方法将关闭事件统计，回调生命周期正常
     *
     * @param enabled 设置是否开启
     */
    public void setCoreEnabled(boolean enabled) {
        AnrTracer.enter(43479);
        // Only the core flag changes here and the collectors keep their report flag. onCameraQuit
        // checks this flag before fetching operate params.
        statisticsCore.setStatisticsEnabled(enabled);
        AnrTracer.exit(43479);
    }

    @Deprecated
    public void setEnable(boolean enable) {
        AnrTracer.enter(43476);
        setEnabled(enable);
        AnrTracer.exit(43476);
    }

    /**
     * Replaces the sink used by reportEvent, fetchOperateParams, onReport and getBaseStatistics.
     * Passing null makes reportEvent drop events again.
     */
    public void setStatistics(AbsBaseStatistics statistics) {
        AnrTracer.enter(43478);
        this.statistics = statistics;
        AnrTracer.exit(43478);
    }

    /**
     * The Callback2 getters map each listener role to one collector. Size changes go to
     * SwitchRatioEvent, render to SwitchCameraEvent, camera render to CaptureEvent, default to
     * QuitCameraEvent, surface size to TakePictureEvent and fallback to OpenCameraEvent.
     */
    @Override
    public SizeChangeListener getSizeListener() {
        AnrTracer.enter(43504);
        SwitchRatioEvent event = getPageEventCollector();
        AnrTracer.exit(43504);
        return event;
    }

    @Override
    public RenderListener getRenderListener() {
        AnrTracer.enter(43504);
        SwitchCameraEvent event = getPictureEventCollector();
        AnrTracer.exit(43504);
        return event;
    }

    @Override
    public CameraRenderListener getCameraListener() {
        AnrTracer.enter(43504);
        CaptureEvent event = getCameraEventCollector();
        AnrTracer.exit(43504);
        return event;
    }

    @Override
    public RenderListener getDefaultListener() {
        AnrTracer.enter(43504);
        QuitCameraEvent event = getSwitchRatioEventCollector();
        AnrTracer.exit(43504);
        return event;
    }

    @Override
    public void onSkip() {
        AnrTracer.enter(43499);
        // A skipped event still triggers a fetch of operate params, with userFetch false.
        fetchOperateParams(false);
        AnrTracer.exit(43499);
    }

    @Override
    public void onReport(JSONObject json, String packageId) {
        AnrTracer.enter(43501);
        // Sends a JSON package that is already built, under the camera_sdk_operate key, through
        // the current statistics sink.
        AbsBaseStatistics.reportSynchronized("camera_sdk_operate", json, statistics, packageId);
        AnrTracer.exit(43501);
    }

    @Override
    public SurfaceSizeListener getSurfaceListener() {
        AnrTracer.enter(43504);
        TakePictureEvent event = getSwitchCameraEventCollector();
        AnrTracer.exit(43504);
        return event;
    }

    @Override
    public void onTrack(String key, Map<String, String> extra) {
        AnrTracer.enter(43500);
        // Tracking from the collectors goes through reportEvent, so it is also dropped while no
        // statistics sink is set.
        reportEvent(key, extra);
        AnrTracer.exit(43500);
    }

    @Override
    public RenderListener getFallbackListener() {
        AnrTracer.enter(43504);
        OpenCameraEvent event = getOpenCameraEventCollector();
        AnrTracer.exit(43504);
        return event;
    }

    public CaptureEvent getCameraEventCollector() {
        AnrTracer.enter(43488);
        CaptureEvent event = cameraEvent;
        AnrTracer.exit(43488);
        return event;
    }

    public OpenCameraEvent getOpenCameraEventCollector() {
        AnrTracer.enter(43484);
        OpenCameraEvent event = openCameraEvent;
        AnrTracer.exit(43484);
        return event;
    }

    public QuitCameraEvent getSwitchRatioEventCollector() {
        AnrTracer.enter(43485);
        QuitCameraEvent event = switchRatioEvent;
        AnrTracer.exit(43485);
        return event;
    }

    public SwitchCameraEvent getPictureEventCollector() {
        AnrTracer.enter(43486);
        SwitchCameraEvent event = pictureEvent;
        AnrTracer.exit(43486);
        return event;
    }

    public SwitchRatioEvent getPageEventCollector() {
        AnrTracer.enter(43487);
        SwitchRatioEvent event = pageEvent;
        AnrTracer.exit(43487);
        return event;
    }

    public TakePictureEvent getSwitchCameraEventCollector() {
        AnrTracer.enter(43489);
        TakePictureEvent event = switchCameraEvent;
        AnrTracer.exit(43489);
        return event;
    }

    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    public AbsBaseStatistics getBaseStatistics() {
        AnrTracer.enter(43480);
        AbsBaseStatistics current = statistics;
        AnrTracer.exit(43480);
        return current;
    }

    /**
     * Set by setStatistics and null until then.
     */
    private AbsBaseStatistics statistics;

    public void onCameraQuit(String eventId) {
        AnrTracer.enter(43491);
        // Both the running and the canReport checks must pass. Otherwise the quit is ignored and
        // the event is not ended.
        if (statisticsCore.isRunning() && statisticsCore.canReport()) {
            statisticsCore.endEvent(eventId);
            // Operate params are flushed on quit only while setCoreEnabled has left statistics
            // enabled.
            if (statisticsCore.isStatisticsEnabled()) {
                fetchOperateParams(false);
            }
        }
        AnrTracer.exit(43491);
    }

    public void onCameraEnter(String eventId) {
        AnrTracer.enter(43490);
        // Counterpart of onCameraQuit: it starts the event under the same gate but fetches
        // nothing.
        if (statisticsCore.isRunning() && statisticsCore.canReport()) {
            statisticsCore.startEvent(eventId);
        }
        AnrTracer.exit(43490);
    }

    /**
     * Supplied through init. The corrector uses it to classify activities, and with a null checker
     * every activity counts as neither kind.
     */
    public interface ActivityChecker {

        boolean isCameraActivity(Activity activity);

        boolean isPreviewActivity(Activity activity);
    }
}
