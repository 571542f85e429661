// Stand-in for the native real-time effect engine's configuration (com.renvozo.core SDK, not served): no native library is loaded.
package com.renvozo.core;

import android.content.Context;

public class MTRtEffectConfigJNI {
    public enum MTRtEffectLogLevel {
        MTRTEFFECT_LOG_LEVEL_DEBUG,
        MTRTEFFECT_LOG_LEVEL_INFO
    }

    public static void ndkInit(Context context) {
    }

    public static void loadLibrary() {
    }

    public static void setLogLevel(MTRtEffectLogLevel level) {
    }
}
