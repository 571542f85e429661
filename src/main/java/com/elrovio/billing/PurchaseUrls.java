/*
 * Builds the billing server's endpoint URLs by joining a base URL to versioned paths, and returns
 * them through static getters. getBaseUrl chooses the staging host when ApiEnvironment reports a
 * beta environment and the production host otherwise, and it checks this on every call. The full
 * URL fields call getBaseUrl while the class is being initialized. They therefore hold whichever
 * host was chosen at that moment and keep it afterwards.
 */
package com.elrovio.billing;

/**
 * 应用内支付相关 URL
 */

public class PurchaseUrls {

    /**
     * Both hosts end in a slash, so the paths below are appended without adding one.
     */
    private static final String intlBaseUrl = "https://prod.billing-host.example/";

    private static final String betaBaseUrl = "https://staging.billing-host.example/";


    /**
     * 查询用户购买情况
     */
    private static final String situationPath = "v1/pur_situation";

    /**
     * This initializer calls getBaseUrl, which reads the two host fields. Both are compile-time
     * constant strings, so they are already set at this point and the join never sees null.
     */
    private static final String situationUrl = getBaseUrl() + situationPath;

    /**
     * 投递购买凭证到服务端验证
     */
    private static final String verifyReceiptPath = "v1/pur_verify_receipt_gp";

    /**
     * For example, if a beta environment is reported during initialization, this becomes the
     * staging host followed by v1/pur_verify_receipt_gp.
     */
    private static final String verifyReceiptUrl = getBaseUrl() + verifyReceiptPath;

    /**
     * 恢复购买
     */
    private static final String recoveryPath = "v1/pur_recovery";

    private static final String recoveryUrl = getBaseUrl() + recoveryPath;

    /**
     * 上传恢复购买错误
     */
    private static final String collectRecoveryErrPath = "v1/pur_collect_recovery_err";

    private static final String collectRecoveryErrUrl = getBaseUrl() + collectRecoveryErrPath;

    /**
     * Play Store 订阅
     */
    private static final String playstoreSubscriptionPath = "v1/subscription_playstore";

    private static final String playstoreSubscriptionUrl = getBaseUrl() + playstoreSubscriptionPath;

    /**
     * 订阅
     */
    private static final String subsPath = "v1/subs";

    private static final String subsUrl = getBaseUrl() + subsPath;

    /**
     * 手动解锁
     */
    private static final String manualUnlockPath = "v1/manual_unlock";

    private static final String manualUnlockUrl = getBaseUrl() + manualUnlockPath;




    /**
     * Returns the value fixed when the class was initialized, not a new getBaseUrl lookup.
     */
    public static String getSituationUrl(){
        com.renvozo.library.appcia.anr.AnrTracer.enter(22244);
        String str = situationUrl;
        com.renvozo.library.appcia.anr.AnrTracer.exit(22244);
        return str;
    }

    public static String getCollectRecoveryErrUrl(){
        com.renvozo.library.appcia.anr.AnrTracer.enter(22247);
        String str = collectRecoveryErrUrl;
        com.renvozo.library.appcia.anr.AnrTracer.exit(22247);
        return str;
    }

    /**
     * Unlike the cached URL fields, this reads the environment on every call. If the environment
     * changes after initialization, its result can differ from the host inside the other URLs.
     */
    public static String getBaseUrl(){
        com.renvozo.library.appcia.anr.AnrTracer.enter(22243);
        String str = com.renvozo.http.api.ApiEnvironment.Companion.isBetaEnv() ? betaBaseUrl : intlBaseUrl;
        com.renvozo.library.appcia.anr.AnrTracer.exit(22243);
        return str;
    }

    public static String getManualUnlockUrl() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(22250);
        String str = manualUnlockUrl;
        com.renvozo.library.appcia.anr.AnrTracer.exit(22250);
        return str;
    }

    public static String getRecoveryUrl() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(22246);
        String str = recoveryUrl;
        com.renvozo.library.appcia.anr.AnrTracer.exit(22246);
        return str;
    }

    public static String getVerifyReceiptUrl() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(22245);
        String str = verifyReceiptUrl;
        com.renvozo.library.appcia.anr.AnrTracer.exit(22245);
        return str;
    }

    public static String getSubsUrl() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(22249);
        String str = subsUrl;
        com.renvozo.library.appcia.anr.AnrTracer.exit(22249);
        return str;
    }

    public static String getPlayStoreSubscriptionUrl() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(22248);
        com.renvozo.library.appcia.anr.AnrTracer.exit(22248);
        return "https://prod.billing-host.example/v1/subscription_playstore";
    }
}
