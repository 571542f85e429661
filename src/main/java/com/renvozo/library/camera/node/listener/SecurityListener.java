/*
 * Contract for being told that the security program list changed, with the new non-null list, and
 * that security was updated.
 */
package com.renvozo.library.camera.node.listener;

import androidx.annotation.NonNull;

import com.renvozo.library.camera.MTCamera;
import com.renvozo.library.camera.extension.CameraFeatureBase;

import java.util.List;

public interface SecurityListener extends CameraFeatureBase {
    void onSecurityProgramsChanged(@NonNull List<MTCamera.SecurityProgram> securityPrograms);
    void onSecurityUpdated();
}
