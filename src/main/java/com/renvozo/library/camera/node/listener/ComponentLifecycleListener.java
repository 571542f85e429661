/*
 * Contract for component lifecycle callbacks from a CameraContainer host: create, attach, start,
 * resume, pause and stop, plus saving and restoring state through a Bundle.
 */
package com.renvozo.library.camera.node.listener;

import android.os.Bundle;

import com.renvozo.library.camera.CameraContainer;
import com.renvozo.library.camera.extension.CameraFeatureBase;

public interface ComponentLifecycleListener extends CameraFeatureBase {


    void onComponentRestore(CameraContainer host, Bundle outState);

    void onComponentSaveState(CameraContainer host, Bundle outState);

    void onComponentAttach(CameraContainer host);

    void onComponentStart(CameraContainer host);

    void onComponentCreate(CameraContainer host, Bundle bundle);

    void onComponentResume(CameraContainer host);

    void onComponentPause(CameraContainer host);

    void onComponentStop(CameraContainer host);
}
