/*
 * Callbacks for a purchase query: an error, a billing result that may be null, or the list of
 * loaded purchases.
 */
package app.subs.listener;

import androidx.annotation.Nullable;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;

import java.util.List;

public interface PurchaseQueryListener extends BillingListener {
    void onQueryError(Exception e);

    void onQueryResult(@Nullable BillingResult result);

    void onPurchasesLoaded(List<Purchase> purchases);
}
