/*
 * Parses share parameters for MTCommandSharePageInfoScript and opens the share flow through the
 * script handler's openMiniProgram. It subclasses the inner class BaseScript.ModelCallback, so it
 * is bound to the script instance and keeps that script to reach its activity, handler and page.
 * The ProgressCallback turns each stage into a page message: onStart sends the plain postMessage
 * reply, onProgress sends a type object, and onFinish sends code 110.
 */
package com.renvozo.webview.mtscript;

import android.app.Activity;

import com.renvozo.webview.utils.UnProguard;
import com.renvozo.webview.utils.WebViewUtils;

import f.k.webview.callback.WebBridgeHandler;

class ShareInfoHandler extends BaseScript.ModelCallback {

    final MTCommandSharePageInfoScript script;

    ShareInfoHandler(MTCommandSharePageInfoScript script, Class clazz) {
        // Qualified superclass constructor call. ModelCallback is a non-static inner class of
        // BaseScript, so it needs an enclosing instance, here the given script.
        script.super(clazz);
        this.script = script;
    }

    @Override
    public void onParsed(UnProguard params) {
        showShareDialog((MTCommandSharePageInfoScript.Model)params);
    }

    public void showShareDialog(MTCommandSharePageInfoScript.Model model) {
        String shareContent = model.description;
        String imageUrl = model.image;
        String link = model.link;
        String title = model.title;
        WebViewUtils.logError("MTScript",
                "title==" + title + "==localUri=" + script.getDecodedUriString() + " shareContent=" + shareContent + " shareImageUrl=" + imageUrl + " link:" + link);

        final Activity activity = script.getActivity();
        // 分享
        if (script.scriptHandler != null && activity != null) {

            script.scriptHandler.openMiniProgram(activity, imageUrl, title, shareContent, link, new WebBridgeHandler.ProgressCallback() {
                @Override
                public void onStart() {
                    BaseScript baseScript = script;
                    baseScript.loadUrl(baseScript.buildPostMessageScript());
                }

                @Override
                public void onFinish() {
                    BaseScript baseScript = script;
                    baseScript.loadUrl(MTJavaScriptFactory.buildCodePostMessage(baseScript.getHandlerId(), 110));
                }

                @Override
                public void onProgress(String progress) {
                    BaseScript baseScript = script;
                    // For example, progress "done" sends data {type:'done'} with this script's
                    // handler id.
                    baseScript.loadUrl(MTJavaScriptFactory.buildPostMessage(baseScript.getHandlerId(), "{type:'" + progress + "'}"));
                }
            });
        }
    }
}
