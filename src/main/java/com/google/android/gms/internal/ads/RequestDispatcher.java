/*
 * Declares three ways to hand back a queued request's outcome: a parsed response through complete,
 * the same plus a follow-up Runnable through completeThen, or an error through enqueue.
 */
package com.google.android.gms.internal.ads;

public interface RequestDispatcher {
    void complete(QueuedRequest<?> request, ParsedResponse<?> response);

    void completeThen(QueuedRequest<?> request, ParsedResponse<?> response, Runnable callback);

    void enqueue(QueuedRequest<?> request, RequestError error);
}
