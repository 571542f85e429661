/*
 * Receives either the loaded list of purchase info entries or a string error code with its
 * message.
 */
package app.billing.listener;

import com.renvozo.global.billing.net.data.PurchaseInfo;

import java.util.List;

/**
 * 商品信息获取回调
 */
public interface PurchaseInfoListener {

    void onPurchaseInfoLoaded(List<PurchaseInfo> purchaseInfos);

    void onError(String errCode, String errMsg);


}
