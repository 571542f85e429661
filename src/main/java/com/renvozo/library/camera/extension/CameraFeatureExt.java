/*
 * Empty marker extending CameraFeatureBase, so implementers are also NodeAware.
 */
package com.renvozo.library.camera.extension;

public interface CameraFeatureExt extends CameraFeatureBase {

}
