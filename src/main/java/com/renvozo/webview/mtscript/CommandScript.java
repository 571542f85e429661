/*
 * Keeps a process-wide registry of command scripts and one shared opener in static fields.
 * register throws on null and unregister only logs on null. Subclasses use canHandle to claim a
 * URI and handle to process it.
 */
package com.renvozo.webview.mtscript;

import android.app.Activity;
import android.net.Uri;

import com.renvozo.webview.core.CommonWebView;
import com.renvozo.webview.utils.WebViewUtils;

import f.k.webview.callback.WeChatMiniProgramOpener;

import java.util.ArrayList;

public abstract class CommandScript {
    /**
     * getScripts returns this list itself, so changes made by callers affect the registry.
     */
    private static ArrayList<CommandScript> scripts = new ArrayList<CommandScript>();
    private static WeChatMiniProgramOpener commandHandler = null;

    public static ArrayList<CommandScript> getScripts() {
        return scripts;
    }

    public static void register(CommandScript script) {
        if (null != script) {
            // The same script can be added more than once; unregister removes one occurrence.
            scripts.add(script);
        } else {
            throw new IllegalArgumentException("Script must no be null please!!!");
        }
    }

    public static void setCommandScriptHandler(WeChatMiniProgramOpener commandScriptHandler) {
        commandHandler = commandScriptHandler;
    }

    public static void unregister(CommandScript script) {
        if (script != null) {
            scripts.remove(script);
        } else {
            WebViewUtils.logError("CommonWebView", "Do not call unregister script with null object!");
        }
    }

    public abstract boolean canHandle(CommonWebView view, Uri url);

    public abstract boolean handle(Activity activity, CommonWebView view, Uri uri);

    protected WeChatMiniProgramOpener getCommandScriptHandler() {
        // Null until setCommandScriptHandler is called.
        return commandHandler;
    }
}
