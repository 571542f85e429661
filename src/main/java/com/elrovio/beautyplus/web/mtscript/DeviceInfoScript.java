/*
 * Gives the page the authorization string from UrlUtil. It is posted as a quoted data value,
 * tagged with the request's handler id, through a javascript: URL.
 */
package com.elrovio.beautyplus.web.mtscript;

import android.app.Activity;
import android.net.Uri;
import android.text.TextUtils;

import com.elrovio.util.UrlUtil;
import com.renvozo.webview.core.CommonWebView;
import com.renvozo.webview.mtscript.BaseScript;

public class DeviceInfoScript extends BaseScript{

    public DeviceInfoScript(Activity activity, CommonWebView commonWebView, Uri uri){
        super(activity , commonWebView , uri);
    }

    @Override
    public boolean checkAvailable() {
        return false;
    }

    @Override
    public boolean execute() {
        String msg = buildMessage(getHandlerId(),getDeviceInfo());
        if(!TextUtils.isEmpty(msg)){
            loadUrl(msg);
        }
        return true;
    }

    private String buildMessage(String handlerId,String deviceInfo) {
        // An empty or null authorization is replaced by "0", so the page always receives a
        // non-empty quoted string.
        if(TextUtils.isEmpty(deviceInfo))deviceInfo="0";
        StringBuilder sb = new StringBuilder();
        sb.append("javascript:MTJs.postMessage({");
        sb.append("handler:");
        sb.append(handlerId);
        sb.append(",");
        sb.append("data: '");
        sb.append(deviceInfo);
        sb.append("'});");
        return sb.toString();
    }

    /**
     * The value comes straight from UrlUtil.getAuthorization, with no change.
     */
    private String getDeviceInfo(){
        return UrlUtil.getAuthorization();
    }
}
