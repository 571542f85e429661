package com.elrovio.camera.xcamera.cover.bottomFunction.effect.look;

import androidx.annotation.WorkerThread;
import androidx.lifecycle.MutableLiveData;

import com.elrovio.camera.util.BaseCameraAspect;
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
import kotlin.Metadata;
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

@Metadata(bv = {1, 0, 3}, d1 = "\0t\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\u0018\u0002\n\u0002\b\u0007\n\u0002\u0010\u000b\n\0\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0010\b\n\0\n\u0002\u0018\u0002\n\u0002\b\f\n\u0002\u0010!\n\u0002\b\b\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\b\u0004\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\b\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\b\n\u0002\u0018\u0002\n\u0002\b\n\b\u00c6\u0002\u0018\u00002\u00020\u0001B\t\b\u0002\u00a2\u0006\u0004\bX\u0010\u0004J\u000f\u0010\u0003\u001a\u00020\u0002H\u0003\u00a2\u0006\u0004\b\u0003\u0010\u0004J\u000f\u0010\u0005\u001a\u00020\u0002H\u0002\u00a2\u0006\u0004\b\u0005\u0010\u0004J\r\u0010\u0006\u001a\u00020\u0002\u00a2\u0006\u0004\b\u0006\u0010\u0004J\r\u0010\u0007\u001a\u00020\u0002\u00a2\u0006\u0004\b\u0007\u0010\u0004J\r\u0010\b\u001a\u00020\u0002\u00a2\u0006\u0004\b\b\u0010\u0004J\r\u0010\t\u001a\u00020\u0002\u00a2\u0006\u0004\b\t\u0010\u0004J!\u0010\u000e\u001a\u00020\u00022\b\b\u0002\u0010\u000b\u001a\u00020\n2\b\u0010\r\u001a\u0004\u0018\u00010\f\u00a2\u0006\u0004\b\u000e\u0010\u000fJ\u0015\u0010\u0012\u001a\u00020\u00022\u0006\u0010\u0011\u001a\u00020\u0010\u00a2\u0006\u0004\b\u0012\u0010\u0013J#\u0010\u0018\u001a\u00020\u00022\u0006\u0010\u0015\u001a\u00020\u00142\f\u0010\u0017\u001a\b\u0012\u0004\u0012\u00020\f0\u0016\u00a2\u0006\u0004\b\u0018\u0010\u0019J\u0017\u0010\u001a\u001a\u0004\u0018\u00010\f2\u0006\u0010\u0015\u001a\u00020\u0014\u00a2\u0006\u0004\b\u001a\u0010\u001bJ\u0017\u0010\u001c\u001a\u00020\u00022\b\u0010\r\u001a\u0004\u0018\u00010\f\u00a2\u0006\u0004\b\u001c\u0010\u001dJ\r\u0010\u001e\u001a\u00020\n\u00a2\u0006\u0004\b\u001e\u0010\u001fJ\u0015\u0010!\u001a\u00020\u00022\u0006\u0010 \u001a\u00020\u0014\u00a2\u0006\u0004\b!\u0010\"R\u001e\u0010%\u001a\n\u0012\u0004\u0012\u00020\f\u0018\u00010#8\u0002@\u0002X\u0082\u000e\u00a2\u0006\u0006\n\u0004\b\u0005\u0010$R\"\u0010+\u001a\u00020\n8\u0006@\u0006X\u0086\u000e\u00a2\u0006\u0012\n\u0004\b&\u0010'\u001a\u0004\b(\u0010\u001f\"\u0004\b)\u0010*R\u001f\u00101\u001a\b\u0012\u0004\u0012\u00020\f0,8\u0006@\u0006\u00a2\u0006\f\n\u0004\b-\u0010.\u001a\u0004\b/\u00100R)\u00106\u001a\u000e\u0012\n\u0012\b\u0012\u0004\u0012\u00020\f0#028F@\u0006X\u0086\u0084\u0002\u00a2\u0006\f\n\u0004\b!\u00103\u001a\u0004\b4\u00105R\u001c\u0010:\u001a\b\u0012\u0004\u0012\u00020\u0010078\u0002@\u0002X\u0082\u0004\u00a2\u0006\u0006\n\u0004\b8\u00109R(\u0010A\u001a\b\u0012\u0004\u0012\u00020<0;8\u0006@\u0006X\u0086\u000e\u00a2\u0006\u0012\n\u0004\b/\u0010=\u001a\u0004\b&\u0010>\"\u0004\b?\u0010@R\"\u0010D\u001a\u00020\n8\u0006@\u0006X\u0086\u000e\u00a2\u0006\u0012\n\u0004\b4\u0010'\u001a\u0004\bB\u0010\u001f\"\u0004\bC\u0010*R)\u0010J\u001a\u0012\u0012\u0004\u0012\u00020\f0Ej\b\u0012\u0004\u0012\u00020\f`F8\u0006@\u0006\u00a2\u0006\f\n\u0004\b\b\u0010G\u001a\u0004\bH\u0010IR\u0019\u0010N\u001a\u00020\u00018\u0006@\u0006\u00a2\u0006\f\n\u0004\b\u0012\u0010K\u001a\u0004\bL\u0010MR\u0019\u0010T\u001a\u00020O8\u0006@\u0006\u00a2\u0006\f\n\u0004\bP\u0010Q\u001a\u0004\bR\u0010SR\"\u0010W\u001a\u00020\n8\u0006@\u0006X\u0086\u000e\u00a2\u0006\u0012\n\u0004\bH\u0010'\u001a\u0004\bU\u0010\u001f\"\u0004\bV\u0010*\u00a8\u0006Y", d2 = {"Lcom/elrovio/camera/xcamera/cover/bottomFunction/effect/look/LookMaterialRepository;",
        "", "Lcotlin/t1;", "v", "()V", "f", "u", "w", "d", "s", "", "withProgressDialog",
        "Lcom/renvozo/template/bean/LookMaterial;", "lookMaterial", "x", "(ZLcom/renvozo/template/bean/LookMaterial;)V",
        "Ljava/lang/Runnable;", "runnable", "g", "(Ljava/lang/Runnable;)V", "", "id", "Lcom/elrovio/util/common/d;",
        "baseCallback", "p", "(ILcom/elrovio/util/common/d;)V", "o", "(I)Lcom/renvozo/template/bean/LookMaterial;",
        "D", "(Lcom/renvozo/template/bean/LookMaterial;)V", "r", "()Z", "tag", "e", "(I)V", "", "Ljava/util/List;",
        "localData", "i", "Z", "t", "C", "(Z)V", "isLoadingOnlineData", "Lcom/elrovio/material/download/b/a;", "a",
        "Lcom/elrovio/material/download/b/a;", "k", "()Lcom/elrovio/material/download/b/a;", "downloadObserver",
        "Landroidx/lifecycle/MutableLiveData;", "Lcotlin/w;", "j", "()Landroidx/lifecycle/MutableLiveData;",
        "dataEvent", "Ljava/util/LinkedList;", "c", "Ljava/util/LinkedList;", "afterLoadCallBacks",
        "Ljava/util/concurrent/CopyOnWriteArrayList;", "Lcom/elrovio/camera/f1/g$a;",
        "Ljava/util/concurrent/CopyOnWriteArrayList;", "()Ljava/util/concurrent/CopyOnWriteArrayList;", "z",
        "(Ljava/util/concurrent/CopyOnWriteArrayList;)V", "completeCallback", "l", "A", "hasLoadOnlineData",
        "Ljava/util/Comparator;", "Lcotlin/Comparator;", "Ljava/util/Comparator;", "h", "()Ljava/util/Comparator;",
        "comparator", "Ljava/lang/Object;", "n", "()Ljava/lang/Object;", "lockLookMaterial", "Lf/k/i0/a/b0;", "b",
        "Lf/k/i0/a/b0;", "q", "()Lf/k/i0/a/b0;", "lookMaterialDao", "m", "B", "hasLoaded", "<init>",
        "app_googleplayRelease"}, k = 1, mv = {1, 1, 15})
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
    private static CopyOnWriteArrayList<BaseCameraAspect.ArListener> completeCallback;

    public static final LookMaterialRepository INSTANCE;

    static {
        AnrTracer.enter(36984);
        INSTANCE = new LookMaterialRepository();
        downloadObserver = new DownloadEventHolder<>();
        afterLoadCallBacks = new LinkedList<>();
        comparator = MaterialSortComparator.INSTANCE;
        lookMaterialDao = DBHelper.Companion.getDataBase().getMtLookMaterialDao();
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
        TaskExecutor.executeSerially("updateLookMaterial", new UpdateMaterialTask(lookMaterial));
        AnrTracer.exit(36981);
    }

    public final void downloadAutoMaterials() {
        AnrTracer.enter(36973);
        runAfterLoad(PendingDownloadTask.INSTANCE);
        AnrTracer.exit(36973);
    }

    public final void cancelTask(int tag) {
        AnrTracer.enter(36983);
        MaterialSyncQueues.INSTANCE.cancel(tag);
        AnrTracer.exit(36983);
    }

    public final void runAfterLoad(@NotNull Runnable runnable) {
        AnrTracer.enter(36978);
        if (!hasLoaded) {
            // Queue the runnable until local data has been loaded
            try {
                synchronized (lockLookMaterial) {
                    afterLoadCallBacks.add(new PendingCallback(runnable));
                }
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
    public final CopyOnWriteArrayList<BaseCameraAspect.ArListener> getCompleteCallback() {
        AnrTracer.enter(36969);
        CopyOnWriteArrayList<BaseCameraAspect.ArListener> value = completeCallback;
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
        if (materialSyncQueues.getSyncLookQueue().getQueueSize() == 0 && materialSyncQueues.getSyncLookQueue().getWaitingSize() == 0) {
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
        TaskExecutor.executeAsync("insertLocalData", InsertLocalDataTask.INSTANCE);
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
        TaskExecutor.submit(new LoadLookDataTask("load_look_data"));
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
            builder.with(new AppendDownloadTask(url, materialPaths.getDirectory() + new File(fileUrl).getName(), true, materialPaths.getTargetPath(lookMaterial)),
                    MaterialSyncQueues.INSTANCE.getSyncLookQueue(), null).showProgressDialog(withProgressDialog).execute(new DownloadCallback(lookMaterial));
        }
        AnrTracer.exit(36976);
    }

    public final void setCompleteCallback(@NotNull CopyOnWriteArrayList<BaseCameraAspect.ArListener> arrayList) {
        AnrTracer.enter(36970);
        completeCallback = arrayList;
        AnrTracer.exit(36970);
    }
}
