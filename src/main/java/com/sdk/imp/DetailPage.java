/*
 * A concrete detail page that passes its arguments to DetailPageView, leaves showContent empty,
 * always reports itself as not closable, and lets close fall through to the base.
 */
package com.sdk.imp;

import android.content.Context;
import com.sdk.api.NativeAd2;

public class DetailPage extends DetailPageView {
    public DetailPage(Context context, NativeAd2 nativeAd, String sdkVersion, String packageName) {
        super(context, nativeAd, sdkVersion, packageName);
    }

    @Override
    public void showContent() {

    }

    @Override
    public boolean isClosable() {
        return false;
    }

    @Override
    public void close() {
        super.close();
    }
}
