/*
 * Answers a page's version query by reading the last stored version code from AppSettings and
 * posting it back through a javascript: URL loaded into the web view. The reply is tagged with the
 * request's handler id so the page can match it to its call.
 */
package com.elrovio.beautyplus.web.mtscript;

import android.app.Activity;
import android.net.Uri;
import android.text.TextUtils;

import com.renvozo.webview.core.CommonWebView;
import com.renvozo.webview.mtscript.BaseScript;

import app.util.AppContextHolder;
import app.prefs.AppSettings;

public class AppVersionScript extends BaseScript{

    public AppVersionScript(Activity activity, CommonWebView commonWebView, Uri uri){
        super(activity , commonWebView , uri);
    }

    @Override
    public boolean checkAvailable() {
        return false;
    }

    @Override
    public boolean execute() {
        String message = buildMessage(getHandlerId() , AppSettings.getLastVersionCode(AppContextHolder.getContext()));
        if(!TextUtils.isEmpty(message)){
            loadUrl(message);
        }
        return true;
    }

    private String buildMessage(String handlerId, int versionCode) {
        StringBuilder sb = new StringBuilder();
        sb.append("javascript:MTJs.postMessage({");
        sb.append("handler:");
        sb.append(handlerId);
        // The code is quoted, so a stored code of 120 reaches the page as the string '120' under
        // version, next to the fixed platform 'android'.
        sb.append(",result: {platform: 'android',version: '"+versionCode+"'}");
        sb.append("});");
        return sb.toString();
    }
}
