/*
 * Singly linked list node. of creates the head, and append walks recursively to the tail to add a
 * node, then returns the receiver so calls can be chained. Each append costs time and stack depth
 * in proportion to the list length. Values may be null, and no node can be removed.
 */
package com.renvozo.library.gid.base;

import com.renvozo.library.appcia.anr.AnrTracer;

/**
 * 用作顺序表
 */
public class ChainNode<Node> {
    public final Node value;
    private ChainNode<Node> next;

    private ChainNode(Node value) {
        this.value = value;
    }

    public static <Node> ChainNode<Node> of(Node value) {
        AnrTracer.methodEnter(49727);
        ChainNode<Node> node = new ChainNode<Node>(value);
        AnrTracer.methodExit(49727);
        return node;
    }

    public ChainNode<Node> append(Node value) {
        AnrTracer.methodEnter(49728);
        if (next != null) {
            next.append(value);
        } else {
            next = new ChainNode<Node>(value);
        }
        AnrTracer.methodExit(49728);
        return this;
    }

    public ChainNode<Node> getNext() {
        AnrTracer.methodEnter(49729);
        ChainNode<Node> result = next;
        AnrTracer.methodExit(49729);
        return result;
    }
}
