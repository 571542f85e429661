package app.billing.purchase;

import android.app.Activity;
import android.content.Intent;

import app.billing.flow.QueryDispatcher;
import app.billing.listener.CodeListener;
import app.billing.listener.PurchaseBatchListener;
import app.billing.listener.PurchaseStateListener;
import app.billing.product.listener.ResponseListener;

import com.renvozo.global.billing.product.data.Product;
import com.renvozo.global.billing.purchase.data.MTGPurchase;

import java.util.List;

/**
 * What the purchase flows ask of a billing client: connect and set up, launch a purchase,
 * query products and purchases, consume, and pass on activity results. Purchase results reach
 * the listeners added through addListener.
 */
public interface BillingClient extends PurchaseStateListener {

    void startSetup();

    void connect();

    void launchPurchase(Activity activity, Product product);

    void queryProductAsync(String itemType, List<String> skus, ResponseListener listener);

    void queryPurchasesAsync(String itemType, PurchaseBatchListener listener);

    void consumeAsync(MTGPurchase purchase, CodeListener listener);

    QueryDispatcher getRequestHelper();

    void onActivityResult(int requestCode, int resultCode, Intent data);
}
