package com.elrovio.camera.xcamera.cover.bottomFunction.effect.look;

import androidx.annotation.WorkerThread;
import androidx.lifecycle.MutableLiveData;

import com.elrovio.camera.util.ArDataNotifier;
import com.elrovio.camera.xcamera.util.MaterialPaths;
import com.elrovio.material.MaterialSyncQueues;
import com.elrovio.material.download.event.DownloadEventHolder;
import com.elrovio.material.download.event.DownloadTaskBuilder;
import com.elrovio.material.download.task.AppendDownloadTask;
import com.elrovio.util.TaskExecutor;
import com.elrovio.util.common.SingleCallback;
import com.renvozo.http.api.MaterialApi;
import com.renvozo.library.appcia.anr.AnrTracer;
import com.renvozo.room.database.DBHelper;
import com.renvozo.template.bean.LookMaterial;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;

import app.material.dao.LookMaterialDao;
import app.network.ApiClient;

import java.io.File;
import java.util.Comparator;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class LookMaterialRepository {

    @NotNull
    private static final DownloadEventHolder<LookMaterial> downloadObserver;

    @NotNull
    private static final LookMaterialDao lookMaterialDao;

    private static final LinkedList<Runnable> afterLoadCallBacks;

    @NotNull
    private static final Comparator<LookMaterial> comparator;

    @NotNull
    private static final Lazy dataEvent;
    private static List<LookMaterial> localData;

    @NotNull
    private static final Object lockLookMaterial;
    private static boolean hasLoaded;
    private static volatile boolean isLoadingOnlineData;
    private static boolean hasLoadOnlineData;
    @NotNull
    private static CopyOnWriteArrayList<ArDataNotifier.ArListener> completeCallback;

    public static final LookMaterialRepository INSTANCE;

    static {
        AnrTracer.enter(36984);
        INSTANCE = new LookMaterialRepository();
        downloadObserver = new DownloadEventHolder<>();
        afterLoadCallBacks = new LinkedList<>();
        comparator = MaterialSortComparator.INSTANCE;
        lookMaterialDao = DBHelper.INSTANCE.getDataBase().getLookMaterialDao();
        dataEvent = LazyKt.lazy(LookMaterialRepository$dataEvent$2.INSTANCE);
        lockLookMaterial = new Object();
        completeCallback = new CopyOnWriteArrayList<>();
        AnrTracer.exit(36984);
    }

    private LookMaterialRepository() {
    }

    public static final List<LookMaterial> access$getLocalData$p(LookMaterialRepository lookMaterialRepository) {
        AnrTracer.enter(36986);
        List<LookMaterial> list = localData;
        AnrTracer.exit(36986);
        return list;
    }

    public static final void access$loadLocalData(LookMaterialRepository lookMaterialRepository) {
        AnrTracer.enter(36985);
        lookMaterialRepository.loadLocalData();
        AnrTracer.exit(36985);
    }

    public static final void access$setLocalData$p(LookMaterialRepository lookMaterialRepository, List<LookMaterial> list) {
        AnrTracer.enter(36987);
        localData = list;
        AnrTracer.exit(36987);
    }

    private final void runAfterLoadCallBacks() {
        AnrTracer.enter(36979);
        try {
            synchronized (lockLookMaterial) {
                hasLoaded = true;
                for (Runnable runnable : afterLoadCallBacks) {
                    runnable.run();
                }
                afterLoadCallBacks.clear();
            }
        } finally {
            AnrTracer.exit(36979);
        }
    }

    @WorkerThread
    private final void loadLocalData() {
        AnrTracer.enter(36975);
        List<LookMaterial> list = lookMaterialDao.getEnabled();
        if (list != null) {
            CollectionsKt.sortWith(list, comparator);
        }
        localData = list;
        getDataEvent().postValue(list);
        runAfterLoadCallBacks();
        hasLoaded = true;
        AnrTracer.exit(36975);
    }

    public static void download$default(LookMaterialRepository lookMaterialRepository, boolean withProgressDialog, LookMaterial lookMaterial, int mask, Object marker) {
        AnrTracer.enter(36977);
        if ((mask & 1) != 0) {
            withProgressDialog = false;
        }
        lookMaterialRepository.download(withProgressDialog, lookMaterial);
        AnrTracer.exit(36977);
    }

    public final void setHasLoadOnlineData(boolean value) {
        AnrTracer.enter(36968);
        hasLoadOnlineData = value;
        AnrTracer.exit(36968);
    }

    public final void setHasLoaded(boolean value) {
        AnrTracer.enter(36964);
        hasLoaded = value;
        AnrTracer.exit(36964);
    }

    public final void setLoadingOnlineData(boolean value) {
        AnrTracer.enter(36966);
        isLoadingOnlineData = value;
        AnrTracer.exit(36966);
    }

    public final void updateLookMaterial(@Nullable LookMaterial lookMaterial) {
        AnrTracer.enter(36981);
        TaskExecutor.executeFixedNamed("updateLookMaterial", new UpdateMaterialTask(lookMaterial));
        AnrTracer.exit(36981);
    }

    public final void downloadAutoMaterials() {
        AnrTracer.enter(36973);
        runAfterLoad(PendingDownloadTask.INSTANCE);
        AnrTracer.exit(36973);
    }

    public final void cancelTask(int tag) {
        AnrTracer.enter(36983);
        MaterialSyncQueues.INSTANCE.cancelTag(tag);
        AnrTracer.exit(36983);
    }

    public final void runAfterLoad(@NotNull Runnable runnable) {
        AnrTracer.enter(36978);
        if (!hasLoaded) {
            // Queue the runnable until local data has been loaded
            try {
                synchronized (lockLookMaterial) {
                    if (!hasLoaded) {
                        afterLoadCallBacks.add(new PendingCallback(runnable));
                        return;
                    }
                }
                runnable.run();
            } finally {
                AnrTracer.exit(36978);
            }
        } else {
            runnable.run();
            AnrTracer.exit(36978);
        }
    }

    @NotNull
    public final Comparator<LookMaterial> getComparator() {
        AnrTracer.enter(36960);
        Comparator<LookMaterial> value = comparator;
        AnrTracer.exit(36960);
        return value;
    }

    @NotNull
    public final CopyOnWriteArrayList<ArDataNotifier.ArListener> getCompleteCallback() {
        AnrTracer.enter(36969);
        CopyOnWriteArrayList<ArDataNotifier.ArListener> value = completeCallback;
        AnrTracer.exit(36969);
        return value;
    }

    @NotNull
    public final MutableLiveData<List<LookMaterial>> getDataEvent() {
        AnrTracer.enter(36961);
        MutableLiveData value = (MutableLiveData) dataEvent.getValue();
        AnrTracer.exit(36961);
        return value;
    }

    @NotNull
    public final DownloadEventHolder<LookMaterial> getDownloadObserver() {
        AnrTracer.enter(36958);
        DownloadEventHolder<LookMaterial> value = downloadObserver;
        AnrTracer.exit(36958);
        return value;
    }

    public final boolean getHasLoadOnlineData() {
        AnrTracer.enter(36967);
        boolean value = hasLoadOnlineData;
        AnrTracer.exit(36967);
        return value;
    }

    public final boolean getHasLoaded() {
        AnrTracer.enter(36963);
        boolean value = hasLoaded;
        AnrTracer.exit(36963);
        return value;
    }

    @NotNull
    public final Object getLockLookMaterial() {
        AnrTracer.enter(36962);
        Object value = lockLookMaterial;
        AnrTracer.exit(36962);
        return value;
    }

    @Nullable
    public final LookMaterial findLookMaterial(int id) {
        AnrTracer.enter(36980);
        List<LookMaterial> list = localData;
        if (list != null) {
            for (LookMaterial lookMaterial : list) {
                if (((int) lookMaterial.getOnlineId()) == id) {
                    AnrTracer.exit(36980);
                    return lookMaterial;
                }
            }
        }
        AnrTracer.exit(36980);
        return null;
    }

    public final void getLookMaterial(int id, @NotNull SingleCallback<LookMaterial> baseCallback) {
        AnrTracer.enter(36980);
        runAfterLoad(new LoadByIdTask(id, baseCallback));
        AnrTracer.exit(36980);
    }

    @NotNull
    public final LookMaterialDao getLookMaterialDao() {
        AnrTracer.enter(36959);
        LookMaterialDao value = lookMaterialDao;
        AnrTracer.exit(36959);
        return value;
    }

    public final boolean hasSyncTask() {
        AnrTracer.enter(36982);
        MaterialSyncQueues materialSyncQueues = MaterialSyncQueues.INSTANCE;
        boolean hasTask;
        if (materialSyncQueues.getSyncLookQueue().getRunningCount() == 0 && materialSyncQueues.getSyncLookQueue().getWaitingCount() == 0) {
            hasTask = false;
        } else {
            hasTask = true;
        }
        AnrTracer.exit(36982);
        return hasTask;
    }

    public final void insertLocalData() {
        AnrTracer.enter(36974);
        if (LookConfig.Companion.getInstance().hasInsertedLocalData()) {
            AnrTracer.exit(36974);
            return;
        }
        TaskExecutor.executeCachedNamed("insertLocalData", InsertLocalDataTask.INSTANCE);
        AnrTracer.exit(36974);
    }

    public final boolean isLoadingOnlineData() {
        AnrTracer.enter(36965);
        boolean value = isLoadingOnlineData;
        AnrTracer.exit(36965);
        return value;
    }

    public final void loadLookData() {
        AnrTracer.enter(36971);
        // Reload only when there is no local data or exactly two entries
        if (localData != null && !localData.isEmpty() && localData.size() != 2) {
            AnrTracer.exit(36971);
            return;
        }
        TaskExecutor.executeFixed(new LoadLookDataTask("load_look_data"));
        AnrTracer.exit(36971);
    }

    public final void loadOnlineData() {
        AnrTracer.enter(36972);
        if (isLoadingOnlineData) {
            AnrTracer.exit(36972);
            return;
        }
        isLoadingOnlineData = true;
        ApiClient.createService(MaterialApi.class).fetchLookMaterials(LookConfig.Companion.getInstance().getRequestParams(), new OnlineFetchCallback());
        AnrTracer.exit(36972);
    }

    public final void download(boolean withProgressDialog, @Nullable LookMaterial lookMaterial) {
        AnrTracer.enter(36976);
        if (lookMaterial != null && !lookMaterial.isDownload() && !lookMaterial.isDownloading()) {
            MaterialPaths materialPaths = MaterialPaths.INSTANCE;
            File file = new File(materialPaths.getDirectory());
            if (!file.exists()) {
                file.mkdir();
            }
            DownloadTaskBuilder.DownloadBuilder builder = new DownloadTaskBuilder.DownloadBuilder();
            String url = lookMaterial.getUrl();
            String fileUrl = lookMaterial.getUrl();
            if (fileUrl == null) {
                fileUrl = "";
            }
            builder.addTask(new AppendDownloadTask(url, materialPaths.getDirectory() + new File(fileUrl).getName(), true, materialPaths.getTargetPath(lookMaterial)),
                    MaterialSyncQueues.INSTANCE.getSyncLookQueue(), null).setProgressDialog(withProgressDialog).start(new DownloadCallback(lookMaterial));
        }
        AnrTracer.exit(36976);
    }

    public final void setCompleteCallback(@NotNull CopyOnWriteArrayList<ArDataNotifier.ArListener> arrayList) {
        AnrTracer.enter(36970);
        completeCallback = arrayList;
        AnrTracer.exit(36970);
    }
}
