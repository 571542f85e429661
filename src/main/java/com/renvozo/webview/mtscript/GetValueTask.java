/*
 * Background Runnable, started on its own thread by MTCommandStorageScript.handleStorageRequest,
 * that reads the stored value for key and posts it to the script's handler via loadUrl. An empty
 * or missing value is replaced by the code-110 object.
 */
package com.renvozo.webview.mtscript;

import android.text.TextUtils;

import com.renvozo.library.appcia.anr.AnrTracer;
import com.renvozo.webview.utils.WebH5ModuleUtils;

class GetValueTask implements Runnable {
    private final MTCommandStorageScript script;
    final String key;

    GetValueTask(MTCommandStorageScript script, String key) {
        this.script = script;
        this.key = key;
    }

    @Override
    public void run() {
        AnrTracer.recordEnter(60278);
        String value = WebH5ModuleUtils.loadKeyValue(key);
        if (TextUtils.isEmpty(value)) {
            value = " {'code':110} ";
        }
        script.loadUrl(MTJavaScriptFactory.buildPostMessage(script.getHandlerId(), value));
        AnrTracer.recordExit(60278);
    }
}
