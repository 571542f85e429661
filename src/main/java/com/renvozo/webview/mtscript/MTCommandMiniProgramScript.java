/*
 * Handles the miniprogram command by handing the parsed Model to a WeChatMiniProgramOpener,
 * together with the activity and view. A listener set through setListener is preferred; otherwise
 * the command script handler is used. Nothing is posted back to the page, and if no opener is
 * available or no model was parsed, the case is only logged.
 */
package com.renvozo.webview.mtscript;

import android.app.Activity;
import android.net.Uri;

import com.renvozo.library.appcia.anr.AnrTracer;
import com.renvozo.webview.core.CommonWebView;
import com.renvozo.webview.utils.UnProguard;
import com.renvozo.webview.utils.WebViewUtils;
import f.k.webview.callback.WeChatMiniProgramOpener;

/**
 * 小程序跳转接口
 */

public class MTCommandMiniProgramScript extends BaseScript {
    public static final String COMMAND_NAME = "miniprogram";
    /**
     * Stays null until setListener is called. While it is null, handleModel falls back to the
     * command script handler.
     */
    private WeChatMiniProgramOpener listener = null;

    public MTCommandMiniProgramScript(Activity activity, CommonWebView view, Uri uri) {
        super(activity, view, uri);
    }

    @Override
    public boolean checkAvailable() {
        AnrTracer.methodEnter(60275);
        AnrTracer.methodExit(60275);
        return true;
    }

    public void setListener(WeChatMiniProgramOpener listener) {
        AnrTracer.methodEnter(60273);
        this.listener = listener;
        AnrTracer.methodExit(60273);
    }

    @Override
    public boolean execute() {
        AnrTracer.methodEnter(60274);
        fetchParams(new ModelCallback(Model.class) {
            @Override
            protected void onParsed(UnProguard object) {
                AnrTracer.methodEnter(60413);
                Model model = (Model) object;
                handleModel(model);
                AnrTracer.methodExit(60413);
            }

            protected void handleModel(Model model) {
                AnrTracer.methodEnter(60412);
                // The listener is chosen when the model is handled, not when execute is called, so
                // a listener set in between is still used.
                WeChatMiniProgramOpener opener = listener != null ? listener : getCommandScriptHandler();

                // A null model or a null opener is only logged; the page receives no reply.
                if (model == null || opener == null) {
                    WebViewUtils.logVerbose("CommonWebView",
                            "model or scriptListener == null when we received mini program script!");
                } else {
                    // The whole Model is passed on, so the opener reads id, path, type and
                    // username itself.
                    opener.onOpenWeChatMiniProgram(getActivity(), getView(), model);
                }
                AnrTracer.methodExit(60412);
            }
        });
        AnrTracer.methodExit(60274);
        return true;
    }

    public static class Model implements UnProguard {
        public String id;
        public String path;
        public int type;
        public String username;
    }
}
