/*
 * Uses a CameraInputEngine as the base manager's input and follows camera state so that manual
 * prepare and stop line up with an MTCamera. stopWithCameraManual stops the render components and
 * calls resumePreview on the camera at once, or, when no camera is known, sets pendingStop so that
 * onCameraOpened makes that call later. onCameraStart tells the input engine it is already
 * prepared, and onCameraSwitch forgets the camera. The other callbacks do nothing.
 */
package com.renvozo.library.lifecycle;

import androidx.annotation.NonNull;

import com.renvozo.library.camera.MTCamera;
import com.renvozo.library.camera.node.NodesServer;
import com.renvozo.library.camera.node.listener.CameraStateListener;
import com.renvozo.library.camera.util.CameraLog2;
import com.renvozo.library.engine.RenderEngine;
import com.renvozo.library.renderarch.arch.input.camerainput.AbstractCameraInput;
import com.renvozo.library.renderarch.arch.input.camerainput.CameraInputEngine;

public class CameraRenderPartnerManager extends BaseRenderPartnerManager implements CameraStateListener {

    /**
     * Last camera reported by onCameraOpened; null before the first open and after onCameraSwitch.
     */
    private MTCamera camera;
    /**
     * True while a manual stop still owes a resumePreview call; cleared by the next onCameraOpened
     * or prepareWithCameraManual.
     */
    private boolean pendingStop;

    public CameraRenderPartnerManager(RenderEngine config, AbstractCameraInput cameraInput,
                                      boolean multiBufferEnabled) {
        super(config, cameraInput, multiBufferEnabled, new CameraInputEngine(config.getPreviewStage2(),
                BUFFER_COUNT));
    }

    /**
     * 手动模式下先通知相机输入，再准备渲染组件
     */
    public void prepareWithCameraManual() {
        if (CameraLog2.isEnabled()) {
            CameraLog2.debug("RenderPartnerLifecycleManager", "prepareWithCameraManual");
        }
        // Drops any resumePreview still owed by an earlier stop, so opening the camera after this
        // prepare does not resume preview.
        pendingStop = false;
        cameraInput.markUnprepared();
        prepare();
    }

    /**
     * 手动模式下停止渲染组件；相机尚未打开时，待相机打开后再调用camera.resumePreview()
     */
    public void stopWithCameraManual() {
        if (CameraLog2.isEnabled()) {
            CameraLog2.debug("RenderPartnerLifecycleManager", "stopWithCameraManual");
        }
        cameraInput.resetResumeFlag();
        stop();
        if (camera != null) {
            camera.resumePreview();
        } else {
            pendingStop = true;
        }
    }

    @Override
    public NodesServer getNodesServer() {
        return null;
    }

    @Override
    public void onAttach() {

    }

    @Override
    public void onPrepare() {

    }

    @Override
    public void onCameraOpened(MTCamera camera, MTCamera.CameraInfo cameraInfo) {
        this.camera = camera;
        if (pendingStop) {
            if (camera != null) {
                camera.resumePreview();
            }
            pendingStop = false;
        }
    }

    @Override
    public void onCameraOpenFailed(MTCamera.CameraInfo cameraInfo) {

    }

    /**
     * The cast holds because the constructor always passes a CameraInputEngine as the input.
     */
    @Override
    public void onCameraStart() {
        ((CameraInputEngine) getInput()).notifyAlreadyPrepared();
    }

    @Override
    public void onSessionUpdate() {

    }

    @Override
    public void onCameraStop() {

    }

    @Override
    public void onPause() {

    }

    @Override
    public void onFrameUpdate() {

    }

    @Override
    public void onCameraModeChanged(String newFlashMode) {

    }

    @Override
    public void onCameraSwitch() {
        // After a switch, a manual stop defers resumePreview until the next onCameraOpened.
        camera = null;
    }

    @Override
    public void onFlashModeChanged(String newFlashMode) {

    }

    @Override
    public void onCameraResume() {

    }

    @Override
    public void onPreviewSizeChanged(@NonNull MTCamera.Size newCameraSize, @NonNull MTCamera.Size oldCameraSize) {

    }

    @Override
    public void onSizeChanged(@NonNull MTCamera.Size cameraSize) {

    }

    @Override
    public void setNodesServer(NodesServer nodesServer) {

    }
}
