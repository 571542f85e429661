/*
 * Wraps the server's interstitial response as a result code, a platform name and one ad; nothing
 * here checks the code before getData returns the ad.
 */
package com.renvozo.hwbusinesskit.core.s2s.bean;

import java.io.Serializable;

/**
 * 服务端（s2s）插屏广告的响应：code 为 0 时 data 有效
 */
public class S2sInterstitialAdCollection implements Serializable {
    private int code;
    private String platform;
    private S2sInterstitialAd data;

    public int getCode() {
        return code;
    }

    public String getPlatform() {
        return platform;
    }

    public S2sInterstitialAd getData() {
        return data;
    }
}
