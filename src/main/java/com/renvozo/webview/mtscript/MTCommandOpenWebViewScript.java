/*
 * Handles the link command, which opens a URL either in an in-app secondary WebView through the
 * script handler or in an external browser, chosen by the type field. Afterwards it always posts a
 * callback script to the page. That script carries code 110 when a local file is requested but not
 * found, and the standard message otherwise.
 */
package com.renvozo.webview.mtscript;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.renvozo.library.storage.FileUtils;
import com.renvozo.webview.core.CommonWebView;
import com.renvozo.webview.utils.UnProguard;

import java.util.HashMap;

/**
 * 打开二级webview
 */
public class MTCommandOpenWebViewScript extends BaseScript {
    public static final String COMMAND_NAME = "link";

    private static final int TYPE_LINK_WEBVIEW = 1;

    private static final int TYPE_EXTERNAL_BROWSER = 2;

    public MTCommandOpenWebViewScript(Activity activity, CommonWebView view, Uri uri) {
        super(activity, view, uri);
    }

    @Override
    public boolean checkAvailable() {
        return true;
    }

    public static class Model implements UnProguard {

        /**
         * 是否使用可以使用本地数据
         */
        public boolean islocal;

        /**
         * url
         */
        public String url;

        /**
         * 打开方式, 1=在应用内部用link-webview打开;2=在外部浏览器打开
         */
        public int type;

        /**
         * 当type为1时，有效。是否显示分享按钮。
         */
        public boolean show_shareButton;

        /**
         * 当type为1时，有效。是否隐藏顶部公共View。
         */
        public boolean hideHeader;

        /**
         * 传递给处理器的数据（原样传递）
         */
        public HashMap data;
    }

    protected void handleModel(Model model) {
        String url = model.url;

        int type = model.type;
        // Any other value, including 0 when type is absent, falls back to the in-app WebView.
        if (type != TYPE_LINK_WEBVIEW && type != TYPE_EXTERNAL_BROWSER) {
            type = TYPE_LINK_WEBVIEW;
        }

        if (type == TYPE_LINK_WEBVIEW) {
            ScriptFlags flags = new ScriptFlags();
            flags.allowCache = model.show_shareButton;
            flags.allowRedirect = model.hideHeader;
            // The handler receives the model's data as a JSON string, or empty, together with
            // these flags.
            openWebView(model.islocal, url, toJsonOrEmpty(model.data), flags);
        } else if (type == TYPE_EXTERNAL_BROWSER) {
            Activity activity = getActivity();
            if (activity != null && !TextUtils.isEmpty(url)) {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                intent.addCategory(Intent.CATEGORY_BROWSABLE);
                // Clearing the component and selector leaves the intent to be resolved only by
                // action, the browsable category and the URI.
                intent.setComponent(null);
                intent.setSelector(null);
                activity.startActivity(intent);
            }
        }

        // 回调
        if (model.islocal && !FileUtils.isFileExist(model.url)) {
            // The callback is sent after the open attempt, even if the local file is missing, so
            // the page learns of it only through code 110.
            loadUrl(MTJavaScriptFactory.buildCodePostMessage(getHandlerId(), 110));
        } else {
            loadUrl(buildPostMessageScript());
        }
    }

    public void openWebView(boolean islocal, String url, String data, ScriptFlags flags) {
        Activity activity = getActivity();
        // Without a handler or an activity nothing is opened, and the caller still posts its
        // callback.
        if (this.scriptHandler != null && activity != null) {
            this.scriptHandler.login(activity, islocal, url, data, flags);
        }
    }

    @Override
    public boolean execute() {
        fetchParams(new ModelCallback<Model>(Model.class) {
            @Override
            public void onParsed(Model model) {
                handleModel(model);
            }
        });

        return true;
    }
}
