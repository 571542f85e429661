package com.elrovio.camera.aidetect;

/**
 * An interface that indicates the current class needs to receive frame data
 * and AI detection results.
 */
public interface AiListener extends com.renvozo.library.camera.node.ProcessorNode {
}
