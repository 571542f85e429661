/*
 * Empty marker type inheriting NodeAware; CameraFeatureExt builds on it.
 */
package com.renvozo.library.camera.extension;

import com.renvozo.library.camera.node.NodeAware;

public interface CameraFeatureBase extends NodeAware {

}
