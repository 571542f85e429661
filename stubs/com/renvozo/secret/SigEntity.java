// Stand-in for the maker's native request-signing library; it gives an empty signature stamped with the current time.
package com.renvozo.secret;

import android.content.Context;

public class SigEntity {

    public String sig = "";
    public String sigTime = String.valueOf(System.currentTimeMillis());
    public String sigVersion = "1.0";

    public static SigEntity generatorSig(String path, String[] params, String key) {
        return new SigEntity();
    }

    public static SigEntity generatorSig(String path, String[] params, String appId, Context context) {
        return new SigEntity();
    }
}
