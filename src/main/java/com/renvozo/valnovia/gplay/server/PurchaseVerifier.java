/*
 * Sends a Play purchase's original JSON and signature to the store server's signature verification
 * endpoint and returns the parsed VerifyResult.
 */
package com.renvozo.valnovia.gplay.server;

import androidx.annotation.WorkerThread;

import com.android.billingclient.api.Purchase;
import com.renvozo.library.appcia.anr.AnrTracer;
import app.store.stats.HttpClient;
import app.store.stats.StoreApi;

import java.util.HashMap;
import java.util.Map;

public class PurchaseVerifier {

    /**
     * Throws, so no instance can be made even through reflection; only the static method is used.
     */
    private PurchaseVerifier() {
        throw new UnsupportedOperationException();
    }


    /**
     * The HTTP post completes before the result is returned, so this must run off the main thread.
     */
    @WorkerThread
    public static VerifyResult verifyPurchase(Purchase purchase) {
        AnrTracer.enter(49243);
        Map<String, String> params = new HashMap<>();
        // The map keys are sent exactly as spelled, and the request body depends on them.
        params.put("signtureData",purchase.getOriginalJson());
        params.put("signture",purchase.getSignature());
        VerifyResult result = HttpClient.postJson(
                StoreApi.getBaseUrl() + "/payment/payment/verify/android/signature", params, VerifyResult.class);
        AnrTracer.exit(49243);
        return result;
    }
}
