/*
 * Holds the latest position and rotation arrays pushed through updatePose and hands them to
 * render-node processors that implement ArCoreDetectListener. updatePose wraps the arrays in a
 * DetectData taken from a small pool, and createResult returns that object. onDataUpdate forwards
 * its arrays to the listeners, while onResult strips the arrays and puts the object back in the
 * pool. The node reports itself as always enabled with order 0.
 */
package com.renvozo.library.ar.detect;

import androidx.annotation.Nullable;

import com.renvozo.library.camera.node.AbstractRenderNode;
import com.renvozo.library.camera.node.NodesServer;
import com.renvozo.library.camera.node.ProcessorNode;
import com.renvozo.library.camera.util.BoundedObjectPool;
import com.renvozo.library.camera.util.CameraLog2;
import com.renvozo.library.renderarch.arch.data.frame.FrameData;
import com.renvozo.library.renderarch.arch.data.frame.FrameSnapshot;

import java.util.List;
import java.util.Map;

/**
 * Description: {@link ArCoreDetectProvider} 检测结果的处理类
 */
public class ArCoreDetectProvider extends AbstractRenderNode {
    /**
     * Serves as both the result key and the node name, so this node's results are stored and found
     * under this string.
     */
    private static final String TAG = "ArCoreDetectProvider";

    /**
     * Assigned by setNodesServer; every listener lookup goes through it, so it must be set before
     * onDataUpdate runs.
     */
    private NodesServer nodesServer3;

    /**
     * 数据更新
     */
    private DetectData currentData;

    /**
     * DetectData对象池
     */
    private BoundedObjectPool<DetectData> dataPool = new BoundedObjectPool<>(4);

    /**
     * True when at least one processor node is an ArCoreDetectListener whose hasDetectNode returns
     * true; nodes of other types are skipped.
     */
    private boolean hasDetectListener() {
        List<ProcessorNode> nodes = getNodesServer().getProcessorNodes();
        for (int i = 0; i < nodes.size(); i++) {
            if (nodes.get(i) instanceof ArCoreDetectListener
                    && ((ArCoreDetectListener) nodes.get(i)).hasDetectNode()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Reuses a pooled DetectData when one is available; acquire returning null means the pool is
     * empty, and a fresh instance is allocated.
     */
    private DetectData obtainData() {
        DetectData data = dataPool.acquire();
        return data == null ? new DetectData() : data;
    }

    /**
     * Accepts only null or a DetectData, since any other type fails the cast. The array references
     * are dropped before release, so a pooled object holds no caller arrays.
     */
    private void recycleData(Object result) {
        if (result == null) {
            return;
        }
        DetectData data = (DetectData) result;
        //置空其中的对象引用
        data.position = null;
        data.rotation = null;
        dataPool.release(data);
    }

    @Override
    public String getResultKey() {
        return TAG;
    }

    @Override
    public Object createResult(FrameData frameData, Map<String, Object> dependent) {
        // Returns the object last built by updatePose, or null before the first call; the same
        // object is returned on every call until updatePose replaces it.
        return currentData;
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
    public void onResult(Object result) {
        recycleData(result);
    }

    @Override
    public void onDataUpdate(@Nullable Object result, FrameSnapshot frameSnapshot) {
        if (result == null) {
            if (CameraLog2.isEnabled()) {
                CameraLog2.d(TAG, "detect data is null");
            }
            return;
        }
        DetectData data = (DetectData) result;
        // One willing listener is enough: the loop then delivers to every ArCoreDetectListener,
        // including ones whose hasDetectNode returns false.
        if (hasDetectListener()) {
            List<ProcessorNode> nodes = getNodesServer().getProcessorNodes();
            for (int i = 0; i < nodes.size(); i++) {
                if (nodes.get(i) instanceof ArCoreDetectListener) {
                    ((ArCoreDetectListener) nodes.get(i)).onDetectResult(data.position, data.rotation);
                }
            }
        }

    }

    /**
     * 更新
     */
    public void updatePose(final float[] position, final float[] rotation) {
        // The arrays are stored by reference, not copied, so later writes by the caller show up in
        // the delivered result.
        currentData = obtainData();
        currentData.position = position;
        currentData.rotation = rotation;
    }

    @Override
    public String getName() {
        return TAG;
    }

    @Override
    public void setNodesServer(NodesServer nodesServer) {
        this.nodesServer3 = nodesServer;
    }

    @Override
    public NodesServer getNodesServer() {
        return nodesServer3;
    }


    /**
     * 检测的位置数据
     */
    public static class DetectData {
        /**
         * 位置矩阵数组
         */
        private float[] position;
        private float[] rotation;
    }
}
