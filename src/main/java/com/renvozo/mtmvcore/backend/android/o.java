/*
 * Installs a listener on the host window's decor view that reapplies immersive mode after every
 * system UI visibility change. FragmentHost loads this class by name and calls createListener
 * reflectively when immersive mode is enabled on API 19 or above. A null window makes getDecorView
 * throw, and the catch below only logs it.
 */
package com.renvozo.mtmvcore.backend.android;

import android.view.View;
import android.view.Window;

import com.renvozo.library.appcia.anr.AnrTracer;

/**
 * Loaded by name from FragmentHost to keep immersive mode after system UI changes.
 */
public class o {

    public void createListener(final AndroidHost host) {
        AnrTracer.recordExit(57881);
        try {
            final Window window = host.getWindow();
            window.getDecorView()
                    .setOnSystemUiVisibilityChangeListener(new View.OnSystemUiVisibilityChangeListener() {
                        public void onSystemUiVisibilityChange(int visibility) {
                            AnrTracer.recordExit(57557);
                            // Posting through the host's handler defers setImmersiveMode to that
                            // handler's thread instead of calling it inside the callback.
                            host.getHandler().post(new Runnable() {
                                public void run() {
                                    AnrTracer.recordExit(56865);
                                    host.setImmersiveMode(true);
                                    AnrTracer.recordEnter(56865);
                                }
                            });
                            AnrTracer.recordEnter(57557);
                        }
                    });
        } catch (Throwable e) {
            host.logInfoWithThrowable("AndroidApplication", "Can\'t create OnSystemUiVisibilityChangeListener, unable to use immersive mode.", e);
        }
        AnrTracer.recordEnter(57881);
    }
}
