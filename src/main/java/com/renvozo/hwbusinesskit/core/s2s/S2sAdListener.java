package com.renvozo.hwbusinesskit.core.s2s;

import com.renvozo.hwbusinesskit.core.s2s.bean.S2sAd;
import com.renvozo.hwbusinesskit.core.s2s.bean.S2sInterstitialAd;

/**
 * 广告监听
 */
public interface S2sAdListener {

    /**
     * 加载完成
     */
    void onLoaded(S2sAd ad);

    /**
     * 插屏广告加载成功
     */
    void onInterstitialAdLoaded(S2sInterstitialAd ad);

    /**
     * 加载失败
     */
    void onFailed(String errorMsg);
}
