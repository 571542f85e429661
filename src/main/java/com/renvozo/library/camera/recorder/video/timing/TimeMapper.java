package com.renvozo.library.camera.recorder.video.timing;

/**
 * Maps a frame's capture time to its time in the recorded video. Times are in nanoseconds,
 * counted from the first recorded frame.
 */
public interface TimeMapper {
    /**
     * @return false if the frame at this capture time is not written at all.
     */
    boolean accepts(long timestampNs);

    long map(long timestampNs);
}
