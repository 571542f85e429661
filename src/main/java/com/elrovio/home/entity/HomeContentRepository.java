/*
 * Keeps the home screen's module list: a cached load on an executor task is chained to an online
 * fetch, and both results are filtered by module type and posted to one LiveData. The shared
 * isLoadingContent flag makes each load return early while another is marked in progress. A
 * successful online result with modules overwrites the cache file and stores the response's update
 * value, which is sent back on the next request.
 */
package com.elrovio.home.entity;

import androidx.lifecycle.MutableLiveData;

import com.elrovio.beautyplus.util.AppStoragePaths;
import com.elrovio.camera.util.CollectionUtils;
import com.elrovio.util.GsonUtils;
import com.elrovio.util.MainThreadUtils;
import com.elrovio.util.TaskExecutor;
import com.renvozo.http.api.HomeApi;
import com.renvozo.library.storage.FileUtils;

import app.util.AppContextHolder;
import app.http.dsl.CallbackObserver;
import app.http.dsl.HttpDslKt;
import app.network.ApiResponse;
import app.prefs.AppSettings;
import app.prefs.SubscribePrefs;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

import java.util.Iterator;
import java.util.List;

public final class HomeContentRepository {

    public static final Companion Companion = new Companion();

    /**
     * Serves as the asset path for the bundled fallback and also as the relative name of the cache
     * file under the app storage directory.
     */
    @NotNull
    public static final String DEFAULT_HOME_CONFIG = "home/home_default_config.json";
    /**
     * Settings key for the update value of the last non-empty online result; it defaults to an
     * empty string when none is stored.
     */
    @NotNull
    public static final String KEY_HOME_CONTENT_UPDATE = "KEY_HOME_CONTENT_UPDATE";

    public static final int SUBSCRIBE_TYPE = 99;

    /**
     * Volatile because it is written from the executor task and network callbacks and read by
     * callers on other threads. It is true from the start of a load until that load's result is
     * handled.
     */
    private volatile boolean isLoadingContent;

    /**
     * A null value tells observers the online load failed or returned no modules.
     */
    @NotNull
    private final MutableLiveData<HomeContentResponse> homeContentLoadEvent = new MutableLiveData<>();

    /**
     * Static entry point so the task and the anonymous callback can reach the private filter.
     */
    public static void applyFilter(HomeContentRepository homeContentRepository, HomeContentResponse contentResponse) {
        homeContentRepository.filterModules(contentResponse);
    }

    /**
     * 根据模块类型过滤数据
     */
    private void filterModules(HomeContentResponse contentResponse) {

        if (contentResponse == null || contentResponse.getModuleList() == null) {
            return;
        }

        // Example: modules of type 1 with an empty slideshow, type 3 with a banner, and type 5
        // leave only the type 3 module. Iterator removal edits the list in place, so the list must
        // be mutable, as Gson's deserialized lists are.
        for (Iterator<ContentModule> it = contentResponse.getModuleList().iterator(); it.hasNext();) {
            ContentModule contentModule = it.next();

            final Integer type = contentModule.getType();

            if (type == null) {
                it.remove();
            } else if (type == 1) {

                // 轮播过滤
                List<?> sliderList = contentModule.getSlideshowList();
                // A null or empty slideshow list removes the module.
                if (sliderList == null || sliderList.isEmpty()) {
                    it.remove();
                }
            } else if (type == 3) {

                if (contentModule.getBanner() == null) {
                    it.remove();
                }
            } else if (type == 2) {

                // 素材列表为空时移除
                List<?> materialList = contentModule.getMaterialList();
                // Kept only with materials and a material type of 1 (AR) or 2 (filter); a null or
                // empty list, or any other material type, removes the module.
                if (materialList != null && !materialList.isEmpty()) {
                    int materialType = contentModule.getMaterialType();
                    if (materialType == 1 || materialType == 2) {
                        // Skips the removal below, keeping the module.
                        continue;
                    }
                }

                it.remove();
            } else {
                // Any type other than 1, 2 or 3 is dropped.
                it.remove();
            }
        }
    }

    public boolean isLoadingContent() {
        return isLoadingContent;
    }

    public void setLoadingContent(boolean loadingContent) {
        this.isLoadingContent = loadingContent;
    }

    @NotNull
    public MutableLiveData<HomeContentResponse> getHomeContentLoadEvent() {
        return homeContentLoadEvent;
    }

    /**
     * Sets the flag here; the task clears it just before it chains into the online load.
     */
    public void loadCachedHomeContent() {
        if (isLoadingContent) {
            return;
        }
        isLoadingContent = true;
        TaskExecutor.executeFixed(new HomeContentLoadTask(this, ""));
    }

    public void loadOnlineHomeContent() {
        if (isLoadingContent) {
            return;
        }
        isLoadingContent = true;
        // Sends the stored update value, or an empty string if none has been saved.
        HttpDslKt.response(HttpDslKt.api(HomeApi.class)
                .homeContent(AppSettings.getString(AppContextHolder.getContext(), KEY_HOME_CONTENT_UPDATE, ""))
                , new Function1<CallbackObserver<ApiResponse<HomeContentResponse>>, Unit>() { public Unit invoke(CallbackObserver<ApiResponse<HomeContentResponse>> response) {
                    response.setOnNext(mHomeResponse -> {

                        // Cleared before handling, so a later load can start even if handling
                        // below throws.
                        setLoadingContent(false);

                        // Filtering runs before the emptiness check, so a response whose modules
                        // are all filtered out counts as empty.
                        applyFilter(HomeContentRepository.this, mHomeResponse.getData());

                        List<ContentModule> mutableList = mHomeResponse.getData() != null ? mHomeResponse.getData().getModuleList() : null;
                        if (!CollectionUtils.isCollectionEmpty(mutableList)) {
                            SubscribePrefs.setShowHomeSubsEnter(true);
                            // The filtered data is what gets cached, so the next cached load reads
                            // an already filtered list.
                            final String json = GsonUtils.getGson().toJson(mHomeResponse.getData());
                            MainThreadUtils.runOnMainThread(() -> getHomeContentLoadEvent().setValue(mHomeResponse.getData()));
                            FileUtils.writeString(json, Companion.getHomeConfigPath());
                            final String update = mHomeResponse.getUpdate();
                            // Stored only on a non-empty result, so an empty or failed response
                            // keeps the previous value.
                            AppSettings.setStringValue(AppContextHolder.getContext(), KEY_HOME_CONTENT_UPDATE, update);
                        } else {
                            // The cache file and the stored update value stay unchanged here.
                            MainThreadUtils.runOnMainThread(() -> getHomeContentLoadEvent().setValue(null));
                        }
                        return Unit.INSTANCE;
                    });
                    response.setOnError(throwable -> {
                        setLoadingContent(false);
                        MainThreadUtils.runOnMainThread(() -> getHomeContentLoadEvent().setValue(null));
                        return Unit.INSTANCE;
                    });
                    return Unit.INSTANCE;
                }});
    }

    /**
     * The private constructor leaves the static field above as the only instance.
     */
    public static final class Companion {
        private Companion() {
        }

        @NotNull
        public final String getHomeConfigPath() {
            return homeConfigPath;
        }
    }

    @NotNull
    private static final String homeConfigPath = AppStoragePaths.getAppSubDir(AppContextHolder.getContext(), DEFAULT_HOME_CONFIG);
}
