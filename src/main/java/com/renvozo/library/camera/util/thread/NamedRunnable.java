/*
 * Base for tasks that tag the executing thread with a label while their work runs, plus shared
 * label constants.
 */
package com.renvozo.library.camera.util.thread;

public abstract class NamedRunnable implements Runnable {
    public static String TAKE_QUEUE_TAG = "takeQueue";
    private static final String TAG = NamedRunnable.class.getSimpleName();

    public static String ARCORE_RUN_PREPARE_TAG = "ArCoreInput-runPrepare";
    public static String ARCORE_FRAME_TAG = "ArCoreInput-handleFrameAvailable";

    public static String SEND_TEXTURE_TAG = "sendTexture";

    public static String CAMERA_FRAME_TAG = "cameraInput-handleFrameAvailable";
    public static String UPDATE_TEX_TAG = "updateTexImage";
    public static String RENDERER_TAG = "renderer";
    private String threadName;

    public abstract void doWork();

    public NamedRunnable(String threadName) {
        this.threadName = threadName;
    }

    public String getThreadName() {
        return threadName;
    }

    /**
     * Final so every subclass goes through the rename; the worker's own name is restored in
     * finally even when doWork throws, so pooled threads do not pile up suffixes.
     */
    @Override
    public final void run() {
        System.currentTimeMillis();
        String oriName = Thread.currentThread().getName();
        // A pool thread named Thread-CameraSDK running label renderer shows as
        // Thread-CameraSDK-renderer.
        Thread.currentThread().setName(oriName + "-" + threadName);
        try {
            doWork();
        } finally {
            Thread.currentThread().setName(oriName);
        }
    }
}
