/*
 * Keeps the in-memory catalogue of AR materials, their groups and paid info, and hands it to the
 * camera UI through LiveData. A worker-thread rebuild reads all rows from the Room DAOs. It links
 * paid info to materials and retires long-unused downloads. It then fills the synthetic My, Hot,
 * New, Montage and ValnoVia groups and posts the result. Lookups made before the first rebuild
 * finishes are queued by runWhenReady and replayed on the main thread afterwards. Downloads,
 * deletions and guide-video fetches update the material rows and report progress to every
 * registered ArGroupViewModel.
 */
package com.elrovio.camera.xcamera.cover.bottomFunction.arGroup;

import android.text.TextUtils;

import androidx.annotation.UiThread;
import androidx.annotation.WorkerThread;
import androidx.lifecycle.MutableLiveData;

import com.elrovio.beautyplus.advert.AdvertStringCache;
import com.elrovio.beautyplus.advert.ArPopCacheImpl;
import com.elrovio.beautyplus.advert.ArPopWindowBean;
import com.elrovio.beautyplus.util.AppStoragePaths;
import com.elrovio.beautyplus.util.ArMaterialUtils;
import com.elrovio.beautyplus.util.NetUtil;
import com.elrovio.camera.armaterial.IpArManager;
import com.elrovio.camera.montage.MontageConfig2;
import com.elrovio.camera.xcamera.bean.ArEffectConfig;
import com.elrovio.camera.xcamera.util.ArMakeupParamFactory;
import com.elrovio.material.ImageSegmentExecutor;
import com.elrovio.material.MaterialSyncQueues;
import com.elrovio.material.download.SegmentModel;
import com.elrovio.material.download.event.DownloadListener2;
import com.elrovio.material.download.event.DownloadTaskBuilder.DownloadBuilder;
import com.elrovio.material.download.task.AppendDownloadTask;
import com.elrovio.material.download.task.ArDownloadTask;
import com.elrovio.material.download.task.DebugArDownloadTask;
import com.elrovio.material.download.task.SegmentDownloadTask;
import com.elrovio.util.AppTools;
import com.elrovio.util.MainThreadUtils;
import com.elrovio.util.TaskExecutor;
import com.elrovio.util.common.SingleCallback;
import com.elrovio.util.task.NamedTask;
import com.google.android.gms.common.util.CollectionUtils;
import com.renvozo.countrylocation.network.Md5Utils;
import com.renvozo.library.storage.FileUtils;
import com.renvozo.library.util.Debug.Debug;
import com.renvozo.room.database.DBHelper;
import com.renvozo.template.bean.ArMaterial;
import com.renvozo.template.bean.ArMaterialGroup;
import com.renvozo.template.bean.ArMaterialPaidInfo;
import com.elrovio.beautyplus.R;
import app.util.AppContextHolder;
import app.template.cache.ArMaterialCache;
import app.material.dao.ArMaterialDao;
import app.material.dao.ArMaterialGroupDao;
import app.material.dao.ArMaterialPaidInfoDao;
import app.prefs.ArDownloadConfig;
import app.prefs.ArMaterialConfig;
import app.prefs.MiniConfig;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.ConcurrentLinkedQueue;

/**
 * Process-wide singleton. The constructor reads the DAOs from DBHelper.INSTANCE and the pop-window
 * cache from the app context, so the database and context holder must be reachable on first use.
 */
public class ArMaterialManager {

    private static ArMaterialManager instance;
    /**
     * Group type given during a rebuild to every IP group whose type is not IP_STORE_GROUP_NUMBER.
     */
    public static final int IP_GROUP_TYPE = 16;
    public static final int IP_GROUP_SORT_FIRST = -2;
    public static final int NO_GROUP_NUMBER = 0;
    /**
     * Exempt from auto-deletion when compared with getId(). The rebuild also matches it against
     * getNumber() to move the default material to the end of My and into Hot.
     */
    public static final int DEFAULT_MATERIAL_ID = 500016;
    /**
     * Numbers of the synthetic groups built in rebuildArLists. After a full rebuild they head the
     * published list in the order My, Hot, New, Montage, then ValnoVia when it is shown.
     */
    public static final int MY_GROUP_NUMBER = 3;
    public static final int HOT_GROUP_NUMBER = 1;
    /**
     * The rebuild compares this value with getIsNew() to decide membership of the New group, not
     * the Hot group.
     */
    public static final int HOT_GROUP_FLAG = 1;
    public static final int NEW_GROUP_NUMBER = 2;
    public static final int MONTAGE_GROUP_NUMBER = 6;
    public static final int IP_STORE_GROUP_NUMBER = 9;

    private ArMaterialGroupDao groupDao;
    private ArMaterialDao materialDao;
    private ArMaterialPaidInfoDao paidInfoDao;

    private ArPopCacheImpl popWindowManager;
    /**
     * Published list of all groups; synthetic groups first, then the database groups sorted by IP
     * group sort.
     */
    private MutableLiveData<List<ArMaterialGroup>> groupsLiveData = new MutableLiveData<>();
    private MutableLiveData<List<ArMaterialGroup>> cachedGroupsLiveData = new MutableLiveData<>();
    private MutableLiveData<ArMaterialGroup> selectedGroupLiveData = new MutableLiveData<>();
    private MutableLiveData<ArMaterialGroup> montageGroupLiveData = new MutableLiveData<>();
    private MutableLiveData<ArMaterialGroup> hotGroupLiveData = new MutableLiveData<>();
    /**
     * The five synthetic groups are created on the first rebuild and only cleared on later ones,
     * so observers keep seeing the same instances across reloads.
     */
    private ArMaterialGroup myGroup;
    private ArMaterialGroup hotGroup;
    private ArMaterialGroup newGroup;
    private ArMaterialGroup montageGroup;
    private ArMaterialGroup valnoViaGroup;
    /**
     * False from the start of a load until its rebuild ends, whether it succeeds or throws. While
     * false, runWhenReady queues work instead of running it.
     */
    private volatile boolean dataReady = false;
    /**
     * Set by loadArData and cleared at the end of the rebuild or in its catch, so only one load is
     * scheduled at a time.
     */
    private volatile boolean loading;
    /**
     * Concurrent queue because download callbacks iterate it from worker threads while the main
     * thread registers and unregisters models.
     */
    private ConcurrentLinkedQueue<ArGroupViewModel> listeners = new ConcurrentLinkedQueue<>();

    /**
     * Replaced wholesale by each rebuild with the DAO's list; insertMontage appends to it. Lookups
     * scan it linearly.
     */
    private List<ArMaterial> materials = new ArrayList<>();
    /**
     * Null until a rebuild takes the full path; the public getters hand out copies, never this
     * list.
     */
    private List<ArMaterialPaidInfo> paidInfos;

    /**
     * Guards pendingTasks together with the dataReady re-check, so a task cannot be queued after
     * the queue has been drained.
     */
    private final Object syncLock = 1;
    /**
     * Held for a whole rebuild so two rebuilds never interleave their writes to the shared groups.
     */
    private final Object dbLock = new Object();

    /**
     * Each entry is a wrapper that only posts the real task to the main thread.
     */
    private LinkedList<Runnable> pendingTasks = new LinkedList<>();


    /**
     * Double-checked creation under the class lock; later calls return the same instance without
     * locking.
     */
    public static ArMaterialManager getInstance() {
        if (instance == null) {
            synchronized (ArMaterialManager.class) {
                if (instance == null) {
                    instance = new ArMaterialManager();
                }
            }
        }
        return instance;
    }

    private ArMaterialManager() {
        popWindowManager = new ArPopCacheImpl(AppContextHolder.getContext(), new AdvertStringCache(AppContextHolder.getContext()));
        DBHelper dbHelper = DBHelper.INSTANCE;
        groupDao = dbHelper.getDataBase().getArMaterialGroupDao();
        materialDao = dbHelper.getDataBase().getArMaterialDao();
        paidInfoDao = dbHelper.getDataBase().getArMaterialPaidInfoDao();
    }

    public MutableLiveData<List<ArMaterialGroup>> getGroupsLiveData() {
        return groupsLiveData;
    }

    /**
     * 清除本地Ar缓存
     */
    static void clearLocalCache() {
        // Empties only ArMaterialCache; this method leaves the material rows and downloaded files
        // as they are.
        ArMaterialCache.getInstance(AppContextHolder.getContext()).deleteAll();
    }

    public void clearAllMaterials() {
        clearLocalCache();
    }

    public MutableLiveData<ArMaterialGroup> getSelectedGroupLiveData() {
        return selectedGroupLiveData;
    }

    public MutableLiveData<ArMaterialGroup> getMontageGroupLiveData() {
        return montageGroupLiveData;
    }

    public MutableLiveData<ArMaterialGroup> getHotGroupLiveData() {
        return hotGroupLiveData;
    }

    /**
     * Runs the task on the AR data's worker queue.
     */
    public static void runOnBackground(Runnable task) {
        TaskExecutor.executeFixedNamed("ar background", task);
    }


    /**
     * Returns the live list, not a copy; after a rebuild a fresh call is needed to see the new
     * list.
     */
    public List<ArMaterial> getMaterials() {
        return materials;
    }

    @UiThread
    public void registerViewModel(ArGroupViewModel model) {
        // Null is ignored. The contains check keeps a model from being added twice, so it receives
        // each event once.
        if (model == null) {
            return;
        }
        if (!listeners.contains(model)) {
            listeners.add(model);
        }
    }

    /**
     * 模型删除之后要从列表删除
     */
    @UiThread
    public void unregisterViewModel(ArGroupViewModel model) {
        if (model == null) {
            return;
        }
        listeners.remove(model);
        // Re-setting the current value makes LiveData re-dispatch it to observers; setValue
        // requires the main thread.
        getGroupsLiveData().setValue(getGroupsLiveData().getValue());
    }

    /**
     * 下载后将最新的状态通知给所有观察者
     *
     * @param material
     */
    void notifyMaterialChanged(ArMaterial material) {
        // Uses setValue, so it must run on the main thread; markSharedAndSave posts it there.
        for (ArGroupViewModel listener : listeners) {
            listener.getMaterialChangedEvent().setValue(material);
        }
    }

    public void loadArData() {
        loadArData(false);
    }


    public void loadArData(boolean force) {
        // A loaded list is kept unless force is set. The exception is a list of exactly four
        // groups, the size of the fallback list, which is retried. Example: a fallback list of 4
        // reloads, while a full list of 9 returns here.
        if (groupsLiveData.getValue() != null && groupsLiveData.getValue().size() != 4 && !force) {
            return;
        }
        if (loading) {
            return;
        }
        loading = true;
        // Reset before scheduling, so lookups made during the reload wait for the new data instead
        // of reading the old lists.
        dataReady = false;
        TaskExecutor.executeFixedNamed("load Ar Data", this::rebuildArListsLocked);
    }

    /**
     * 添加任务到任务队列中，等到数据就绪之后再执行
     *
     * @param task
     */
    public void runWhenReady(Runnable task) {
        // The unlocked read is the fast path. The re-check under syncLock pairs with
        // notifyPendingTasks: a task either joins the queue before it is drained or sees dataReady
        // true and runs directly.
        if (!dataReady) {
            synchronized (syncLock) {
                if (!dataReady) {
                    // 数据就绪后在主线程执行
                    pendingTasks.add(() -> MainThreadUtils.runOnMainThread(task));
                    return;
                }
            }
        }
        // Ready data runs the task at once on the caller's thread; only queued tasks are moved to
        // the main thread.
        task.run();
    }

    /**
     * Called on the rebuild's worker thread after dataReady is set. Holding the lock is brief
     * because each wrapper only posts its task.
     */
    private void notifyPendingTasks() {
        synchronized (syncLock) {
            Iterator<Runnable> iterator = pendingTasks.iterator();
            while (iterator.hasNext()) {
                iterator.next().run();
            }
            pendingTasks.clear();
        }
    }

    /**
     * The callback runs on the main thread if the data was not ready, otherwise on the calling
     * thread.
     */
    public void getGroupAsync(int number, SingleCallback<ArMaterialGroup> singleCallback) {
        runWhenReady(() -> findGroupByNumberAsync(number, singleCallback));
    }

    /**
     * Synchronous lookup in the published list; null when nothing is loaded yet or no group has
     * that number.
     */
    public ArMaterialGroup getGroup(int number) {
        if (groupsLiveData.getValue() != null) {
            for (ArMaterialGroup group : groupsLiveData.getValue()) {
                if (group.getNumber() == number) {
                    return group;
                }
            }
        }
        return null;
    }

    @UiThread
    public ArMaterial getMaterial(int number) {
        for (int i = 0; i < materials.size(); i++) {
            ArMaterial tmp = materials.get(i);
            if (tmp.getNumber() == number) {
                return tmp;
            }
        }
        return null;
    }

    public void getMaterialAsync(int number, SingleCallback<ArMaterial> singleCallback) {
        runWhenReady(() -> findMaterialByNumberAsync(number, singleCallback));
    }

    /**
     * Calls the callback exactly once, with the first group of that number or with null.
     */
    private void findGroupByNumberAsync(int number, SingleCallback<ArMaterialGroup> singleCallback) {
        boolean has = false;
        if (getGroupsLiveData().getValue() != null) {
            for (ArMaterialGroup group : getGroupsLiveData().getValue()) {
                if (group.getNumber() == number) {
                    singleCallback.onResult(group);
                    has = true;
                    break;
                }
            }
        }
        if (!has) {
            singleCallback.onResult(null);
        }
    }

    /**
     * The loaded materials of the given numbers (the AR search's ids), in the order of the ids;
     * numbers with no material on the device are skipped.
     */
    public void queryMaterialsForArIds(List<Integer> ids, SingleCallback<List<ArMaterial>> singleCallback) {
        runWhenReady(() -> {
            List<ArMaterial> found = new ArrayList<>();
            if (ids != null) {
                for (Integer id : ids) {
                    // Null ids are skipped. A repeated id adds the same material twice, and the
                    // callback never gets null.
                    ArMaterial material = id == null ? null : getMaterial(id);
                    if (material != null) {
                        found.add(material);
                    }
                }
            }
            singleCallback.onResult(found);
        });
    }

    public void getMaterialByValnoViaIdAsync(int number, SingleCallback<ArMaterial> singleCallback) {
        runWhenReady(() -> findMaterialByValnoViaId(number, singleCallback));
    }

    /**
     * Calls the callback exactly once, with the first match by number or with null.
     */
    private void findMaterialByNumberAsync(int number, SingleCallback<ArMaterial> singleCallback) {
        boolean has = false;
        for (ArMaterial material : materials) {
            if (material.getNumber() == number) {
                singleCallback.onResult(material);
                has = true;
                break;
            }
        }
        if (!has) {
            singleCallback.onResult(null);
        }
    }

    /**
     * Same single-call contract as findMaterialByNumberAsync, but matching getValnoViaId().
     */
    private void findMaterialByValnoViaId(int valnoViaId, SingleCallback<ArMaterial> singleCallback) {
        boolean has = false;
        for (ArMaterial material : materials) {
            if (material.getValnoViaId() == valnoViaId) {
                singleCallback.onResult(material);
                has = true;
                break;
            }
        }
        if (!has) {
            singleCallback.onResult(null);
        }
    }

    public void getPaidInfosAsync(SingleCallback<List<ArMaterialPaidInfo>> singleCallback) {
        runWhenReady(() -> fetchPaidInfos(singleCallback));
    }

    public List<ArMaterialPaidInfo> getPaidInfos() {
        // A copy, so callers may change it freely; null before any full rebuild.
        return paidInfos == null ? null : new ArrayList<>(paidInfos);
    }

    private void fetchPaidInfos(SingleCallback<List<ArMaterialPaidInfo>> singleCallback) {
        singleCallback.onResult(paidInfos == null ? null : new ArrayList<>(paidInfos));
    }

    public void getMaterialsAsync(List<Integer> numbers, SingleCallback<List<ArMaterial>> singleCallback) {
        // Null or empty input answers null at once, without waiting for the data to be ready.
        if (CollectionUtils.isEmpty(numbers)) {
            singleCallback.onResult(null);
            return;
        }
        runWhenReady(() -> queryMaterialsByIdsInternal(numbers, singleCallback));
    }

    /**
     * Results follow the order of ids, and numbers with no material are skipped. ids must not
     * contain null, because the comparison unboxes each id.
     */
    private void queryMaterialsByIdsInternal(List<Integer> ids, SingleCallback<List<ArMaterial>> singleCallback) {
        List<ArMaterial> targets = new ArrayList<>();
        for (Integer id : ids) {
            for (ArMaterial material : materials) {
                if (id == material.getNumber()) {
                    targets.add(material);
                    break;
                }
            }
        }
        singleCallback.onResult(targets);
    }

    public void getGroupOfMaterialAsync(ArMaterial material, SingleCallback<ArMaterialGroup> callback) {
        // A null material gets no callback at all.
        if (material == null) {
            return;
        }
        runWhenReady(() -> findGroupOfMaterialInternal(material, callback));
    }

    private void findGroupOfMaterialInternal(ArMaterial material, SingleCallback<ArMaterialGroup> singleCallback) {
        // Hot and New are checked before the material's own group, so a material in both Hot and
        // its group is reported as belonging to Hot.
        if (hotGroup != null && hotGroup.getMaterials() != null && hotGroup.getMaterials().contains(material)) {
            singleCallback.onResult(hotGroup);
            return;
        }
        if (newGroup != null && newGroup.getMaterials() != null && newGroup.getMaterials().contains(material)) {
            singleCallback.onResult(newGroup);
            return;
        }
        if (getGroupsLiveData().getValue() != null) {
            boolean has = false;
            for (ArMaterialGroup group : getGroupsLiveData().getValue()) {
                if (group.getNumber() == material.getGroupNumber()) {
                    singleCallback.onResult(group);
                    has = true;
                    break;
                }
            }
            if (!has) {
                singleCallback.onResult(null);
            }
        }
    }

    @WorkerThread
    private void rebuildArLists() {
        List<ArMaterialGroup> groups = groupDao.getAll();
        List<ArMaterial> autoDownloadList = new ArrayList<>();
        List<ArMaterial> delList = new ArrayList<>();

        List<ArMaterial> materials = materialDao.getAll();

        // Only the first rebuild builds the synthetic groups; later rebuilds empty them so they
        // can be refilled below.
        if (myGroup == null) {
            myGroup = new ArMaterialGroup(MY_GROUP_NUMBER, R.string.selfie_ar_icon_my, R.string.ar_my);
            hotGroup = new ArMaterialGroup(HOT_GROUP_NUMBER, R.string.selfie_ar_icon_hot, R.string.ar_hot);
            newGroup = new ArMaterialGroup(NEW_GROUP_NUMBER, R.string.selfie_ar_icon_new, R.string.ar_new);
            montageGroup = new ArMaterialGroup(MONTAGE_GROUP_NUMBER, R.string.selfie_ar_icon_montage, R.string.ar_montage);
            // The ValnoVia group takes a drawable as its icon where the others take a string, and
            // is flagged as an IP group with sort -1.
            valnoViaGroup = new ArMaterialGroup(IP_STORE_GROUP_NUMBER, R.drawable.selfie_ar_icon_valnovia_mark, R.string.hot);
            valnoViaGroup.isIp = 1;
            valnoViaGroup.setIpGroupSort(-1);
        } else {
            myGroup.getMaterials().clear();
            hotGroup.getMaterials().clear();
            newGroup.getMaterials().clear();
            montageGroup.getMaterials().clear();
            valnoViaGroup.getMaterials().clear();
        }

        // Full path needs at least one database group and a material count other than one.
        // Example: when the only row is the default material inserted by saveDefaultMaterial, the
        // size is 1 and the fallback branch runs.
        if (groups != null && !groups.isEmpty() && materials != null && materials.size() != 1) {
            // Numbers of IP groups (plus the ValnoVia number). Their materials are left out of My,
            // Hot, New and auto-deletion.
            List<Integer> groupNumbers = new ArrayList<>();
            //ip
            for (ArMaterialGroup group : groups) {
                // The store-type IP group keeps its type; every other IP group is retagged
                // IP_GROUP_TYPE.
                if (group.isIp == 1 && group.getGroupType() != IP_STORE_GROUP_NUMBER) {
                    group.setGroupType(IP_GROUP_TYPE);
                    groupNumbers.add(group.number);
                }
            }

            // valnoViaGroup has always been created by this point, so its number is always excluded
            // as well.
            if (valnoViaGroup != null) {
                groupNumbers.add(valnoViaGroup.number);
            }

            List<ArMaterialPaidInfo> paidInfos = paidInfoDao.getAll();

            boolean isDelete = ArMaterialConfig.isDelete(AppContextHolder.getContext());
            long now = System.currentTimeMillis();

            // Idle time after which a downloaded material is retired: 30 * 1000 = 30,000 ms when
            // the optional fix is disabled, else 14 * 24 * 60 * 60 * 1000 = 1,209,600,000 ms since
            // getEndUseTime().
            long tl = AppTools.isOptionalFixDisabled() ? 30L * 1000 : 14L * 24 * 60 * 60 * 1000;
            // Clears the database groups' lists so each material is added below exactly once.
            for (ArMaterialGroup amg : groups) {
                if (amg != null && amg.getMaterials() != null) {
                    amg.getMaterials().clear();
                }
            }

            for (ArMaterialPaidInfo paidInfo : paidInfos) {

                for (ArMaterial m : materials) {
                    // Linking is a substring test on the raw items text. For number 12 it looks
                    // for "number":12 in it. When several paid infos match, the last one in the
                    // DAO order wins.
                    if (!TextUtils.isEmpty(paidInfo.getItems()) && paidInfo.getItems().contains("\"number\":" + m.getNumber())) {
                        m.setArMaterialPaidInfo(paidInfo);
                        m.setArMaterialPaidInfoNumber(paidInfo.getNumber());
                    }
                }
            }

            ArMaterial defMaterial = null;
            for (ArMaterial currentMaterial : materials) {
                // 30秒，14天
                if (isDelete && !currentMaterial.isSubscriberAr() && !groupNumbers.contains(currentMaterial.getGroupNumber())
                        && !currentMaterial.isInAppPurchaseAr() && currentMaterial.getId() != DEFAULT_MATERIAL_ID
                        && !currentMaterial.isMontageAr() && now - currentMaterial.getEndUseTime() >= tl) {
                    currentMaterial.setAutoDownload(0);

                    currentMaterial.setDownloadTime(0);

                    currentMaterial.setIsDownload(0);
                    currentMaterial.setIsDownloading(0);

                    delList.add(currentMaterial);
                }

                // Checked after the deletion reset, so a material just retired no longer counts as
                // downloaded and lands in none of the three branches.
                if (currentMaterial.isDownload() && !groupNumbers.contains(currentMaterial.getGroupNumber())) {
                    myGroup.getMaterials().add(currentMaterial);
                } else if (currentMaterial.isAutoDownload()) {
                    autoDownloadList.add(currentMaterial);
                } else if (currentMaterial.isDownLoading()) {
                    // A downloading flag left over without a running download is cleared in memory
                    // only; the row is not written here.
                    currentMaterial.setIsDownloading(0);
                }

                if (currentMaterial.getNumber() == DEFAULT_MATERIAL_ID) {
                    defMaterial = currentMaterial;
                }
                // Any positive region hot sort puts the material in Hot; the value also orders Hot
                // below.
                if (currentMaterial.getRegionHotSort() > 0 && !groupNumbers.contains(currentMaterial.getGroupNumber())) {
                    hotGroup.getMaterials().add(currentMaterial);
                }

                if (currentMaterial.getIsNew() == HOT_GROUP_FLAG && !groupNumbers.contains(currentMaterial.getGroupNumber())) {
                    newGroup.getMaterials().add(currentMaterial);
                }

                // Montage membership is by group number alone (6, equal to MONTAGE_GROUP_NUMBER)
                // and is not affected by the IP exclusion.
                if (currentMaterial.getGroupNumber() == 6) {
                    montageGroup.getMaterials().add(currentMaterial);
                }
                if (IpArManager.getInstance().isInValnoVia(currentMaterial.getValnoViaId())) {
                    valnoViaGroup.getMaterials().add(currentMaterial);
                }

                // Each material goes into the first database group whose number matches its group
                // number; no match leaves it only in the synthetic groups.
                for (ArMaterialGroup group : groups) {
                    if (group.getNumber() == currentMaterial.getGroupNumber()) {
                        group.getMaterials().add(currentMaterial);
                        break;
                    }
                }
            }

            // Both sorts are ascending: database groups by IP group sort, and each group's
            // materials by sort.
            Collections.sort(groups, (lhs, rhs) -> lhs.getIpGroupSort() - rhs.getIpGroupSort());
            Comparator<ArMaterial> comparator = (lhs, rhs) -> lhs.getSort() - rhs.getSort();
            for (ArMaterialGroup group : groups) {
                Collections.sort(group.getMaterials(), comparator);
            }

            // 按下载时间倒序
            Collections.sort(myGroup.getMaterials(), (lhs, rhs) -> {
                if (rhs.getDownloadTime() > lhs.getDownloadTime()) {
                    return 1;
                }
                if (rhs.getDownloadTime() < lhs.getDownloadTime()) {
                    return -1;
                }
                return 0;
            });
            Collections.sort(hotGroup.getMaterials(), (lhs, rhs) -> lhs.getRegionHotSort() - rhs.getRegionHotSort());
            Collections.sort(newGroup.getMaterials(), (lhs, rhs) -> lhs.getNewSort() - rhs.getNewSort());

            // 默认素材放在我的分组末尾，并加入热门分组
            if (defMaterial != null) {
                myGroup.getMaterials().remove(defMaterial);
                myGroup.getMaterials().add(defMaterial);
                List<ArMaterial> hotGroupMaterials = hotGroup.getMaterials();
                if (!hotGroupMaterials.contains(defMaterial)) {
                    // With more than four hot materials the default one goes to index 3, the
                    // fourth slot. Example: 6 hot gives position 3; 4 hot appends it as the fifth.
                    if (hotGroupMaterials.size() > 4) {
                        hotGroupMaterials.add(3, defMaterial);
                    } else {
                        hotGroupMaterials.add(defMaterial);
                    }
                }
            }

            for (ArMaterial currentMaterial : autoDownloadList) {
                // Started only after all groups are built; downloadIfNeeded skips materials that
                // do not need a download.
                downloadIfNeeded(currentMaterial);
            }


            for (ArMaterial currentMaterial : delList) {
                // updateDownloadState reads groupsLiveData, which still holds the previous load's
                // value here. On the first load that is null, so each row is reset and kept rather
                // than deleted.
                updateDownloadState(currentMaterial);
            }

            // Assigned before the LiveData posts and before dataReady, so queued lookups see the
            // new lists.
            this.paidInfos = paidInfos;
            this.materials = materials;

            if (MiniConfig.isValnoViaEnabled()) {
                if (!valnoViaGroup.getMaterials().isEmpty()) {
                    // Shown only when the feature is enabled and the group is not empty.
                    groups.add(0, valnoViaGroup);
                }
            }

            // Each insert goes to index 0, so the final order is My, Hot, New, Montage, then
            // ValnoVia when present, then the sorted database groups.
            groups.add(0, montageGroup);
            groups.add(0, newGroup);
            groups.add(0, hotGroup);
            groups.add(0, myGroup);
            // postValue because this runs on a worker thread; observers receive the value later on
            // the main thread.
            getGroupsLiveData().postValue(groups);
            getSelectedGroupLiveData().postValue(myGroup);
            getMontageGroupLiveData().postValue(montageGroup);
            hotGroupLiveData.postValue(hotGroup);

            loading = false;
            // Set before notifyPendingTasks, so runWhenReady calls made from now on run directly
            // instead of queuing.
            dataReady = true;
            notifyPendingTasks();

        } else {
            // Fallback: only the four synthetic groups are published, the size loadArData treats
            // as worth reloading. My and Hot get every material unfiltered, New stays empty, and
            // paidInfos is left as it was.
            getGroupsLiveData().postValue(Arrays.asList(myGroup, hotGroup, newGroup, montageGroup));
            if (materials != null) {
                myGroup.getMaterials().addAll(materials);
                hotGroup.getMaterials().addAll(materials);
            }
            this.materials = materials;

            getSelectedGroupLiveData().postValue(myGroup);
            // Montage is filled from the recently downloaded query after the group list has been
            // posted.
            montageGroup.getMaterials().addAll(materialDao.getRecentlyDownloaded());
            getMontageGroupLiveData().postValue(montageGroup);
            hotGroupLiveData.postValue(hotGroup);

            loading = false;
            dataReady = true;
            notifyPendingTasks();
        }
    }

    @WorkerThread
    public void deleteMaterials(List<ArMaterial> materials) {
        if (materials == null || materials.isEmpty()) {
            return;
        }
        // Files and rows are handled before listeners hear about the deletion.
        for (ArMaterial material : materials) {
            updateDownloadState(material);
        }
        // Group pruning and reposting happen inside this per-listener loop, so they run only when
        // at least one model is registered. Removing an already removed material again does
        // nothing.
        for (ArGroupViewModel listener : listeners) {
            if (listener != null) {
                listener.getMaterialsDeletedEvent().postValue(materials);
                List<ArMaterial> montageMaterial = montageGroup.getMaterials();
                List<ArMaterial> myMaterial = myGroup.getMaterials();
                for (ArMaterial m : materials) {
                    myMaterial.remove(m);
                    if (m.isMontageAr()) {
                        montageMaterial.remove(m);
                    }
                }
                getSelectedGroupLiveData().postValue(myGroup);
                getMontageGroupLiveData().postValue(montageGroup);
            hotGroupLiveData.postValue(hotGroup);
            }
        }

    }

    @UiThread
    public void deleteAllArMaterials() {
        // Clears the cache on the fixed executor, since this is called from the UI thread.
        TaskExecutor.executeFixedNamed("deleteAllArMaterials", ArMaterialManager::clearLocalCache);
    }

    public void deleteArMaterial(ArMaterial material) {
        if (material == null) {
            return;
        }
        // Only files and the row are touched; group lists and registered models are not told.
        TaskExecutor.executeFixedNamed("deleteArMaterial", () -> updateDownloadState(material));
    }

    @WorkerThread
    private void deleteDbgFile(ArMaterial material) {
        if (material == null) {
            return;
        }
        // The background file path is the AR background dir plus the base name of the dbg URL. The
        // flag is cleared in memory whether or not the file existed.
        File debugFile = new File(ArMaterialUtils.getArBgDir(AppContextHolder.getContext()) + ArMaterialUtils.getBaseName(material.getDbgUrl()));
        if (debugFile.exists()) {
            FileUtils.deleteFile(debugFile, true);
        }
        material.setIsBgDownload(0);
    }

    /**
     * Saving the maximum int makes the stored count at least any showTimes, so needShowGuideVideo
     * returns false from then on.
     */
    private static final int GUIDE_SHOW_LIMITED_TIMES = Integer.MAX_VALUE;

    public void setGuideNeverShow(ArMaterial material) {
        if (material == null) {
            return;
        }
        ArDownloadConfig.setGuideShowTimes(material.getNumber(), GUIDE_SHOW_LIMITED_TIMES);
    }

    public void increaseGuideShowTimes(ArMaterial material) {
        if (material == null) {
            return;
        }
        int times = ArDownloadConfig.getGuideShowTimes(material.getNumber());
        // Each call records one more showing for that material number.
        ArDownloadConfig.setGuideShowTimes(material.getNumber(), times + 1);
    }

    public boolean needShowGuideVideo(ArMaterial material) {
        // Number 0 is treated as no material.
        if (material == null || material.getNumber() == 0) {
            return false;
        }
        ArPopWindowBean popWindowBean = popWindowManager.findPopByMaterial(material.getNumber());
        if (popWindowBean != null) {
            int currentVersion = 75020;

            int minVersion = popWindowBean.getMinVersion();
            // Only pop style 2 can show a video. A positive minVersion above the built-in current
            // version blocks it.
            if (popWindowBean.getStyle() != 2
                    || minVersion > 0 && currentVersion < minVersion) {
                return false;
            }

            // The pop's end time is compared in seconds; an end time of 0 means it never expires.
            long timeNow = System.currentTimeMillis() / 1000;
            if (popWindowBean.getEndTime() <= timeNow && popWindowBean.getEndTime() != 0) {
                // An expired pop is removed from the cache and the method returns false.
                popWindowManager.removePop(popWindowBean);
            } else {
                // The guide shows while the stored count is below the pop's show times and the pop
                // has a video URL.
                if (ArDownloadConfig.getGuideShowTimes(material.getNumber()) >= popWindowBean.getShowTimes()) {
                    return false;
                }
                String popVideo = popWindowBean.getPopupVideo();
                if (!TextUtils.isEmpty(popVideo)) {
                    return true;
                }
            }

        }
        return false;
    }

    public ArPopWindowBean getPopWindowBean(ArMaterial material) {
        if (material == null) {
            return null;
        }
        ArPopWindowBean popWindowBean = popWindowManager.findPopByMaterial(material.getNumber());
        if (popWindowBean == null) {
            return null;
        }
        return popWindowBean;
    }

    /**
     * 下载Ar向导视频
     *
     * @param material
     * @param cback
     */
    public void requestDownloadArVideoGuide(ArMaterial material, ArGuideCallback cback) {
        // A null material gets no callback.
        if (material == null) {
            return;
        }
        TaskExecutor.executeFixedNamed("requestDownloadArVideoGuide", () -> downloadArGuideVideo(material, cback));
    }

    /**
     * 根据素材信息来下载视频
     */
    private void downloadArGuideVideo(ArMaterial material, ArGuideCallback cback) {
        ArPopWindowBean popWindowBean = popWindowManager.findPopByMaterial(material.getNumber());
        // A material with no pop gets no callback at all.
        if (popWindowBean == null) {
            return;
        }

        String popVideo = popWindowBean.getPopupVideo();

        File parent = new File(AppStoragePaths.getAppSubDir(AppContextHolder.getContext(), "ar_guide_video"));

        // Both names come from the MD5 of the video URL. The download goes to the temporary name
        // and is renamed to the .mp4 only on success, so an existing .mp4 is a complete file.
        String endPath = parent.getPath() + File.separator + Md5Utils.md5(popVideo) + ".mp4";
        String newPath = parent.getPath() + File.separator + Md5Utils.md5(popVideo) + "old";


        if (FileUtils.isFileExist(endPath)) {
            // Cache hit: the callback runs on this worker thread with copy set to true, and
            // onStart is not called.
            cback.onVideoReady(true, endPath);
        } else {
            AppendDownloadTask downloadTask = new AppendDownloadTask(popVideo, newPath, false, null);
            new DownloadBuilder().addTask(downloadTask, MaterialSyncQueues.INSTANCE.getSyncTextTemplateQueue(), null)
                    .start(new CopyVideoListener(cback, newPath, endPath));
        }

    }

    private void saveAndUpdatePaidInfo(ArMaterial material) {
        if (material == null || material.getArMaterialPaidInfo() == null) {
            return;
        }
        // The flag is changed in memory at once and written to the paid info row later on the
        // executor.
        material.getArMaterialPaidInfo().setIsPaid(2);
        TaskExecutor.executeFixed(new UpdatePaidInfo("UpdatePaidInfo", material));
    }


    public interface ArGuideCallback {
        void onStart();

        void onVideoDownloadStart();

        void onVideoReady(boolean copy, String path);

        void onError();
    }

    public boolean isDownloadQueueBusy() {
        // True while the shared material sync queues still have work.
        return MaterialSyncQueues.INSTANCE.hasPendingWork();
    }

    /**
     * 删除本地的蒙版素材
     *
     * @param material
     */
    @WorkerThread
    private void deleteMontageFile(ArMaterial material) {
        if (material == null) {
            return;
        }
        // Montage files live in a directory named by the material number under the montage
        // material dir.
        File materialFile = new File(MontageConfig2.getMaterialDir() + material.getNumber());
        if (materialFile.exists()) {
            FileUtils.deleteFile(materialFile, true);
        }
    }

    @WorkerThread
    private void deleteMaterialFile(ArMaterial material) {
        if (material == null) {
            return;
        }
        File materialFile = new File(ArMaterialUtils.getArFileDir(AppContextHolder.getContext()) + material.getNumber());
        if (materialFile.exists()) {
            FileUtils.deleteFile(materialFile, true);
        }
    }

    @WorkerThread
    public void updateDownloadState(ArMaterial currentMaterial) {
        if (currentMaterial != null) {
            deleteDbgFile(currentMaterial);
            if (currentMaterial.isMontageAr()) {
                deleteMontageFile(currentMaterial);
            } else {
                deleteMaterialFile(currentMaterial);
            }
            List<ArMaterialGroup> allGroups = getGroupsLiveData().getValue();
            if (allGroups != null) {
                boolean inSmallGroup = false;
                if (!currentMaterial.isMontageAr()) {
                    for (ArMaterialGroup amg : allGroups) {
                        if (currentMaterial.getGroupNumber() == amg.getNumber()) {
                            inSmallGroup = true;
                            break;
                        }
                    }
                }

                if (inSmallGroup) {
                    //重置状态
                    currentMaterial.setIsDownloading(0);
                    currentMaterial.setIsDownload(0);
                    currentMaterial.setDownloadProgress(0);
                    materialDao.update(currentMaterial);
                } else {
                    materialDao.delete(currentMaterial);
                }

            } else {
                currentMaterial.setIsDownloading(0);
                currentMaterial.setIsDownload(0);
                currentMaterial.setDownloadProgress(0);
                materialDao.update(currentMaterial);
            }
        }
    }

    private void markSharedAndSave(ArMaterial material) {
        if (material != null) {
            // Sets the flag in memory, saves it on the executor and then notifies the models on
            // the main thread.
            material.setShared(true);
            ArMaterialManager.getInstance().updateMaterialAsync(material);
            MainThreadUtils.runOnMainThread(() -> notifyMaterialChanged(material));
        }
    }

    public void download(ArMaterial material) {
        download(false, material);
    }

    public void download(boolean isSortAction, ArMaterial material) {
        if (material == null) {
            return;
        }
        // A material already marked downloading is ignored; the flag is set only once the builder
        // reports onStart.
        if (material.isDownLoading()) {
            return;
        }
        DownloadBuilder builder = new DownloadBuilder();
        //下载Dbg
        if (material.needDbgDownload()) {
            if (!TextUtils.isEmpty(material.getDbgUrl())) {
                DebugArDownloadTask task = new DebugArDownloadTask(material);
                builder.addTask(task, MaterialSyncQueues.INSTANCE.getSyncStickerDecorateQueue(), null);
            }

        }
        //下载主要文件
        if (!TextUtils.isEmpty(material.getFileUrl())) {
            ArDownloadTask task = new ArDownloadTask(material);
            builder.addTask(task, MaterialSyncQueues.INSTANCE.getSyncStickerDecorateQueue(), null);
        }

        //ar help 视频下载
        if (!TextUtils.isEmpty(material.getArHelpUrl()) && ArMaterialUtils.isArHelpReady(material)) {
            File file = new File(ArMaterialUtils.getArHelpJsonPath(AppContextHolder.getContext(), material));
            // A help file on disk that was never marked downloaded is removed, so the fetch starts
            // from an empty file.
            if (file.exists() && material.getArHelpIsDown() != 1) {
                //删除该文件
                file.delete();
            }
            AppendDownloadTask task = new AppendDownloadTask(material.getArHelpUrl(), ArMaterialUtils.getArHelpJsonPath(AppContextHolder.getContext(), material), false, null);
            builder.addTask(task, MaterialSyncQueues.INSTANCE.getSyncStickerDecorateQueue(), null);
        }

        // Segment models are shared by all materials and are queued on the text-template queue
        // only when missing from the device.
        if (material.getIs3D() == 1 || material.getIsFace3dV2() == 1) {
            if (!ImageSegmentExecutor.isModelDownloaded(SegmentModel.Face3D)) {
                builder.addTask(new SegmentDownloadTask(SegmentModel.Face3D), MaterialSyncQueues.INSTANCE.getSyncTextTemplateQueue(),
                        null);
            }
        }

        if (material.getIsNeckLockPoint() == 1) {
            if (!ImageSegmentExecutor.isModelDownloaded(SegmentModel.Necklace)) {
                builder.addTask(new SegmentDownloadTask(SegmentModel.Necklace), MaterialSyncQueues.INSTANCE.getSyncTextTemplateQueue(),
                        null);
            }
        }

        if (material.getIsHandPose() == 1) {
            if (!ImageSegmentExecutor.isModelDownloaded(SegmentModel.HandPose)) {
                builder.addTask(new SegmentDownloadTask(SegmentModel.HandPose), MaterialSyncQueues.INSTANCE.getSyncTextTemplateQueue(),
                        null);
            }
        }

        // Downloads started by a sort action are given high priority.
        builder.setHighPriority(isSortAction);

        builder.start(new DownloadListener2() {
            @Override
            public void onStart() {
                // The downloading state is saved before models are told on the main thread.
                material.setIsDownloading(1);
                material.setIsDownload(0);
                materialDao.update(material);
                MainThreadUtils.runOnMainThread(() -> dispatchMaterialChanged(material));
            }

            @Override
            public void onProgress(int progress) {
                // Progress stays in memory and is not saved. postValue keeps only the latest
                // value, so fast updates may reach observers merged.
                material.setDownloadProgress(progress);
                for (ArGroupViewModel viewModel : listeners) {
                    viewModel.getMaterialChangedEvent().postValue(material);
                }
            }

            @Override
            public void onSuccess() {
                material.setIsDownload(1);
                material.setIsDownloading(0);
                material.setArHelpIsDown(1);
                material.setDownloadProgress(100);
                material.setAutoDownload(0);
                // Download and last-use times are both set to now, which restarts the idle period
                // the rebuild uses for auto-deletion.
                material.setDownloadTime(System.currentTimeMillis());
                material.setEndUseTime(System.currentTimeMillis());
                materialDao.update(material);

                // The effect config is loaded after the row is saved and kept on the in-memory
                // material only.
                ArEffectConfig arEffectConfig =
                        ArMakeupParamFactory.INSTANCE.loadArEffectConfig(material);
                material.setArMaterialInfo(arEffectConfig);
                MainThreadUtils.runOnMainThread(() -> dispatchDownloadSuccess(material));
            }

            @Override
            public void onError(Exception e) {
                material.setIsDownloading(0);
                material.setIsDownload(0);
                material.setDownloadProgress(0);
                materialDao.update(material);
                MainThreadUtils.runOnMainThread(() -> dispatchDownloadFailed(material));
                // Beyond the failure event, an I/O error also raises the network error event on
                // every model.
                if (NetUtil.isIoException(e)) {
                    for (ArGroupViewModel viewModel : listeners) {
                        viewModel.getNetworkErrorEvent().postValue(true);
                    }
                }

            }

            private void dispatchMaterialChanged(ArMaterial m) {
                for (ArGroupViewModel viewModel : listeners) {
                    viewModel.getMaterialChangedEvent().setValue(m);
                }
            }

            private void dispatchDownloadFailed(ArMaterial m) {
                for (ArGroupViewModel viewModel : listeners) {
                    viewModel.getDownloadFailedEvent().setValue(m);
                }
            }

            private void dispatchDownloadSuccess(ArMaterial m) {
                // The material goes to the front of the selected group only if it is absent and
                // the validity check returns false. The group is set again either way, so
                // observers redraw even when nothing was added.
                ArMaterialGroup currentGroup = selectedGroupLiveData.getValue();
                if (currentGroup != null) {
                    if (!currentGroup.getMaterials().contains(m)) {
                        if (!com.elrovio.camera.ArMaterialUtils.isValidGroupMaterial(m)) {
                            currentGroup.getMaterials().add(0, m);
                        }
                    }
                }
                selectedGroupLiveData.setValue(currentGroup);
                for (ArGroupViewModel model : listeners) {
                    model.getDownloadSuccessEvent().setValue(m);
                }
            }
        });
    }

    public void updateMaterialAsync(ArMaterial arMaterial) {

        if (arMaterial != null) {
            // Saves the row on the fixed executor; null is ignored.
            TaskExecutor.executeFixed(new UpdateArMaterial("UpdateArMaterial", arMaterial));
        }
    }

    public void updateGroupAsync(ArMaterialGroup amg) {
        if (amg == null) {
            return;
        }
        TaskExecutor.executeFixed(new UpdateArMaterialGroup("UpdateArMaterialGroup", amg));
    }

    public void updatePaidInfoAsync(ArMaterialPaidInfo paidInfo) {
        if (paidInfo != null) {
            TaskExecutor.executeFixed(new UpdateArMaterialPaidInfo("UpdateArMaterialPaidInfo", paidInfo));
        }
    }

    public void downloadIfNeeded(ArMaterial arMaterial) {
        // The row is saved before the download starts, and only for materials that report they
        // need a download.
        if (arMaterial != null && arMaterial.needDownLoad()) {
            updateMaterialAsync(arMaterial);
            download(arMaterial);
        }
    }

    public void markMaterialsPaid(List<String> newMaterialIds) {
        if (!CollectionUtils.isEmpty(newMaterialIds)) {
            for (String id : newMaterialIds) {
                // Each id is parsed with Integer.valueOf, so a non-numeric id throws
                // NumberFormatException. Ids with no material reach saveAndUpdatePaidInfo as null
                // and are ignored.
                getInstance().getMaterialByValnoViaIdAsync(Integer.valueOf(id),
                        material -> saveAndUpdatePaidInfo(material));
            }
        }
    }

    public void markMaterialShared(ArMaterial material) {
        if (material == null) {
            return;
        }
        // The loaded instance with the same number is flagged, not the object passed in; no match
        // means no change.
        getInstance().getMaterialAsync(material.getNumber(), found -> markSharedAndSave(found));
    }


    public void insertLocalData() {
        // One-time insert; the config flag is set only after the row has been written in
        // saveDefaultMaterial.
        if (!ArMaterialConfig.hasInsertLocalData()) {
            TaskExecutor.executeFixedNamed("ar insertLocalData", this::saveDefaultMaterial);
        }
    }

    void saveDefaultMaterial() {
        ArMaterial arMaterial = ArMaterialUtils.createDefaultMaterial(AppContextHolder.getContext());
        materialDao.insert(arMaterial);
        ArMaterialConfig.setHasInsertLocalData(true);
    }

    public void insertMontage(ArMaterial arMaterial) {
        if (arMaterial == null) {
            return;
        }
        TaskExecutor.executeFixed(new NamedTask("insertMontage") {
            @Override
            public void execute() {
                // Does nothing, the database insert included, until a rebuild has created the
                // synthetic groups.
                if (myGroup != null && montageGroup != null) {
                    if (!montageGroup.getMaterials().contains(arMaterial)) {
                        if (montageGroup.getMaterials().isEmpty()) {
                            montageGroup.getMaterials().add(arMaterial);
                        } else {
                            montageGroup.getMaterials().add(0, arMaterial);
                        }
                        // The shared material list grows only when the material is new to Montage,
                        // which keeps repeated inserts from adding it twice.
                        materials.add(arMaterial);
                    }

                    if (!myGroup.getMaterials().contains(arMaterial)) {
                        if (myGroup.getMaterials().isEmpty()) {
                            myGroup.getMaterials().add(arMaterial);
                        } else {
                            myGroup.getMaterials().add(0, arMaterial);
                        }
                    }

                    getSelectedGroupLiveData().postValue(myGroup);
                    getMontageGroupLiveData().postValue(montageGroup);
            hotGroupLiveData.postValue(hotGroup);
                    // The row is written after the groups are reposted. Models then get the
                    // inserted event through postValue.
                    materialDao.insert(arMaterial);
                    for (ArGroupViewModel model : listeners) {
                        model.getMontageInsertedEvent().postValue(arMaterial);
                    }
                }
            }
        });
    }

    private void rebuildArListsLocked() {
        // dbLock keeps rebuilds from overlapping. An exception is logged, and the flags are reset
        // so later loads and queued tasks can still run.
        synchronized (dbLock) {
            try {
                rebuildArLists();
            } catch (Exception e) {
                Debug.printStackTrace(e);
                loading = false;
                // Marking the data ready even after a failure keeps queued callbacks from waiting
                // forever; they run against whatever the lists held before.
                dataReady = true;
                notifyPendingTasks();
            }

        }
    }

    /**
     * Finishes a guide-video download by renaming the temporary file to its final name. A
     * successful rename reports copy false, while a failed rename or download reports onError.
     */
    private class CopyVideoListener implements DownloadListener2 {
        private final String newPath;
        private final ArGuideCallback cback;
        private final String endPath;

        CopyVideoListener(ArGuideCallback cback, String newPath, String endPath) {
            this.cback = cback;
            this.newPath = newPath;
            this.endPath = endPath;
        }

        @Override
        public void onProgress(int progress) {

        }

        @Override
        public void onError(Exception e) {
            cback.onError();
        }

        @Override
        public void onStart() {
            cback.onStart();
        }

        @Override
        public void onSuccess() {
            // 下载完成后改为正式文件名
            if (new File(newPath).renameTo(new File(endPath))) {
                cback.onVideoReady(false, endPath);
            } else {
                cback.onError();
            }
        }
    }

    /**
     * Saves a paid info row through the singleton's DAO on the executor that runs it.
     */
    private static class UpdateArMaterialPaidInfo extends NamedTask {
        private final ArMaterialPaidInfo paidInfo;

        protected UpdateArMaterialPaidInfo(String name, ArMaterialPaidInfo paidInfo) {
            super(name);
            this.paidInfo = paidInfo;
        }

        @Override
        public void execute() {
            if (getInstance().paidInfoDao != null) {
                getInstance().paidInfoDao.update(paidInfo);
            }
        }
    }

    /**
     * Saves a group row through the singleton's DAO on the executor that runs it.
     */
    private static class UpdateArMaterialGroup extends NamedTask {
        private final ArMaterialGroup amg;

        protected UpdateArMaterialGroup(String name, ArMaterialGroup amg) {
            super(name);
            this.amg = amg;
        }

        @Override
        public void execute() {
            if (getInstance().groupDao != null) {
                getInstance().groupDao.update(amg);
            }

        }
    }

    /**
     * Saves a material row through the singleton's DAO; updateMaterialAsync queues it.
     */
    private static class UpdateArMaterial extends NamedTask {
        private final ArMaterial arMaterial;

        protected UpdateArMaterial(String name, ArMaterial arMaterial) {
            super(name);
            this.arMaterial = arMaterial;
        }

        @Override
        public void execute() {
            if (getInstance().materialDao != null) {
                getInstance().materialDao.update(arMaterial);
            }
        }
    }

    /**
     * Saves the paid info attached to the material; saveAndUpdatePaidInfo checks that it is not
     * null before queuing this.
     */
    private static class UpdatePaidInfo extends NamedTask {
        private final ArMaterial material;

        protected UpdatePaidInfo(String name, ArMaterial material) {
            super(name);
            this.material = material;
        }

        @Override
        public void execute() {
            getInstance().paidInfoDao.update(material.getArMaterialPaidInfo());
        }
    }

    /** Told when work on a material starts, finishes or is cancelled. */
    public interface ArMaterialCallback {
        void onMaterialStart(ArMaterial material);

        void onMaterialFinish(ArMaterial material);

        void onMaterialCancel(ArMaterial material);
    }
}
