/*
 * Interface for objects that supply FrameProcessor instances through one method.
 */
package com.renvozo.library.camera.report.codec;

public interface ProcessorFactory {

    FrameProcessor createProcessor();
}
