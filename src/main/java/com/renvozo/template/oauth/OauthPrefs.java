/*
 * Reads and empties the private "oauth" shared-preferences file that holds an OauthBean's values.
 * load builds a new bean and, given a context, copies the stored tokens, expiry and uid into it.
 * It then replaces the access token with AppSettings.getUnifiedPushToken. clear empties the same
 * file. getDefaultId and isAvailable return fixed values without reading the context.
 */
package com.renvozo.template.oauth;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;

import app.prefs.AppSettings;
import com.renvozo.library.appcia.anr.AnrTracer;

public class OauthPrefs {
    private static final String ACCOUNT_KEY = "PREFERENCES_KEY_ACCOUNT";
    private static final String BIND_TOKEN_KEY = "PREFERENCES_KEY_BIND_TOKEN";
    private static final String EXPIRES_KEY = "PREFERENCES_KEY_EXPIRES";
    private static final String EXTERNAL_USER_KEY = "PREFERENCES_KEY_EXTERNAL_USER";
    private static final String LOGIN_TOKEN_KEY = "PREFERENCES_KEY_LOGIN_TOKEN";
    private static final String PREFS_NAME = "oauth";
    private static final String TOKEN_KEY = "PREFERENCES_KEY_TOKEN";
    private static final String UID_KEY = "PREFERENCES_KEY_UID";

    public static void clear(Context context) {
        AnrTracer.methodStart(20588);
        // The same "oauth" file name is used here and in load.
        Editor edit = context.getSharedPreferences("oauth", Context.MODE_PRIVATE).edit();
        edit.clear();
        // commit writes synchronously, so the file is already empty when clear returns.
        edit.commit();
        AnrTracer.methodEnd(20588);
    }

    public static String getDefaultId(Context context) {
        AnrTracer.methodStart(20591);
        AnrTracer.methodEnd(20591);
        return "0";
    }

    public static boolean isAvailable(Context context) {
        AnrTracer.methodStart(20590);
        AnrTracer.methodEnd(20590);
        return true;
    }

    public static OauthBean load(Context context) {
        AnrTracer.methodStart(20589);
        // Starts with empty tokens and zero numbers, which stay unchanged for everything but the
        // access token when the context is null.
        OauthBean oauthBean = new OauthBean();
        if (context != null) {
            // Values written by another process are re-read.
            SharedPreferences sharedPreferences = context.getSharedPreferences("oauth", Context.MODE_MULTI_PROCESS);
            // A missing key yields "" for tokens and 0 for expiry and uid, so a cleared file loads
            // like a new bean.
            oauthBean.setAccessToken(sharedPreferences.getString(TOKEN_KEY, ""));
            oauthBean.setInitialBindToken(sharedPreferences.getString(BIND_TOKEN_KEY, ""));
            oauthBean.setInitialLoginToken(sharedPreferences.getString(LOGIN_TOKEN_KEY, ""));
            oauthBean.setExpiresAt(sharedPreferences.getLong(EXPIRES_KEY, 0));
            oauthBean.setUid(sharedPreferences.getLong(UID_KEY, 0));
        }
        // The stored token is always replaced by the one from the app settings
        oauthBean.setAccessToken(AppSettings.getUnifiedPushToken(context));
        AnrTracer.methodEnd(20589);
        return oauthBean;
    }
}
