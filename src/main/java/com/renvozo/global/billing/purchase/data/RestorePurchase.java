/*
 * Stores the purchases found by a restore together with the time they were last verified.
 * isExpired reports whether that verification is more than a day old.
 */
package com.renvozo.global.billing.purchase.data;

import java.io.Serializable;
import java.util.List;

/**
 * 恢复购买时需要的订单信息包装类
 */
public class RestorePurchase implements Serializable {
    private static final long serialVersionUID = -5101082533436765732L;
    /**
     * 上次验证的时间戳
     */
    private long lastVerifyTimeStamp;
    /**
     * 恢复购买得到的订单列表
     */
    private List<MTGPurchase> mRestorePurchases;
    /**
     * 条件过期时间，此处为一天
     */
    private final static Long EXPIRED_PERIOD = 86400000L;

    public long getLastVerifyTimeStamp() {
        return lastVerifyTimeStamp;
    }

    public List<MTGPurchase> getRestorePurchases() {
        return mRestorePurchases;
    }

    public boolean isExpired() {
        // Expired once now is later than lastVerifyTimeStamp plus 86400000 ms. For example, a
        // check at t = 1000 expires after 86401000. A timestamp left at 0 reads as expired.
        return ((System.currentTimeMillis() - EXPIRED_PERIOD) > getLastVerifyTimeStamp());
    }

    public void setLastVerifyTimeStamp(long lastVerifyTimeStamp) {
        this.lastVerifyTimeStamp = lastVerifyTimeStamp;
    }

    public void setRestorePurchases(List<MTGPurchase> restorePurchases) {
        this.mRestorePurchases = restorePurchases;
    }
}
