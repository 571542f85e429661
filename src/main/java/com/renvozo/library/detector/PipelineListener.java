/*
 * Listener for a detection pipeline's lifecycle: start, stop and pause changes, per-frame
 * detection requests carrying frame sizes, rotation and an on-screen rectangle, timing reports
 * through a collector, and registration of a rectangle callback.
 */
package com.renvozo.library.detector;

import android.graphics.RectF;

import com.renvozo.library.lifecycle.FrameSize;
import com.renvozo.library.callback.RectCallback;
import com.renvozo.library.renderarch.arch.data.TimeConsumingCollector;
import com.renvozo.library.renderarch.arch.data.frame.FrameData;

public interface PipelineListener {
    void onStart();

    void onDetect(Detector detector, FrameData frame, FrameSize prev, FrameSize target, boolean isAppend, int rotation, int flag, RectF onScreen, boolean isVideoTitlePicture,boolean reSize);

    void onPauseChanged(boolean pause);

    void onStop();

    void onTimed(TimeConsumingCollector collector);

    void onRect(RectCallback callback);
}
