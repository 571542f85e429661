/*
 * Routes purchase-cache calls through one lazily created singleton whose local and remote roles
 * are filled by the same PurchaseCache2 object. Some methods delegate to remoteStore and the rest
 * to localStore, but both fields point at that one object. A loggedIn flag on the singleton gates
 * two reads: when it is false, getValidPurchaseList yields null and isPurchaseExist yields false
 * without touching the store. Code outside the class reaches the instance only through the static
 * getCache and getStore accessors.
 */
package app.billing.purchase;

import billing.BillingLog;
import app.billing.listener.PurchasesUpdatedListener;
import com.renvozo.global.billing.purchase.data.MTGPurchase;
import com.renvozo.global.billing.purchase.data.SubsPurchase;

import java.util.List;

public class PurchaseCacheManager implements PurchaseRepository, PurchaseCache {
    private static final String TAG = PurchaseCacheManager.class.getSimpleName();
    /**
     * Volatile so that the double-checked locking in getInstance publishes a fully constructed
     * manager to other threads.
     */
    private static volatile PurchaseCacheManager instance;
    /**
     * Starts false, so until setLoggedIn(true) is called the gated reads report nothing.
     */
    private boolean loggedIn = false;
    private PurchaseRepository remoteStore;
    private PurchaseCache localStore;

    private PurchaseCacheManager(PurchaseCache cache, PurchaseRepository store) {
        localStore = cache;
        remoteStore = store;
    }

    /**
     * The unsynchronized null check skips the lock once the instance exists. The second check
     * inside the lock stops two racing threads from each building a manager.
     */
    private static PurchaseCacheManager getInstance() {
        if (instance == null) {
            synchronized (PurchaseCacheManager.class) {
                if (instance == null) {
                    // A single PurchaseCache2 is passed as both the PurchaseCache and the
                    // PurchaseRepository, so writes through one are seen by reads through the
                    // other.
                    PurchaseCache2 cache = new PurchaseCache2();
                    instance = new PurchaseCacheManager(cache, cache);
                }
            }
        }
        return instance;
    }

    /**
     * Package-private view of the singleton as a PurchaseCache; PurchaseVerifier makes its cache
     * reads and writes through it.
     */
    static PurchaseCache getCache() {
        return getInstance();
    }

    /**
     * Public view of the same singleton as a PurchaseRepository.
     */
    public static PurchaseRepository getStore() {
        return getInstance();
    }

    public static boolean isLoggedIn() {
        return getInstance().loggedIn;
    }

    /**
     * Only code in this package can change the flag that gates getValidPurchaseList and
     * isPurchaseExist.
     */
    static void setLoggedIn(boolean login) {
        getInstance().loggedIn = login;
        BillingLog.info(TAG, "isLogin = " + login);
    }

    @Override
    public void refresh() {
        remoteStore.refresh();
    }

    @Override
    public List<MTGPurchase> getAllPurchases() {
        return remoteStore.getAllPurchases();
    }

    @Override
    public List<MTGPurchase> getValidPurchaseList() {
        // When logged out this returns null rather than an empty list;
        // PurchaseVerifier.filterOrderCache checks for null before pruning.
        if (!isLoggedIn()) {
            return null;
        }
        return remoteStore.getValidPurchaseList();
    }

    @Override
    public void clear() {
        localStore.clear();
    }

    @Override
    public void addRestorePurchases(List<MTGPurchase> purchases) {
        localStore.addRestorePurchases(purchases);
    }

    @Override
    public void dataChanged() {
        localStore.dataChanged();
    }

    @Override
    public boolean deletePurchase(MTGPurchase purchase) {
        return localStore.deletePurchase(purchase);
    }

    @Override
    public boolean removePurchases(List<MTGPurchase> purchases) {
        boolean ret = localStore.removePurchases(purchases);
        BillingLog.debug(TAG, "removePurchases = " + ret);
        return ret;
    }

    @Override
    public void setPurchases(List<MTGPurchase> purchases, boolean clearAll) {
        localStore.setPurchases(purchases, clearAll);
    }

    @Override
    public boolean isPurchaseExist(String productId) {
        // A logged-out caller gets false whatever the store holds.
        if (!isLoggedIn()) {
            return false;
        }
        return remoteStore.isPurchaseExist(productId);
    }

    @Override
    public boolean addPurchase(MTGPurchase purchase) {
        return localStore.addPurchase(purchase);
    }

    @Override
    public MTGPurchase queryPurchase(String orderID, String purchageToken) {
        return localStore.queryPurchase(orderID, purchageToken);
    }

    @Override
    public void addListener(PurchasesUpdatedListener listener) {
        remoteStore.addListener(listener);
    }

    @Override
    public void fillRestorePurchase() {
        localStore.fillRestorePurchase();
    }

    @Override
    public void requestOrderInfo() {
        localStore.requestOrderInfo();
    }

    @Override
    public void removeListener(PurchasesUpdatedListener listener) {
        remoteStore.removeListener(listener);
    }

    @Override
    public SubsPurchase getRecentSubsPurchase() {
        return remoteStore.getRecentSubsPurchase();
    }

    @Override
    public void releaseRestorePurchase(List<MTGPurchase> purchases) {
        localStore.releaseRestorePurchase(purchases);
    }
}
