/*
 * Contract with one argument-free callback, as a kind of CameraFeatureBase.
 */
package com.renvozo.library.camera.node.listener;

import com.renvozo.library.camera.extension.CameraFeatureBase;

/** 快门回调 */
public interface ShutterListener extends CameraFeatureBase {
  void onShutter();
}
