/*
 * An abstract RelativeLayout base for detail pages. Subclasses must provide showContent and
 * isClosable, while close, the page shown and hidden hooks, and click handling do nothing by
 * default.
 */
package com.sdk.imp;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;
import com.sdk.api.NativeAd2;

public abstract class DetailPageView extends RelativeLayout implements View.OnClickListener {
    /**
     * Only context reaches the superclass; nativeAd, sdkVersion and packageName are not stored.
     */
    public DetailPageView(Context context, NativeAd2 nativeAd, String sdkVersion, String packageName) {
        super(context);

    }

    abstract public void showContent();

    abstract public boolean isClosable();

    public void close() {

    }

    public void onPageShown() {

    }

    public void onPageHidden() {

    }

    @Override
    public void onClick(View view) {

    }
}
