/*
 * Wraps one image path as a ParallelRunner job that builds that path's ImageProcessProcedure
 * through the warehouse, using summary, folder, width, height and the reuse flag from the shared
 * config.
 */
package com.elrovio.puzzle.patchedworld.executor;

import androidx.annotation.NonNull;

import com.elrovio.puzzle.patchedworld.task.ParallelRunner;
import com.elrovio.puzzle.patchedworld.imageware.image_process.ImageProcessProcedure;

class PipelineLoadTask extends ParallelRunner.Job<ImageProcessProcedure, String> {

    final ImagePipelineWarehouse warehouse;
    final ImagePipelineWarehouse.PipelineConfig config;

    PipelineLoadTask(ImagePipelineWarehouse warehouse, String path, ImagePipelineWarehouse.PipelineConfig config) {
        super(path);
        this.warehouse = warehouse;
        this.config = config;
    }

    @Override
    public ImageProcessProcedure process(@NonNull String path) {
        return loadProcess(path);
    }

    /**
     * Goes through the static createProcess because the warehouse's loadProcess is private.
     */
    public ImageProcessProcedure loadProcess(@NonNull String path) {
        // Passes config.reuse.
        return ImagePipelineWarehouse.createProcess(warehouse, config.summary, config.folder, path, config.reuse, config.width, config.height);
    }

}
