/*
 * Base for one pass in a render chain. The renderer manager reaches each pass through the adapter
 * returned by getCallback. That adapter forwards every frame to the subclass's renderToTexture2
 * unless auto-run is off, passing along the face-ready flag last set by updateFaceState. Per-type
 * data lives in holders keyed by class, each carrying a payload from putData and a flag from
 * setDataEnabled. attach lets a pass share another pass's dispatcher and one data payload. Work
 * for the render thread goes through the dispatcher, or runs at once when none is set.
 */
package com.elrovio.camera.newrender.renderproxy;

import android.view.MotionEvent;

import androidx.annotation.NonNull;

import com.elrovio.camera.detection.RenderDispatcher;
import com.elrovio.camera.detect.ValueHolder;
import com.renvozo.library.appcia.anr.AnrTracer;
import com.renvozo.library.render.consumer.RendererManager;
import com.renvozo.library.renderarch.arch.data.frame.FrameCache;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public abstract class RenderProxy {
    private RenderCallback callback = new RenderCallback(null);
    /**
     * A holder is created on the first putData or setDataEnabled for its class; reads never create
     * one.
     */
    private Map<Class, ValueHolder> dataHolders = new ConcurrentHashMap(16);
    private boolean enabled = false;
    private RenderDispatcher renderContext;
    private boolean faceReady;
    private boolean autoRun = true;

    private class RenderCallback implements RendererManager.Renderer {
        final RenderProxy proxy;

        @Override // com.renvozo.library.render.consumer.RendererManager.Renderer
        public String getCurrentTag() {
            AnrTracer.enter(5337);
            AnrTracer.exit(5337);
            return null;
        }

        @Override // com.renvozo.library.render.consumer.RendererManager.Renderer
        public String getName() {
            AnrTracer.enter(5336);
            AnrTracer.exit(5336);
            return null;
        }

        /**
         * Reports enabled to the manager every time; the shown passes check their own enabled flag
         * inside renderToTexture2 instead.
         */
        @Override // com.renvozo.library.render.consumer.RendererManager.Renderer
        public boolean isEnabled() {
            AnrTracer.enter(5335);
            AnrTracer.exit(5335);
            return true;
        }

        private RenderCallback() {
            this.proxy = RenderProxy.this;
        }

        /**
         * The helper argument is ignored; this constructor only delegates to the private one, and
         * the field initializer passes null.
         */
        RenderCallback(RenderProxyHelper helper) {
            this();
        }

        /**
         * With auto-run off, the third argument comes back unchanged and the subclass is not
         * called. Otherwise all six arguments go to renderToTexture2 in the same order.
         */
        @Override // com.renvozo.library.render.consumer.RendererManager.Renderer
        public int render(int i, int i2, int i3, int i4, int i5, int i6) {
            AnrTracer.enter(5334);
            if (!RenderProxy.isAutoRun(this.proxy)) {
                AnrTracer.exit(5334);
                return i3;
            }
            int renderToTexture2 = RenderProxy.this.renderToTexture2(i, i2, i3, i4, i5, i6, RenderProxy.isFaceReady(this.proxy));
            AnrTracer.exit(5334);
            return renderToTexture2;
        }
    }

    public abstract void init();

    public abstract void release();

    public abstract int renderToTexture2(int i, int i2, int i3, int i4, int i5, int i6, boolean z);

    public void setDebug(boolean debug) {
    }

    static boolean isAutoRun(RenderProxy renderProxy) {
        return renderProxy.autoRun;
    }

    static boolean isFaceReady(RenderProxy renderProxy) {
        return renderProxy.faceReady;
    }

    private ValueHolder getOrCreateHolder(Class cls, boolean create) {
        ValueHolder valueHolder = this.dataHolders.get(cls);
        if (valueHolder == null && create) {
            valueHolder = new ValueHolder();
            this.dataHolders.put(cls, valueHolder);
        }
        return valueHolder;
    }

    public void updateFaceState(FrameCache frameCache) {
        if (frameCache != null) {
            // The frame cache's dirty flag becomes faceReady; a null cache leaves the previous
            // value in place.
            this.faceReady = frameCache.dirty;
        }
    }

    public boolean onTouchEvent(MotionEvent event) {
        return false;
    }

    public RendererManager.Renderer getCallback() {
        return this.callback;
    }

    /**
     * dispatch is used here and dispatchNow in postToRenderThread. With no dispatcher set, both
     * run the event on the calling thread before returning.
     */
    public void runOnRenderThread(@NonNull Runnable event) {
        RenderDispatcher renderDispatcher = this.renderContext;
        if (renderDispatcher == null) {
            event.run();
        } else {
            renderDispatcher.dispatch(event);
        }
    }

    public void postToRenderThread(@NonNull Runnable event) {
        RenderDispatcher renderDispatcher = this.renderContext;
        if (renderDispatcher == null) {
            event.run();
        } else {
            renderDispatcher.dispatchNow(event);
        }
    }

    /**
     * Joins the pass to the render context of context (a chain it runs in), with the data of
     * dataCls that context holds.
     */
    public void attach(RenderProxy context, Class dataCls) {
        setRenderContext(context.renderContext);
        putData(context.getData(dataCls), dataCls);
    }

    /**
     * Prepares the pass's GL resources; call it on the render thread.
     */
    public void prepare() {
        init();
    }

    public void setRenderContext(RenderDispatcher context) {
        this.renderContext = context;
    }

    public boolean isEnabled() {
        return this.enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setDataEnabled(boolean enabled, Class dataCls) {
        ValueHolder orCreateHolder = getOrCreateHolder(dataCls, true);
        if (orCreateHolder != null) {
            orCreateHolder.setFlag(enabled);
        }
    }

    /**
     * Reports the flag set by setDataEnabled, not whether a payload was stored; a class never put
     * or enabled gives false.
     */
    public boolean hasData(Class dataCls) {
        ValueHolder orCreateHolder = getOrCreateHolder(dataCls, false);
        if (orCreateHolder != null) {
            return orCreateHolder.isFlag();
        }
        return false;
    }

    public void setAutoRun(boolean needRun) {
        this.autoRun = needRun;
    }

    public <T> void putData(T data, Class<T> dataCls) {
        ValueHolder orCreateHolder = getOrCreateHolder(dataCls, true);
        if (orCreateHolder != null) {
            orCreateHolder.setPayload(data);
        }
    }

    /**
     * Returns null when no holder exists for the class. The cast is unchecked, so the caller's
     * class must match what putData stored.
     */
    public <T> T getData(Class<T> dataCls) {
        ValueHolder orCreateHolder = getOrCreateHolder(dataCls, false);
        if (orCreateHolder != null) {
            return (T) orCreateHolder.getPayload();
        }
        return null;
    }
}
