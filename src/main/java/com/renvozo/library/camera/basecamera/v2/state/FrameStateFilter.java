package com.renvozo.library.camera.basecamera.v2.state;

import java.util.Set;

/**
 * Follows a camera2 trigger (AF or AE precapture) through the capture results: once a result
 * carries the start trigger, the first result of that frame or a later one whose state is one of
 * the done states finishes it. Each trigger finishes at most once.
 */
public class FrameStateFilter {
    private final int triggerStart;
    private final Set<Integer> doneStates;
    private long triggerFrame = -1;
    private boolean finished;

    public FrameStateFilter(int triggerStart, Set<Integer> doneStates) {
        this.triggerStart = triggerStart;
        this.doneStates = doneStates;
    }

    /**
     * Returns true only for the result that finishes the latest trigger.
     */
    public boolean update(long frameNumber, Integer trigger, Integer state) {
        if (trigger != null && trigger == triggerStart) {
            triggerFrame = frameNumber;
            finished = false;
        }
        if (triggerFrame < 0 || finished || frameNumber < triggerFrame || !doneStates.contains(state)) {
            return false;
        }
        finished = true;
        return true;
    }
}
