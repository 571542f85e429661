package com.renvozo.countrylocation;

/**
 * 位置信息更新回调
 */
public interface LocationCallback {

    /**
     * 超时回调
     */
    void onTimeout();

    /**
     * 成功回调
     *
     * @param type 本次定位的 {@link Localizer.Type 类别}
     * @param data 定位得到的 {@link LocationBean 数据对象}
     */
    void onSuccess(Localizer.Type type, String countryCode, LocationBean data);

    /**
     * 经纬度更新回调
     *
     * @param longitude 经度
     * @param latitude  纬度
     */
    void onLocationChanged(double longitude, double latitude);


    /**
     * 失败回调
     */
    void onFailed();
}
