/*
 * Adapts a Kotlin one-argument function to the web bridge callback: invoke casts its argument to
 * CAImageInfo, so any other type throws ClassCastException, and returns what onAlbumImageSelected
 * returns.
 */
package com.elrovio.beautyplus.web;

import com.elrovio.cloudalbum.bean.CAImageInfo;

public final class PresenterImageMapper implements kotlin.jvm.functions.Function1 {
    public final WebJumpHelper.WebBridgeCallback callback;

    public PresenterImageMapper(WebJumpHelper.WebBridgeCallback webBridgeCallback) {
        this.callback = webBridgeCallback;
    }

    @Override
    public final Object invoke(Object obj) {
        return callback.onAlbumImageSelected((CAImageInfo) obj);
    }
}
