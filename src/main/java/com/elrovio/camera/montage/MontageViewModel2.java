/*
 * Loads dress-up categories and then materials from two remote endpoints, merges each response
 * into the local database held by MontageDataManager, queues downloads for materials still
 * missing, and reports through LiveData whether the selected material's data is ready and whether
 * a new-material prompt applies. Control runs initData, then loadGroups and MontageGroupLoader,
 * then loadMaterialList and MontageMaterialLoader, then downloadPending and downloadMaterial, and
 * it ends in selectMaterial. The flags hasPendingSync, firstLoad and applied are shared by these
 * background callbacks and the UI-facing methods. reloadMaterial applies the current material
 * through the MontageState singleton and posts applyResult.
 */
package com.elrovio.camera.montage;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.OnLifecycleEvent;

import com.elrovio.camera.ardata.BaseApi;
import com.elrovio.camera.montage.bean.MontageState;
import com.elrovio.material.MaterialManager;
import com.elrovio.material.download.event.DownloadListener2;
import com.elrovio.material.download.event.DownloadTaskBuilder;
import com.elrovio.material.download.task.AppendDownloadTask;
import com.elrovio.util.GlideProxy;
import com.elrovio.util.TaskExecutor;
import com.elrovio.util.common.ClickThrottle;
import com.elrovio.util.task.NamedTask;
import ad.util.NetworkUtils;
import com.renvozo.template.bean.ArMaterial;
import app.util.AppContextHolder;
import app.http.HttpRequest;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * ar_ex_name : MontageViewModel2
 * ar_ex_function : 存储魔漫换装相关数据
 */
public class MontageViewModel2 extends AndroidViewModel {
    /**
     * downloadPending compares getDownloadType with TYPE_PENDING and TYPE_FAILED, and
     * selectMaterial treats a getArVersion result equal to NO_VALUE as the cue to run the
     * background version sync.
     */
    private static final int TYPE_PENDING = 3;
    private static final int TYPE_FAILED = 2;
    private static final int NO_VALUE = -1;

    private MutableLiveData<Boolean> loading = new MutableLiveData<>();
    private MutableLiveData<List<String>> categoryIds = new MutableLiveData<>();
    //换装结果
    private MutableLiveData<Boolean> applyResult = new MutableLiveData<>();
    private MutableLiveData<Boolean> refreshing = new MutableLiveData<>();
    //素材更新提示
    private MutableLiveData<Boolean> materialUpdate = new MutableLiveData<>();

    // 初始化时本地是否没有素材，默认 false
    private boolean hasPendingSync;
    // 用于标记是否首次加载数据，默认 false
    private boolean firstLoad;
    // 用于标记是否已经有装扮数据，默认 false
    private boolean applied;

    private MutableLiveData<String> errorMessage = new MutableLiveData<>();
    // 下载素材管理类
    private MaterialManager materialManager;
    // 标记装扮数据是否可用
    private MutableLiveData<Boolean> dataReady = new MutableLiveData<>();
    // 分类和素材数据库相关
    private MontageDataManager montageData;

    /**
     * Set by selectMaterial and may be null; reloadMaterial, the material failure callback and the
     * download completion path all act on whatever value it holds when they run.
     */
    private ArMaterial currentMaterial;

    public MontageViewModel2(@NonNull Application application) {
        super(application);
        // Initialisation runs on an executor, so materialManager and montageData stay null until
        // that task runs; selectMaterial guards montageData against that window.
        initData();
    }

    /**
     * 初始化数据
     */
    private void initData() {
        TaskExecutor.executeFixed(new NamedTask("MONTAGE-DRESS-UP-INIT") {
            @Override
            public void execute() {
                materialManager = new MaterialManager();
                // 分类和素材数据库相关
                montageData = MontageDataManager.getInstance();
                // Both flags become true only when the store starts empty. For example, with a
                // count of 0, selectMaterial posts false until downloadPending or the last
                // finished download clears firstLoad; with a count of 5 both flags are false and
                // readiness can be reported at once.
                firstLoad = hasPendingSync = montageData.getMaterialCount() <= 0;
                // 获取分类数据
                loadGroups(getApplication());
            }
        });
    }

    /**
     * 执行换装操作
     */
    private void applyMaterialChange(ArMaterial braceletMaterial) {
        MontageState state = MontageState.getInstance();
        // Returns without posting if a load is already running or loadMaterial fails, so
        // applyResult stays unchanged and applied keeps its earlier value.
        if (state.isLoading()) {
            return;
        }
        if (!state.loadMaterial(braceletMaterial)) {
            return;
        }
        applied = true;
        // Clears the update prompt for the gender now applied, so the next materialUpdate posted
        // for that gender is false until handleMaterialData sets it again.
        MontageConfig2.setPromptEntered(state.getGenderCode(), false);
        // postValue is used because this runs on the cached executor started by reloadMaterial.
        applyResult.postValue(true);
    }

    // 清除标记
    public void clearApplied() {
        applied = false;
        // Resetting the shared MontageState as well makes onDestroy, which calls this, drop the
        // applied outfit along with the flag.
        MontageState.getInstance().reset();
    }

    /**
     * 选中当前素材
     */
    public void selectMaterial(ArMaterial braceletMaterial) {
        // Stored before any check, so even a material that fails the checks is the one later
        // reselected or applied.
        currentMaterial = braceletMaterial;
        // Readiness needs group number 6, the first load finished, and at least one stored
        // material; any other case falls through to posting false.
        if (braceletMaterial != null && braceletMaterial.getGroupNumber() == 6
                && !firstLoad) {
            if (montageData != null && montageData.getMaterialCount() > 0) {
                // When no version is recorded for the material, the version is synced on a
                // background task before readiness is posted; otherwise readiness is posted
                // straight from the calling thread.
                if (MontageConfig2.getArVersion(braceletMaterial.getId()) == NO_VALUE) {
                    // 异步加载当前素材
                    TaskExecutor.executeCached(new NamedTask("PARSE-VERSION") {
                        @Override
                        public void execute() {
                            MontageState.setCurrentMaterialId(braceletMaterial.getId());
                            MontagePathUtils.syncArVersion(braceletMaterial);
                            dataReady.postValue(Boolean.TRUE);
                            // Posts the prompt flag for the material's gender, which
                            // handleMaterialData sets when new material IDs arrive and
                            // applyMaterialChange clears.
                            materialUpdate.postValue(
                                    MontageConfig2.isPromptEntered(
                                            MontageConfig2.getCurrentGender(braceletMaterial.getId()))
                            );
                        }
                    });
                } else {
                    dataReady.postValue(Boolean.TRUE);
                    materialUpdate.postValue(
                            MontageConfig2.isPromptEntered(
                                    MontageConfig2.getCurrentGender(braceletMaterial.getId()))
                    );
                }
            } else {
                // applied is cleared wherever false is posted, so isApplied never reports true
                // while the data is marked unusable.
                applied = false;
                dataReady.postValue(Boolean.FALSE);
            }
        } else {
            applied = false;
            dataReady.postValue(Boolean.FALSE);
        }
    }

    public MutableLiveData<Boolean> getLoadingState() {
        return loading;
    }

    public MutableLiveData<Boolean> getRefreshing() {
        return refreshing;
    }

    public ArMaterial getCurrentMaterial() {
        return currentMaterial;
    }

    /**
     * 获取换装结果
     */
    public MutableLiveData<Boolean> getApplyResult() {
        return applyResult;
    }

    public MutableLiveData<Boolean> getMaterialUpdate() {
        return materialUpdate;
    }

    /**
     * 返回当前性别的分类
     */
    public List<MontageGroup> getCategories() {
        return montageData.getGroupsByType(MontageState.getInstance().getGenderCode());
    }

    /**
     * 装扮数据是否可用
     */
    public MutableLiveData<Boolean> getDataReady() {
        return dataReady;
    }

    /**
     * 得到绑定后台分类id LiveData
     */
    public MutableLiveData<List<String>> getCategoryIds() {
        return categoryIds;
    }

    public MutableLiveData<String> getErrorMessage() {
        return errorMessage;
    }


    /**
     * 是否加载过装扮了
     */
    public boolean isApplied() {
        return applied;
    }

    /**
     * 装扮数据是否有效
     */
    public boolean isDataReady() {
        // Before anything has been posted the value is null, and this returns false.
        return dataReady.getValue() != null && dataReady.getValue();
    }

    /**
     * 更新装扮数据可用状态
     */
    public void updateDataReady(boolean bypass) {
        // Only posts when the store was empty at start; with local materials already present,
        // group or download failures leave dataReady as it was.
        if (hasPendingSync) {
            dataReady.postValue(bypass);
        }
    }

    /**
     * 开始加载素材
     */
    public void reloadMaterial() {
        // The fast-click check drops repeated taps. The task reads currentMaterial when it runs,
        // so a selectMaterial call made in between changes which material is applied.
        if (currentMaterial != null && currentMaterial.getGroupNumber() == 6 && !ClickThrottle.isFastClick()) {
            TaskExecutor.executeCached(new NamedTask("MONTAGE_DATA_INIT") {
                @Override
                public void execute() {
                    applyMaterialChange(currentMaterial);
                }
            });
        }
    }

    /**
     * Fetches the material list; success merges it into the database and starts downloads, while
     * failure only reselects the current material so readiness is worked out from local data.
     */
    class MontageMaterialLoader extends BaseApi<MontageMaterialJsonBean> {
        MontageMaterialLoader(Context context) {
            super(context);
        }

        @Override
        protected String buildUrl(Context context) {
            return MontageConfig2.getMaterialUrl();
        }

        @NonNull
        @Override
        protected String getCacheKey() {
            // The fully qualified class name gives each loader type its own fixed cache key.
            return MontageMaterialLoader. class.getName();
        }

        @Override
        protected void onFailure(HttpRequest request, Exception error) {
            // While firstLoad is still true this posts false, because selectMaterial rejects every
            // material during the first load.
            selectMaterial(currentMaterial);
        }

        @Override
        protected void onSuccess(Context context, @Nullable MontageMaterialJsonBean responseData) {
            handleMaterialData(context, responseData);
        }

        protected void handleMaterialData(Context context, @Nullable MontageMaterialJsonBean dataBean) {
            // A null or empty response skips both the merge and downloadPending, so an initially
            // empty store keeps firstLoad true.
            if (dataBean != null && dataBean.getMontageMaterialData() != null &&
                    dataBean.getMontageMaterialData().size() > 0) {
                // 保存已追加的素材ID
                Set<String> genderIds = new HashSet<>();
                // 获取数据库数据
                List<String> forignIds = montageData.getMaterialNames();
                // With no stored MD5 the whole list is inserted. Otherwise the diff below runs,
                // and unlike the group handler it runs even when the stored value equals the new
                // one.
                List<MontageMaterialJsonBean.MontageMaterialData> materialList = dataBean.getMontageMaterialData();
                // 判断MD5是否为空
                if (TextUtils.isEmpty(MontageConfig2.getMaterialUpdateMd5())) {
                    // 保存最新MD5码
                    MontageConfig2.setMaterialUpdateMd5(dataBean.getUpdate());
                    // 数据库插入资源数据
                    montageData.insertMaterials(materialList);
                } else if (!TextUtils.isEmpty(MontageConfig2.getMaterialUpdateMd5())) {
                    // 保存最新MD5码
                    MontageConfig2.setMaterialUpdateMd5(dataBean.getUpdate());
                    // Each local material is checked against every server entry. Server IDs
                    // unknown locally are inserted once, because genderIds remembers them across
                    // outer passes; a matching ID is compared by MD5; a local material with no
                    // match keeps needDeleted true. Example: local {A,B} and server {A,C} inserts
                    // C on the first pass, updates A, and flags B.
                    for (MontageMaterial material : montageData.getAllMaterials()) {
                        boolean needDeleted = true;
                        for (MontageMaterialJsonBean.MontageMaterialData materialData : materialList) {
                            if (!forignIds.contains(materialData.getMaterialId())) { // 确定有 新增 或 追加 资源
                                // 已追加过该ID，略过本次遍历
                                if (genderIds.contains(materialData.getMaterialId())) {
                                    continue;
                                }
                                // Gender 3 sets the prompt for both genders 1 and 2.
                                if (materialData.getGender() == 3) {
                                    MontageConfig2.setPromptEntered(1, true);
                                    MontageConfig2.setPromptEntered(2, true);
                                } else {
                                    MontageConfig2.setPromptEntered(materialData.getGender(), true);
                                }
                                // 保存 性别追加的唯一ID
                                genderIds.add(materialData.getMaterialId());

                                MontageConfig2.setPromptEntered(materialData.getGender(), true);
                                // 插入数据库数据
                                montageData.insertMaterial(materialData);
                                // Sets the group state of the new material's category to 1 for
                                // that material's gender.
                                montageData.updateGroupState(materialData.getCategoryId(),
                                            1, materialData.getGender());

                            } else if (material.getMaterialId().equals(materialData.getMaterialId())) {
                                needDeleted = false;
                                // A changed MD5 deletes any local files so that downloadPending
                                // fetches the file again. An equal MD5 with files present marks
                                // the JSON row available with status 1 before it is written back.
                                if (!material.getMd5().equals(materialData.getFileMd5())) {
                                    // 本地 存在文件，删除；重新下载
                                    if (material.hasLocalFile()) {
                                        // 删除所有文件
                                        material.deleteFiles();
                                    }
                                } else {
                                    // 本地已下载，MD5 相等，标记为可用
                                    if (material.hasLocalFile()) {
                                        materialData.setIsAvailable(1);
                                        materialData.setStatus(1);
                                    }
                                }
                                // 更新数据库数据
                                montageData.updateMaterialFromJson(materialData, material);
                            }
                        }
                        // 服务器已无该素材
                        if (needDeleted) {
                            // 本地没有文件时，更新表数据将其标记为不可用
                            if (!material.hasLocalFile()) {
                                // The server no longer lists this material; only rows without
                                // local files are marked unavailable, and downloaded ones are left
                                // as they are.
                                material.setAvailable(0);
                                material.setStatus(0);
                                montageData.updateMaterialEntity(material);
                            }
                        }
                    }
                }

                // Runs after either branch, so each non-empty response starts a download pass.
                downloadPending();
            }
        }

    }

    class MontageGroupLoader extends BaseApi<MontageGroupJsonBean> {
        MontageGroupLoader(Context context) {
            super(context);
        }

        @Override
        protected String buildUrl(Context context) {
            return MontageConfig2.getCategoryUrl();
        }

        @NonNull
        @Override
        protected String getCacheKey() {
            return MontageGroupLoader. class.getName();
        }

        @Override
        protected void onFailure(HttpRequest request, Exception error) {
            // With categories already cached, a failed request still moves on to the material
            // list; with none, it posts false, and only when the store started empty.
            super.onFailure(request, error);
            if (montageData.getGroupCount() <= 0) {
                updateDataReady(false);
            } else {
                //加载素材列表
                loadMaterialList();
            }
        }

        @Override
        protected void onSuccess(Context context, @Nullable MontageGroupJsonBean responseData) {
            handleGroupData(context, responseData);
        }

        protected void handleGroupData(Context context, @Nullable MontageGroupJsonBean dataBean) {
            if (dataBean != null && dataBean.getMontageGroupData() != null &&
                    dataBean.getMontageGroupData().size() > 0) {
                // 初始化 分类所有ID集合
                List<String> forignIds = montageData.getGroupNames();
                // A null list is replaced so the contains checks below cannot throw.
                if (forignIds == null) {
                    forignIds = new ArrayList<>();
                }
                // 初始化 分类实体集合
                List<MontageGroup> groups = montageData.getAllGroups();
                // Json解析后的 数据集合
                List<MontageGroupJsonBean.MontageGroupData> groupDataList = dataBean.getMontageGroupData();
                // 判断MD5是否为空
                if (TextUtils.isEmpty(MontageConfig2.getGroupsUpdateMd5())) {
                    // 保存最新MD5码
                    MontageConfig2.setGroupsUpdateMd5(dataBean.getUpdate());
                    // 数据库插入资源数据
                    montageData.insertGroups(groupDataList);
                } else if (!MontageConfig2.getGroupsUpdateMd5().equals(dataBean.getUpdate())) {
                    // MD5不相等,说明本地分类数据 需要更新；更新数据库数据
                    // 正式存储MD5
                    MontageConfig2.setGroupsUpdateMd5(dataBean.getUpdate());
                    Set<String> insertedIds = new HashSet<>();
                    // Same nested matching as the material handler, but only when the MD5 changed.
                    // A local category missing from the server is set unavailable whether or not
                    // it has data.
                    for (MontageGroup group : groups) {
                        boolean needDeleted = true;
                        for (MontageGroupJsonBean.MontageGroupData data : groupDataList) {
                            // An ID not in the local list is seen on every outer iteration, once
                            // per local group; insertedIds keeps it from being inserted more than
                            // once in this pass.
                            if (!forignIds.contains(data.getCategoryId())) { // 确定有资源新增 或者 追加
                                if (insertedIds.add(data.getCategoryId())) {
                                    montageData.insertGroup(data);
                                }
                            } else if (group.getCategoryId().equals(data.getCategoryId())) { // 确定无新增 无追加 只有更新
                                needDeleted = false;
                                montageData.updateGroupFromJson(data);
                            }
                        }
                        // 如果服务器不存在当前分类 进入删除逻辑
                        if (needDeleted) {
                            // 重置分类状态并更新数据库
                            group.setAvailable(0);
                            montageData.updateGroupEntity(group);
                        }
                    }
                }

                // After the merge, or when the MD5 is unchanged, an empty category table ends the
                // chain with false; otherwise the material request follows, so materials are only
                // fetched once category handling has finished.
                if (montageData.getGroupCount() <= 0) {
                    updateDataReady(false);
                } else {
                    loadMaterialList();
                }
            }
        }
    }

    // 下载处理
    private void downloadMaterial(final MontageMaterial materialEntity) {
        // No network, an active download or an existing file for the same URL each return without
        // starting a task or calling any listener.
        if (!NetworkUtils.isNetworkAvailable(AppContextHolder.getContext())) {
            return;
        }
        //当前目标素材正在下载不作处理
        if (materialManager.isDownloading(materialEntity.getFileUrl())) {
            return;
        }
        //已经下载的素材不需要执行下载操作
        if (materialManager.isDownloaded(materialEntity.getFileUrl())) {
            return;
        }
        //构造下载任务模型
        DownloadTaskBuilder.DownloadBuilder downloadBuilder = new DownloadTaskBuilder.DownloadBuilder();
        // The target path is the single-material directory plus the material's file name, with the
        // material's root directory passed to the task.
        downloadBuilder.addTask(new AppendDownloadTask(materialEntity.getFileUrl(),
                MontageConfig2.getSingleMaterialDir() + materialEntity.getFileName(true),
                true, materialEntity.getRootDir()), materialManager, null).start(new DownloadListener2() {
            @Override
            public void onStart() {
            }

            @Override
            public void onProgress(int progress) {
            }

            @Override
            public void onError(Exception e) {
                // A failed download posts false only when the store started empty.
                updateDataReady(false);
            }

            @Override
            public void onSuccess() {
                //全部下载完成后重新选中当前素材
                if (materialManager.getRunningCount() == 0) {
                    if (hasPendingSync) {
                        // Clearing firstLoad first lets selectMaterial report readiness for the
                        // current material.
                        firstLoad = false;
                        selectMaterial(currentMaterial);
                    }
                }
            }
        });
    }

    // 下载当前库表里的
    private void downloadPending() {
        boolean autoSelect = false;
        for (MontageMaterial material : montageData.getAllMaterials()) {
            // Picks materials with the pending type and no local file, or with the failed type
            // while on Wi-Fi. Example: a failed material on mobile data is skipped, and a pending
            // one that already has files is skipped.
            if ((!material.hasLocalFile() && material.getDownloadType() == TYPE_PENDING) || (NetworkUtils.isWifiConnected(AppContextHolder.getContext()) &&
                    material.getDownloadType() == TYPE_FAILED)) {
                autoSelect = true;
                // The icon is preloaded alongside the file download.
                GlideProxy.preload(material.getIconUrl());
                //自动执行素材下载
                downloadMaterial(material);
            }
        }
        //没有需要下载的素材时，直接选中当前素材
        if (!autoSelect && hasPendingSync) {
            firstLoad = false;
            selectMaterial(currentMaterial);
        }
    }

    /**
     * 加载素材
     */
    public void loadMaterialList() {
        // Each call builds a new loader instance and sends a fresh request.
        new MontageMaterialLoader(getApplication()).execute();
    }

    /**
     * 获取分类
     */
    public void loadGroups(Context context) {
        new MontageGroupLoader(context).execute();
    }

    /**
     * 恢复缓存数据
     */
    public void clearCacheData() {
        //恢复缓存数据
        MontageState.getInstance().restoreOriginal();
    }

    /**
     * Clears the applied flag and the shared state when the observed lifecycle reaches ON_DESTROY.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        clearApplied();
    }

}
