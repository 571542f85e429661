/*
 * Runs an ordered chain of enabled renderers over one frame by ping-ponging between the input
 * framebuffer and one pooled target. Listeners are notified before each step. The enabled list is
 * rebuilt lazily from the renderer array only when the dirty flag is set, either by markDirty or
 * by setRenderers with a changed array. Listeners can be added or removed under the lock. The
 * render path copies them into a snapshot only when a change is pending, so it iterates without
 * holding the lock.
 */
package com.renvozo.library.render.consumer;

import androidx.annotation.AnyThread;
import androidx.annotation.NonNull;

import com.renvozo.library.appcia.anr.AnrTracer;
import com.renvozo.library.camera.util.CameraLog2;
import com.renvozo.library.camera.util.TraceTimer;
import com.renvozo.library.lifecycle.RenderTexturePrograms;
import com.renvozo.library.render.core.annotation.RunOnThread;
import com.renvozo.library.camera.trace.BuglyLogHelper;
import com.renvozo.library.gl.fbo.Framebuffer;
import com.renvozo.library.fbocache.FboPool2;
import com.renvozo.library.renderarch.arch.data.frame.FrameSnapshot;

import java.util.ArrayList;
import java.util.List;

public class RendererManager {

    /**
     * 是否需要刷新启用的渲染器列表
     */
    private boolean listDirty = true;

    /**
     * 当前设置的渲染器序列
     */
    private Renderer[] renderers;

    /**
     * 启用的渲染器
     */
    private final List<Renderer> enabledRenderers = new ArrayList<>();

    /**
     * 是否需要刷新渲染监听器
     */
    private boolean snapshotPending = true;

    /**
     * 渲染监听器
     */
    private final List<RenderListener> listeners = new ArrayList<>();
    /**
     * 渲染时使用的监听器快照
     */
    private final List<RenderListener> snapshotListeners = new ArrayList<>();

    /**
     * 跨线程同步锁
     */
    private final Object lock = new Object();

    /**
     * 渲染程序类
     */
    private RenderTexturePrograms callback;

    /**
     * The step is the renderer's index in the enabled list. The callback is whatever setCallback
     * last stored, which may be null.
     */
    @RunOnThread
    private void notifyListeners(int step, Renderer effect, int texId, int texWidth, int texHeight) {
        AnrTracer.enter(45235);
        // Refreshing first means that listeners added or removed since the last frame take effect
        // from this step on.
        syncSnapshot();
        int size = snapshotListeners.size();
        for (int i = 0; i < size; i++) {
            RenderListener listener = snapshotListeners.get(i);
            listener.onRender(callback, step, effect, texId, texWidth, texHeight);
        }
        AnrTracer.exit(45235);
    }

    /**
     * 刷新渲染列表，判断是否有效，生成render数组
     */
    private void refreshEnabled() {
        AnrTracer.enter(45239);
        // isEnabled is read only during a rebuild, so a renderer that changes its enabled state is
        // ignored until markDirty is called.
        if (listDirty) {
            enabledRenderers.clear();
            // The array stays null until setRenderers receives a non-empty array. The enabled list
            // is then empty and no renderer runs.
            if (renderers != null) {
                for (int i = 0; i < renderers.length; i++) {
                    if (renderers[i].isEnabled()) {
                        enabledRenderers.add(renderers[i]);
                    }
                }
            }
            listDirty = false;
        }
        AnrTracer.exit(45239);
    }

    /**
     * 同步渲染效果监听器
     */
    private void syncSnapshot() {
        AnrTracer.enter(45240);
        // The flag is checked before taking the lock, so the lock is acquired only on frames that
        // follow a listener change.
        if (snapshotPending) {
            synchronized (lock) {
                snapshotListeners.clear();
                snapshotListeners.addAll(listeners);
                snapshotPending = false;
            }
        }
        AnrTracer.exit(45240);
    }

    /**
     * 调用渲染效果生成新纹理
     *
     * @return 渲染生成的纹理，可能为source，也可能为target
     */
    @RunOnThread
    public Framebuffer renderFrame(FrameSnapshot info, Framebuffer source, FboPool2 pool) {
        AnrTracer.enter(45235);
        refreshEnabled();
        // The target is always the same size as the source, so every step renders at the input
        // resolution.
        Framebuffer target = pool.obtain(source.getTextureWidth(), source.getTextureHeight());
        info.collector.startProcess("renderer_texture_total");
        for (int i = 0, size = enabledRenderers.size(); i < size; i++) {
            Renderer render = enabledRenderers.get(i);
            // Listeners see the current source texture, which is this step's input, before the
            // renderer runs.
            notifyListeners(i, render, source.getTexture().getTextureId(), source.getTextureWidth(), source.getTextureHeight());
            info.collector.startProcess(render.getCurrentTag());
            long startWhen = 0;
            if (TraceTimer.isEnabled()) {
                startWhen = System.currentTimeMillis();
            }
            //具体步骤的render执行，该渲染纹理的过程返回render结果纹理
            int resTextureId = render.render(source.getFboId(), target.getFboId(),
                    source.getTexture().getTextureId(), target.getTexture().getTextureId(), source.getTextureWidth(), source.getTextureHeight());
            if (TraceTimer.isEnabled()) {
                TraceTimer.logCost(render, "render", startWhen);
            }
            // Example: with source A and target B, a renderer that writes B and returns B causes a
            // swap, leaving source B and target A. A next renderer that returns its input B causes
            // no swap. The method then returns B and recycles A.
            if (resTextureId == target.getTexture().getTextureId()) {
                //render生成的纹理等于target中的纹理，那么交换，
                //source变成新得到的纹理，在下次循环的时候target将保留source的原始纹理值
                Framebuffer tmp = source;
                source = target;
                target = tmp;
            } else if (resTextureId != source.getTexture().getTextureId()) {
                //如果render结果不等于source和taget，不交换，只记录日志；
                CameraLog2.warn("RendererManager", "invalid result texture");
            }
            // If the result matched neither texture, nothing is swapped and the source stays as it
            // was. A step duration is logged only when the collector returns one.
            Long duration = info.collector.endProcess(render.getCurrentTag());
            if (duration != null) {
                BuglyLogHelper.logStepTime(render.getCurrentTag(), duration);
            }
        }
        // With no enabled renderers, a target is still obtained and then recycled, and the
        // original source is returned. The returned framebuffer is either the caller's input or a
        // pooled one.
        info.collector.endProcess("renderer_texture_total");
        //将target归还到池中
        pool.recycle(target);
        AnrTracer.exit(45235);
        return source;
    }

    /**
     * 标记需要重新刷新启用的渲染器列表
     */
    public void markDirty() {
        AnrTracer.enter(45238);
        // Call this when a renderer's enabled state changes; the next renderFrame then rebuilds
        // the enabled list.
        listDirty = true;
        AnrTracer.exit(45238);
    }

    /**
     * 设置渲染回调
     */
    public void setCallback(RenderTexturePrograms callback) {
        AnrTracer.enter(45237);
        this.callback = callback;
        AnrTracer.exit(45237);
    }

    /**
     * 添加渲染监听器
     */
    public void addListener(@NonNull RenderListener listener) {
        AnrTracer.enter(45235);
        synchronized (lock) {
            //待更新
            snapshotPending = true;
            //添加到监听器中
            listeners.add(listener);
        }
        AnrTracer.exit(45235);
    }

    /**
     * 设置渲染器，更新启用的渲染器列表
     */
    public void setRenderers(@NonNull Renderer... r) {
        AnrTracer.enter(45235);
        // An empty array is ignored, so the previous renderers keep running; it cannot be used to
        // clear them.
        if (r.length == 0) {
            //如果renderers的长度为0，那么不处理
            AnrTracer.exit(45235);
            return;
        }
        // Renderers are compared by reference and position. The same instances in the same order
        // keep the current enabled list.
        if (renderers == null || renderers.length != r.length) {
            //如果renderers和默认的长度不一致那么需要刷新.
            listDirty = true;
        } else {
            for (int i = 0; i < renderers.length; i++) {
                if (renderers[i] != r[i]) {
                    //渲染器如果发生了更换，那么需要刷新
                    listDirty = true;
                    break;
                }
            }
        }
        // The array is stored even when unchanged, and the rebuild itself waits until the next
        // renderFrame.
        renderers = r;
        AnrTracer.exit(45235);
    }

    public void release() {
        AnrTracer.enter(45241);
        AnrTracer.exit(45241);
    }

    /**
     * 移除渲染器监听器
     */
    void removeListener(@NonNull RenderListener listener) {
        AnrTracer.enter(45236);
        synchronized (lock) {
            // Removal marks the snapshot stale in the same way as adding does, so the render path
            // stops calling the listener on its next sync.
            snapshotPending = true;
            listeners.remove(listener);
        }
        AnrTracer.exit(45236);
    }

    /**
     * 具体渲染器的接口
     */
    public interface Renderer {

        /**
         * @return 当前渲染器名称
         */
        String getName();

        /**
         * 当前渲染器是否有效
         */
        @AnyThread
        boolean isEnabled();

        /**
         * 渲染纹理过程
         *
         * @param inputFboId    输入FBO句柄
         * @param outputFboId   输出FBO句柄
         * @param inputTexId    输入纹理的句柄
         * @param outputTexId   输出纹理的句柄
         * @param textureWidth  纹理的宽度
         * @param textureHeight 纹理的高度
         * @return 输出纹理的句柄
         */
    @RunOnThread
    int render(int inputFboId, int outputFboId, int inputTexId,
                    int outputTexId, int textureWidth, int textureHeight);

        /**
         * 当前Renderer过程中耗时tag
         */
        String getCurrentTag();
    }

    /**
     * Gets the stored programs object, the step index, the renderer about to run, and that step's
     * input texture and size.
     */
    public interface RenderListener {
        @RunOnThread
        void onRender(RenderTexturePrograms callback, int step, RendererManager.Renderer renderer,
                      int textureId, int textureWidth, int textureHeight);
    }
}
