/*
 * Implements the script command count, which forwards an analytics event from the page. If the
 * WebView has a log-event listener, that listener receives eventId, attributes and type. Only when
 * the view or that listener is missing does the script handler's reportEvent receive the event,
 * and then with eventId and attributes only, without type.
 */
package com.renvozo.webview.mtscript;

import android.app.Activity;
import android.net.Uri;
import android.text.TextUtils;

import com.renvozo.library.appcia.anr.AnrTracer;
import com.renvozo.webview.core.CommonWebView;
import com.renvozo.webview.utils.UnProguard;

import java.util.HashMap;

/**
 * options.count({
 * 'eventId': 'first',
 * 'attributes': {
 * 'click-first1': '100000',
 * 'click-first2': '200000',
 * 'click-first3': '300000',
 * 'click-first4': '400000'
 * },
 * 'type' : 'counter'
 * });
 */
public class MTCommandCountScript extends BaseScript {

    public static final String COMMAND_NAME = "count";

    public MTCommandCountScript(Activity activity, CommonWebView webView, Uri uri) {
        super(activity, webView, uri);
    }


    @Override
    public boolean checkAvailable() {
        // Always returns false, whatever the parameters.
        AnrTracer.enter(60249);
        boolean isAvailable = false;
        AnrTracer.exit(60249);
        return isAvailable;
    }

    @Override
    public boolean execute() {
        AnrTracer.enter(60248);
        fetchParams(new ModelCallback<Model>(Model.class) {
            @Override
            public void onParsed(Model model) {
                AnrTracer.enter(60211);
                // A null model or an empty eventId skips reporting, but the reply below is still
                // posted.
                if (null != model && !TextUtils.isEmpty(model.eventId)) {
                    Activity activity = getActivity();
                    // With no activity the method returns before the reply, so in this case the
                    // page gets no answer.
                    if (activity == null) {
                        AnrTracer.exit(60211);
                        return;
                    }
                    CommonWebView view = getView();
                    // The view's listener takes priority. The script handler is used only as the
                    // fallback, and if neither exists, nothing is reported.
                    if (view != null && view.getWebPageLogEventListener() != null) {
                        view.getWebPageLogEventListener().onScriptEvent(activity, model.eventId, model.attributes, model.type);
                    } else if (scriptHandler != null) {
                        scriptHandler.reportEvent(activity, model.eventId, model.attributes);
                    }
                }
                loadUrl(buildPostMessageScript());
                AnrTracer.exit(60211);
            }
        });
        AnrTracer.exit(60248);
        return true;
    }

    public static class Model implements UnProguard {
        public String eventId;
        public HashMap<String, String> attributes;
        public String type;
    }
}
