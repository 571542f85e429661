/*
 * Shows a native ad inflated from a configurable layout and plays its muted, cached video on a
 * TextureView. startPlayVideo checks the disk cache: on a hit it builds the player from the cached
 * file, otherwise onCached later retries for the same URL on the main thread. Player preparation
 * and surface availability arrive separately and each calls play, which starts output only once
 * both exist. pause keeps the position for the next play. stop releases everything and blocks
 * reloads until startPlayVideo runs again. A separate path sizes the Google media view from video
 * dimensions and aspect limits.
 */
package com.renvozo.hwbusinesskit.core.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.SurfaceTexture;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.renvozo.hwbusinesskit.meituadx.R;
import com.renvozo.hwbusinesskit.core.utils.DiskCacheUtil;
import com.renvozo.hwbusinesskit.core.utils.TestLog;

import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * 原生广告视图
 *
 * @see #startPlayVideo
 * @see #pause
 * @see #play
 * @see #stop
 */

public class NativeAdView extends BaseAdView implements DiskCacheUtil.UrlCacheListener {

    /**
     * Zero marks an aspect limit as unset, so an attribute explicitly set to 0 is treated the same
     * as an absent one.
     */
    private static final float UNDEFINE_ASPECT = 0F;
    private Button mBtnNext;
    private ImageView mIvCover;
    private ImageView mIvBackground;
    private ImageView mIvBottom;
    private View mGoogleMediaView;
    private WebView mWebView;
    private View mBvContent;

    /**
     * Must be set before inflateContentView runs; inflation happens once, so a later change has no
     * effect.
     */
    private int mLayoutResId;//播放布局内容ID
    private boolean mIsSetGoneWhenNoIcon; //无icon时隐藏当前view
    /**
     * Non-null from initPlayer until stop; initMedia refuses to build a second one while this is
     * set.
     */
    private AVMediaPlayer mPlayer;
    private TextureView mTextureView;
    //视频暂停时的播放位置
    private int mVideoTime = 0;
    private String mVideoUrl;
    private boolean mIsInflated = false;
    private OnVideoCompletionListener mOnVideoCompletionListener;
    /**
     * Set by stop and cleared by startPlayVideo; it keeps a late onCached reload from recreating a
     * player after the view was stopped.
     */
    private boolean mIsStop = false;
    /**
     * Created from the TextureView's SurfaceTexture either right away, if it is already available,
     * or in onSurfaceTextureAvailable; play cannot start without it.
     */
    private Surface mSurface;
    private float mMaxAspect = UNDEFINE_ASPECT;
    private float mMinAspect = UNDEFINE_ASPECT;

    public NativeAdView(Context context) {
        this(context, null);
    }

    /**
     * Attributes are null here, so nothing is inflated by the delegated constructor; the layout id
     * is only stored for a later inflateContentView call.
     */
    public NativeAdView(Context context, int layoutResId) {
        this(context, null);
        mLayoutResId = layoutResId;
    }

    public NativeAdView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NativeAdView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.HWBusinessAdView);
            mLayoutResId = typedArray.getResourceId(R.styleable.HWBusinessAdView_mthwb_advertLayout, 0);
            mIsSetGoneWhenNoIcon = typedArray.getBoolean(R.styleable.HWBusinessAdView_mthwb_setGoneWhenNoIcon, false);

            //设置Google媒体视图的长宽比最大值(受画面宽高 width:height 值的控制 此值偏大)
            mMaxAspect = typedArray.getFloat(R.styleable.HWBusinessAdView_mthwb_main_content_max_aspect, UNDEFINE_ASPECT);
            //设置Google媒体视图的长宽比最小值(受画面宽高 width:height 值的控制 此值偏小)
            mMinAspect = typedArray.getFloat(R.styleable.HWBusinessAdView_mthwb_main_content_min_aspect, UNDEFINE_ASPECT);
            //是否默认展示广告布局
            boolean needShowDefault = typedArray.getBoolean(R.styleable.HWBusinessAdView_mthwb_needShowDefault, false);
            if (needShowDefault) {
                // Inflates and adds the layout immediately; otherwise the caller must call
                // inflateContentView and addContentView itself.
                inflateContentView();
                addContentView();
            }
            typedArray.recycle();
        }
    }

    private void handlePrepared(MediaPlayer mp) {
        if (mPlayer != null) {
            // mark the player as prepared
            mPlayer.setState(3);
            // Preparation is one of two events play waits for; if the surface is not ready yet,
            // play returns and onSurfaceTextureAvailable calls it again later.
            play();
        }
    }

    private void handleCompletion(MediaPlayer mp) {
        if (mOnVideoCompletionListener != null) {
            mOnVideoCompletionListener.onVideoCompleted();
        }
        // The listener is notified while the player still exists; stop then releases it and resets
        // the saved position to 0.
        stop();
    }

    private void reloadMedia() {
        initMedia(mVideoUrl);
    }

    /**
     * Starts playing the ad video if it is already cached.
     */
    public void startPlayVideo(String videoUrl) {
        mIsStop = false;
        // Without a TextureView from the inflated layout there is nowhere to render, so the cache
        // listener is dropped and nothing is queued.
        if (TextUtils.isEmpty(videoUrl) || mTextureView == null) {
            TestLog.log("广告视频-无播放：" + videoUrl + " 视频控件：" + mTextureView);
            DiskCacheUtil.releaseUrlCacheListener();
            return;
        }
        mVideoUrl = videoUrl;
        // A cache miss only logs; playback then depends on onCached firing later for this same
        // URL, which is why mVideoUrl is stored first.
        if (DiskCacheUtil.hasCache(false, videoUrl)) {
            DiskCacheUtil.releaseUrlCacheListener();
            initMedia(videoUrl);
        } else {
            TestLog.log("广告视频-无播放：" + videoUrl + " 缓存情况：" + DiskCacheUtil.hasCache(false, videoUrl));
        }
    }

    /**
     * Plays the ad video on the texture view's surface.
     */
    public void play() {
        // Called both from preparation and from surface availability; whichever arrives second
        // actually starts playback.
        if (mPlayer != null && mPlayer.isReadyToPlay()) {
            if (mTextureView != null) {
                mTextureView.setVisibility(VISIBLE);
            }
            if (mSurface == null) {
                return;
            }
            mPlayer.setSurface(mSurface);
            // Resumes from the position saved by pause, or 0 for a fresh or stopped player.
            mPlayer.seekTo(mVideoTime);
            mPlayer.start();
        } else if (mTextureView != null) {
            // Hides the video area while no prepared player exists, for example before preparation
            // finishes or after stop.
            mTextureView.setVisibility(GONE);
        }
    }

    /**
     * Pauses the playing ad video and remembers its position.
     */
    public void pause() {
        if (mPlayer != null && mPlayer.isPlaying()) {
            // Saved so the next play after a surface is recreated continues from here instead of
            // restarting.
            mVideoTime = mPlayer.getCurrentPosition();
            mPlayer.pause();
        }
    }

    /**
     * Releases the player and surface held by this view.
     */
    public void stop() {
        // Also dropped here so a pending cache callback cannot trigger a reload once the view is
        // stopped.
        DiskCacheUtil.releaseUrlCacheListener();
        mIsStop = true;
        if (mPlayer != null) {
            mPlayer.stop();
            mPlayer.release();
            mPlayer = null;
        }
        if (mTextureView != null) {
            // Removed so a later surface event cannot call play and recreate a Surface for a
            // released player.
            mTextureView.setSurfaceTextureListener(null);
        }
        if (mSurface != null) {
            mSurface.release();
            mSurface = null;
        }
        mVideoTime = 0;
    }

    /**
     * media init from the cached video
     */
    private void initMedia(String videoUrl) {
        if (mIsStop || mPlayer != null) {
            return;
        }
        InputStream inputStream = DiskCacheUtil.getCachedStream(false, videoUrl);
        // Only a file-backed stream yields a descriptor for setDataSource; any other stream type
        // is closed without playing.
        if (inputStream instanceof FileInputStream) {
            try {
                TestLog.log("广告视频-播放：" + videoUrl);
                initPlayer(((FileInputStream) inputStream).getFD());
                initTextureView();
            } catch (IOException e) {
                TestLog.log(e);
                TestLog.log("广告视频-播放异常：" + videoUrl);
            }
        }
        // The descriptor was already handed to setDataSource, so the stream is closed here on both
        // the success and failure paths.
        if (inputStream != null) {
            try {
                inputStream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * media player init
     */
    private void initPlayer(FileDescriptor fd) {
        mPlayer = AVMediaPlayer.newInstance();
        try {
            mPlayer.setDataSource(fd);
            mPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            // Always muted and played once; completion leads to stop rather than a loop.
            mPlayer.setVolume(0f, 0f);
            mPlayer.setLooping(false);
            mPlayer.setOnPreparedListener(this::handlePrepared);
            mPlayer.setOnCompletionListener(this::handleCompletion);
            // Asynchronous: handlePrepared runs when ready, so the player cannot be started from
            // here.
            mPlayer.prepareAsync();
        } catch (IOException e) {
            TestLog.log(e);
        }
    }

    /**
     * textureView init
     */
    private void initTextureView() {
        if (mTextureView != null) {
            mTextureView.setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
                @Override
                public void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int width, int height) {
                    mSurface = new Surface(surfaceTexture);
                    play();
                }

                @Override
                public void onSurfaceTextureSizeChanged(SurfaceTexture surfaceTexture, int width, int height) {

                }

                @Override
                public boolean onSurfaceTextureDestroyed(SurfaceTexture surfaceTexture) {
                    if (mSurface != null) {
                        mSurface.release();
                        mSurface = null;
                    }
                    pause();
                    // Returning true lets the TextureView release its SurfaceTexture; the saved
                    // position lets a new surface resume the video.
                    return true;
                }

                @Override
                public void onSurfaceTextureUpdated(SurfaceTexture surfaceTexture) {

                }
            });
            // Covers a texture that became available before the listener was attached, since
            // onSurfaceTextureAvailable would not fire for it.
            if (mSurface == null && mTextureView.isAvailable()) {
                mSurface = new Surface(mTextureView.getSurfaceTexture());
            }
        }
    }

    public ImageView getIvCover() {
        return mIvCover;
    }

    public ImageView getIvBackground() {
        return mIvBackground;
    }

    public void setIvBackground(ImageView ivBackground) {
        this.mIvBackground = ivBackground;
    }

    public ImageView getIvBottom() {
        return mIvBottom;
    }

    public void setIvBottom(ImageView ivBottom) {
        this.mIvBottom = ivBottom;
    }

    public View getGoogleMediaView() {
        return mGoogleMediaView;
    }

    public TextureView getTextureView() {
        return mTextureView;
    }

    public WebView getWebView() {
        return mWebView;
    }

    public void setWebView(WebView webView) {
        mWebView = webView;
    }

    public View getBvContent() {
        return mBvContent;
    }

    /**
     * Google视频设置宽高
     *
     * @param videoWidth  视频宽度
     * @param videoHeight 视频高度
     */
    public void resizeGoogleMediaView(int videoWidth, int videoHeight) {
        if (mGoogleMediaView != null) {
            // Deferred with post so the measured width is available; the arguments are passed as
            // height, width to match the parameter order.
            post(() -> applyGoogleMediaAspect(videoHeight, videoWidth));
        }
    }

    /**
     * Google视频设置宽高，此方法需要在view展示后调用，否则会获取宽高异常
     *
     * @param videoHeight 视频高度
     * @param videoWidth  视频宽度
     */
    private void applyGoogleMediaAspect(int videoHeight, int videoWidth) {
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mGoogleMediaView.getLayoutParams();
        float containerWidth = getWidth() - getPaddingLeft() - getPaddingRight();
        // The height is scaled to fit the container width. For a 1000 px container and a 1920x1080
        // video, the height is 562.5 and the aspect about 1.78; with a max of 1.5 it is clamped to
        // 1000 / 1.5, about 666.7, which becomes 666 after the int cast.
        float needHeight = videoHeight * containerWidth / videoWidth;
        float needAspect = containerWidth / needHeight;
        if (mMaxAspect != UNDEFINE_ASPECT && needAspect > mMaxAspect) {
            needHeight = containerWidth / mMaxAspect;
        }
        // Both checks use the unclamped aspect, so each limit is tested against the video's own
        // ratio.
        if (mMinAspect != UNDEFINE_ASPECT && needAspect < mMinAspect) {
            needHeight = containerWidth / mMinAspect;
        }
        layoutParams.height = (int) needHeight;
        TestLog.log("resize admob视频控件宽高：" + layoutParams.width + ", " + layoutParams.height);
        mGoogleMediaView.setLayoutParams(layoutParams);
        mGoogleMediaView.setVisibility(VISIBLE);
    }

    /**
     * inflate content view according to <code>layoutResId</code>.
     */
    @Override
    public void inflateContentView() {
        if (mIsInflated) {
            return;
        }
        // Set before inflating, so a second call never replaces views that have already been
        // bound.
        mIsInflated = true;
        mRlContainer = (RelativeLayout) ((LayoutInflater) getContext()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                .inflate(mLayoutResId, this, false);
        // findViewById returns null for ids the chosen layout lacks, so any of these fields may
        // stay null.
        mTvTitle = mRlContainer.findViewById(R.id.tv_hwbusiness_ad_title);
        mTvContent = mRlContainer.findViewById(R.id.tv_hwbusiness_ad_content);
        mTvButton = mRlContainer.findViewById(R.id.tv_hwbusiness_ad_next);
        mBtnNext = mRlContainer.findViewById(R.id.btn_hwbusiness_ad_next);
        mIvIcon = mRlContainer.findViewById(R.id.iv_hwbusiness_ad_icon);
        mIvCover = mRlContainer.findViewById(R.id.iv_hwbusiness_ad_cover);

        if (mMinAspect != UNDEFINE_ASPECT) {
            if (mIvCover instanceof AdvertCoverView) {
                ((AdvertCoverView) mIvCover).setMinAspect(mMinAspect);
            }
        }
        mRlBottomContainer = mRlContainer.findViewById(R.id.rl_hwbusiness_ad_bottom_container);
        mIvAdChoices = mRlContainer.findViewById(R.id.iv_hwbusiness_ad_choice);
        mIvBackground = mRlContainer.findViewById(R.id.iv_hwbusiness_ad_background);
        mViewPlatformAdChoices = mRlContainer.findViewById(R.id.iv_hwbusiness_ad_platform_choice);
        mIvBottom = mRlContainer.findViewById(R.id.iv_hwbusiness_ad_bottom_view);
        mTextureView = mRlContainer.findViewById(R.id.tv_hwbusiness_ad_video);
        mGoogleMediaView = mRlContainer.findViewById(R.id.mv_hwbusiness_ad_google_video);
        mWebView = mRlContainer.findViewById(R.id.wv_hwbusiness_ad_webview);
        mBvContent = mRlContainer.findViewById(R.id.bv_hwbusiness_ad_content);
    }

    @Override
    public void removeOldAdContentView() {
        super.removeOldAdContentView();
    }

    public boolean isSetGoneWhenNoIcon() {
        return mIsSetGoneWhenNoIcon;
    }

    public void setOnVideoCompletionListener(OnVideoCompletionListener onVideoCompletionListener) {
        mOnVideoCompletionListener = onVideoCompletionListener;
    }

    @Override
    public void onCacheFailed(String url, String message) {
        // Failures for other URLs are ignored and the listener stays registered, unless the view
        // has already been stopped.
        if (mIsStop || (!TextUtils.isEmpty(mVideoUrl) && mVideoUrl.equals(url))) {
            DiskCacheUtil.releaseUrlCacheListener();
        }
    }

    @Override
    public void onCached(String url) {
        if (!TextUtils.isEmpty(mVideoUrl) && mVideoUrl.equals(url)) {
            DiskCacheUtil.releaseUrlCacheListener();
            // The reload is posted to the main looper so the player and TextureView are set up on
            // the UI thread, whatever thread delivered the callback.
            new Handler(Looper.getMainLooper()).post(this::reloadMedia);
        }
    }

    public interface OnVideoCompletionListener {
        void onVideoCompleted();
    }
}
