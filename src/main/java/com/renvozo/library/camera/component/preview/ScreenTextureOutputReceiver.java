/*
 * Draws each camera frame's texture onto a window surface and swaps buffers, so the frame appears
 * on screen. The window surface is built only after both onBind and setSurface have supplied their
 * inputs, in either order, and it is torn down by onRelease or destroySurface; those four calls
 * and process all lock on the instance. On each frame, process checks the output switch and the
 * surface, asks the inner RenderState whether this frame completes the first-frame job, and may
 * clear the screen. It then fits the viewport, may wait for the window to reach a target size, and
 * requires the frame viewport to equal the recorded first-frame rect. Finally it draws with
 * scissoring, swaps, notifies shutter listeners and tracks frame intervals. Setters called from
 * other threads write volatile fields or RenderState fields guarded by read-write locks.
 */
package com.renvozo.library.camera.component.preview;

import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.RectF;
import android.opengl.GLES20;

import androidx.annotation.MainThread;

import com.renvozo.library.appcia.anr.AnrTracer;
import com.renvozo.library.camera.util.CameraLog2;
import com.renvozo.library.egl.EglDisplay;
import com.renvozo.library.egl.WindowSurface;
import com.renvozo.library.image.DeviceModels;
import com.renvozo.library.image.FrameMatrixHelper;
import com.renvozo.library.image.TimeUtils;
import com.renvozo.library.lifecycle.FrameSize;
import com.renvozo.library.lifecycle.GlProgram;
import com.renvozo.library.lifecycle.RenderConstants;
import com.renvozo.library.lifecycle.RenderTexturePrograms;
import com.renvozo.library.render.core.Viewport;
import com.renvozo.library.render.core.annotation.ExposedApi;
import com.renvozo.library.node.DetectNode;
import com.renvozo.library.camera.pipeline.PhotoCapture.ShutterCallback;
import com.renvozo.library.camera.trace.BuglyLogHelper;
import com.renvozo.library.camera.trace.CameraTracerHub;
import com.renvozo.library.renderarch.arch.data.frame.FrameSnapshot;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

/**
 * 屏幕渲染输出
 */
public class ScreenTextureOutputReceiver extends DetectNode {
    private static final String TAG = "ScreenTextureOutputReceiver";
    /**
     * One-element array reused on every frame to pass the buffer id to program.draw without
     * allocating.
     */
    private int[] mTextureIds = new int[1];
    private EglDisplay mEglCore;
    /**
     * Surface object from setSurface; together with mEglCore it is one of the two inputs
     * tryInitWindowSurface needs.
     */
    private Object mSurface;
    /**
     * Null until both inputs are set, and null again after onRelease or destroySurface with
     * needRelease; process returns false while it is null.
     */
    private WindowSurface mDisplaySurface;
    /**
     * Sticky: once any interval exceeds 200 ms it stays true until resetFrameTiming.
     */
    private boolean mIsSlowFrame = false;
    /**
     * Reused on every frame: updateViewport rewrites its fields, then process applies it before
     * drawing.
     */
    private final Viewport mViewport = new Viewport();
    /**
     * Replaced, never mutated, by setScreenSize, so the local copy process takes keeps one
     * consistent width and height; the height turns top-based Android y into GL's bottom-left y.
     */
    private volatile FrameSize mScreenSize = new FrameSize();
    /**
     * Starting value only; updateTextureMatrix overwrites it on every frame that reaches drawing.
     */
    private float[] mTextureMatrix = RenderConstants.MIRROR_Y_MATRIX_4X4;
    /**
     * Passed with the frame sequence to FrameMatrixHelper to pick the texture matrix for each
     * frame.
     */
    private int mScaleMode = 1;
    /**
     * Called on the rendering thread in registration order, once per completed first-frame job.
     */
    private List<ShutterCallback> mRenderListenerList = new ArrayList<>();
    private final RenderState mRenderState = new RenderState();
    /**
     * Nanosecond time of the previous swapped frame; null means no frame has been timed since
     * creation or resetFrameTiming.
     */
    private Long mLastFrameTime;
    /**
     * When false, process returns false before doing any GL work.
     */
    private volatile boolean mCanOutputTexture = true;
    /**
     * Raised by setTargetSize; cleared by destroySurface, or by forceSwapBufferIfNeeded once the
     * window reaches the target size.
     */
    private volatile boolean mPendingSwapBuffer = false;
    //是否强制按照view的surface大小绘制view
    private volatile boolean mIsDrawNeedForceViewSurfaceSizeEqual = false;
    /**
     * ARGB int that is split into four 0..1 components for glClearColor.
     */
    private volatile int mClearColor = Color.BLACK;
    /**
     * Number of clears done at the top of process; reset to 0 by a new window surface or
     * setPreviewRect, so the next two frames are cleared again.
     */
    private int mClearFrameCount = 0;

    /**
     * Also copies the size into RenderState under its screen lock.
     */
    public void setScreenSize(int screenWidth, int screenHeight) {
        AnrTracer.enter(46810);
        mScreenSize = new FrameSize(screenWidth, screenHeight);
        mRenderState.setScreenSize(mScreenSize);
        AnrTracer.exit(46810);
    }

    @Override
    public boolean isActive() {
        AnrTracer.enter(46793);
        AnrTracer.exit(46793);
        return true;
    }

    @Override
    public boolean isEnabled() {
        AnrTracer.enter(46794);
        AnrTracer.exit(46794);
        return true;
    }

    @Override
    public String getName() {
        AnrTracer.enter(46807);
        AnrTracer.exit(46807);
        return TAG;
    }

    @Override
    public boolean isReady() {
        AnrTracer.enter(46806);
        WindowSurface displaySurface = mDisplaySurface;
        boolean result;
        if (displaySurface != null) {
            displaySurface.makeCurrent();
            result = true;
        } else {
            result = false;
        }
        AnrTracer.exit(46806);
        return result;
    }

    /**
     * notifyRenderListeners passes false here after a first frame, so later frames stop counting
     * as first-frame jobs.
     */
    void updateFirstFrameStatus(boolean status) {
        AnrTracer.enter(46804);
        mRenderState.updateFirstFrameRenderStatus(status);
        AnrTracer.exit(46804);
    }

    @ExposedApi
    public void setPreviewRect(Rect firstFramePreviewRect) {
        AnrTracer.enter(46803);
        mRenderState.updateFirstFrameRect(firstFramePreviewRect);
        mClearFrameCount = 0;
        AnrTracer.exit(46803);
    }

    /**
     * Sets the rect object and the status together under one write lock; a null rect makes
     * isRectMatched false, so process draws nothing until a rect is installed.
     */
    public void updateFirstFrameStatusAndRect(boolean status, FirstFrameRect firstFrameRect) {
        AnrTracer.enter(46802);
        mRenderState.updateFirstFrameStatusWithRect(status, firstFrameRect);
        AnrTracer.exit(46802);
    }

    /**
     * Read on each frame together with the frame sequence to choose the texture matrix.
     */
    public void setScaleMode(int scaleMode) {
        AnrTracer.enter(46814);
        mScaleMode = scaleMode;
        AnrTracer.exit(46814);
    }

    /**
     * Arms mPendingSwapBuffer; from now on shouldDrawFrame returns false until the window surface
     * reports this size.
     */
    public void setTargetSize(int targetWidth, int targetHeight) {
        AnrTracer.enter(46816);
        mRenderState.setTargetSize(targetWidth, targetHeight);
        mPendingSwapBuffer = true;
        AnrTracer.exit(46816);
    }

    /**
     * When true, process sends each frame through forceSwapBufferIfNeeded before drawing.
     */
    public void setForceSurfaceSize(boolean forceSurfaceSize) {
        AnrTracer.enter(46811);
        mIsDrawNeedForceViewSurfaceSizeEqual = forceSurfaceSize;
        AnrTracer.exit(46811);
    }

    /**
     * Copied into RenderState under its rect lock.
     */
    public void updateRenderRect(RectF rect) {
        AnrTracer.enter(46815);
        mRenderState.setRenderRect(rect);
        AnrTracer.exit(46815);
    }

    @Override
    public void onBind(EglDisplay world) {
        AnrTracer.enter(46795);
        try {
            synchronized (this) {
                this.mEglCore = world;
                if (CameraLog2.isEnabled()) {
                    CameraLog2.debug(TAG, "[LifeCycle]onPrepareGLContext" +
                            " eglCore:" + (mEglCore != null) + ",surface:" + (mSurface != null));
                }
                tryInitWindowSurface();
            }
        } finally {
            AnrTracer.exit(46795);
        }
    }

    @Override
    public void onRelease() {
        AnrTracer.enter(46799);
        if (CameraLog2.isEnabled()) {
            CameraLog2.debug(TAG, "[LifeCycle]onReleaseGLContext");
        }
        try {
            synchronized (this) {
                if (mDisplaySurface != null) {
                    if (CameraLog2.isEnabled()) {
                        CameraLog2.debug(TAG, "[LifeCycle]onReleaseGLContext release surface success stop preview step(3/4)");
                    }
                    mDisplaySurface.releaseWindow();
                    mDisplaySurface = null;
                }
                mEglCore = null;
            }
        } finally {
            AnrTracer.exit(46799);
        }
    }

    /**
     * Takes effect on the next call to process.
     */
    public void setOutputEnabled(boolean isEnable) {
        AnrTracer.enter(46817);
        this.mCanOutputTexture = isEnable;
        AnrTracer.exit(46817);
    }

    /**
     * Not synchronized; a listener is called on every later first-frame job until it is removed
     * elsewhere.
     */
    public void addRenderListener(ShutterCallback listener) {
        AnrTracer.enter(46814);
        mRenderListenerList.add(listener);
        AnrTracer.exit(46814);
    }

    @ExposedApi
    public void setSurface(Object surface) {
        AnrTracer.enter(46796);
        try {
            synchronized (this) {
                mSurface = surface;
                if (CameraLog2.isEnabled()) {
                    CameraLog2.debug(TAG, "[LifeCycle]onPrepareGLContext" +
                            " eglCore:" + (mEglCore != null) + ",surface:" + (mSurface != null));
                }
                tryInitWindowSurface();
            }
        } finally {
            AnrTracer.exit(46796);
        }
    }

    @MainThread
    public void destroySurface(Object surface, boolean needRelease) {
        AnrTracer.enter(46797);
        try {
            synchronized (this) {

                if (needRelease && mDisplaySurface != null) {
                    if (CameraLog2.isEnabled()) {
                        CameraLog2.debug(TAG, "[LifeCycle]onDestroySurface release surface success \uff0c stop preview step(3/4)");
                    }
                    mDisplaySurface.releaseWindow();
                    mDisplaySurface = null;
                }
                if (mSurface == surface) {
                    mSurface = null;
                }
                // Resets the target to 0x0 and drops any pending forced swap, so stale size waits
                // do not carry over.
                mRenderState.resetTargetSize();
                mPendingSwapBuffer = false;
            }
        } finally {
            AnrTracer.exit(46797);
        }
    }

    /**
     * Callers hold the instance lock; it runs only when both inputs exist and no window surface
     * exists yet.
     */
    private void tryInitWindowSurface() {
        AnrTracer.enter(46798);
        if (mSurface == null || mEglCore == null) {
            if (CameraLog2.isEnabled()) {
                CameraLog2.debug(TAG, "[LifeCycle]tryIniWindowSurface but not all params ready");
            }
            AnrTracer.exit(46798);
            return;
        }
        if (CameraLog2.isEnabled()) {
            CameraLog2.debug(TAG, "[LifeCycle]tryIniWindowSurface");
        }
        if (mDisplaySurface == null) {
            // The new window surface is registered with RenderState for size checks, made current
            // on this thread, and the clear counter is reset.
            mDisplaySurface = new WindowSurface(mEglCore, mSurface, false);
            mRenderState.setWindowSurface(mDisplaySurface);
            mDisplaySurface.makeCurrent();
            mClearFrameCount = 0;
        }
        if (CameraLog2.isEnabled()) {
            CameraLog2.debug(TAG, "[LifeCycle] preview prepare end prepare preview step(3/4)");
        }
        AnrTracer.exit(46798);
    }

    @Override
    public synchronized boolean process(RenderTexturePrograms programManager, FrameSnapshot frame, int buffer) {
        AnrTracer.enter(46800);
        BuglyLogHelper.logStartTime("before_swap_bugger");
        if (!mCanOutputTexture) {
            AnrTracer.exit(46800);
            return false;
        }
        if (mDisplaySurface == null) {
            if (CameraLog2.isEnabled()) {
                CameraLog2.debug(TAG, "onOutPutTexture: mDisplaySurface is null!");
            }
            AnrTracer.exit(46800);
            return false;
        }

        // 完成判断是否可以纹理输出
        boolean isFirstFrameJob = mRenderState.shouldDrawFrame(frame);

        // Clears the default framebuffer for at most two frames after each counter reset, and only
        // when DeviceModels.isAllowedModel returns true.
        boolean isOrientationForceSurfaceSizeEqual = mClearFrameCount < 2 && DeviceModels.isAllowedModel();
        if (isOrientationForceSurfaceSizeEqual) {
            GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0);
            GLES20.glClearColor(Color.red(mClearColor) / 255f , Color.green(mClearColor)/ 255f, Color.blue(mClearColor)/ 255f, Color.alpha(mClearColor)/ 255f);
            GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);
            mClearFrameCount++;
        }

        // Computes the viewport from the frame's rotation, mirroring, display rect and texture
        // size, then applies it to GL.
        updateViewport(frame.viewport, frame.mirrored, frame.rotation, frame.displayRect, frame.texture.getTextureWidth(), frame.texture.getTextureHeight());
        mViewport.apply();
        // 需要按surface尺寸强制绘制时，尺寸未就绪则跳过本帧
        if (mIsDrawNeedForceViewSurfaceSizeEqual) {
            // Skips the frame but returns true, so the caller does not treat it as a failure.
            if (!forceSwapBufferIfNeeded()) {
                if (CameraLog2.isEnabled()) {
                    CameraLog2.debug(TAG, "isDrawNeedForceViewSurfaceSizeEqual false");
                }
                AnrTracer.exit(46800);
                return true;
            }
        }

        // 输出区域与首帧区域不一致时不输出
        if (!mRenderState.isRectMatched(frame)) {
            // A frame whose viewport differs from the stored first-frame rect is neither drawn nor
            // swapped.
            AnrTracer.exit(46800);
            return false;
        }

        updateTextureMatrix(frame.sequence);
        final float[] textureMatrix = mTextureMatrix;
        // The buffer argument is the texture id that gets drawn.
        mTextureIds[0] = buffer;
        GlProgram program = programManager.getOesProgram();

        // Scissoring limits the draw to the frame viewport; y is flipped, e.g. a screen 2400 high
        // with viewport bottom 2000 gives scissor y 400.
        GLES20.glEnable(GLES20.GL_SCISSOR_TEST);
        final FrameSize screenSize = mScreenSize;
        final Rect viewport = frame.viewport;
        GLES20.glScissor(viewport.left,
                screenSize.height - viewport.bottom,
                viewport.width(),
                viewport.height());
        // Full quad, identity vertex transform, and the per-frame texture matrix.
        program.draw(
                RenderConstants.FULL_VERTEX_BUFFER,
                RenderConstants.NORMAL_TEXCOORD_BUFFER,
                mTextureIds,
                GLES20.GL_TEXTURE_2D,
                0,
                RenderConstants.IDENTITY_MATRIX,
                textureMatrix
        );
        GLES20.glDisable(GLES20.GL_SCISSOR_TEST);

        BuglyLogHelper.logStepEnd("before_swap_bugger");
        BuglyLogHelper.logStartTime("swap_bugger");
        mDisplaySurface.swapBuffers();

        BuglyLogHelper.logStepEnd("swap_bugger");
        BuglyLogHelper.logStartTime("after_swap_bugger");

        // Listeners fire after the swap, and notifyRenderListeners clears the status, so each
        // first-frame job notifies once.
        if (isFirstFrameJob) {
            CameraTracerHub.getTracer().getStepRecorder().markStep("handle_first_frame");
            notifyRenderListeners();
        }

        // The first timed frame only stores its time; later frames log the interval to the
        // collector, e.g. frames 250 ms apart make mIsSlowFrame true.
        if (mLastFrameTime == null) {
            mLastFrameTime = TimeUtils.currentNanos();
        } else {
            frame.collector.startProcessAt("frame_render_interval", mLastFrameTime);
            long currentFrameTime = TimeUtils.currentNanos();
            long frameInterval = currentFrameTime - mLastFrameTime;
            frame.collector.endProcessAt("frame_render_interval", currentFrameTime);
            mIsSlowFrame = mIsSlowFrame || isFrameIntervalLong(TimeUtils.nanosToMillis(frameInterval));
            if (mLastFrameTime != null) {
                mLastFrameTime = currentFrameTime;
            }
        }

        BuglyLogHelper.logStepEnd("after_swap_bugger");
        AnrTracer.exit(46800);
        return true;
    }

    /**
     * 是否是慢帧，慢帧定义为帧间隔大于200ms
     */
    public boolean isSlowFrame() {
        AnrTracer.enter(46819);
        boolean isSlowFrame = mIsSlowFrame;
        AnrTracer.exit(46819);
        return isSlowFrame;
    }

    /**
     * 帧间隔超过200ms则为慢帧。
     *
     * @param interval 当前帧的时间与上一帧时间差
     * @return 当前帧是否为慢帧
     */
    public static boolean isFrameIntervalLong(long interval) {
        AnrTracer.enter(46820);
        boolean isLong = interval > 200;
        AnrTracer.exit(46820);
        return isLong;
    }

    /**
     * After a reset, the next drawn frame only records its time and produces no interval.
     */
    public void resetFrameTiming() {
        AnrTracer.enter(46818);
        mIsSlowFrame = false;
        mLastFrameTime = null;
        AnrTracer.exit(46818);
    }

    /**
     * Clears the status before calling listeners, so shouldDrawFrame returns false on later frames
     * until someone sets the status to true again.
     */
    private void notifyRenderListeners() {
        AnrTracer.enter(46805);
        updateFirstFrameStatus(false);
        int size = mRenderListenerList.size();
        for (int i = 0; i < size; i++) {
            mRenderListenerList.get(i).onShutter();
        }
        AnrTracer.exit(46805);
    }

    /**
     * Mirrored frames use the whole viewport; otherwise the texture scaled by the display rect is
     * fitted into the viewport and centred. Example: rotation 90, display rect 1x1, texture
     * 1080x1440, viewport 0,0,1080,2400 and screen height 2400 give a scale of 1.0, a viewport of
     * 1080x1440, offsetY 480, and x 0, y 480.
     */
    private void updateViewport(Rect viewport, boolean mirrored, int rotation, RectF displayRect, int textureWidth, int textureHeight) {
        AnrTracer.enter(46808);
        final FrameSize screenSize = mScreenSize;
        final Viewport vp = mViewport;
        if (mirrored) {
            vp.width = viewport.width();
            vp.height = viewport.height();
            vp.x = viewport.left;
            vp.y = screenSize.height - viewport.bottom;
        } else {
            float displayWidth;
            float displayHeight;
            // For rotation 0 or 180, the display and texture dimensions are both swapped before
            // scaling.
            if (rotation != 0 && rotation != 180) {
                displayWidth = displayRect.width();
                displayHeight = displayRect.height();
            } else {
                displayWidth = displayRect.height();
                displayHeight = displayRect.width();
                int temp = textureWidth;
                textureWidth = textureHeight;
                textureHeight = temp;
            }
            /*
             * 由于GL坐标系的原点位于GLSurfaceview的左下角，与Android默认坐标系不相同，
             * 因此需要从左下角开始渲染，这里，需要调整viewport.
             */
            int glDisplayWidth = scaleAndCeil(displayWidth, textureWidth);
            int glDisplayHeight = scaleAndCeil(displayHeight, textureHeight);
            float scale = calculateScale(viewport.width(), viewport.height(), glDisplayWidth, glDisplayHeight);

            vp.width = scaleAndCeil(scale, textureWidth);
            vp.height = scaleAndCeil(scale, textureHeight);
            int offsetX = (viewport.width() - vp.width) / 2;
            int offsetY = (viewport.height() - vp.height) / 2;
            vp.x = (viewport.left + offsetX);
            vp.y = (screenSize.height - viewport.bottom + offsetY);
        }
        AnrTracer.exit(46808);
    }

    /**
     * If the content fits on both axes, the smaller ratio enlarges it until one side touches. If
     * it is larger on both, the larger ratio shrinks it until one side matches. In mixed cases the
     * axis where it fits wins: a container of 1000x2000 with content of 1200x1500 uses 2000/1500,
     * which gives 1600x2000.
     */
    private float calculateScale(int containerWidth, int containerHeight, int contentWidth, int contentHeight) {
        AnrTracer.enter(46809);
        final float widthScale = containerWidth * 1.0f / contentWidth;
        final float heightScale = containerHeight * 1.0f / contentHeight;
        float scale;
        if (containerWidth >= contentWidth && containerHeight >= contentHeight) {
            scale = Math.min(widthScale, heightScale);
        } else if (containerWidth < contentWidth && containerHeight < contentHeight) {
            scale = Math.max(widthScale, heightScale);
        } else if (containerWidth < contentWidth) {
            scale = heightScale;
        } else {
            scale = widthScale;
        }
        AnrTracer.exit(46809);
        return scale;
    }

    /**
     * Rounds up, e.g. 0.5 * 1079 = 539.5 becomes 540.
     */
    private int scaleAndCeil(float scale, int b) {
        AnrTracer.enter(46821);
        int result = (int) Math.ceil(scale * b);
        AnrTracer.exit(46821);
        return result;
    }

    /**
     * FrameMatrixHelper picks the matrix from the scale mode and the frame sequence.
     */
    private void updateTextureMatrix(int frameSequence) {
        AnrTracer.enter(46813);
        mTextureMatrix = FrameMatrixHelper.getFrameMatrix(mScaleMode, frameSequence);
        AnrTracer.exit(46813);
    }

    /**
     * Holds the first-frame status and rect, the target and screen sizes, and the render rect,
     * guarded by separate read-write locks; the target size and the window surface are read
     * without a lock.
     */
    private class RenderState {
        private final RectF renderRect = new RectF();
        /**
         * Replaced by setTargetSize; resetTargetSize instead sets the existing object to 0x0 in
         * place.
         */
        private volatile FrameSize targetSize = new FrameSize();
        private final FrameSize screenSizeHolder = new FrameSize();
        private volatile boolean firstFrameRendered = false;
        private volatile FirstFrameRect firstFrameRect = null;
        /**
         * Set when the window surface is created; isSurfaceSizeMatched reads its size, so it may
         * be called only after a window surface exists.
         */
        private WindowSurface windowSurface;
        private ReadWriteLock stateLock = new ReentrantReadWriteLock();
        private ReadWriteLock screenLock = new ReentrantReadWriteLock();
        private ReadWriteLock rectLock = new ReentrantReadWriteLock();
        /**
         * Only ever set to true, so after the first setTargetSize every shouldDrawFrame compares
         * the window size with the target.
         */
        private AtomicBoolean targetSizeChanged = new AtomicBoolean();

        public void setWindowSurface(WindowSurface surface) {
            AnrTracer.enter(46909);
            this.windowSurface = surface;
            AnrTracer.exit(46909);
        }

        public void setTargetSize(int width, int height) {
            AnrTracer.enter(46906);
            targetSize = new FrameSize(width, height);
            targetSizeChanged.set(true);
            AnrTracer.exit(46906);
        }

        private void resetTargetSize() {
            AnrTracer.enter(46910);
            targetSize.setSize(0, 0);
            AnrTracer.exit(46910);
        }

        public boolean isSurfaceSizeMatched() {
            AnrTracer.enter(46907);
            // Compares the target with the window surface's current width and height.
            boolean matched = targetSize.isSameSize(windowSurface.getWidth(), windowSurface.getHeight());
            AnrTracer.exit(46907);
            return matched;
        }

        /**
         * No-op when no FirstFrameRect is installed; otherwise the values are copied into the
         * existing object.
         */
        public void updateFirstFrameRect(Rect pvHistogramRect) {
            AnrTracer.enter(46903);
            stateLock.writeLock().lock();
            if (firstFrameRect != null) {
                firstFrameRect.setRect(pvHistogramRect);
            }
            stateLock.writeLock().unlock();
            AnrTracer.exit(46903);
        }

        public void setRenderRect(RectF rect) {
            AnrTracer.enter(46911);
            rectLock.writeLock().lock();
            renderRect.set(rect);
            rectLock.writeLock().unlock();
            AnrTracer.exit(46911);
        }

        public void setScreenSize(FrameSize size) {
            AnrTracer.enter(46908);
            screenLock.writeLock().lock();
            // Copies the values into the holder, so later changes to the caller's object do not
            // affect it.
            screenSizeHolder.copyFrom(size);
            if (CameraLog2.isEnabled()) {
                CameraLog2.debug(TAG, "setScreenSize,size:" + size.toString());
            }
            screenLock.writeLock().unlock();
            AnrTracer.exit(46908);
        }

        public void updateFirstFrameRenderStatus(boolean status) {
            AnrTracer.enter(46904);
            stateLock.writeLock().lock();
            this.firstFrameRendered = status;
            if (CameraLog2.isEnabled()) {
                CameraLog2.debug(TAG, "updateFirstFrameRenderStatus:" + firstFrameRendered);
            }
            stateLock.writeLock().unlock();
            AnrTracer.exit(46904);
        }

        public void updateFirstFrameStatusWithRect(boolean firstFrameRendered, FirstFrameRect firstFrameRect) {
            AnrTracer.enter(46902);
            stateLock.writeLock().lock();
            this.firstFrameRect = firstFrameRect;
            this.firstFrameRendered = firstFrameRendered;
            if (CameraLog2.isEnabled()) {
                CameraLog2.debug(TAG, "updateFirstFrameRenderStatus:" + this.firstFrameRendered);
            }
            stateLock.writeLock().unlock();
            AnrTracer.exit(46902);
        }

        private boolean isFirstFrameRendered() {
            AnrTracer.enter(46905);
            stateLock.readLock().lock();
            try {
                return firstFrameRendered;
            } finally {
                stateLock.readLock().unlock();
                AnrTracer.exit(46905);
            }
        }

        /**
         * Returns false whenever a target size has been set and the window differs from it;
         * otherwise it returns the current first-frame status.
         */
        public boolean shouldDrawFrame(FrameSnapshot frame) {
            AnrTracer.enter(46901);
            boolean state = false;
            if (!targetSizeChanged.get() || isSurfaceSizeMatched()) {
                state = isFirstFrameRendered();
            } else {
                if (CameraLog2.isEnabled()) {
                    CameraLog2.warn(TAG, "SurfaceView surface size changed or not yet,mTargetSize:"
                            + targetSize.width + "x" + targetSize.height
                            + "mWindowSurface:" + windowSurface.getWidth() + "x" + windowSurface.getHeight());
                }

            }
            AnrTracer.exit(46901);
            return state;
        }

        /**
         * False when no rect is installed; the read lock is released on both the normal and the
         * exception path.
         */
        public boolean isRectMatched(FrameSnapshot frameSnapshot) {
            AnrTracer.enter(46902);
            boolean matched = false;
            stateLock.readLock().lock();
            FirstFrameRect currentRect = firstFrameRect;
            if (currentRect != null) {
                try {
                    matched = currentRect.isSameRect(frameSnapshot.viewport);
                } catch (Throwable e) {
                    stateLock.readLock().unlock();
                    AnrTracer.exit(46902);
                    throw e;
                }
            }
            stateLock.readLock().unlock();
            AnrTracer.exit(46902);
            return matched;
        }
    }

    /**
     * 第一帧的rect信息，目前目的是为了保证要正常输出时，输出的rect大小是正常的！
     */
    public static class FirstFrameRect {

        private Rect rect;

        public FirstFrameRect(Rect rect) {
            this.rect = rect;
        }

        public void setRect(Rect rect) {
            AnrTracer.enter(46763);
            if (this.rect == null) {
                this.rect = new Rect();
            }
            this.rect.set(rect);
            AnrTracer.exit(46763);
        }

        /**
         * False if either side is null; otherwise Rect equality compares all four edges.
         */
        public boolean isSameRect(Rect rect) {
            AnrTracer.enter(46764);
            boolean same = this.rect != null && rect != null && this.rect.equals(rect);
            AnrTracer.exit(46764);
            return same;
        }

    }

    /**
     * 目标尺寸变化后，surface尺寸匹配时清屏并强制swap buffer；
     * 尺寸尚未匹配时清屏并跳过本帧绘制。
     * @return 是否需要绘制
     */
    private boolean forceSwapBufferIfNeeded() {
        AnrTracer.enter(46801);
        boolean isSurfaceSizeMatched = true;
        boolean isDrawNeedForceViewSurfaceSizeEqual = false;
        boolean isFirstFrameJob = true;

        if (mPendingSwapBuffer) {
            isSurfaceSizeMatched = mRenderState.isSurfaceSizeMatched();
            isFirstFrameJob = isSurfaceSizeMatched;
            if (isSurfaceSizeMatched) {
                mPendingSwapBuffer = false;
                isDrawNeedForceViewSurfaceSizeEqual = true;
            }
        }

        if (isDrawNeedForceViewSurfaceSizeEqual) {
            if (CameraLog2.isEnabled()) {
                CameraLog2.debug(TAG, "force swap buffer");
            }
            GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0);
            GLES20.glClearColor(Color.red(mClearColor) / 255f , Color.green(mClearColor)/ 255f, Color.blue(mClearColor)/ 255f, Color.alpha(mClearColor)/ 255f);
            GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);
            mDisplaySurface.swapBuffers();
        }

        if (!isFirstFrameJob) {
            GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0);
            GLES20.glClearColor(Color.red(mClearColor) / 255f , Color.green(mClearColor)/ 255f, Color.blue(mClearColor)/ 255f, Color.alpha(mClearColor)/ 255f);
            GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);
            mDisplaySurface.swapBuffers();
            AnrTracer.exit(46801);
            return false;
        }
        AnrTracer.exit(46801);
        return true;
    }

    /**
     * 设置清屏颜色
     *
     * for example:
     * <pre>
     * {@code
     * setClearColor(Color.TRANSPARENT);
     *
     * }
     * </pre>
     *
     * @param color 清屏颜色
     */
    public void setClearColor(int color) {
        AnrTracer.enter(46812);
        mClearColor = color;
        AnrTracer.exit(46812);
    }
}
