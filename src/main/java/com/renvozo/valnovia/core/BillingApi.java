/*
 * Declares the billing requests a caller can make, each answered later through its own callback:
 * querySubs reports to SubsQueryCallback, purchase to PurchaseCallback and queryValidSubs to
 * ValidSubsCallback. Every request takes a nullable Activity, so implementations have to cope with
 * being called without one.
 */
package com.renvozo.valnovia.core;

import android.app.Activity;

import androidx.annotation.Nullable;

import com.renvozo.valnovia.core.models.ValidSubsModel;
import com.renvozo.valnovia.storage.bean.SubsShortBean;

import java.util.List;

public interface BillingApi {

    void onSetupFinished(boolean inapp, boolean subs);


    void querySubs(int whichSubs, SubsQueryCallback callback,@Nullable Activity activity);


    /**
     * 请求购买 订阅/一次性商品
     * */
    void purchase(String productId, PurchaseCallback callback,@Nullable Activity activity);


    void queryValidSubs(String[] skus, ValidSubsCallback callback,@Nullable Activity activity);


    interface SubsQueryCallback {
        void onSuccess(List<SubsShortBean> subsShortBeans);

        void onError(int errorCode, String errorMsg);
    }

    interface ValidSubsCallback {
        void onSuccess(List<ValidSubsModel> validSkuList, List<String> invalidSkuList, int responseCode);

        void onError(int errorType, String errorMsg);
    }


    interface PurchaseCallback {
        void onSuccess(String successSku);

        void onFailure(String failSku);

        void onError(String errorMsg);

        /**
         * Besides success, failure and error, PurchaseCallback has a fourth outcome that carries a
         * URI string, a response code and a message.
         */
        void onResult(String customUri, int responseCode, String msg);

    }

}
