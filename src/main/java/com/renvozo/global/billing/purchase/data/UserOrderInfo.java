/*
 * Serializable container pairing the user's purchase list with the restore-purchase record. It is
 * the object that UserOrderCache writes and reads as a whole.
 */
package com.renvozo.global.billing.purchase.data;

import java.io.Serializable;
import java.util.List;

/**
 * 持久化保存的用户订单信息
 */
public class UserOrderInfo implements Serializable {

    /**
     * Must stay fixed so that cache files written earlier still deserialize into this class.
     */
    private static final long serialVersionUID = 2693586879170749528L;

    /**
     * Stores the references it is given. Either one may be null, and the getters return it as is.
     */
    public UserOrderInfo(List<MTGPurchase> mTGPurchases, RestorePurchase restorePurchase) {
        this.mRestorePurchase = restorePurchase;
        this.mMTGPurchases = mTGPurchases;
    }

    /**
     * 恢复购买的订单信息
     */
    private RestorePurchase mRestorePurchase;
    /**
     * 用户订单列表
     */
    private List<MTGPurchase> mMTGPurchases;

    public RestorePurchase getmRestorePurchase() {
        return mRestorePurchase;
    }

    public List<MTGPurchase> getmMTGPurchases() {
        return mMTGPurchases;
    }

    public void setmRestorePurchase(RestorePurchase restorePurchase) {
        this.mRestorePurchase = restorePurchase;
    }

    public void setmMTGPurchases(List<MTGPurchase> MTGPurchases) {
        this.mMTGPurchases = MTGPurchases;
    }
}
