package com.bun.supplier;

import androidx.annotation.Keep;

/**
 * 异步方式获取 OAID 的回调接口
 */
@Keep
public interface IIdentifierListener {
    /**
     * 第三方游戏和应用获取补充标识接口
     *
     * @param isOK     查询补充标识的结果，true:成功，false:失败
     * @param supplier 如果成功获取标识，此参数包含了OAID补充标识字段
     */
    @Keep
    void OnSupport(boolean isOK, IdSupplier supplier);
}
