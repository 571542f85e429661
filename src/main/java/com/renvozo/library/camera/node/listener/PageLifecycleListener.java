/*
 * Contract for host page lifecycle callbacks, from create through destroy, plus restart and
 * visibility changes.
 */
package com.renvozo.library.camera.node.listener;

import com.renvozo.library.camera.extension.CameraFeatureBase;

public interface PageLifecycleListener extends CameraFeatureBase {

    void onPageRestart();

    void onPageStart();

    void onVisibilityChanged(boolean isVisible);

    void onPageStop();

    void onPageResume();

    void onPagePause();

    void onPageDestroy();

    void onPageCreate();

}
