/*
 * Collects camera nodes and files each one into typed lists by the interfaces it implements:
 * render, preview, processor, extended-feature, and one list of every CameraFeatureBase. Callers
 * can then fetch the nodes of one kind. It also keeps a snapshot of lifecycle callbacks and layout
 * listeners, and that snapshot's entries carry over when a new snapshot is set. A server is made
 * through Builder, and its constructor adds the queued nodes in order. Nodes may also be added
 * later, as AbstractRenderNode does for its children. Most methods bracket their work with
 * matching AnrTracer begin and end calls.
 */
package com.renvozo.library.camera.node;

import com.renvozo.library.appcia.anr.AnrTracer;
import com.renvozo.library.camera.node.listener.CameraLifecycleCallback;
import com.renvozo.library.camera.node.listener.LayoutChangeListener;
import com.renvozo.library.camera.extension.CameraFeatureBase;
import com.renvozo.library.camera.extension.CameraFeatureExt;
import com.renvozo.library.camera.util.CameraLog2;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.List;

public class NodesServer {
    private final ArrayList<RenderNode> renderNodes;
    private final ArrayList<PreviewNode> previewNodes;
    private final ArrayList<ProcessorNode> processorNodes;
    private final ArrayList<CameraFeatureExt> eventNodes;
    private final ArrayList<NodeAware> gestureNodes;
    private final String name;
    /**
     * Replaced by setSnapshot, which first merges the current entries into the new one.
     */
    private NodeSnapshot snapshot;

    private NodesServer(Builder host, String name) {
        this.processorNodes = new ArrayList<>();
        this.renderNodes = new ArrayList<>();
        this.previewNodes = new ArrayList<>();
        this.gestureNodes = new ArrayList<>();
        this.eventNodes = new ArrayList<>();
        this.snapshot = new NodeSnapshot();
        this.name = name;
        // Nodes are added in the order they were queued, so each list keeps builder order.
        int size = Builder.getNodes(host).size();
        for (int i = 0; i < size; i++) {
            addNode((NodeAware) Builder.getNodes(host).get(i));

        }
    }

    /**
     * One node can land in both snapshot lists; the contains checks keep each callback listed once
     * even if its node is added again.
     */
    private void registerServerNode(NodeAware nodeAware) {
        AnrTracer.begin(45512);
        if (nodeAware instanceof CameraLifecycleCallback) {
            if (!snapshot.cameraLifecycleCallbacks.contains(nodeAware)) {
                snapshot.cameraLifecycleCallbacks.add((CameraLifecycleCallback) nodeAware);
            }
        }

        if (nodeAware instanceof LayoutChangeListener) {
            if (!snapshot.layoutChangeListeners.contains(nodeAware)) {
                snapshot.layoutChangeListeners.add((LayoutChangeListener) nodeAware);
            }
        }
        AnrTracer.end(45512);
    }

    public void addNode(NodeAware nodeAware) {
        AnrTracer.begin(45511);
        // A null node is logged and skipped; the end call here keeps the trace pair matched on
        // this early return.
        if (nodeAware == null) {
            CameraLog2.d("NodesServer", "add node is NULL!!");
            AnrTracer.end(45511);
            return;
        }
        // Set before filing, so the node already knows its server by the time it appears in any
        // list.
        nodeAware.setNodesServer(this);

        registerServerNode(nodeAware);

        // The checks are independent, so one node can join several lists; these lists do not check
        // for duplicates, so adding the same node twice lists it twice.
        if (nodeAware instanceof RenderNode) {
            renderNodes.add((RenderNode) nodeAware);

        }
        if (nodeAware instanceof PreviewNode) {
            previewNodes.add((PreviewNode) nodeAware);
        }

        if (nodeAware instanceof ProcessorNode) {
            processorNodes.add((ProcessorNode) nodeAware);
        }
        if (nodeAware instanceof CameraFeatureExt) {
            eventNodes.add((CameraFeatureExt) nodeAware);
        }
        if (nodeAware instanceof CameraFeatureBase) {
            // Takes every CameraFeatureBase, such as the lifecycle and layout listeners, not only
            // gesture handlers.
            gestureNodes.add(nodeAware);
        }
        AnrTracer.end(45511);
    }

    /**
     * Alias of addNode, with the same null handling and filing.
     */
    public void register(NodeAware nodeAware) {
        addNode(nodeAware);
    }


    public String getName() {
        AnrTracer.begin(45520);
        String name = this.name;
        AnrTracer.end(45520);
        return name;
    }

    public NodeSnapshot getSnapshot() {
        AnrTracer.begin(45518);
        NodeSnapshot snapshot = this.snapshot;
        AnrTracer.end(45518);
        return snapshot;
    }

    public boolean isNormalMode() {
        AnrTracer.begin(45521);
        // Compared from the constant side, so a null name yields false instead of throwing.
        boolean isNormal = ModeType.MODE_NORMAL.equals(name);
        AnrTracer.end(45521);
        return isNormal;
    }

    /**
     * These getters return the server's own lists, not copies, so a caller's changes are seen by
     * the server.
     */
    public ArrayList<CameraFeatureExt> getEventNodes() {
        AnrTracer.begin(45517);
        ArrayList<CameraFeatureExt> eventNodes = this.eventNodes;
        AnrTracer.end(45517);
        return eventNodes;
    }

    public ArrayList<RenderNode> getRenderNodes() {
        AnrTracer.begin(45514);
        ArrayList<RenderNode> renderNodes = this.renderNodes;
        AnrTracer.end(45514);
        return renderNodes;
    }

    public ArrayList<NodeAware> getGestureNodes() {
        AnrTracer.begin(45516);
        ArrayList<NodeAware> gestureNodes = this.gestureNodes;
        AnrTracer.end(45516);
        return gestureNodes;
    }

    /** The nodes that take camera events: the same list as {@link #getGestureNodes()}. */
    public ArrayList<NodeAware> getNodes() {
        return getGestureNodes();
    }

    public ArrayList<ProcessorNode> getProcessorNodes() {
        AnrTracer.begin(45513);
        ArrayList<ProcessorNode> processorNodes = this.processorNodes;
        AnrTracer.end(45513);
        return processorNodes;
    }

    public ArrayList<PreviewNode> getPreviewNodes() {
        AnrTracer.begin(45515);
        ArrayList<PreviewNode> previewNodes = this.previewNodes;
        AnrTracer.end(45515);
        return previewNodes;
    }

    public void setSnapshot(NodeSnapshot snapshot) {
        AnrTracer.begin(45519);
        // Appends each current entry that the incoming snapshot lacks, so earlier registrations
        // survive. For example, current A,B and incoming B,C leave B,C,A. The incoming object is
        // changed in place and then kept.
        for (int i = 0; i < this.snapshot.cameraLifecycleCallbacks.size(); i++) {
            if (!snapshot.cameraLifecycleCallbacks.contains(this.snapshot.cameraLifecycleCallbacks.get(i))) {
                snapshot.cameraLifecycleCallbacks.add(this.snapshot.cameraLifecycleCallbacks.get(i));
            }
        }
        for (int i = 0; i < this.snapshot.layoutChangeListeners.size(); i++) {
            if (!snapshot.layoutChangeListeners.contains(this.snapshot.layoutChangeListeners.get(i))) {
                snapshot.layoutChangeListeners.add(this.snapshot.layoutChangeListeners.get(i));
            }
        }
        this.snapshot = snapshot;
        AnrTracer.end(45519);
    }

    /**
     * Source-only annotation used as a holder for the mode names that isNormalMode compares
     * against.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface ModeType {
        String MODE_NORMAL = "NORMAL";

        String MODE_ARCORE = "ARCORE";

        String MODE_OTHER = "OTHER";

    }

    public static class Builder {
        private final ArrayList<NodeAware> nodes;

        public Builder() {
            nodes = new ArrayList<>();
        }

        public Builder addNode(NodeAware node) {
            AnrTracer.begin(45964);
            // Nulls are accepted here and then dropped, with a log, when the server adds them.
            nodes.add(node);
            AnrTracer.end(45964);
            return this;
        }

        /**
         * Raw list; the server constructor casts each entry to NodeAware.
         */
        static ArrayList getNodes(Builder build) {
            AnrTracer.begin(45966);
            ArrayList nodes = build.nodes;
            AnrTracer.end(45966);
            return nodes;
        }

        public NodesServer build(String name) {
            AnrTracer.begin(45965);
            // The queue is not cleared, so each build adds the same queued nodes again to a new
            // server.
            NodesServer server = new NodesServer(this, name);
            AnrTracer.end(45965);
            return server;
        }
    }

    /**
     * Public mutable lists; NodesServer fills them through registerServerNode and merges them in
     * setSnapshot.
     */
    public static class NodeSnapshot {
        public List<CameraLifecycleCallback> cameraLifecycleCallbacks = new ArrayList<>();
        public List<LayoutChangeListener> layoutChangeListeners = new ArrayList<>();

    }
}
