// Stand-in for the maker's native secret library (DES text encryption); it loads nothing and returns the text unchanged (encrypting and decoding alike).
package com.renvozo.secret;

import android.content.Context;

public class MtSecret {

    public static void loadMtSecretLibrary(Context context) {
    }

    public static String DesEnCrypt(String text, String key) {
        return text;
    }

    public static String ToolMtEncode(String text, boolean encode) {
        return text;
    }
}
