/*
 * Posts a single integer, set by the caller, back to the page under data, tagged with the
 * request's handler id.
 */
package com.elrovio.beautyplus.web.mtscript;

import android.app.Activity;
import android.net.Uri;
import android.text.TextUtils;

import com.renvozo.webview.core.CommonWebView;
import com.renvozo.webview.mtscript.BaseScript;

public class IntValueScript extends BaseScript {

    /**
     * Stays 0 unless setValue is called before execute, so a script run without it reports 0.
     */
    private int value = 0;

    public IntValueScript(Activity activity, CommonWebView commonWebView, Uri uri){
        super(activity , commonWebView , uri);
    }

    @Override
    public boolean checkAvailable() {
        return false;
    }

    public void setValue(int value){
        this.value = value;
    }

    @Override
    public boolean execute() {
        String msg = buildMessage();
        if(!TextUtils.isEmpty(msg)){
            loadUrl(msg);
        }
        return true;
    }

    private String buildMessage(){
        StringBuilder sb = new StringBuilder();
        sb.append("javascript:MTJs.postMessage({");
        sb.append("handler:");
        sb.append(getHandlerId());
        sb.append(",");
        sb.append("data: ");
        // Appended unquoted, so the page receives a number, for example data: 7, not a string.
        sb.append(value);
        sb.append("});");
        return sb.toString();
    }
}
