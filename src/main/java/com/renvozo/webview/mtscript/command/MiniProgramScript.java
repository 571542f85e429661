/*
 * Claims URIs whose host is "miniprogram" and runs an MTCommandMiniProgramScript for them, with
 * the shared opener as its listener. The result depends only on whether an opener is available,
 * not on what execute returns.
 */
package com.renvozo.webview.mtscript.command;

import android.app.Activity;
import android.net.Uri;

import com.renvozo.library.appcia.anr.AnrTracer;
import com.renvozo.webview.core.CommonWebView;
import com.renvozo.webview.mtscript.CommandScript;
import com.renvozo.webview.mtscript.MTCommandMiniProgramScript;

/**
 * 小程序打开
 */
public class MiniProgramScript extends CommandScript {

    @Override
    public boolean canHandle(CommonWebView view, Uri uri) {
        AnrTracer.begin(60055);
        // A null URI or a missing host never matches, since equals on the literal handles null.
        String command = uri == null ? "" : uri.getHost();
        boolean canHandler = "miniprogram".equals(command);
        AnrTracer.end(60055);
        return canHandler;
    }

    @Override
    public boolean handle(Activity activity, CommonWebView view, Uri uri) {
        AnrTracer.begin(60056);
        MTCommandMiniProgramScript script = new MTCommandMiniProgramScript(activity, view, uri);
        // The listener is null if setCommandScriptHandler was never called.
        script.setListener(getCommandScriptHandler());
        script.execute();
        // Reports handled when either the shared opener or the view's own opener is set.
        boolean result = getCommandScriptHandler() != null || view.getCommandScriptHandler() != null;
        AnrTracer.end(60056);
        return result;
    }
}
