/*
 * Wraps the list of PurchaseInfo records from a response; the getter returns the stored reference,
 * which is null until setPurchaseInfoList is called.
 */
package com.renvozo.global.billing.net.data;

import com.renvozo.library.appcia.anr.AnrTracer;
import java.util.List;

public class ResponseSubInfo {

    private List<PurchaseInfo> purchaseInfoList;

    public List<PurchaseInfo> getPurchaseInfoList() {
        AnrTracer.enter(51099);
        List<PurchaseInfo> value = purchaseInfoList;
        AnrTracer.exit(51099);
        return value;
    }

    public void setPurchaseInfoList(List<PurchaseInfo> purchaseInfoList) {
        AnrTracer.enter(51100);
        this.purchaseInfoList = purchaseInfoList;
        AnrTracer.exit(51100);
    }
}
