/*
 * Supplies an AssetManager for native effect code. It prefers the application context that ndkInit
 * captured and otherwise falls back to the MteApplication singleton's context, so ndkInit has to
 * run first for its context to be used.
 */
package com.renvozo.beautypluseffecttools;

import android.content.Context;
import android.content.res.AssetManager;

import com.renvozo.core.MteApplication;
import com.renvozo.library.appcia.anr.AnrTracer;

public class BPEffectCoreLibrary {

    protected static Context applicationContext;

    /**
     * Returns false whether or not a context was stored, so callers cannot use the result to tell
     * success.
     */
    public static boolean ndkInit(Context context) {
        AnrTracer.methodEnter(49218);
        // A null argument leaves any earlier stored context in place; a non-null one replaces it
        // with its application context.
        if (context != null) {
            applicationContext = context.getApplicationContext();

        }
        AnrTracer.methodExit(49218);
        return false;
    }

    public static AssetManager getAssetManager() {
        AnrTracer.methodEnter(49219);
        if (applicationContext == null) {
            // With no stored context and no singleton context there is nothing to read assets
            // from, so null is returned.
            if (MteApplication.getInstance().getContext() == null) {
                AnrTracer.methodExit(49219);
                return null;
            }
            AssetManager assets = MteApplication.getInstance().getContext().getAssets();
            AnrTracer.methodExit(49219);
            return assets;
        } else {
            AssetManager assets = applicationContext.getAssets();
            AnrTracer.methodExit(49219);
            return assets;
        }
    }
}
