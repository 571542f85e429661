package com.renvozo.library.camera.node.listener;

import androidx.annotation.RestrictTo;

import com.renvozo.library.camera.MTCameraLayout;
import com.renvozo.library.camera.component.preview.MTSurfaceView;
import com.renvozo.library.camera.extension.CameraFeatureBase;

/** <p>创建{@link MTCameraLayout}的接口 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public interface CameraLayoutProvider extends CameraFeatureBase {
  /**
   * <p>方法创建一个{@link MTCameraLayout}
   *
   * @param realPreview 相机预览SurfaceView
   * @return 最终相机显示视图层
   */
  MTCameraLayout createLayout(MTSurfaceView realPreview);
}
