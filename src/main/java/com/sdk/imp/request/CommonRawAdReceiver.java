package com.sdk.imp.request;

import com.sdk.imp.internal.loader.Ad;

/**
 * An ad object that can be handed an ad that was already fetched (a common ad view's request) in
 * place of loading its own.
 */
public interface CommonRawAdReceiver {

    void setCommonRawAd(Ad ad);

    void onRawAdReady();
}
