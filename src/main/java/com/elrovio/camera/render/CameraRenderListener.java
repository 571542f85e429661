/*
 * Combines the record, exposure, face, focus-rect and camera-lifecycle listener contracts into one
 * interface for a camera renderer. It adds hooks for creating the renderer, choosing the camera
 * facing and reacting to preview size changes.
 */
package com.elrovio.camera.render;

import androidx.annotation.NonNull;

import com.elrovio.camera.aidetect.FaceListener;
import com.renvozo.library.camera.MTCamera;
import com.renvozo.library.camera.node.listener.CameraLifecycleCallback;
import com.renvozo.library.camera.node.listener.ExposureListener;
import com.renvozo.library.camera.node.listener.FocusRectsListener;
import com.renvozo.library.camera.node.listener.RecordListener;
import com.renvozo.library.render.consumer.RendererManager;

public interface CameraRenderListener extends RecordListener, ExposureListener, FaceListener, FocusRectsListener, CameraLifecycleCallback {

    RendererManager.Renderer createRenderer();

    /**
     * Plain annotation used to label int facing values: 0 means back and 1 means front. With no
     * meta-annotation, nothing checks the ints passed where it appears.
     */
    @interface FacingMode {
        int BACK = 0;
        int FRONT = 1;
    }

    void setFacingMode(@FacingMode int facingMode);

    void onSizeChanged(@NonNull MTCamera.PreviewSize size);
}
