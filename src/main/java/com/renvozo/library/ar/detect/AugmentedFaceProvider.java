/*
 * Moves ARCore augmented faces through the render-node pipeline. updateFaces copies the faces into
 * a pooled FaceData, createResult returns it, onDataUpdate hands its list to the
 * AugmentedFaceConsumer nodes, and onResult clears it and returns it to the pool. The list given
 * to consumers is the pooled object's own list, so it is emptied once that data comes back through
 * onResult.
 */
package com.renvozo.library.ar.detect;

import androidx.annotation.Nullable;

import com.google.ar.core.AugmentedFace;
import com.renvozo.library.camera.node.AbstractRenderNode;
import com.renvozo.library.camera.node.NodesServer;
import com.renvozo.library.camera.node.ProcessorNode;
import com.renvozo.library.camera.util.BoundedObjectPool;
import com.renvozo.library.camera.util.CameraLog;
import com.renvozo.library.renderarch.arch.data.frame.FrameData;
import com.renvozo.library.renderarch.arch.data.frame.FrameSnapshot;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class AugmentedFaceProvider extends AbstractRenderNode {

    private static final String TAG = "AugmentedFacesProvider";

    /**
     * Keeps up to four data objects for reuse, and obtainData creates a new one whenever the pool
     * has none.
     */
    private BoundedObjectPool<FaceData> dataPool = new BoundedObjectPool<>(4);

    private FaceData currentData;
    private NodesServer nodesServer;

    private boolean hasReadyNode() {
        ArrayList<ProcessorNode> nodes = getNodesServer().getProcessorNodes();
        for (int i = 0; i < nodes.size(); i++) {
            if (!(nodes.get(i) instanceof AugmentedFaceConsumer)) {
                continue;
            }

            // One ready consumer is enough for the dispatch in onDataUpdate to reach every
            // AugmentedFaceConsumer.
            if (((AugmentedFaceConsumer) nodes.get(i)).isAugmentedFaceReady()) {
                return true;
            }
        }

        return false;
    }

    private FaceData obtainData() {
        FaceData data = dataPool.acquire();
        if (data == null) {
            data = new FaceData();
        }
        return data;
    }

    private void recycle(Object data) {
        if (data != null) {
            FaceData faceData = (FaceData) data;
            // Clearing drops the face references a pooled object would otherwise keep until it is
            // reused.
            FaceData.getFaces(faceData).clear();
            dataPool.release(faceData);
        }
    }

    @Override
    public String getResultKey() {
        return "AugmentedFacesProvider";
    }

    public void updateFaces(List<AugmentedFace> faces) {
        currentData = obtainData();
        // Copies the elements, so later changes to the caller's list do not reach this data. An
        // empty list leaves it empty, and a null list makes addAll throw.
        FaceData.getFaces(currentData).clear();
        FaceData.getFaces(currentData).addAll(faces);
    }

    @Override
    public void setNodesServer(NodesServer nodesServer) {
        // getNodesServer returns this reference, and hasReadyNode and onDataUpdate need it to be
        // set before they run.
        this.nodesServer = nodesServer;
    }

    @Override
    public void onResult(Object data) {
        recycle(data);
    }

    @Override
    public Object createResult(FrameData frameData, Map<String, Object> config) {
        // Returns null until updateFaces has run at least once.
        return currentData;
    }

    @Override
    public void onDataUpdate(@Nullable Object data, FrameSnapshot frameSnapshot) {
        if (data == null) {
            if (CameraLog.isEnabled()) {
                CameraLog.d(TAG, "detect data is null");
            }
            return;
        }
        FaceData faceData = (FaceData) data;
        // If no consumer is ready, the data is skipped for this frame and no consumer sees it.
        if (hasReadyNode()) {
            ArrayList<ProcessorNode> nodes = getNodesServer().getProcessorNodes();
            for (int i = 0; i < nodes.size(); i++) {
                if (!(nodes.get(i) instanceof AugmentedFaceConsumer)) {
                    continue;
                }

                ((AugmentedFaceConsumer) nodes.get(i)).onFacesUpdated(FaceData.getFaces(faceData));
            }
        }
    }

    @Override
    public boolean isEnabled() {
        return true;
    }

    @Override
    public int getOrder() {
        return 0;
    }

    @Override
    public String getName() {
        return "AugmentedFacesProvider";
    }

    @Override
    public NodesServer getNodesServer() {
        return nodesServer;
    }

    public static class FaceData {

        private List<AugmentedFace> faces = new ArrayList<>();

        /**
         * Returns the live list, not a copy, so a caller's clear or addAll changes this object
         * directly.
         */
        static List getFaces(FaceData dat) {
            return dat.faces;
        }

    }
}
