/*
 * Builds a singly linked chain of values: of creates the head node, append attaches each new value
 * after the current last node and hands back the same head, and getNext returns the following node
 * or null at the end.
 */
package com.renvozo.library.analytics.util;

import androidx.annotation.RestrictTo;

import com.renvozo.library.appcia.anr.AnrTracer;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public final class ChainNode<Node> {

    public final Node value;
    private ChainNode<Node> next;

    private ChainNode(Node node) {
        value = node;
    }

    public static <Node> ChainNode<Node> of(Node node) {
        AnrTracer.enter(54353);
        ChainNode<Node> chainNode = new ChainNode<Node>(node);
        AnrTracer.exit(54353);
        return chainNode;
    }

    /**
     * Recurses along the next links to the last node, so appending to a chain of n nodes takes n
     * steps; returning this keeps calls chained on the head.
     */
    public ChainNode<Node> append(Node node) {
        AnrTracer.enter(54354);
        if (next != null) {
            next.append(node);
        } else {
            next = new ChainNode<Node>(node);
        }

        AnrTracer.exit(54354);
        return this;
    }

    public ChainNode<Node> getNext() {
        AnrTracer.enter(54355);
        ChainNode<Node> result = next;
        AnrTracer.exit(54355);
        return result;
    }
}
