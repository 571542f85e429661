/*
 * Handles the closeWebview bridge action by finishing the hosting Activity. checkAvailable and
 * execute both always return true.
 */
package com.renvozo.webview.mtscript;

import android.app.Activity;
import android.net.Uri;

import com.renvozo.library.appcia.anr.AnrTracer;
import com.renvozo.webview.core.CommonWebView;

/**
 * MTScript: 关闭 webview
 */
public class CloseWebviewScript extends BaseScript {

    public static final String CLOSE_ACTION = "closeWebview";

    public CloseWebviewScript(Activity activity, CommonWebView callerView, Uri uri) {
        super(activity, callerView, uri);
    }

    @Override
    public boolean checkAvailable() {
        AnrTracer.recordEnter(60082);
        AnrTracer.recordExit(60082);
        return true;
    }

    @Override
    public boolean execute() {
        AnrTracer.recordEnter(60081);
        final Activity activity = getActivity();
        // When getActivity returns null nothing is closed, but execute still reports true.
        if (activity != null) {
            activity.finish();
        }
        AnrTracer.recordExit(60081);
        return true;
    }
}
