package com.elrovio.video.decoder;

import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Metadata(bv = {1, 0, 3}, d1 = "\08\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0010\b\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b3\n\u0002\u0018\u0002\n\u0002\b\u000b\b&\u0018\u00002\u00020\u0001B\u0007\u00a2\u0006\u0004\bJ\u0010!J\u0017\u0010\u0005\u001a\u00020\u00042\b\b\u0001\u0010\u0003\u001a\u00020\u0002\u00a2\u0006\u0004\b\u0005\u0010\u0006JF\u0010\u0010\u001a\u00020\u00042\f\u0010\b\u001a\b\u0012\u0004\u0012\u00020\u00040\u00072)\b\u0002\u0010\u000f\u001a#\u0012\u0017\u0012\u00150\nj\u0002`\u000b\u00a2\u0006\f\b\f\u0012\b\b\r\u0012\u0004\b\b(\u000e\u0012\u0004\u0012\u00020\u0004\u0018\u00010\t\u00a2\u0006\u0004\b\u0010\u0010\u0011J\u0019\u0010\u0012\u001a\u00020\u00042\n\u0010\u000e\u001a\u00060\nj\u0002`\u000b\u00a2\u0006\u0004\b\u0012\u0010\u0013R\"\u0010\u0018\u001a\u00020\u00028\u0016@\u0016X\u0096\u000e\u00a2\u0006\u0012\n\u0004\b\u0014\u0010\u0005\u001a\u0004\b\u0015\u0010\u0016\"\u0004\b\u0017\u0010\u0006R\"\u0010\u001c\u001a\u00020\u00028\u0016@\u0016X\u0096\u000e\u00a2\u0006\u0012\n\u0004\b\u0019\u0010\u0005\u001a\u0004\b\u001a\u0010\u0016\"\u0004\b\u001b\u0010\u0006R(\u0010\"\u001a\u00020\u00028\u0016@\u0016X\u0097\u000e\u00a2\u0006\u0018\n\u0004\b\u001d\u0010\u0005\u0012\u0004\b \u0010!\u001a\u0004\b\u001e\u0010\u0016\"\u0004\b\u001f\u0010\u0006R?\u0010)\u001a\u001f\u0012\u0013\u0012\u00110\u0002\u00a2\u0006\f\b\f\u0012\b\b\r\u0012\u0004\b\b(\u001c\u0012\u0004\u0012\u00020\u0004\u0018\u00010\t8\u0006@\u0006X\u0086\u000e\u00a2\u0006\u0012\n\u0004\b#\u0010$\u001a\u0004\b%\u0010&\"\u0004\b'\u0010(R?\u0010.\u001a\u001f\u0012\u0013\u0012\u00110\u0002\u00a2\u0006\f\b\f\u0012\b\b\r\u0012\u0004\b\b(*\u0012\u0004\u0012\u00020\u0004\u0018\u00010\t8\u0006@\u0006X\u0086\u000e\u00a2\u0006\u0012\n\u0004\b+\u0010$\u001a\u0004\b,\u0010&\"\u0004\b-\u0010(R\"\u00100\u001a\u00020\u00028\u0016@\u0016X\u0096\u000e\u00a2\u0006\u0012\n\u0004\b\u0017\u0010\u0005\u001a\u0004\b#\u0010\u0016\"\u0004\b/\u0010\u0006R?\u00104\u001a\u001f\u0012\u0013\u0012\u00110\u0002\u00a2\u0006\f\b\f\u0012\b\b\r\u0012\u0004\b\b(1\u0012\u0004\u0012\u00020\u0004\u0018\u00010\t8\u0006@\u0006X\u0086\u000e\u00a2\u0006\u0012\n\u0004\b\u001b\u0010$\u001a\u0004\b2\u0010&\"\u0004\b3\u0010(R?\u00108\u001a\u001f\u0012\u0013\u0012\u00110\u0002\u00a2\u0006\f\b\f\u0012\b\b\r\u0012\u0004\b\b(\u0018\u0012\u0004\u0012\u00020\u0004\u0018\u00010\t8\u0006@\u0006X\u0086\u000e\u00a2\u0006\u0012\n\u0004\b5\u0010$\u001a\u0004\b6\u0010&\"\u0004\b7\u0010(R\"\u0010;\u001a\u00020\u00028\u0016@\u0016X\u0096\u000e\u00a2\u0006\u0012\n\u0004\b\u000e\u0010\u0005\u001a\u0004\b9\u0010\u0016\"\u0004\b:\u0010\u0006R\"\u00101\u001a\u00020\u00028\u0016@\u0016X\u0096\u000e\u00a2\u0006\u0012\n\u0004\b:\u0010\u0005\u001a\u0004\b<\u0010\u0016\"\u0004\b5\u0010\u0006R\"\u0010?\u001a\u00020\u00028\u0016@\u0016X\u0096\u000e\u00a2\u0006\u0012\n\u0004\b/\u0010\u0005\u001a\u0004\b=\u0010\u0016\"\u0004\b>\u0010\u0006RT\u0010F\u001a4\u0012\u0013\u0012\u00110\u0002\u00a2\u0006\f\b\f\u0012\b\b\r\u0012\u0004\b\b(;\u0012\u0013\u0012\u00110\u0002\u00a2\u0006\f\b\f\u0012\b\b\r\u0012\u0004\b\b(0\u0012\u0004\u0012\u00020\u0004\u0018\u00010@8\u0006@\u0006X\u0086\u000e\u00a2\u0006\u0012\n\u0004\b9\u0010A\u001a\u0004\bB\u0010C\"\u0004\bD\u0010ER?\u0010I\u001a\u001f\u0012\u0013\u0012\u00110\u0002\u00a2\u0006\f\b\f\u0012\b\b\r\u0012\u0004\b\b(\"\u0012\u0004\u0012\u00020\u0004\u0018\u00010\t8\u0006@\u0006X\u0086\u000e\u00a2\u0006\u0012\n\u0004\b\u001f\u0010$\u001a\u0004\bG\u0010&\"\u0004\bH\u0010(\u00a8\u0006K", d2 = {"Lcom/elrovio/video/decoder/a;",
        "Lcom/elrovio/video/decoder/b;", "", "status", "Lcotlin/t1;", "I", "(I)V", "Lcotlin/Function0;", "task",
        "Lcotlin/Function1;", "Ljava/lang/Exception;", "Lcotlin/Exception;", "Lcotlin/k0;", "name", "e",
        "handleErrorTask", "s", "(Lcotlin/jvm/u/a;Lcotlin/jvm/u/l;)V", "A", "(Ljava/lang/Exception;)V", "a", "r", "()I",
        "f", "bufferPercent", "b", "getDuration", "h", "duration", "g", "getState", "j", "state$annotations", "()V",
        "state", "i", "Lcotlin/jvm/u/l;", "w", "()Lcotlin/jvm/u/l;", "D", "(Lcotlin/jvm/u/l;)V", "onDurationChange",
        "event", "m", "y", "F", "onVideoEventChange", "d", "videoHeight", "currentPosition", "v", "C",
        "onCurrentPositionChange", "k", "u", "B", "onBufferPercentUpdate", "l", "c", "videoWidth", "getCurrentPosition",
        "getAudioSessionId", "setAudioSessionId", "audioSessionId", "Lcotlin/Function2;", "Lcotlin/jvm/u/p;", "z",
        "()Lcotlin/jvm/u/p;", "G", "(Lcotlin/jvm/u/p;)V", "onVideoSizeChange", "x", "E", "onStateChange", "<init>",
        "app_googleplayRelease"}, k = 1, mv = {1, 1, 15})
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
