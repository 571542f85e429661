// Stand-in for the native magic-pen engine's configuration (com.renvozo.core SDK, not served): no native library is loaded.
package com.renvozo.core.magicpen;

import android.content.Context;

public class MagicPenJNIConfig {
    private static final MagicPenJNIConfig INSTANCE = new MagicPenJNIConfig();

    public static MagicPenJNIConfig instance() {
        return INSTANCE;
    }

    public boolean ndkInit(Context context, String dir) {
        return false;
    }
}
