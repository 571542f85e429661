package com.renvozo.global.billing.net;

public class NetConstants {

    public static final String TAG = "BillingNet";

    /**
     * Which billing server requests go to.
     */
    public enum ServerType {
        DEV, PRE, PRO
    }
}
