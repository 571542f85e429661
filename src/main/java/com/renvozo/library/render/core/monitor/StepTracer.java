/*
 * Keeps one shared instance with a prepare Tracer and a release Tracer. Each Tracer pairs
 * start(step) and end(step) by step name and turns the elapsed nanoTime into whole milliseconds.
 * getDurations returns a copy of the latest duration for each step.
 */
package com.renvozo.library.render.core.monitor;

import com.renvozo.library.camera.util.CameraLog2;

import java.util.HashMap;
import java.util.Map;

/**
 * Times the named steps of the render prepare and release sequences.
 */
public final class StepTracer {
    private static final StepTracer INSTANCE = new StepTracer();

    private final Tracer prepareTracer = new Tracer("prepare");
    private final Tracer releaseTracer = new Tracer("release");

    private StepTracer() {
    }

    public static StepTracer getInstance() {
        return INSTANCE;
    }

    public Tracer prepareTracer() {
        return prepareTracer;
    }

    public Tracer releaseTracer() {
        return releaseTracer;
    }

    public static final class Tracer {
        private final String name;
        /**
         * Starting a step that is already running overwrites its earlier start time.
         */
        private final Map<String, Long> startTimes = new HashMap<>();
        private final Map<String, Long> durations = new HashMap<>();

        Tracer(String name) {
            this.name = name;
        }

        public synchronized void start(String step) {
            startTimes.put(step, System.nanoTime());
        }

        /** Records the step's time since its start; a step never started is ignored. */
        public synchronized void end(String step) {
            // The start is removed, so a second end without a new start records nothing.
            Long start = startTimes.remove(step);
            if (start != null) {
                // Integer division truncates, e.g. 1,999,999 ns becomes 1 ms.
                long millis = (System.nanoTime() - start) / 1000000L;
                // A step timed again replaces its earlier duration.
                durations.put(step, millis);
                if (CameraLog2.isEnabled()) {
                    CameraLog2.debug("StepTracer", name + " " + step + " " + millis + "ms");
                }
            }
        }

        public synchronized Map<String, Long> getDurations() {
            // The copy lets callers read the durations without holding the lock.
            return new HashMap<>(durations);
        }
    }
}
