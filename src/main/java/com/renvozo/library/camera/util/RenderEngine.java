/*
 * Process-wide, reference-counted owner of a shutter sound. The first acquire creates the
 * AudioManager and MediaActionSound and hands loading to LoadShutterTask on a pool thread; that
 * task sets loaded through the static accessors. playCaptureSound plays only after loading, while
 * both objects exist and the queried stream volume is nonzero. Each acquire must be paired with
 * one release, and the release that brings the count to zero frees the player and clears loaded.
 */
package com.renvozo.library.camera.util;

import android.content.Context;
import android.media.AudioManager;

import com.renvozo.library.appcia.anr.AnrTracer;
import com.renvozo.library.camera.util.thread.ThreadPoolHelper;
import android.media.MediaActionSound;

public class RenderEngine {
    private static RenderEngine instance;
    private AudioManager audioManager;
    /**
     * Volatile because LoadShutterTask writes it from a pool thread through setLoaded, which takes
     * no lock.
     */
    private volatile boolean loaded;
    /**
     * Changed only inside synchronized(this) in acquire and release.
     */
    private int refCount;
    private MediaActionSound soundPlayer;

    static MediaActionSound getSoundPlayer(RenderEngine renderEngine) {
        AnrTracer.begin(45203);
        MediaActionSound soundPlayer = renderEngine.soundPlayer;
        AnrTracer.end(45203);
        return soundPlayer;
    }

    /**
     * Returns the value passed in, not the previous one.
     */
    static boolean setLoaded(RenderEngine renderEngine, boolean loaded) {
        AnrTracer.begin(45204);
        renderEngine.loaded = loaded;
        AnrTracer.end(45204);
        return loaded;
    }

    public static RenderEngine getInstance() {
        AnrTracer.begin(45199);
        if (instance == null) {
            try {
                synchronized (RenderEngine.class) {
                    if (instance == null) {
                        instance = new RenderEngine();
                    }
                }
            } catch (Throwable throwable) {
                AnrTracer.end(45199);
                throw throwable;
            }
        }
        RenderEngine instance = RenderEngine.instance;
        AnrTracer.end(45199);
        return instance;
    }

    public void acquire(Context context) {
        synchronized (this) {
            AnrTracer.begin(45200);
            this.refCount++;
            if (CameraLog2.isDebugEnabled()) {
                StringBuilder stringBuilder = new StringBuilder();
                stringBuilder.append("loadCaptureSound init start:");
                stringBuilder.append(this.refCount);
                CameraLog2.debug("MediaActionSoundHelper", stringBuilder.toString());
            }
            // Setup runs when the count after incrementing is 1 or less. Later acquires only bump
            // the count and reuse the existing player.
            if (this.refCount <= 1) {
                this.audioManager = (AudioManager) context.getApplicationContext().getSystemService(Context.AUDIO_SERVICE);
                this.soundPlayer = new MediaActionSound();
                // Loading happens off the calling thread, so a playCaptureSound right after
                // acquire can find loaded still false and stay silent.
                ThreadPoolHelper.execute3(new LoadShutterTask(this, "load_default_shutter"));
                if (CameraLog2.isDebugEnabled()) {
                    CameraLog2.debug("MediaActionSoundHelper", "loadCaptureSound init complete");
                }
                AnrTracer.end(45200);
                return;
            }
            if (CameraLog2.isDebugEnabled()) {
                CameraLog2.debug("MediaActionSoundHelper", "loadCaptureSound init ignore");
            }
            AnrTracer.end(45200);
        }
    }

    public void playCaptureSound() {
        synchronized (this) {
            AnrTracer.begin(45201);
            if (CameraLog2.isDebugEnabled()) {
                CameraLog2.debug("MediaActionSoundHelper", "playCaptureSound");
            }
            try {
                AudioManager audioManager = this.audioManager;
                MediaActionSound soundPlayer = this.soundPlayer;
                // A stream volume of 0 skips playback; any exception from the query or from play
                // is swallowed below.
                if (this.loaded && audioManager != null && soundPlayer != null && audioManager.getStreamVolume(5) != 0) {
                    soundPlayer.play(0);
                }
            } catch (Exception e) {
                if (CameraLog2.isDebugEnabled()) {
                    CameraLog2.logError("MediaActionSoundHelper", "ignore exception", e);
                }
            }
            AnrTracer.end(45201);
        }
    }

    public void release() {
        synchronized (this) {
            AnrTracer.begin(45202);
            this.refCount--;
            if (CameraLog2.isDebugEnabled()) {
                StringBuilder stringBuilder = new StringBuilder();
                stringBuilder.append("releaseCaptureSound start:");
                stringBuilder.append(this.refCount);
                CameraLog2.debug("MediaActionSoundHelper", stringBuilder.toString());
            }
            // Only the release that reaches exactly zero frees anything; an unmatched release
            // leaves the count below zero.
            if (this.refCount == 0) {
                this.loaded = false;
                if (this.audioManager != null) {
                    this.audioManager = null;
                }
                // The player is released before the reference is dropped, so a LoadShutterTask
                // that has not yet run finds null and does nothing.
                if (this.soundPlayer != null) {
                    this.soundPlayer.release();
                    this.soundPlayer = null;
                }
                if (CameraLog2.isDebugEnabled()) {
                    CameraLog2.debug("MediaActionSoundHelper", "releaseCaptureSound complete");
                }
                AnrTracer.end(45202);
                return;
            }
            if (CameraLog2.isDebugEnabled()) {
                CameraLog2.debug("MediaActionSoundHelper", "releaseCaptureSound ignore");
            }
            AnrTracer.end(45202);
        }
    }
}
