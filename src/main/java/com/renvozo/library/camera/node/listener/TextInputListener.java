/*
 * Contract for text input start, change and commit, each given a feature string; only the start
 * call allows null.
 */
package com.renvozo.library.camera.node.listener;

import androidx.annotation.Nullable;

import com.renvozo.library.camera.extension.CameraFeatureBase;

public interface TextInputListener extends CameraFeatureBase {
    void onInputStart(@Nullable String feature);

    void onInputChanged(String feature);

    void onInputCommit(String feature);
}
