/*
 * Drives the render kernel's sound output from makeup parameters and two flags. applyMakeupParams
 * records whether any part asks for a sound effect, starts the global sound service on demand, and
 * sets kernel option 3 and the music volume. processData then plays background music for the
 * loaded plist data, but only while that record and the service are both on. Volume is 1 only when
 * the service is running and sound is enabled, otherwise 0. onStop3 stops the service and clears
 * its flag, so later sound-bearing params start it again. The volatile flags are shared by calls
 * that, as the main-looper checks show, may arrive on different threads.
 */
package com.elrovio.camera.newrender.renderproxy.ar;

import android.os.Looper;

import com.elrovio.camera.newrender.renderproxy.RenderEngine;
import com.elrovio.camera.param.MakeupParam;
import com.renvozo.library.util.Debug.Debug;
import com.renvozo.mtlab.arkernelinterface.core.ARKernelGlobalInterfaceJNI;
import com.renvozo.mtlab.arkernelinterface.core.ARKernelPlistDataInterfaceJNI;

import java.util.HashMap;
import java.util.Map;

public class SoundRenderProxy extends RenderEffectBase {
    /**
     * True once startSoundService has returned true; cleared only in onStop3.
     */
    private volatile boolean soundServiceStarted = false;
    private volatile boolean soundEnabled = false;
    /**
     * Set by applyMakeupParams when at least one part has a sound effect; it gates background
     * music in processData.
     */
    private volatile boolean soundEffectActive = false;

    private void applyMusicVolume(boolean enabled) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(17356);
        // Kernel calls are skipped while the proxy is not ready; exit is still called before the
        // early return, as in the other methods.
        if (!getRenderProxy().isReady()) {
            com.renvozo.library.appcia.anr.AnrTracer.exit(17356);
            return;
        }
        // Example: enabled is true but the service has not started, so volume is 0; the requested
        // flag alone cannot turn sound on.
        if (enabled && soundServiceStarted) {
            getRenderProxy().getKernel().setMusicVolume(1.f);
        } else {
            getRenderProxy().getKernel().setMusicVolume(0.f);
        }
        com.renvozo.library.appcia.anr.AnrTracer.exit(17356);
    }

    public void setMusicEnabled(boolean enabled) {
        applyMusicVolume(enabled);
    }

    @Override
    public void applyMakeupParams(HashMap<Integer, MakeupParam> partMakeup) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(17353);
        // Reset first, so a null map, or one with no sound-effect part, leaves sound effects
        // marked inactive.
        soundEffectActive = false;
        if (partMakeup == null) {
            com.renvozo.library.appcia.anr.AnrTracer.exit(17353);
            return;
        }
        for (MakeupParam param : partMakeup.values()) {
            if (!param.getSoundEffect()) {
                continue;
            }
            soundEffectActive = true;
            // A failed start leaves the flag false, so the next sound-effect part in the loop
            // tries again; once it is true there is no restart.
            if (!soundServiceStarted) {
                soundServiceStarted = ARKernelGlobalInterfaceJNI.startSoundService();
            }
            if (Looper.getMainLooper() == Looper.myLooper()) {
                Debug.z("SoundPart_kmt", "MainLooper, isSoundServiceStarted=" + soundServiceStarted + ", isSoundEnable=" + soundEnabled);
            } else {
                Debug.z("SoundPart_kmt", "No in MainLooper, isSoundServiceStarted=" + soundServiceStarted + ", isSoundEnable=" + soundEnabled);
            }
            // option 3 switches the kernel's sound source
            getRenderProxy().getKernel().setOption(3, soundServiceStarted);
            // Runs once per sound-effect part with the same values each time, so several such
            // parts repeat identical kernel calls.
            getRenderProxy().getKernel().setMusicVolume((soundEnabled && soundServiceStarted) ? 1.f : 0.f);
        }
        com.renvozo.library.appcia.anr.AnrTracer.exit(17353);
    }

    public void setSoundEnabled(final boolean enabled) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(17351);
        // Hands this proxy and the flag to the render thread as a FlagTaskRunnable, then records
        // the flag in soundEnabled, which applyMakeupParams and applySoundOption read.
        getRenderProxy().runOnRenderThread(new FlagTaskRunnable(this, enabled));
        soundEnabled = enabled;
        com.renvozo.library.appcia.anr.AnrTracer.exit(17351);
    }

    public void applySoundOption(boolean enabled) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(17352);
        if (!getRenderProxy().isReady()) {
            com.renvozo.library.appcia.anr.AnrTracer.exit(17352);
            return;
        }
        // Example: enabled is true and the service has started, but soundEnabled is false, so the
        // result is false; option 3 is turned off and the volume is set to 0.
        enabled &= soundServiceStarted;
        enabled &= soundEnabled;
        if (Looper.getMainLooper() == Looper.myLooper()) {
            Debug.z("SoundPart_kmt", "MainLooper, open=" + enabled);
        } else {
            Debug.z("SoundPart_kmt", "No in MainLooper, open=" + enabled);
        }
        getRenderProxy().getKernel().setOption(3, enabled);
        getRenderProxy().getKernel().setMusicVolume(enabled ? 1.f : 0.f);
        com.renvozo.library.appcia.anr.AnrTracer.exit(17352);
    }


    @Override
    public boolean processData(Map<Integer, ARKernelPlistDataInterfaceJNI> allData, RenderEngine.ApplyTask task) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(17354);
        // A null or empty map plays nothing.
        if (allData != null && !allData.isEmpty()) {
            for (ARKernelPlistDataInterfaceJNI data : allData.values()) {
                if (data.hasBGM()) {
                    if (soundEffectActive && soundServiceStarted) {
                        data.playBGM();
                    }
                }
            }
        }
        com.renvozo.library.appcia.anr.AnrTracer.exit(17354);
        // Returns false in every case, whether or not music was played.
        return false;
    }

    @Override
    public void onStop3() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(17355);
        // super.onStop3 runs before the service is stopped.
        super.onStop3();
        if (soundServiceStarted) {
            ARKernelGlobalInterfaceJNI.stopSoundService();
            // Cleared so that a later applyMakeupParams with a sound-effect part starts the
            // service again.
            soundServiceStarted = false;
        }
        com.renvozo.library.appcia.anr.AnrTracer.exit(17355);
    }
}
