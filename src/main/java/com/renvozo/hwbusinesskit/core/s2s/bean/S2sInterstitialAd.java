/*
 * Holds a server interstitial ad: the page URL to open and an expiry time, which, unlike the URL,
 * can be rewritten locally through its setter.
 */
package com.renvozo.hwbusinesskit.core.s2s.bean;

import java.io.Serializable;

/**
 * 服务端（s2s）返回的插屏广告：在浏览器页面中打开 body_url
 */
public class S2sInterstitialAd implements Serializable {
    private String body_url;
    // 过期时间，毫秒
    private long expiration_time;

    public String getBody_url() {
        return body_url;
    }

    public long getExpiration_time() {
        return expiration_time;
    }

    public void setExpiration_time(long expiration_time) {
        this.expiration_time = expiration_time;
    }
}
