/*
 * Shows either the terms of service or the privacy policy in a web view, chosen by a boolean
 * intent extra, and finishes when the agree button is tapped. onCreate sets the layout before
 * loadProtocolPage looks up the web view. The pause, resume and destroy lifecycle methods are
 * passed on to that view. The back key steps through the page history, and the back-press handler
 * is empty, so a back press that reaches it leaves the screen open.
 */
package com.elrovio.beautyplus.web;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import com.elrovio.beautyplus.BaseActivity;
import com.elrovio.beautyplus.R;
import com.elrovio.beautyplus.agreement.AgreementUrls;
import com.elrovio.util.ViewUtils2;

public class UserProtocolActivity extends BaseActivity {

    public static final String EXTRA_IS_TERMS_OF_SERVICE_OR_USER_PROTOCOL = "IS_TERMS_OF_SERVICE_OR_USER_PROTOCOL";

    private BeautyPlusWebView webView;

    private void loadProtocolPage() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(9104);
        String protocolUrl = "";
        // The extra defaults to false, so an intent without it shows the privacy policy.
        if (getIntent().getBooleanExtra(EXTRA_IS_TERMS_OF_SERVICE_OR_USER_PROTOCOL, false)) {
            protocolUrl = AgreementUrls.INSTANCE.getTermsOfServiceUrl();
        } else {
            //加载隐私政策
            protocolUrl = AgreementUrls.INSTANCE.getPrivacyPolicyUrl();
        }

        // This runs after setContentView in onCreate; called before the layout is set,
        // findViewById would find no view here.
        webView = findViewById(R.id.bpwv_protocol);
        webView.loadUrl(protocolUrl);
        findViewById(R.id.tv_agree).setOnClickListener(new UserProtocolAgreeListener(this));
        com.renvozo.library.appcia.anr.AnrTracer.exit(9104);
    }

    private void closeActivity(View view) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(9110);
        finish();
        com.renvozo.library.appcia.anr.AnrTracer.exit(9110);
    }

    /**
     * Public so that UserProtocolAgreeListener can reach the private closeActivity. The view is
     * passed along, but finish does not depend on it.
     */
    public void onAgreeClicked(View view) {
        closeActivity(view);
    }

    @Override
    public void onBackPressed() {
        // The back key does not leave this page.
        com.renvozo.library.appcia.anr.AnrTracer.enter(9105);
        com.renvozo.library.appcia.anr.AnrTracer.exit(9105);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(9103);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_protocol);

        loadProtocolPage();

        com.renvozo.library.appcia.anr.AnrTracer.exit(9103);
    }

    @Override
    protected void onDestroy() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(9108);
        // webView is null if loadProtocolPage never ran. When it is set, it is detached from its
        // parent and its child views are removed before destroy, and all of this happens before
        // super.onDestroy.
        if (webView != null) {
            ViewUtils2.removeFromParent(webView);
            webView.removeAllViews();
            webView.destroy();
        }
        super.onDestroy();
        com.renvozo.library.appcia.anr.AnrTracer.exit(9108);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(9109);
        // Returning true consumes the back key when the page has history. With no history, or for
        // any other key, the default key handling decides the result.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack()) {
            webView.goBack();
            com.renvozo.library.appcia.anr.AnrTracer.exit(9109);
            return true;
        } else {
            boolean keyDown = super.onKeyDown(keyCode, event);
            com.renvozo.library.appcia.anr.AnrTracer.exit(9109);
            return keyDown;
        }
    }

    @Override
    protected void onPause() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(9107);
        super.onPause();
        // The web view is paused after super.onPause and resumed after super.onResume, and each
        // call is guarded for the case where loadProtocolPage has not set it yet.
        if (webView != null) {
            webView.onPause();
        }
        com.renvozo.library.appcia.anr.AnrTracer.exit(9107);
    }

    @Override
    protected void onResume() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(9106);
        super.onResume();
        if (webView != null) {
            webView.onResume();
        }
        com.renvozo.library.appcia.anr.AnrTracer.exit(9106);
    }

}
