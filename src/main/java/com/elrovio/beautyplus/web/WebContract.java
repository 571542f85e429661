/*
 * Declares the two sides of the web screen's presenter pattern. WebView2 is the set of callbacks a
 * view implements to open links, share, show loading and save. WebPresenterView is what the
 * presenter offers: load a URL, report the page URL and clean up on destroy. The default methods
 * in WebView2 give other names for the same callbacks, so an implementer writes each action once
 * and both names reach it.
 */
package com.elrovio.beautyplus.web;

import android.net.Uri;

import com.elrovio.beautyplus.router.RouterEntity;

import core.base.BasePresenter;
import core.base.BaseView;

public class WebContract {

    public interface WebView2 extends BaseView {

        void openUri(Uri uri);

        void onShareRequested(String title, String content, String pic, String url);

        void onShareResult(String title, String content, String pic, String url);

        void onWebEvent(String from, String to, String id, String name, int result, String data);

        void onRouterEntity(RouterEntity routerEntity);

        void onLoadingChanged(boolean show);

        void onLoadFinished();

        void handleRoute(int requestCode, Uri uri, RouterEntity routerEntity);

        void openWebPage(String title, String url, boolean isHideTitle, String from);

        void onRefreshRequested();

        void handleSaveRequest(boolean refresh);

        void openIntentUri(Uri uri);

        void hideLoading();

        void showLoading();

        void loadUrlOf(String url);

        void reload();

        void openInPackage(String pkg, Uri iosUri, String intent);

        void loadUri(Uri uri);

        /**
         * Returns the concrete web view, so callers can act on it directly instead of going
         * through the callbacks above.
         */
        BeautyPlusWebView getWebView();

        // The names WebJumpHelper calls, each passed on to the callback above that does its work.

        default void openShareDialog(String imageUrl, String title, String content, String url, int mode, String link) {
            // The arguments change places on the way through: content becomes from, imageUrl
            // becomes to, title becomes id, url becomes name, mode becomes result and link becomes
            // data. An implementation of onWebEvent must read them by those positions.
            onWebEvent(content, imageUrl, title, url, mode, link);
        }

        /**
         * setLoadingEnabled and setPageLoading both end in onLoadingChanged, so an implementer
         * cannot tell which name was called.
         */
        default void setLoadingEnabled(boolean enable) {
            onLoadingChanged(enable);
        }

        default void setPageLoading(boolean loading) {
            onLoadingChanged(loading);
        }

        default void onPageLoaded() {
            onLoadFinished();
        }

        default void onUrlLoading(Uri uri) {
            loadUri(uri);
        }

        default void handleLinkUri(Uri uri) {
            openUri(uri);
        }

        default void openSocialApp(String pkg, Uri appUri, String url) {
            openInPackage(pkg, appUri, url);
        }

        default void openExternalUrl(String url) {
            loadUrlOf(url);
        }

        default void handleAppUri(int requestCode, Uri uri, RouterEntity routerEntity) {
            handleRoute(requestCode, uri, routerEntity);
        }

        default void handleIntentUri(Uri uri) {
            openIntentUri(uri);
        }

        default void openRouterEntity(RouterEntity routerEntity) {
            onRouterEntity(routerEntity);
        }

        default void saveWebInfo(String text, String data, boolean saved, String extra) {
            // Only the saved flag reaches handleSaveRequest, where it becomes the refresh
            // argument; text, data and extra are not passed on.
            handleSaveRequest(saved);
        }

        default void refreshPage() {
            onRefreshRequested();
        }

        default void setShareInfo(String pic, String title, String content, String url) {
            // pic moves from first to third place to fit onShareRequested's order of title,
            // content, pic, url.
            onShareRequested(title, content, pic, url);
        }

    }

    public interface WebPresenterView extends BasePresenter {

        void onDestroy();

        void loadUrl(String url);

        String getPageUrl();

    }

}
