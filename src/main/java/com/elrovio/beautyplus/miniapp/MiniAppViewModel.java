/*
 * Backs the mini-app feature grid: it builds or merges the feature list, publishes it through live
 * data, routes feature taps and drives the handover archive download. The order JSON is fetched by
 * requestFeatureOrder, cached in MiniConfig, and merged off the main thread by FeatureMergeTask,
 * which calls back through the static accessors. HandoverDownloadListener feeds download progress
 * and results through those same accessors.
 */
package com.elrovio.beautyplus.miniapp;

import android.app.Application;
import android.content.Intent;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;

import com.elrovio.autocamera.AutoCameraActivity;
import com.elrovio.beautyplus.base.BaseVm;
import com.elrovio.beautyplus.router.DeepLinkRouter;
import com.elrovio.billing.activity.ProActivityLauncher;
import com.elrovio.camera.armaterial.IpArManager;
import com.elrovio.helpcapture.HelpSelfieActivity;
import com.elrovio.helpcapture.HelpSelfieConfig;
import com.elrovio.material.MaterialManager;
import com.elrovio.material.MaterialSyncQueues;
import com.elrovio.material.download.event.DownloadTaskBuilder;
import com.elrovio.material.download.task.AppendDownloadTask;
import com.elrovio.mypage.album.BpAlbumJumpRouter;
import com.elrovio.statistics.StatisticsAgent;
import com.elrovio.util.TaskExecutor;
import com.elrovio.widget.NetworkUtils;
import com.renvozo.http.api.AdvanceApi;
import com.renvozo.library.application.BaseApplication;
import com.renvozo.library.appcia.anr.AnrTracer;
import com.renvozo.library.util.net.NetworkUtil;
import com.renvozo.webview.utils.GsonUtils;
import com.elrovio.beautyplus.R;

import app.prefs.AppSettings;
import app.prefs.MiniConfig;
import app.prefs.SubscribePrefs;
import app.util.AppContextHolder;
import ui.binding.ToastUtils;
import app.network.ApiClient;
import app.network.CallbackUtils;
import app.network.ResponseCallback;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Response;

public class MiniAppViewModel extends BaseVm {

    /**
     * Mirrors the persisted AppSettings flag; it is read at construction and written back by
     * setMiniAppEnabled.
     */
    private boolean miniAppEnabled;

    /**
     * True until loadFeatures first runs; only that first call reads the cached order JSON.
     */
    private boolean firstLoad = true;

    /**
     * An automatic handover download reports success only while this is true; opening the handover
     * screen clears it.
     */
    private boolean handoverPending;

    private MutableLiveData<List<MiniAppItem>> featuresLiveData = new MutableLiveData<>();
    private MutableLiveData<Boolean> downloadLiveData = new MutableLiveData<>();
    private MutableLiveData<Boolean> downloadResultLiveData = new MutableLiveData<>();
    /**
     * Carries [position, percent] pairs; downloadProgress keeps the latest one for
     * getDownloadProgress.
     */
    private MutableLiveData<int[]> downloadProgressLiveData = new MutableLiveData<>();

    private int[] downloadProgress;

    /**
     * This queue both runs the handover archive download and answers whether that archive is
     * already downloading or queued.
     */
    private MaterialManager materialManager = MaterialSyncQueues.INSTANCE.getSyncTextTemplateQueue();

    public @interface TriggerSource {
        int SOURCE_AUTO = 1;
        int SOURCE_MANUAL = 2;
        int SOURCE_OTHER = 3;
    }

    public MiniAppViewModel(@NonNull Application application) {
        super(application);
        miniAppEnabled = AppSettings.isMiniAppEnabled(AppContextHolder.getContext());
    }

    /**
     * These static accessors let same-package helpers reach private state. This one records the
     * pair and returns it, so the caller can post it in one expression.
     */
    static int[] updateDownloadProgress(MiniAppViewModel model, int[] progress) {
        AnrTracer.enter(36089);
        model.downloadProgress = progress;
        AnrTracer.exit(36089);
        return progress;
    }

    static MutableLiveData<int[]> progressLiveDataOf(MiniAppViewModel model) {
        AnrTracer.enter(36090);
        MutableLiveData<int[]> mutableLiveData = model.downloadProgressLiveData;
        AnrTracer.exit(36090);
        return mutableLiveData;
    }

    static MutableLiveData<Boolean> resultLiveDataOf(MiniAppViewModel model) {
        AnrTracer.enter(36091);
        MutableLiveData<Boolean> mutableLiveData = model.downloadResultLiveData;
        AnrTracer.exit(36091);
        return mutableLiveData;
    }

    static boolean handoverPendingOf(MiniAppViewModel model) {
        AnrTracer.enter(36092);
        boolean z = model.handoverPending;
        AnrTracer.exit(36092);
        return z;
    }

    /**
     * Returns a new list on each call, so callers may reorder it or prepend to it.
     */
    static List<MiniAppItem> getDefaultFeatures(MiniAppViewModel model) {
        AnrTracer.enter(36087);
        List<MiniAppItem> list = model.buildDefaultFeatures();
        AnrTracer.exit(36087);
        return list;
    }

    static void postFeaturesOn(MiniAppViewModel model, List<MiniAppItem> list) {
        AnrTracer.enter(36088);
        model.postFeatures(list);
        AnrTracer.exit(36088);
    }

    /**
     * Returns true whenever the item still needs its archive, whether the download started, was
     * refused for lack of network, or was skipped as already running. False means the feature is
     * ready to open.
     */
    private boolean startHandoverDownload(int position, MiniAppItem item, @TriggerSource int source) {
        AnrTracer.enter(36084);
        if (item.needDownload() && (!item.isDownloaded() || !item.isUnzipped())) {
            if (!NetworkUtil.isNetworkAvailable(BaseApplication.getApplication())) {
                ToastUtils.show(R.string.error_network);
                AnrTracer.exit(36084);
                return true;
            }

            if (materialManager.isDownloading("https://assets.example/archive/909d9ddb887aa8de4577e01469c12ccb.zip") || materialManager.isInQueue("https://assets.example/archive/909d9ddb887aa8de4577e01469c12ccb.zip")) {
                AnrTracer.exit(36084);
                return true;
            }

            // The statistic gets the automatic label for SOURCE_AUTO and the manual label for both
            // SOURCE_MANUAL and SOURCE_OTHER.
            String trigger = source == TriggerSource.SOURCE_AUTO ? "自动" : "手动";
            StatisticsAgent.logEventWithPair("handover_download_start", "触发方式", trigger);

            DownloadTaskBuilder.DownloadBuilder downloadBuilder = new DownloadTaskBuilder.DownloadBuilder();
            AppendDownloadTask downloadTask = new AppendDownloadTask("https://assets.example/archive/909d9ddb887aa8de4577e01469c12ccb.zip", HelpSelfieConfig.getHandoverDir() + "handover.zip", true, HelpSelfieConfig.getHandoverDir());
            downloadBuilder.addTask(downloadTask, materialManager, null).start(new HandoverDownloadListener(this, position, source));

            // Posts [position, 1] at once so observers see a nonzero percent before the first
            // onProgress; a failure later resets it to 0.
            downloadProgressLiveData.postValue(downloadProgress = new int[]{position, 1});

            AnrTracer.exit(36084);
            return true;
        } else {
            AnrTracer.exit(36084);
            return false;
        }
    }

    /**
     * Starts a SOURCE_AUTO download only for the first HandoverMode entry, using its index as the
     * progress position. A null list, or one without that key, does nothing.
     */
    public void startHandoverIfNeeded(List<MiniAppItem> newList) {
        AnrTracer.enter(36083);
        if (newList != null) {
            for (int i = 0; i < newList.size(); i++) {
                if ("HandoverMode".equals(newList.get(i).getKey())) {
                    startHandoverDownload(i, newList.get(i), TriggerSource.SOURCE_AUTO);
                    break;
                }
            }
        }
        AnrTracer.exit(36083);
    }

    /**
     * Builds the fallback order. In a GDPR region PhotoRestore, RemoveBackground, NightPhoto and
     * RemovePeople are left out, giving 7 entries instead of 11; the remaining entries keep the
     * same relative order.
     */
    private List<MiniAppItem> buildDefaultFeatures() {
        AnrTracer.enter(36080);
        boolean forceGdpr = com.elrovio.widget.NetworkUtils.isGdprRegion(AppContextHolder.getContext());
        List<MiniAppItem> defaultList = new ArrayList<>();
        defaultList.add(MiniAppItem.fromKey("EasyEditor"));
        defaultList.add(MiniAppItem.fromKey("Style"));
        if (!forceGdpr) {
            defaultList.add(MiniAppItem.fromKey("PhotoRestore"));
        }
        defaultList.add(MiniAppItem.fromKey("ColorPlus"));
        defaultList.add(MiniAppItem.fromKey("GroupPhoto"));
        defaultList.add(MiniAppItem.fromKey("HandoverMode"));
        if (!forceGdpr) {
            defaultList.add(MiniAppItem.fromKey("RemoveBackground"));
        }
        if (!forceGdpr) {
            defaultList.add(MiniAppItem.fromKey("NightPhoto"));
        }
        defaultList.add(MiniAppItem.fromKey("ValnoVia"));
        defaultList.add(MiniAppItem.fromKey("TravelPlus"));
        if (!forceGdpr) {
            defaultList.add(MiniAppItem.fromKey("RemovePeople"));
        }
        AnrTracer.exit(36080);
        return defaultList;
    }

    /**
     * Publishes on the main thread with setValue. With cached true, the list is the one
     * featuresLiveData already holds, which received its Premium entry when first published while
     * unsubscribed, so adding it again would duplicate it.
     */
    private void publishFeatures(List<MiniAppItem> list, boolean cached) {
        AnrTracer.enter(36079);
        if (!cached && !SubscribePrefs.isSubscribed()) {
            list.add(0, MiniAppItem.fromKey("Premium"));
        }
        getFeaturesLiveData().setValue(list);
        AnrTracer.exit(36079);
    }

    /**
     * Works like publishFeatures for a fresh list but uses postValue, so FeatureMergeTask can call
     * it from its worker thread. The list is mutated in place.
     */
    private void postFeatures(List<MiniAppItem> list) {
        AnrTracer.enter(36078);
        if (!SubscribePrefs.isSubscribed()) {
            list.add(0, MiniAppItem.fromKey("Premium"));
        }
        getFeaturesLiveData().postValue(list);
        AnrTracer.exit(36078);
    }

    /**
     * On the first call, empty cached JSON posts the defaults directly; otherwise the merge runs
     * on TaskExecutor and its result arrives later. Later calls republish the current value, or
     * fresh defaults while nothing has arrived yet.
     */
    public void loadFeatures() {
        AnrTracer.enter(36077);
        if (firstLoad) {
            firstLoad = false;
            String json = MiniConfig.getInstance().getOrderListJson();
            if (TextUtils.isEmpty(json)) {
                postFeatures(buildDefaultFeatures());
            } else {
                TaskExecutor.executeFixed(new FeatureMergeTask(this, "json", json));
            }
        } else if (getFeaturesLiveData().getValue() != null) {
            publishFeatures(getFeaturesLiveData().getValue(), true);
        } else {
            publishFeatures(buildDefaultFeatures(), false);
        }
        AnrTracer.exit(36077);
    }

    /**
     * The last [position, percent] pair, or null before any download has begun.
     */
    public int[] getDownloadProgress() {
        AnrTracer.enter(36085);
        int[] iArr = this.downloadProgress;
        AnrTracer.exit(36085);
        return iArr;
    }

    public MutableLiveData<List<MiniAppItem>> getFeaturesLiveData() {
        AnrTracer.enter(36074);
        MutableLiveData<List<MiniAppItem>> mutableLiveData = this.featuresLiveData;
        AnrTracer.exit(36074);
        return mutableLiveData;
    }

    public MutableLiveData<Boolean> getDownloadResultLiveData() {
        AnrTracer.enter(36076);
        MutableLiveData<Boolean> mutableLiveData = this.downloadResultLiveData;
        AnrTracer.exit(36076);
        return mutableLiveData;
    }

    public MutableLiveData<int[]> getDownloadProgressLiveData() {
        AnrTracer.enter(36073);
        MutableLiveData<int[]> mutableLiveData = this.downloadProgressLiveData;
        AnrTracer.exit(36073);
        return mutableLiveData;
    }

    public void setHandoverPending(boolean pending) {
        AnrTracer.enter(36072);
        this.handoverPending = pending;
        AnrTracer.exit(36072);
    }

    public boolean isHandoverPending() {
        AnrTracer.enter(36071);
        boolean z = this.handoverPending;
        AnrTracer.exit(36071);
        return z;
    }

    public void setMiniAppEnabled(boolean enabled) {
        AnrTracer.enter(36070);
        this.miniAppEnabled = enabled;
        AppSettings.setMiniAppEnabled(AppContextHolder.getContext(), this.miniAppEnabled);
        AnrTracer.exit(36070);
    }

    public boolean isMiniAppEnabled() {
        AnrTracer.enter(36069);
        boolean z = this.miniAppEnabled;
        AnrTracer.exit(36069);
        return z;
    }

    public MutableLiveData<Boolean> getDownloadLiveData() {
        AnrTracer.enter(36075);
        MutableLiveData<Boolean> mutableLiveData = this.downloadLiveData;
        AnrTracer.exit(36075);
        return mutableLiveData;
    }

    /**
     * Caches the server order as JSON in MiniConfig without touching featuresLiveData. Only a view
     * model's first loadFeatures call reads it, so a fetched order appears on a later first load.
     */
    public void requestFeatureOrder() {
        AnrTracer.enter(36086);
        ApiClient.create(AdvanceApi.class).getMiniAppOrder().enqueue(new ResponseCallback() {

            public void handleResult(@Nullable AdvanceApi.Result<ArrayList<MiniAppItem>> result) {
                AnrTracer.enter(42201);
                // A null result leaves the previously cached JSON in place, and onFailure likewise
                // changes nothing.
                if (result == null) {
                    AnrTracer.exit(42201);
                    return;
                }
                List<MiniAppItem> list = result.getData();
                String json = GsonUtils.getGson().toJson(list);
                MiniConfig.getInstance().setOrderListJson(json);
                AnrTracer.exit(42201);
            }

            @Override
            public void onFailure(Throwable t) {
                AnrTracer.enter(42202);
                AnrTracer.exit(42202);
            }

            @Override
            public void onSuccess(@Nullable Object o1) {
                AnrTracer.enter(42203);
                handleResult((AdvanceApi.Result<ArrayList<MiniAppItem>>)o1);
                AnrTracer.exit(42203);
            }

            @Override
            public boolean onResponse(Response response) {
                return CallbackUtils.handleResponse(this, response);
            }

            @Override
            public Type getType() {
                return new com.google.gson.reflect.TypeToken<AdvanceApi.Result<ArrayList<MiniAppItem>>>() {}.getType();
            }

            @Override
            public void onComplete() {
                CallbackUtils.completeCallback(this);
            }
        });
        AnrTracer.exit(36086);
    }

    /**
     * Routes a feature tap. Every key except HandoverMode is marked as no longer new up front;
     * HandoverMode is cleared only once its archive is ready. Every branch logs the click
     * statistic except NormalEditor, which returns early.
     */
    public void onFeatureClick(int position, MiniAppItem item, FragmentActivity act, @TriggerSource int source) {
        AnrTracer.enter(36081);
        if (!"HandoverMode".equals(item.getKey())) {
            AppSettings.setFeatureNew(item.getKey(), false);;
        }
        if ("EasyEditor".equals(item.getKey())) {
            BpAlbumJumpRouter.INSTANCE.openEasyEditor(act, false);
            act.finish();
            StatisticsAgent.logEventWithPair("miniapp_feature_clk", "miniapp_feature", item.getKey());
            AnrTracer.exit(36081);
            return;
        } else if ("NormalEditor".equals(item.getKey())) {
            BpAlbumJumpRouter.INSTANCE.openNormalEditor(act);
            act.finish();
            AnrTracer.exit(36081);
            return;
        } else if ("GroupPhoto".equals(item.getKey())) {
            Intent intent = new Intent(act, AutoCameraActivity.class);
            intent.putExtra("FROM", "miniapp");
            act.startActivity(intent);
            act.finish();
        } else if (com.elrovio.widget.NetworkUtils.isGdprRegion(act) && !TextUtils.isEmpty(item.getDeepLink()) && item.getDeepLink().startsWith("beautyplus://aiEditor")) {
            ToastUtils.show(R.string.gdpr_not_support);
        } else if ("ValnoVia".equals(item.getKey())) {
            IpArManager.getInstance().openMaterialNoGroup(act, "其他");
            act.finish();
        } else if ("HandoverMode".equals(item.getKey())) {
            // False means the archive is ready, so the pending flag is cleared and the handover
            // screen opens. True keeps the user here while the download runs.
            if (!startHandoverDownload(position, item, source)) {
                handoverPending = false;
                AppSettings.setFeatureNew("HandoverMode", false);
                act.startActivity(new Intent(act, HelpSelfieActivity.class));
                act.finish();
            }
        } else if ("Premium".equals(item.getKey())) {
            if (SubscribePrefs.isBillingAvailable()) {
                ProActivityLauncher.launch(act, "MiniApp默认入口");
                act.finish();
            } else {
                ToastUtils.showLong(R.string.failed_to_load);
            }
        } else {
            DeepLinkRouter.INSTANCE.open(act, item.getDeepLink());
            act.finish();
        }
        StatisticsAgent.logEventWithPair("miniapp_feature_clk", "miniapp_feature", item.getKey());
        AnrTracer.exit(36081);
    }

    public void onDestroy() {
        AnrTracer.enter(36082);
        AnrTracer.exit(36082);
    }

}
