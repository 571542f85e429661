/*
 * Drives the AR popup configuration flow: a permission check, a one-hour throttle on network
 * requests, a BaseApi request task, and processing of its result. requestAdvert builds a fresh
 * popup cache backed by the subclass's storage hooks. It retries any missing popup image first,
 * then fetches only if an hour has passed. A response with code 0 and a new update tag is filtered
 * by app version, saved as the popup group, and followed by another image download attempt.
 * Subclasses supply the URL and the persistence of the JSON, request time and update tag.
 */
package com.elrovio.beautyplus.advert;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.elrovio.beautyplus.advert.l.ArPopConfig;
import com.elrovio.beautyplus.advert.l.ArPopResponse;
import com.elrovio.beautyplus.util.AppStoragePaths;
import com.elrovio.camera.ardata.BaseApi;
import com.elrovio.util.PermissionChecker;
import com.elrovio.util.VersionChecker;
import com.renvozo.library.appcia.anr.AnrTracer;
import com.renvozo.library.storage.FileUtils;
import com.renvozo.library.util.Debug.Debug;
import app.prefs.ArDownloadConfig;
import app.util.AppContextHolder;
import app.http.HttpRequest;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * ar配置管理
 */

public abstract class BaseArAdvertManager implements ArAdvertRequester {

    /**
     * Throttle window in seconds, compared against the seconds elapsed since the stored last
     * request time.
     */
    private static final int REQUEST_INTERVAL_SEC = 60 * 60;

    /**
     * 当前执行的请求任务
     */
    private ArBusinessRequestTask currentTask;


    private ArPopCacheImpl popCache;

    private ArLocalStore popStore = new ArLocalStore();


    /**
     * 拦截ar弹窗配置请求
     */
    @Override
    public void requestAdvert(Context context, int currentMaterialNumber) {
        // Without storage read permission, the stored time is reset to 0. The first call after
        // permission is granted therefore passes the throttle check at once.
        if (PermissionChecker.checkSelfPermission(AppContextHolder.getApplication(), Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            saveLastRequestTime(0);
            return;
        }
        // popCache must be created here, before downloadPopupImage dereferences it. handleResponse
        // later reuses this same instance.
        popCache = new ArPopCacheImpl(context, new AdvertCacheStore(context));
        //先执行尝试下载资源(可能是上一次遗留下来的)
        downloadPopupImage(currentMaterialNumber);
        // Example: a last request stored at 1,000,000 s and a current time of 1,002,000 s give
        // 2000 < 3600, so there is no fetch. The image retry above has already run.
        if (System.currentTimeMillis() / 1000 - getLastRequestTime() < REQUEST_INTERVAL_SEC) {
            return;
        }
        //记录请求确认页的时间
        saveLastRequestTime(System.currentTimeMillis() / 1000);
        fetchAdvert(context, currentMaterialNumber);
    }


    void startRequestTask(Context activityContext, int materialNumber, String url) {
        // Each call replaces currentTask with a new task and executes it.
        currentTask = new ArBusinessRequestTask(activityContext, url, materialNumber);
        currentTask.execute();
    }

    /**
     * 下载弹窗配置文件
     */
    class ArBusinessRequestTask extends BaseApi<ArPopResponse> {

        private String advertUrl;

        private int popupId;

        public ArBusinessRequestTask(Context context, String url, int popupId) {
            super(context);
            advertUrl = url;
            this.popupId = popupId;
        }

        @NonNull
        @Override
        protected String getCacheKey() {
            AnrTracer.begin(16705);
            AnrTracer.end(16705);
            // Every request task uses this same fixed key.
            return "RequestArBusinessTask";
        }


        @Override
        protected String buildUrl(Context context) {
            AnrTracer.begin(16706);
            String url = advertUrl;
            AnrTracer.end(16706);
            return url;
        }

        @Override
        protected void onFailure(HttpRequest results, Exception ex) {
            AnrTracer.begin(16708);
            super.onFailure(results, ex);
            // Resetting to 0 lets the next requestAdvert fetch again without waiting out the hour.
            saveLastRequestTime(0);
            AnrTracer.end(16708);
        }

        @Override
        protected void onSuccess(Context context, @NonNull ArPopResponse object) {
            AnrTracer.begin(16708);
            handleResult(context, object);
            AnrTracer.end(16708);
        }


        protected void handleResult(Context context, @NonNull ArPopResponse result) {
            AnrTracer.begin(16707);
            // Base success handling runs first. The response is then routed to this manager's
            // handleResponse with popupId, which startRequestTask fills with the material number.
            super.onSuccess(context, result);
            dispatchResult(BaseArAdvertManager.this, popupId, result);
            AnrTracer.end(16707);
        }

    }

    /**
     * 处理业务配置结果
     */
    private void handleResponse(int materialNumber, ArPopResponse response) {
        // A null response, a nonzero code or null data leaves the cache, the tag and the images
        // untouched.
        if (response == null || response.getCode() != 0) {
            return;
        }
        ArPopConfig configGroup = response.getData();
        if (configGroup == null) {
            return;
        } else {
            boolean isSameTag = false;
            final String cacheUpdateTag = getCachedKey();
            final boolean hasCachedUpdate = cacheUpdateTag != null && !cacheUpdateTag.isEmpty();
            boolean hasNewUpdate = configGroup.getUpdate() != null && !configGroup.getUpdate().isEmpty();
            // Processing is skipped only when both tags are non-empty and equal. Cached "a" with
            // new "a" returns, while cached "" with new "a", or cached "a" with new "", continues.
            if (hasNewUpdate && hasCachedUpdate) {
                isSameTag = cacheUpdateTag.equals(configGroup.getUpdate());
            }
            if (isSameTag) {
                return;
            }
        }
        // The new tag is stored as given, even when it is null or empty.
        saveCacheKey(configGroup.getUpdate());

        //根据版本号过滤
        filterByVersion(configGroup);
        // A group whose popup list is empty after filtering is not saved, so the previously cached
        // group stays in place.
        if (configGroup.getPopupGuide() != null && !configGroup.getPopupGuide().isEmpty()) {
            if (popCache != null) {
                popCache.saveGroup(configGroup);
            }
        }
        //尝试下载下一个不存在的图片
        downloadPopupImage(materialNumber);
    }


    /**
     * 删除不符合版本过滤的pop窗
     */
    private void filterByVersion(ArPopConfig configGroup) {
        //实际下载的弹窗信息
        List<ArPopWindowBean> effectiveBeans = new ArrayList<>(configGroup.getPopupGuide());
        // The popup list is copied before filtering and set back afterwards, so getPopupGuide must
        // not be null here.
        for (Iterator<ArPopWindowBean> iterator = effectiveBeans.iterator(); iterator.hasNext(); ) {
            ArPopWindowBean bean = iterator.next();
            if (bean != null) {
                // Beans that fail the version check are dropped. Null entries stay in the list
                // untouched.
                if (!VersionChecker.INSTANCE.isVersionMatch(bean.getVersionControl(), bean.getMinVersion())) {
                    iterator.remove();
                } else {
                    downloadMaterials(bean);
                }
            }
        }
        configGroup.setPopupGuide(effectiveBeans);
    }

    private void downloadMaterials(ArPopWindowBean popWindowBean) {
        List<ArBusinessBean> materials = popWindowBean.getMaterialList();
        if (materials == null || materials.isEmpty()) {
            return;
        }
        for (int j = 0; j < materials.size(); j++) {
            ArBusinessBean materialBean = materials.get(j);
            if (materialBean != null) {
                // Each material of a kept popup has its show count reset to 0 whenever a changed
                // config arrives.
                ArDownloadConfig.setShowTimes(materialBean.getMaterialNumber(), 0);
            }
        }
    }


    /**
     * 下载弹窗图片
     */
    private void downloadPopupImage(int materialNumber) {
        // Requires popCache to be set, which requestAdvert does before any call path reaches here.
        ArPopWindowBean targetBean = popCache.findPopByMaterial(materialNumber);
        if (targetBean == null) {
            return;
        }
        String imgName = targetBean.getPopupPicture();
        String imgPath = AppStoragePaths.getArResourcePath(targetBean.getId(), imgName);
        // Downloads only when a non-empty target path has no file yet and the config names a
        // picture.
        if (!TextUtils.isEmpty(imgPath) && !FileUtils.isFileExist(imgPath) && !TextUtils.isEmpty(imgName)) {
            //当图标文件不存在
            ArLocalStore.downloadImage(targetBean.getId(), imgName);
            Debug.e("ARBusiness", "开始下载弹窗ID为" + targetBean.getId() + "的图片");
        }
    }


    public void fetchAdvert(Context context, int materialNumber) {
        startRequestTask(context, materialNumber, getAdvertUrl());
    }

    /**
     * 加载缓存配置
     */
    abstract String readCachedJson(Context context);

    /**
     * 查询上次请求的时间
     */
    abstract int getLastRequestTime();

    /**
     * 查询更新标记
     */
    abstract String getCachedKey();

    /**
     * 获取接口路径
     */
    abstract String getAdvertUrl();

    /**
     * 存储配置json
     */
    abstract void saveCachedJson(Context appContext, String response);

    /**
     * 存储最近一次请求时间
     */
    abstract void saveLastRequestTime(long l);

    /**
     * 存储更新标记
     */
    abstract void saveCacheKey(String updateTag);

    static void dispatchResult(BaseArAdvertManager manager, int currentMaterialNumber, ArPopResponse response) {
        manager.handleResponse(currentMaterialNumber, response);
    }

    /**
     * Storage for the popup group that routes reads and writes to the enclosing manager's
     * readCachedJson and saveCachedJson. It fixes T to ArPopConfig so that AdvertValueCache can
     * recover the class.
     */
    class AdvertCacheStore extends AdvertValueCache<ArPopConfig> {

        public AdvertCacheStore(Context context) {
            super(context);
        }

        @Override
        String readCachedString(Context context) {
            AnrTracer.begin(39223);
            String json = BaseArAdvertManager.this.readCachedJson(context);
            AnrTracer.end(39223);
            return json;
        }

        @Override
        void writeCachedString(Context context, String json) {
            AnrTracer.begin(39224);
            BaseArAdvertManager.this.saveCachedJson(context, json);
            AnrTracer.end(39224);
        }
    }
}
