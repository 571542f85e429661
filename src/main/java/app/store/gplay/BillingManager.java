/*
 * Wraps one Play Billing client so callers can query owned purchases and product details, launch a
 * purchase and consume an in-app item, with every request deferred until the client is connected.
 * Each public request is wrapped in a Runnable and handed to runWhenReady, which runs it at once
 * when the client is ready or queues it in pendingRunnables and starts a connection whose success
 * runs the queue. Purchase outcomes arrive in onPurchasesUpdated and are routed to the listener
 * that launchPurchaseFlow registered for that SKU in callbacks, which drops each entry once it
 * gets a final result. Unacknowledged purchases pass through a background queue that checks each
 * one with PurchaseVerifier before acknowledging it.
 */
package app.store.gplay;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.ConsumeResponseListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchaseHistoryRecord;
import com.android.billingclient.api.PurchaseHistoryResponseListener;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;
import com.android.billingclient.api.SkuDetailsResponseListener;
import com.renvozo.valnovia.gplay.server.PurchaseVerifier;
import com.renvozo.valnovia.gplay.server.VerifyResult;

import app.store.StoreManager;
import app.subs.listener.BillingListener;
import app.subs.listener.PurchaseQueryListener;
import app.subs.listener.PurchaseUpdateListener;
import app.subs.listener.SkuDetailsListener;
import app.subs.listener.SubsResultListener;
import app.valnovia.util.ValnoViaLog;
import app.valnovia.util.NetworkInfoAspect;
import app.valnovia.util.ThreadUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;

/**
 * Registered as the client's PurchasesUpdatedListener in the constructor, so every result of
 * launchBillingFlow comes back to onPurchasesUpdated.
 */
public class BillingManager implements PurchasesUpdatedListener {

    private final static String TAG = BillingManager.class.getSimpleName();

    /**
     * Lets the anonymous listeners below log under the same tag.
     */
    static String getTag() {
        return TAG;
    }

    /**
     * Created lazily by getInstance.
     */
    private static BillingManager instance;
    /**
     * Built in the constructor through ThreadUtils.runOnMainThread; every later billing call goes
     * through this one client.
     */
    private BillingClient billingClient;
    /**
     * Work queued by runWhenReady while the client is not ready; it runs in insertion order when
     * setup succeeds and is cleared after any setup outcome, so a failed connection drops it.
     */
    private List<Runnable> pendingRunnables = new LinkedList<>();

    // true while a connection attempt is in progress
    private volatile boolean setupFinished = false;
    /**
     * Purchase listeners keyed by SKU, held weakly so a closed screen can be collected; an entry
     * is removed once its listener gets a final result, and removeDeadCallbacks prunes cleared
     * references.
     */
    private HashMap<String, WeakReference<SubsResultListener>> callbacks = new HashMap<>(5);

    /**
     * Purchases waiting for verification and acknowledgement; while this is non-empty a background
     * worker is already draining it.
     */
    private List<Purchase> pendingPurchases = new LinkedList<>();

    /**
     * Only reachable through getInstance; enablePendingPurchases lets PENDING purchases reach
     * onPurchasesUpdated, where handlePurchases routes them to finishCallback.
     */
    private BillingManager() {

        ThreadUtils.runOnMainThread(new Runnable() {
            @Override
            public void run() {
                billingClient = BillingClient.newBuilder(StoreManager.getInstance().getApplication()).enablePendingPurchases().setListener(BillingManager.this).build();
            }
        });
    }

    /**
     * Used for PENDING purchases: the listener hears onPurchaseCancel and its entry is dropped, so
     * a later update for that SKU finds no listener.
     */
    private void finishCallback(@NonNull String sku) {
        synchronized (this) {
            SubsResultListener listener = getCallback(sku);
            if (listener != null) {
                listener.onPurchaseCancel(sku);
                callbacks.remove(sku);
            }
        }

    }

    /**
     * Keyed by the first SKU of the purchase, so for a purchase holding several SKUs only the
     * first SKU's listener is notified; the listener runs while the manager's lock is held.
     */
    private void notifyPurchaseSuccess(@NonNull Purchase purchase) {
        synchronized (this) {
            SubsResultListener listener = getCallback(purchase.getSkus().get(0));
            if (listener != null) {
                listener.onPurchaseResult(purchase.getSkus().get(0), purchase);
                callbacks.remove(purchase.getSkus().get(0));
            }
        }
    }

    /**
     * Called for USER_CANCELED with a purchase list; the listener gets onPurchaseStart and its
     * entry is removed.
     */
    private void notifyPurchaseCancelled(@NonNull String sku) {
        synchronized (this) {
            SubsResultListener listener = getCallback(sku);
            if (listener != null) {
                listener.onPurchaseStart(sku);
                callbacks.remove(sku);
            }
        }
    }

    /**
     * The sku argument is handed to both history and cached-purchase calls as their type argument.
     */
    private void queryPurchases(final String sku, final PurchaseQueryListener listener) {
        try {

            billingClient.queryPurchaseHistoryAsync(sku, new PurchaseHistoryResponseListener() {
                @Override
                public void onPurchaseHistoryResponse(BillingResult billingResult, List<PurchaseHistoryRecord> list) {
                    if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {

                        // Once history loads, the cached owned purchases are read; if none are
                        // owned but history has records (say 0 owned, 2 records), a toast is
                        // shown.
                        Purchase.PurchasesResult result = billingClient.queryPurchases(sku);
                        if (result != null && result.getBillingResult() != null && result.getBillingResult().getResponseCode() == BillingClient.BillingResponseCode.OK) {
                            List<Purchase> purchaseList = result.getPurchasesList();
                            if (purchaseList != null && list != null && purchaseList.size() == 0 && list.size() > 0) {
                                if (StoreManager.getInstance().getApplication() != null) {
                                    Toast.makeText(StoreManager.getInstance().getApplication(), R.string.no_purchase_found, Toast.LENGTH_LONG).show();
                                }
                            }
                        }
                        // Runs even when the cached query failed; handlePurchaseHistory then
                        // reports that failure through onQueryResult.
                        handlePurchaseHistory(result, listener);


                    } else {
                        if (listener != null) {
                            listener.onQueryResult(billingResult);
                        }
                    }
                }
            });
        } catch (Exception e) {
            if (listener != null) {
                listener.onQueryError(e);
            }
        }
    }

    /**
     * Keeps only PURCHASED items; unacknowledged ones go to verifyAndAcknowledge and are left out
     * of the list. Example: one acknowledged purchase, one unacknowledged and one PENDING yield a
     * list of one.
     */
    private void handlePurchaseHistory(Purchase.PurchasesResult result, PurchaseQueryListener listener) {
        if (result != null && result.getBillingResult() != null && result.getBillingResult().getResponseCode() == BillingClient.BillingResponseCode.OK) {
            List<Purchase> purchaseList = result.getPurchasesList();
            List<Purchase> newPurchaseList = new ArrayList<>();
            if (purchaseList != null) {
                for (Purchase purchase : purchaseList) {
                    if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
                        if (!purchase.isAcknowledged()) {
                            verifyAndAcknowledge(purchase);
                        } else {
                            newPurchaseList.add(purchase);
                        }
                    }
                }

            }
            // The list is empty, not null, when the cache returned no purchases or none passed the
            // filter.
            if (listener != null) {
                listener.onPurchasesLoaded(newPurchaseList);
            }
        } else if (listener != null) {
            // A null result is reported as a null BillingResult.
            listener.onQueryResult(result != null ? result.getBillingResult() : null);
        }
    }

    /**
     * OK delivers the details through onSkuDetailsLoaded; any other code goes to
     * onSkuDetailsResult.
     */
    private void querySkuDetails(List<String> skuList, String type, final SkuDetailsListener listener) {
        try {
            SkuDetailsParams.Builder builder = SkuDetailsParams.newBuilder();
            builder.setSkusList(skuList).setType(type);

            billingClient.querySkuDetailsAsync(builder.build(), new SkuDetailsResponseListener() {
                @Override
                public void onSkuDetailsResponse(BillingResult billingResult, List<SkuDetails> list) {
                    if (listener != null) {
                        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                            listener.onSkuDetailsLoaded(list);
                        } else {
                            listener.onSkuDetailsResult(billingResult);
                        }
                    }
                }
            });
        } catch (Exception e) {
            if (listener != null) {
                listener.onSkuDetailsError(e);
            }
        }
    }

    /**
     * The flag is set before connecting so that runWhenReady, seeing a connection in progress,
     * does not start a second one; listener and data are only used to report a failed setup.
     */
    private void startSetup(final BillingListener listener, final Object data) {
        synchronized (this) {
            setupFinished = true;
        }
        billingClient.startConnection(new BillingClientStateListener() {


            // Runs after both success and failure, clearing the queue and resetting the flag so
            // the next runWhenReady starts a fresh connection.
            private void finishSetup() {
                synchronized (this) {
                    pendingRunnables.clear();
                    setupFinished = false;
                }
            }

            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {
                Log.d(BillingManager.getTag(), "Setup finished. Response code: " + billingResult.getResponseCode());
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                    // Queued work runs on this callback's thread, in the order it was added.
                    for (int i = 0; i < pendingRunnables.size(); i++) {
                        Runnable runnable = pendingRunnables.get(i);
                        runnable.run();
                    }
                } else {
                    // Only the listener of the request that started the connection hears of the
                    // failure; other queued runnables are cleared by finishSetup without a
                    // callback.
                    if (listener != null) {
                        listener.onSetupFailed(data);
                    }
                }
                finishSetup();

            }

            @Override
            public void onBillingServiceDisconnected() {
                if (listener != null) {
                    listener.onSetupFailed(data);
                }

                finishSetup();

            }
        });
    }

    /**
     * Dispatches each purchase by state; null entries are skipped.
     */
    private void handlePurchases(BillingResult result, @NonNull List<Purchase> purchases) {
        for (Purchase purchase : purchases) {
            if (purchase == null) continue;
            switch (purchase.getPurchaseState()) {
                case Purchase.PurchaseState.PURCHASED:
                    if (!purchase.isAcknowledged()) {
                        SubsResultListener listener;
                        synchronized (this) {
                            // The listener is passed to runWhenReady so a failed reconnect reaches
                            // it through onSetupFailed.
                            listener = getCallback(purchase.getSkus().get(0));
                        }
                        runWhenReady(new Runnable() {
                            @Override
                            public void run() {
                                verifyAndAcknowledge(purchase);
                            }
                        }, listener, purchase.getSkus().get(0));
                    } else {
                        // Already acknowledged, so the listener gets the purchase straight away.
                        notifyPurchaseSuccess(purchase);
                    }
                    break;
                case Purchase.PurchaseState.PENDING:
                    // A pending purchase ends the listener's wait through finishCallback.
                    finishCallback(purchase.getSkus().get(0));
                    break;
                default:
                    // Any other state is only logged; the listener stays registered.
                    Log.w(TAG, "onPurchasesUpdated() got unknown purchase state: " + purchase.getSkus().get(0) + "-" + purchase.getPurchaseState());
            }
        }
    }

    /**
     * A null purchase is only logged; a client that is not ready reports error -1 without queuing
     * the purchase.
     */
    private void verifyAndAcknowledge(Purchase purchase) {
        if (purchase == null) {
            ValnoViaLog.error("check signature Unknown data null error!");
            return;
        }
        if (billingClient == null || !billingClient.isReady()) {
            ValnoViaLog.error("check: can't connect google play");
            notifyPurchaseError(purchase, -1, null);
            return;
        }
        boolean checkNow;
        synchronized (BillingManager.this) {
            // Only the caller that finds the queue empty starts a worker. Example: two purchases
            // arrive back to back; the first sees size 0 and starts the worker, the second sees
            // size 1 and just appends, and the running worker picks it up.
            checkNow = pendingPurchases.size() <= 0;
            pendingPurchases.add(purchase);
        }
        if (checkNow) {

            ThreadUtils.executeInBackground(new Runnable() {

                @Override
                public void run() {
                    // Takes one purchase at a time under the lock and exits when the queue is
                    // empty.
                    while (true) {
                        Purchase purchase = null;
                        synchronized (BillingManager.this) {
                            if (pendingPurchases.size() > 0) {
                                purchase = pendingPurchases.remove(0);
                            } else {
                                break;
                            }
                        }
                        if (purchase != null) {
                            // Verification runs on the background thread started above, before any
                            // acknowledgement is sent.
                            VerifyResult result = PurchaseVerifier.verifyPurchase(purchase);
                            if (result == null || !result.isSuccess()) {
                                // A null or failed result is reported as -4 with the verifier's
                                // message, or an empty string, and the return ends this worker.
                                notifyPurchaseError(purchase, -4, result != null ? result.message : "");
                                return;
                            }
                            final Purchase p = purchase;
                            // Acknowledges by purchase token; p is a final copy the anonymous
                            // listener can capture.
                            AcknowledgePurchaseParams params = AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchase.getPurchaseToken()).build();
                            billingClient.acknowledgePurchase(params, new AcknowledgePurchaseResponseListener() {
                                @Override
                                public void onAcknowledgePurchaseResponse(BillingResult billingResult) {
                                    // OK reports success with the purchase; any other code is
                                    // logged and reported as -3 with the debug message.
                                    if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                                        ValnoViaLog.debug("acknowledge over");
                                        notifyPurchaseSuccess(p);
                                    } else {
                                        ValnoViaLog.error("" + billingResult.getResponseCode() + billingResult.getDebugMessage());
                                        notifyPurchaseError(p, -3, billingResult.getDebugMessage());
                                    }
                                }
                            });

                        }
                    }
                }
            });


        }
    }

    /**
     * Keys are copied into a list first so entries can be removed without invalidating the
     * iteration.
     */
    private void removeDeadCallbacks() {
        synchronized (this) {
            Set<String> keys = callbacks.keySet();
            List<String> deadKeys = new ArrayList<>(keys);
            for (String key : deadKeys) {
                WeakReference<SubsResultListener> ref = callbacks.get(key);
                if (ref == null || ref.get() == null) {
                    callbacks.remove(key);
                }
            }
        }
    }

    /**
     * Example: with the client ready the runnable runs now; otherwise it is queued, and only if no
     * connection is underway does startSetup begin one with this call's listener and data.
     */
    private void runWhenReady(Runnable runnable, BillingListener listener, Object data) {
        if (billingClient.isReady()) {
            runnable.run();
        } else {
            pendingRunnables.add(runnable);
            boolean connecting;
            synchronized (this) {
                connecting = setupFinished;
            }
            if (!connecting) {
                startSetup(listener, data);
            }
        }
    }

    /**
     * Returns null when the SKU has no entry or its listener has been collected; callers hold the
     * manager's lock.
     */
    private SubsResultListener getCallback(String sku) {
        WeakReference<SubsResultListener> ref = callbacks.get(sku);
        return ref != null ? ref.get() : null;
    }

    /**
     * Checks instance once without and once with the class lock so only one manager is built.
     */
    public static BillingManager getInstance() {
        if (instance == null) {
            synchronized (BillingManager.class) {
                if (instance == null) {
                    instance = new BillingManager();
                }
            }
        }
        return instance;
    }

    /**
     * ITEM_ALREADY_OWNED without a purchase list names no SKU, so a listener is only resolved when
     * exactly one is registered; it gets onPurchaseResult with a null purchase and is removed,
     * otherwise the event is logged.
     */
    private void onItemAlreadyOwned() {

        synchronized (this) {
            if (callbacks != null && callbacks.size() == 1) {
                for (Iterator<String> it = callbacks.keySet().iterator(); it.hasNext(); ) {
                    String key = it.next();
                    WeakReference<SubsResultListener> weakReference = callbacks.get(key);
                    if (weakReference != null) {
                        SubsResultListener listener = weakReference.get();
                        if (listener != null) {
                            listener.onPurchaseResult(key, null);
                            callbacks.remove(key);
                        }
                    }
                }
            } else {
                ValnoViaLog.error("Unknown ITEM_ALREADY_OWNED info enter!");
            }
        }
    }

    /**
     * USER_CANCELED without a purchase list: every live listener gets onPurchaseStart, and the
     * entries stay in the map.
     */
    private void cancelAllCallbacks() {
        synchronized (this) {
            for (Iterator<String> it = callbacks.keySet().iterator(); it.hasNext(); ) {
                String key = it.next();
                SubsResultListener listener = getCallback(key);
                if (listener != null) {
                    listener.onPurchaseStart(key);
                }
            }
        }
    }

    /**
     * For unrecognized codes without a purchase list, every live listener gets onPurchaseError
     * with the billing code, and the entries stay in the map.
     */
    private void notifyAllError(int errorCode, String message) {
        synchronized (this) {
            Set<String> keySet = callbacks.keySet();
            ValnoViaLog.info("current callback:" + keySet.size());
            for (Iterator<String> it = keySet.iterator(); it.hasNext(); ) {
                String key = it.next();
                SubsResultListener listener = getCallback(key);
                if (listener != null) {
                    listener.onPurchaseError(key, errorCode, message);
                }
            }
        }
    }


    /**
     * Reports the error to the listener for the purchase's first SKU and removes it.
     */
    private void notifyPurchaseError(@NonNull Purchase purchase, int errorCode, @Nullable String message) {
        synchronized (this) {
            SubsResultListener listener = getCallback(purchase.getSkus().get(0));
            if (listener != null) {
                listener.onPurchaseError(purchase.getSkus().get(0), errorCode, message);
                callbacks.remove(purchase.getSkus().get(0));
            }
        }
    }

    /**
     * Deferred until connected; the work itself is in queryPurchases.
     */
    public void queryPurchaseHistory(final String sku, final PurchaseQueryListener listener) {
        runWhenReady(new Runnable() {
            @Override
            public void run() {
                queryPurchases(sku, listener);
            }
        }, listener, sku);
    }

    /**
     * Skips the history round trip and filters the cached purchases directly through
     * handlePurchaseHistory.
     */
    public void queryPurchaseState(final String sku, final PurchaseQueryListener listener) {
        runWhenReady(new Runnable() {
            @Override
            @SuppressWarnings("deprecation")
            public void run() {
                Purchase.PurchasesResult result = billingClient.queryPurchases(sku);
                handlePurchaseHistory(result, listener);
            }
        }, listener, sku);
    }


    /**
     * The SKU list doubles as the data passed to onSetupFailed if the connection fails.
     */
    public void querySkuDetailsFromList(final List<String> skuList, final String type, final SkuDetailsListener listener) {
        runWhenReady(new Runnable() {
            @Override
            public void run() {
                querySkuDetails(skuList, type, listener);
            }
        }, listener, skuList);
    }

    /**
     * Routes purchase results by response code; a null list means no SKU is known, so fallbacks
     * address registered listeners as a whole.
     */
    @Override
    public void onPurchasesUpdated(BillingResult billingResult, @Nullable List<Purchase> list) {
        Log.i(TAG, "onPurchasesUpdated:" + billingResult.getResponseCode() + "," + billingResult.getDebugMessage());
        Log.d(TAG, "onPurchasesUpdated- purchases:" + list);
        switch (billingResult.getResponseCode()) {
            case BillingClient.BillingResponseCode.OK:
                if (list != null) {
                    handlePurchases(billingResult, list);
                }
                break;
            case BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED:
                // With a list, an owned purchase is handled like OK, so an unacknowledged one
                // still gets verified and acknowledged.
                if (list == null) {
                    onItemAlreadyOwned();
                } else {
                    handlePurchases(billingResult, list);
                }
                break;
            case BillingClient.BillingResponseCode.USER_CANCELED:
                ValnoViaLog.info(TAG,"onPurchasesUpdated() - user cancelled the purchase flow - skipping");
                // A list lets each SKU's listener be cancelled; without one, every listener is
                // told.
                if (list != null) {
                    for (Purchase purchase : list) {
                        if (purchase == null) continue;
                        notifyPurchaseCancelled(purchase.getSkus().get(0));
                    }
                } else {
                    cancelAllCallbacks();
                }
                break;
            default:
                Log.w(TAG, "onPurchasesUpdated() got unknown resultCode: " + billingResult.getResponseCode());
                // The billing response code is passed on as the error code, beside the local codes
                // -1 to -4 and -999 used elsewhere.
                if (list != null) {
                    for (Purchase purchase : list) {
                        if (purchase == null) continue;
                        notifyPurchaseError(purchase, billingResult.getResponseCode(), billingResult.getDebugMessage());
                    }
                } else {
                    notifyAllError(billingResult.getResponseCode(), billingResult.getDebugMessage());
                }
                break;
        }
    }


    /**
     * A history query runs first; on OK the cached INAPP purchases are searched, and the first one
     * whose first SKU equals sku is consumed if it is PURCHASED. Success calls onConsumeResult;
     * failures call onAcknowledgeResult.
     */
    public void consumeInAppPurchase(final String sku, final PurchaseUpdateListener listener, final Object data) {
        runWhenReady(new Runnable() {
            @Override
            public void run() {
                billingClient.queryPurchaseHistoryAsync(BillingClient.SkuType.INAPP, new PurchaseHistoryResponseListener() {
                    @Override
                    public void onPurchaseHistoryResponse(BillingResult billingResult, List<PurchaseHistoryRecord> list) {
                        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                            List<Purchase> purchases = billingClient.queryPurchases(BillingClient.SkuType.INAPP).getPurchasesList();
                            // No cached purchases: the listener gets the OK code with the debug
                            // message plus a fixed note. If purchases exist but none matches, or
                            // the match is not PURCHASED, no listener method is called.
                            if (purchases.size() <= 0) {
                                if (listener != null) {
                                    listener.onAcknowledgeResult(sku, billingResult.getResponseCode(), billingResult.getDebugMessage() + "没有查到购买凭证");
                                }
                            }
                            // only the first purchase matching the sku is considered
                            for (Purchase purchase : purchases) {
                                if (TextUtils.equals(purchase.getSkus().get(0), sku)) {
                                    if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
                                        ConsumeParams.Builder builder = ConsumeParams.newBuilder().setPurchaseToken(purchase.getPurchaseToken());
                                        // The developer payload is copied from the purchase into
                                        // the consume request.
                                        builder.setDeveloperPayload(purchase.getDeveloperPayload());
                                        ConsumeResponseListener consumeResponseListener = new ConsumeResponseListener() {
                                            @Override
                                            public void onConsumeResponse(BillingResult consumeResult, String s) {
                                                if (consumeResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                                                    if (listener != null) {
                                                        listener.onConsumeResult(sku);
                                                    }
                                                } else {
                                                    if (listener != null) {
                                                        listener.onAcknowledgeResult(sku, consumeResult.getResponseCode(), consumeResult.getDebugMessage());
                                                    }
                                                }
                                            }
                                        };
                                        billingClient.consumeAsync(builder.build(), consumeResponseListener);
                                    }
                                    break;
                                }
                            }
                        } else {
                            if (listener != null) {
                                listener.onAcknowledgeResult(sku, billingResult.getResponseCode(), billingResult.getDebugMessage());
                            }
                        }
                    }
                });
            }

        }, listener, sku);

    }

    /**
     * Rejects a null activity with -999 and no network with -1, then queries INAPP details for
     * sku; a failed query or missing SKU gives -2, and otherwise the listener is registered just
     * before launchBillingFlow so onPurchasesUpdated can find it.
     */
    public void launchPurchaseFlow(final Activity activity, final String sku, final SubsResultListener listener) {
        if (activity != null) {
            boolean networkAvailable = NetworkInfoAspect.isNetworkAvailable(activity);
            if (networkAvailable) {
                runWhenReady(new Runnable() {
                    @Override
                    public void run() {
                        List<String> skuList = new ArrayList<> ();
                        skuList.add(sku);
                        SkuDetailsParams.Builder builder = SkuDetailsParams.newBuilder();
                        builder.setSkusList(skuList).setType(BillingClient.SkuType.INAPP);
                        billingClient.querySkuDetailsAsync(builder.build(), new SkuDetailsResponseListener() {
                            @Override
                            public void onSkuDetailsResponse(BillingResult billingResult, List<SkuDetails> list) {
                                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                                    SkuDetails skuDetails = null;
                                    // If several entries match, the last one wins.
                                    for (SkuDetails details : list) {
                                        if (TextUtils.equals(sku, details.getSku())) {
                                            skuDetails = details;
                                        }
                                    }
                                    if (skuDetails != null) {
                                        BillingFlowParams billingFlowParams = BillingFlowParams.newBuilder().setSkuDetails(skuDetails).build();
                                        if (listener != null) {
                                            synchronized (this) {
                                                callbacks.put(sku, new WeakReference<>(listener));
                                            }
                                        }
                                        // Pruned after registering, so entries whose screens are
                                        // gone do not build up across purchases.
                                        removeDeadCallbacks();
                                        billingClient.launchBillingFlow(activity, billingFlowParams);
                                    } else {
                                        ValnoViaLog.error(BillingManager.getTag(), "buy failure!");
                                        if (listener != null) {
                                            listener.onPurchaseError(sku, -2, null);
                                        }
                                    }
                                } else {
                                    ValnoViaLog.error(BillingManager.getTag(), "buy failure!");
                                    if (listener != null) {
                                        listener.onPurchaseError(sku, -2, billingResult.getDebugMessage());
                                    }
                                }
                            }
                        });
                    }
                }, listener, sku);
            } else {
                if (listener != null) {
                    listener.onPurchaseError(sku, -1, "network is unavailable");
                }
            }
        } else {
            if (listener != null) {
                listener.onPurchaseError(sku, -999, "activity is null");
            }
        }
    }

}
