/*
 * Forwards purchase requests to flow objects bound to a BillingClient: purchases and consumption
 * go to a PurchaseFlow, and restore queries go to a RestorePurchaseFlow, each created lazily on
 * first use. A PurchaseRestorer is built eagerly and started when the client first reports
 * onCancel. The create methods are protected, so subclasses can supply other flow types.
 */
package app.billing.purchase;

import android.app.Activity;
import android.content.Intent;

import com.renvozo.global.billing.product.data.Product;
import com.renvozo.global.billing.purchase.data.MTGPurchase;

import app.billing.flow.BillingFlow;
import app.billing.flow.FlowStarter;
import app.billing.flow.PurchaseFlow;
import app.billing.flow.PurchaseRestorer;
import app.billing.flow.RestoreFlow;
import app.billing.flow.RestorePurchaseFlow;
import app.billing.listener.CodeListener;
import app.billing.listener.EmptyPurchaseListener;
import app.billing.listener.PurchaseCallback;
import app.billing.listener.PurchaseQueryListener;

/**
 * 0. 负责初始化
 * 1. 处理发起购买的流程, 转交给{@link PurchaseFlow}
 * 2. 处理查询订单, 转交给{@link RestorePurchaseFlow}
 * 3. 管理仓库
 */
public class PurchaseController implements PurchaseService {

    private FlowStarter orderStore;
    private BillingFlow primaryHandler;
    private RestoreFlow secondaryHandler;

    private final BillingClient host;

    public PurchaseController(BillingClient host) {
        // createOrderStore runs before host is assigned, so an override must use its parameter,
        // not the field.
        this.orderStore = createOrderStore(host);
        this.host = host;
        host.addListener(new EmptyPurchaseListener() {
            @Override
            public void onCancel() {
                // 只处理一次, 随即注销自身
                host.removeListener(this);
                releaseOrderStore();
            }
        });
    }

    private BillingFlow getPrimaryHandler() {
        // This is double-checked lazy creation locked on the BillingFlow class object, so the lock
        // is shared with any other code that locks on that class.
        if (primaryHandler == null) {
            synchronized (BillingFlow.class) {
                if (primaryHandler == null) {
                    primaryHandler = createPrimaryHandler(host);
                }
            }
        }
        return primaryHandler;
    }

    private RestoreFlow getSecondaryHandler() {
        if (secondaryHandler == null) {
            // Uses the same pattern as getPrimaryHandler with a separate lock, so the two flows
            // are created independently.
            synchronized (RestoreFlow.class) {
                if (secondaryHandler == null) {
                    secondaryHandler = createSecondaryHandler(host);
                }
            }
        }
        return secondaryHandler;
    }

    @Override
    public void consumePurchase(MTGPurchase purchase, CodeListener listener) {
        getPrimaryHandler().consumePurchase(purchase, listener);
    }

    @Override
    public void initiatePurchase(Activity activity, Product product, PurchaseCallback listener) {
        if (product == null) {
            // A null product is answered with status 5 through the listener and never reaches the
            // flow; listener must not be null here.
            listener.onStatusChanged(5);
            return;
        }
        getPrimaryHandler().initiatePurchase(activity, product, listener);
    }

    @Override
    public void restorePurchase(PurchaseQueryListener listener) {
        getSecondaryHandler().restorePurchase(listener);
    }

    public void releaseOrderStore() {
        // This starts the restorer; it runs from the one-shot onCancel listener and on any direct
        // call.
        orderStore.start();
    }

    protected PurchaseFlow createPrimaryHandler(BillingClient host) {
        return new PurchaseFlow(host);
    }

    protected PurchaseRestorer createOrderStore(BillingClient host) {
        return new PurchaseRestorer(host);
    }

    protected RestorePurchaseFlow createSecondaryHandler(BillingClient host) {
        return new RestorePurchaseFlow(host);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Activity results go to the client, not to the flows directly.
        host.onActivityResult(requestCode, resultCode, data);
    }
}
