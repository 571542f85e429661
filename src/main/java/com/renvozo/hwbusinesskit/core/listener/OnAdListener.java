package com.renvozo.hwbusinesskit.core.listener;

import android.view.View;

import com.renvozo.hwbusinesskit.core.bean.AdData;

/**
 * 广告事件监听器。
 */
public abstract class OnAdListener {

    /**
     * 广告加载成功。
     *
     * @param position 广告位ID
     */
    public void onLoaded(String position) {

    }

    /**
     * 主动添加第三方自渲染原生广告的View。
     *
     * @param adData    广告数据
     * @param adAdapter 原生广告View容器
     */
    public void onAddThirdPartyNativeAdView(AdData adData, View adAdapter) {

    }

    /**
     * 广告加载失败。
     *
     * @param httpCode http 状态码
     */
    public void onFailed(int httpCode) {

    }

    /**
     * 广告被点击时的回调。
     *
     * @param adData 对应的广告位
     */
    public void onClick(AdData adData) {

    }

    /**
     * 广告被关闭时的回调。
     *
     * @param position 广告位ID
     */
    public void onClosed(String position) {

    }


    /**
     * 广告被展示时的回调。
     *
     * @param adData 对应的广告位
     */
    public void onShowed(AdData adData) {

    }

    /**
     * 用户接收到激励。
     */
    public void onRewardedCompleted() {

    }

    /**
     * 广告展示时间结束。
     */
    public void onShowTimeUp() {

    }

    /**
     * 广告墙开启成功回调。
     *
     * @param adData 对应的广告位
     */
    public void onAppWallShowSuccess(AdData adData) {
    }
}
