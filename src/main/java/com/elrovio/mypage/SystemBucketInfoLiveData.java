/*
 * Holds the device's system album buckets as one shared LiveData list, loading them from the media
 * store only while it has observers. onFirstObserver starts a load that skips the throttle, while
 * refresh respects it, and the loading flag rejects overlapping loads. Three side channels travel
 * with it: a status value, the current selection, and the list of images that deleteImages
 * removed. When the last observer leaves, the values are cleared, the throttle is reset and the
 * instance is dropped.
 */
package com.elrovio.mypage;

import android.Manifest;
import android.content.pm.PackageManager;

import androidx.annotation.NonNull;
import androidx.annotation.WorkerThread;
import androidx.lifecycle.MutableLiveData;

import com.elrovio.album.provider.BucketInfo;
import com.elrovio.album.provider.MediaAlbumHelper;
import com.elrovio.cloudalbum.bean.CAImageInfo;
import com.elrovio.util.PermissionChecker;
import com.elrovio.util.TaskExecutor;
import com.elrovio.util.TimeCounter;
import com.elrovio.util.task.NamedTask;
import com.elrovio.widget.ActiveLiveData;
import com.renvozo.library.util.Debug.Debug;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.util.AppContextHolder;

public class SystemBucketInfoLiveData extends ActiveLiveData<List<BucketInfo>> {
    private static final String TAG = "SystemBucketInfoLiveData";
    /**
     * Compared against loadThrottle.elapsed(), which restarts when each load begins: a throttled
     * refresh 2,000 ms after the last start is dropped, and one at 3,000 ms passes.
     */
    private static final long RELOAD_INTERVAL_MS = 3_000;
    private static SystemBucketInfoLiveData instance;
    private boolean loading;
    private TimeCounter loadThrottle = TimeCounter.create();
    /**
     * These channels never trigger a load; on release only status and selection are cleared.
     */
    private MutableLiveData<AlbumBucketData> statusLiveData = new MutableLiveData<>();
    protected MutableLiveData<Selection> selectionLiveData = new MutableLiveData<>();
    protected MutableLiveData<List<CAImageInfo>> imageListLiveData = new MutableLiveData<>();

    /**
     * Holds either a position (image stays null) or an image (position stays -1), plus the label
     * passed as source by the setters.
     */
    public class Selection {
        int position = -1;
        String label;
        CAImageInfo image;

        public Selection(int position, String label) {
            this.position = position;
            this.label = label;
        }

        public Selection(CAImageInfo image, String label) {
            this.image = image;
            this.label = label;
        }

        public CAImageInfo getImage() {
            return image;
        }

        public int getPosition() {
            return position;
        }

        public String getLabel() {
            return label;
        }
    }


    /**
     * Private, so instances come only from getInstance.
     */
    private SystemBucketInfoLiveData() {
    }

    /**
     * 刷新列表数据
     *
     * @param loadImmediately 直接加载，不用扔task去async.
     */
    private void loadSystemAlbum(boolean ignoreInterval, boolean loadImmediately) {
        // A load starts only with an app context, granted storage read permission, no load in
        // flight, an expired throttle or ignoreInterval, and observers; otherwise the call does
        // nothing.
        if (AppContextHolder.getContext() != null &&
                PermissionChecker.checkSelfPermission(AppContextHolder.getContext(), Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                && !loading && (loadThrottle.elapsed() >= RELOAD_INTERVAL_MS || ignoreInterval)
                && hasObservers()) {
            Debug.P(TAG, "加载系统相册Data。");
            // The throttle and flag are set before the task exists, so a call arriving before the
            // task runs is rejected by the guard.
            loadThrottle.start();
            loading = true;
            NamedTask loadTask = new NamedTask("loadSystemAlbumData") {
                @Override
                public void execute() {
                    List<BucketInfo> bucketInfos = MediaAlbumHelper.loadBucketInfos(AppContextHolder.getContext());
                    // Cleared before the early returns, so even a discarded result lets the next
                    // load start.
                    loading = false;
                    //已经取消了观察，就不需要移交结果了。
                    if (!hasObservers()) {
                        return;
                    }
                    // 本来有内容，返回空值，就是没成功。
                    if (getValue() != null && (bucketInfos == null || bucketInfos.isEmpty())) {
                        return;
                    }
                    // postValue delivers on the main thread, whichever thread ran the task.
                    postValue(bucketInfos);
                }
            };
            // With loadImmediately the media query runs on the calling thread instead of
            // TaskExecutor's.
            if (loadImmediately) {
                loadTask.run();
            } else {
                TaskExecutor.executeFixed(loadTask);
            }
        }
    }

    public static SystemBucketInfoLiveData getInstance() {
        // This is lazy and unsynchronized, and onLastObserverRemoved nulls it, so the next call after
        // deactivation builds a fresh instance.
        if (instance == null) {
            instance = new SystemBucketInfoLiveData();
        }
        return instance;
    }

    @Override
    protected void onFirstObserver() {
        super.onFirstObserver();
        // ignoreInterval is true, so the throttle cannot hold back this first load; the other
        // guard conditions still apply.
        loadSystemAlbum(true, false);
    }

    @Override
    protected void onLastObserverRemoved() {
        Debug.P(TAG, "释放系统相册Data。");
        // setValue needs the main thread; imageListLiveData keeps its last value.
        setValue(null);
        selectionLiveData.setValue(null);
        statusLiveData.setValue(null);
        loadThrottle.reset();
        instance = null;
    }

    @WorkerThread
    public void deleteImage(@NonNull CAImageInfo imageInfo) {
        // A single delete takes the list path and posts a one-element list.
        List<CAImageInfo> imageInfos = new ArrayList<>();
        imageInfos.add(imageInfo);
        deleteImages(imageInfos);
    }

    @WorkerThread
    public void deleteImages(@NonNull List<CAImageInfo> imageInfos) {
        // A null or empty list deletes and posts nothing; for each image, the file on disk goes
        // first, then its media store row by the same path.
        if (imageInfos != null && !imageInfos.isEmpty()) {
            Iterator<CAImageInfo> iterator = imageInfos.iterator();
            while (iterator.hasNext()) {
                CAImageInfo info = iterator.next();
                com.renvozo.library.storage.FileUtils.deleteFile(info.getImagePath());
                MediaAlbumHelper.deleteImageByPath(AppContextHolder.getContext(), info.getImagePath());
            }
            // The same list that was passed in is posted to observers after every file and media
            // store row has been deleted.
            getImageListLiveData().postValue(imageInfos);
        }
    }

    public MutableLiveData<List<CAImageInfo>> getImageListLiveData() {
        return imageListLiveData;
    }

    public MutableLiveData<AlbumBucketData> getStatusLiveData() {
        return statusLiveData;
    }

    public MutableLiveData<Selection> getSelectionLiveData() {
        return selectionLiveData;
    }

    /**
     * A null image sets the selection to null rather than to a Selection with no image.
     */
    public void setSelectedImage(CAImageInfo imageInfo, String source) {
        if (imageInfo == null) {
            getSelectionLiveData().setValue(null);
        } else {
            getSelectionLiveData().setValue(new Selection(imageInfo, source));
        }
    }

    /**
     * Always wraps, so any position, even -1, gives a non-null Selection; setValue needs the main
     * thread.
     */
    public void setSelectedPosition(int position, String source) {
        getSelectionLiveData().setValue(new Selection(position, source));
    }

    /**
     * postValue lets status be published from any thread, unlike the selection setters.
     */
    public void postStatus(AlbumBucketData statusData) {
        statusLiveData.postValue(statusData);
    }

    /**
     * ignoreInterval is false, so a refresh within 3,000 ms of the last load start is dropped.
     */
    public void refresh(boolean loadTaskImmediately) {
        loadSystemAlbum(false, loadTaskImmediately);
    }
}
