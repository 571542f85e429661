/*
 * Singly linked chain of values: of makes a one-node head, append adds a node at the tail by
 * recursing from the node it is called on, and next walks forward, returning null past the tail.
 */
package com.renvozo.library.abtest.util;

import androidx.annotation.RestrictTo;

import com.renvozo.library.appcia.anr.AnrTracer;

@RestrictTo(RestrictTo.Scope.LIBRARY)
public class ChainNode<Node> {
    private ChainNode<Node> next;
    public final Node value;

    private ChainNode(Node value) {
        this.value = value;
    }

    public static <N> ChainNode<N> of(N value) {
        AnrTracer.enter(50423);
        ChainNode<N> node = new ChainNode<N>(value);
        AnrTracer.exit(50423);
        return node;
    }
    /**
     * Returns the receiver, not the new node, so calls chain on the head; each call walks the
     * whole chain, with recursion depth equal to its length.
     */
    public ChainNode<Node> append(Node v) {
        AnrTracer.enter(50424);
        if(next != null) {
            next.append(v);
        } else {
            next = new ChainNode<>(v);
        }
        AnrTracer.exit(50424);
        return this;
    }

    public ChainNode<Node> next() {
        AnrTracer.enter(50425);
        ChainNode<Node> next = this.next;
        AnrTracer.exit(50425);
        return next;
    }
}
