/*
 * Plays one video source into a TextureView on a private HandlerThread and reports state and
 * progress to a single listener. reloadDataSource resets to STATE_IDLE and can add a fresh
 * TextureView. When that view's surface first becomes available, the thread starts and the
 * MediaPlayer is created and prepared on it. Player callbacks and frame updates are moved to the
 * main thread to change state, resize the view or report progress. Preparation does not start
 * playback; start or resume must be called, and releaseResources hands the player and thread to
 * the player thread to be released.
 */
package com.elrovio.widget;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.graphics.Color;
import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.HandlerThread;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.Surface;
import android.view.TextureView;
import android.view.ViewGroup;
import android.webkit.URLUtil;
import android.widget.FrameLayout;

import com.elrovio.util.MainThreadUtils;
import com.renvozo.library.appcia.anr.AnrTracer;
import com.renvozo.library.storage.FileUtils;
import com.renvozo.library.storage.StreamCloser;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class MTVideoView extends FrameLayout implements TextureView.SurfaceTextureListener, MediaPlayer.OnCompletionListener, MediaPlayer.OnPreparedListener, MediaPlayer.OnErrorListener {

    /**
     * A path to an existing file or a network URL; anything else is treated as an asset name by
     * prepareMediaPlayer.
     */
    private String dataPath;

    private MediaPlayer mediaPlayer;
    private Handler handler;
    private HandlerThread playerThread;
    private TextureView textureView;
    private SurfaceTexture surfaceTexture;
    /**
     * Holds a PlayState value; -1 is STATE_IDLE, used before any source is loaded and again after
     * reloadDataSource.
     */
    private int currentState = -1;
    private PlayStateListener playStateListener;
    /**
     * muted and loopEnabled are read when a MediaPlayer is created, so values set earlier take
     * effect at preparation; changeViewSizeEnabled is checked on every size change.
     */
    private boolean muted;
    private boolean loopEnabled = true;
    private boolean changeViewSizeEnabled = true;

    public MTVideoView(Context context) {
        super(context, null);
    }

    public MTVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MTVideoView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Runs on the caller's thread: start() calls it directly, while resume() posts it to the
     * player thread. A null handler means the thread was never started.
     */
    private void startPlayer() {
        AnrTracer.begin(25966);
        if (mediaPlayer == null || handler == null) {
            AnrTracer.end(25966);
            return;
        }
        mediaPlayer.start();
        MainThreadUtils.runOnMainThread(this::setPlaying);
        AnrTracer.end(25966);
    }

    private void reportProgressInternal() {
        AnrTracer.begin(25963);
        if (playStateListener == null || mediaPlayer == null) {
            AnrTracer.end(25963);
            return;
        }

        int duration = mediaPlayer.getDuration();
        // MediaPlayer reports -1 when the length is not known, so no progress is sent then.
        if (duration < 0) {
            AnrTracer.end(25963);
            return;
        }

        if (mediaPlayer != null) {
            playStateListener.onProgress(duration, mediaPlayer.getCurrentPosition());
        }
        AnrTracer.end(25963);
    }

    private void createTextureView() {
        AnrTracer.begin(25951);
        currentState = PlayState.STATE_CREATED;
        notifyStateChanged();
        if (textureView != null) {
            removeView(textureView);
        }
        textureView = new TextureView(getContext().getApplicationContext());
        textureView.setSurfaceTextureListener(this);
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER);
        addView(textureView, params);
        AnrTracer.end(25951);
    }

    /**
     * Tasks are dropped without notice if the thread was never started or has already quit after
     * releasePlayerAndThread.
     */
    private void postToPlayerThread(Runnable task) {
        AnrTracer.begin(25940);
        if (handler == null || !playerThread.isAlive()) {
            AnrTracer.end(25940);
            return;
        }
        handler.post(task);
        AnrTracer.end(25940);
    }

    private void startPlayerThread() {
        AnrTracer.begin(25935);
        playerThread = new HandlerThread("VideoView");
        playerThread.start();
        // Binding the handler to the new looper makes every posted task run on this thread in
        // posting order, so a later start or seek waits for the prepare step.
        handler = new Handler(playerThread.getLooper());
        postToPlayerThread(prepareTask);
        AnrTracer.end(25935);
    }

    private void notifyStateChanged() {
        AnrTracer.begin(25939);
        if (playStateListener != null) {
            playStateListener.onStateChanged(currentState);
        }
        AnrTracer.end(25939);
    }

    private void notifyFrameUpdated() {
        AnrTracer.begin(25958);
        // Runs for every new frame, so progress arrives at roughly the video's frame rate.
        MainThreadUtils.runOnMainThread(this::reportProgress);
        AnrTracer.end(25958);
    }

    /**
     * Runs on the player thread through prepareTask. The MediaPlayer is created on a thread that
     * has a looper, so its callbacks arrive on that thread, which is why they are forwarded to the
     * main thread. prepare() blocks until the source is ready, and any exception is only printed.
     */
    private void prepareMediaPlayer() {
        AnrTracer.begin(25974);
        AssetFileDescriptor fd = null;
        try {
            mediaPlayer = new MediaPlayer();
            if (muted) {
                mediaPlayer.setVolume(0, 0);
            } else {
                mediaPlayer.setVolume(1, 1);
            }
            mediaPlayer.setLooping(loopEnabled);
            mediaPlayer.setOnPreparedListener(this);
            mediaPlayer.setOnCompletionListener(this);
            mediaPlayer.setOnErrorListener(this);
            // Asset sources use the descriptor's offset and length, because an asset sits inside
            // the package file.
            if (FileUtils.isFileExist(dataPath) || URLUtil.isNetworkUrl(dataPath)) {
                mediaPlayer.setDataSource(dataPath);
            } else {
                fd = getContext().getAssets().openFd(dataPath);
                mediaPlayer.setDataSource(fd.getFileDescriptor(), fd.getStartOffset(), fd.getLength());
            }
            mediaPlayer.setOnVideoSizeChangedListener(this::onVideoSizeChanged);
            mediaPlayer.setSurface(new Surface(surfaceTexture));
            mediaPlayer.prepare();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // MediaPlayer allows the descriptor to be closed once setDataSource has returned. fd
            // stays null for file and URL sources.
            StreamCloser.close(fd);
            AnrTracer.end(25974);
        }
    }

    /**
     * Fits the video inside this view by shrinking one side of the TextureView; CENTER gravity
     * centres it. A 1920x1080 video in a 1080x1920 view compares 1.78 > 0.56, so height =
     * 1080*1080/1920 = 607. A 1080x1920 video in a 1080x1080 view compares 0.56 < 1, so width =
     * 1080*1080/1920 = 607.
     */
    private void updateVideoSizeAspect(int videoWidth, int videoHeight) {
        AnrTracer.begin(25976);
        if (videoWidth <= 0 || videoHeight <= 0) {
            AnrTracer.end(25976);
            return;
        }
        ViewGroup.LayoutParams params = textureView.getLayoutParams();
        int viewWidth = getWidth();
        int viewHeight = getHeight();
        if ((float) videoWidth / videoHeight > (float) viewWidth / viewHeight) {
            params.height = viewWidth * videoHeight / videoWidth;
        } else {
            params.width = viewHeight * videoWidth / videoHeight;
        }
        textureView.setLayoutParams(params);
        AnrTracer.end(25976);
    }

    /**
     * MediaPlayer calls this on the player thread, and views must be changed on the main thread,
     * so the resize is posted there. Nothing happens after setNeedChangeViewSize(false).
     */
    private void dispatchVideoSizeChanged(MediaPlayer mp, int width, int height) {
        AnrTracer.begin(25975);
        if (!changeViewSizeEnabled) {
            AnrTracer.end(25975);
            return;
        }
        MainThreadUtils.runOnMainThread(() -> updateVideoSize(width, height));
        AnrTracer.end(25975);
    }

    /**
     * One shared instance lets releaseResources cancel exactly this Runnable with removeCallbacks.
     */
    Runnable prepareTask = this::prepare;

    private void setStatePlaying() {
        AnrTracer.begin(25970);
        currentState = PlayState.STATE_PLAYING;
        notifyStateChanged();
        AnrTracer.end(25970);
    }

    private void setStatePrepared() {
        AnrTracer.begin(25967);
        currentState = PlayState.STATE_PREPARED;
        setBackgroundColor(Color.WHITE);
        notifyStateChanged();
        AnrTracer.end(25967);
    }

    private void setStatePaused() {
        AnrTracer.begin(25964);
        currentState = PlayState.STATE_PAUSED;
        notifyStateChanged();
        AnrTracer.end(25964);
    }

    private void setStateCompleted() {
        AnrTracer.begin(25962);
        currentState = PlayState.STATE_COMPLETED;
        notifyStateChanged();
        AnrTracer.end(25962);
    }

    private void setStatePreparing() {
        AnrTracer.begin(25973);
        currentState = PlayState.STATE_PREPARING;
        notifyStateChanged();
        AnrTracer.end(25973);
    }

    /**
     * Posted by stop onto the player thread. The paused state is reported only if playback was
     * actually running.
     */
    private void pauseIfPlaying() {
        AnrTracer.begin(25969);
        if (mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
            MainThreadUtils.runOnMainThread(this::setPaused);
        }
        AnrTracer.end(25969);
    }

    /**
     * Runs on the player thread as its final task: the player is released first, then the looper
     * is told to quit.
     */
    static void releasePlayerAndThread(MediaPlayer mediaPlayer, HandlerThread playerThread) {
        AnrTracer.begin(25968);
        if (mediaPlayer != null) {
            mediaPlayer.release();
            playerThread.quit();
        }
        AnrTracer.end(25968);
    }

    private void seekInternal(int position) {
        AnrTracer.begin(25965);
        if (mediaPlayer == null) {
            AnrTracer.end(25965);
            return;
        }
        mediaPlayer.seekTo(position);
        AnrTracer.end(25965);
    }

    private void applyMuteVolume() {
        AnrTracer.begin(25972);
        mediaPlayer.setVolume(0, 0);
        AnrTracer.end(25972);
    }

    private void applyUnmuteVolume() {
        AnrTracer.begin(25971);
        mediaPlayer.setVolume(1, 1);
        AnrTracer.end(25971);
    }

    public void start() {
        startPlayer();
    }

    public void reportProgress() {
        reportProgressInternal();
    }

    /**
     * In STATE_IDLE everything is released. Any other state only pauses on the player thread and
     * keeps the player for a later resume.
     */
    public void stop() {
        AnrTracer.begin(25941);
        if (currentState == PlayState.STATE_IDLE) {
            releaseResources();
            AnrTracer.end(25941);
            return;
        }

        if (handler == null) {
            AnrTracer.end(25941);
            return;
        }
        postToPlayerThread(this::pause);
        AnrTracer.end(25941);
    }

    /**
     * Does nothing unless the handler, the thread and the player all exist.
     */
    public void releaseResources() {
        AnrTracer.begin(25943);
        if (handler != null && playerThread != null && mediaPlayer != null) {
            // Cancel a prepare task that has not run yet
            handler.removeCallbacks(prepareTask);
            // Clearing the texture sends the next onSurfaceTextureAvailable into the start-thread
            // branch instead of reusing it.
            surfaceTexture = null;
            // Copied into locals before the field is cleared, so the posted release still targets
            // this player and thread even if a new source is loaded first.
            MediaPlayer player = mediaPlayer;
            HandlerThread thread = playerThread;
            postToPlayerThread(() -> releasePlayerAndThread(player, thread));
            mediaPlayer = null;
            if (textureView != null) {
                textureView.setSurfaceTextureListener(null);
                removeView(textureView);
            }
        }
        AnrTracer.end(25943);
    }

    /**
     * The value goes unchanged to seekTo, which passes it to MediaPlayer.seekTo on the player
     * thread.
     */
    public void seekAsync(int percentage) {
        AnrTracer.begin(25945);
        if (mediaPlayer == null || handler == null) {
            AnrTracer.end(25945);
            return;
        }
        postToPlayerThread(() -> seekTo(percentage));
        AnrTracer.end(25945);
    }

    /**
     * Releases the previous player and reports STATE_IDLE before any new view exists. With
     * createTextureViewImmediately false, as setDataSource uses it, no TextureView is added here.
     */
    public void reloadDataSource(String dataPath, boolean createTextureViewImmediately) {
        AnrTracer.begin(25948);
        this.dataPath = dataPath;
        releaseResources();
        currentState = -1;
        notifyStateChanged();
        if (createTextureViewImmediately) {
            createTextureView();
        }
        AnrTracer.end(25948);
    }

    /**
     * The flag is kept for the next prepareMediaPlayer. If the thread exists, the volume change is
     * also posted to the current player.
     */
    public void mute() {
        AnrTracer.begin(25937);
        muted = true;
        if (handler == null) {
            AnrTracer.end(25937);
            return;
        }
        postToPlayerThread(this::muteAudio);
        AnrTracer.end(25937);
    }

    public void unmute() {
        AnrTracer.begin(25938);
        muted = false;
        if (handler == null) {
            AnrTracer.end(25938);
            return;
        }
        postToPlayerThread(this::unmuteAudio);
        AnrTracer.end(25938);
    }

    public void resume() {
        AnrTracer.begin(25944);
        if (handler == null) {
            AnrTracer.end(25944);
            return;
        }
        postToPlayerThread(this::start);

        AnrTracer.end(25944);
    }

    public boolean isPlaying() {
        AnrTracer.begin(25942);
        if (mediaPlayer != null) {
            boolean isPlaying = mediaPlayer.isPlaying();
            AnrTracer.end(25942);
            return isPlaying;
        }
        AnrTracer.end(25942);
        return false;
    }

    public void prepare() {
        prepareMediaPlayer();
    }

    public void updateVideoSize(int videoWidth, int videoHeight) {
        updateVideoSizeAspect(videoWidth, videoHeight);
    }

    public void onVideoSizeChanged(MediaPlayer mp, int width, int height) {
        dispatchVideoSizeChanged(mp, width, height);
    }

    /**
     * Without a player, position and duration read as 0.
     */
    public int getCurrentPosition() {
        AnrTracer.begin(25957);
        if (mediaPlayer != null) {
            int position = mediaPlayer.getCurrentPosition();
            AnrTracer.end(25957);
            return position;
        }
        AnrTracer.end(25957);
        return 0;
    }

    public int getCurrentState() {
        AnrTracer.begin(25959);
        int i = currentState;
        AnrTracer.end(25959);
        return i;
    }

    public int getDuration() {
        AnrTracer.begin(25956);
        if (mediaPlayer != null) {
            int duration = mediaPlayer.getDuration();
            AnrTracer.end(25956);
            return duration;
        }
        AnrTracer.end(25956);
        return 0;
    }

    public void setPlaying() {
        setStatePlaying();
    }

    public void setPrepared() {
        setStatePrepared();
    }

    public void setPaused() {
        setStatePaused();
    }

    public void setCompleted() {
        setStateCompleted();
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        AnrTracer.begin(25952);
        MainThreadUtils.runOnMainThread(this::setCompleted);
        AnrTracer.end(25952);
    }

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        AnrTracer.begin(25961);
        MainThreadUtils.runOnMainThread(this::setPreparing);
        AnrTracer.end(25961);
        return true;
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        AnrTracer.begin(25936);
        MainThreadUtils.runOnMainThread(this::setPrepared);
        AnrTracer.end(25936);
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
        AnrTracer.begin(25946);
        if (surfaceTexture == null) {
            surfaceTexture = surface;
            startPlayerThread();
        } else {
            textureView.setSurfaceTexture(surfaceTexture);
        }
        AnrTracer.end(25946);
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
        AnrTracer.begin(25954);
        AnrTracer.end(25954);
        return false;
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
        AnrTracer.begin(25953);
        AnrTracer.end(25953);
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surface) {
        AnrTracer.begin(25955);
        notifyFrameUpdated();
        AnrTracer.end(25955);
    }

    public void setPreparing() {
        setStatePreparing();
    }

    public void pause() {
        pauseIfPlaying();
    }

    public void setDataSource(String filePath) {
        AnrTracer.begin(25947);
        reloadDataSource(filePath, false);
        AnrTracer.end(25947);
    }

    public void setNeedChangeViewSize(boolean enabled) {
        AnrTracer.begin(25950);
        changeViewSizeEnabled = enabled;
        AnrTracer.end(25950);
    }

    public void setNeedLoop(boolean needLoop) {
        AnrTracer.begin(25949);
        loopEnabled = needLoop;
        AnrTracer.end(25949);
    }

    public void setOnPlayStateChangeListener(PlayStateListener listener) {
        AnrTracer.begin(25960);
        playStateListener = listener;
        AnrTracer.end(25960);
    }

    public void seekTo(int position) {
        seekInternal(position);
    }

    public void muteAudio() {
        applyMuteVolume();
    }

    public void unmuteAudio() {
        applyUnmuteVolume();
    }

    /**
     * onStateChanged arrives on the main thread for player-driven changes, but on the caller's
     * thread from createTextureView and reloadDataSource. onProgress gets duration and position in
     * milliseconds on each frame.
     */
    public interface PlayStateListener {
        void onStateChanged(@PlayState int state);

        void onProgress(int duration, int currentPosition);
    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface PlayState {
        /**
         * 空状态，非正常状态
         */
        int STATE_IDLE = -1;
        int STATE_CREATED = 0;
        int STATE_PREPARING = 1;
        int STATE_PREPARED = 2;
        int STATE_PLAYING = 3;
        int STATE_PAUSED = 4;
        int STATE_COMPLETED = 5;
    }

}
