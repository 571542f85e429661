/*
 * Wraps the Play Billing client: it connects, queries product details and purchases, launches the
 * purchase flow, acknowledges and consumes purchases, and reports consumed purchases to the
 * server. Every public operation that needs the service goes through runWhenConnected, which runs
 * the action at once when the connected flag is set, or otherwise starts a connection and runs the
 * action only if setup succeeds. Purchase results from onPurchasesUpdated and from
 * queryAllPurchases (via postQueryResult) all end in handlePurchaseResult, which acknowledges,
 * converts through BillingCache and notifies listeners. The purchases list, the cache, connected
 * and responseCode are shared by these paths. A product must come back from queryProductAsync
 * before launchPurchase can use it, because the purchase flow reads its details from the cache.
 */
package app.billing.purchase;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchaseHistoryRecord;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;
import com.android.billingclient.api.SkuDetailsResponseListener;
import com.renvozo.global.billing.net.DataModel;
import com.renvozo.global.billing.net.NetConstants;
import com.renvozo.global.billing.net.data.ResponseSubInfo;
import com.renvozo.global.billing.net.http.CallbackHandler;
import com.renvozo.global.billing.net.http.NetConfig;
import com.renvozo.global.billing.product.data.Product;
import com.renvozo.global.billing.purchase.data.MTGPurchase;

import billing.BillingLog;
import billing.MainThreadRunner;
import app.billing.product.listener.ResponseListener;
import app.billing.flow.PurchaseHistory;
import app.billing.flow.QueryDispatcher;
import app.billing.listener.CodeListener;
import app.billing.listener.PurchaseBatchListener;
import app.util.MainThreadUtils;
import app.util.StringCodec;
import app.util.SubInfoSubmitter;

import java.util.ArrayList;
import java.util.List;

public class BillingManager extends BaseBillingActivity implements PurchasesUpdatedListener {

    private static final String TAG = BillingManager.class.getSimpleName();
    /**
     * Keeps the raw Purchase and SkuDetails objects so that launchPurchaseSheet and removePurchase
     * can look them up by product id or order id.
     */
    private final BillingCache cache;

    /**
     * Purchases known to the manager. A successful queryAllPurchases replaces the whole list,
     * onPurchasesUpdated appends new ones, and removePurchase drops consumed ones.
     */
    private final List<Purchase> purchases = new ArrayList<>();

    /**
     * destroy sets this to null when the client was ready, so nothing may use the manager after
     * destroy.
     */
    private BillingClient billingClient;

    /**
     * Value of responseCode until the first setup attempt finishes or fails.
     */
    public static final int RESPONSE_UNSET = -1;

    /**
     * True if billing service is connected now.
     */
    private boolean connected;
    /**
     * Last setup result code; it is 5 when startConnection itself threw.
     */
    private int responseCode = RESPONSE_UNSET;


    /**
     * Only builds the client, with this object as the purchase listener and pending purchases
     * enabled. Connecting happens later through startSetup or runWhenConnected.
     */
    public BillingManager(Context activity) {
        Log.d(TAG, "Creating Billing client.");
        cache = new BillingCache();

        billingClient = BillingClient.newBuilder(activity)
                .setListener(this)
                .enablePendingPurchases()
                .build();
    }

    /**
     * 受理所有Purchase
     */
    private void acknowledgeAll(List<Purchase> purchases) {
        // A null or empty list sends no acknowledgments.
        if (purchases == null || purchases.size() == 0) {
            return;
        }

        for (Purchase purchase : purchases) {
            acknowledgeIfNeeded(purchase);
        }
    }

    /**
     * Start a purchase flow
     */
    @Override
    public void launchPurchase(final Activity activity,
                               final Product product) {
        // The sheet opens after a connection is in place; if setup fails, the launch is dropped
        // without a callback.
        runWhenConnected(() -> launchPurchaseSheet(activity, product));
    }


    /**
     * Query product details of the given item type and deliver them through the listener.
     */
    @Override
    public void queryProductAsync(final String itemType, final List<String> skus, final ResponseListener listener) {
        BillingLog.info(TAG, "queryProductAsync itemType-" + itemType);
        // If the connection fails, fetchSkuDetails never runs and the listener is not called.
        runWhenConnected(() -> fetchSkuDetails(skus, itemType, listener));
    }

    /**
     * executeOnSuccess runs only when setup returns 0, on the setup callback. On any other code it
     * is dropped, so callers of runWhenConnected get no result.
     */
    public void startConnection(final Runnable executeOnSuccess) {
        try {
            billingClient.startConnection(new BillingClientStateListener() {
                @Override
                public void onBillingSetupFinished(BillingResult billingResult) {
                    // The logged-in flag is true only for a 0 (OK) setup result; every other code
                    // clears it.
                    PurchaseCacheManager.setLoggedIn(billingResult.getResponseCode() == 0);
                    BillingLog.info(TAG, "Setup finished. Response code: " + billingResult.getResponseCode());
                    notifyBillingSetupFinished(billingResult.getResponseCode());
                    if (billingResult.getResponseCode() == 0) {
                        // connected is set only here and cleared in onBillingServiceDisconnected;
                        // runWhenConnected relies on it alone.
                        connected = true;

                        if (executeOnSuccess != null) {
                            executeOnSuccess.run();
                        }
                    } else if (3 == billingResult.getResponseCode()) {
                        // BILLING_UNAVAILABLE
                        PurchaseCacheManager.getCache().clear();
                        // Called after clear so observers learn that cached purchases were dropped
                        // when billing is unavailable.
                        PurchaseCacheManager.getCache().dataChanged();
                    }
                    // Stored after the callbacks above, so code run from notifyBillingSetupFinished or
                    // executeOnSuccess still reads the previous value.
                    responseCode = billingResult.getResponseCode();
                }

                @Override
                public void onBillingServiceDisconnected() {
                    // The next call through runWhenConnected sees false and reconnects before
                    // running its action.
                    connected = false;
                }
            });
        } catch (SecurityException e) {
            // Exceptions thrown while starting the connection are reported as code 5
            // (DEVELOPER_ERROR). executeOnSuccess is not run in this case.
            e.printStackTrace();
            // DEVELOPER_ERROR
            notifyBillingSetupFinished(5);
            responseCode = 5;
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
            notifyBillingSetupFinished(5);
            responseCode = 5;
        }

    }

    /**
     * 查询是否支持订阅
     */
    public boolean isSubscriptionSupported() {
        // This local shadows the field of the same name, so the stored setup result is unchanged.
        int responseCode = billingClient.isFeatureSupported("subscriptions").getResponseCode();
        if (responseCode != 0) {
            BillingLog.warn(TAG, "areSubscriptionsSupported() got an error response: " + responseCode);
        }
        return responseCode == 0;
    }

    /**
     * Query purchases across various use cases and deliver the result through
     * a listener
     */
    @Override
    public void queryPurchasesAsync(final String itemType, final PurchaseBatchListener listener) {
        // The listener receives purchase history records through queryPurchaseHistory, not the
        // list of currently owned purchases.
        runWhenConnected(() -> queryPurchaseHistory(itemType, listener));
    }

    /**
     * Query Google Play Billing for existing purchases.
     * <p>
     * New purchases will be provided to the PurchasesUpdatedListener.
     * You still need to check the Google Play Billing API to know when purchase tokens are removed.
     */
    private void queryAllPurchases() {
        // Holds a millisecond timestamp used only for the elapsed-time logs.
        long startSec = System.currentTimeMillis();
        Purchase.PurchasesResult purchasesResult = billingClient.queryPurchases("inapp");
        BillingLog.debug(TAG, "Querying purchases elapsed time: " + (System.currentTimeMillis() - startSec) + "ms");

        // If there are subscriptions supported, we add subscription rows as well
        if (isSubscriptionSupported()) {
            Purchase.PurchasesResult subscriptionResult
                    = billingClient.queryPurchases("subs");
            List<Purchase> subsPurchases = subscriptionResult.getPurchasesList();
            BillingLog.debug(TAG, "Querying purchases and subscriptions elapsed time: "
                    + (System.currentTimeMillis() - startSec) + "ms");

            // Subscriptions are merged only when their list is non-null and the code is 0;
            // otherwise only in-app purchases go on.
            if (subsPurchases != null && subscriptionResult.getResponseCode() == 0) {
                BillingLog.info(TAG, "Querying subscriptions result code: "
                        + subscriptionResult.getResponseCode() + " size: " + subscriptionResult.getPurchasesList().size());
                // When the in-app list is null, a new result is built that keeps the in-app
                // BillingResult. Example: in-app fails with code 6 and no list, subscriptions
                // return 2 items; postQueryResult receives 6 with those 2 items, and since 6 is
                // not 0 they are not copied into purchases.
                if (purchasesResult.getPurchasesList() == null) {
                    purchasesResult = new Purchase.PurchasesResult(purchasesResult.getBillingResult(), subscriptionResult.getPurchasesList());
                } else {
                    // Subscription purchases are appended to the in-app list in place.
                    purchasesResult.getPurchasesList().addAll(subscriptionResult.getPurchasesList());
                }
            } else {
                BillingLog.error(TAG, "Got an error response trying to query subscription purchases");
            }
        } else if (purchasesResult.getResponseCode() == 0) {
            BillingLog.warn(TAG, "Skipped subscription purchases query since they are not supported");
        } else {
            BillingLog.error(TAG, "queryPurchases() got an error response code: " + purchasesResult.getResponseCode());
        }

        // The code passed on is always the in-app query's code; a subscription failure is only
        // logged.
        postQueryResult(purchasesResult.getResponseCode(), purchasesResult.getPurchasesList());
    }

    /**
     * To determine if the user is an existing subscriber, query the Google Play server using the
     * .queryPurchaseHistoryAsync() method.
     */
    void queryPurchaseHistory(String skuType, final PurchaseBatchListener listener) {
        // The wrapper class from this package, not the Play Billing interface of the same name,
        // receives the history callback.
        billingClient.queryPurchaseHistoryAsync(skuType,
                new app.billing.purchase.PurchasesUpdatedListener(listener));
    }

    /**
     * Each record becomes a purchase with only product id (the first SKU), time and token; there
     * is no order id or state. A non-zero code delivers an empty list, not null, with that code.
     */
    static void onPurchaseHistoryResponse(PurchaseBatchListener listener, BillingResult billingResult,
                                          List<PurchaseHistoryRecord> records) {
        List<MTGPurchase> result = new ArrayList<>();
        if (billingResult.getResponseCode() == 0) {
            for (PurchaseHistoryRecord record : records) {
                result.add(new MTGPurchase.Builder()
                        .setProductId(record.getSkus().get(0))
                        .setPurchaseTime(record.getPurchaseTime())
                        .setPurchaseToken(record.getPurchaseToken())
                        .build());
            }
        }
        listener.onBatch(billingResult.getResponseCode(), result);
    }

    @Override
    public void onPurchasesUpdated(BillingResult responseCode, List<Purchase> purchases) {
        // Both branches call handlePurchaseResult with only this batch, not the accumulated list.
        // Only a 0 code appends the batch to purchases.
        final int response = responseCode.getResponseCode();
        if (response == 0) {
            // Add purchase to list and handle it
            if (purchases != null) {
                this.purchases.addAll(purchases);
            }
            handlePurchaseResult(response, purchases);
        } else {
            BillingLog.warn(TAG, "onPurchasesUpdated() got unknown resultCode: " + response);
            handlePurchaseResult(response, purchases);
        }
    }

    /**
     * 回调信息
     */
    void onSetupSuccess() {
        BillingLog.info(TAG, "Setup successful.");

        // Runs as the success action of startSetup, after notifyBillingSetupFinished and before
        // responseCode is stored.
        notifyOnBillingClientSetupFinished();
    }

    @Override
    public void connect() {
        // The query is posted to the main thread; if no connection exists yet, one is started
        // first.
        MainThreadRunner.getInstance().post(new Runnable() {
            @Override
            public void run() {
                queryPurchases();
            }
        });
    }

    /**
     * Start a purchase flow
     */
    void launchPurchaseSheet(final Activity activity, Product product) {
        // A finishing activity cannot host the billing sheet, so the launch is skipped silently.
        if (activity.isFinishing()) return;

        // Found only if fetchSkuDetails earlier returned this product id; otherwise this lookup
        // yields null.
        final SkuDetails skuDetails = cache.getSkuDetails(product.getProductId());

        BillingFlowParams.Builder builder = BillingFlowParams.newBuilder();

        // A non-empty user id is Base64-encoded and attached as the account id. Play returns it on
        // the purchase, and BillingCache copies it into MTGPurchase.
        String userId = NetConfig.getInstance().getGid();
        if (userId != null && userId.length() > 0) {
            builder.setObfuscatedAccountId(StringCodec.encodeBase64(userId));
        }

        BillingFlowParams flowParams = builder.setSkuDetails(skuDetails)
                .build();
        billingClient.launchBillingFlow(activity, flowParams);// UI
    }

    /**
     * Handle a result from querying of purchases and report an updated list
     */
    private void handlePurchaseResult(int responseCode, List<Purchase> result) {

        // Stays null for any non-zero code, so listeners receive null rather than an empty list on
        // failure.
        List<MTGPurchase> results = null;
        if (responseCode == 0) {

            // 受理商品
            acknowledgeAll(result);
            // Acknowledgment requests are sent before conversion and complete asynchronously;
            // conversion does not wait for them.
            results = cache.cachePurchases(result);
        }

        // Dispatch result
        notifyPurchasesUpdated(responseCode, results);
    }

    /**
     * Post query result to main thread
     */
    private void postQueryResult(final int resultCode, final List<Purchase> purchases) {
        // On success the whole list is replaced before handlePurchaseResult runs. Every known
        // purchase is then re-checked for acknowledgment and cached again on the main thread.
        MainThreadUtils.runOnMainThread(new Runnable() {
            @Override
            public void run() {
                if (resultCode == 0) {
                    // Purchases updated
                    BillingLog.info(TAG, "Query Purchase successful.");
                    BillingManager.this.purchases.clear();
                    BillingManager.this.purchases.addAll(purchases);
                }

                // Dispatch result
                handlePurchaseResult(resultCode, BillingManager.this.purchases);
            }
        });
    }

    @Override
    public void consumeAsync(MTGPurchase purchase, final CodeListener listener) {
        BillingLog.info(TAG, "consumeAsync MTGPurchase-" + purchase.getProductId());

        // Consumption is keyed by purchase token only.
        final ConsumeParams consume = ConsumeParams.newBuilder()
                .setPurchaseToken(purchase.getPurchaseToken())
                .build();
        billingClient.consumeAsync(consume, new PurchaseConsumeListener(this, purchase, listener));
    }

    /**
     * Code 8 counts as success because an item that is no longer owned has nothing left to
     * consume. Observers are notified only when the cache actually held the purchase. The listener
     * always gets the raw code, including on failure.
     */
    void onConsumed(MTGPurchase purchase, CodeListener runnable, BillingResult billingResult, String token) {
        // 0: OK, 8: ITEM_NOT_OWNED
        if (billingResult.getResponseCode() == 0 || billingResult.getResponseCode() == 8) {
            BillingLog.info(TAG, "Consume Success! -" + purchase.getProductId());
            // 是否订阅
            if (PurchaseCacheManager.getCache().deletePurchase(purchase)) {
                // 更新订阅状态
                PurchaseCacheManager.getCache().dataChanged();
            }

            // 上报验证
            reportPurchaseToServer(purchase);
            // Removal goes by order id, which only purchases converted by BillingCache carry;
            // history records have none.
            removePurchase(purchase);
        }
        // 监听
        if (runnable != null) {
            runnable.onCode(billingResult.getResponseCode());
        }
    }

    @Override
    public QueryDispatcher getRequestHelper() {
        // A new dispatcher is built on every call, bound to this manager.
        return new QueryDispatcher(new PurchaseHistory(this));
    }

    private void queryPurchases() {
        BillingLog.info(TAG, "queryPurchases");
        // If Billing client was disconnected, connect first and then query purchases.
        runWhenConnected(() -> queryAllPurchases());
    }

    /**
     * Runs the passed runnable immediately (if connected), or wait until connected
     */
    private void runWhenConnected(Runnable runnable) {
        // Only the flag is checked, not the client's readiness. A failed connection attempt is
        // made once and then gives up.
        if (connected) {
            runnable.run();
        } else {
            // If billing service was disconnected, we try to reconnect 1 time
            startConnection(runnable);
        }
    }

    /**
     * Query for SKU details and fire the listeners
     */
    void fetchSkuDetails(List<String> skuList, final String itemType, final ResponseListener listener) {
        SkuDetailsParams.Builder params = SkuDetailsParams.newBuilder();
        params.setSkusList(skuList).setType(itemType);
        billingClient.querySkuDetailsAsync(params.build()
                , new SkuDetailsResponseListener() {
                    @Override
                    public void onSkuDetailsResponse(BillingResult billingResult, List<SkuDetails> skuDetailsList) {
                        List<Product> products = null;
                        // A non-zero code or an empty list leaves products null, and nothing is
                        // cached.
                        if (billingResult.getResponseCode() == 0
                                && skuDetailsList != null && skuDetailsList.size() > 0) {

                            products = cache.cacheProducts(skuDetailsList);
                        }
                        // The listener is always called, on the Play Billing callback, with the
                        // debug message passed through.
                        listener.onResult(billingResult.getResponseCode(), billingResult.getDebugMessage(), products);
                    }
                }
        );
    }

    /**
     * Release inApp billing client object
     */
    public void destroy() {
        BillingLog.info(TAG, "Destroying the manager.");

        // endConnection is called only when the client is ready.
        if (billingClient != null && billingClient.isReady()) {
            billingClient.endConnection();
            billingClient = null;
        }
    }

    public int getResponseCode() {
        return responseCode;
    }

    @Override
    public void startSetup() {
        Log.d(TAG, "Starting setup.");
        // On success, listeners are told setup finished through onSetupSuccess.
        startConnection(() -> onSetupSuccess());
    }

    /**
     * Only state 1 purchases that are not yet acknowledged are acknowledged. Pending ones are left
     * alone and acknowledged on a later result once their state changes.
     */
    private void acknowledgeIfNeeded(Purchase purchase) {
        // 1: PURCHASED
        if (purchase.getPurchaseState() == 1) {
            if (!purchase.isAcknowledged()) { // is not Acknowledged
                BillingLog.info(TAG, "start acknowledgePurchase = " + purchase.getSkus().get(0));

                AcknowledgePurchaseParams acknowledgePurchaseParams =
                        AcknowledgePurchaseParams.newBuilder()
                                .setPurchaseToken(purchase.getPurchaseToken())
                                .build();

                // Every acknowledgment shares one listener instance, so results are not tied to a
                // particular purchase.
                acknowledge(acknowledgePurchaseParams, BillingSetupListener.INSTANCE);
            }
        }
    }

    /**
     * Only success is logged; a failed acknowledgment leaves no trace here.
     */
    static void onAcknowledgePurchaseResponse(BillingResult billingResult) {
        if (billingResult.getResponseCode() == 0) {
            BillingLog.info(TAG, "AcknowledgePurchase Success");
        }
    }

    /**
     * 受理
     */
    private void acknowledge(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener listener) {
        billingClient.acknowledgePurchase(params, listener);
    }

    /**
     * Remove purchase from the cache
     */
    private void removePurchase(MTGPurchase purchase) {

        BillingLog.warn(TAG, "removePurchase");
        // 移除每次消费对应的purchase
        Purchase toBeDeleted = cache.removeCachedPurchase(purchase.getOrderId());
        if (toBeDeleted != null) {
            boolean result = purchases.remove(toBeDeleted);
            BillingLog.warn(TAG, "Remove Purchase = " + result);
        }
    }

    private void reportPurchaseToServer(MTGPurchase purchases) {
        // report purchase to server
        BillingLog.info(TAG, "reportToServer");

        List<MTGPurchase> purchaseList = new ArrayList<>();
        purchaseList.add(purchases);
        // The result is only logged. onConsumed has already finished its local cleanup, and
        // nothing retries a failed report.
        SubInfoSubmitter.submitSubInfo(SubInfoSubmitter.toRequestJson(purchases), 0L, "", new CallbackHandler<ResponseSubInfo>() {
            @Override
            public void onComplete(boolean isSuccess, String errorCode, String errorMessage, DataModel<ResponseSubInfo> dataModel) {
                if (isSuccess) {
                    BillingLog.info(NetConstants.TAG, "reportToServer Success");
                } else {
                    String tag = NetConstants.TAG;
                    BillingLog.info(tag, "reportToServer Failed");
                    BillingLog.info(tag, "errorCode = " + errorCode + "errorMessage = " + errorMessage);
                }
            }
        });
    }
}
