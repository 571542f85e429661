/*
 * Shows a VAST video ad as a card. `load` applies the Wi-Fi rule, parses the ad and fetches the
 * media into the disk cache. Only after that does it build the card's views and report success
 * with the card view. The VideoView's prepared, completion, error and click callbacks drive
 * playback, the end card, replay and the click-through. A main-thread runnable polls the position
 * every half second to update the progress bar, the countdown and the quarter-progress callbacks.
 * Flags such as `muted`, `impressed`, `finished` and `nextQuarter` are shared between those
 * callbacks and the public pause, resume and destroy methods, which the host calls from its own
 * lifecycle.
 */
package com.sdk.api;

import android.content.Context;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import com.sdk.imp.ImageHelper;
import com.sdk.imp.VCViewBase;
import com.sdk.imp.VCViewL;
import com.sdk.imp.VastAgent;
import com.sdk.imp.VastModel;
import com.sdk.imp.download.DiskCache;
import com.sdk.imp.internal.loader.Ad;
import com.sdk.imp.market.MarketUtils;
import com.sdk.imp.report.AdStatusUpdater;

import ad.util.NetworkUtils;

import java.util.HashMap;

/**
 * A video ad card: the ad's VAST video (fetched into the disk cache first) in a player with a
 * mute button, the ad tag and a skip button; a tap on the video opens the ad's page ("learn
 * more"). Replay, the countdown on the skip button, the progress bar and the end card (the ad's
 * icon after the video) can each be turned off.
 */
public class VideoCardAd {

    /**
     * `onLoadSuccess` receives the built card view, the ad's width and the ad's pcache value.
     * `onFailed` receives either one of the ERROR_ codes below or the disk cache error's own code.
     */
    public interface LoadListener {
        void onLoadSuccess(View view, int videoCardWidth, int cacheTimeoutMinute);

        void onFailed(int errorCode);
    }

    /**
     * `onKeyPercentProgress` fires at most three times per play-through: on the first tick at or
     * past 25%, 50% and 75%. It passes the actual fraction (0 to 1) reached, not the threshold.
     */
    public interface VideoListener {
        void onPlay();

        void onStart();

        void onImpression();

        void onKeyPercentProgress(float percent);

        void onPaused();

        void onFinished();

        void onSkip();

        void onReplay();

        void onLearnMore(String url);

        void onMediaPlayerError(int what, int extra);
    }

    /** The video may play on Wi-Fi only, and the device is not on Wi-Fi. */
    private static final int ERROR_VIDEO_ONLY_WIFI = 120;
    /** The ad's VAST document has no video. */
    private static final int ERROR_NO_VIDEO = 123;
    /**
     * Poll interval of `tick`, so a quarter mark can be reported up to half a second after it is
     * passed.
     */
    private static final long TICK_MILLIS = 500L;

    private final Context context;
    private final String posId;
    private final HashMap<String, String> extras;
    /**
     * Bound to the main looper, so `tick` updates the views on the UI thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean showReplay = true;
    private boolean showCountdown = true;
    private boolean showProgress = true;
    private boolean showEndCard = true;
    private boolean autoPlay;
    private boolean videoOnlyWifi;
    private VideoListener videoListener;
    private float aspectRatio;

    private VastModel vastModel;
    private VastAgent vastAgent;
    private VCViewBase adView;
    private VideoView videoView;
    private ImageView volumeView;
    private TextView adTagView;
    private TextView skipView;
    private ProgressBar progressBar;
    private ImageView endCard;
    private MediaPlayer player;
    private boolean ready;
    /**
     * Starts muted. The value reaches the player once it is prepared, and in every later
     * `applyVolume` call.
     */
    private boolean muted = true;
    /**
     * Guards the "view" report and `onImpression` so each fires once per instance, across replays
     * and resumes.
     */
    private boolean impressed;
    private boolean finished;
    /**
     * The next quarter mark to report, from 1 to 3. A value of 4 means all have fired. `replay`
     * resets it to 1.
     */
    private int nextQuarter = 1;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            // Returning without reposting ends the polling loop whenever the video is not playing.
            // `play` starts it again.
            if (videoView == null || !videoView.isPlaying()) {
                return;
            }
            int duration = videoView.getDuration();
            int position = videoView.getCurrentPosition();
            if (duration > 0) {
                if (showProgress) {
                    // Integer percentage, for example position 15000 over duration 60000 gives 25.
                    progressBar.setProgress(position * 100 / duration);
                }
                if (showCountdown) {
                    // Whole seconds left, truncated, and written over the "Skip" text. For example
                    // (60000 - 15000) / 1000 gives "45s".
                    skipView.setText((duration - position) / 1000 + "s");
                }
                float percent = position / (float) duration;
                // Example: with `nextQuarter` at 1 and `percent` at 0.26, 0.26 >= 0.25, so 0.26 is
                // reported and `nextQuarter` becomes 2. Only one mark advances per tick, so if a
                // jump passes two marks, the second is reported on the next tick.
                if (nextQuarter < 4 && percent >= nextQuarter / 4f) {
                    nextQuarter++;
                    if (videoListener != null) {
                        videoListener.onKeyPercentProgress(percent);
                    }
                }
            }
            handler.postDelayed(this, TICK_MILLIS);
        }
    };

    public VideoCardAd(Context context, String posId, HashMap<String, String> extras) {
        this.context = context;
        this.posId = posId;
        this.extras = extras;
    }

    public void setShowReplay(boolean showReplay) {
        this.showReplay = showReplay;
    }

    public void setShowCountdown(boolean showCountdown) {
        this.showCountdown = showCountdown;
    }

    public void setShowProgress(boolean showProgress) {
        this.showProgress = showProgress;
    }

    public void setShowEndCard(boolean showEndCard) {
        this.showEndCard = showEndCard;
    }

    public void setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
    }

    public void setVideoOnlyWifi(boolean videoOnlyWifi) {
        this.videoOnlyWifi = videoOnlyWifi;
    }

    public void setVideoListener(VideoListener listener) {
        this.videoListener = listener;
    }

    /** Width over height of the card; 0 keeps the video's own. */
    public void setAspectRatio(float aspectRatio) {
        // Stored so `buildViews` can apply it later, and also pushed to the card view if that view
        // already exists.
        this.aspectRatio = aspectRatio;
        if (adView != null) {
            adView.setAspectRatio(aspectRatio);
        }
    }

    /**
     * The Wi-Fi and no-video failures are reported synchronously, before any fetch. Success and
     * cache errors arrive through the `DiskCache` callback. The `listener` argument must not be
     * null.
     */
    public void load(Ad ad, final LoadListener listener) {
        if (videoOnlyWifi && !NetworkUtils.isWifiConnected(context)) {
            listener.onFailed(ERROR_VIDEO_ONLY_WIFI);
            return;
        }
        vastModel = VastModel.parse(ad);
        if (vastModel == null) {
            listener.onFailed(ERROR_NO_VIDEO);
            return;
        }
        // Created only after the VAST data parsed, so `getVastAgent` stays null after a failed
        // load.
        vastAgent = new VastAgent(vastModel);
        DiskCache.fetch(context, vastModel.getMediaUrl(), false, new DiskCache.Callback2() {
            @Override
            public void onSuccess(String url, String path, boolean fromCache) {
                // Views are built before `ready` is set and before `onLoadSuccess` runs, so the
                // view handed to the listener is never null.
                buildViews(path);
                ready = true;
                // The ad's pcache value is what the listener receives as `cacheTimeoutMinute`.
                listener.onLoadSuccess(adView, vastModel.getAd().getWidth(), vastModel.getAd().getPcache());
            }

            @Override
            public void onError(String url, InternalAdError error) {
                listener.onFailed(error.getErrorCode());
            }
        });
    }

    private void buildViews(String path) {
        VastModel.MediaFile mediaFile = vastModel.getBestMediaFile(context);
        // A media file wider than tall selects the landscape card. A null media file, or a square
        // or tall one, selects the base card.
        boolean landscape = mediaFile != null && mediaFile.getVideoWidth() > mediaFile.getVideoHeight();
        adView = landscape ? new VCViewL(context) : new VCViewBase(context);
        adView.setAspectRatio(aspectRatio);
        videoView = new VideoView(context);
        videoView.setId(SdkResourceIds.ViewIds.brandVcMp4Viewer);
        RelativeLayout.LayoutParams videoParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        videoParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        // `videoParams` is reused for the end card, so the end card fills the same area as the
        // video.
        adView.addView(videoView, videoParams);
        videoView.setVideoPath(path);
        videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                // Kept for `applyVolume`. A mute or unmute made before this point takes effect
                // here.
                player = mp;
                applyVolume();
                // Without auto-play, playback waits for `resumeVideo`.
                if (autoPlay) {
                    play();
                }
            }
        });
        videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                // Switches taps from the click-through to replay (when replay is on) and blocks
                // `resumeVideo` until a replay.
                finished = true;
                handler.removeCallbacks(tick);
                if (showEndCard) {
                    endCard.setVisibility(View.VISIBLE);
                }
                if (videoListener != null) {
                    videoListener.onFinished();
                }
            }
        });
        videoView.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                if (videoListener != null) {
                    videoListener.onMediaPlayerError(what, extra);
                }
                // Returning true marks the error as handled, so the VideoView neither shows its
                // own error dialog nor calls the completion listener.
                return true;
            }
        });
        videoView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // While playing, or after the end with replay turned off, a tap opens the ad's
                // click-through.
                if (finished && showReplay) {
                    replay();
                } else {
                    learnMore();
                }
            }
        });

        endCard = new ImageView(context);
        endCard.setVisibility(View.GONE);
        ImageHelper.loadImage(context, endCard, vastModel.getIconUrl());
        endCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (finished && showReplay) {
                    replay();
                } else {
                    learnMore();
                }
            }
        });
        // Added after the video, so when it is visible it covers the video.
        adView.addView(endCard, videoParams);

        volumeView = new ImageView(context);
        // The same drawable is kept whether muted or not.
        volumeView.setImageResource(SdkResourceIds.DrawableIds.commonAdDefaultIcon);
        volumeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                muted = !muted;
                applyVolume();
            }
        });
        RelativeLayout.LayoutParams volumeParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        volumeParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        volumeParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        adView.addView(volumeView, volumeParams);

        adTagView = new TextView(context);
        adTagView.setText("Ad");
        RelativeLayout.LayoutParams tagParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        tagParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        tagParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        adView.addView(adTagView, tagParams);

        skipView = new TextView(context);
        skipView.setText("Skip");
        skipView.setGravity(Gravity.CENTER);
        skipView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only pauses, without setting `finished`, so a later `resumeVideo` continues from
                // the same spot.
                pauseVideo();
                if (videoListener != null) {
                    videoListener.onSkip();
                }
            }
        });
        RelativeLayout.LayoutParams skipParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        skipParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        skipParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        adView.addView(skipView, skipParams);

        progressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        progressBar.setMax(100);
        // Visibility is decided when the views are built. Turning progress off afterwards only
        // stops `tick` from updating the bar.
        progressBar.setVisibility(showProgress ? View.VISIBLE : View.GONE);
        RelativeLayout.LayoutParams progressParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        progressParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        adView.addView(progressBar, progressParams);
    }

    private void applyVolume() {
        if (player != null) {
            // Either silence or full volume, on both channels.
            float volume = muted ? 0f : 1f;
            player.setVolume(volume, volume);
        }
    }

    private void play() {
        videoView.start();
        // Removing any pending tick before posting keeps a single polling chain alive even if
        // `play` runs while one is queued.
        handler.removeCallbacks(tick);
        handler.post(tick);
        if (videoListener != null) {
            videoListener.onStart();
        }
        if (!impressed) {
            impressed = true;
            // The first start of playback counts as the view. Later starts, including replays,
            // report nothing more.
            AdStatusUpdater.report("view", vastModel.getAd(), posId, "", extras);
            if (videoListener != null) {
                videoListener.onImpression();
            }
        }
    }

    private void replay() {
        finished = false;
        // Resetting the mark lets the quarter callbacks fire again during the replay.
        nextQuarter = 1;
        endCard.setVisibility(View.GONE);
        // Seeks back to the start before `play`. Because `impressed` is already true, no second
        // view report is sent.
        videoView.seekTo(0);
        play();
        if (videoListener != null) {
            videoListener.onReplay();
        }
    }

    private void learnMore() {
        String url = vastModel.getClickThrough();
        // Every tap that reaches this method both handles the click-through and sends a "click"
        // report, so repeated taps report repeatedly.
        MarketUtils.handleClick(context, posId, vastModel.getAd(), url, extras, "video");
        AdStatusUpdater.report("click", vastModel.getAd(), posId, "", extras);
        if (videoListener != null) {
            videoListener.onLearnMore(url);
        }
    }

    public boolean isReady() {
        return ready;
    }

    public VastModel getVastModel() {
        return vastModel;
    }

    public VastAgent getVastAgent() {
        return vastAgent;
    }

    public void mute() {
        muted = true;
        applyVolume();
    }

    public void unmute() {
        muted = false;
        applyVolume();
    }

    public View getAdView() {
        return adView;
    }

    public View getVolumeView() {
        return volumeView;
    }

    public View getAdTagView() {
        return adTagView;
    }

    public View getSkipView() {
        return skipView;
    }

    public void resumeVideo() {
        // Does nothing before the views exist, after the video finished, or while it is already
        // playing. Otherwise the listener gets `onStart` from `play` and then `onPlay`.
        if (videoView != null && !finished && !videoView.isPlaying()) {
            play();
            if (videoListener != null) {
                videoListener.onPlay();
            }
        }
    }

    public void pauseVideo() {
        // Stopping the tick here freezes the progress bar and countdown at their last values.
        if (videoView != null && videoView.isPlaying()) {
            videoView.pause();
            handler.removeCallbacks(tick);
            if (videoListener != null) {
                videoListener.onPaused();
            }
        }
    }

    public void onPause() {
        pauseVideo();
    }

    public void onResume() {
        // Resumes only when auto-play is set. Otherwise the host must call `resumeVideo` itself.
        if (autoPlay) {
            resumeVideo();
        }
    }

    public void destroy() {
        // Stops polling and playback and clears `ready`. The views and the parsed VAST data are
        // kept.
        handler.removeCallbacks(tick);
        if (videoView != null) {
            videoView.stopPlayback();
        }
        ready = false;
    }
}
