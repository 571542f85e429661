/*
 * Observer registry that passes one purchase list to every registered PurchasesUpdatedListener.
 * The listener list and the dispatching flag are guarded by this object's monitor.
 * dispatchPurchases raises the flag, then copies the list and clears the flag under that lock, and
 * calls the listeners outside it, so a listener may add or remove listeners during a callback.
 */
package app.billing.listener;

import billing.BillingLog;
import com.renvozo.global.billing.purchase.data.MTGPurchase;

import java.util.List;
import java.util.Vector;

/**
 * ClassName: PurchaseNotifier
 * 描述: 观察者 提供支付购买通知
 */
public class PurchaseNotifier {

    private static final String TAG = PurchaseNotifier.class.getSimpleName();
    private boolean dispatching = false;
    private Vector<PurchasesUpdatedListener> listeners = new Vector<>();


    /**
     * Returns without notifying anyone if another thread cleared the flag between beginDispatch
     * and the locked check.
     */
    protected void dispatchPurchases(List<MTGPurchase> purchases) {
        BillingLog.info(TAG, "notifyPurchasesUpdated");
        beginDispatch();
        // 在锁内复制监听列表，回调在锁外进行
        Object[] snapshot;
        synchronized (this) {
            if (!isDispatching()) {
                return;
            }
            snapshot = this.listeners.toArray();
            this.endDispatch();
        }

        // addListener inserts at index 0, so walking from the end calls listeners in registration
        // order: with A then B added, the array is [B, A] and A is called first.
        for(int i = snapshot.length - 1; i >= 0; --i) {
            ((PurchasesUpdatedListener)snapshot[i]).onPurchasesUpdated(purchases);
        }
    }

    protected void beginDispatch() {
        synchronized(this) {
            this.dispatching = true;
        }
    }

    protected void endDispatch() {
        synchronized(this) {
            this.dispatching = false;
        }
    }

    public void addListener(PurchasesUpdatedListener listener) {
        synchronized(this) {
            if(listener == null) {
                throw new NullPointerException();
            } else {
                if(!this.listeners.contains(listener)) {
                    // A listener already present by equals is ignored, so each listener is called
                    // at most once per dispatch.
                    this.listeners.add(0, listener);
                }

            }
        }
    }

    public void removeListener(PurchasesUpdatedListener listener) {
        synchronized(this) {
            this.listeners.removeElement(listener);
        }

    }

    public int getListenerCount() {
        synchronized(this) {
            return this.listeners.size();
        }
    }

    public void clearListeners() {
        synchronized(this) {
            this.listeners.removeAllElements();
        }

    }

    public boolean isDispatching() {
        synchronized(this) {
            return this.dispatching;
        }
    }


}
