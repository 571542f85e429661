/*
 * Passes StoreActionHandler calls to the GooglePlayBilling singleton, adding PRODUCT_PREFIX to
 * product ids on the way in and cutting it off ids that come back, so callers only handle bare
 * ids. Each public method builds an anonymous listener and hands it to one GooglePlayBilling call.
 * That listener turns the billing outcome into a callback, posted to the main thread through
 * ThreadUtils.runOnMainThread, except in requestSubscription, which calls its listener directly.
 * The class has no fields, so calls share no state apart from the singleton, and every method and
 * callback body is wrapped in AnrTracer.begin and end with matching numbers.
 */
package app.store.gplay;

import android.app.Activity;
import android.os.MessageQueue;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.BillingResult;
import com.renvozo.valnovia.core.StoreActionHandler;
import com.renvozo.valnovia.core.models.ValidProductsModel;
import com.renvozo.valnovia.web.scripts.ScriptResults;
import com.renvozo.library.appcia.anr.AnrTracer;
import app.valnovia.util.ValnoViaLog;
import app.valnovia.util.ThreadUtils;
import app.subs.listener.PurchaseQueryListener;
import app.subs.listener.PurchaseUpdateListener;
import app.subs.listener.SkuDetailsListener;
import app.subs.listener.SubsResultListener;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class BillingStore implements StoreActionHandler {
    /**
     * True only for a non-empty key that begins with PRODUCT_PREFIX; TextUtils.isEmpty treats null
     * as empty, so a null key gives false instead of throwing.
     */
    private boolean hasPrefix(String key) {
        AnrTracer.begin(49266);
        boolean z = !TextUtils.isEmpty(key) && key.startsWith(ScriptResults.PRODUCT_PREFIX);
        AnrTracer.end(49266);
        return z;
    }

    /**
     * Null or empty input maps to "" rather than to the bare prefix, so a missing id never becomes
     * a prefix-only SKU; for "gold" the result is PRODUCT_PREFIX followed by "gold".
     */
    private String addPrefix(String key) {
        AnrTracer.begin(49267);
        if (TextUtils.isEmpty(key)) {
            key = "";
        } else {
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append(ScriptResults.PRODUCT_PREFIX);
            stringBuilder.append(key);
            key = stringBuilder.toString();
        }
        AnrTracer.end(49267);
        return key;
    }

    /**
     * Drops as many leading characters as PRODUCT_PREFIX has, without checking that they match it,
     * which is why handlePurchases tests hasPrefix first. Null or empty gives "", while a
     * non-empty key shorter than the prefix makes substring throw StringIndexOutOfBoundsException.
     */
    private String removePrefix(String key) {
        AnrTracer.begin(49268);
        String skuId = TextUtils.isEmpty(key) ? "" : key.substring(ScriptResults.PRODUCT_PREFIX.length());
        AnrTracer.end(49268);
        return skuId;
    }

    /**
     * Starts a purchase for the prefixed id and maps each listener outcome to one PurchaseCallback
     * method on the main thread: success to onPurchaseRestored, pending to onPurchaseCancelled,
     * user cancel to onPurchaseError, and connection, billing and network errors to
     * onPurchaseFinished with an error code.
     */
    @Override
    public void requestPurchase(final String productId, final PurchaseCallback callback, Activity activity) {
        AnrTracer.begin(49264);
        GooglePlayBilling.getInstance().purchase(activity, addPrefix(productId), new SubsResultListener() {
            // Logs the id and message, then posts onPurchaseFinished. Only this path checks
            // callback for null; the success, pending and cancel paths below call it unchecked, so
            // they need a non-null callback.
            private void reportError(final String productId, final int errorCode, final String errMsg) {
                AnrTracer.begin(49252);
                StringBuilder stringBuilder = new StringBuilder();
                stringBuilder.append("reportError:");
                stringBuilder.append(productId);
                stringBuilder.append(",");
                stringBuilder.append(errMsg);
                ValnoViaLog.debug(stringBuilder.toString());
                if (callback != null) {
                    ThreadUtils.runOnMainThread(new Runnable() {
                        @Override
                        public void run() {
                            AnrTracer.begin(49232);
                            callback.onPurchaseFinished(productId, errorCode, errMsg);
                            AnrTracer.end(49232);
                        }
                    });
                }
                AnrTracer.end(49252);
            }

            @Override
            public void onConnectionFailed(Object o) {
                AnrTracer.begin(49251);
                // The object is cast to String and reported as it arrives, with no prefix removed;
                // an object of another type would fail the cast with ClassCastException.
                reportError((String) o, ScriptResults.CODE_CONNECT_FAILED, "gooogle play can't connect!");
                AnrTracer.end(49251);
            }

            @Override
            public void onBuySuccess(final String product, @Nullable Purchase purchase) {
                AnrTracer.begin(49246);
                StringBuilder stringBuilder = new StringBuilder();
                stringBuilder.append("onBuySuccess:");
                stringBuilder.append(product);
                ValnoViaLog.debug(stringBuilder.toString());
                // Only the stripped product id is passed on; the Purchase object, which may be
                // null, goes no further.
                ThreadUtils.runOnMainThread(new Runnable() {
                    @Override
                    public void run() {
                        AnrTracer.begin(49230);
                        callback.onPurchaseRestored(BillingStore.this.removePrefix(product));
                        AnrTracer.end(49230);
                    }
                });
                AnrTracer.end(49246);
            }

            @Override
            public void onBuyPending(final String product) {
                AnrTracer.begin(49247);
                StringBuilder stringBuilder = new StringBuilder();
                stringBuilder.append("onBuyPending:");
                stringBuilder.append(product);
                ValnoViaLog.debug(stringBuilder.toString());
                ThreadUtils.runOnMainThread(new Runnable() {
                    @Override
                    public void run() {
                        AnrTracer.begin(49231);
                        callback.onPurchaseCancelled(BillingStore.this.removePrefix(product));
                        AnrTracer.end(49231);
                    }
                });
                AnrTracer.end(49247);
            }

            @Override
            public void onBuyUserCancel(final String product) {
                AnrTracer.begin(49248);
                StringBuilder stringBuilder = new StringBuilder();
                stringBuilder.append("onBuyUserCancel:");
                stringBuilder.append(product);
                ValnoViaLog.debug(stringBuilder.toString());
                ThreadUtils.runOnMainThread(new Runnable() {
                    @Override
                    public void run() {
                        AnrTracer.begin(49224);
                        callback.onPurchaseError(BillingStore.this.removePrefix(product));
                        AnrTracer.end(49224);
                    }
                });
                AnrTracer.end(49248);
            }

            @Override
            public void onBuyError(String product, int errorCode, @Nullable String errorMsg) {
                AnrTracer.begin(49249);
                // The billing errorCode is not forwarded: every buy error reaches the caller as
                // CODE_PURCHASE_FAILED with the billing message, which may be null.
                reportError(BillingStore.this.removePrefix(product), ScriptResults.CODE_PURCHASE_FAILED, errorMsg);
                AnrTracer.end(49249);
            }

            @Override
            public void onNetworkError(String product) {
                AnrTracer.begin(49250);
                reportError(BillingStore.this.removePrefix(product), ScriptResults.CODE_PURCHASE_FAILED, "net is error!");
                AnrTracer.end(49250);
            }
        });
        AnrTracer.end(49264);
    }

    @Override
    public void setNetworkAvailable(boolean isAvailable) {
        AnrTracer.begin(49261);
        // Queues one refresh of "inapp" purchases for when the main message queue next goes idle,
        // with a null listener, so no result is reported back to anyone.
        ThreadUtils.addMainIdleHandler(new MessageQueue.IdleHandler() {
            @Override
            public boolean queueIdle() {
                AnrTracer.begin(49317);
                GooglePlayBilling.getInstance().refreshPurchases("inapp", null);
                AnrTracer.end(49317);
                // Returning false removes the idle handler after this run, so each
                // setNetworkAvailable call causes exactly one refresh.
                return false;
            }
        });
        AnrTracer.end(49261);
    }

    @Override
    public void queryPurchases(int act, final QueryCallback callback, Activity activity) {
        AnrTracer.begin(49263);
        PurchaseQueryListener listener = new PurchaseQueryListener() {
            private void handlePurchases(List<Purchase> purchaseList) {
                AnrTracer.begin(49255);
                final List<String> productIds = new ArrayList<>();
                if (purchaseList != null) {
                    for (int index = 0; index < purchaseList.size(); index++) {
                        // Null entries are skipped, and an id is stripped only after hasPrefix
                        // passes, which keeps removePrefix from cutting characters off an
                        // unrelated id. A list holding only a null and an unprefixed entry
                        // therefore yields an empty success list, not a failure.
                        if (purchaseList.get(index) != null) {
                            String sku = purchaseList.get(index).j();
                            // only purchases made through this store carry the prefix
                            if (BillingStore.this.hasPrefix(sku)) {
                                productIds.add(BillingStore.this.removePrefix(sku));
                            }
                        }
                    }
                }
                // A null purchaseList also reaches here and is reported as a successful, empty
                // result.
                if (callback != null) {
                    ThreadUtils.runOnMainThread(new Runnable() {
                        @Override
                        public void run() {
                            AnrTracer.begin(49227);
                            callback.onPurchasesQueried(productIds);
                            AnrTracer.end(49227);
                        }
                    });
                }
                AnrTracer.end(49255);
            }

            private void reportFailure(final int code, final String message) {
                AnrTracer.begin(49259);
                if (callback != null) {
                    ThreadUtils.runOnMainThread(new Runnable() {
                        @Override
                        public void run() {
                            AnrTracer.begin(49253);
                            callback.onQueryFailed(code, message);
                            AnrTracer.end(49253);
                        }
                    });
                }
                AnrTracer.end(49259);
            }

            @Override
            public void onPurchasesLoaded(List<Purchase> purchaseList) {
                AnrTracer.begin(49254);
                handlePurchases(purchaseList);
                AnrTracer.end(49254);
            }

            @Override
            public void onQueryError(Exception ex) {
                AnrTracer.begin(49258);
                // The exception is only logged; the caller gets CODE_QUERY_FAILED with a fixed
                // message.
                ValnoViaLog.error("query failed", ex);
                reportFailure(ScriptResults.CODE_QUERY_FAILED, "search fail!");
                AnrTracer.end(49258);
            }

            @Override
            public void onQueryResult(@Nullable BillingResult result) {
                AnrTracer.begin(49257);
                // The code is always CODE_QUERY_FAILED; only the message depends on the
                // BillingResult, falling back to "search fail!" when the result is null.
                int errCode = ScriptResults.CODE_QUERY_FAILED;
                String msg = "search fail!";
                if (result != null) {
                    msg = result.getDebugMessage();
                }
                reportFailure(errCode, msg);
                AnrTracer.end(49257);
            }

            @Override
            public void onConnectionFailed(Object o) {
                AnrTracer.begin(49256);
                reportFailure(ScriptResults.CODE_CONNECT_FAILED, "can't connect to google play");
                AnrTracer.end(49256);
            }
        };
        // Exactly 2 takes the refreshPurchases path; any other value, including 0 or a negative
        // one, uses queryPurchases. Both paths share the same listener.
        if (act != 2) {
            GooglePlayBilling.getInstance().queryPurchases("inapp", listener);
        } else {
            GooglePlayBilling.getInstance().refreshPurchases("inapp", listener);
        }
        AnrTracer.end(49263);
    }

    @Override
    public void queryProductDetails(final String[] productIds, final ProductsCallback callback, Activity activity) {
        AnrTracer.begin(49262);
        if (productIds != null && productIds.length > 0) {
            List<String> skuList = new ArrayList<>();
            for (String productId : productIds) {
                // Empty ids are not sent to billing, but they stay in invalidProductIds below,
                // because that list is filled from the raw array.
                if (!TextUtils.isEmpty(productId)) {
                    skuList.add(addPrefix(productId));
                }
            }
            GooglePlayBilling.getInstance().querySkuDetails(skuList, "inapp", new SkuDetailsListener() {
                private void reportFailure(final int code, final String message) {
                    AnrTracer.begin(49242);
                    if (callback != null) {
                        ThreadUtils.runOnMainThread(new Runnable() {
                            @Override
                            public void run() {
                                AnrTracer.begin(49272);
                                callback.onProductsFailed(code, message);
                                AnrTracer.end(49272);
                            }
                        });
                    }
                    AnrTracer.end(49242);
                }

                @Override
                public void onSkuDetailsFailed(BillingResult result) {
                    AnrTracer.begin(49240);
                    int errCode = ScriptResults.CODE_SKU_FAILED;
                    String msg;
                    if (result != null) {
                        msg = result.getDebugMessage();
                    } else {
                        msg = "sku fail!";
                    }
                    reportFailure(errCode, msg);
                    AnrTracer.end(49240);
                }

                @Override
                public void onConnectionFailed(Object o) {
                    AnrTracer.begin(49239);
                    reportFailure(ScriptResults.CODE_CONNECT_FAILED, "can't connect to google play");
                    AnrTracer.end(49239);
                }

                @Override
                public void onSkuDetailsLoaded(List<SkuDetails> detailsList) {
                    AnrTracer.begin(49238);
                    final List<ValidProductsModel> validProducts = new ArrayList<>();
                    final List<String> invalidProductIds = new ArrayList<>();
                    // Starts with every requested id in order and removes each one that details
                    // come back for. For the request {"a","b"} with details only for "a", the
                    // result is valid [a] and invalid [b]. List.remove drops one occurrence, so an
                    // id requested twice stays once in the invalid list.
                    Collections.addAll(invalidProductIds, productIds);
                    BigDecimal microsUnit = new BigDecimal(1000000);
                    if (detailsList != null) {
                        for (SkuDetails details : detailsList) {
                            if (details == null) {
                                continue;
                            }
                            // price is given in micros; scale 3 with half-up rounding
                            BigDecimal price = BigDecimal.valueOf(details.l()).divide(microsUnit, 3, 4);
                            validProducts.add(new ValidProductsModel(BillingStore.this.removePrefix(details.n()), details.k(),
                                    details.m(), price.toPlainString()));
                            invalidProductIds.remove(BillingStore.this.removePrefix(details.n()));
                        }
                    }
                    // Success is posted even when detailsList is null, and then every requested id
                    // is reported invalid; callback is used without a null check here.
                    ThreadUtils.runOnMainThread(new Runnable() {
                        @Override
                        public void run() {
                            AnrTracer.begin(49229);
                            callback.onProductsLoaded(validProducts, invalidProductIds, 1);
                            AnrTracer.end(49229);
                        }
                    });
                    AnrTracer.end(49238);
                }

                @Override
                public void onSkuDetailsError(Exception ex) {
                    AnrTracer.begin(49241);
                    ValnoViaLog.error("sku failed", ex);
                    reportFailure(ScriptResults.CODE_SKU_FAILED, "sku fail!");
                    AnrTracer.end(49241);
                }
            });
            AnrTracer.end(49262);
            return;
        }
        // Reached only for a null or empty productIds; callback must be non-null on this path too.
        ThreadUtils.runOnMainThread(new Runnable() {
            @Override
            public void run() {
                AnrTracer.begin(49271);
                callback.onProductsLoaded(new ArrayList<>(), new ArrayList<>(0), 1);
                AnrTracer.end(49271);
            }
        });
        AnrTracer.end(49262);
    }

    @Override
    public void requestSubscription(String pid, final ProductCallback listener, @Nullable Activity activity) {
        AnrTracer.begin(49265);
        GooglePlayBilling.getInstance().confirmPurchase(addPrefix(pid), new PurchaseUpdateListener() {
            @Override
            public void onAcknowledgeResult(String pid, int code, String msg) {
                AnrTracer.begin(49319);
                if (listener != null) {
                    listener.onProductPurchased(BillingStore.this.removePrefix(pid), code, msg);
                }
                AnrTracer.end(49319);
            }

            @Override
            public void onConsumeResult(String pid) {
                AnrTracer.begin(49318);
                if (listener != null) {
                    listener.onProductFailed(BillingStore.this.removePrefix(pid));
                }
                AnrTracer.end(49318);
            }

            @Override
            public void onConnectionFailed(Object o) {
                AnrTracer.begin(49320);
                if (listener != null) {
                    // As in requestPurchase, the object is cast to String and passed on without
                    // removing the prefix, together with CODE_CONNECT_FAILED.
                    listener.onProductPurchased((String) o, ScriptResults.CODE_CONNECT_FAILED, "gooogle play can't connect!");
                }
                AnrTracer.end(49320);
            }
        }, null);
        AnrTracer.end(49265);
    }
}
