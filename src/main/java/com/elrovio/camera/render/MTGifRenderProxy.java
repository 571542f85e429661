/*
 * Wraps a native GIF-overlay object, addressed by a long handle where 0 means none, and exposes it
 * as a renderer for the camera engine's render chain. Calls that create, load, clear or free the
 * native object are queued with runOnEngineThread. Queries, touch handling and positioning are
 * synchronized methods that run on the caller's thread and return early while the handle is 0.
 * Screen coordinates map into GIF space by subtracting the display rect's top-left and scaling by
 * view size over GIF size, so setDisplayRect and setGifSize must be called before touches or rects
 * mean anything. onRelease drops only GL resources and the next render rebuilds them, while
 * releaseGif frees the native object until a later setGifFile creates a new one.
 */
package com.elrovio.camera.render;

import android.content.Context;
import android.graphics.Rect;
import android.util.Log;
import android.view.MotionEvent;

import androidx.annotation.NonNull;

import com.renvozo.library.engine.RenderEngine;
import com.renvozo.library.render.consumer.RendererManager;
import com.renvozo.mtlab.beautyplus.system.MTlabLibraryConfig;

public class MTGifRenderProxy extends BaseCameraRenderer {
    /**
     * Serves as the log tag and the renderer name, and with an ID suffix as the renderer tag.
     */
    private static final String TAG = "MTGifRenderProxy";
    /**
     * The single renderer returned by getRenderer; its per-frame callback reads and writes this
     * proxy's view size, orientation and GL flag.
     */
    private final GifRenderDelegate renderInfo = new GifRenderDelegate();
    /**
     * Screen area of the camera picture. Its left/top is subtracted from every screen coordinate
     * before scaling, and its right/bottom bound the touch hit test. It stays empty until
     * setDisplayRect is called.
     */
    private Rect displayRect = new Rect(0, 0, 0, 0);
    /**
     * Frame size from the last render call. Before the first frame both are 0, so the ratios are 0
     * and every mapped coordinate is 0.
     */
    private int viewHeight;
    private int viewWidth;
    /**
     * Address of the native object, with 0 meaning none; instance methods return early while it is
     * 0.
     */
    private long nativeHandle = 0;
    /**
     * GIF coordinate space used as the divisor of the view-to-GIF ratios, so both must be nonzero
     * for the ratios to be finite.
     */
    private int gifWidth, gifHeight;
    /**
     * singleTouchActive stays true only for a one-finger press that never moves, which makes
     * ACTION_UP a tap. needsTouchBegin marks that a finger was lifted mid-gesture.
     */
    private boolean singleTouchActive = false, needsTouchBegin = false;
    /**
     * Rotation last sent to native code by render, compared with the current rotation to decide
     * whether to resend it.
     */
    private int orientation = 0;
    /**
     * Set once checkNativeLibrary succeeds, so later checks are skipped.
     */
    private boolean nativeLoaded;
    /**
     * Set by onRelease and cleared when render or createNativeIfNeeded rebuilds the GL resources.
     */
    private boolean glReleased = false;

    /**
     * No native object is created here; it is created lazily by setGifFile or adopted through
     * initNativeHandle.
     */
    private MTGifRenderProxy(@NonNull Builder builder) {
        super(Builder.getContext(builder), Builder.getConfig(builder), Builder.isFlag(builder));
        rotation = 0;
        nativeLoaded = false;
    }

    /**
     * Collects the context, engine and flag passed to the base renderer; flag defaults to false.
     */
    public static class Builder {
        private Context context;
        private RenderEngine config;
        private boolean flag = false;

        public Builder(Context context, RenderEngine config) {
            this.context = context;
            this.config = config;
        }

        static Context getContext(Builder builder) {
            return builder.context;
        }

        static RenderEngine getConfig(Builder builder) {
            return builder.config;
        }

        static boolean isFlag(Builder builder) {
            return builder.flag;
        }

        public Builder setFlag(boolean flag) {
            this.flag = flag;
            return this;
        }

        public MTGifRenderProxy build() {
            return new MTGifRenderProxy(this);
        }
    }

    //****************** Lifecycle ********************************************************************************
    @Override
    public void onRotationChanged(int rotation) {
        super.onRotationChanged(rotation);
    }

    @Override
    public void onRelease() {
        super.onRelease();
        // Frees only GL resources; the native object survives, so render rebuilds them with
        // nReInitGLResource before the next draw.
        if (nativeHandle != 0) {
            nOnlyReleaseGL(nativeHandle);
            glReleased = true;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    public void setGifFile(final String path) {
        // Queued on the engine thread, which creates the native object on first use. If creation
        // failed, the file is dropped without any error.
        runOnEngineThread(new Runnable() {
            @Override
            public void run() {
                createNativeIfNeeded();
                if (!isNativeReady()) return;
                nSetGifFile(nativeHandle, path);
            }
        });
    }

    /**
     * Does not create the native object, so if none exists yet this does nothing.
     */
    public void clearGif() {
        runOnEngineThread(new Runnable() {
            @Override
            public void run() {
                if (!isNativeReady()) return;
                nClearAllGif(nativeHandle);
            }
        });
    }

    /**
     * Returns true at once, before the queued deletion runs and whether or not a GIF was selected;
     * the native result is discarded.
     */
    public boolean deleteSelectGif() {
        runOnEngineThread(new Runnable() {
            @Override
            public void run() {
                if (!isNativeReady()) return;
                nDeleteSelectGif(nativeHandle);
            }
        });
        return true;
    }

    /**
     * Returns 0 while no native object exists.
     */
    public synchronized int getGifCount() {
        if (!isNativeReady()) return 0;
        return nGetCountOfGif(nativeHandle);
    }

    /**
     * 返回gif在屏幕上占用的区域，左上角的坐标
     */
    public synchronized Rect getGifRect() {
        // An empty rect stands in for "no GIF" while no native object exists.
        if (!isNativeReady()) return new Rect(0, 0, 0, 0);
        float[] fRect = new float[4];
        nGetCurrentPostionsRect(nativeHandle, fRect);
        // Divides the native rect by the same ratios onTouchEvent multiplies by, then adds the
        // display origin. Example: view 1080x1920 and GIF 540x960 give ratios 2 and 2, so native
        // (200, 400, 100, 50) with origin (0, 100) becomes screen (100, 300)-(150, 325).
        float xRate = (float) (Math.min(viewWidth, viewHeight)) / (float) (gifWidth);
        float yRate = (float) (Math.max(viewWidth, viewHeight)) / (float) (gifHeight);
        float x = fRect[0] / xRate + displayRect.left;
        float y = fRect[1] / yRate + displayRect.top;
        float w = fRect[2] / xRate;
        float h = fRect[3] / yRate;
        return new Rect((int) x, (int) y, (int) (x + w), (int) (y + h));
    }

    public long getNativePointer() {
        return nativeHandle;
    }

    /**
     * Adopts the pointer only when no native object exists; a nonzero handle is kept and the
     * pointer is ignored.
     */
    public void initNativeHandle(long pointer) {
        if (nativeHandle == 0) nativeHandle = pointer;
    }

    /**
     * Returns false when no native object exists or the touch is rejected by the hit test. Every
     * action that reaches the switch returns true, including actions that have no case.
     */
    public synchronized boolean onTouchEvent(MotionEvent event) {
        if (!isNativeReady()) {
            return false;
        }

        float touchX = event.getX();
        float touchY = event.getY();

        // Touches outside the display rect, widened by the GIF size, are rejected and left for
        // other handlers, except a lift, which must still end the gesture.
        if (event.getActionMasked() != MotionEvent.ACTION_UP &&
                (touchX < displayRect.left || touchX > displayRect.right + gifWidth ||
                touchY < displayRect.top || touchY > displayRect.bottom + gifHeight)) return false;

        // The shorter view side pairs with GIF width and the longer with GIF height. Example: view
        // 1080x1920, GIF 540x960 and display origin (0, 100) map a touch at (300, 500) to (600,
        // 800).
        float xRate = (float) (Math.min(viewWidth, viewHeight)) / (float) (gifWidth);
        float yRate = (float) (Math.max(viewWidth, viewHeight)) / (float) (gifHeight);
        touchX = (touchX - displayRect.left) * xRate;
        touchY = (touchY - displayRect.top) * yRate;
        final int count = event.getPointerCount();
        switch (event.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
                // Only a true single-finger press starts a one-finger gesture and arms the tap
                // flag.
                if (count != 1) break;
                nOnTouchBegin(nativeHandle, touchX, touchY);
                singleTouchActive = true;
                break;
            case MotionEvent.ACTION_POINTER_DOWN: {
                // Any extra finger stops the animation, but only exactly two pointers begin a
                // two-finger gesture.
                setAnimating(false);
                if (count != 2) break;
                // The second pointer is offset here and scaled inside the call, so it gets the
                // same mapping as the first.
                float touchX2 = event.getX(1) - displayRect.left;
                float touchY2 = event.getY(1) - displayRect.top;
                nOnTouchBeginTwoFinger(nativeHandle, touchX, touchY, touchX2 * xRate, touchY2 * yRate);
                singleTouchActive = false;
                break;
            }
            case MotionEvent.ACTION_MOVE:
                // Any movement cancels the pending tap.
                singleTouchActive = false;
                if (count == 1) {
                    // After a lift, the native gesture is restarted from the current pointer
                    // positions before the move is applied.
                    if (needsTouchBegin) {
                        nOnTouchBegin(nativeHandle, touchX, touchY);
                        needsTouchBegin = false;
                    }
                    nOnTouchMove(nativeHandle, touchX, touchY);
                } else if (count == 2) {
                    float touchX2 = (event.getX(1) - displayRect.left) * xRate;
                    float touchY2 = (event.getY(1) - displayRect.top) * yRate;
                    if (needsTouchBegin) {
                        nOnTouchBeginTwoFinger(nativeHandle, touchX, touchY, touchX2, touchY2);
                        needsTouchBegin = false;
                    }
                    nOnTouchMoveTwoFinger(nativeHandle, touchX, touchY, touchX2, touchY2);
                }
                break;
            case MotionEvent.ACTION_POINTER_UP:
                singleTouchActive = false;
                // Lifting one of several fingers makes the next move begin a fresh gesture with
                // the pointers that remain.
                needsTouchBegin = true;
                break;
            case MotionEvent.ACTION_UP:
                // A press released without moving counts as a tap and is sent straight to native
                // code on this thread.
                if (singleTouchActive) nSetGIfImage(nativeHandle);
                // The handle is read when the runnable runs, and a release queued earlier leaves
                // it at 0, so it is checked there.
                runOnEngineThread(new Runnable() {
                    @Override
                    public void run() {
                        if (nativeHandle != 0) nOnTouchEnd(nativeHandle);
                    }
                });
                break;
        }
        return true;
    }

    public synchronized boolean isGifSelected() {
        if (!isNativeReady()) return false;
        return nIsSelectGif(nativeHandle);
    }

    /**
     * Runs on the engine thread while holding this object's lock, so the free cannot interleave
     * with the synchronized methods that read the handle. After the handle is zeroed those methods
     * return their defaults.
     */
    public void releaseGif() {
        runOnEngineThread(new Runnable() {
            @Override
            public void run() {
                synchronized (MTGifRenderProxy.this) {
                    if (nativeHandle != 0) {
                        nRelease(nativeHandle);
                        nativeHandle = 0;
                    }
                }
            }
        });
    }

    /**
     * Also called with false when a second finger lands.
     */
    public synchronized void setAnimating(boolean isAnimating) {
        if (!isNativeReady()) return;
        nSetAnimationStatus(nativeHandle, isAnimating);
    }

    /**
     * 设置gif所在位置
     * @param rect 左上角顶点位置
     */
    public synchronized void setGifRect(Rect rect) {
        if (!isNativeReady()) return;
        // Only this call verifies the native library first, reloading it up to twice.
        checkNativeLibrary();
        // Inverse of getGifRect. With ratios 2 and 2 and display origin (0, 100), screen rect
        // (100, 300, 150, 325) becomes x 200, y 400, width 100, height 50.
        float xRate = (float) (Math.min(viewWidth, viewHeight)) / (float) (gifWidth);
        float yRate = (float) (Math.max(viewWidth, viewHeight)) / (float) (gifHeight);
        nSetGifRect(nativeHandle,
                (rect.left - displayRect.left) * xRate, (rect.top - displayRect.top) * yRate,
                (rect.right - rect.left) * xRate, (rect.bottom - rect.top) * yRate);
    }

    /**
     * Parameters come in left, right, top, bottom order, unlike the Rect constructor, and update
     * the existing rect in place.
     */
    public void setDisplayRect(int x1, int x2, int y1, int y2) {
        displayRect.left = x1;
        displayRect.right = x2;
        displayRect.top = y1;
        displayRect.bottom = y2;
    }

    @Override
    public RendererManager.Renderer getRenderer() {
        return renderInfo;
    }

    /**
     * Sets the divisor used by getGifRect, setGifRect and onTouchEvent, so it must be called
     * before any of them.
     */
    public void setGifSize(int w, int h) {
        gifWidth = w;
        gifHeight = h;
    }

    /**
     * Per frame, the render callback restores GL resources, updates orientation and view size,
     * then draws the GIF to outTexture or passes the input through.
     */
    public class GifRenderDelegate implements RendererManager.Renderer {
        final MTGifRenderProxy owner;

        @Override
        public String getName() {
            return TAG;
        }

        @Override
        public int render(int inFramebuffer, int outFramebuffer, int inTexture, int outTexture, int width, int height) {
            // With no native object the input texture is returned unchanged.
            if (!isNativeReady()) return inTexture;
            // Rebuilds GL resources dropped by onRelease before drawing.
            if (glReleased) {
                nReInitGLResource(getNativeHandle(owner));
                glReleased = false;
            }
            // Orientation is resent on a size change, on a rotation exactly 180 away from the last
            // sent value, or for any square frame. A 0-to-90 change alone on a non-square frame of
            // unchanged size is not resent.
            if (owner.viewHeight != height || owner.viewWidth != width || Math.abs(rotation - getOrientation(owner)) == 180 || width == height) {
                try {
                    // A missing native method triggers one library reload and one retry; a second
                    // failure propagates.
                    nSetOrientation(getNativeHandle(owner), rotation);
                } catch (UnsatisfiedLinkError error) {
                    Log.e(TAG, " nSetOrientation catch error, try again");
                    MTlabLibraryConfig.loadNativeLibraries();
                    nSetOrientation(getNativeHandle(owner), rotation);
                }
                setOrientation(owner, rotation);
            }
            // Stored every frame after the comparison above, so the next frame compares against
            // this one.
            setViewHeight(owner, height);
            setViewWidth(owner, width);
            int res;
            // A zero handle or a disabled renderer passes the input texture through unchanged.
            if (getNativeHandle(owner) == 0 || !enabled) {
                res = inTexture;
            } else {
                try {
                    res = renderToOutTextureNative(getNativeHandle(owner), inFramebuffer, inTexture, outFramebuffer, outTexture, width, height);
                } catch (UnsatisfiedLinkError error1) {
                    Log.e(TAG, " nRenderToOutTexture catch fail, try again");
                    MTlabLibraryConfig.loadNativeLibraries();
                    res = renderToOutTextureNative(getNativeHandle(owner), inFramebuffer, inTexture, outFramebuffer, outTexture, width, height);
                }
            }
            return res;
        }

        @Override
        public String getCurrentTag() {
            return TAG + "ID";
        }

        @Override
        public boolean isEnabled() {
            return owner.enabled;
        }

        /**
         * Captures the enclosing proxy so the static helpers can read and write its fields.
         */
        public GifRenderDelegate() {
            this.owner = MTGifRenderProxy.this;
        }
    }

    //****************** Private ********************************************************************************
    private void checkNativeLibrary() {
        if (nativeLoaded) return;
        try {
            nCheckNativeFunction();
        } catch (UnsatisfiedLinkError error) {
            Log.e(TAG, " nCheckNativeFunction catch error, try again 1");
            MTlabLibraryConfig.loadNativeLibraries();
            try {
                nCheckNativeFunction();
            } catch (UnsatisfiedLinkError e1) {
                Log.e(TAG, " nCheckNativeFunction catch error, try again 2");
                MTlabLibraryConfig.loadNativeLibraries();
                nCheckNativeFunction();
            }
        }
        Log.i(TAG, " checkLoadNativeLibrary successful");
        nativeLoaded = true;
    }

    /**
     * Creates the native object only when none exists, then builds its GL resources. A link
     * failure leaves the handle at 0, so callers' readiness checks skip the work.
     */
    private void createNativeIfNeeded() {
        if (nativeHandle == 0) {
            try {
                MTlabLibraryConfig.loadNativeLibraries();
                nativeHandle = nCreate();
                if (nativeHandle != 0) {
                    nReInitGLResource(nativeHandle);
                    glReleased = false;
                }
            } catch (UnsatisfiedLinkError e) {
                Log.e(TAG, "nCreate catch fail, loadLibrary and try again");
                nativeHandle = 0;
            }
        }
    }

    private boolean isNativeReady() {
        return nativeHandle != 0;
    }


    /**
     * These package-level helpers forward to the private natives and fields and do no zero-handle
     * check of their own.
     */
    static void setGifFileNative(long nativeHandle, String filePath) {
        nSetGifFile(nativeHandle, filePath);
    }

    static int setViewHeight(MTGifRenderProxy object, int viewHeight) {
        object.viewHeight = viewHeight;
        return viewHeight;
    }

    static int setOrientation(MTGifRenderProxy object, int orientation) {
        object.orientation = orientation;
        return orientation;
    }

    static int setViewWidth(MTGifRenderProxy object, int viewWidth) {
        object.viewWidth = viewWidth;
        return viewWidth;
    }

    static int getViewWidth(MTGifRenderProxy object) {
        return object.viewWidth;
    }

    static int getOrientation(MTGifRenderProxy object) {
        return object.orientation;
    }

    /**
     * Read by render on each use, so it sees a handle that releaseGif has already cleared.
     */
    static long getNativeHandle(MTGifRenderProxy object) {
        return object.nativeHandle;
    }

    static void clearAllGifNative(long nativeHandle) {
        nClearAllGif(nativeHandle);
    }

    static void applyOrientationNative(long nativeHandle, int rotation) {
        nSetOrientation(nativeHandle, rotation);
    }

    static boolean deleteSelectGifNative(long nativeHandle) {
        return nDeleteSelectGif(nativeHandle);
    }

    static void releaseNative(long nativeHandle) {
        nRelease(nativeHandle);
    }

    static long setNativeHandle(MTGifRenderProxy object, long nativeHandle) {
        object.nativeHandle = nativeHandle;
        return nativeHandle;
    }

    static int getViewHeight(MTGifRenderProxy object) {
        return object.viewHeight;
    }

    static void touchEndNative(long nativeHandle) {
        nOnTouchEnd(nativeHandle);
    }

    static int renderToOutTextureNative(long nativeHandle, int inFramebuffer, int inTexture, int outFramebuffer, int outTexture, int width, int height) {
        return nRenderToOutTexture(nativeHandle, inFramebuffer, inTexture, outFramebuffer, outTexture, width, height);
    }

    static void ensureNativeCreated(MTGifRenderProxy object) {
        object.createNativeIfNeeded();
    }

    static boolean isProxyNativeReady(MTGifRenderProxy object) {
        return object.isNativeReady();
    }

    //****************** Native ********************************************************************************
    private static native long nCreate();

    /**
     * Called right after creation and again by render after nOnlyReleaseGL.
     */
    private static native void nReInitGLResource(long nativeHandle);

    private static native void nOnlyReleaseGL(long nativeHandle);

    private static native void nRelease(long nativeHandle);

    private static native void nClearAllGif(long nativeHandle);

    private static native boolean nDeleteSelectGif(long nativeHandle);

    private static native int nGetCountOfGif(long nativeHandle);

    /**
     * 坐标在纹理中的区域
     */
    private static native void nGetCurrentPostionsRect(long nativeHandle, float[] rect);

    private static native boolean nIsSelectGif(long nativeHandle);

    private static native void nSetOrientation(long nativeHandle, int orientation);

    private static native void nOnTouchBegin(long nativeHandle, float x, float y);

    private static native void nOnTouchBeginTwoFinger(long nativeHandle, float x1, float y1, float x2, float y2);

    private static native void nOnTouchMove(long nativeHandle, float x, float y);

    private static native void nOnTouchMoveTwoFinger(long nativeHandle, float x1, float y1, float x2, float y2);

    /**
     * The only touch call that runs on the engine thread, queued from ACTION_UP.
     */
    private static native void nOnTouchEnd(long nativeHandle);

    private static native void nSetGIfImage(long nativeHandle);

    private static native void nSetAnimationStatus(long nativeHandle, boolean isAnimating);

    private static native void nSetGifFile(long nativeHandle, String filePath);

    private static native void nSetGifRect(long nativeHandle, float x, float y, float w, float h);

    private static native int nRenderToOutTexture(long nativeHandle, int inFramebuffer, int inTexture, int outFramebuffer, int outTexture, int width, int height);

    /**
     * Probe used by checkNativeLibrary; it throws UnsatisfiedLinkError when no native
     * implementation is bound.
     */
    private static native void nCheckNativeFunction();

}
