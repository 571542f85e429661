/*
 * Keeps a synchronized list of PurchaseListener objects and fans billing events out to them. Each
 * notify method sets the notifying flag, then under the object lock copies the listeners and
 * clears the flag. It then calls the matching listener method outside the lock, last-added
 * listener first. Because the calls run on the copy, a listener may add or remove listeners,
 * itself included, without changing the current round.
 */
package app.billing.purchase;

import billing.BillingLog;
import app.billing.listener.PurchaseListener;

import com.renvozo.global.billing.purchase.data.MTGPurchase;

import java.util.List;
import java.util.Vector;

/**
 * 支付事件调度者，主要负责派发支付事件
 */
public class BillingEventDispatcher {

    private static final String TAG = BillingEventDispatcher.class.getSimpleName();
    //是否正在通知
    private boolean notifying = false;
    //支付事件接口列表
    private Vector<PurchaseListener> listeners = new Vector<>();

    /**
     * 移除购买回调监听器
     *
     * @param listener 监听器
     */
    public void removeListener(final PurchaseListener listener) {
        synchronized (this) {
            listeners.removeElement(listener);
        }
    }

    /**
     * 添加购买回调监听器
     *
     * @param listener 监听器
     */
    public void addListener(final PurchaseListener listener) {
        synchronized (this) {
            if (null == listener) {
                throw new NullPointerException();
            }
            // Duplicates are ignored, so a listener is called at most once per event however often
            // it is added.
            if (!listeners.contains(listener)) {
                listeners.addElement(listener);
            }
        }
    }

    protected void clearNotifying() {
        synchronized (this) {
            notifying = false;
        }
    }

    /**
     * 得到监听器数量
     *
     * @return 监听器数量
     */
    public int getListenerCount() {
        synchronized (this) {
            return listeners.size();
        }
    }

    /**
     * 移除所有的监听器
     */
    public void removeAllListeners() {
        synchronized (this) {
            listeners.removeAllElements();
        }
    }

    /**
     * 判断是否正在通知
     *
     * @return true表示正在通知，否则表示未在通知
     */
    public boolean isNotifying() {
        synchronized (this) {
            return notifying;
        }
    }

    protected void notifyBillingSetupFinished(int responseCode) {
        BillingLog.info(TAG, "notifyBillingSetupFinished billingResponseCode= " + responseCode);
        startNotifying();
        Object[] localObjectArray;
        synchronized (this) {
            // startNotifying runs before the lock is taken, so a concurrent notify call may clear
            // the flag first; this call then returns without notifying anyone.
            if (!isNotifying()) {
                return;
            }
            localObjectArray = listeners.toArray();
            clearNotifying();
        }
        // Setup result codes are delivered through onError, including code 0, which
        // ProductRepositoryImpl waits for.
        for (int i = localObjectArray.length - 1; i >= 0; i--) {
            ((PurchaseListener) localObjectArray[i]).onError(responseCode);
        }
    }

    /**
     * 当支付已经更新时发生回调
     *
     * @param responseCode         结果码
     * @param purchaseProductsList 结果列表
     */
    protected void notifyPurchasesUpdated(int responseCode,
                                          List<MTGPurchase> purchaseProductsList) {
        BillingLog.info(TAG, "notifyPurchasesUpdated");
        startNotifying();
        Object[] localObjectArray;
        synchronized (this) {
            if (!isNotifying()) {
                return;
            }
            localObjectArray = listeners.toArray();
            clearNotifying();
        }
        // Every listener receives the same response code and the same list object.
        for (int i = localObjectArray.length - 1; i >= 0; i--) {
            ((PurchaseListener) localObjectArray[i]).onSuccess(responseCode, purchaseProductsList);
        }
    }

    protected void notifyOnBillingClientSetupFinished() {
        BillingLog.info(TAG, "notifyOnBillingClientSetupFinished");
        startNotifying();
        Object[] localObjectArray;
        synchronized (this) {
            if (!isNotifying()) {
                return;
            }
            localObjectArray = listeners.toArray();
            clearNotifying();
        }
        // Client setup completion is delivered to listeners as onCancel.
        for (int i = localObjectArray.length - 1; i >= 0; i--) {
            ((PurchaseListener) localObjectArray[i]).onCancel();
        }
    }

    protected void startNotifying() {
        synchronized (this) {
            notifying = true;
        }
    }
}
