package com.renvozo.global.billing.net.data;

import com.renvozo.library.appcia.anr.a;

import java.util.List;

public class ResponseSubInfo {

    private List<PurchaseInfo> purchaseInfoList;

    public List<PurchaseInfo> getPurchaseInfoList() {
        a.e(51099);
        List<PurchaseInfo> value = purchaseInfoList;
        a.a(51099);
        return value;
    }

    public void setPurchaseInfoList(List<PurchaseInfo> purchaseInfoList) {
        a.e(51100);
        this.purchaseInfoList = purchaseInfoList;
        a.a(51100);
    }
}
