/*
 * Tells the page whether the app holds the RECORD_AUDIO permission, posting 1 or 0 under data with
 * the request's handler id through a javascript: URL. It only checks the permission and never asks
 * for it.
 */
package com.elrovio.beautyplus.web.mtscript;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.TextUtils;

import androidx.core.content.PermissionChecker;
import com.renvozo.webview.core.CommonWebView;
import com.renvozo.webview.mtscript.BaseScript;

/**
 * webview 检测应用语音权限的指令
 *
 */

public class RecordPermissionScript extends BaseScript {

    public RecordPermissionScript(Activity activity, CommonWebView commonWebView, Uri uri){
        super(activity , commonWebView , uri);
    }

    @Override
    public boolean checkAvailable() {
        return false;
    }

    @Override
    public boolean execute() {
        String msg = buildMessage();
        if(!TextUtils.isEmpty(msg)){
            loadUrl(msg);
        }
        return true;
    }


    private String buildMessage() {
        int hava = hasRecordPermission() ? 1 : 0;
        StringBuilder sb = new StringBuilder();
        sb.append("javascript:MTJs.postMessage({");
        sb.append("handler:");
        sb.append(getHandlerId());
        sb.append(",");
        sb.append("data:");
        sb.append(hava);
        sb.append("});");
        return sb.toString();
    }

    private boolean hasRecordPermission(){
        // PermissionChecker can also return a result for a permission denied by app op. Anything
        // other than PERMISSION_GRANTED counts as not held and gives 0.
        return  PermissionChecker.checkSelfPermission(getActivity(), "android.permission.RECORD_AUDIO") == PackageManager.PERMISSION_GRANTED ;
    }
}
