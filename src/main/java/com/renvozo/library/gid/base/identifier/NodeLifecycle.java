/*
 * Generic create, bind, unbind and destroy hooks for a node, annotated for worker-thread calls.
 */
package com.renvozo.library.gid.base.identifier;

import androidx.annotation.WorkerThread;

@WorkerThread
public interface NodeLifecycle<Node> {
    void create(Node node);

    void bind(Node node);

    void unbind(Node node);

    void destroy(Node node);
}
