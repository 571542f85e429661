/*
 * Handles the loading command by passing the page's show flag to the script handler's
 * setLogEnabled and then posting the default callback message to the page. Parameters are parsed
 * by the container and handled in the anonymous callback.
 */
package com.renvozo.webview.mtscript;

import android.app.Activity;
import android.net.Uri;

import com.renvozo.library.appcia.anr.AnrTracer;
import com.renvozo.webview.core.CommonWebView;
import com.renvozo.webview.utils.UnProguard;

public class MTCommandLoadingScript extends BaseScript {
    public static final String COMMAND_NAME = "loading";

    public MTCommandLoadingScript(Activity activity, CommonWebView view, Uri uri) {
        super(activity, view, uri);
    }

    @Override
    public boolean checkAvailable() {
        AnrTracer.methodEnter(60246);
        AnrTracer.methodExit(60246);
        return false;
    }

    @Override
    public boolean execute() {
        AnrTracer.methodEnter(60245);
        fetchParams(new ModelCallback(Model.class) {
            @Override
            public void onParsed(UnProguard object) {
                AnrTracer.methodEnter(60271);
                Model model = (Model) object;
                handleModel(model);
                AnrTracer.methodExit(60271);
            }

            public void handleModel(Model model) {
                AnrTracer.methodEnter(60270);
                Activity activity = getActivity();
                // Without an activity the method returns early, so the handler is not updated and
                // no callback reaches the page.
                if (activity == null) {
                    AnrTracer.methodExit(60270);
                    return;
                }

                // A missing scriptHandler only skips the flag update; the callback below is still
                // posted.
                if (scriptHandler != null) {
                    scriptHandler.setLogEnabled(activity, model.show);
                }

                // 构造回调信息
                String script = buildPostMessageScript();
                // 调用 js 中默认实现的回调方法
                loadUrl(script);
                AnrTracer.methodExit(60270);
            }
        });
        AnrTracer.methodExit(60245);
        return true;
    }

    public static class Model implements UnProguard {
        public boolean show;
    }

}
