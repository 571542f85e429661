/*
 * Fetches the AR material catalogue over HTTP and merges it into the local ArMaterialCache.
 * onBeforeRequest first purges listed cached materials and then issues the request. On success,
 * handleResult runs applyResponse under a class-wide lock; that syncs groups, paid info and
 * materials in that order, stores the update tag, notifies the registered listeners and asks
 * ArMaterialManager to load AR data. On failure the listeners get onArDataFailed and loading still
 * runs. The static listener list and dataLoaded flag are shared by every instance, and the stored
 * update tag is both sent in the URL and used to skip unchanged responses.
 */
package com.elrovio.camera.ardata;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.WorkerThread;

import com.elrovio.beautyplus.data.AbConfig;
import com.elrovio.beautyplus.util.ArMaterialUtils;
import com.elrovio.camera.util.ArDataNotifier.ArListener;
import com.elrovio.camera.xcamera.cover.bottomFunction.arGroup.ArMaterialManager;
import com.elrovio.util.AppTools;
import com.elrovio.util.CountryUtils;
import com.elrovio.util.DeviceLevelUtil;
import com.elrovio.util.MainThreadUtils;
import com.renvozo.library.apputil.ResourceUtils;
import com.elrovio.util.common.GeometryUtils;
import com.elrovio.widget.ARCoreUtils;
import com.renvozo.http.api.ArApi;
import com.renvozo.http.api.MaterialApi;
import com.renvozo.hwbusinesskit.core.HWBusinessSDK;
import com.renvozo.hwbusinesskit.core.helper.LocalConfigHelper;
import com.renvozo.library.abtesting.ABTestingManager;
import com.renvozo.library.util.Debug.Debug;
import com.renvozo.template.bean.ArMaterial;
import com.renvozo.template.bean.ArMaterialGroup;
import com.renvozo.template.bean.ArMaterialPaidInfo;
import com.renvozo.template.feedback.util.PreReleaseConfig;
import com.renvozo.webview.utils.GsonUtils;
import com.elrovio.beautyplus.R;

import app.network.ApiClient;
import app.util.AppContextHolder;
import app.http.HttpRequest;
import app.template.cache.ArMaterialCache;
import app.prefs.AppSettings;
import app.prefs.ArMaterialConfig;
import app.prefs.CameraSettings;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * <p>http请求，从后台拉取AR数据</p>
 */

public class ArMaterialRequestTask extends BaseApi<ArMaterialResponse> {

    private static final String TAG = ArMaterialRequestTask.class.getSimpleName();
    private static final int NO_ID = -1;
    private static final String REQUEST_TASK_KEY = "RequestArTask";
    /**
     * Set to true only in handleResult, after the listeners have been notified; nothing in this
     * class sets it back to false.
     */
    public static volatile boolean dataLoaded = false;
    /**
     * Passed to ArMaterialManager.loadArData on both the success and the failure path.
     */
    private boolean forceLoad = false;
    /**
     * Guarded by the ArMaterialRequestTask.class lock in addListener, removeListener and both
     * notification loops, so iteration never overlaps a change.
     */
    private static volatile List<ArListener> listeners = new ArrayList<>();

    public ArMaterialRequestTask(Context context) {
        super(context);
    }

    public ArMaterialRequestTask(Context context, boolean forceLoad) {
        super(context);
        this.forceLoad = forceLoad;
    }

    @WorkerThread
    private void syncMaterialGroups(Context context, Map<Integer, ArMaterialGroup> mapNewGroupList, ArMaterialCache cache) {
        if (mapNewGroupList == null || mapNewGroupList.isEmpty()) {
            return;
        }
        List<ArMaterialGroup> newGroupList = new ArrayList<>();
        StringBuilder hwData = new StringBuilder();
        for (ArMaterialGroup amgItem : mapNewGroupList.values()) {
            amgItem.strikeBox();
            // An unparseable min or max version falls back to 0 before the range check.
            if (!ArMaterialUtils.isSdkVersionInRange(amgItem.getVersionControl(),
                    GeometryUtils.parseIntOrDefault(amgItem.getMinVersion(), 0),
                    GeometryUtils.parseIntOrDefault(amgItem.getMaxVersion(), 0))) {
                continue;
            }
            //筛选华为联运AR
            if (amgItem.getIsIp() == 1) {
                // Each IP group adds its ad-data text followed by a comma, building a
                // comma-separated list for the business SDK.
                hwData.append(amgItem.toIPArAdData().toString() + ",");
            }
            newGroupList.add(amgItem);
        }

        //上传联运AR
        String adData = hwData.toString();
        if (!TextUtils.isEmpty(adData)) {
            // Drops the trailing comma; hwData and adData have the same length here, so "A,B,"
            // becomes "A,B".
            adData = adData.substring(0, hwData.length() - 1);
            // The business data is refreshed only when a non-empty placement id comes back for
            // this ad data.
            String arPlacementId = LocalConfigHelper.appendLocalPlatformConfig(context, adData);
            if (!TextUtils.isEmpty(arPlacementId)) {
                HWBusinessSDK.refreshBusinessData(context, arPlacementId, adData);
            }
        }

        List<ArMaterialGroup> oldGroupList = cache.getGroups();
        List<ArMaterialGroup> deleteGroupList = new ArrayList<>();
        if (oldGroupList != null && !oldGroupList.isEmpty()) {
            // Matching is by group number with a nested scan, so the cost is old count times new
            // count.
            for (ArMaterialGroup oldItem : oldGroupList) {
                boolean find = false;
                for (ArMaterialGroup newItem : newGroupList) {
                    if (oldItem.getNumber() == newItem.getNumber()) {
                        find = true;
                        break;
                    }
                }
                if (!find) {
                    deleteGroupList.add(oldItem);
                }
            }
        }

        if (!deleteGroupList.isEmpty()) {
            cache.deleteGroups(deleteGroupList);
        }

        if (!newGroupList.isEmpty()) {
            cache.updateGroups(newGroupList);
            notifyGroupsUpdated(newGroupList);
        }
    }

    @WorkerThread
    private void syncPaidInfo(Map<Integer, ArMaterialPaidInfo> paidInfoMap, ArMaterialCache cache) {
        if (paidInfoMap == null || paidInfoMap.isEmpty()) {
            return;
        }
        List<ArMaterialPaidInfo> newPaidList = new ArrayList<>();
        for (ArMaterialPaidInfo item : paidInfoMap.values()) {
            item.strikeBox();
            newPaidList.add(item);
        }

        List<ArMaterialPaidInfo> oldPaidList = cache.getPaidInfos();
        List<ArMaterialPaidInfo> simpleAddList = new ArrayList<>();
        if (oldPaidList != null && !oldPaidList.isEmpty()) {
            for (ArMaterialPaidInfo oldItem : oldPaidList) {
                boolean exist = false;
                for (ArMaterialPaidInfo newItem : newPaidList) {
                    if (oldItem.getNumber() == newItem.getNumber()) {
                        exist = true;
                        newItem.setIsPaid(oldItem.getIsPaid());
                        break;
                    }
                }
                if (!exist) {
                    simpleAddList.add(oldItem);
                }
            }
        }

        if (!simpleAddList.isEmpty()) {
            cache.savePaidInfos(simpleAddList);
        }

        if (!newPaidList.isEmpty()) {
            cache.replacePaidInfos(newPaidList);
        }
    }

    @WorkerThread
    private void syncMaterials(Map<Integer, ArMaterial> mapNewList, ArMaterialCache cache, Context context) {
        if (mapNewList == null || mapNewList.isEmpty()) {
            return;
        }
        final boolean supportGl3 = AppSettings.checkGl3Support(context, true);
        List<ArMaterial> newMaterials = new ArrayList<>();
        Set<Integer> groupSet = new HashSet<>();
        boolean isArCoreBlocked = ARCoreUtils.isArCoreBlocked();
        boolean isArCoreSupported = ARCoreUtils.isArCoreSupported();
        int deviceLevel = DeviceLevelUtil.getDeviceLevel();
        for (ArMaterial amItem : mapNewList.values()) {
            amItem.strikeBox();

            boolean ignoreSkeletalAr = false;
            if (!supportGl3) {
                // The bounds are exclusive: without GL3, 700001 is dropped while 700000 and 800000
                // are kept.
                if (amItem.getNumber() > 700000 && amItem.getNumber() < 800000) {
                    ignoreSkeletalAr = true;
                }
            }

            boolean ignoreDyeHair = false;
            if (!supportGl3 && amItem.getIsDyeHair() == 1) {
                ignoreDyeHair = true;
            }

            boolean ignoreFace3d = false;
            if (!supportGl3 && amItem.getIsFace3dV2() == 1) {
                ignoreFace3d = true;
            }


            // Same version-range test as for groups, with unparseable bounds treated as 0.
            boolean shouldIgnoreVersion = !ArMaterialUtils.isSdkVersionInRange(amItem.getVersionControl(),
                    GeometryUtils.parseIntOrDefault(amItem.getMinVersion(), 0),
                    GeometryUtils.parseIntOrDefault(amItem.getMaxVersion(), 0));

            boolean ignoreLocalLensAction = false;
            //GL3不支持时不显示该镜头
            if (!supportGl3 && amItem.getNumber() == 500467) {
                ignoreLocalLensAction = true;
            }

            boolean ignoreLocalWeather = false;
            //GL3不支持时不显示该镜头
            if (!supportGl3 && amItem.getNumber() == 500734) {
                ignoreLocalWeather = true;
            }


            boolean ignoreExSpecialAr = amItem.shouldIgnoreSkeletalAr();
            boolean ignoreSpecialAr = amItem.shouldIgnoreSpecialAr();
            boolean ignoreDeleteAr = amItem.shouldIgnoreDeleteAr();
            // Only a device level of exactly 0 hides these two material numbers.
            boolean ignoreLensBackground =
                    deviceLevel == 0
                            && (amItem.getNumber() == 500755 || amItem.getNumber() == 500756);
            boolean ignoreByArCore = false;
            //隐藏多依赖ARCore的AR
            if (amItem.getArCoreType() != 0
                    && (isArCoreBlocked || !isArCoreSupported)
                    && amItem.getArCoreType() != 4) {
                ignoreByArCore = true;
            }
            //隐藏分级不适配的AR
            boolean ignoreByModel = (deviceLevel < amItem.getAllowModelLevel() && amItem.getAllowModelLevel() != 4)
                    || amItem.isInBlackList();
            // Every flag is already computed, so the non-short-circuit | only combines them. Only
            // the model-level rule also removes the material through the manager; the other rules
            // just leave it out of newMaterials.
            if (ignoreSkeletalAr | ignoreDyeHair | ignoreFace3d | shouldIgnoreVersion | ignoreLocalLensAction | ignoreLocalWeather
                    | ignoreExSpecialAr | ignoreSpecialAr | ignoreDeleteAr | ignoreLensBackground | ignoreByArCore | ignoreByModel) {
                if (ignoreByModel) {
                    ArMaterialManager.getInstance().deleteArMaterial(amItem);
                }
                continue;
            }

            newMaterials.add(amItem);

            //记录素材所属的分类
            groupSet.add(amItem.getGroupNumber());
        }

        if (!groupSet.isEmpty()) {
            // Runs only when at least one material survived, so a response in which every material
            // is filtered out does not call deleteGroupsNotIn.
            cache.deleteGroupsNotIn(groupSet);
        }

        //更新后台下发变更的素材信息
        List<ArMaterial> cacheList = cache.getMaterials();
        List<ArMaterial> insertList = new ArrayList<>();
        List<ArMaterial> deleteList = new ArrayList<>();

        if (cacheList != null && !cacheList.isEmpty()) {
            // For each cached material, look for the server entry with the same number; on a
            // match, local state is copied onto the new object before it is written back.
            for (int i = 0; i < cacheList.size(); i++) {
                boolean find = false;
                for (int j = 0; j < newMaterials.size(); j++) {
                    // AR素材已存在 更新
                    if (newMaterials.get(j).getNumber() == cacheList.get(i).getNumber()) {
                        find = true;
                        ArMaterial oldMaterial = cacheList.get(i);
                        ArMaterial newMaterial = newMaterials.get(j);
                        // 保留旧数据中的本地状态
                        newMaterial.setShared(oldMaterial.isShared());
                        newMaterial.setIsHideRed(oldMaterial.getIsHideRed());
                        newMaterial.setAutoDownload(oldMaterial.getAutoDownload());
                        // The download flag is reset to 0 only when the old file URL is non-empty
                        // and differs from the new one; otherwise the old flag carries over. The
                        // help-file flag below follows the same rule.
                        if (!TextUtils.isEmpty(oldMaterial.getFileUrl()) && !oldMaterial.getFileUrl().equals(newMaterial.getFileUrl())) {
                            newMaterial.setIsDownload(0);
                        } else {
                            newMaterial.setIsDownload(oldMaterial.getIsDownload());
                        }
                        if (!TextUtils.isEmpty(oldMaterial.getArHelpUrl()) && !oldMaterial.getArHelpUrl().equals(newMaterial.getArHelpUrl())) {
                            newMaterial.setArHelpIsDown(0);
                        } else {
                            newMaterial.setArHelpIsDown(oldMaterial.getArHelpIsDown());
                        }
                        newMaterial.setIsCollected(oldMaterial.getIsCollected());
                        newMaterial.setDownloadTime(oldMaterial.getDownloadTime());
                        newMaterial.setEndUseTime(oldMaterial.getEndUseTime());
                        // Background download state is carried over only when the new entry
                        // enables it; otherwise the server object's value stays.
                        if (newMaterial.getDbgEnable() == 1) {
                            if (!TextUtils.isEmpty(oldMaterial.getDbgUrl()) && !oldMaterial.getDbgUrl().equals(newMaterial.getDbgUrl())) {
                                newMaterial.setIsBgDownload(0);
                                //旧背景已下载过，新背景尚未下载
                                if (oldMaterial.getIsBgDownload() == 1 && newMaterial.getIsBgDownload() != 1) {
                                    newMaterial.setAutoDownload(1);     //自动后台下载
                                    ArMaterialManager.getInstance().downloadIfNeeded(newMaterial);
                                }
                            } else {
                                newMaterial.setIsBgDownload(oldMaterial.getIsBgDownload());
                            }
                        }
                        break;
                    }
                }
                if (!find) {
                    // Cached materials missing from the response are left untouched when they
                    // belong to group 6. Downloaded ones are detached (group -1, not hot, not new)
                    // and rewritten through updateMaterials. Undownloaded ones are saved back
                    // unchanged through saveMaterials.
                    if (cacheList.get(i).getGroupNumber() != 6) {
                        //已下载的素材
                        if (cacheList.get(i).getIsDownload() == 1) {
                            //这一组的id 设为-1，热门=0，new的时间戳 = 0;
                            cacheList.get(i).setGroupNumber(-1);
                            cacheList.get(i).setIsHot(0);
                            cacheList.get(i).setIsNew(0);
                            deleteList.add(cacheList.get(i));
                        } else {
                            //未下载的情况
                            insertList.add(cacheList.get(i));
                        }
                    }
                }
            }
        }

        //处理后台已移除且未下载的素材
        if (!insertList.isEmpty()) {
            cache.saveMaterials(insertList);
        }

        //更新后台下发的素材
        if (!newMaterials.isEmpty()) {
            // Server materials are written before the detached downloaded ones.
            cache.updateMaterials(newMaterials);
        }

        //更新已下载但被移出分类的素材
        if (!deleteList.isEmpty()) {
            cache.updateMaterials(deleteList);
        }
    }

    @WorkerThread
    private void applyResponse(Context context, ArMaterialResponse materialResponse) {
        long start = System.currentTimeMillis();
        if (materialResponse == null) {
            ArMaterialConfig.setPullMaterial(context, false);
            Debug.e(TAG, "数据拉到了，内容为空或者解析出错了");
            return;
        }
        ArMaterialConfig.setPullMaterial(context, true);

        if (materialResponse.getData() == null) {
            Debug.e(TAG, "数据拉到了，但是data内容为空");
            return;
        }
        String cacheTag = ArMaterialConfig.getHttpUpdateTag(context);
        // Both tags must be non-empty, so an empty tag never counts as unchanged.
        if (!TextUtils.isEmpty(cacheTag) && !TextUtils.isEmpty(materialResponse.getData().getUpdate()) && cacheTag.equals(materialResponse.getData().getUpdate())) {
            Debug.e(TAG, "两次拉取的数据没有差异，忽略本次拉取");
            return;
        }
        // Each section below runs only when its map is present, so a response without materials
        // leaves cached materials as they are.
        ArMaterialCache cache = ArMaterialCache.getInstance(context);

        //更新素材分类到数据库
        if (materialResponse.getData().getCategories() != null) {
            syncMaterialGroups(context, materialResponse.getData().getCategories(), cache);
        }

        //更新付费信息到数据库
        if (materialResponse.getData().getBundles() != null) {
            syncPaidInfo(materialResponse.getData().getBundles(), cache);
        }

        //更新素材信息到数据库
        if (materialResponse.getData().getMaterials() != null) {
            syncMaterials(materialResponse.getData().getMaterials(), cache, context);
        }
        ArMaterialConfig.setHttpUpdateTag(context, materialResponse.getData().getUpdate());

        Debug.e(TAG, "拉到数据了:" + (System.currentTimeMillis() - start));
    }

    @Override
    @NonNull
    protected String getCacheKey() {
        return REQUEST_TASK_KEY;
    }

    @Override
    protected String buildUrl(Context context) {
        if (context == null) {
            context = AppContextHolder.getContext();
        }
        String url;
        if (MaterialApi.Companion.isTestEnvironment()){
            // 如果配置了AR Debug的host 就直接使用它
            if (PreReleaseConfig.canUsePreRelease()) {
                url = context.getString(R.string.ar_material_list_debug_pre);
            } else {
                url = context.getString(R.string.ar_material_list_debug);
            }
        } else {
            if (PreReleaseConfig.canUsePreRelease()) {
                url = context.getString(R.string.ar_material_list_pre);
            } else {
                url = AppTools.getApiBaseUrl(context) + context.getString(R.string.ar_material_list);
            }
        }
        String httpTag = ArMaterialConfig.getHttpUpdateTag(context);
        if (!TextUtils.isEmpty(httpTag)) {
            url += "&update=" + httpTag;
        }
        return url;
    }

    @Override
    protected void onAfterRequest(Context context) {
        super.onAfterRequest(context);
        Debug.e(TAG, "拉取数据出错了～");
    }

    @Override
    protected void onBeforeRequest(Context context) {
        clearCachedMaterials(context);
        boolean hasEditLocationApply = (CountryUtils.loadLocation(context) != null);
        ApiClient.createService(ArApi.class).requestArMaterials(new CloseCameraAction(this, context, hasEditLocationApply));
    }

    @Override
    protected void onSuccess(Context context, ArMaterialResponse o) {
        handleResult(context, o);
    }

    /**
     * The superclass runs first. Then, under the class lock, the response is applied, listeners
     * are told, dataLoaded is set and AR data loading is started. Because of the lock, two tasks
     * never apply responses at the same time. Listeners are notified even when applyResponse
     * returned early on a null or unchanged response.
     */
    protected void handleResult(final Context context, final ArMaterialResponse response) {
        super.onSuccess(context, response);
        synchronized (ArMaterialRequestTask.class) {
            applyResponse(context, response);
            if (!listeners.isEmpty()) {
                for (ArListener arListener : listeners) {
                    arListener.onArDataLoaded();
                }
            }
            dataLoaded = true;
            ArMaterialManager.getInstance().loadArData(forceLoad);
        }

    }

    @Override
    protected void onFailure(HttpRequest request, Exception exception) {
        super.onFailure(request, exception);
        synchronized (ArMaterialRequestTask.class) {
            if (!listeners.isEmpty()) {
                for (ArListener arListener : listeners) {
                    arListener.onArDataFailed();
                }
            }
        }
        // Unlike the success path, loading is started outside the lock.
        ArMaterialManager.getInstance().loadArData(forceLoad);
    }

    /**
     * Null listeners are ignored, and so are listeners already in the list as judged by equals.
     */
    public static void addListener(ArListener listener) {
        synchronized (ArMaterialRequestTask.class) {
            if (listener != null && !listeners.contains(listener)) {
                listeners.add(listener);
            }
        }
    }

    public static void removeListener(ArListener listener) {
        synchronized (ArMaterialRequestTask.class) {
            if (listener != null) {
                listeners.remove(listener);
            }
        }
    }

    private void notifyGroupsUpdated(final List<ArMaterialGroup> groups) {
        // Group updates come from the worker thread, so they are handed to the main thread wrapped
        // in a MaterialListTask.
        MainThreadUtils.runOnMainThread(new MaterialListTask(groups));
    }

    static void loadMaterialById(ArMaterialRequestTask task, int materialId) {
        task.requestMaterial(materialId);
    }

    private void requestMaterial(int materialId) {
        // Single-material fetches are skipped when the camera's default-AR setting is off.
        if (!CameraSettings.isUseDefaultAr(AppContextHolder.getContext())) {
            return;
        }
        // Otherwise the material is fetched asynchronously and the result goes to the shared
        // ArMaterialCallback.SINGLETON.
        ArMaterialManager.getInstance().getMaterialAsync(materialId, ArMaterialCallback.SINGLETON);
    }


    /**
     * Deletes every cached material whose id is returned by ArMaterialResponse.getIds(), and also
     * 500734 when GL3 is unsupported, which matches the filter in syncMaterials. Ids that are not
     * cached are skipped.
     */
    public static void clearCachedMaterials(Context context) {
        ArMaterialCache cache = ArMaterialCache.getInstance(context);
        int[] ids = ArMaterialResponse.getIds();
        for (int id : ids) {
            if (cache.getMaterial(id) != null) {
                cache.deleteMaterial(id);
            }
        }

        ArMaterial material = cache.getMaterial(500734);
        boolean supportGl3 = AppSettings.checkGl3Support(context, true);
        if (material != null && !supportGl3) {
            cache.deleteMaterial(500734);
        }
    }

    /**
     * Parses the AB testing codes JSON and joins the codes with commas, so codes 12 and 34 give
     * "12,34". If parsing yields null or there are no codes, the result is an empty string.
     */
    public static String joinConfigIds(Context context) {
        String abResult = ABTestingManager.getABTestingCodes(context);
        AbConfig abConfig = GsonUtils.fromJson(abResult, AbConfig.class);
        String result = "";
        if (abConfig != null) {
            if (abConfig.getAbCodes() != null && !abConfig.getAbCodes().isEmpty()) {
                for (AbConfig.AbCode abCode : abConfig.getAbCodes()) {
                    result += abCode.getCode() + ",";
                }
                if (!TextUtils.isEmpty(result)) {
                    result = result.substring(0, result.length() - 1);
                }
            }
        }
        return result;
    }

    public static boolean isRunning() {
        // The key is missing or maps to null when no request is tracked, and both cases give
        // false.
        Boolean running = runningKeys.get(REQUEST_TASK_KEY);
        return Boolean.TRUE.equals(running);
    }

    static void updateMaterial(ArMaterial material) {
        ArMaterialManager.getInstance().updateMaterialAsync(material);
    }

    /**
     * Preloads the rewarded video ad at most once per call, as soon as any group is an IP group or
     * has number 6. A null or empty list does nothing.
     */
    static void preloadRewardAd(List<ArMaterialGroup> groupData){
        if (groupData == null || groupData.isEmpty()){
            return;
        }
        for (int i = 0; i < groupData.size(); i++) {
            ArMaterialGroup group = groupData.get(i);
            if (group.getIsIp() == 1 || group.getNumber() == 6){
                String placementId = ResourceUtils.getString(R.string.ad_slot_ar_rewardedvideo_ad);
                HWBusinessSDK.preloadRewardedVideoAdvert(placementId);
                break;
            }
        }
    }
}
