// Stand-in for the share SDK's key cipher; keys pass through unchanged (no decoder is written).
package com.renvozo.libmtsns.crypto;

public final class SecretEncoder {

    private SecretEncoder() {
    }

    public static String encode(String value, boolean encrypt) {
        return value;
    }
}
