/*
 * Contract for nodes that can be attached to a NodesServer, which calls setNodesServer on each
 * node it adds.
 */
package com.renvozo.library.camera.node;

public interface NodeAware {
    void setNodesServer(NodesServer nodesServer);

    NodesServer getNodesServer();
}
