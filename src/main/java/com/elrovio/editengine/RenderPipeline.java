package com.elrovio.editengine;

import android.opengl.GLES20;

import com.elrovio.easyeditor.utils.opengl.EglThread;
import com.elrovio.easyeditor.utils.opengl.RenderTarget;
import com.elrovio.editengine.node.BackgroundLayerNode;
import com.elrovio.editengine.node.FilterLayerNode;
import com.elrovio.editengine.node.ImageLayerNode;
import com.elrovio.editengine.node.TextLayerNode;
import com.elrovio.studio.FboPool;
import com.elrovio.studio.bean.BaseLayerInfo;
import com.elrovio.studio.bean.BgLayerInfo;
import com.elrovio.studio.bean.FilterLayerInfo;
import com.elrovio.studio.bean.GroupLayerInfo;
import com.elrovio.studio.bean.ImageLayerInfo;
import com.elrovio.studio.bean.TextLayerInfo;
import com.elrovio.studio.shader.QuadRenderer;
import com.elrovio.util.TimeCounter;
import com.elrovio.util.ViewUtils;

import com.renvozo.library.appcia.anr.AnrTracer;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public class RenderPipeline implements PipelineRenderer, PipelineLifecycle {
    public static final long RENDER_INTERVAL = 10L;
    private final LinkedList<LayerNode> layerNodeChains = new LinkedList<>();
    private final HashMap<String, LayerNode> layerNodeMap = new HashMap<>();
    @Nullable
    private RenderTarget inputFBOEntity;
    @Nullable
    private RenderTarget originFBOEntity;
    @Nullable
    private RenderTarget outputFBOEntity;
    @NotNull
    private InfoStore extraInfo = new InfoStore();
    private boolean needRefreshRender;
    private TimeCounter lastRenderTime = TimeCounter.create();
    @NotNull
    private final EditEngine context;
    public static final Companion Companion;

    static {
        AnrTracer.begin(4112);
        Companion = new Companion(null);
        AnrTracer.end(4112);
    }

    public static final class Companion {
        private Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    public RenderPipeline(@NotNull EditEngine editEngine) {
        this.context = editEngine;
        this.needRefreshRender = true;
    }

    public static final LayerNode access$obtainLayerNode(RenderPipeline pipeline, BaseLayerInfo layerInfo) {
        AnrTracer.begin(4114);
        LayerNode layerNode = pipeline.obtainLayerNode(layerInfo);
        AnrTracer.end(4114);
        return layerNode;
    }

    public static final LinkedList<LayerNode> access$getLayerNodeChains$p(RenderPipeline pipeline) {
        AnrTracer.begin(4113);
        LinkedList<LayerNode> chains = pipeline.layerNodeChains;
        AnrTracer.end(4113);
        return chains;
    }

    public static final HashMap<String, LayerNode> access$getLayerNodeMap$p(RenderPipeline pipeline) {
        AnrTracer.begin(4115);
        HashMap<String, LayerNode> nodeMap = pipeline.layerNodeMap;
        AnrTracer.end(4115);
        return nodeMap;
    }

    public static final void access$refreshInputFbo(RenderPipeline pipeline) {
        AnrTracer.begin(4116);
        pipeline.refreshInputFbo();
        AnrTracer.end(4116);
    }

    public static /* synthetic */ void applyLayerInfos$default(RenderPipeline pipeline, List list, boolean isFromUndoRedo, Function0 callback, int mask, Object marker) {
        AnrTracer.begin(4102);
        if (marker == null) {
            if ((mask & 2) != 0) {
                isFromUndoRedo = false;
            }
            if ((mask & 4) != 0) {
                callback = null;
            }
            pipeline.applyLayerInfos(list, isFromUndoRedo, callback);
            AnrTracer.end(4102);
            return;
        }
        UnsupportedOperationException exception = new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: applyLayerInfos");
        AnrTracer.end(4102);
        throw exception;
    }

    /**
     * Reuses the node cached for the layer when its type still matches, otherwise creates a new one.
     */
    private final LayerNode obtainLayerNode(BaseLayerInfo baseLayerInfo) {
        AnrTracer.begin(4105);
        LayerNode cachedNode = this.layerNodeMap.remove(baseLayerInfo.getParentKey());
        if (baseLayerInfo instanceof ImageLayerInfo) {
            if (!(cachedNode instanceof ImageLayerNode)) {
                if (cachedNode != null) {
                    cachedNode.release();
                }
                cachedNode = null;
            }
            ImageLayerNode imageNode = (ImageLayerNode) cachedNode;
            if (imageNode != null) {
                imageNode.setLayerInfo((ImageLayerInfo) baseLayerInfo);
                AnrTracer.end(4105);
                return imageNode;
            }
            ImageLayerNode newImageNode = new ImageLayerNode(this.context, (ImageLayerInfo) baseLayerInfo);
            newImageNode.init();
            AnrTracer.end(4105);
            return newImageNode;
        } else if ((baseLayerInfo instanceof TextLayerInfo)) {
            if (!(cachedNode instanceof TextLayerNode)) {
                if (cachedNode != null) {
                    cachedNode.release();
                }
                cachedNode = null;
            }
            TextLayerNode textNode = (TextLayerNode) cachedNode;
            if (textNode != null) {
                textNode.setLayerInfo((TextLayerInfo) baseLayerInfo);
                AnrTracer.end(4105);
                return textNode;
            }
            TextLayerNode newTextNode = new TextLayerNode(this.context, (TextLayerInfo) baseLayerInfo);
            newTextNode.init();
            AnrTracer.end(4105);
            return newTextNode;
        } else if (baseLayerInfo instanceof FilterLayerInfo) {
            if (!(cachedNode instanceof FilterLayerNode)) {
                if (cachedNode != null) {
                    cachedNode.release();
                }
                cachedNode = null;
            }
            FilterLayerNode filterNode = (FilterLayerNode) cachedNode;
            if (filterNode != null) {
                filterNode.setLayerInfo((FilterLayerInfo) baseLayerInfo);
                AnrTracer.end(4105);
                return filterNode;
            }
            LayerNode newFilterNode = new FilterLayerNode(this.context, (FilterLayerInfo) baseLayerInfo);
            newFilterNode.init();
            AnrTracer.end(4105);
            return newFilterNode;
        } else if (baseLayerInfo instanceof BgLayerInfo) {
            if (!(cachedNode instanceof BackgroundLayerNode)) {
                if (cachedNode != null) {
                    cachedNode.release();
                }
                cachedNode = null;
            }
            BackgroundLayerNode bgNode = (BackgroundLayerNode) cachedNode;
            if (bgNode != null) {
                bgNode.setLayerInfo((BgLayerInfo) baseLayerInfo);
                AnrTracer.end(4105);
                return bgNode;
            }
            LayerNode newBgNode = new BackgroundLayerNode(this.context, (BgLayerInfo) baseLayerInfo);
            newBgNode.init();
            AnrTracer.end(4105);
            return newBgNode;
        } else {
            if (cachedNode != null) {
                cachedNode.release();
            }
            AnrTracer.end(4105);
            return null;
        }
    }

    public static /* synthetic */ void requestRender$default(RenderPipeline pipeline, boolean force, Function0 callback, int mask, Object marker) {
        AnrTracer.begin(4110);
        if (marker == null) {
            if ((mask & 1) != 0) {
                force = false;
            }
            if ((mask & 2) != 0) {
                callback = null;
            }
            pipeline.requestRender(force, callback);
            AnrTracer.end(4110);
            return;
        }
        UnsupportedOperationException exception = new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: requestRender");
        AnrTracer.end(4110);
        throw exception;
    }

    /**
     * Takes the pipeline input from the first node of the chain.
     */
    private final void refreshInputFbo() {
        AnrTracer.begin(4103);
        if (this.layerNodeChains.size() == 0) {
            AnrTracer.end(4103);
            return;
        }
        LayerNode firstNode = this.layerNodeChains.get(0);
        if (firstNode instanceof ImageLayerNode) {
            firstNode.setFirstNode(true);
            ImageLayerNode imageNode = (ImageLayerNode) firstNode;
            RenderTarget fbo = imageNode.getOutputFbo();
            if (fbo == null) {
                fbo = null;
                HwTexture texture = imageNode.getTexture();
                if (texture != null) {
                    fbo = texture.getFbo();
                }
            }
            this.inputFBOEntity = fbo;
        } else if (firstNode instanceof BackgroundLayerNode) {
            firstNode.setFirstNode(true);
            RenderTarget bgFbo = ((BackgroundLayerNode) firstNode).getBgFbo();
            if (bgFbo != null) {
                this.inputFBOEntity = bgFbo;
            }
        }
        AnrTracer.end(4103);
    }

    public final void setOutputFBOEntity(@Nullable RenderTarget renderTarget) {
        AnrTracer.begin(4093);
        this.outputFBOEntity = renderTarget;
        AnrTracer.end(4093);
    }

    @Override
    public void prepare() {
        AnrTracer.begin(4107);
        AnrTracer.end(4107);
    }

    @Override
    public void release() {
        AnrTracer.begin(4108);
        releaseNodes();
        AnrTracer.end(4108);
    }

    public final void cacheFbo(@NotNull String key, @NotNull RenderTarget renderTarget) {
        AnrTracer.begin(4098);
        this.context.getTextureCache().put(new HwTexture(key, renderTarget));
        AnrTracer.end(4098);
    }

    public final void applyLayerInfos(@NotNull final List<? extends BaseLayerInfo> list, final boolean isFromUndoRedo, @Nullable final Function0<Unit> callback) {
        AnrTracer.begin(4101);
        EglThread glThread = this.context.getGlThread();
        if (glThread != null) {
            glThread.queueEvent(new Runnable() {
                @Override
                public final void run() {
                    AnrTracer.begin(660);
                    access$getLayerNodeChains$p(RenderPipeline.this).clear();
                    HashMap hashMap = new HashMap();
                    LinkedList<BaseLayerInfo> linkedList = new LinkedList<>();
                    for (BaseLayerInfo baseLayerInfo : list) {
                        if (baseLayerInfo instanceof GroupLayerInfo) {
                            Iterator<?> it = ((GroupLayerInfo) baseLayerInfo).getSubLayerInfos().iterator();
                            while (it.hasNext()) {
                                linkedList.add((BaseLayerInfo) ((Pair<?, ?>) it.next()).getFirst());
                            }
                        } else {
                            linkedList.add(baseLayerInfo);
                        }
                    }
                    for (BaseLayerInfo layerInfo : linkedList) {
                        LayerNode layerNode = access$obtainLayerNode(RenderPipeline.this, layerInfo);
                        if (layerNode != null) {
                            hashMap.put(layerInfo.getParentKey(), layerNode);
                            access$getLayerNodeChains$p(RenderPipeline.this).add(layerNode);
                            layerInfo.setLayerNode(layerNode);
                        }
                    }
                    for (LayerNode node : access$getLayerNodeChains$p(RenderPipeline.this)) {
                        node.setFirstNode(false);
                        node.setFromUndoRedo(isFromUndoRedo);
                    }
                    // nodes left in the map were not reused by the new layers
                    for (Map.Entry entry : access$getLayerNodeMap$p(RenderPipeline.this).entrySet()) {
                        ((LayerNode) entry.getValue()).release();
                    }
                    access$getLayerNodeMap$p(RenderPipeline.this).clear();
                    access$getLayerNodeMap$p(RenderPipeline.this).putAll(hashMap);
                    access$refreshInputFbo(RenderPipeline.this);
                    AnrTracer.end(660);
                }
            });
        }
        requestRender(true, callback);
        AnrTracer.end(4101);
    }

    @NotNull
    public final EditEngine getContext() {
        AnrTracer.begin(4111);
        EditEngine editEngine = this.context;
        AnrTracer.end(4111);
        return editEngine;
    }

    @NotNull
    public final InfoStore getExtraInfo() {
        AnrTracer.begin(4094);
        InfoStore infoStore = this.extraInfo;
        AnrTracer.end(4094);
        return infoStore;
    }

    @Nullable
    public final RenderTarget getInputFBOEntity() {
        AnrTracer.begin(4090);
        RenderTarget renderTarget = this.inputFBOEntity;
        AnrTracer.end(4090);
        return renderTarget;
    }

    @Nullable
    public final LayerNode getLayerNode(@Nullable BaseLayerInfo baseLayerInfo) {
        AnrTracer.begin(4104);
        if (baseLayerInfo == null) {
            AnrTracer.end(4104);
            return null;
        }
        LayerNode layerNode = this.layerNodeMap.get(baseLayerInfo.getParentKey());
        AnrTracer.end(4104);
        return layerNode;
    }

    public final boolean getNeedRefreshRender() {
        AnrTracer.begin(4096);
        boolean refresh = this.needRefreshRender;
        AnrTracer.end(4096);
        return refresh;
    }

    @Nullable
    public final RenderTarget getOriginFBOEntity() {
        AnrTracer.begin(4088);
        RenderTarget renderTarget = this.originFBOEntity;
        AnrTracer.end(4088);
        return renderTarget;
    }

    @Nullable
    public final RenderTarget getOutputFBOEntity() {
        AnrTracer.begin(4092);
        RenderTarget renderTarget = this.outputFBOEntity;
        AnrTracer.end(4092);
        return renderTarget;
    }

    @Nullable
    public final RenderTarget getCachedFbo(@Nullable String key) {
        AnrTracer.begin(4099);
        RenderTarget renderTarget = this.context.getTextureCache().getRenderTarget(key);
        AnrTracer.end(4099);
        return renderTarget;
    }

    @Override
    @Nullable
    public RenderTarget render() {
        AnrTracer.begin(4100);
        RenderTarget input = this.inputFBOEntity;
        if (input == null) {
            AnrTracer.end(4100);
            return null;
        }
        StringBuilder inputLog = new StringBuilder();
        inputLog.append("renderInput:");
        RenderTarget currentInput = this.inputFBOEntity;
        inputLog.append(currentInput.textureId);
        ViewUtils.log$default(inputLog.toString(), "Pipeline", null, 2, null);
        RenderTarget lastOutput = this.outputFBOEntity;
        RenderTarget sameSize = (lastOutput == null || !lastOutput.sameSize(input)) ? null : lastOutput;
        if (sameSize == null) {
            this.context.getFboPool().recycle(this.outputFBOEntity);
            this.outputFBOEntity = null;
            sameSize = this.context.getFboPool().obtainCopy(input, "pipelineInput");
        }
        if (!this.needRefreshRender) {
            RenderTarget cachedOutput = this.outputFBOEntity;
            if (cachedOutput != null) {
                AnrTracer.end(4100);
                return cachedOutput;
            }
        }
        StringBuilder outputLog = new StringBuilder();
        outputLog.append("renderOutput:");
        outputLog.append(sameSize.textureId);
        ViewUtils.log$default(outputLog.toString(), "Pipeline", null, 2, null);
        FboPool fboPool = this.context.getFboPool();
        QuadRenderer quadRenderer = this.context.getQuadRenderer();
        RenderTarget[] buffers = {FboPool.obtainDefault(fboPool, input.width, input.height, null, 4, null), FboPool.obtainDefault(fboPool, input.width, input.height, null, 4, null)};
        StringBuilder bufferLog = new StringBuilder();
        bufferLog.append("renderBuffer:");
        bufferLog.append(buffers[0].textureId);
        bufferLog.append(',');
        bufferLog.append(buffers[1].textureId);
        ViewUtils.log$default(bufferLog.toString(), "Pipeline", null, 2, null);
        quadRenderer.copy(input, buffers[0]);
        Iterator<LayerNode> it = this.layerNodeChains.iterator();
        // index of the buffer holding the current result; the two buffers are swapped between nodes
        int index = 0;
        while (it.hasNext()) {
            LayerNode node = it.next();
            if (!node.isDisabled()) {
                node.prepare(input.width, input.height, this.extraInfo);
                if (!Intrinsics.areEqual(node.render(buffers[index], buffers[1 - index]), buffers[index])) {
                    index = 1 - index;
                }
            }
        }
        quadRenderer.copy(buffers[index], sameSize);
        this.outputFBOEntity = sameSize;
        this.needRefreshRender = false;
        fboPool.recycle(buffers[0]);
        fboPool.recycle(buffers[1]);
        GLES20.glFlush();
        AnrTracer.end(4100);
        return sameSize;
    }

    @Nullable
    public final LayerNode findLayerNode(@Nullable BaseLayerInfo baseLayerInfo) {
        return getLayerNode(baseLayerInfo);
    }

    @Nullable
    public final RenderTarget getOutputTarget() {
        return this.outputFBOEntity;
    }

    public final void requestRender(boolean force) {
        requestRender(force, null);
    }

    public final void releaseNodes() {
        AnrTracer.begin(4106);
        for (LayerNode node : this.layerNodeChains) {
            node.release();
        }
        AnrTracer.end(4106);
    }

    public final void requestRender(boolean force, @Nullable final Function0<Unit> callback) {
        AnrTracer.begin(4109);
        if (force || this.lastRenderTime.elapsed() > 10L || callback != null) {
            this.lastRenderTime.reset();
            EglThread glThread = this.context.getGlThread();
            if (glThread != null) {
                glThread.queueEvent(new Runnable() {
                    @Override
                    public final void run() {
                        AnrTracer.begin(28146);
                        RenderPipeline.this.setNeedRefreshRender(true);
                        EglThread thread = RenderPipeline.this.getContext().getGlThread();
                        if (thread != null) {
                            Function0<Unit> function0 = callback;
                            if (function0 != null) {
                                thread.requestDraw(new InvokeRunnable(function0));
                            } else {
                                thread.requestRender();
                            }
                        }
                        AnrTracer.end(28146);
                    }
                });
            }
        }
        AnrTracer.end(4109);
    }

    public final void setExtraInfo(@NotNull InfoStore infoStore) {
        AnrTracer.begin(4095);
        this.extraInfo = infoStore;
        AnrTracer.end(4095);
    }

    public final void setInputFBOEntity(@Nullable RenderTarget renderTarget) {
        AnrTracer.begin(4091);
        this.inputFBOEntity = renderTarget;
        AnrTracer.end(4091);
    }

    public final void setNeedRefreshRender(boolean refresh) {
        AnrTracer.begin(4097);
        this.needRefreshRender = refresh;
        AnrTracer.end(4097);
    }

    public final void setOriginFBOEntity(@Nullable RenderTarget renderTarget) {
        AnrTracer.begin(4089);
        this.originFBOEntity = renderTarget;
        AnrTracer.end(4089);
    }
}
