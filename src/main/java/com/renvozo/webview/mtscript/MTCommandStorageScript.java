/*
 * Handles the localstorageget and localstorageset bridge actions, but only for pages that pass
 * isTrustedUrl. execute parses the JSON parameters into a Model of key and value.
 * handleStorageRequest then picks the operation from the request URI's host: a read runs on a
 * GetValueTask thread and posts the value back, while a write runs on its own thread and then
 * posts the plain reply.
 */
package com.renvozo.webview.mtscript;

import android.app.Activity;
import android.net.Uri;

import com.renvozo.library.appcia.anr.AnrTracer;
import com.renvozo.webview.core.CommonWebView;
import com.renvozo.webview.utils.UnProguard;
import com.renvozo.webview.utils.WebH5ModuleUtils;
import com.renvozo.webview.utils.WebViewUtils;

import org.json.JSONObject;

/**
 * MTScript 储存API.
 */
public class MTCommandStorageScript extends BaseScript {

    public static final String GET_ACTION = "localstorageget";

    public static final String SET_ACTION = "localstorageset";

    public MTCommandStorageScript(Activity activity, CommonWebView callerView, Uri uri) {
        super(activity, callerView, uri);
    }

    @Override
    public boolean checkAvailable() {
        AnrTracer.recordEnter(60066);
        AnrTracer.recordExit(60066);
        return false;
    }

    /**
     * 处理储存操作（本地读取或写入）.
     *
     * @param model 储存的key和value.
     */
    protected boolean handleStorageRequest(final Model model) {
        AnrTracer.recordEnter(60067);
        final Uri uri = getUri();
        // Without a request URI nothing is done and false is returned; execute ignores that
        // result.
        if (uri == null) {
            AnrTracer.recordExit(60067);
            return false;
        }
        final String host = uri.getHost();
        final boolean isGetRequest = (host != null && GET_ACTION.equals(host));
        // Only the exact host localstorageget reads; SET_ACTION and every other host take the
        // write branch.
        if (isGetRequest) {
            new Thread(new GetValueTask(this, model.key), "CommonWebView-MTCommandStorageScript-get").start();
        } else {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    AnrTracer.recordEnter(60077);
                    WebH5ModuleUtils.saveKeyValueToFile(model.key, model.value);
                    // The reply is posted only after saveKeyValueToFile returns, on the same
                    // worker thread.
                    loadUrl(buildPostMessageScript());
                    AnrTracer.recordExit(60077);
                }
            }, "CommonWebView-MTCommandStorageScript-set").start();
        }
        AnrTracer.recordExit(60067);
        return true;
    }

    @Override
    public boolean execute() {
        AnrTracer.recordEnter(60065);
        // A page that fails isTrustedUrl gets no reply at all, and execute still returns true.
        if (isTrustedUrl() == false) {
            WebViewUtils.logVerbose("MTScript", "current url is not in WHITE LIST.");
            AnrTracer.recordExit(60065);
            return true;
        }

        fetchParams(new ModelCallback<Model>(Model.class) {
            @Override
            protected void parseAndDispatch(String modelString) {
                AnrTracer.recordEnter(60062);
                // A null parameter string stops here, so onParsed and the storage work are never
                // reached.
                if (modelString == null) {
                    AnrTracer.recordExit(60062);
                    return;
                }
                Model model = new Model();
                try {
                    // optString gives "" for a missing field; if the JSON fails to parse, key and
                    // value stay null and onParsed still runs with that model.
                    final JSONObject object = new JSONObject(modelString);
                    model.key = object.optString("key");
                    model.value = object.optString("value");
                } catch (Exception e) {
                }
                onParsed(model);
                AnrTracer.recordExit(60062);
            }

            @Override
            public void onParsed(Model model) {
                AnrTracer.recordEnter(60063);
                handleStorageRequest(model);
                AnrTracer.recordExit(60063);
            }
        });
        AnrTracer.recordExit(60065);
        return true;
    }

    public static class Model implements UnProguard {
        /**
         * 储存的key.
         */
        public String key;

        /**
         * 操作对象的value.
         */
        public String value;
    }
}
