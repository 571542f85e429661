/*
 * Marker interface; NodesServer files any node implementing it in its processor list.
 */
package com.renvozo.library.camera.node;

public interface ProcessorNode extends NodeAware {

}
