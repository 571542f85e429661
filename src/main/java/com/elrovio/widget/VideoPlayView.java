/*
 * TextureView that plays one video from an asset, a content URI or a file path onto its own
 * surface, doing the player work on a background HandlerThread. Setting a source stores the path
 * and listener, starts the worker and main-thread handlers, and registers the view for surface
 * events. When the surface becomes available, a task is posted to the worker. preparePlayer builds
 * and prepares the MediaPlayer there, and onPrepared starts playback and posts the ready notice to
 * the main thread. Surface destruction posts a stop task.
 */
package com.elrovio.widget;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Surface;
import android.view.TextureView;

import com.renvozo.library.appcia.anr.AnrTracer;
import com.renvozo.library.storage.StreamCloser;
import com.renvozo.library.util.Debug.Debug;

public class VideoPlayView extends TextureView implements TextureView.SurfaceTextureListener {
    /**
     * The surface wraps the current SurfaceTexture; it is made in preparePlayer and released on
     * failure or in stopPlayback.
     */
    private Surface surface;

    /**
     * The worker thread and its handler are made together in initHandlers. quitThread sets
     * workHandler back to null, so the next setup builds a fresh pair.
     */
    private HandlerThread playThread;
    private Handler workHandler;

    /**
     * This handler posts to the main looper and is used only to deliver the ready notice.
     */
    private Handler mainHandler;

    /**
     * These constants select which stored path preparePlayer uses; the default is MODE_ASSET, and
     * the mode, not which setter ran, decides the source.
     */
    public static final int MODE_ASSET = 0;
    public static final int MODE_URI = 1;
    public static final int MODE_FILE = 2;

    private int mode = MODE_ASSET;

    private String assetPath;

    private String uriString;

    private String filePath;

    private MediaPlayer mediaPlayer;

    /**
     * Looping is applied to the player in preparePlayer and again in onPrepared, so changing it
     * later does not affect a player that has already started.
     */
    public boolean looping;

    private OnPlayReadyListener callback;

    private OnTextureAvailableListener textureAvailableListener;

    public interface OnTextureAvailableListener {
        void onTextureAvailable();
    }

    public interface OnPlayReadyListener {
        void onReady();
    }

    private void initHandlers() {
        AnrTracer.recordExit(41417);
        // Creation is guarded by workHandler alone, so repeated calls reuse a running thread
        // instead of starting another.
        if (workHandler == null) {
            playThread = new HandlerThread("videoPlayThread");
            playThread.start();
            workHandler = new Handler(playThread.getLooper());
        }

        if (mainHandler == null) {
            mainHandler = new Handler(Looper.getMainLooper());
        }
        // The constructors do not register the view as its own surface listener; this call, made
        // from each source setter, is where that happens.
        setSurfaceTextureListener(VideoPlayView.this);
        AnrTracer.recordEnter(41417);
    }

    public VideoPlayView(Context context) {
        this(context, null);

    }

    public VideoPlayView(Context context, AttributeSet attrs) {
        super(context, attrs);

    }

    public VideoPlayView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

    }
    public void stopAsync(){
        AnrTracer.recordExit(41418);
        // This does nothing before initHandlers has run or after quitThread has cleared the
        // handler.
        if(workHandler == null){
            AnrTracer.recordEnter(41418);
            return;
        }
        workHandler.post(new VideoPlayViewStopTask(VideoPlayView.this));
        AnrTracer.recordEnter(41418);
    }

     /**
      * Must run on the worker thread and only after initHandlers; when tasks are still queued behind
      * it the thread is kept so they run, otherwise it quits and clears workHandler so the next
      * surface or source call starts a new thread.
      */
     private void quitThread(){
         AnrTracer.recordExit(41419);
         if (workHandler.hasMessages(0)) {
             AnrTracer.recordEnter(41419);
             return;
         }
         workHandler.removeCallbacksAndMessages(null);
         playThread.quit();
         workHandler = null;
         AnrTracer.recordEnter(41419);
     }



    //TextureView
    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int width, int height) {
        AnrTracer.recordExit(41420);
        // The listener is told first, on the calling thread, before any player work is queued.
        if(textureAvailableListener != null){
            textureAvailableListener.onTextureAvailable();
        }
        // The worker is rebuilt here if quitThread cleared it, for example after a stop followed
        // by a new surface.
        if(workHandler == null){
            initHandlers();
        }
        workHandler.post(new VideoPlayViewSurfaceTask(VideoPlayView.this, surfaceTexture));
        AnrTracer.recordEnter(41420);
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surfaceTexture, int width, int height) {
        AnrTracer.recordExit(41421);

        AnrTracer.recordEnter(41421);
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surfaceTexture) {
        AnrTracer.recordExit(41422);

        stopAsync();

        AnrTracer.recordEnter(41422);
        // Returning true tells TextureView to release the SurfaceTexture itself once this returns.
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surfaceTexture) {
        AnrTracer.recordExit(41423);

        AnrTracer.recordEnter(41423);
    }

    public boolean isPlaying() {
        AnrTracer.recordExit(41427);
        // This reads the player from the calling thread; it returns false whenever no player
        // exists, including after a failed prepare or a stop.
        if (mediaPlayer != null) {
            boolean isPlaying = mediaPlayer.isPlaying();
            AnrTracer.recordEnter(41427);
            return isPlaying;
        }
        AnrTracer.recordEnter(41427);
        return false;
    }

    /**
     * Each source setter also replaces the ready listener; the mode is not changed here, so call
     * setMode to match.
     */
    public void setAssetSource(String source, OnPlayReadyListener callback) {
        AnrTracer.recordExit(41424);
        this.assetPath = source;
        this.callback = callback;
        initHandlers();
        AnrTracer.recordEnter(41424);
    }

    public void setUriSource(String source, OnPlayReadyListener callback) {
        AnrTracer.recordExit(41425);
        this.uriString = source;
        this.callback = callback;
        initHandlers();
        AnrTracer.recordEnter(41425);
    }

    public void setFileSource(String source, OnPlayReadyListener callback) {
        AnrTracer.recordExit(41426);
        this.filePath = source;
        this.callback = callback;
        initHandlers();
        AnrTracer.recordEnter(41426);
    }

    public void setMode(int mode) {
        AnrTracer.recordExit(41428);
        this.mode = mode;
        AnrTracer.recordEnter(41428);
    }

    public void setNeedLooping(boolean looping) {
        AnrTracer.recordExit(41429);
        this.looping = looping;
        AnrTracer.recordEnter(41429);
    }

    public void setOnTextureAvailableListener(OnTextureAvailableListener textureAvailableListener) {
        AnrTracer.recordExit(41430);
        this.textureAvailableListener = textureAvailableListener;
        AnrTracer.recordEnter(41430);
    }

    /**
     * Runs on the worker thread. prepare() is synchronous, so it blocks that thread rather than
     * the UI; any failure is logged, and the player and surface are released and cleared.
     */
    public void preparePlayer(SurfaceTexture surfaceTexture) {
        AnrTracer.recordExit(41431);
        surface = new Surface(surfaceTexture);
        AssetFileDescriptor afd = null;
        try {
            mediaPlayer = new MediaPlayer();
            // Only asset mode opens a descriptor, passing its offset and length so the player
            // reads just that entry; afd stays null in the other modes.
            if (mode == MODE_ASSET) {
                afd = getContext().getAssets().openFd(assetPath);
                mediaPlayer.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
            } else if (mode == MODE_URI) {
                mediaPlayer.setDataSource(getContext(), Uri.parse(uriString));
            } else if (mode == MODE_FILE) {
                mediaPlayer.setDataSource(filePath);
            }
            mediaPlayer.setSurface(surface);
            mediaPlayer.prepare();
            mediaPlayer.setLooping(looping);
            mediaPlayer.setOnPreparedListener(new VideoPlayViewPreparedListener(VideoPlayView.this));
        } catch (Exception e) {
            Debug.printException(e);
            if (mediaPlayer != null) {
                mediaPlayer.release();
                mediaPlayer = null;
            }
            if (surface != null) {
                surface.release();
                surface = null;
            }
        } finally {
            // The asset descriptor is closed here on success and failure alike.
            StreamCloser.closeQuietly(afd);
            AnrTracer.recordEnter(41431);
        }
    }

    public void onPrepared(MediaPlayer mp) {
        AnrTracer.recordExit(41432);
        mediaPlayer.start();
        mediaPlayer.setLooping(looping);
        // The ready notice is posted only when a listener is set and the main handler exists.
        if (callback != null && mainHandler != null) {
            // 跑在主线程
            mainHandler.post(new VideoPlayViewReadyTask(VideoPlayView.this));
        }
        AnrTracer.recordEnter(41432);
    }

    public void invokeCallback() {
        AnrTracer.recordExit(41433);
        // There is no null check here, so this relies on callback being set, which onPrepared
        // checks before posting.
        callback.onReady();
        AnrTracer.recordEnter(41433);
    }

    public void stopPlayback() {
        AnrTracer.recordExit(41434);
        // This acts only when a player exists: it stops and releases the player, releases the
        // surface, then calls quitThread, so the worker-thread requirement applies here too.
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
            if(surface != null){
                surface.release();
            }
            quitThread();
        }
        AnrTracer.recordEnter(41434);
    }
}
