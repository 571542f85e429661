/*
 * Lets a processor node opt into screen-tap hit test results and receive the collected poses.
 */
package com.renvozo.library.ar.detect;

import com.renvozo.library.camera.node.ProcessorNode;

/**
 * Description: 碰撞检测，点击屏幕的捕捉/交互
 */
public interface ArCoreHitTestListener extends ProcessorNode {

    boolean wantsHitResults();

    void onHitTestResult(ArCoreInfoHitTestProvider.HitTestResult hitTestResult);
}
