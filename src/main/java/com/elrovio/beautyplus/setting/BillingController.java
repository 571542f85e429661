/*
 * Connects the shared GmsManager singleton to a SettingContract.View2 screen. The constructor adds
 * one BillingCallback to the manager. That callback turns status, refresh and error codes into
 * view calls or a toast. registerListener adds a PayStateListener whose codes return through
 * onPayResult, and bindGms asks the manager to connect. unregisterListener removes the callback
 * and then releases the manager. Because the callback is added in the constructor, refresh and
 * error codes can reach the view before bindGms is ever called.
 */
package com.elrovio.beautyplus.setting;

import android.content.Context;

import com.elrovio.beautyplus.R;
import com.elrovio.billing.BillingCallback;
import com.elrovio.billing.pro.GmsManager;
import com.renvozo.global.billing.product.data.Product;
import ui.binding.ToastUtils;

import java.util.List;
import java.util.Map;

public class BillingController {

    private Context context;
    private SettingContract.View2 view;

    private int retryCount;
    private int statusCode;
    /**
     * Kept in a field so unregisterListener can remove the same instance the constructor added.
     */
    private BillingCallback billingListener;


    public BillingController(Context context, SettingContract.View2 view) {
        this.context = context;
        this.view = view;

        billingListener = new BillingCallback() {
            @Override
            public void onStatusChanged(int code, int points) {
                // Only status code 6 has an effect, showing the web_net_error toast; every other
                // code and the points value are ignored.
                if (code == 6) {
                    ToastUtils.show(R.string.web_net_error);
                }
            }

            @Override
            public void onProductsLoaded(int status, Map<String, Product> products) {
            }

            @Override
            public void onRefreshed() {
                // Null after the screen is gone, so the ready signal is skipped rather than
                // delivered.
                if (view != null) {
                    view.onBillingReady();
                }
            }

            @Override
            public void onSkusQueried(int status, List<String> failedTypes) {
            }

            @Override
            public void onErrorCode(int code) {
                // Maps four codes to view calls; any other code matches no case and does nothing.
                switch (code) {
                    case 0:
                        view.onPayRestored();
                        break;
                    case 1:
                        view.onPayCancelled();
                        break;
                    case 4:
                        view.onPayPending();
                        break;
                    case 6:
                        view.onBillingReset();
                        break;
                }
            }
        };
        GmsManager.Companion.getInstance().addListener(billingListener);
    }


    /**
     * Only 0 reaches onPaySuccess; any other value, negative ones included, becomes onPayFailed,
     * and both branches skip the call when the view is null.
     */
    private void dispatchPayResult(int payResult) {
        if (payResult == 0) {
            if (view != null) view.onPaySuccess();
        } else {
            if (view != null) view.onPayFailed();
        }
    }

    public void registerListener() {
        // Each call adds a new PayStateListener, so a result travels GmsManager, then
        // PayStateListener.onCode, then onPayResult, then dispatchPayResult.
        GmsManager.Companion.getInstance().registerPayResultCallback(new PayStateListener(this));
    }

    public void onPayResult(int payResult) {
        dispatchPayResult(payResult);
    }

    public void unregisterListener() {
        // Removes the constructor's callback before the manager is released.
        GmsManager.Companion.getInstance().removeListener(billingListener);
        GmsManager.Companion.getInstance().release();
    }


    public void bindGms() {
        GmsManager.Companion.getInstance().connect();
    }

}
