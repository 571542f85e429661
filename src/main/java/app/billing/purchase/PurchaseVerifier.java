/*
 * Checks purchases against a server, using the shared purchase cache to skip purchases that were
 * already verified. verifyPurchases first pulls cache hits out of the caller's list and sends only
 * the rest through verifyFromServer. It then merges the returned PurchaseInfo records onto the
 * matching MTGPurchase objects and writes the combined list to the cache. verifyRestorePurchase
 * sends the whole list to the server and hands the result to setPurchases with clearAll true.
 * submitGooglePurchase reports one new purchase with its price and deletes it from the cache once
 * the server confirms it.
 */
package app.billing.purchase;

import android.text.TextUtils;

import billing.BillingLog;
import app.billing.listener.PurchaseInfoListener;
import app.billing.listener.PurchaseListListener;
import app.util.SubInfoSubmitter;
import com.renvozo.global.billing.net.DataModel;
import com.renvozo.global.billing.net.data.PurchaseInfo;
import com.renvozo.global.billing.net.data.ResponseSubInfo;
import com.renvozo.global.billing.net.http.MainThreadCallback;
import com.renvozo.global.billing.product.data.Product;
import com.renvozo.global.billing.purchase.data.MTGPurchase;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class PurchaseVerifier {
    public static final String TAG = PurchaseVerifier.class.getSimpleName();

    /**
     * Besides returning the rebuilt paid purchases, this also adds them to the restore cache
     * through cacheVerified.
     */
    static List mergeVerified(List<PurchaseInfo> verifiedList, List<MTGPurchase> availablePurchases) {
        return buildVerifiedPurchases(verifiedList, availablePurchases);
    }

    static void forgetPurchase(MTGPurchase purchase) {
        removeFromCache(purchase);
    }

    private static void addIfNotNull(List<MTGPurchase> purchases, MTGPurchase purchase) {
        if (purchase != null) {
            purchases.add(purchase);
        }
    }

    /**
     * Used when verifyPurchases gets no purchases: empties the cache, then signals the change with
     * dataChanged.
     */
    public static void clearCache() {
        PurchaseCacheManager.getCache().clear();
        PurchaseCacheManager.getCache().dataChanged();
    }

    /**
     * Passes the cache hits to releaseRestorePurchase. It then removes every valid cached entry
     * that is not equal to one of those hits. Example: the cache holds A, B, D and the hits are A,
     * B, so D is removed. When logged out, getValidPurchaseList is null and nothing is pruned.
     */
    private static void filterOrderCache(List<MTGPurchase> verifiedPurchases) {
        BillingLog.info(TAG, "filterOrderCache");
        PurchaseCacheManager.getCache().releaseRestorePurchase(verifiedPurchases);
        List<MTGPurchase> cachedList = PurchaseCacheManager.getCache().getValidPurchaseList();
        if (cachedList != null) {
            cachedList.removeAll(verifiedPurchases);
            // Skips the remove call when every cached entry was a hit.
            if (cachedList.size() > 0) {
                PurchaseCacheManager.getCache().removePurchases(cachedList);
            }
        }
    }

    /**
     * Matches by product id only, so with two purchases of one product the first one in originList
     * is the one rebuilt. Returns null when no product id matches.
     */
    private static MTGPurchase findMatchingPurchase(List<MTGPurchase> originList, PurchaseInfo verifiedResult) {
        for (MTGPurchase pr : originList) {
            if (TextUtils.equals(verifiedResult.getProductId(), pr.getProductId())) {
                BillingLog.debug(TAG, "onVerified productID =" + verifiedResult.getProductId());
                return pr.reBuild(verifiedResult);
            }
        }
        return null;
    }

    /**
     * The server results are walked twice: cacheVerified stores the paid matches first, then this
     * loop rebuilds them again for the returned list. Only a paymentStatus of 1 counts as paid.
     * Any other status is logged and dropped, and a paid result whose product is not in originList
     * is also dropped.
     */
    private static List<MTGPurchase> buildVerifiedPurchases(List<PurchaseInfo> verifiedResult, List<MTGPurchase> originList) {
        cacheVerified(verifiedResult, originList);
        List<MTGPurchase> tmpList = new ArrayList<>();
        for (PurchaseInfo result : verifiedResult) {
            if (result.getPaymentStatus() == 1) {
                MTGPurchase tmp = findMatchingPurchase(originList, result);
                addIfNotNull(tmpList, tmp);
            } else {
                BillingLog.warn(TAG, "ProductId =" + result.getProductId() + " onVerified PaymentStatus =" + result.getPaymentStatus());
            }
        }
        return tmpList;
    }

    private static void cacheVerified(List<PurchaseInfo> purchases, List<MTGPurchase> orders) {
        List<MTGPurchase> cacheList = new ArrayList<>();
        MTGPurchase tmp;
        for (PurchaseInfo pr : purchases) {
            // Null or unpaid results add nothing to the restore cache.
            if (pr == null || pr.getPaymentStatus() != 1) {
                continue;
            }
            tmp = findMatchingPurchase(orders, pr);
            addIfNotNull(cacheList, tmp);
        }
        // Avoids calling addRestorePurchases with an empty list.
        if (cacheList.size() > 0) {
            PurchaseCacheManager.getCache().addRestorePurchases(cacheList);
        }
    }

    /**
     * Submits the purchase as request JSON together with the product's price in micros and its
     * currency code. On success the listener gets a list that stays empty unless the first
     * returned PurchaseInfo is paid and has the same product id. On failure the listener gets
     * onError with the server's code and message.
     */
    public static void submitGooglePurchase(final MTGPurchase p, final Product product, final PurchaseListListener listener) {
        final String json = SubInfoSubmitter.toRequestJson(p);
        SubInfoSubmitter.submitSubInfo(json, product.getPriceAmountMicros(), product.getPriceCurrencyCode(), new MainThreadCallback<ResponseSubInfo>() {
            @Override
            public void onComplete(boolean success, String errorCode, String errorMsg, DataModel<ResponseSubInfo> data) {
                List<MTGPurchase> finishedList = new ArrayList<>();
                if (success) {
                    BillingLog.info(TAG, "submitGooglePurchase success");
                    ResponseSubInfo info = data.data;
                    if (info != null && info.getPurchaseInfoList() != null && info.getPurchaseInfoList().size() > 0) {
                        // Only the first entry is examined; any further entries in the response
                        // are ignored.
                        PurchaseInfo result = info.getPurchaseInfoList().get(0);
                        if (result != null && result.getPaymentStatus() == 1 && TextUtils.equals(p.getProductId(), result.getProductId())) {
                            MTGPurchase purchase = p.reBuild(result);
                            finishedList.add(purchase);
                            BillingLog.info(TAG, "submitGooglePurchase productID =" + purchase.getProductId());
                            forgetPurchase(purchase);
                        }
                    }
                    listener.onPurchaseList(finishedList);
                } else {
                    listener.onError(errorCode, errorMsg);
                    BillingLog.error(TAG, "submitGooglePurchase errorCode = " + errorCode);
                    BillingLog.error(TAG, "submitGooglePurchase errorMsg = " + errorMsg);
                }
            }
        });
    }

    /**
     * dataChanged is called only when deletePurchase reports a removal, so a purchase that is not
     * in the cache triggers no notification.
     */
    private static void removeFromCache(MTGPurchase purchase) {
        if (PurchaseCacheManager.getCache().deletePurchase(purchase)) {
            PurchaseCacheManager.getCache().dataChanged();
        }
    }

    /**
     * Mutates the caller's list. Each purchase whose order id and purchase token are found in the
     * cache is removed through the iterator, which avoids a ConcurrentModificationException, and
     * the cached copy is collected in its place. The copy takes the live purchase's autoRenewing
     * value, so it carries the current renewal flag rather than the cached one.
     */
    private static List<MTGPurchase> verifyFromCache(List<MTGPurchase> purchases) {
        BillingLog.info(TAG, "verifyFromCache");
        List<MTGPurchase> tmplist = new ArrayList<>();
        MTGPurchase tmp;
        Iterator it = purchases.iterator();
        while (it.hasNext()) {
            MTGPurchase pr = (MTGPurchase) it.next();
            tmp = PurchaseCacheManager.getCache().queryPurchase(pr.getOrderId(), pr.getPurchaseToken());
            if (tmp != null) {
                tmp.setAutoRenewing(pr.isAutoRenewing());
                tmplist.add(tmp);
                it.remove();
                BillingLog.debug(TAG, " get A verified cache productID =" + tmp.getProductId());
            }
        }
        // This runs even when there were no hits, and then every valid cached entry is pruned.
        filterOrderCache(tmplist);
        return tmplist;
    }

    /**
     * Hands the server's PurchaseInfo list, which may be null, to onPurchaseInfoLoaded; failures
     * are logged and then passed to onError.
     */
    private static void verifyFromServer(final String json, final PurchaseInfoListener listener) {
        MainThreadCallback<ResponseSubInfo> callback = new MainThreadCallback<ResponseSubInfo>() {
            @Override
            public void onComplete(boolean success, String errorCode, String errorMsg, DataModel<ResponseSubInfo> data) {
                if (success) {
                    BillingLog.info(TAG, "verifyGooglePurchase success");
                    List<PurchaseInfo> infos = data.data.getPurchaseInfoList();
                    if (infos != null) {
                        BillingLog.debug(TAG, "requestPurchaseInfo List=" + infos.toString());
                    }
                    listener.onPurchaseInfoLoaded(infos);
                } else {
                    BillingLog.error(TAG, "verifyFromServer errorCode = " + errorCode);
                    BillingLog.error(TAG, "verifyFromServer errorMsg = " + errorMsg);
                    listener.onError(errorCode, errorMsg);
                }
            }
        };
        SubInfoSubmitter.submitRestoreInfo(json, callback);
    }

    /**
     * With null or empty input the cache is cleared and the method returns without calling the
     * listener. Example: given A, B, C with only A cached, verified starts as [A], the caller's
     * list shrinks to B, C, and only those two are sent.
     */
    public static void verifyPurchases(final List<MTGPurchase> purchases, final PurchaseListListener listener) {
        if (purchases == null || purchases.size() == 0) {
            clearCache();
            return;
        }
        // purchases found in the cache are taken out of the list; only the rest is sent to the server
        final List<MTGPurchase> verified = new ArrayList<>(verifyFromCache(purchases));
        // Every purchase was a cache hit, so no server call is made.
        if (purchases.size() == 0) {
            listener.onPurchaseList(verified);
            return;
        } else {
            verifyFromServer(SubInfoSubmitter.toRequestListJson(purchases), new PurchaseInfoListener() {
                @Override
                public void onPurchaseInfoLoaded(List<PurchaseInfo> purchaseInfoList) {
                    boolean needFlush = false;
                    if (purchaseInfoList != null && purchaseInfoList.size() > 0) {
                        // purchases now holds only the cache misses, so only those can be matched.
                        List<MTGPurchase> tmplist = PurchaseVerifier.mergeVerified(purchaseInfoList, purchases);
                        if (tmplist.size() > 0) {
                            needFlush = true;
                        }
                        verified.addAll(tmplist);
                    }
                    // The cache is written only when the server added something; setPurchases
                    // receives a copy of the cache hits plus the new results, with clearAll false.
                    if (needFlush) {
                        PurchaseCacheManager.getCache().setPurchases(new ArrayList<>(verified), false);
                    }
                    listener.onPurchaseList(verified);
                }

                @Override
                public void onError(String errorCode, String errorReason) {
                    BillingLog.warn(TAG, "time end=" + System.currentTimeMillis() / 1000);
                    // A server failure still reaches the listener as a result when cache hits
                    // exist, and the error is dropped.
                    if (verified.size() > 0) {
                        listener.onPurchaseList(verified);
                    } else {
                        listener.onError(errorCode, errorReason);
                    }
                }
            });
        }
    }

    /**
     * Unlike verifyPurchases, this skips the cache lookup, and a null listener is allowed.
     */
    public static void verifyRestorePurchase(final List<MTGPurchase> purchases, final PurchaseListListener listener) {
        BillingLog.info(TAG, "verifyRestorePurchase");
        String json = SubInfoSubmitter.toRequestListJson(purchases);
        BillingLog.debug(TAG, "Size = " + purchases.size());
        BillingLog.debug(TAG, "time start=" + System.currentTimeMillis() / 1000);
        verifyFromServer(json, new PurchaseInfoListener() {
            @Override
            public void onError(String errorCode, String errorReason) {
                BillingLog.warn(TAG, "time end=" + System.currentTimeMillis() / 1000);
                if (listener != null) {
                    listener.onError(errorCode, errorReason);
                }
            }

            @Override
            public void onPurchaseInfoLoaded(List<PurchaseInfo> purchaseInfoList) {
                BillingLog.debug(TAG, "time end=" + System.currentTimeMillis() / 1000);
                List<MTGPurchase> verified = new ArrayList<>();
                if (purchaseInfoList != null && purchaseInfoList.size() > 0) {
                    verified.addAll(PurchaseVerifier.mergeVerified(purchaseInfoList, purchases));
                }
                // setPurchases is called with clearAll true even when verified is empty.
                PurchaseCacheManager.getCache().setPurchases(new ArrayList<>(verified), true);
                if (listener != null) {
                    listener.onPurchaseList(verified);
                }
            }
        });
    }
}
