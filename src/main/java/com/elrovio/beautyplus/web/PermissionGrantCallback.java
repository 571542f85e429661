/*
 * Handles the result of a permission request made from WebJumpHelper's web view client. For each
 * granted result it builds an IntValueScript from the helper's activity and the stored web view
 * and URI, sets it on the helper, gives it the value 1 and runs it.
 */
package com.elrovio.beautyplus.web;

import android.net.Uri;

import com.elrovio.beautyplus.web.mtscript.IntValueScript;
import com.elrovio.util.result.PermissionRequest;
import com.elrovio.util.result.PermissionResult;
import com.renvozo.webview.core.CommonWebView;

import java.util.List;

class PermissionGrantCallback extends PermissionRequest {
    final CommonWebView view;
    final Uri uri;
    final WebJumpHelper.WebViewClientImpl outer;

    PermissionGrantCallback(WebJumpHelper.WebViewClientImpl webViewClienImpl, List list, boolean z, CommonWebView view, Uri uri) {
        super(list, z);
        this.outer = webViewClienImpl;
        this.view = view;
        this.uri = uri;
    }

    @Override
    public void onPermissionsResult(@org.jetbrains.annotations.Nullable List<? extends PermissionResult> list, boolean z) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(35610);
        // Denied results are skipped, so if no result is granted no script runs.
        for (PermissionResult permissionResult : list) {
            if (permissionResult.isSuccess()) {
                WebJumpHelper helper = outer.helper;
                // Each granted result replaces the helper's script first, and setValue and execute
                // then read it back through getSubsScript, so those two calls act on the script
                // just stored.
                WebJumpHelper.setSubsScript(helper, new IntValueScript(WebJumpHelper.getActivity(helper), this.view, this.uri));
                WebJumpHelper.getSubsScript(outer.helper).setValue(1);
                WebJumpHelper.getSubsScript(outer.helper).execute();
            }
        }
        com.renvozo.library.appcia.anr.AnrTracer.exit(35610);
    }
}
