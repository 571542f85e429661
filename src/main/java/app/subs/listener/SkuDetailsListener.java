/*
 * Callbacks for a SKU details query: the billing result, the loaded details list, or an error.
 */
package app.subs.listener;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.SkuDetails;

import java.util.List;

public interface SkuDetailsListener extends BillingListener {
    void onSkuDetailsResult(BillingResult result);

    void onSkuDetailsLoaded(List<SkuDetails> list);

    void onSkuDetailsError(Exception e);
}
