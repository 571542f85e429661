/*
 * Defines the contract for banner loaders: load builds an ad view from a string parameter map and
 * reports progress through LoaderListener callbacks, and release frees what load created.
 */
package com.sdk.imp.base;

import android.content.Context;
import android.net.Uri;
import android.view.View;

import java.util.Map;

public abstract class BannerLoader {
    public abstract void load(Context context, LoaderListener listener, Map<String, String> map);

    protected abstract void release();

    public interface LoaderListener {
        void onViewReady(View view);

        void onUriIntercepted(Uri uri);

        void onClosed();

        void onAdClicked();

        void onFailed(int errorCode);

        void onWebViewErrorMsg(String errorMsg);

        void onLoaded();

        void onRendered();
    }
}
