/*
 * Contract for nodes with a name and a key their results are stored under.
 */
package com.renvozo.library.camera.node;

public interface NamedNode extends NodeAware {

    String getName();

    String getResultKey();
}
