/*
 * Holds one MaterialManager per material category plus a general async queue, all created once in
 * the static initializer when the class is first used. It hands them out through the INSTANCE
 * singleton. Most queues are final, but the look, makeup and old makeup queues can be swapped
 * through setters, and cancelTag and the getters read whichever field is current. hasPendingWork
 * reports on the AR queue alone.
 */
package com.elrovio.material;

import com.renvozo.library.appcia.anr.AnrTracer;

/**
 * @Description 素材库同步队列
 */

public final class MaterialSyncQueues {
    public static final MaterialSyncQueues INSTANCE;

    private final static MaterialManager syncArQueue;

    private final static MaterialManager syncFilterQueue;

    /**
     * Not final: setSyncLookQueue replaces it, so holders of an earlier reference keep the old
     * queue.
     */
    private static MaterialManager syncLookQueue;

    private static MaterialManager syncMakeupQueue;

    private static MaterialManager syncOldMakeupQueue;

    private final static MaterialManager syncStickerDecorateQueue;

    private final static MaterialManager syncDoodleDecorateQueue;

    private final static MaterialManager syncGradientQueue;

    private final static MaterialManager syncTextTemplateQueue;

    private final static MaterialManager syncTextFontQueue;

    private final static MaterialManager syncTextureQueue;

    private final static MaterialManager asyncQueue;


    /**
     * Cancels by tag on the look queue only, whichever instance is current at call time; the other
     * queues are untouched.
     */
    public final void cancelTag(int tag) {
        AnrTracer.methodEnter(35848);
        syncLookQueue.cancelByTag(tag);
        AnrTracer.methodExit(35848);
    }

    /**
     * Each getter returns the shared static queue, so every caller gets the same object.
     */
    public final MaterialManager getAsyncQueue() {
        AnrTracer.methodEnter(35846);
        MaterialManager queue = asyncQueue;
        AnrTracer.methodExit(35846);
        return queue;
    }

    public final MaterialManager getSyncArQueue() {
        AnrTracer.methodEnter(35832);
        MaterialManager queue = syncArQueue;
        AnrTracer.methodExit(35832);
        return queue;
    }

    public final MaterialManager getSyncDoodleDecorateQueue() {
        AnrTracer.methodEnter(35841);
        MaterialManager queue = syncDoodleDecorateQueue;
        AnrTracer.methodExit(35841);
        return queue;
    }

    public final MaterialManager getSyncFilterQueue() {
        AnrTracer.methodEnter(35833);
        MaterialManager queue = syncFilterQueue;
        AnrTracer.methodExit(35833);
        return queue;
    }

    public final MaterialManager getSyncGradientQueue() {
        AnrTracer.methodEnter(35842);
        MaterialManager queue = syncGradientQueue;
        AnrTracer.methodExit(35842);
        return queue;
    }

    public final MaterialManager getSyncLookQueue() {
        AnrTracer.methodEnter(35834);
        MaterialManager queue = syncLookQueue;
        AnrTracer.methodExit(35834);
        return queue;
    }

    /**
     * Later calls to getSyncLookQueue and cancelTag use the new queue. Nothing is done with the
     * old one here, so work already in it is left as it is.
     */
    public final void setSyncLookQueue(MaterialManager queue) {
        AnrTracer.methodEnter(35835);
        syncLookQueue = queue;
        AnrTracer.methodExit(35835);
    }

    public final MaterialManager getSyncMakeupQueue() {
        AnrTracer.methodEnter(35836);
        MaterialManager queue = syncMakeupQueue;
        AnrTracer.methodExit(35836);
        return queue;
    }

    public final void setSyncMakeupQueue(MaterialManager queue) {
        AnrTracer.methodEnter(35837);
        syncMakeupQueue = queue;
        AnrTracer.methodExit(35837);
    }

    public final MaterialManager getSyncOldMakeupQueue() {
        AnrTracer.methodEnter(35838);
        MaterialManager queue = syncOldMakeupQueue;
        AnrTracer.methodExit(35838);
        return queue;
    }

    public final void setSyncOldMakeupQueue(MaterialManager queue) {
        AnrTracer.methodEnter(35839);
        syncOldMakeupQueue = queue;
        AnrTracer.methodExit(35839);
    }

    public final MaterialManager getSyncStickerDecorateQueue() {
        AnrTracer.methodEnter(35840);
        MaterialManager queue = syncStickerDecorateQueue;
        AnrTracer.methodExit(35840);
        return queue;
    }

    public final MaterialManager getSyncTextFontQueue() {
        AnrTracer.methodEnter(35844);
        MaterialManager queue = syncTextFontQueue;
        AnrTracer.methodExit(35844);
        return queue;
    }

    public final MaterialManager getSyncTextTemplateQueue() {
        AnrTracer.methodEnter(35843);
        MaterialManager queue = syncTextTemplateQueue;
        AnrTracer.methodExit(35843);
        return queue;
    }

    public final MaterialManager getSyncTextureQueue() {
        AnrTracer.methodEnter(35845);
        MaterialManager queue = syncTextureQueue;
        AnrTracer.methodExit(35845);
        return queue;
    }

    /**
     * True when the AR queue has any running or waiting work: 0 running and 2 waiting gives true,
     * and only 0 and 0 gives false. Other queues are not checked.
     */
    public final boolean hasPendingWork() {
        AnrTracer.methodEnter(35847);
        int runningCount = syncArQueue.getRunningCount();
        boolean pending;
        if (runningCount != 0) {
            pending = true;
        } else if (syncArQueue.getWaitingCount() != 0) {
            pending = true;
        } else {
            pending = false;
        }

        AnrTracer.methodExit(35847);
        return pending;
    }

    /**
     * Private, so the only instance is the one made in the static initializer.
     */
    private MaterialSyncQueues() {
    }

    static {
        // Runs once under the JVM's class-initialization lock, so all queues exist before any
        // getter can run from another thread.
        AnrTracer.methodEnter(35849);
        INSTANCE = new MaterialSyncQueues();
        syncArQueue = new MaterialManager();
        syncFilterQueue = new MaterialManager();
        syncLookQueue = new MaterialManager();
        syncMakeupQueue = new MaterialManager();
        syncOldMakeupQueue = new MaterialManager();
        syncStickerDecorateQueue = new MaterialManager();
        syncDoodleDecorateQueue = new MaterialManager();
        syncGradientQueue = new MaterialManager();
        syncTextTemplateQueue = new MaterialManager();
        syncTextFontQueue = new MaterialManager();
        syncTextureQueue = new MaterialManager();
        // Only the async queue is built with an argument, Integer.MAX_VALUE; the category queues
        // use the no-arg constructor.
        asyncQueue = new MaterialManager(Integer.MAX_VALUE);
        AnrTracer.methodExit(35849);
    }
}
