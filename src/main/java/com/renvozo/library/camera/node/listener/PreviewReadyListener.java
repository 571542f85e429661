/*
 * Contract with a single callback, onPreviewReady, restricted to the library group.
 */
package com.renvozo.library.camera.node.listener;

import androidx.annotation.RestrictTo;

import com.renvozo.library.camera.extension.CameraFeatureBase;

/** 预览画面已经显示在了屏幕上 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public interface PreviewReadyListener extends CameraFeatureBase {
  void onPreviewReady();
}
