/*
 * Starts recording on the recorder when the page asks, and reports back whether it started. The
 * answer goes under data as 1 or 0, in a javascript: URL carrying the request's handler id.
 */
package com.elrovio.beautyplus.web.mtscript;

import android.app.Activity;
import android.net.Uri;
import android.text.TextUtils;

import com.elrovio.util.common.AudioRecorder;
import com.renvozo.webview.core.CommonWebView;
import com.renvozo.webview.mtscript.BaseScript;

/**
 * webview 检测录音启动的指令
 *
 */

public class CheckScript extends BaseScript {

    /**
     * Must be non-null by the time execute runs, because buildMessage calls it without a check.
     */
    private AudioRecorder source;

    public CheckScript(Activity activity, CommonWebView commonWebView, Uri uri , AudioRecorder recorder){
        super(activity , commonWebView , uri);
        source = recorder;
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
        // Building the reply has the side effect of starting the recording; 1 means startRecording
        // returned true.
        int hava = source.startRecording(getActivity()) ? 1 : 0;
        StringBuilder sb = new StringBuilder();
        sb.append("javascript:MTJs.postMessage({");
        sb.append("handler:");
        sb.append(getHandlerId());
        sb.append(",");
        sb.append("data: ");
        sb.append(hava);
        sb.append("});");
        return sb.toString();
    }
}
