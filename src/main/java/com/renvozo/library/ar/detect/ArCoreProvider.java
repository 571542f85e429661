/*
 * Feeds ARCore frame updates into the render-node pipeline. updateFrame packs the session, camera
 * and frame into a pooled ArCoreData, createResult hands that object out, onDataUpdate passes it
 * to the ArCoreConsumer nodes, and onResult returns it to the pool. The two info holders are
 * created once and shared by every ArCoreData, so each updateFrame overwrites what earlier data
 * objects point at. setNodesServer must run before onDataUpdate, because node lookups go through
 * the stored server.
 */
package com.renvozo.library.ar.detect;

import androidx.annotation.Nullable;

import com.google.ar.core.Camera;
import com.google.ar.core.Frame;
import com.google.ar.core.Session;
import com.renvozo.library.camera.node.AbstractRenderNode;
import com.renvozo.library.camera.node.NodesServer;
import com.renvozo.library.camera.node.ProcessorNode;
import com.renvozo.library.camera.util.BoundedObjectPool;
import com.renvozo.library.camera.util.CameraLog;
import com.renvozo.library.renderarch.arch.data.frame.FrameData;
import com.renvozo.library.renderarch.arch.data.frame.FrameSnapshot;

import java.util.ArrayList;
import java.util.Map;

public class ArCoreProvider extends AbstractRenderNode {

    private static final String TAG = "ArCoreInfoProvider";

    /**
     * Holds up to four data objects for reuse, and obtainData creates a new one whenever the pool
     * has none to give.
     */
    private BoundedObjectPool<ArCoreData> dataPool = new BoundedObjectPool<>(4);

    private ArCoreData currentData;
    private NodesServer nodesServer;

    private ArCoreConsumer.CameraInfo cameraInfo;
    private ArCoreConsumer.FrameInfo frameInfo;

    public ArCoreProvider() {
        cameraInfo = new ArCoreConsumer.CameraInfo();
        frameInfo = new ArCoreConsumer.FrameInfo();
    }

    /**
     * Returns true as soon as one ArCoreConsumer reports ready, and skips nodes of any other type.
     */
    private boolean hasReadyNode() {
        ArrayList<ProcessorNode> nodes = getNodesServer().getProcessorNodes();
        for (int i = 0; i < nodes.size(); i++) {
            if (!(nodes.get(i) instanceof ArCoreConsumer)) {
                continue;
            }

            if (((ArCoreConsumer) nodes.get(i)).isReady()) {
                return true;
            }
        }

        return false;
    }

    /**
     * Unlinks the shared holders before pooling, so a pooled object keeps no frame references, and
     * ignores null input.
     */
    private void recycle(Object data) {
        if (data != null) {
            ArCoreData arCoreData = (ArCoreData) data;
            ArCoreData.setFrameInfo(arCoreData, null);
            ArCoreData.setCameraInfo(arCoreData, null);
            dataPool.release(arCoreData);
        }
    }

    private ArCoreData obtainData() {
        ArCoreData data = dataPool.acquire();
        if (data == null) {
            data = new ArCoreData();
        }
        return data;
    }

    public static String getTag() {
        return "ArCoreInfoProvider";
    }

    @Override
    public String getResultKey() {
        // Returns the same string as getTag and getName.
        return "ArCoreInfoProvider";
    }

    @Override
    public void setNodesServer(NodesServer nodesServer) {
        super.setNodesServer(nodesServer);
        this.nodesServer = nodesServer;
    }

    @Override
    public void onResult(Object data) {
        recycle(data);
    }

    /**
     * Each call replaces currentData with an object from the pool, but the object it replaces is
     * not recycled here, only when it comes back through onResult.
     */
    public void updateFrame(Session session, Camera camera, Frame frame) {
        currentData = obtainData();
        cameraInfo.setCamera(camera);
        frameInfo.update(session, frame);
        ArCoreData.setCameraInfo(currentData, cameraInfo);
        ArCoreData.setFrameInfo(currentData, frameInfo);
    }

    @Override
    public Object createResult(FrameData frameData, Map<String, Object> config) {
        // Returns the data from the latest updateFrame, or null if updateFrame has not been called
        // yet.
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
        ArCoreData arCoreData = (ArCoreData) data;
        // Dispatch is all or nothing: if one consumer is ready, every ArCoreConsumer is called,
        // ready or not, and if none is ready, no consumer is called.
        if (hasReadyNode()) {
            ArrayList<ProcessorNode> nodes = getNodesServer().getProcessorNodes();
            for (int i = 0; i < nodes.size(); i++) {
                if (!(nodes.get(i) instanceof ArCoreConsumer)) {
                    continue;
                }

                ((ArCoreConsumer) nodes.get(i)).onFrameData(ArCoreData.getFrameInfo(arCoreData), ArCoreData.getCameraInfo(arCoreData));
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
        return "ArCoreInfoProvider";
    }

    @Override
    public NodesServer getNodesServer() {
        return nodesServer;
    }

    /**
     * Carries one frame's data through the pipeline, with static accessors for the provider and
     * instance getters for other readers.
     */
    public static class ArCoreData {
        private ArCoreConsumer.FrameInfo frameInfo;
        private ArCoreConsumer.CameraInfo cameraInfo;

        static void setFrameInfo(ArCoreData data, ArCoreConsumer.FrameInfo frameInfo) {
            data.frameInfo = frameInfo;
        }

        static void setCameraInfo(ArCoreData data, ArCoreConsumer.CameraInfo cameraInfo) {
            data.cameraInfo = cameraInfo;
        }

        static ArCoreConsumer.FrameInfo getFrameInfo(ArCoreData data) {
            return data.frameInfo;
        }

        static ArCoreConsumer.CameraInfo getCameraInfo(ArCoreData data) {
            return data.cameraInfo;
        }

        public ArCoreConsumer.CameraInfo getCameraInfo() {
            return cameraInfo;
        }

        public ArCoreConsumer.FrameInfo getFrameInfo() {
            return frameInfo;
        }
    }

}
