package com.elrovio.material;

import android.os.Build;

import com.elrovio.beautyfilter.NoStickLiveData;
import com.elrovio.material.download.SegmentModel;
import com.elrovio.material.download.event.DownloadListener2;
import com.elrovio.material.download.event.DownloadTaskBuilder;
import com.elrovio.material.download.task.SegmentDownloadTask;

import app.util.AppContextHolder;

import java.io.File;
import java.util.HashSet;
import java.util.Set;

/**
 * Keeps the AI segmentation models: where each lives, whether it is on the device, and getting it
 * there (copied from the assets or downloaded). Screens that need a model call startSegment and
 * follow the start, finish and fail events of the state.
 */
public final class ImageSegmentExecutor {

    public static final ImageSegmentExecutor INSTANCE = new ImageSegmentExecutor();

    private static final String MODEL_DIR = "segment";

    private final State state = new State();
    /**
     * Models that have been made ready in this process and not released since.
     */
    private final Set<SegmentModel> loadedModels = new HashSet<>();
    private boolean preloadEnabled = true;
    private boolean asyncEnabled = true;
    private boolean cacheEnabled = false;

    private ImageSegmentExecutor() {
    }

    public static String getModelDir() {
        return AppContextHolder.getContext().getFilesDir().getAbsolutePath() + File.separator + MODEL_DIR + File.separator;
    }

    public static boolean isModelDownloaded(SegmentModel model) {
        return new File(model.getRealPath()).exists();
    }

    /**
     * Segmentation needs a device above API 18.
     */
    public static boolean isSupported() {
        return Build.VERSION.SDK_INT > Build.VERSION_CODES.JELLY_BEAN_MR2;
    }

    /**
     * True when the device can segment and the human model is on it.
     */
    public static boolean isAvailable() {
        return isSupported() && isModelDownloaded(SegmentModel.Human);
    }

    public static boolean isEnabled() {
        return isAvailable();
    }

    public static boolean isFaceModelReady() {
        return isModelDownloaded(SegmentModel.Face3D);
    }

    public static boolean is3dModelReady() {
        return isModelDownloaded(SegmentModel.Face3D);
    }

    public static boolean isPetModelReady() {
        return isModelDownloaded(SegmentModel.Animal);
    }

    public static boolean isHumanPostureModelReady() {
        return isModelDownloaded(SegmentModel.Body);
    }

    public static boolean isSkeletalModelReady() {
        return isModelDownloaded(SegmentModel.Body);
    }

    public static boolean isNeckModelReady() {
        return isModelDownloaded(SegmentModel.Necklace);
    }

    public static boolean isHandPoseModelReady() {
        return isModelDownloaded(SegmentModel.HandPose);
    }

    /**
     * The segment model is the neck model the face engine loads for neck points.
     */
    public static boolean isSegmentModelReady() {
        return isModelDownloaded(SegmentModel.Necklace);
    }

    public static String getSegmentModelPath() {
        return SegmentModel.Necklace.getRealPath();
    }

    /**
     * The human segmentation model.
     */
    public static String getModelPath() {
        return SegmentModel.Human.getRealPath();
    }

    public static String getSwirlKernelPath() {
        return getModelDir() + "swirl" + File.separator;
    }

    /**
     * The animal detector's four model files, in its unpacked folder.
     */
    public static String getColorModel() {
        return SegmentModel.Animal.getUnzipPath() + "color.manis";
    }

    public static String getClrsModel() {
        return SegmentModel.Animal.getUnzipPath() + "clrs.manis";
    }

    public static String getOutLineModel() {
        return SegmentModel.Animal.getUnzipPath() + "outline.manis";
    }

    public static String getSegmentModel() {
        return SegmentModel.Animal.getRealPath();
    }

    public static String getHumanSourcePath() {
        return SegmentModel.Human.getUrl();
    }

    public static String getHumanTargetPath() {
        return SegmentModel.Human.getPath();
    }

    public static String getAnimalSourcePath() {
        return SegmentModel.Animal.getUrl();
    }

    public static String getAnimalTargetPath() {
        return SegmentModel.Animal.getPath();
    }

    public static String getBodySourcePath() {
        return SegmentModel.Body.getUrl();
    }

    public static String getBodyTargetPath() {
        return SegmentModel.Body.getPath();
    }

    public State getState() {
        return state;
    }

    public void setPreloadEnabled(boolean preloadEnabled) {
        this.preloadEnabled = preloadEnabled;
    }

    public void setAsyncEnabled(boolean asyncEnabled) {
        this.asyncEnabled = asyncEnabled;
    }

    public void setCacheEnabled(boolean cacheEnabled) {
        this.cacheEnabled = cacheEnabled;
    }

    /**
     * Copies or downloads the model into the model folder; the listener may be null.
     */
    public void download(SegmentModel model, DownloadListener2 listener) {
        new DownloadTaskBuilder.DownloadBuilder()
                .addTask(new SegmentDownloadTask(model), MaterialSyncQueues.INSTANCE.getAsyncQueue(), null)
                .start(listener);
    }

    /**
     * Makes the model ready: posts start, then finish at once when the model is on the device,
     * else after it has been fetched, or fail when fetching fails.
     */
    public void startSegment(final SegmentModel model, final DownloadListener2 listener) {
        state.getStartLiveData().postValue(new ProgressEntity(model));
        if (isModelDownloaded(model)) {
            onModelReady(model);
            if (listener != null) {
                listener.onSuccess();
            }
            return;
        }
        download(model, new DownloadListener2() {
            @Override
            public void onStart() {
                if (listener != null) {
                    listener.onStart();
                }
            }

            @Override
            public void onProgress(int progress) {
                if (listener != null) {
                    listener.onProgress(progress);
                }
            }

            @Override
            public void onError(Exception e) {
                state.getFailLiveData().postValue(new ProgressEntity(model));
                if (listener != null) {
                    listener.onError(e);
                }
            }

            @Override
            public void onSuccess() {
                onModelReady(model);
                if (listener != null) {
                    listener.onSuccess();
                }
            }
        });
    }

    private void onModelReady(SegmentModel model) {
        synchronized (loadedModels) {
            loadedModels.add(model);
        }
        state.getFinishLiveData().postValue(new ProgressEntity(model));
    }

    /**
     * Forgets that the model was made ready, so the next startSegment checks it again; the
     * callback, if any, runs afterwards.
     */
    public void releaseModel(SegmentModel model, Runnable callback) {
        synchronized (loadedModels) {
            loadedModels.remove(model);
        }
        if (callback != null) {
            callback.run();
        }
    }

    /**
     * The model an event is about, posted with the start, finish and fail events.
     */
    public static final class ProgressEntity {
        private final SegmentModel model;

        public ProgressEntity(SegmentModel model) {
            this.model = model;
        }

        public SegmentModel getModel() {
            return model;
        }
    }

    public static final class State {
        private final NoStickLiveData<ProgressEntity> startLiveData = new NoStickLiveData<>();
        private final NoStickLiveData<ProgressEntity> finishLiveData = new NoStickLiveData<>();
        private final NoStickLiveData<ProgressEntity> failLiveData = new NoStickLiveData<>();

        public NoStickLiveData<ProgressEntity> getStartLiveData() {
            return startLiveData;
        }

        public NoStickLiveData<ProgressEntity> getFinishLiveData() {
            return finishLiveData;
        }

        public NoStickLiveData<ProgressEntity> getFailLiveData() {
            return failLiveData;
        }
    }
}
