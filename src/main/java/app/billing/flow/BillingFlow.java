/*
 * Contract for launching a purchase of a product from an activity and for consuming a finished
 * purchase, each reporting back through its own callback type.
 */
package app.billing.flow;

import android.app.Activity;

import app.billing.listener.CodeListener;
import app.billing.listener.PurchaseCallback;

import com.renvozo.global.billing.product.data.Product;
import com.renvozo.global.billing.purchase.data.MTGPurchase;

public interface BillingFlow {
    void initiatePurchase(Activity activity, Product product, PurchaseCallback callback);

    void consumePurchase(MTGPurchase purchase, CodeListener callback);
}
