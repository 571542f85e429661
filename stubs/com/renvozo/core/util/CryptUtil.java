// Stand-in for the native image core's material decryption (com.renvozo.core SDK, not served): no key is at hand, so nothing can be decrypted and each call answers null.
package com.renvozo.core.util;

import android.content.res.AssetManager;

public class CryptUtil {
    public static byte[] deCryptFile2BytesAssets(String path, boolean encrypted, AssetManager assets) {
        return null;
    }
}
