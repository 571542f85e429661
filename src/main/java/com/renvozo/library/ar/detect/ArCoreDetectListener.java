package com.renvozo.library.ar.detect;

import com.renvozo.library.camera.node.ProcessorNode;

/**
 * 实现该接口接收{@link ArCoreDetectProvider}的相关结果
 */
public interface ArCoreDetectListener extends ProcessorNode {
    /**
     * 是否需要检测结果
     *
     * @return 是否需要检测数据
     */
    boolean hasDetectNode();

    /**
     * 检测结果
     *
     * @param position 位置矩阵数组
     * @param rotation 旋转数据数组
     */
    void onDetectResult(final float[] position, final float[] rotation);
}
