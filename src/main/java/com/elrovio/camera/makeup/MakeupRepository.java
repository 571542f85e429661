/*
 * Keeps the makeup catalogue for the camera. Entities are loaded from the Room DAO on a background
 * task, seeded with default suits when the table is empty or a refresh flag is set, grouped by
 * type into a SparseArray and published through LiveData. After each local load the same list is
 * passed to a network request; a server response for entity type 0 is diffed against it, the
 * inserts, updates and deletes are written back, and the merged list is regrouped and republished.
 * Downloads mark entities as downloading, report progress through the selected-entity LiveData and
 * store the entity on success.
 */
package com.elrovio.camera.makeup;

import android.content.Context;
import android.util.SparseArray;

import androidx.annotation.NonNull;
import androidx.annotation.UiThread;
import androidx.lifecycle.MutableLiveData;

import com.elrovio.beautyplus.util.NetUtil;
import com.elrovio.material.ImageSegmentExecutor;
import com.elrovio.material.MaterialSyncQueues;
import com.elrovio.material.download.event.DownloadListener2;
import com.elrovio.material.download.event.DownloadTaskBuilder;
import com.elrovio.material.download.task.AppendDownloadTask;
import com.elrovio.util.AppTools;
import com.elrovio.util.MainThreadUtils;
import com.elrovio.util.ListDiffUtils;
import com.elrovio.util.StringUtils;
import com.elrovio.util.TaskExecutor;
import com.elrovio.util.WebApi;
import com.elrovio.util.task.NamedTask;
import com.google.android.gms.common.util.CollectionUtils;
import com.renvozo.library.util.Debug.Debug;
import com.renvozo.room.database.DBHelper;

import app.util.AppContextHolder;
import app.material.dao.MakeupDao;
import app.prefs.AppSettings;
import app.prefs.CameraSettings;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.locks.ReentrantLock;

public class MakeupRepository {

    /**
     * Relative path passed to WebApi.getJson in fetchFromServer.
     */
    public static final String MAKEUP_PATH = "material/makeup";

    private static MakeupRepository instance;
    /**
     * 锁可以防止写操作冲突
     */
    private ReentrantLock lock = new ReentrantLock();

    /**
     * Current grouping keyed by entity type; this same object is posted to entitiesLiveData, and
     * loadEntities clears and refills it in place while applyServerUpdate swaps in a new array.
     */
    private SparseArray<List<MakeupEntity>> entitiesByType = new SparseArray<>();
    private MutableLiveData<SparseArray<List<MakeupEntity>>> entitiesLiveData = new MutableLiveData<SparseArray<List<MakeupEntity>>>() {
        @Override
        protected void onActive() {
            super.onActive();
            // Triggers the first local load when an observer becomes active; loadEntities sets
            // loaded before queueing its task, so later activations skip the reload.
            if (!loaded.get()) {
                loadEntities();
            }
        }
    };

    /**
     * Entity whose download state last changed; downloadEntity sets it on start and from each
     * progress, success and error callback.
     */
    private MutableLiveData<MakeupEntity> selectedEntity = new MutableLiveData<>();


    /**
     * Receives true when a download fails with an exception that NetUtil classes as an IO
     * exception.
     */
    private MutableLiveData<Boolean> networkErrorLiveData = new MutableLiveData<>();

    private AtomicBoolean loaded = new AtomicBoolean(false);

    private MakeupDao makeupDao;

    private MakeupRepository() {
        makeupDao = DBHelper.INSTANCE.getDataBase().getMakeupDao();
    }

    /**
     * Lazily creates the single shared repository on first call; the constructor fetches the
     * makeup DAO from the database helper, so that first call also opens the DAO.
     */
    public static MakeupRepository getInstance() {
        if (instance == null) {
            instance = new MakeupRepository();
        }
        return instance;
    }

    /**
     * 获取妆容Entity
     * 类型-妆容列表数据
     *
     * @return 妆容Entity
     */

    public MutableLiveData<SparseArray<List<MakeupEntity>>> getEntitiesLiveData() {
        return entitiesLiveData;
    }

    /**
     * 获取selectedLiveDataEntity
     * 当前选中的妆容
     *
     * @return 选中的妆容
     */

    public MutableLiveData<MakeupEntity> getSelectedEntityLiveData() {
        return selectedEntity;
    }



    /**
     * 网络数据与本地数据合成新的数据
     * 变更的数据写入数据库，合成后的数据分组展示
     * @param oldEntities  原先数据
     * @param entityType  为 0 时才处理
     * @param serverEntity 服务端返回数据
     */
    private void applyServerUpdate(final List<MakeupEntity> oldEntities,int entityType,final MakeupResponse serverEntity) {
        // Only type 0 with a non-null response list is merged; any other call does nothing.
        if(entityType != 0 || serverEntity == null || serverEntity.getEntities() == null){
            return;
        }

        Context context = AppContextHolder.getContext();
        // The stored update string acts as a version stamp: if it equals the server's, the merge
        // is skipped, and the new stamp is saved only at the end, after the merged data has been
        // posted.
        if (StringUtils.isEqual(AppSettings.getMakeupUpdateString(context), serverEntity.getUpdateVersion())) {
            return;
        }

        /**  获取网络的数据 */
        List<MakeupEntity> serverItems = serverEntity.getEntities();
        MakeupSuitUtils.restoreSuitDefaults(serverItems);
        // A fresh array is built so the object already held by LiveData observers is not changed
        // during the merge.
        entitiesByType = new SparseArray<>();
        /**对原来的数据和服务端的数据进行diff工作*/
        List<MakeupEntity> mergedEntities = ListDiffUtils.diff(serverItems, oldEntities, new ListDiffUtils.Callback<List<MakeupEntity>, List<MakeupEntity>, List<MakeupEntity>>() {
            @Override
            public void onDiff(List<MakeupEntity> inserts, List<MakeupEntity> updates, List<MakeupEntity> deletes) {
                if (!CollectionUtils.isEmpty(inserts)) {
                    makeupDao.insertAll(inserts.toArray(new MakeupEntity[0]));
                }
                if (!CollectionUtils.isEmpty(updates)) {
                    // Updates go through insertAll as well, so changed rows are written the same
                    // way as new ones.
                    makeupDao.insertAll(updates.toArray(new MakeupEntity[0]));
                }
                if (!CollectionUtils.isEmpty(deletes)) {
                    // Deleted entities are removed one at a time.
                    for (MakeupEntity entity : deletes) {
                        makeupDao.delete(entity);
                    }
                }

                logChanges(inserts, updates, deletes);
            }
        });
        /** 将合并后的数据按类型分组*/
        groupByType(mergedEntities, entitiesByType);

        /** 更新显示页面*/
        entitiesLiveData.postValue(entitiesByType);
        AppSettings.setMakeupUpdateString(context, serverEntity.getUpdateVersion());
    }

    /**
     * 合并服务端下发的妆容数据
     *
     * @param oldEntities 老数据
     * @param serverItems 服务端下发数据
     */
    
    public void updateEntities(List<MakeupEntity> oldEntities, int entityType, final MakeupResponse serverItems) {
        // Public entry to applyServerUpdate; entityType must be 0 for anything to happen.
        applyServerUpdate(oldEntities,entityType, serverItems);
    }

    /**
     * 从本地数据库加载数据
     */
    
    public void loadEntities() {
        // Set before the task runs so that onActive does not queue a second load while this one is
        // pending.
        loaded.set(true);
        TaskExecutor.executeFixed(new NamedTask("loadMakeupEntities") {
            @Override
            public void execute() {
                lock.lock();
                // The shared array is emptied and refilled in place, so observers holding it see
                // the new grouping after the post below.
                entitiesByType.clear();
                try {
                    List<MakeupEntity> entities = makeupDao.listAll();
                    // Defaults are added when the table is empty or CameraSettings asks for a
                    // refresh; a null result is replaced by an empty list so addAll works.
                    if (CollectionUtils.isEmpty(entities) || CameraSettings.isRefreshMakeupData()) {
                        if (entities == null) {
                            entities = new ArrayList<>();
                        }
                        List<MakeupEntity> defaultEntities = MakeupSuitUtils.getDefaultSuits();
                        // Walking backwards lets remove(k) drop defaults already stored without
                        // shifting the unvisited indexes; contains relies on MakeupEntity
                        // equality. For example, with defaults [A, 3100002, B] and A stored, A is
                        // dropped while 3100002 stays even if stored.
                        for (int k = defaultEntities.size() - 1; k >= 0; k--) {
                            // 3100002 即使已存在也保留
                            if (defaultEntities.get(k).getId() == 3100002) {
                                continue;
                            }
                            if (entities.contains(defaultEntities.get(k)))
                                defaultEntities.remove(k);
                        }
                        entities.addAll(defaultEntities);
                        groupByType(entities, entitiesByType);
                        entitiesLiveData.postValue(entitiesByType);
                        // Only defaults that were kept are inserted, and the refresh flag is
                        // cleared after they are written.
                        makeupDao.insertAll(defaultEntities.toArray(new MakeupEntity[0]));
                        CameraSettings.setRefreshMakeupData(false);
                    } else {
                        groupByType(entities, entitiesByType);
                        entitiesLiveData.postValue(entitiesByType);
                    }
                    // The full local list, including any added defaults, is what is sent along
                    // with the server request.
                    fetchFromServer(entities);
                } catch (Exception e) {
                    // Any failure is logged and the lock is still released in finally.
                    Debug.q(e);
                } finally {
                    lock.unlock();
                }
            }
        });
    }

    /**
     * 更新某个妆容Entity
     *
     * @param entity 实体bean
     */
    
    public void updateEntity(MakeupEntity entity) {
        // Runs the DAO update on the task executor under the shared lock; errors are only logged.
        TaskExecutor.executeFixed(new NamedTask("updateMakeupEntity") {
            @Override
            public void execute() {
                lock.lock();
                try {
                    makeupDao.update(entity);
                } catch (Exception e) {
                    Debug.h(e);
                } finally {
                    lock.unlock();
                }
            }
        });
    }

    /**
     * 从服务器端获取
     *
     * @param oldEntities 本地数据
     */
    
    private void fetchFromServer(@NonNull List<MakeupEntity> oldEntities) {
        // The response is parsed as MakeupResponse and delivered to ItemListCallback together with
        // this repository and the local list.
        WebApi.getJson(MAKEUP_PATH, new ItemListCallback(this, oldEntities), MakeupResponse.class);
    }

    /**
     * 将Entities通过type分类
     *
     * @param entities 妆容Entities
     * @param dst      分类后的结果放到此目标对象
     */
    private void groupByType(List<MakeupEntity> entities, SparseArray<List<MakeupEntity>> dst) {
        // Null entries are skipped. A type's list is created on its first entity; for type 14 the
        // list is never created when ImageSegmentExecutor reports no support, so every type-14
        // entity is dropped.
        for (MakeupEntity entity : entities) {
            if (entity != null) {
                /** 根据不同分组分别添加数据 */
                List<MakeupEntity> tempList = dst.get(entity.getType());
                if (tempList == null) {
                    tempList = new ArrayList<>();
                    if (entity.getType() == 14) {
                        if (!ImageSegmentExecutor.isSupported()) {
                            continue;
                        }
                    }
                    dst.put(entity.getType(), tempList);
                }
                // Type-2 entities that MakeupSuitUtils marks as special get their preset suits
                // filled in while grouping.
                if (entity.getType() == 2 && MakeupSuitUtils.isSpecialSuit(entity)) {
                    entity.setPresetSuits(MakeupSuitUtils.getPresetSuits(entity));
                }
                // An entity is added only when isLegacyVersionSupported returns false for its suit
                // id and version, so a type can end up with an empty list.
                if (!MakeupSuitUtils.isLegacyVersionSupported(entity.getSuitId(), entity.getVersion())) {
                    tempList.add(entity);
                }
            }
        }
        /** 自定义排序方式 */
        for (int i = 0, count = dst.size(); i < count; i++) {
            List<MakeupEntity> list = dst.valueAt(i);
            if (list != null && list.size() > 1) {
                Collections.sort(list, MakeupRepository::compareEntities);
            }
        }
    }

    /**
     * 下载妆容
     *
     * @param entity
     */
    @UiThread
    public void download(MakeupEntity entity) {
        // User-started download, queued with high priority.
        downloadEntity(false, entity);
    }

    /**
     * 预加载下载妆容
     *
     * @param preload 是否预加载
     * @param entity 妆容实体类
     */
    public void downloadEntity(boolean preload, MakeupEntity entity) {
        // Without a network connection, or with a null entity, nothing is started and no state
        // changes.
        if (!com.renvozo.library.util.net.NetworkUtil.isNetworkAvailable(AppContextHolder.getContext())) {
            return;
        }

        if (entity == null) {
            return;
        }
        // The passed entity may be a different object from the one in the grouped lists, so the
        // first list entry with the same id is looked up and kept in step with it.
        SparseArray<List<MakeupEntity>> sparseArray = getEntitiesLiveData().getValue();
        MakeupEntity mergeEntity = null;
        if (sparseArray != null) {
            for (int i = 0; i < sparseArray.size(); i++) {
                List<MakeupEntity> list = sparseArray.valueAt(i);
                if (list != null) {
                    for (MakeupEntity curEntity : list) {
                        if (entity.getId() == curEntity.getId()) {
                            mergeEntity = curEntity;
                            break;
                        }
                    }
                    if (mergeEntity != null) {
                        break;
                    }
                }
            }
        }

        final MakeupEntity relatedFinal = mergeEntity;

        entity.setDownloading(true);
        if (relatedFinal != null) {
            relatedFinal.setDownloading(true);
        }

        // LiveData.setValue must run on the main thread, so callers of downloadEntity need to be
        // on it, as download is marked.
        getSelectedEntityLiveData().setValue(entity);
        // If the suit directory cannot be created, the task is told not to unzip and gets an empty
        // path.
        File unzipDir = com.renvozo.library.storage.FileUtils.createDir(MakeupSuitUtils.getSuitDirPath(entity));
        // Preload downloads run at normal priority and user downloads at high priority, both in
        // the old-makeup sync queue.
        new DownloadTaskBuilder.DownloadBuilder()
                .addTask(new AppendDownloadTask(entity.getDownloadUrl(), MakeupSuitUtils.getSuitZipPath(entity),
                        unzipDir != null, unzipDir != null ? unzipDir.getPath() : ""),
                        MaterialSyncQueues.INSTANCE.getSyncOldMakeupQueue(), null)
                .setHighPriority(!preload)
                .start(new DownloadListener2() {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onProgress(int progress) {
                        entity.setProgress(progress);
                        if (relatedFinal != null) {
                            relatedFinal.setProgress(progress);
                        }
                        // Progress can arrive off the main thread, so the LiveData update is
                        // posted there.
                        MainThreadUtils.postToMainThread(() -> getSelectedEntityLiveData().setValue(entity));
                    }

                    @Override
                    public void onSuccess() {
                        entity.setDownloading(false);
                        entity.setDownloaded(true);
                        if (relatedFinal != null) {
                            relatedFinal.setDownloading(false);
                            relatedFinal.setDownloaded(true);
                        }

                        // The DAO insert shares the lock with loading and updates; a failure is
                        // logged but the entity is still reported as downloaded.
                        lock.lock();
                        try {
                            makeupDao.insert(entity);
                        } catch (Exception e) {
                            Debug.h(e);
                        } finally {
                            lock.unlock();
                        }
                        if (entity.getType() == 2) {
                            entity.setPresetSuits(MakeupSuitUtils.getPresetSuits(entity));
                        }
                        MainThreadUtils.runOnMainThread(() -> getSelectedEntityLiveData().setValue(entity));
                    }

                    @Override
                    public void onError(Exception exception) {
                        // Only IO failures raise the network error; every error clears the
                        // downloading flags and republishes the entity.
                        if (NetUtil.isIoException(exception)) {
                            getNetworkErrorLiveData().postValue(true);
                        }
                        entity.setDownloading(false);
                        if (relatedFinal != null) {
                            relatedFinal.setDownloading(false);
                        }
                        MainThreadUtils.runOnMainThread(() -> getSelectedEntityLiveData().setValue(entity));
                    }
                });
    }

    /**
     * 查找实体id,
     *
     * @param id,实体id,
     * @param groupId 实体组id,
     * @return MakeupEntity
     */
    
    public MakeupEntity findEntity(int id, int groupId) {
        // Returns the first entity with the given id when its group matches or its group is 0; an
        // id match with another group ends the search with null. For example, id 5 and group 3
        // against a first match {id 5, group 7} returns null even if a later list holds {id 5,
        // group 3}.
        SparseArray<List<MakeupEntity>> entities = getEntitiesLiveData().getValue();
        if (entities != null) {
            for (int i = 0; i < entities.size(); ++i) {
                List<MakeupEntity> list = entities.valueAt(i);
                if (list != null) {
                    for (MakeupEntity entity : list) {
                        if (id == entity.getId()) {
                            if (entity.getGroupId() == groupId || entity.getGroupId() == 0) {
                                return entity;
                            }
                            return null;
                        }
                    }
                }
            }
        }
        return null;
    }

    public MutableLiveData<Boolean> getNetworkErrorLiveData() {
        return networkErrorLiveData;
    }

    /**
     * Replacing the instance leaves observers of the previous LiveData without further values.
     */
    public void setNetworkErrorLiveData(MutableLiveData<Boolean> networkErrorLiveData) {
        this.networkErrorLiveData = networkErrorLiveData;
    }
    /**
     * Enabled entities sort before disabled ones; for example enabled order 4, disabled order 1
     * and enabled order 2 sort as enabled 2, enabled 4, disabled 1.
     */
    static int compareEntities(MakeupEntity lhs, MakeupEntity rhs) {
        if (lhs.isEnabled() != rhs.isEnabled()) {
            return lhs.isEnabled() ? -1 : 1;
        }
        // Equal sort orders compare as 0; among enabled or disabled entities, a lower sortOrder
        // comes first.
        return lhs.getSortOrder() < rhs.getSortOrder() ? -1 : (lhs.getSortOrder() == rhs.getSortOrder() ? 0 : 1);
    }

    public void logChanges(List<MakeupEntity> inserts, List<MakeupEntity> updates, List<MakeupEntity> deletes) {
        // Logging happens only when AppTools.isOptionalFixDisabled returns true; otherwise this
        // returns at once.
        if (!AppTools.isOptionalFixDisabled()) {
            return;
        }

        if (!CollectionUtils.isEmpty(inserts)) {
            Debug.P("MakeupRepository", "新增妆容{" + Arrays.toString(inserts.toArray()) + "}");
        }
        if (!CollectionUtils.isEmpty(updates)) {
            Debug.P("MakeupRepository", "更新妆容{" + Arrays.toString(updates.toArray()) + "}");
        }
        if (!CollectionUtils.isEmpty(deletes)) {
            Debug.P("MakeupRepository", "删除妆容{" + Arrays.toString(deletes.toArray()) + "}");
        }
    }

    /** Told of a makeup item: when first dispatched, when it updates, and when its result is in. */
    public interface ItemListener {
        void dispatchEntity(MakeupEntity item);

        void dispatchEntityUpdate(MakeupEntity item);

        void dispatchEntityResult(MakeupEntity item);
    }
}
