/*
 * Wraps the platform MediaPlayer with its own copy of the player state, held in a volatile int.
 * Most lifecycle calls reach the superclass only from the states this class allows; calls made in
 * other states are skipped. Calls that do reach the platform are wrapped in try/catch, and
 * failures are only logged through TestLog, with the getters returning -1 or false. The state
 * moves forward as setDataSource, prepare, start, pause, stop, reset and release are entered or
 * succeed. The error listener installed by newInstance records ERROR and resets the player.
 */
package com.renvozo.hwbusinesskit.core.widget;

import android.media.MediaPlayer;

import com.renvozo.hwbusinesskit.core.utils.TestLog;

import java.io.FileDescriptor;
import java.io.IOException;

/**
 * AVMediaPlayer 对MediaPlayer进行的一次封装
 * 不影响MediaPlayer的使用同时避免了状态错误的异常
 */
public class AVMediaPlayer extends MediaPlayer {

    /**
     * Holds one of the STATE_ constants below. Volatile, so a write made on one thread is seen by
     * reads on another.
     */
    private volatile int mState = STATE_IDLE;

    public static final int STATE_IDLE = 0;
    public static final int STATE_INITIALIZED = 1;
    public static final int STATE_PREPARING = 2;
    public static final int STATE_PREPARED = 3;
    public static final int STATE_STARTED = 4;
    public static final int STATE_PAUSED = 5;
    public static final int STATE_STOPPED = 6;
    public static final int STATE_COMPLETED = 7;
    public static final int STATE_ERROR = 8;
    public static final int STATE_END = 9;

    /**
     * The listener records ERROR, then reset() brings the tracked state back to IDLE if the
     * platform reset succeeds. Returning true marks the error as handled, so MediaPlayer does not
     * also call its OnCompletionListener. A later setOnErrorListener call replaces this listener.
     */
    public static AVMediaPlayer newInstance() {
        AVMediaPlayer player = new AVMediaPlayer();
        player.setOnErrorListener(new OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                if (mp != null) {
                    // The cast holds because this listener is attached only to the player created
                    // just above.
                    AVMediaPlayer avMediaPlayer = (AVMediaPlayer) mp;
                    avMediaPlayer.setState(STATE_ERROR);
                    avMediaPlayer.reset();
                    return true;
                }
                return false;
            }
        });
        return player;
    }

    @Override
    public int getDuration() {
        // Duration is read only in PREPARED, STARTED or PAUSED. Every other state, COMPLETED
        // included, gives -1, and so does any exception.
        if (mState == STATE_PREPARED
                || mState == STATE_STARTED || mState == STATE_PAUSED) {
            try {
                return super.getDuration();
            } catch (Exception e) {
                TestLog.log(e);
                return -1;
            }
        }
        return -1;
    }

    @Override
    public boolean isPlaying() {
        // Any state other than IDLE, ERROR, END or STOPPED, such as PREPARING or COMPLETED, is
        // passed to the platform query.
        if (mState != STATE_IDLE && mState != STATE_ERROR &&
                mState != STATE_END && mState != STATE_STOPPED) {
            try {
                return super.isPlaying();
            } catch (Exception e) {
                TestLog.log(e);
                return false;
            }
        }
        return false;
    }

    /**
     * Unlike the getters, this also counts COMPLETED and STOPPED as ready. It reads only the
     * tracked state and never queries the platform.
     */
    public boolean isReadyToPlay() {
        return mState == STATE_PREPARED
                || mState == STATE_STARTED
                || mState == STATE_PAUSED
                || mState == STATE_COMPLETED
                || mState == STATE_STOPPED;
    }

    public boolean judgeState(int state) {
        return mState == state;
    }

    @Override
    public void pause() {
        // The state becomes PAUSED before the platform call, so it stays PAUSED even when that
        // call throws and is only logged.
        if (mState == STATE_PREPARED || mState == STATE_STARTED || mState == STATE_PAUSED) {
            mState = STATE_PAUSED;
            try {
                super.pause();
            } catch (Exception e) {
                TestLog.log(e);
            }
        }
    }

    @Override
    public void prepare() {
        // Only a player with a data source set goes on. If the blocking prepare throws, the state
        // is left at PREPARING.
        if (mState == STATE_INITIALIZED) {
            mState = STATE_PREPARING;
            try {
                super.prepare();
                mState = STATE_PREPARED;
            } catch (Exception e) {
                TestLog.log(e);
            }
        }
    }

    @Override
    public void prepareAsync() {
        // Moves to PREPARING and returns; nothing in this method moves the state on to PREPARED.
        if (mState == STATE_INITIALIZED) {
            mState = STATE_PREPARING;
            try {
                super.prepareAsync();
            } catch (Exception e) {
                TestLog.log(e);
            }
        }
    }

    @Override
    public void release() {
        // END is set first and Throwable is caught. After this call, every guarded method treats
        // the player as finished even if the native release failed.
        mState = STATE_END;
        try {
            super.release();
        } catch (Throwable e) {
            TestLog.log(e);
        }
    }

    @Override
    public void reset() {
        // Works from any state. IDLE is recorded only after the platform reset returns, so a
        // failed reset keeps the previous state.
        try {
            super.reset();
            mState = STATE_IDLE;
        } catch (Exception e) {
            TestLog.log(e);
        }
    }

    @Override
    public void seekTo(int msec) {
        // Seeking is skipped in COMPLETED and STOPPED as well as before preparation.
        if (mState == STATE_PREPARED || mState == STATE_STARTED || mState == STATE_PAUSED) {
            try {
                super.seekTo(msec);
            } catch (Exception e) {
                TestLog.log(e);
            }
        }
    }

    @Override
    public void setDataSource(FileDescriptor fd) throws IOException, IllegalArgumentException, IllegalStateException {
        // Runs only from IDLE. Exceptions are caught and logged despite the throws clause, so
        // callers never see them and the state stays IDLE.
        if (mState == STATE_IDLE) {
            try {
                super.setDataSource(fd);
                mState = STATE_INITIALIZED;
            } catch (Exception e) {
                TestLog.log(e);
            }
        }
    }

    @Override
    public void setDataSource(FileDescriptor fd, long offset, long length) {
        if (mState == STATE_IDLE) {
            try {
                super.setDataSource(fd, offset, length);
                mState = STATE_INITIALIZED;
            } catch (Exception e) {
                TestLog.log(e);
            }
        }
    }

    @Override
    public void setDataSource(String path) {
        if (mState == STATE_IDLE) {
            try {
                super.setDataSource(path);
                mState = STATE_INITIALIZED;
            } catch (Exception e) {
                TestLog.log(e);
            }
        }
    }

    /**
     * Overwrites the tracked state with no check. For example, setState(STATE_ERROR) turns every
     * guarded method, stop included, into a no-op until reset() succeeds.
     */
    public void setState(int state) {
        mState = state;
    }

    @Override
    public void setVolume(float leftVolume, float rightVolume) {
        // Not guarded by state; platform failures are only logged.
        try {
            super.setVolume(leftVolume, rightVolume);
        } catch (Exception e) {
            TestLog.log(e);
        }
    }

    @Override
    public void start() {
        // COMPLETED is accepted so a finished clip can be played again. STARTED is set before the
        // platform call.
        if (mState == STATE_PREPARED || mState == STATE_STARTED || mState == STATE_PAUSED || mState == STATE_COMPLETED) {
            mState = STATE_STARTED;
            try {
                super.start();
            } catch (Exception e) {
                TestLog.log(e);
            }
        }
    }

    @Override
    public void stop() {
        // Allowed from any state except IDLE, ERROR and END, including INITIALIZED and PREPARING.
        // The state becomes STOPPED before the platform call.
        if (mState != STATE_IDLE && mState != STATE_ERROR && mState != STATE_END) {
            mState = STATE_STOPPED;
            try {
                super.stop();
            } catch (Exception e) {
                TestLog.log(e);
            }
        }
    }
}
