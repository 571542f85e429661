/*
 * Contract for nodes that receive the current list of tracked faces each frame from the face
 * provider.
 */
package com.renvozo.library.ar.detect;

import com.google.ar.core.AugmentedFace;
import com.renvozo.library.camera.node.ProcessorNode;

import java.util.List;

public interface AugmentedFaceConsumer extends ProcessorNode {
    boolean isAugmentedFaceReady();

    void onFacesUpdated(List<AugmentedFace> faces);
}
