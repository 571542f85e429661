/*
 * Exposes the record, preview and capture stages as non-null EngineController objects, plus an
 * availability flag.
 */
package com.renvozo.library.engine;

import androidx.annotation.NonNull;

import com.renvozo.library.engine.callback.EngineController;

public interface StageProvider {
    @NonNull
    EngineController getRecordStage();

    @NonNull
    EngineController getRecordOutput();

    boolean isAvailable();

    @NonNull
    EngineController getPreviewStage();

    @NonNull
    EngineController getCaptureStage();
}
