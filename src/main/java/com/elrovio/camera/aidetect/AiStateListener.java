/*
 * Extends AiListener with a single query for whether AI detection is enabled.
 */
package com.elrovio.camera.aidetect;

public interface AiStateListener extends AiListener {
    boolean isAiEnabled();
}
