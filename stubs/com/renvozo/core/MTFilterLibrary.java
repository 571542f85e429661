// Stand-in for the native filter engine's initialiser (com.renvozo.core SDK, not served): no native library is loaded.
package com.renvozo.core;

import android.content.Context;

public class MTFilterLibrary {
    public static void ndkInit(Context context) {
    }
}
