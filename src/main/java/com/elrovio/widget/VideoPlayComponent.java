package com.elrovio.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A frame that plays a video from the app's assets in a VideoPlayView, looping if asked, and
 * tells when the video has started to render.
 */
public class VideoPlayComponent extends FrameLayout {

    /**
     * Listener of the playback that the component's owner hands on.
     */
    public interface OnPlayChangeListener {
    }

    /** No video is playing: none was started, it was stopped, or it is still being prepared. */
    public static final int STATE_IDLE = 0;
    public static final int STATE_PLAYING = 1;

    private VideoPlayView playView;
    private boolean videoLoop;
    private OnPlayChangeListener onPlayListener;
    private Function0<Unit> onStartRenderCallback;

    public VideoPlayComponent(Context context) {
        super(context);
    }

    public VideoPlayComponent(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public VideoPlayComponent(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setVideoLoop(boolean videoLoop) {
        this.videoLoop = videoLoop;
        if (playView != null) {
            playView.setNeedLooping(videoLoop);
        }
    }

    public void setOnPlayListener(@Nullable OnPlayChangeListener onPlayListener) {
        this.onPlayListener = onPlayListener;
    }

    public void setOnStartRenderCallback(@Nullable Function0<Unit> onStartRenderCallback) {
        this.onStartRenderCallback = onStartRenderCallback;
    }

    /**
     * Plays the asset at assetPath in a new player view, replacing the one playing; the start
     * render callback runs once the player is playing.
     */
    public void startPlay(String assetPath) {
        stopPlay();
        VideoPlayView view = new VideoPlayView(getContext());
        view.setMode(VideoPlayView.MODE_ASSET);
        view.setNeedLooping(videoLoop);
        view.setAssetSource(assetPath, () -> {
            if (onStartRenderCallback != null) {
                onStartRenderCallback.invoke();
            }
        });
        playView = view;
        addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public int getCurrentState() {
        return playView != null && playView.isPlaying() ? STATE_PLAYING : STATE_IDLE;
    }

    /**
     * Stops the playing video and removes its view; does nothing when none plays.
     */
    public void stopPlay() {
        if (playView != null) {
            playView.stopAsync();
            removeView(playView);
            playView = null;
        }
    }
}
