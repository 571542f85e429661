// Stand-in for the maker's native secret library (DES text encryption); it loads nothing and returns the text unchanged.
package com.renvozo.secret;

import android.content.Context;

public class MtSecret {

    public static void loadMtSecretLibrary(Context context) {
    }

    public static String DesEnCrypt(String text, String key) {
        return text;
    }
}
