package app.billing.purchase;

import android.app.Application;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PurchaseHistoryRecord;
import com.renvozo.global.billing.purchase.data.MTGPurchase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The purchase-history listener that BillingManager passes to the billing library: a failed query
 * gives the caller an empty list, a good one each record as a purchase (restore, J18).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PurchaseHistoryListenerTest {

    @Test
    public void historyAnswersEmptyOnAnErrorAndEachRecordOnSuccess() throws Exception {
        List<Object[]> batches = new ArrayList<>();
        PurchasesUpdatedListener listener = new PurchasesUpdatedListener((code, purchases) -> batches.add(new Object[]{code, purchases}));

        // 3: BILLING_UNAVAILABLE, as on a device without Play; the records are not read
        listener.onPurchaseHistoryResponse(BillingResult.newBuilder().setResponseCode(3).build(), null);
        PurchaseHistoryRecord record = new PurchaseHistoryRecord(
                "{\"productId\":\"vip_month\",\"purchaseTime\":1700000000000,\"purchaseToken\":\"tok\"}", "sig");
        listener.onPurchaseHistoryResponse(BillingResult.newBuilder().setResponseCode(0).build(), Collections.singletonList(record));

        assertEquals(3, batches.get(0)[0]);
        assertTrue(((List<?>) batches.get(0)[1]).isEmpty());
        List<?> restored = (List<?>) batches.get(1)[1];
        MTGPurchase purchase = (MTGPurchase) restored.get(0);
        assertEquals(1, restored.size());
        assertEquals("vip_month", purchase.getProductId());
        assertEquals("tok", purchase.getPurchaseToken());
        assertEquals(1700000000000L, purchase.getPurchaseTime());
    }
}
