/*
 * Declares a camera feature callback that receives the ArCoreCamera once the data that AR features
 * need is ready.
 */
package com.renvozo.library.ar.camera;

import com.renvozo.library.arcore.ArCoreCamera;
import com.renvozo.library.camera.extension.CameraFeatureBase;

public interface ArCoreFrameListener extends CameraFeatureBase {
    /**
     * 提供AR功能需要的数据
     *
     * @param camera {@link ArCoreCamera}
     */
    void onArDataReady(ArCoreCamera camera);
}
