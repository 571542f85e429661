/*
 * Reports the app's language to the page. getLanguage reads it through LanguageUtils and maps it
 * with LanguageCodeMapper. buildMessage then wraps the result as a quoted data value, with the
 * handler id, in a javascript: URL.
 */
package com.elrovio.beautyplus.web.mtscript;

import android.app.Activity;
import android.net.Uri;
import android.text.TextUtils;

import com.elrovio.util.LanguageUtils;
import com.renvozo.webview.core.CommonWebView;
import com.renvozo.webview.mtscript.BaseScript;

import app.util.AppContextHolder;
import app.language.LanguageCodeMapper;

/**
 * webview 获取设备语言环境的指令
 *
 */

public class LanguageScript extends BaseScript {

    public LanguageScript(Activity activity, CommonWebView commonWebView, Uri uri){
        super(activity , commonWebView , uri);
    }

    @Override
    public boolean checkAvailable() {
        return false;
    }

    @Override
    public boolean execute() {
        String message = buildMessage(getHandlerId(),getLanguage());
        if(!TextUtils.isEmpty(message)){
            loadUrl(message);
        }
        return true;
    }

    private String buildMessage(String handlerId, String language) {

        // An empty or null mapping result falls back to "en", so the page never receives an empty
        // code.
        if(TextUtils.isEmpty(language)){
            language = "en";
        }

        StringBuilder sb = new StringBuilder();
        sb.append("javascript:MTJs.postMessage({");
        sb.append("handler:");
        sb.append(handlerId);
        sb.append(",");
        sb.append("data: '");
        sb.append(language);
        sb.append("'});");
        return sb.toString();
    }

    private String getLanguage(){
        // The raw app language is converted by LanguageCodeMapper before it leaves the app, so the
        // codes sent are whatever that mapper returns.
        String language = LanguageUtils.getAppLanguage(AppContextHolder.getContext());
        return LanguageCodeMapper.mapLanguageCode(language);
    }
}
