/*
 * Keeps a stack of page positions, newest last, and reports page-leave events that carry the
 * current, previous and one-before-previous valid positions. init gives a SessionController the
 * app's activity lifecycle callbacks and posts setup work to AnalyticsTracker. The initialized
 * flag is set only when that posted InitTask runs, so until then the guarded methods return empty
 * values or do nothing. onPositionEnter, onAppForeground, updateModel, trimModelsTo and popModel
 * edit the stack and keep mCurModel on its top entry, while spmLock skips one leave report. Only
 * initialized is volatile; the list and mCurModel have no synchronization.
 */
package com.renvozo.library.hwanalytics.spm;

import android.app.Application;
import android.text.TextUtils;

import com.renvozo.library.analytics2.config.ChannelConfig;
import com.renvozo.library.hwanalytics.device.CommonInfo;
import com.renvozo.library.analytics.session.SessionController;
import com.renvozo.library.analytics.track.AnalyticsTracker;
import com.renvozo.library.appcia.anr.AnrTracer;
import com.renvozo.library.hwanalytics.firebase.FirebaseManager;
import com.renvozo.library.hwanalytics.spm.utils.SpmParamHelper;
import com.renvozo.library.hwanalytics.spm.model.PositionModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SPMManager {
    public static final Companion companion;
    /**
     * Created eagerly in the static initializer together with companion, so getInstance never
     * returns null.
     */
    @NotNull
    private static final SPMManager instance;

    static {
        AnrTracer.begin(49425);
        companion = new Companion(null);
        instance = new SPMManager();
        AnrTracer.end(49425);
    }

    /**
     * Both trimModelsTo and updateModel replace this list with a new copy, so a reference held
     * from an earlier read can go stale.
     */
    private List<PositionModel> mPositionModels = new ArrayList();
    private SpmReporter mAnalytics;
    private SessionController sessionController;
    /**
     * Matches the last list entry after every push, pop, trim or update, and is null when the
     * stack is empty or after clearModels.
     */
    private PositionModel mCurModel;
    /**
     * When true, the next onPositionEnter skips its leave report and clears the flag, and
     * onAppForeground skips its pop but leaves the flag set.
     */
    private boolean spmLock;
    /**
     * Written by InitTask when the tracker runs it, not by init itself; volatile makes that write
     * visible to threads that read it later.
     */
    private volatile boolean initialized;


    /**
     * Has no initialized check and no duplicate check, so the same model can be pushed twice.
     */
    public final void pushModel(@NotNull PositionModel model) {
        AnrTracer.begin(49414);
        Intrinsics.checkParameterIsNotNull(model, "model");
        this.mCurModel = model;
        this.mPositionModels.add(model);
        AnrTracer.end(49414);
    }

    public final void clearModels() {
        AnrTracer.begin(49409);
        this.mCurModel = null;
        this.mPositionModels.clear();
        AnrTracer.end(49409);
    }

    /**
     * Walks from the newest entry down and counts only valid models, so the top entry counts as
     * the first if it is valid. For pages [A, B, "0", C] it counts C, B and then A, and returns A.
     * It returns null when fewer than three entries are valid.
     */
    private final PositionModel findThirdLastValidModel() {
        AnrTracer.begin(49417);
        PositionModel model;

        int k = 3;
        int i = mPositionModels.size() - 1;
        for (model = null; i >= 0; i--) {
            model = mPositionModels.get(i);
            if (isValidModel(model))
                k--;
            if (k == 0) {
                AnrTracer.end(49417);
                return model;
            }
        }
        AnrTracer.end(49417);
        return null;
    }

    /**
     * Same walk as findThirdLastValidModel but stops at the second valid entry, so [A, B, "0", C]
     * gives B. A single valid entry gives null.
     */
    private final PositionModel findSecondLastValidModel() {
        AnrTracer.begin(49416);
        PositionModel model;

        int k = 2;
        int i = mPositionModels.size() - 1;
        for (model = null; i >= 0; i--) {
            model = mPositionModels.get(i);
            if (isValidModel(model))
                k--;
            if (k == 0) {
                AnrTracer.end(49416);
                return model;
            }
        }
        AnrTracer.end(49416);
        return null;
    }

    /**
     * A model is valid when it is non-null and its page is neither empty nor the string "0".
     * TextUtils.isEmpty also treats a null page as empty.
     */
    private final boolean isValidModel(PositionModel model) {
        AnrTracer.begin(49418);
        boolean isValid = true;
        String str = null;
        if (model != null)
            str = model.getPage();
        if (model == null || TextUtils.isEmpty(str) || Intrinsics.areEqual("0", str))
            isValid = false;
        AnrTracer.end(49418);
        return isValid;
    }

    /**
     * Does nothing when there is no current model. Otherwise it builds a page_event with page_id,
     * set to "" when the id is null, and the model's extra info. The SPM fields are added, and the
     * session is ended, only when the current model is valid.
     */
    private final void reportPageLeave(String leaveType) {
        AnrTracer.begin(49419);
        if (this.mCurModel == null) {
            AnrTracer.end(49419);
            return;
        }
        HashMap params = new HashMap(16);
        PositionModel curModel = this.mCurModel;
        String pageId = null;
        if (curModel != null)
            pageId = curModel.getPageId();
        if (pageId == null)
            pageId = "";
        params.put("page_id", pageId);
        if (curModel == null)
            Intrinsics.throwNpe();
        Map extraInfo = curModel.getExtraInfo();
        if (extraInfo != null && !extraInfo.isEmpty())
            params.putAll(extraInfo);
        if (isValidModel(this.mCurModel)) {
            // buildSpmParams runs before endSession, so the session and increase ids are read
            // first.
            params.putAll(buildSpmParams());
            SessionController sessionController = this.sessionController;
            if (sessionController == null)
                Intrinsics.throwUninitializedPropertyAccessException("sessionController");
            sessionController.endSession();
        }
        // Put after extraInfo, so it overwrites any leave_type key that the extra info carried.
        params.put("leave_type", leaveType);
        SpmReporter pageAnalytics = this.mAnalytics;
        if (pageAnalytics == null)
            Intrinsics.throwUninitializedPropertyAccessException("mAnalytics");
        if (pageAnalytics != null)
            pageAnalytics.trackEvent("page_event", params);
        AnrTracer.end(49419);
    }

    // Default-argument bridge: bit 0 of mask selects the default leave type "0".
    static void reportPageLeaveDefault(SPMManager manager, String leaveType, int mask, Object ignored) {
        AnrTracer.begin(49420);
        if ((mask & 0x1) != 0)
            leaveType = "0";
        manager.reportPageLeave(leaveType);
        AnrTracer.end(49420);
    }

    @NotNull
    public final Map<String, String> buildSpmParams() {
        AnrTracer.begin(49421);
        HashMap params = new HashMap(16);
        if (!this.initialized) {
            AnrTracer.end(49421);
            return params;
        }
        if (isValidModel(this.mCurModel)) {
            PositionModel curModel = this.mCurModel;
            if (curModel != null) {
                SessionController sessionController = this.sessionController;
                if (sessionController == null)
                    Intrinsics.throwUninitializedPropertyAccessException("sessionController");
                curModel.setIncreaseId(sessionController.getIncreaseId());
            }
            if (curModel != null)
                curModel.setSessionId(getSessionId());
            PositionModel preModel = findSecondLastValidModel();
            PositionModel dpreModel = findThirdLastValidModel();
            SpmParamHelper paramHelper = SpmParamHelper.instance;
            paramHelper.putSpmFields(params, "cur_spm", "cur_page_content", this.mCurModel);
            paramHelper.putSpmFields(params, "pre_spm", "pre_page_content", preModel);
            paramHelper.putSpmFields(params, "dpre_spm", "dpre_page_content", dpreModel);
        }
        AnrTracer.end(49421);
        return params;
    }

    @Nullable
    public final List<SpmRecord> getCachedRecords() {
        AnrTracer.begin(49424);
        if (!this.initialized) {
            AnrTracer.end(49424);
            return null;
        }
        SpmReporter pageAnalytics = this.mAnalytics;
        if (pageAnalytics == null)
            Intrinsics.throwUninitializedPropertyAccessException("mAnalytics");
        List records = pageAnalytics.getExperimentRecords();
        AnrTracer.end(49424);
        return records;
    }

    @Nullable
    public final List<SpmRecord> getUploadedRecords() {
        AnrTracer.begin(49423);
        if (!this.initialized) {
            AnrTracer.end(49423);
            return null;
        }
        SpmReporter pageAnalytics = this.mAnalytics;
        if (pageAnalytics == null)
            Intrinsics.throwUninitializedPropertyAccessException("mAnalytics");
        List records = pageAnalytics.getBeautyRecords();
        AnrTracer.end(49423);
        return records;
    }

    @NotNull
    public final String getSessionId() {
        AnrTracer.begin(49422);
        if (!this.initialized) {
            AnrTracer.end(49422);
            return "";
        }
        String str;
        SessionController sessionController = this.sessionController;
        if (sessionController == null)
            Intrinsics.throwUninitializedPropertyAccessException("sessionController");
        str = sessionController.getSessionId();
        AnrTracer.end(49422);
        return str;
    }

    @Nullable
    public final PositionModel getLastModel() {
        PositionModel model;
        AnrTracer.begin(49415);
        int i = mPositionModels.size() - 1;
        if (i >= 0)
            model = mPositionModels.get(i);
        else
            model = null;
        AnrTracer.end(49415);
        return model;
    }

    public final void init(@NotNull final Application application, @NotNull final String gid, @NotNull final SpmReporter analytics) {
        AnrTracer.begin(49406);
        Intrinsics.checkParameterIsNotNull(application, "application");
        Intrinsics.checkParameterIsNotNull(gid, "gid");
        Intrinsics.checkParameterIsNotNull(analytics, "analytics");
        // This guard reads initialized, which only InitTask sets, so a second call before that
        // task runs passes it and repeats the setup.
        if (this.initialized) {
            AnrTracer.end(49406);
            return;
        }
        mAnalytics = analytics;
        this.sessionController = new SessionController(gid);
        SessionController sessionController = this.sessionController;
        if (sessionController == null)
            Intrinsics.throwUninitializedPropertyAccessException("sessionController");
        // The controller receives activity lifecycle events from here on.
        application.registerActivityLifecycleCallbacks(sessionController);
        AnalyticsTracker tracker = AnalyticsTracker.INSTANCE;
        tracker.init(gid, application);
        // Posted before the common-info task. If the tracker runs tasks in order,
        // ChannelConfig.init runs before that task reads isEnabled and isBlocked.
        tracker.post(new InitTask(this, application, gid));
        tracker.post(new Function0() {

            @Override
            public Object invoke() {
                AnrTracer.begin(49558);
                invokeBody();
                Unit unit = Unit.INSTANCE;
                AnrTracer.end(49558);
                return unit;
            }

            public final void invokeBody() {
                AnrTracer.begin(49559);
                ChannelConfig instance = ChannelConfig.instance;
                // common_info is sent only when the channel config is enabled and not blocked.
                if (instance.isEnabled() && !instance.isBlocked()) {
                    Map<String, String> commonInfo = CommonInfo.INSTANCE.buildCommonInfo(application);
                    AnalyticsTracker.INSTANCE.trackWithParams("common_info", commonInfo);
                }
                AnrTracer.end(49559);
            }
        });
        AnrTracer.end(49406);
    }

    public final void onAppForeground() {
        AnrTracer.begin(49408);
        if (!this.initialized) {
            AnrTracer.end(49408);
            return;
        }
        // The mask of 1 selects the default leave type "0" for the current page. Unless the lock
        // is set, that page is then popped, so the page below becomes current again.
        reportPageLeaveDefault(this, null, 1, null);
        if (!spmLock)
            popModel();
        AnrTracer.end(49408);
    }

    /**
     * Re-entering the same position is ignored. Otherwise a leave is reported for the old page,
     * unless spmLock is set, in which case the lock is consumed instead. A new position with the
     * same key prefix replaces the top entry rather than stacking: with [X] and an entering Y of
     * the same prefix, X's leave is reported, X is popped and the stack becomes [Y].
     */
    public final void onPositionEnter(@NotNull PositionModel positionModel) {
        AnrTracer.begin(49407);
        Intrinsics.checkParameterIsNotNull(positionModel, "positionModel");
        if (!this.initialized) {
            AnrTracer.end(49407);
            return;
        }
        SpmParamHelper paramHelper = SpmParamHelper.instance;
        PositionModel model = this.mCurModel;
        if (paramHelper.isSameModel(model, positionModel)) {
            AnrTracer.end(49407);
            return;
        }
        if (spmLock)
            spmLock = false;
        else {
            reportPageLeaveDefault(this, null, 1, null);
        }
        if (paramHelper.isSameKeyPrefix(this.mCurModel, positionModel))
            popModel();
        pushModel(positionModel);
        AnrTracer.end(49407);
    }

    /**
     * Finds the oldest entry whose page starts with pagePrefix, case-sensitively, and drops it and
     * everything above it. For pages [a1, b1, b2] and the prefix "b", the index is 1, the result
     * is [a1] and a1 becomes current. With no match nothing changes. A null prefix throws once any
     * entry has a non-empty page.
     */
    public final void trimModelsTo(@Nullable String pagePrefix) {
        AnrTracer.begin(49413);
        int index = -1;
        int size = mPositionModels.size();
        for (int i = 0; i < size; i++) {
            String str = mPositionModels.get(i).getPage();
            if (!TextUtils.isEmpty(str)) {
                if (str == null)
                    Intrinsics.throwNpe();
                if (pagePrefix == null)
                    Intrinsics.throwNpe();
                if (StringsKt.startsWith(str, pagePrefix, false)) {
                    index = i;
                    break;
                }
            }
        }
        if (index == -1) {
            AnrTracer.end(49413);
            return;
        }
        // Copying the subList gives a list that no longer depends on the old backing list.
        this.mPositionModels = new ArrayList<>(this.mPositionModels.subList(0, index));
        this.mCurModel = getLastModel();
        AnrTracer.end(49413);
    }

    public final void popModel() {
        AnrTracer.begin(49412);
        int i = this.mPositionModels.size() - 1;
        // On an empty stack nothing is removed, but mCurModel is still reset from getLastModel,
        // which gives null.
        if (i >= 0)
            mPositionModels.remove(i);
        this.mCurModel = getLastModel();
        AnrTracer.end(49412);
    }

    public final void setSpmLock(boolean lock) {
        AnrTracer.begin(49405);
        spmLock = lock;
        AnrTracer.end(49405);
    }

    public final void reportAppExit() {
        AnrTracer.begin(49411);
        // "1" marks an app exit, unlike the default "0" used for ordinary leaves.
        reportPageLeave("1");
        AnrTracer.end(49411);
    }

    /**
     * Acts only when the current model and the new one both have a non-null page object and the
     * two differ. It then searches from the top for the entry isSameModel matches, cuts the stack
     * below it and pushes the new model. With [A, B, C] and a B' that matches B, the result is [A,
     * B']. When no entry matches, the stack is unchanged.
     */
    public final void updateModel(@NotNull PositionModel positionModel) {
        AnrTracer.begin(49410);
        Intrinsics.checkParameterIsNotNull(positionModel, "positionModel");
        if(!this.initialized) {
            AnrTracer.end(49410);
            return;
        }
        if (this.mCurModel == null) {
            AnrTracer.end(49410);
            return;
        }
        Object model = positionModel.getPageObject();
        PositionModel curModel = this.mCurModel;
        if (curModel == null)
            Intrinsics.throwNpe();
        Object curObject = curModel.getPageObject();
        PositionModel curModel1 = this.mCurModel;
        if (curModel1!= null && curObject != null && model != null) {
            if (Intrinsics.areEqual(curObject,model)) {
                AnrTracer.end(49410);
                return;
            }
            int index = mPositionModels.size() - 1;
            PositionModel tmpModel = null;
            while (index >= 0) {
                tmpModel = mPositionModels.get(index);
                if (SpmParamHelper.instance.isSameModel(tmpModel,positionModel)) {
                    break;
                }
                index--;
            }
            if(index == -1) {
                AnrTracer.end(49410);
                return;
            }
            // Keeps entries 0 to index-1, so the matched entry and all above it are replaced by
            // the pushed model.
            mPositionModels = new ArrayList<>(mPositionModels.subList(0, index));
            pushModel(positionModel);
            AnrTracer.end(49410);
            return;
        }
        AnrTracer.end(49410);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Delegates to the static getInstance, which returns the eagerly created singleton.
         */
        @NotNull
        public final SPMManager getInstance() {
            AnrTracer.begin(49449);
            SPMManager manager = SPMManager.getInstance();
            AnrTracer.end(49449);
            return manager;
        }
    }

    /**
     * Runs on the tracker and is the only caller of setInitialized. It sets up ChannelConfig,
     * sends gid as a Firebase user property and refreshes CommonInfo, and only then sets the flag.
     */
    static final class InitTask extends Lambda implements Function0 {
        final SPMManager spmManager;
        final Application application;
        final String gid;

        @Override
        public Object invoke() {
            AnrTracer.begin(49536);
            invokeBody();
            Unit unit = Unit.INSTANCE;
            AnrTracer.end(49536);
            return unit;
        }

        public final void invokeBody() {
            AnrTracer.begin(49537);
            ChannelConfig.instance.init(application);
            FirebaseManager.INSTANCE.trackUserProperty("gid", gid);
            CommonInfo.INSTANCE.refresh(application);
            // Set last, so the guarded methods start working only after the three setup calls
            // above have returned.
            SPMManager.setInitialized(spmManager, true);
            AnrTracer.end(49537);
        }

        InitTask(SPMManager manager, Application application, String gid) {
            super(0);
            this.spmManager = manager;
            this.application = application;
            this.gid = gid;
        }

    }

    /**
     * Static accessor for the flag, which reads it under an AnrTracer bracket like the other
     * methods.
     */
    public static final boolean isInitialized(SPMManager manager) {
        AnrTracer.begin(49426);
        boolean bool = manager.initialized;
        AnrTracer.end(49426);
        return bool;
    }

    /**
     * InitTask uses this to set the private flag from outside the instance.
     */
    public static final void setInitialized(SPMManager manager, boolean initialized) {
        AnrTracer.begin(49427);
        manager.initialized = initialized;
        AnrTracer.end(49427);
    }

    public static final SPMManager getInstance() {
        AnrTracer.begin(49428);
        SPMManager manager = instance;
        AnrTracer.end(49428);
        return manager;
    }
}
