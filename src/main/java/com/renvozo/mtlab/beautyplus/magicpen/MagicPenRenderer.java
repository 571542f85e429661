/*
 * Runs a native pen engine on the GL thread and feeds it work through three task queues that are
 * drained each frame in a fixed order. Event tasks run first, and any frame that runs them ends
 * without drawing. Otherwise, unless the renderer is released, render tasks run, and pending tasks
 * run only when no render task ran. Then the engine draws. The released flag is set by release()
 * and cleared again by either surface callback.
 */
package com.renvozo.mtlab.beautyplus.magicpen;

import android.opengl.GLES20;
import android.opengl.GLSurfaceView;
import android.util.Log;

import com.renvozo.library.appcia.anr.AnrTracer;

import java.util.LinkedList;
import java.util.Queue;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

public class MagicPenRenderer implements GLSurfaceView.Renderer {
    static {
        //记得加载依赖的so
        AnrTracer.recordEnter(62377);
        // Each library is loaded in its own try block, so a failed load is only logged and the
        // remaining loads are still attempted.
        try {
            System.loadLibrary("gnustl_shared");
        } catch (Throwable e) {
            Log.e("MtPenRenderer", "gnustl_shared load fail");
            e.printStackTrace();
        }
        try {
            System.loadLibrary("c++_shared");
        } catch (Throwable e){
            Log.e("MtPenRenderer", "c++_shared load fail");
            e.printStackTrace();
        }
        try {
            System.loadLibrary("beautyplusJNI");
            Log.i("lier_MtPenRender"," loadLibrary successful");
        }catch (Throwable e) {
            Log.e("lier_MtPenRender"," loadLibrary fail");
            e.printStackTrace();
        }
        AnrTracer.recordExit(62377);
    }

    private MagicPenStateListener listener;

    volatile boolean initialized = false;
    volatile boolean releasing = false;
    /**
     * 表明张开笔锋是否退出
     */
    private final AtomicBoolean released = new AtomicBoolean(false);

    private NativeGLMagicPen magicPen;
    private MtPenGLSurfaceView glSurfaceView;
    /**
     * 此队列无视release标记，保持最高执行
     */
    private Queue<Runnable> eventQueue = new LinkedList<>();
    /**
     * 此队列仅无须在release过程中执行
     */
    private Queue<Runnable> renderQueue = new LinkedList<>();
    /**
     * 默认的待执行队列
     */
    private Queue<Runnable> pendingQueue = new LinkedList<>();

    /**
     * Used only inside flushPendingQueue on the GL thread, so it needs no lock; tasks left after
     * an exception stay here and run ahead of newer pending ones.
     */
    private Queue<Runnable> readyQueue = new LinkedList<>();

    public MagicPenRenderer(MtPenGLSurfaceView glSurfaceView) {
        this.glSurfaceView = glSurfaceView;
        magicPen = new NativeGLMagicPen();
    }

    /**
     * Returns true only if tasks were waiting when the drain began. The lock is held while tasks
     * run, so other threads calling queueRenderTask block until the drain ends.
     */
    private boolean drainRenderQueue() {
        AnrTracer.recordEnter(62372);
        try {
            synchronized (renderQueue) {
                try {
                    final boolean empty = renderQueue.isEmpty();
                    while (!renderQueue.isEmpty()) {
                        Runnable runnable = renderQueue.poll();
                        runnable.run();
                    }
                    return !empty;
                } catch (Exception e) {
                    e.printStackTrace();
                    return false;
                }
            }
        } finally {
            AnrTracer.recordExit(62372);
        }
    }

    /**
     * Works the same way as drainRenderQueue, and its result decides whether onDrawFrame returns
     * early.
     */
    private boolean drainEventQueue() {
        AnrTracer.recordEnter(62370);
        try {
            synchronized (eventQueue) {
                try {
                    final boolean empty = eventQueue.isEmpty();
                    while (!eventQueue.isEmpty()) {
                        Runnable event = eventQueue.poll();
                        event.run();
                    }
                    return !empty;
                } catch (Exception e) {
                    e.printStackTrace();
                    return false;
                }
            }
        } finally {
            AnrTracer.recordExit(62370);
        }
    }

    private void flushPendingQueue() {
        AnrTracer.recordEnter(62374);
        synchronized (pendingQueue) {
            // Tasks are moved out under the lock and run outside it, so a running task can queue
            // another pending task without waiting; that task runs on a later flush.
            readyQueue.addAll(pendingQueue);
            pendingQueue.clear();
        }
        try {
            while (!readyQueue.isEmpty()) {
                final Runnable poll = readyQueue.poll();
                poll.run();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        AnrTracer.recordExit(62374);
    }

    /**
     * Sets the flag at once, so the next frame skips render and pending work; the native teardown
     * is queued to the GL thread, where GL calls must run.
     */
    void release() {
        AnrTracer.recordEnter(62369);
        released.set(true);
        if (glSurfaceView != null) {
            // If there is no surface view, only the flag is set and no native release is queued.
            glSurfaceView.queueEvent(new Runnable() {
                @Override
                public void run() {
                    AnrTracer.recordEnter(62351);
                    magicPen.releaseGL();
                    magicPen.release();
                    releasing = false;
                    AnrTracer.recordExit(62351);
                }
            });
        }
        AnrTracer.recordExit(62369);
    }

    public NativeGLMagicPen getMagicPen() {
        AnrTracer.recordEnter(62368);
        NativeGLMagicPen nativeGLMagicPen = this.magicPen;
        AnrTracer.recordExit(62368);
        return nativeGLMagicPen;
    }

    public void queueRenderTask(Runnable runnable) {
        AnrTracer.recordEnter(62373);
        synchronized (renderQueue) {
            renderQueue.add(runnable);
        }
        AnrTracer.recordExit(62373);
    }

    public void queueEventTask(Runnable runnable) {
        AnrTracer.recordEnter(62371);
        synchronized (eventQueue) {
            eventQueue.add(runnable);
        }
        AnrTracer.recordExit(62371);
    }

    public void queuePendingTask(Runnable runnable) {
        AnrTracer.recordEnter(62375);
        synchronized (pendingQueue) {
            pendingQueue.add(runnable);
        }
        AnrTracer.recordExit(62375);
    }

    /**
     * Goes through the event queue, so the frame that clears returns before the engine draws over
     * the cleared buffer.
     */
    public void clearScreen(final float red, final float green, final float blue, final float alpha) {
        AnrTracer.recordEnter(62366);
        queueEventTask(new Runnable() {
            @Override
            public void run() {
                AnrTracer.recordEnter(62349);
                GLES20.glClearColor(red, green, blue, alpha);
                GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);
                AnrTracer.recordExit(62349);
            }
        });
        AnrTracer.recordExit(62366);
    }

    public void setListener(MagicPenStateListener listener) {
        AnrTracer.recordEnter(62367);
        this.listener = listener;
        AnrTracer.recordExit(62367);
    }

    @Override
    public void onDrawFrame(GL10 gl) {
        AnrTracer.recordEnter(62365);
        // For example, a frame with one queued clear runs it and returns, leaving render and
        // pending tasks for later frames.
        if (drainEventQueue()) {
            AnrTracer.recordExit(62365);
            return;
        }
        // The flag belongs to this renderer, so a release stops drawing on this instance until a
        // surface callback on this instance clears it.
        if (!released.get()) {
            // Pending tasks wait while render tasks keep arriving; they run only in a frame where
            // the render queue was empty.
            if (!drainRenderQueue()) {
                flushPendingQueue();
            }
            // Each frame advances the engine by a fixed step of 1/35 s, about 0.0286, whatever the
            // real frame time.
            magicPen.onDrawFrame(1f / 35);
        }
        AnrTracer.recordExit(62365);
    }

    @Override
    public void onSurfaceChanged(GL10 gl, int width, int height) {
        AnrTracer.recordEnter(62364);
        // The engine gets the new size before the flag is cleared and the listener is told, so the
        // next frame draws at that size.
        magicPen.onSurfaceChanged(width, height);
        released.set(false);
        if (listener != null) {
            listener.onSurfaceChanged();
        }
        AnrTracer.recordExit(62364);
    }

    @Override
    public void onSurfaceCreated(GL10 gl, EGLConfig config) {
        AnrTracer.recordEnter(62363);
        // Clearing the flag here lets drawing resume after a release once the surface is created
        // again.
        magicPen.onSurfaceCreated();
        released.set(false);
        if (listener != null) {
            listener.onSurfaceCreated();
        }
        AnrTracer.recordExit(62363);
    }
}
