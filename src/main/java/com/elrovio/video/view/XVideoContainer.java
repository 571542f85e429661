package com.elrovio.video.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaPlayer;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.VideoView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.Transformation;
import com.elrovio.video.VideoSourceHelper;

/**
 * Plays one muted, looping video (a guide video or a banner video) over its cover image; the cover
 * hides once the first frame is ready.
 */
public class XVideoContainer extends FrameLayout {

    private final VideoView videoView;

    private final ImageView coverView;

    private String videoPath;

    public XVideoContainer(Context context) {
        this(context, null);
    }

    public XVideoContainer(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public XVideoContainer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        videoView = new VideoView(context);
        addView(videoView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
        coverView = new ImageView(context);
        coverView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(coverView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mediaPlayer) {
                mediaPlayer.setLooping(true);
                mediaPlayer.setVolume(0f, 0f);
                coverView.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Sets the video to play without starting it.
     */
    public void setVideoPath(String path) {
        videoPath = path;
        videoView.setVideoPath(path);
    }

    /**
     * Plays the given video from its start.
     */
    public void setVideo(VideoSourceHelper video) {
        if (video == null) {
            return;
        }
        if (video.getPath() != null && !video.getPath().equals(videoPath)) {
            setVideoPath(video.getPath());
        }
        videoView.start();
    }

    /**
     * Shows the video at url: its first frame, cut by transform, stays as the cover until playback
     * begins.
     */
    public void setup(String url, Transformation<Bitmap> transform) {
        coverView.setVisibility(View.VISIBLE);
        if (transform != null) {
            Glide.with(this).asBitmap().load(url).transform(transform).into(coverView);
        } else {
            Glide.with(this).asBitmap().load(url).into(coverView);
        }
        setVideoPath(url);
        videoView.start();
    }

    public void stop() {
        videoView.stopPlayback();
        videoPath = null;
        coverView.setVisibility(View.VISIBLE);
    }

    /**
     * Frees the player; a later setVideoPath or setup starts a new one.
     */
    public void release() {
        stop();
    }
}
