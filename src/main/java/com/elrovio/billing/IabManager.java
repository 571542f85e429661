/*
 * Keeps one shared instance through which callers register and unregister BillingCallback
 * listeners, and sends each billing event on to all of them. getInstance creates the singleton on
 * first use. addListener and removeListener drop nulls and pass the callback to a private
 * CompositeListener. That listener keeps callbacks in a list and also implements BillingCallback,
 * so one call on it reaches every registered listener in the order they were added. Every method
 * except the constructors wraps its body in an AnrTracer enter and exit pair that uses one id for
 * that method.
 */
package com.elrovio.billing;

import com.renvozo.global.billing.product.data.Product;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 应用内支付商品管理类（添加/移除 Purchase 监听）
 */

public class IabManager {

    public static final String TAG = "IabManager";

    public static final int STATE_NONE = -1;
    public static final int STATE_IDLE = 0;
    public static final int STATE_LOADING = 1;
    public static final int STATE_SUCCESS = 2;
    public static final int STATE_FAILED = 3;
    public static final int STATE_PENDING = 4;
    public static final int STATE_CANCELLED = 5;
    public static final int STATE_RESTORED = 6;

    private static final int REQUEST_CODE_CONNECT = 0x1001;
    private static final int REQUEST_CODE_PURCHASE = 0x1002;

    private static IabManager instance;

    /**
     * Single store of registered callbacks. It is created with the manager, so it lasts as long as
     * the singleton does.
     */
    private CompositeListener listenerHub = new CompositeListener();

    private List<Runnable> pendingTasks = new ArrayList<>();

    /**
     * Private, so instances can only come from getInstance.
     */
    private IabManager() {

    }

    /**
     * Double-checked creation. The unlocked null test skips the lock once the instance exists. The
     * second test inside the lock stops two threads that both saw null from each building an
     * instance.
     */
    public static IabManager getInstance() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(5130);
        if (instance == null) {
            synchronized (IabManager.class) {
                if (instance == null) {
                    instance = new IabManager();
                }
            }
        }
        // Read into a local so the exit call runs after the read and before the return.
        IabManager iabManager = instance;
        com.renvozo.library.appcia.anr.AnrTracer.exit(5130);
        return iabManager;
    }

    /**
     * 支付事件监听
     */
    public void addListener(BillingCallback callback) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(5131);
        // A null callback is ignored and never reaches the list. A callback added twice is stored
        // twice and receives every event twice.
        if (callback != null) {
            CompositeListener.addListener(listenerHub, callback);
        }
        com.renvozo.library.appcia.anr.AnrTracer.exit(5131);
    }

    public void removeListener(BillingCallback callback) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(5132);
        // Each call removes only the first entry that equals the callback. A callback added twice
        // needs two removals before it stops receiving events.
        if (callback != null) {
            CompositeListener.removeListener(listenerHub, callback);
        }
        com.renvozo.library.appcia.anr.AnrTracer.exit(5132);
    }


    /**
     * Contract that every registered listener implements. CompositeListener forwards each of these
     * calls to all listeners with the arguments unchanged.
     */
    public interface BillingCallback {

        void onStatusChanged(int status, int code);

        void onProductsLoaded(int pf, Map<String, Product> skuProductInfoMap);

        void onRefreshed();

        void onSkusQueried(int status, List<String> payload);

        void onErrorCode(int status);

    }

    /**
     * Implements the same interface it stores, so code that holds it can raise an event with one
     * call instead of looping over listeners.
     */
    private static class CompositeListener implements BillingCallback {

        /**
         * Keeps insertion order and allows duplicates, and every dispatch walks it in that order.
         */
        private List<BillingCallback> listeners = new ArrayList<>();

        private CompositeListener() {
            // do nothing
        }

        static void addListener(CompositeListener listener, BillingCallback callback) {
            com.renvozo.library.appcia.anr.AnrTracer.enter(32856);
            listener.addInternal(callback);
            com.renvozo.library.appcia.anr.AnrTracer.exit(32856);
        }

        static void removeListener(CompositeListener listener, BillingCallback callback) {
            com.renvozo.library.appcia.anr.AnrTracer.enter(32857);
            listener.removeInternal(callback);
            com.renvozo.library.appcia.anr.AnrTracer.exit(32857);
        }

        private void addInternal(BillingCallback callback) {
            com.renvozo.library.appcia.anr.AnrTracer.enter(32849);
            // Second null check, so a null never enters the list even when this is reached without
            // the outer guard.
            if (callback != null) {
                listeners.add(callback);
            }
            com.renvozo.library.appcia.anr.AnrTracer.exit(32849);
        }

        private void removeInternal(BillingCallback callback) {
            com.renvozo.library.appcia.anr.AnrTracer.enter(32850);
            if (callback != null) {
                listeners.remove(callback);
            }
            com.renvozo.library.appcia.anr.AnrTracer.exit(32850);
        }

        @Override
        public void onStatusChanged(int status, int code) {
            com.renvozo.library.appcia.anr.AnrTracer.enter(32853);
            // The loop is a for-each over an ArrayList. If a callback adds or removes a listener
            // during the loop, the iterator throws ConcurrentModificationException. If a callback
            // throws, the loop stops, later listeners miss the event and the exit call is skipped.
            for (BillingCallback callback : listeners) {
                callback.onStatusChanged(status, code);
            }
            com.renvozo.library.appcia.anr.AnrTracer.exit(32853);
        }

        @Override
        public void onProductsLoaded(int pf, Map<String, Product> skuProductInfoMap) {
            com.renvozo.library.appcia.anr.AnrTracer.enter(32852);
            // Every listener receives the same map instance, so a change one listener makes to it
            // is seen by the listeners called after it.
            for (BillingCallback callback : listeners) {
                callback.onProductsLoaded(pf, skuProductInfoMap);
            }
            com.renvozo.library.appcia.anr.AnrTracer.exit(32852);
        }

        @Override
        public void onRefreshed() {
            com.renvozo.library.appcia.anr.AnrTracer.enter(32851);
            for (BillingCallback callback : listeners) {
                callback.onRefreshed();
            }
            com.renvozo.library.appcia.anr.AnrTracer.exit(32851);
        }

        @Override
        public void onSkusQueried(int status, List<String> payload) {
            com.renvozo.library.appcia.anr.AnrTracer.enter(32855);
            for (BillingCallback callback : listeners) {
                // As with the product map, one list instance is shared by all listeners in turn.
                callback.onSkusQueried(status, payload);
            }
            com.renvozo.library.appcia.anr.AnrTracer.exit(32855);
        }

        @Override
        public void onErrorCode(int code) {
            com.renvozo.library.appcia.anr.AnrTracer.enter(32854);
            for (BillingCallback callback : listeners) {
                callback.onErrorCode(code);
            }
            com.renvozo.library.appcia.anr.AnrTracer.exit(32854);
        }
    }

}
