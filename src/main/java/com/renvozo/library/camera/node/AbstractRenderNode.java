/*
 * Base for render nodes arranged as a tree. Each node waits until every parent has delivered the
 * current frame, then computes its result and stores it in the frame's shared extras map. It then
 * runs the same frame through its children using a DetectorManager built on first need. Each
 * frame's countdown starts from whatever syncRemainingCount last restored.
 */
package com.renvozo.library.camera.node;

import com.renvozo.library.camera.MTCamera;
import com.renvozo.library.camera.node.listener.FrameListener;
import com.renvozo.library.lifecycle.ValueHolder;
import com.renvozo.library.detector.DetectorManager;
import com.renvozo.library.renderarch.arch.data.frame.FrameData;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 抽象功能点实现
 */
public abstract class AbstractRenderNode implements RenderNode, FrameListener {

    private List<RenderNode> children = new ArrayList<>();
    /**
     * registeredCount is the number of parents this node was added to, and only a parent's
     * addChild raises it; remainingCount is how many of those parents have yet to deliver the
     * current frame.
     */
    private int registeredCount;
    private int remainingCount;
    private NodesServer nodesServer;
    private DetectorManager renderCache;


    private void increaseCounts() {
        registeredCount++;
        remainingCount++;
    }

    @Override
    public void onFrame(MTCamera camera, long time) {
        // Does nothing until both a server is set and children exist; then every child is added to
        // the server and pointed at it.
        if (children.size() > 0 && nodesServer != null) {
            //将子功能点注册到NodesServer
            int size = children.size();
            for (int i = 0; i < size; i++) {
                nodesServer.addNode(children.get(i));
                children.get(i).setNodesServer(nodesServer);
            }
        }
    }

    public final void syncRemainingCount() {
        remainingCount = registeredCount;
    }

    /**
     * 所有父功能点的数据就绪后生成结果，并交给子功能点继续处理
     */
    @Override
    public final void onDataReady(FrameData frameData, ValueHolder holder) {
        synchronized (this) {
            // Synchronized because several parents may call in; with two parents the first call
            // drops the count from 2 to 1 and returns, and the second drops it to 0 and proceeds.
            // A node with no parents goes below zero and every call proceeds.
            remainingCount--;
            if (remainingCount > 0) {
                return;
            }
            // Children get the same holder, so they can read this node's result from this map
            // under getResultKey(); a null result adds no entry.
            Map<String, Object> result = ((DetectorManager.SharedState) holder.payload).extras;
            Object renderResult = createResult(frameData, result);
            if (renderResult != null) {
                result.put(getResultKey(), renderResult);
            }

            // Built once, on the first finished countdown with children; a childless node never
            // builds one and stops here.
            if (renderCache == null && children.size() > 0) {
                renderCache = new DetectorManager();
                renderCache.setNodes(children);
            }

            if (renderCache != null) {
                renderCache.runDetection(frameData, holder);
            }

        }
    }

    @Override
    public void setNodesServer(NodesServer nodesServer) {
        this.nodesServer = nodesServer;
    }

    /**
     * 释放功能点缓存cache
     */
    public final void releaseCache() {
        // Pauses the children's detector manager, or does nothing if none has been built.
        if (renderCache != null) {
            renderCache.pause();
        }
    }

    public abstract Object createResult(FrameData frameData, Map<String, Object> params);

    public final void pauseCache() {
        // Resumes the children's detector manager, if one has been built.
        if (renderCache != null) {
            renderCache.resume();
        }
    }

    public void addChild(AbstractRenderNode child) {
        if (!children.contains(child)) {
            children.add(child);
            // The child's counters rise, not this node's, since they count the child's parents;
            // the contains check stops one parent from counting twice.
            child.increaseCounts();
        }
    }

    protected List<RenderNode> getChildren() {
        return children;
    }

    /**
     * True when no parent has added this node.
     */
    public boolean isIdle() {
        return registeredCount <= 0;
    }
}
