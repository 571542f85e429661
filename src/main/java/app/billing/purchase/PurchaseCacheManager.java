package app.billing.purchase;

import billing.BillingLog;
import app.billing.listener.PurchasesUpdatedListener;
import com.renvozo.global.billing.purchase.data.MTGPurchase;
import com.renvozo.global.billing.purchase.data.SubsPurchase;

import java.util.List;

/**
 * Facade over one cache object that serves both roles: read-side calls go to remoteStore,
 * write-side calls go to localStore, and both fields hold the same PurchaseCache2 instance.
 */
public class PurchaseCacheManager implements PurchaseRepository, FaceRender {
    private static final String TAG = PurchaseCacheManager.class.getSimpleName();
    /**
     * Volatile so the double-checked locking in getInstance never publishes a half-constructed
     * manager to another thread.
     */
    private static volatile PurchaseCacheManager instance;
    /**
     * Not volatile and not persisted; starts false on every process start until setLoggedIn is
     * called.
     */
    private boolean loggedIn = false;
    private PurchaseRepository remoteStore;
    private FaceRender localStore;

    private PurchaseCacheManager(FaceRender cache, PurchaseRepository store) {
        localStore = cache;
        remoteStore = store;
    }

    private static PurchaseCacheManager getInstance() {
        if (instance == null) {
            synchronized (PurchaseCacheManager.class) {
                if (instance == null) {
                    // A single PurchaseCache2 is passed as both the FaceRender and the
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
     * Package-private so only this package can mutate the cache; outside code gets the read-only
     * PurchaseRepository view from getStore.
     */
    static FaceRender getCache() {
        return getInstance();
    }

    public static PurchaseRepository getStore() {
        return getInstance();
    }

    public static boolean isLoggedIn() {
        return getInstance().loggedIn;
    }

    static void setLoggedIn(boolean login) {
        getInstance().loggedIn = login;
        BillingLog.info(TAG, "isLogin = " + login);
    }

    @Override
    public void refresh() {
        remoteStore.refresh();
    }

    @Override
    public List<MTGPurchase> getRemotePurchases() {
        return remoteStore.getRemotePurchases();
    }

    @Override
    public List<MTGPurchase> getCachedPurchases() {
        // Logged-out callers get null rather than an empty list, so callers must null-check before
        // iterating.
        if (!isLoggedIn()) {
            return null;
        }
        return remoteStore.getCachedPurchases();
    }

    @Override
    public void clear() {
        localStore.clear();
    }

    @Override
    public void addPurchases(List<MTGPurchase> purchases) {
        localStore.addPurchases(purchases);
    }

    @Override
    public void flush() {
        localStore.flush();
    }

    @Override
    public boolean removePurchase(MTGPurchase purchase) {
        return localStore.removePurchase(purchase);
    }

    @Override
    public boolean removeAllExceptRestore(List<MTGPurchase> purchases) {
        boolean ret = localStore.removeAllExceptRestore(purchases);
        BillingLog.debug(TAG, "removeAllExceptRestore = " + ret);
        return ret;
    }

    @Override
    public void updatePurchases(List<MTGPurchase> purchases, boolean clearAll) {
        localStore.updatePurchases(purchases, clearAll);
    }

    @Override
    public boolean isPurchased(String productId) {
        // Reports nothing as purchased while logged out, even if the cache holds entries.
        if (!isLoggedIn()) {
            return false;
        }
        return remoteStore.isPurchased(productId);
    }

    @Override
    public boolean isPurchaseCached(MTGPurchase purchase) {
        return localStore.isPurchaseCached(purchase);
    }

    @Override
    public MTGPurchase findPurchase(String orderID, String purchageToken) {
        return localStore.findPurchase(orderID, purchageToken);
    }

    @Override
    public void addListener(PurchasesUpdatedListener listener) {
        remoteStore.addListener(listener);
    }

    @Override
    public void reset() {
        localStore.reset();
    }

    @Override
    public void removeListener(PurchasesUpdatedListener listener) {
        remoteStore.removeListener(listener);
    }

    @Override
    public SubsPurchase getSubscription() {
        return remoteStore.getSubscription();
    }

    @Override
    public void removePurchases(List<MTGPurchase> purchases) {
        localStore.removePurchases(purchases);
    }
}
