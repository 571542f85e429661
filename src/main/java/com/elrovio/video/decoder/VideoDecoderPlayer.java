package com.elrovio.video.decoder;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class VideoDecoderPlayer implements VideoPlayer {
    private int audioSessionId;
    private int bufferPercent;
    private int duration;
    @Nullable
    private Function1<? super Integer, Unit> onStateChange;
    @Nullable
    private Function1<? super Integer, Unit> onCurrentPositionChange;
    @Nullable
    private Function1<? super Integer, Unit> onDurationChange;
    @Nullable
    private Function1<? super Integer, Unit> onBufferPercentUpdate;
    @Nullable
    private Function2<? super Integer, ? super Integer, Unit> onVideoSizeChange;
    @Nullable
    private Function1<? super Integer, Unit> onVideoEventChange;
    private int state;
    private int currentPosition;
    private int videoWidth;
    private int videoHeight;

    public VideoDecoderPlayer() {
    }

    // Applies the default (null) error handler when bit 2 of the mask is set.
    public static void executeHandleExceptionDefault(VideoDecoderPlayer player, Function0 task, Function1 handleErrorTask, int mask, Object marker) {
        if (marker == null) {
            if ((mask & 2) != 0) {
                handleErrorTask = null;
            }

            player.executeHandleException(task, handleErrorTask);
        } else {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: executeHandleException");
        }
    }

    @Override
    public void setState(int state) {
        this.state = state;
    }

    // Holds the annotations of the state property.
    @LogHolder
    public static void state$annotations() {
    }

    public final void handleException(@NotNull Exception e) {
        this.reset();
    }

    public final void setOnBufferPercentUpdate(@Nullable Function1<? super Integer, Unit> onBufferPercentUpdate) {
        this.onBufferPercentUpdate = onBufferPercentUpdate;
    }

    public final void setOnCurrentPositionChange(@Nullable Function1<? super Integer, Unit> onCurrentPositionChange) {
        this.onCurrentPositionChange = onCurrentPositionChange;
    }

    public final void setOnDurationChange(@Nullable Function1<? super Integer, Unit> onDurationChange) {
        this.onDurationChange = onDurationChange;
    }

    public final void setOnStateChange(@Nullable Function1<? super Integer, Unit> onStateChange) {
        this.onStateChange = onStateChange;
    }

    public final void setOnVideoEventChange(@Nullable Function1<? super Integer, Unit> onVideoEventChange) {
        this.onVideoEventChange = onVideoEventChange;
    }

    public final void setOnVideoSizeChange(@Nullable Function2<? super Integer, ? super Integer, Unit> onVideoSizeChange) {
        this.onVideoSizeChange = onVideoSizeChange;
    }

    public final void updateState(@LogHolder int status) {
        this.setState(status);
        Function1 listener = this.onStateChange;
        if (listener != null) {
            listener.invoke(this.getState());
        }

    }

    @Override
    public void setBufferPercent(int bufferPercent) {
        this.bufferPercent = bufferPercent;
    }

    @Override
    public int getAudioSessionId() {
        return this.audioSessionId;
    }

    @Override
    public int getCurrentPosition() {
        return this.currentPosition;
    }

    @Override
    public void setCurrentPosition(int currentPosition) {
        this.currentPosition = currentPosition;
    }

    @Override
    public int getDuration() {
        return this.duration;
    }

    @Override
    public void setVideoWidth(int videoWidth) {
        this.videoWidth = videoWidth;
    }

    @Override
    public void setDuration(int duration) {
        this.duration = duration;
    }

    @Override
    public void setVideoHeight(int videoHeight) {
        this.videoHeight = videoHeight;
    }

    @Override
    public int getBufferPercent() {
        return this.bufferPercent;
    }

    @Override
    public void setAudioSessionId(int audioSessionId) {
        this.audioSessionId = audioSessionId;
    }

    @Override
    public int getVideoHeight() {
        return this.videoHeight;
    }

    @Override
    public int getVideoWidth() {
        return this.videoWidth;
    }

    @Override
    public int getState() {
        return this.state;
    }

    public final void executeHandleException(@NotNull Function0<Unit> task, @Nullable Function1<? super Exception, Unit> handleErrorTask) {
        try {
            task.invoke();
        } catch (Exception e) {
            if (handleErrorTask == null) {
                this.handleException(e);
            } else {
                handleErrorTask.invoke(e);
            }
        }

    }

    @Nullable
    public final Function1<Integer, Unit> getOnBufferPercentUpdate() {
        return (Function1<Integer, Unit>) this.onBufferPercentUpdate;
    }

    @Nullable
    public final Function1<Integer, Unit> getOnCurrentPositionChange() {
        return (Function1<Integer, Unit>) this.onCurrentPositionChange;
    }

    @Nullable
    public final Function1<Integer, Unit> getOnDurationChange() {
        return (Function1<Integer, Unit>) this.onDurationChange;
    }

    @Nullable
    public final Function1<Integer, Unit> getOnStateChange() {
        return (Function1<Integer, Unit>) this.onStateChange;
    }

    @Nullable
    public final Function1<Integer, Unit> getOnVideoEventChange() {
        return (Function1<Integer, Unit>) this.onVideoEventChange;
    }

    @Nullable
    public final Function2<Integer, Integer, Unit> getOnVideoSizeChange() {
        return (Function2<Integer, Integer, Unit>) this.onVideoSizeChange;
    }
}
