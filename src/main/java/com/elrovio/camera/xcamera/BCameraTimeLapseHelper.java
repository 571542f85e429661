/*
 * Runs a once-per-second countdown on the main thread. start queues this Runnable, and each run
 * publishes the remaining seconds to the countdown LiveData, plays a tick sound if sound is on,
 * and reposts itself a second later. When the count reaches zero, run calls the callback instead
 * and clears the started flag. cancelCountDown drops every pending post and publishes 0. The
 * LiveData and the sound player are built lazily by the two lambda classes passed to LazyKt.lazy.
 */
package com.elrovio.camera.xcamera;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.MutableLiveData;

import app.util.AppContextHolder;
import app.prefs.CameraSettings;

import com.elrovio.util.common.SoundPlayer;

import com.elrovio.beautyplus.R;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class BCameraTimeLapseHelper implements Runnable{

    private final Lazy countDownEvent$delegate;

    @org.jetbrains.annotations.NotNull
    public final MutableLiveData<Integer> getCountDownEvent() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(9564);
        MutableLiveData<Integer> value = (MutableLiveData)countDownEvent$delegate.getValue();
        com.renvozo.library.appcia.anr.AnrTracer.exit(9564);
        return value;
    }

    /**
     * Start overwrites this value, and run decrements it after each publish, so it ends at -1 once
     * the zero tick has run.
     */
    private int remainingSeconds = 3;
    /**
     * Only a flag: clearing it does not stop the reposting of this Runnable.
     */
    private boolean started;
    @org.jetbrains.annotations.Nullable
    private CountDownCallback callback;

    private final Lazy mSoundPlayer$delegate;

    public BCameraTimeLapseHelper() {
        this.countDownEvent$delegate = LazyKt.lazy(BCameraTimeLapseHelper$countDownEvent$2.INSTANCE);
        this.mSoundPlayer$delegate = LazyKt.lazy(BCameraTimeLapseHelper$mSoundPlayer$2.INSTANCE);
    }

    private final SoundPlayer getMSoundPlayer() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(9567);
        SoundPlayer soundPlayer = (SoundPlayer)mSoundPlayer$delegate.getValue();
        com.renvozo.library.appcia.anr.AnrTracer.exit(9567);
        return soundPlayer;
    }

    public final boolean isStarted() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(9565);
        boolean bl = started;
        com.renvozo.library.appcia.anr.AnrTracer.exit(9565);
        return bl;
    }

    public final void setStarted(boolean started) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(9566);
        this.started = started;
        com.renvozo.library.appcia.anr.AnrTracer.exit(9566);
    }

    @org.jetbrains.annotations.Nullable
    public final CountDownCallback getCallback() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(9568);
        CountDownCallback countDownCallback = callback;
        com.renvozo.library.appcia.anr.AnrTracer.exit(9568);
        return countDownCallback;
    }

    public final void setCallback(@org.jetbrains.annotations.Nullable CountDownCallback countDownCallback) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(9569);
        callback = countDownCallback;
        com.renvozo.library.appcia.anr.AnrTracer.exit(9569);
    }

    /**
     * The main looper makes run, and so LiveData.setValue, execute on the main thread, which
     * setValue requires.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    public void run() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(9570);
        // For example, start(3) publishes 3, 2 and 1 one second apart with a tick each, then runs
        // the zero branch; no further post is made after that.
        if (remainingSeconds > 0) {
            if (CameraSettings.isSoundSettingOn(AppContextHolder.getContext())) {
                getMSoundPlayer().play(R.raw.timing);
            }
            handler.postDelayed(this, 1000L);
        } else if (remainingSeconds == 0) {
            if (callback != null) {
                callback.onFinish();
            }
            started = false;
        }
        getCountDownEvent().setValue(remainingSeconds);
        remainingSeconds = remainingSeconds - 1;
        com.renvozo.library.appcia.anr.AnrTracer.exit(9570);
    }

    public final void start(int seconds, @org.jetbrains.annotations.Nullable CountDownCallback countCallback) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(9571);
        remainingSeconds = seconds;
        callback = countCallback;
        // The first tick runs later on the main thread, not inside this call. A seconds value of 0
        // finishes on that first run.
        handler.post(this);
        started = true;
        com.renvozo.library.appcia.anr.AnrTracer.exit(9571);
    }

    public final void cancelCountDown() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(9572);
        // A null token removes every pending post of this handler; onFinish is not called and
        // remainingSeconds is left as it was.
        handler.removeCallbacksAndMessages(null);
        getCountDownEvent().setValue(0);
        started = false;
        com.renvozo.library.appcia.anr.AnrTracer.exit(9572);
    }

    /**
     * onFinish is called once, from the zero tick, and never on cancel.
     */
    public static interface CountDownCallback {
        public void onFinish();
    }
}
