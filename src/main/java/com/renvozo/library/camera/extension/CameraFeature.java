/*
 * Marker interface that adds nothing beyond the NodeAware contract it extends.
 */
package com.renvozo.library.camera.extension;

import com.renvozo.library.camera.node.NodeAware;

public interface CameraFeature extends NodeAware {
}
