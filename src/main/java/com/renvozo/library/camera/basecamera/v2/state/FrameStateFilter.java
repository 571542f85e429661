package com.renvozo.library.camera.basecamera.v2.state;

import java.util.Set;

/**
 * Follows a 3A state through the capture results after a trigger: update() is true once, for the
 * first result after the latest frame that carried the trigger value whose state is one of the
 * given end states. Results before any trigger never count.
 */
public final class FrameStateFilter {

    private final int triggerValue;
    private final Set<Integer> endStates;
    private long triggerFrame = -1;
    private boolean waiting;

    /**
     * @param triggerValue the request's trigger value that starts a wait (1, START)
     * @param endStates    the states that end it
     */
    public FrameStateFilter(int triggerValue, Set<Integer> endStates) {
        this.triggerValue = triggerValue;
        this.endStates = endStates;
    }

    /**
     * @param frameNumber the result's frame number
     * @param trigger     the trigger value of the result's request, may be null
     * @param state       the state in the result, may be null
     * @return true when this result ends the wait that the latest trigger started
     */
    public boolean update(long frameNumber, Integer trigger, Integer state) {
        if (trigger != null && trigger == triggerValue) {
            // A newer trigger restarts the wait; the trigger frame's own state is not yet its
            // outcome.
            if (frameNumber > triggerFrame) {
                triggerFrame = frameNumber;
                waiting = true;
            }
            return false;
        }
        if (waiting && frameNumber > triggerFrame && state != null && endStates.contains(state)) {
            waiting = false;
            return true;
        }
        return false;
    }
}
