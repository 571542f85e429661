/*
 * Extends EngineHost with access to the Android window, context and UI thread, and exposes the
 * shared runnable and lifecycle-listener lists. FragmentHost implements it, and o reaches the
 * window, handler and immersive mode only through this interface.
 */
package com.renvozo.mtmvcore.backend.android;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.view.Window;
import android.view.WindowManager;

import com.badlogic.gdx.utils.Array;

import engine.api.EngineHost;
import engine.api.Lifecycle;

public interface AndroidHost extends EngineHost {

    void setImmersiveMode(boolean enabled);

    Window getWindow();

    Context getContext();

    Handler getHandler();

    void runOnUiThread(Runnable runnable);

    Array<Runnable> getPendingRunnables();

    Array<Lifecycle> getLifecycleListeners();

    WindowManager getWindowManager();

    void startActivity(Intent intent);

    Array<Runnable> getPostRunnables();

    /**
     * Lowest SDK level FragmentHost accepts; initializeViewWithConfig throws GdxRuntimeException
     * below it.
     */
    int MIN_API_LEVEL = 8;
}
