/*
 * Sends purchase tokens to the subscription server. toRequestListJson turns purchases into a
 * Base64-encoded JSON array of request entries. submitSubInfo or submitRestoreInfo then posts that
 * string asynchronously through HttpManager, and the response is parsed as ResponseSubInfo and
 * handed to the callback. Both the endpoint and the entry shape depend on Billing.getPlatform(),
 * so they stay consistent for a given platform.
 */
package app.util;

import android.text.TextUtils;

import billing.Billing;
import billing.BillingLog;
import app.billing.purchase.PurchaseVerifier;

import com.google.gson.Gson;
import com.renvozo.global.billing.net.HttpManager;
import com.renvozo.global.billing.net.data.RequestPurchaseInfo;
import com.renvozo.global.billing.net.data.ResponseSubInfo;
import com.renvozo.global.billing.net.http.CallbackHandler;
import com.renvozo.global.billing.net.http.HttpRequest;
import com.renvozo.global.billing.net.http.NetConfig;
import com.renvozo.global.billing.purchase.data.MTGPurchase;

import java.util.ArrayList;
import java.util.List;

/**
 * ClassName: SubInfoSubmitter
 * 描述: 提交订阅信息的类
 */
public class SubInfoSubmitter {

    /**
     * Type 0 submission: the three id parameters are filled from NetConfig getters, and the
     * product price and currency are passed through.
     */
    public static void submitSubInfo(String purchaseInfoList, long productPrice, String productCurrency, CallbackHandler<ResponseSubInfo> callback) {
        HttpRequest.Builder<ResponseSubInfo> builder = new HttpRequest.Builder<ResponseSubInfo>(getSubmitPath())
                .setResponseClass(ResponseSubInfo.class)
                .addParam("purchaseInfoList", purchaseInfoList)
                .addParam("type", 0)
                .addParam("appsflyerId", NetConfig.getInstance().getTimeZone())
                .addParam("adId", NetConfig.getInstance().getSdkVersion())
                .addParam("firebaseId", NetConfig.getInstance().getCountry())
                .addParam("productPrice", productPrice)
                .addParam("productCurrency", productCurrency);
        HttpManager.getInstance().enqueuePost(builder, callback);
    }

    /**
     * 以 type 1 提交订阅信息，不带归因 id 与价格
     */
    public static void submitRestoreInfo(String purchaseInfoList,  CallbackHandler<ResponseSubInfo> callback) {
        HttpRequest.Builder<ResponseSubInfo> builder = new HttpRequest.Builder<ResponseSubInfo>(getSubmitPath())
                .setResponseClass(ResponseSubInfo.class)
                .addParam("purchaseInfoList", purchaseInfoList)
                .addParam("type", 1)
                .addParam("appsflyerId", "")
                .addParam("adId", "")
                .addParam("firebaseId", "")
                .addParam("productPrice", 0l)
                .addParam("productCurrency", "");
        HttpManager.getInstance().enqueuePost(builder, callback);
    }

    /**
     * Wraps one purchase in a list so that single and batch submissions share the same encoding.
     */
    public static String toRequestJson(MTGPurchase purchase) {
        List<MTGPurchase> list = new ArrayList<>();
        list.add(purchase);
        return toRequestListJson(list);
    }

    public static String toRequestListJson(List<MTGPurchase> purchase) {
        List<RequestPurchaseInfo> list = new ArrayList<>();
        // An empty list encodes "[]", and a null list throws NullPointerException.
        for (MTGPurchase purchaseEntity : purchase) {
            BillingLog.debug(PurchaseVerifier.TAG, " Add to request param  - " + purchaseEntity.getProductId());
            // The platform value tested here adds the subscription id and payment type to each
            // entry; other platforms send only the product id and token.
            list.add(TextUtils.equals(Billing.getPlatform(), "HUA_WEI") ? new RequestPurchaseInfo(purchaseEntity.getProductId(), purchaseEntity.getPurchaseToken(), purchaseEntity.getSubscriptionId(), purchaseEntity.getPaymentType()) : new RequestPurchaseInfo(purchaseEntity.getProductId(), purchaseEntity.getPurchaseToken()));
        }
        // Converts to JSON first, then to Base64 through StringCodec, which returns an empty
        // string if encoding throws.
        return StringCodec.encodeBase64(new Gson().toJson(list));
    }

    private static String getSubmitPath() {

        // Must agree with the entry shape chosen in toRequestListJson, which tests the same
        // platform value.
        return TextUtils.equals(Billing.getPlatform(), "HUA_WEI") ? "/subcenter/submit_huawei_sub_info" : "/subcenter/submit_android_sub_info";
    }
}
