/*
 * Bridges a native rendering core to Android threads as a process-wide singleton.
 * attemptInitAllResource, on the main thread, starts an offscreen GL thread and an event
 * HandlerThread. It creates the native object and the MTMVPlayer on the event thread, then builds
 * a BackgroundSaveDelegate. Lifecycle, render and touch calls are posted to the offscreen thread's
 * handler, and the caller blocks on a semaphore until each finishes. Player save callbacks drive
 * an AVRecorder that encodes the native render texture in hardware mode. destroyAllResource tears
 * these down in the reverse order so that initialization can run again.
 */
package com.renvozo.mtmvcore.application;

import android.app.Application;
import android.opengl.EGL14;
import android.opengl.GLES20;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.util.Pair;

import androidx.annotation.MainThread;
import androidx.annotation.WorkerThread;

import com.renvozo.debug.Logger;
import com.renvozo.flymedia.glx.utils.GlxNativesLoader;
import com.renvozo.media.encoder.AVEncoder;
import com.renvozo.media.encoder.AVRecorder;
import com.renvozo.media.encoder.EncoderConfig;
import com.renvozo.media.mtmvcore.MTMVConfig;
import com.renvozo.mtmvcore.backend.android.ContextProvider;
import com.renvozo.mtmvcore.backend.android.r.BackgroundSaveDelegate;
import com.renvozo.mtmvcore.backend.android.r.FrameBufferProvider;
import com.renvozo.mtmvcore.backend.android.r.FrameSaveListener;
import com.renvozo.mtmvcore.backend.android.r.OffscreenThread;
import media.glx.core.app.BaseCamera;
import media.glx.core.app.Encoder;
import media.glx.core.app.PurchasedSubsScript;

import java.lang.ref.WeakReference;
import java.nio.ByteBuffer;
import java.security.InvalidParameterException;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;
import java.util.concurrent.Semaphore;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGLContext;

/**
 * Acts as its own save and player-action listener and as the frame-buffer provider and frame-save
 * listener handed to the offscreen thread and save delegate.
 */
@SuppressWarnings({"unused", "JniMissingFunction", "WeakerAccess"})
public final class MTMVCoreApplication
        extends BaseCamera
        implements MTMVPlayer.SaveListener,
        MTMVPlayer.PlayerActionListener,
        FrameBufferProvider,
        FrameSaveListener {
    private static final String TAG = "MTMVCoreApplication";
    private static final boolean VERBOSE = false;
    private final static String THREAD_NAME_EVENT = "MTMVEventThread";
    // Initial frame rate of the preview limiter; setFPS replaces it at runtime.
    private static final float REFRESH_FRAME_RATE = 30F;
    private static volatile MTMVCoreApplication mInstance = null;
    // Read only once, inside initNativeResource, and handed to the save delegate there, so it has
    // to be assigned before attemptInitAllResource for the delegate to receive it.
    public static Application app;
    // Native object handle; zero means no native object. nativeDestroyOnGL resets it to zero, and
    // checkNativeApplication rejects zero.
    long mNativeApplication;
    private MTMVPlayer player;
    private LifecycleListener listener;
    private ContextProvider mToggleRenderViewListener;
    // Throttling applies only outside save mode; see actionRender.
    private boolean enableFPSLimiter = true;
    private FrameRateLimiter fpsLimiter = new FrameRateLimiter(REFRESH_FRAME_RATE);
    // True only between the end of initNativeResource and the end of destroyAllResource; it guards
    // against double init and against destroy without init.
    private AtomicBoolean mIsInitOffscreenEnv = new AtomicBoolean(false);
    private BackgroundSaveDelegate mBackgroundSaveDelegate;
    // Frame buffer, texture and the two EGL contexts are written through the FrameBufferProvider
    // setters and cleared by reset(). render() and saveCurrentFrame bind mFrameBufferId before
    // drawing.
    private int mFrameBufferId = 0;
    private int mTextureId = 0;
    private EGLContext mSharedEglContext = EGL10.EGL_NO_CONTEXT;
    private android.opengl.EGLContext mSharedEglContext2 = EGL14.EGL_NO_CONTEXT;

    // Set from the offscreen thread's init callback. While they are null, the posting methods
    // below return early without running anything.
    private Handler mHandler;
    private Looper mOffscreenLooper;

    private HandlerThread mEventThread;
    private Handler mEventHandler;
    private Looper mEventLooper;

    private AVRecorder mMTAVRecorder;

    // Gate checked at the start of render(); only setAllowRender writes it.
    private final AtomicBoolean mIsAllowRender = new AtomicBoolean(false);

    // Id of the thread that ran actionCreate. releaseGL_stop compares it with the current thread
    // to choose between running inline and posting and waiting.
    private long glThreadId;
    private boolean mFistRecord = true;

    private OffscreenThread mOffScreenThread;

    static {
        // Loads the native libraries when the class initializes, before any native method below
        // can be called.
        GlxNativesLoader.load();
    }

    public MTMVCoreApplication() {

    }

    // Each dimension is rounded to the nearest multiple of 16. For example, 1080x1920 becomes
    // 1088x1920.
    public static Pair<Integer, Integer> CalculateBestVideoOutputSize(int width, int height) {
        return new Pair<Integer, Integer>(toMultipleOf16(width), toMultipleOf16(height));
    }

    // 将MTMVConfig的编码类型转换为编码器的codec id
    private int JavaCodec2AVEncoderCodec(int javaCodec) {
        // Unlisted inputs fall back to the same id as input 0.
        switch (javaCodec) {
            case 0:
                return 2;
            case 1:
                return 6;
            case 2:
                return 3;
            default:
                return 2;
        }
    }

    // gl线程
    private void actionCreate(int width, int height) {
        // The player is created on the event thread in initPlayer and nulled in dispose, so
        // creation after teardown is skipped with an error log.
        if (player == null) {
            Logger.error(TAG, "player is release, cannot actionCreate");
            return;
        }

        // Runs on the offscreen thread, because create() posts this method there.
        nativeInit(width, height);

        if (this.listener != null) {
            listener.onCreated(this);
        }
        // The recorder's GL context is updated only in hardware mode on API 18 or later. This
        // happens on the offscreen thread, the same thread that later draws frames into it.
        if ((player.getHardwareMode())
                && (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2)) {
            mMTAVRecorder.updateGlContext();
        }

        // Recorded last, so the id is set only once native init and the listener callback have
        // finished.
        glThreadId = Thread.currentThread().getId();
    }

    //gl线程
    private void actionRender() {
        // Throws once the native object is released, so no native render runs on a zero handle.
        checkNativeApplication();

        // The limiter is skipped in save mode so saving is not capped to the preview frame rate.
        if (enableFPSLimiter && !player.getSaveMode()) {
            fpsLimiter.limit();
        }

        nativeRender();
        // Restores the default framebuffer after each native render. Callers re-bind
        // mFrameBufferId before every call.
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0);
    }

    //gl线程
    private void actionResize(int width, int height) {
        nativeOnSurfaceChanged(width, height);
        // The limiter is reset after a surface change so that its timing restarts from the new
        // surface.
        fpsLimiter.reset();
    }


    //gl线程
    private void actionResume() {
        nativeOnResume();
    }

    //gl线程
    private void actionPause() {
        nativeOnPause();
    }

    //main线程
    @MainThread
    public void attemptInitAllResource() {
        // Runs only on the main looper; any other thread gets a RuntimeException.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            // only exec once time
            if (!mIsInitOffscreenEnv.get()) {
                initNativeResource();
            } else {
                Logger.debug(TAG, "Cannot init mtmvcore, it has been initialized");
            }
        } else {
            throw new RuntimeException("only call this method in main thread");
        }
    }

    // Lazy singleton with double-checked locking. mInstance is volatile.
    public static MTMVCoreApplication getInstance() {
        if (mInstance == null) {
            synchronized (MTMVCoreApplication.class) {
                if (mInstance == null)
                    mInstance = new MTMVCoreApplication();
            }
        }
        return mInstance;
    }

    @Deprecated
    public static void setLogLevel(int level) {
        MTMVConfig.setLogLevel(level);
    }

    // Rounds to the nearest multiple of 16, with remainder 8 rounding up. For example, 100 has
    // remainder 4 and gives 96, 1080 has remainder 8 and gives 1088, and any input from 1 to 7
    // gives 0.
    private static int toMultipleOf16(int val) {
        int re = (val % 16);
        if (re == 0) {
            return val;
        } else if (re <= 7) {
            return val - re;
        } else {
            return val + (16 - re);
        }
    }

    //main线程 只执行一次
    private void initNativeResource() {
        // Start time, used only to log how long initialization took.
        final long st = System.currentTimeMillis();

        Logger.debug(TAG, "prepare to initNativeResource");

        // Starts with zero permits, so acquire below blocks the main thread until the init
        // callback releases it.
        final Semaphore semaphore = new Semaphore(0);

        mOffScreenThread = new OffscreenThread(new OffscreenThread.InitCallback() {
            @Override
            public void onInitComplete(Looper looper, Handler handler) {
                // A null looper or handler throws instead of releasing the semaphore.
                if (looper == null || handler == null) {
                    throw new RuntimeException("looper object and handler object must not is null");
                }
                mHandler = handler;
                mOffscreenLooper = looper;
                Logger.debug(TAG, "offscreen thread onInitComplete");
                semaphore.release();
            }
        }, MTMVCoreApplication.this);
        mOffScreenThread.start();

        try {
            // After this returns, mHandler and mOffscreenLooper are set, and the offscreen posting
            // methods work.
            semaphore.acquire();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }

        mEventThread = new HandlerThread(THREAD_NAME_EVENT);
        mEventThread.start();
        // HandlerThread.getLooper blocks until the started thread has prepared its looper, so
        // mEventHandler is valid at once.
        mEventLooper = mEventThread.getLooper();
        mEventHandler = new Handler(mEventLooper);
        Logger.debug(TAG, "event thread onInitComplete");

        // Must come after the event handler exists, because it posts there. It must also come
        // before the delegate is built, because setPlayer below needs the player that initPlayer
        // creates.
        initNativeEnv();

        // 初始化BackgroundSaveDelegate对象
        mBackgroundSaveDelegate = new BackgroundSaveDelegate(
                mHandler,
                mOffscreenLooper
        );
        mBackgroundSaveDelegate.setApplication(MTMVCoreApplication.app);
        mBackgroundSaveDelegate.setSaveCallback(MTMVCoreApplication.this);
        mBackgroundSaveDelegate.setPlayer(player);
        Logger.debug(TAG, "Instantiation BackgroundSaveDelegate object complete");
        // The flag is set last, so a repeated attemptInitAllResource sees it only once every
        // object above exists.
        mIsInitOffscreenEnv.set(true);
        final long ed = System.currentTimeMillis();
        Logger.info(TAG, "init nativeResource finish, time:" + (ed - st));
    }

    // Runs initPlayer on the event thread and blocks the calling thread until it completes.
    private void initNativeEnv() {
        final Semaphore semaphore = new Semaphore(0);

        mEventHandler.post(new Runnable() {
            @Override
            public void run() {
                initPlayer();
                Logger.debug(TAG, "instantiate the MTMVCoreApplication object to complete, threadName:" + Thread.currentThread().getName());
                Logger.info(TAG, "init environment finish");
                semaphore.release();
            }
        });

        try {
            semaphore.acquire();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }

    //event线程
    private void initPlayer() {
        // 需要确保native方法元素被创建
        nativeCreate();
        // Built after nativeCreate. The player gets only a weak reference to the recorder, while
        // mMTAVRecorder holds the strong one until dispose nulls it.
        player = new MTMVPlayer(this);
        player.setOnSaveListenerInternal(this);
        player.setOnPlayerActionListener(this);//注册回调
        mMTAVRecorder = new AVRecorder();
        player.setAVRecorder(new WeakReference<>(mMTAVRecorder));
    }

    //main线程
    @MainThread
    public void destroyAllResource() {
        // Main thread only, like attemptInitAllResource.
        if (Looper.myLooper() == Looper.getMainLooper()) {

            // Destroying without a prior init is logged and ignored.
            if (!mIsInitOffscreenEnv.get()) {
                Logger.error(TAG, "Cannot be destroyed without initialization native resource");
                return;
            }
            Logger.info(TAG, "prepare to destroyAllResource");
            final long st = System.currentTimeMillis();

            // GL线程立马停止
            setAllowRender(false);

            // The player is stopped before the delegate and threads go away, so no save callback
            // arrives into a half-torn-down object.
            if (player != null) {
                player.stopAndRelease(false);
            }

            if (mBackgroundSaveDelegate != null) {
                mBackgroundSaveDelegate.onDestroyAllResources();
                mBackgroundSaveDelegate = null;
                Logger.debug(TAG, "release BackgroundSaveDelegate object");
            }

            // The handler is dropped before its thread quits, so no new work can be posted to a
            // dying looper.
            if (mEventHandler != null) {
                mEventHandler.removeCallbacksAndMessages(null); //清空消息队列中的剩余消息
                mEventHandler = null;
                Logger.debug(TAG, "release event thread handler and reset obj to null");
            }

            if (mEventThread != null) {
                // quit stops the looper, and join waits until the event thread has really ended.
                mEventThread.quit();

                try {
                    mEventThread.join();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                    Logger.warn(TAG, "EventThread.join(), InterruptedException e:" + e.toString());
                }
                mEventThread = null;
                Logger.debug(TAG, "quit event thread and reset obj to null");
            }

            // dispose runs while mHandler is still set, because its recorder and native releases
            // go through syncRunCallableInOffscreenThread. That method does nothing once mHandler
            // is null.
            dispose();
            Logger.info(TAG, "call destroy complete");
            if (mHandler != null) {
                Logger.debug(TAG, "mHandler object is not null, so remove it");
                // The offscreen thread's destroy runs on that thread itself, and the main thread
                // waits for it.
                syncRunCallableInOffscreenThread(new Callable<Integer>() {
                    @Override
                    public Integer call() throws Exception {
                        mOffScreenThread.destroy();
                        return 0;
                    }
                });
                // From here on, runRunnableInOffscreenThread and syncRunCallableInOffscreenThread
                // only log and return.
                mHandler = null;
            } else {
                Logger.warn(TAG, "cannot destroy offscreen egl, Handler object is null");
            }

            mOffScreenThread = null;
            // Cleared last, so attemptInitAllResource can build everything again.
            mIsInitOffscreenEnv.set(false);
            final long ed = System.currentTimeMillis();
            Logger.info(TAG, "destroyAllResource complete, time:" + (ed - st));
        } else {
            throw new RuntimeException("only call this method in main thread");
        }
    }

    private void checkNativeApplication() {
        // Zero means either never created or already destroyed by nativeDestroyOnGL.
        if (mNativeApplication == 0) {
            throw new RuntimeException("NativeApplication is been release");
        }
    }


    /******************************************************************************************************
     ************************************************ 外部函数 ********************************************
     ******************************************************************************************************/

    public interface LifecycleListener {
        /**
         * Called from actionCreate on the offscreen thread once native init finishes.
         */
        void onCreated(MTMVCoreApplication application);

        /**
         * Called once from dispose, after which the listener is cleared.
         */
        void onDestroyed(MTMVCoreApplication application);
    }


    @SuppressWarnings({"SameParameterValue", "unused"})
    public class Codes {

        public static final int CODE_B = 0;
        public static final int CODE_C = 1;
        public static final int CODE_D = 2;
        public static final int CODE_E = 3;
        public static final int CODE_F = 4;
        public static final int CODE_G = 5;
        public static final int CODE_H = 6;
        public static final int CODE_I = 7;

    }


    @SuppressWarnings({"unused"})
    @Deprecated
    public void setApplication(Encoder recorder) {
    }


    @Deprecated
    public void setGraphics(PurchasedSubsScript subsScript, Encoder recorder) {
    }

    public void setIsEnableNativeTouch(boolean enableNativeTouch) {
    }


    public void setFPS(float FPS) {
        // Forwards to the limiter; the next throttled actionRender uses the new rate.
        fpsLimiter.setFps(FPS);
    }

    public void setEnableFPSLimiter(boolean enableFPSLimiter) {
        this.enableFPSLimiter = enableFPSLimiter;
    }

    // Runs the native setter on the offscreen thread and blocks until it finishes. If that thread
    // is not ready, it returns without effect.
    public void setBackgroundColorNow(final int red, final int green, final int blue) {
        final Semaphore semaphore = new Semaphore(0);
        if (mHandler == null) return;
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                MTMVCoreApplication.this.setBackgroundColor(red, green, blue);
                semaphore.release();
            }
        });
        try {
            semaphore.acquire();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }

    // Returns the EGL10 context last stored through setSharedEglContext, or EGL_NO_CONTEXT after
    // reset().
    @Override
    public EGLContext getSharedEglContext() {
        return mSharedEglContext;
    }

    @Override
    public android.opengl.EGLContext getSharedEglContext2() {
        return mSharedEglContext2;
    }

    @Override
    public void setSharedEglContext(EGLContext sharedEglContext, android.opengl.EGLContext sharedEglContext2) {
        mSharedEglContext = sharedEglContext;
        mSharedEglContext2 = sharedEglContext2;
    }

    @Override
    public int getFrameBufferId() {
        return mFrameBufferId;
    }

    @Override
    public void setFrameBufferId(int frameBufferId) {
        mFrameBufferId = frameBufferId;
    }

    @Override
    public int getTextureId() {
        return mTextureId;
    }

    @Override
    public void setTextureId(int textureId) {
        mTextureId = textureId;
    }

    @Override
    public void runRunnableInOffscreenThread(Runnable runnable) {
        if (mHandler == null || mOffscreenLooper == null) {
            Logger.error(TAG, "handler object in offsreen thread not initialized yet, async func");
            return;
        }
        if(Looper.myLooper() == mOffscreenLooper) {
            runnable.run();
        } else {
            mHandler.post(runnable);
        }
    }

    @Override
    public void syncRunCallableInOffscreenThread(Callable<Integer> callable) {
        if (mHandler == null || mOffscreenLooper == null) {
            Logger.error(TAG, "handler object in offsreen thread not initialized yet, sync func");
            return;
        }
        if(Looper.myLooper() == mOffscreenLooper) {

            try {
                callable.call();
            } catch (Exception e) {
                e.printStackTrace();
                Logger.warn(TAG, "syncRunCallableInOffscreenThread exception, e:" + e.toString());
            }

        } else {
            // FutureTask is a Runnable, so the handler can run it. get() blocks until it has run,
            // and wraps any exception from call in ExecutionException.
            FutureTask<Integer> futureTask = new FutureTask<>(callable);
            mHandler.post(futureTask);
            try {
                futureTask.get();
            } catch (ExecutionException e) {
                e.printStackTrace();
                Logger.warn(TAG, "syncRunCallableInOffscreenThread ExecutionException:" + e.toString());
            } catch (InterruptedException e) {
                e.printStackTrace();
                Logger.warn(TAG, "syncRunCallableInOffscreenThread InterruptedException:" + e.toString());
            }
        }
    }

    @Override
    public void setToggleRenderViewListener(ContextProvider toggleRenderViewListener) {
        mToggleRenderViewListener = toggleRenderViewListener;
    }

    @Override
    public boolean isBackgroundSaving() {
        // The delegate check and its query are read under this object's monitor. False means there
        // is no delegate or it is not saving.
        synchronized (this) {
            return mBackgroundSaveDelegate != null && mBackgroundSaveDelegate.isSavingInBackground();
        }
    }

    public void setAllowRender(boolean isAllowRender) {
        // A background save overrides the request. For example, setAllowRender(true) during a save
        // stores false and calls onRenderDisallowed.
        boolean isRenderAllowed = isAllowRender && (!isBackgroundSaving());
        if(mToggleRenderViewListener != null) {
            if (isRenderAllowed) {
                mToggleRenderViewListener.onRenderAllowed();
            } else {
                mToggleRenderViewListener.onRenderDisallowed();
            }
        }
        // The listener is notified before the flag changes, and with the same effective value.
        mIsAllowRender.set(isRenderAllowed);
        Logger.info(TAG, "setAllowRender:" + isRenderAllowed);
    }

    // main thread
    @MainThread
    public void prepareSave(boolean isHardwareSave) {
        // Throws if called before init or after destroy, since the delegate exists only between
        // those two points.
        if (mBackgroundSaveDelegate != null) {
            mBackgroundSaveDelegate.prepareSave(isHardwareSave);
        } else {
            throw new RuntimeException("cannot prepareSave, mBackgroundSaveDelegate object is null");
        }
    }

    //******************************************************* native interface *************************************************************
    public native void setBackgroundColor(int red, int green, int blue);

    private void nativeDestroyOnGL() {
        // Runs synchronously on the offscreen thread. Once it returns, mNativeApplication is zero,
        // provided the handler was still set.
        syncRunCallableInOffscreenThread(new Callable<Integer>() {
            @Override
            public Integer call() throws Exception {
                nativeReleaseGL_end();
                nativeDelete();
                mNativeApplication = 0;
                Logger.info(TAG, "nativeDestroyOnGL() finish now, threadName:" + Thread.currentThread().getName());
                return 0;
            }
        });
    }

    private native void nativeSetEGLDelegate(EGLContextDelegate delegate);

    private native void nativeOnSurfaceChanged(int width, int height);

    private native void nativeInit(int width, int height);

    private native int getRenderTexture();

    private native void nativeCreate();

    private native void nativeOnPause();

    private native void nativeOnResume();

    private native void nativeRender();

    private native boolean isFrameAvailable();

    private native void resetFrameAvailable();

    private static native void nativeTouchesBegin(final int id, final float x, final float y);

    private static native void nativeTouchesMove(final int[] ids, final float[] xs, final float[] ys);

    private static native void nativeTouchesEnd(final int id, final float x, final float y);

    private static native void nativeTouchesCancel(final int[] ids, final float[] xs, final float[] ys);

    private native void nativeReleaseGL_stop();
    private native void nativeReleaseGL_end();

    private native void nativeDelete();

    private native int getAudioBufferData(ByteBuffer buffer, int size);

    // gl线程
    @Override
    @WorkerThread
    public boolean saveCurrentFrame() {
        // The render target is the shared frame buffer; actionRender unbinds it again after the
        // native render.
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, mFrameBufferId);
        int errorCode = GLES20.glGetError();
        if (errorCode != 0) {
            Logger.error(TAG, "renderDirectly glBindFramebuffer()" + errorCode + ", mFrameBufferId:" + mFrameBufferId);
        }

        actionRender();
        errorCode = GLES20.glGetError();
        if (errorCode != 0) {
            Logger.error(TAG, "renderDirectly render(), opengl env error when background save, render:" + errorCode);
        }
        // glFinish blocks until the GPU has finished, so the frame is complete when this method
        // returns. The result is true even when GL errors were logged.
        GLES20.glFinish();

        return true;
    }

    @Deprecated
    public MTMVPlayer getPlayer() {
        return player;
    }

    public WeakReference<MTMVPlayer> getWeakRefPlayer() {
        // A new weak reference is made on each call; after release, this returns null instead.
        if (player != null) {
            return new WeakReference<>(player);
        } else {
            Logger.error(TAG, "MTMVPlay is been release");
            return null;
        }
    }

    public LifecycleListener getListener() {
        return listener;
    }

    public void setListener(LifecycleListener listener) {
        this.listener = listener;
    }

    @Deprecated
    public int getOutput_width() {
        return MTMVConfig.getMVSizeWidth();
    }

    @Deprecated
    public void setOutput_width(int output_width) {
        // Always throws, because the output size comes from MTMVConfig.
        throw new RuntimeException("Please Use MTMVConfig.setMVSize to size output size.");
    }

    @Deprecated
    public int getOutput_height() {
        return MTMVConfig.getMVSizeHeight();
    }

    @Deprecated
    public void setOutput_height(int output_height) {
        // Always throws, like setOutput_width.
        throw new RuntimeException("Please Use MTMVConfig.setMVSize to size output size.");
    }

    @Deprecated
    public int getSurfaceWidth() {
        // Always 0.
        return 0;
    }

    @Deprecated
    public void setSurfaceWidth(int surfaceWidth) throws InvalidParameterException {

    }

    @Deprecated
    public int getSurfaceHeight() {
        // Always 0.
        return 0;
    }

    @Deprecated
    public void setSurfaceHeight(int surfaceHeight) throws InvalidParameterException {

    }

    @SuppressWarnings("SameParameterValue")
    @Deprecated
    public void setUseGlFinish(boolean useGlFinish) {

    }

    //主要方法一
    @Override
    public void create(int width, int height) {
        // Blocks the caller until the offscreen thread finishes the work. It must therefore not be
        // called from the offscreen thread itself, because the posted runnable would wait behind
        // the caller. If that thread is not ready, it returns with no effect.
        final Semaphore semaphore = new Semaphore(0);

        if (mHandler == null) return;
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                // The viewport and clear use the offscreen thread's own size, while the native
                // init gets the width and height passed in.
                int w = mOffScreenThread.getWidth();
                int h = mOffScreenThread.getHeight();
                Logger.info(TAG, "create(), width:" + w + ", height:" + h);

                // Clears to opaque black and finishes before native init runs.
                GLES20.glViewport(0, 0, w, h);
                GLES20.glClearColor(0, 0, 0, 1.0f);
                GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);
                GLES20.glFinish();
                actionCreate(width, height);
                semaphore.release();
            }
        });

        try {
            semaphore.acquire();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }

    //主要方法二
    @Override
    public void pause() {
        // Runs nativeOnPause on the offscreen thread and waits for it.
        final Semaphore semaphore = new Semaphore(0);
        if (mHandler == null) return;
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                actionPause();
                semaphore.release();
            }
        });

        try {
            semaphore.acquire();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }

    //主要方法三
    @Override
    public void resume() {
        // Runs nativeOnResume on the offscreen thread and waits for it.
        final Semaphore semaphore = new Semaphore(0);
        if (mHandler == null) return;
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                actionResume();
                semaphore.release();
            }
        });

        try {
            semaphore.acquire();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }


    @Override
    public void onPaused() {

    }

    @Override
    public void onResumed() {

    }

    // 主要方法四
    @Override
    public void resize(final int width, final int height) {
        // The order is native surface change with limiter reset, then viewport, clear and finish,
        // then the offscreen thread's own resize, all before the caller is released.
        final Semaphore semaphore = new Semaphore(0);
        if (mHandler == null) return;
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                actionResize(width, height);
                GLES20.glViewport(0, 0, width, height);
                GLES20.glClearColor(0, 0, 0, 1.0f);
                GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);
                GLES20.glFinish();
                mOffScreenThread.resize(width, height);
                semaphore.release();
            }
        });

        try {
            semaphore.acquire();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }

    //主要方法五
    @Override
    public void render() {
        // When rendering is disallowed, the call returns at once and does not wait on any thread.
        if (!mIsAllowRender.get()) {
            return;
        }
        final Semaphore semaphore = new Semaphore(0);

        if (mHandler == null) return;

        mHandler.post(new Runnable() {
            @Override
            public void run() {
                // Native rendering is directed into the shared frame buffer; actionRender unbinds
                // it when done.
                GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, mFrameBufferId);
                actionRender();
                // Errors are only logged; the semaphore is still released.
                int errorCode = GLES20.glGetError();
                if (errorCode != 0) {
                    Logger.error(TAG, "opengl env error, render:" + errorCode);
                }
                GLES20.glFinish();
                semaphore.release();
            }
        });

        try {
            semaphore.acquire();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void dispose() {
        // Tears down in this order: encoder, recorder GL context, native object, then listener. A
        // second call finds each part already null or zero and only logs.
        long st = System.currentTimeMillis();

        if (mMTAVRecorder != null) {
            // Stopping the encoder, finishing its output and releasing it happen on the calling
            // thread. Only the GL release below goes to the offscreen thread.
            if (mMTAVRecorder.getEncoder() != null) {
                mMTAVRecorder.getEncoder().stopAndWait();
                mMTAVRecorder.getConfig().getOutput().finish();
                mMTAVRecorder.getEncoder().release();
                Logger.info(TAG, "dispose(), release mtavrecorder encoder finish");
            }

            syncRunCallableInOffscreenThread(new Callable<Integer>() {
                @Override
                public Integer call() throws Exception {
                    // Runs on the offscreen thread, the same thread where actionCreate updated the
                    // recorder's GL context.
                    mMTAVRecorder.releaseGlContext();
                    mMTAVRecorder = null;
                    Logger.info(TAG, "dispose(), release mtavrecorder, threadName:" + Thread.currentThread().getName());
                    return 0;
                }
            });

        }

        // The native object is destroyed only while its handle is non-zero; nativeDestroyOnGL
        // zeroes it, so this runs once.
        if (mNativeApplication != 0) {
            player.stopAndRelease(false);
            nativeDestroyOnGL();
            player = null;
            Logger.info(TAG, "dispose(), stop and release player finish, mNativeApplication:" + mNativeApplication);
        }

        if (listener != null) {
            listener.onDestroyed(this);
            listener = null;
            Logger.info(TAG, "dispose(), reset listener to null");
        }
        long ed = System.currentTimeMillis();
        Logger.info(TAG, "call dispose() finish, time:" + (ed - st));
    }

    @Override
    public void touchDown(int id, float x, float y) {
        // Copied into final locals so the anonymous Runnable can capture them.
        final int intID = id;
        final float floatX = x;
        final float floatY = y;

        final Semaphore semaphore = new Semaphore(0);
        if (mHandler == null) return;
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                // Runs on the offscreen thread; the caller waits until the native call returns.
                nativeTouchesBegin(intID, floatX, floatY);
                semaphore.release();
            }
        });

        try {
            semaphore.acquire();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void touchUp(int id, float x, float y) {
        final int intID = id;
        final float floatX = x;
        final float floatY = y;

        final Semaphore semaphore = new Semaphore(0);
        if (mHandler == null) return;
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                // Same blocking hand-off as touchDown.
                nativeTouchesEnd(intID, floatX, floatY);
                semaphore.release();
            }
        });

        try {
            semaphore.acquire();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void touchCancel(final int[] id, final float[] x, final float[] y) {
        final Semaphore semaphore = new Semaphore(0);
        if (mHandler == null) return;
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                nativeTouchesCancel(id, x, y);
                semaphore.release();
            }
        });

        try {
            semaphore.acquire();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void touchMove(final int[] id, final float[] x, final float[] y) {
        final Semaphore semaphore = new Semaphore(0);
        if (mHandler == null) return;
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                nativeTouchesMove(id, x, y);
                semaphore.release();
            }
        });

        try {
            semaphore.acquire();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void setEGLDelegate(final EGLContextDelegate delegate) {
        final Semaphore semaphore = new Semaphore(0);
        if (mHandler == null) return;
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                nativeSetEGLDelegate(delegate);
                semaphore.release();
            }
        });

        try {
            semaphore.acquire();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onSaveBegan(MTMVPlayer player) {
        Logger.info(TAG, "OnSaveBegan receive!!!");
        // Uses this.player rather than the argument. In hardware mode, it configures the recorder
        // and starts the encoder; if no encoder exists after configuration, the player is stopped.
        if (this.player.getHardwareMode()) {
            createMTAVRecorderIfNecessary();
            if (mMTAVRecorder != null && mMTAVRecorder.getEncoder() != null) {
                mMTAVRecorder.getEncoder().prepareAndStartBlocking();
            } else {
                this.player.stop();
            }
        }

        // The delegate hears about the save only while it reports a background save in progress.
        if (mBackgroundSaveDelegate != null && mBackgroundSaveDelegate.isSavingInBackground()) {
            mBackgroundSaveDelegate.onSaveBegan(player);
        }
    }

    @Override
    public void onSaveSegmentComplete(MTMVPlayer player) {
        // Only logged.
        Logger.info(TAG, "onSaveSegmentComplete receive!!!");
    }

    @Override
    public void onSaveSegmentReady(MTMVPlayer player, String segmentPath) {
        // Only logged, along with the segment path.
        Logger.info(TAG, "onSaveSegmentReady receive!!!" + segmentPath);
    }

    @Override
    public void onSaveEnded(MTMVPlayer player) {
        Logger.info(TAG, "OnSaveEnded receive!!!");
        // The encoder is stopped and its output finished, but not released. The next onSaveBegan
        // therefore takes the applyConfig path in createMTAVRecorderIfNecessary.
        if (this.player.getHardwareMode()) {
            if (mMTAVRecorder != null && mMTAVRecorder.getEncoder() != null) {
                mMTAVRecorder.getEncoder().stopAndWait();
                mMTAVRecorder.getConfig().getOutput().finish();
            }
        }

        if (mBackgroundSaveDelegate != null && mBackgroundSaveDelegate.isSavingInBackground()) {
            mBackgroundSaveDelegate.onSaveEnded(player);
        }
    }

    @Override
    public void onSaveCanceled(MTMVPlayer player) {
        Logger.info(TAG, "OnSaveCanceled receive!!!");
        // Same encoder handling as onSaveEnded.
        if (this.player.getHardwareMode()) {
            if (mMTAVRecorder != null && mMTAVRecorder.getEncoder() != null) {
                mMTAVRecorder.getEncoder().stopAndWait();
                mMTAVRecorder.getConfig().getOutput().finish();
            }
        }

        if (mBackgroundSaveDelegate != null && mBackgroundSaveDelegate.isSavingInBackground()) {
            mBackgroundSaveDelegate.onSaveCanceled(player);
        }
    }

    @Override
    public void onSaveFrameAvailable(MTMVPlayer player, int renderStartTimeMs) {
        if (this.player.getHardwareMode()) {
            if (mMTAVRecorder != null) {
                // The native render texture is handed to the recorder, with the time converted
                // from milliseconds to microseconds; for example, 40 ms becomes 40000.
                final boolean ret = mMTAVRecorder.drawFrame(getRenderTexture(), renderStartTimeMs * 1000L);
                if (!ret) {
                    try {
                        // On a failed draw, it posts the same event arguments that
                        // handleRecordError uses. A NullPointerException from the post is caught
                        // and printed.
                        this.player.postEvent(100, 65537, 0, null);
                    } catch (NullPointerException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    void releaseGL_stop() {
        // A one-element array, so the anonymous Runnable can write the completion flag.
        final boolean[] finished = new boolean[1];
        finished[0] = false;
        final Object lock = new Object();
        final Runnable runnable = new Runnable() {
            @Override
            public void run() {
                nativeReleaseGL_stop();
                // The flag is set under the lock before notify, so a waiter that checks it cannot
                // miss the signal.
                synchronized (lock) {
                    finished[0] = true;
                    lock.notify();
                }
            }
        };

        final long nowThreadId = Thread.currentThread().getId();
        // On any thread other than the one that ran actionCreate, the release is posted to the
        // offscreen thread and this thread waits. On that thread, it runs inline.
        if (glThreadId != nowThreadId) {
            runRunnableInOffscreenThread(runnable);

            // 等待离屏线程执行完释放
            synchronized (lock) {
                // The loop re-checks the flag after each wake-up, and an interrupt is printed,
                // after which waiting continues.
                while (!finished[0]) {
                    try {
                        lock.wait();
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            }
        } else {
            runnable.run();
        }
    }

    @Override
    public void reset() {
        // Restores the values fields had at construction, so getters report no shared context,
        // frame buffer or texture.
        mSharedEglContext = EGL10.EGL_NO_CONTEXT;
        mSharedEglContext2 = EGL14.EGL_NO_CONTEXT;
        mFrameBufferId = 0;
        mTextureId = 0;
        Logger.debug(TAG, "onDestroy: reset all shared opengl variables");
    }

    public boolean isNativeReleased() {
        // True both before native creation and after nativeDestroyOnGL.
        return mNativeApplication == 0;
    }

    long getNativeApplication() {
        // Throws rather than return a zero handle.
        checkNativeApplication();
        return mNativeApplication;
    }

    @Override
    public void requestResetFboInOffscreenGlEnv(boolean isReadyResetFbo) {
        // Does nothing before init or after destroy; otherwise it passes the flag to the offscreen
        // thread.
        if (mHandler == null || mOffScreenThread == null) {
            return;
        }
        mOffScreenThread.setNeedsResize(isReadyResetFbo);
    }

    /***************************** saving mode only ***********************************************/
    private void createMTAVRecorderIfNecessary() {
        // Acts only while the recorder object exists, a player exists and hardware mode is on.
        if (mMTAVRecorder == null || player == null || !player.getHardwareMode()) {
            return;
        }

        EncoderConfig config = null;
        try {
            // Any exception while building leaves config null, so the method returns and the
            // recorder stays untouched.
            EncoderConfig.Builder builder = new EncoderConfig.Builder(player.getVideoSavePath());
            // Every setting comes from MTMVConfig, and the codec is translated by
            // JavaCodec2AVEncoderCodec. The output size is MTMVConfig's size, not the surface
            // size.
            builder.setVideoSize(
                    MTMVConfig.getMVSizeWidth(),
                    MTMVConfig.getMVSizeHeight()
            ).setVideoCodec(
                    JavaCodec2AVEncoderCodec(MTMVConfig.getVideoOutputCodec())
            ).setVideoBitrate(
                    (int) MTMVConfig.getVideoOutputBitrate()
            ).setAudioBitrate(
                    (int) MTMVConfig.getAudioOutputBitrate()
            ).setVideoFrameRate(
                    MTMVConfig.getVideoOutputFrameRate()
            ).setAudioTSPath(
                    MTMVConfig.getAudioTSPath()
            ).setVideoTSPath(
                    MTMVConfig.getVideoTSPath()
            ).setTSSegmentDuration(
                    MTMVConfig.getTSSegmentDuration()
            );
            config = builder.build();
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (config == null) {
            return;
        }


        // The first save prepares the encoder and attaches the audio source and listener once.
        // Later saves reuse that encoder through applyConfig, so neither is added twice.
        if (mMTAVRecorder.getEncoder() == null) {
            mMTAVRecorder.prepare(config);
            mMTAVRecorder.getEncoder().setDebugFlags(player.getDebugHardwareSaveMode());

            mMTAVRecorder.setAudioSource(new AVRecorder.AudioSource() {
                @Override
                public int read(ByteBuffer output, int bytesRequested) {
                    // Audio is pulled from the native side into the recorder's buffer.
                    return getAudioBufferData(output, bytesRequested);
                }
            });

            mMTAVRecorder.getEncoder().addListener(new AVEncoder.EncoderListener() {
                @Override
                public void onError(int error) {
                    // An illegal output path throws. Release and codec errors fall back through
                    // handleRecordError, and any other code is ignored.
                    if (error == AVEncoder.StopReason.ILLEGAL_OUTPUT_PATH) {
                        throw new RuntimeException("illegal output file path");
                    } else if (error == AVEncoder.StopReason.RELEASE_ERROR
                            || error == AVEncoder.StopReason.CODEC_ERROR) {
                        handleRecordError();
                    }
                }

                @Override
                public void onStart(int reason) {
                    // The reason is compared with StopReason.CODEC_ERROR even on start.
                    if (reason == AVEncoder.StopReason.CODEC_ERROR) {
                        handleRecordError();
                    }
                }

                @Override
                public void onStop(int reason) {
                    // A codec error or first-frame timeout at stop triggers the same fallback.
                    if (reason == AVEncoder.StopReason.CODEC_ERROR || reason == AVEncoder.StopReason.FIRST_FRAME_TIMEOUT) {
                        handleRecordError();
                    }
                }

                @Override
                public void onProgress(long time) {

                }

                @Override
                public void onFileAvailable() {

                }
            });
        } else {
            mMTAVRecorder.applyConfig(config);
        }
    }

    private void handleRecordError() {
        // Does nothing after the player is released, apart from logging.
        if (player == null) {
            Logger.error(TAG, "cannot call handleRecordError, mtmvplayer object is release");
            return;
        }
        player.postEvent(
                100,
                65537,
                0,
                null
        );
        // Stops the current save and turns hardware mode off. Later calls to onSaveBegan and
        // onSaveFrameAvailable then skip the recorder path entirely.
        player.stop();
        player.setHardwareMode(false);
        Logger.info(TAG, "handleRecordError");
    }


}
