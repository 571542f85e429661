/*
 * Contract for the outcome of a runtime permission request: the request code, the permissions
 * asked for and their grant results.
 */
package com.renvozo.library.camera.node.listener;

import androidx.annotation.NonNull;

import com.renvozo.library.camera.extension.CameraFeatureBase;

public interface PermissionListener extends CameraFeatureBase {
    void onRequestPermissionsResult(
            int requestCode,
            @NonNull String[] permissions,
            @NonNull int[] grantResults);
}
