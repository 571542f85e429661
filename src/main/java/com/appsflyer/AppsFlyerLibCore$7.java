/*
 * Builds two static lookup tables indexed by enum ordinal, giving each handled constant a small
 * case number; constants not listed keep 0.
 */
package com.appsflyer;

import com.appsflyer.internal.referrer.Referrer;

final class AppsFlyerLibCore$7 {
    static final int[] emailsCryptTypeOrdinals;
    static final int[] referrerStateOrdinals;

    static {
        int[] stateOrdinals = new int[Referrer.State.values().length];
        referrerStateOrdinals = stateOrdinals;
        // Each assignment sits in its own try so a NoSuchFieldError for a missing constant leaves
        // only that entry unset and the class still loads.
        try {
            stateOrdinals[Referrer.State.FINISHED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            referrerStateOrdinals[Referrer.State.STARTED.ordinal()] = 2;
        } catch (NoSuchFieldError e2) {
        }
        int[] cryptTypeOrdinals = new int[AppsFlyerProperties.EmailsCryptType.values().length];
        emailsCryptTypeOrdinals = cryptTypeOrdinals;
        try {
            cryptTypeOrdinals[AppsFlyerProperties.EmailsCryptType.SHA256.ordinal()] = 1;
        } catch (NoSuchFieldError e3) {
        }
        try {
            emailsCryptTypeOrdinals[AppsFlyerProperties.EmailsCryptType.NONE.ordinal()] = 2;
        } catch (NoSuchFieldError e4) {
        }
    }
}
