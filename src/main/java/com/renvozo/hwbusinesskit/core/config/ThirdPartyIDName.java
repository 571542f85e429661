/*
 * Source-retained annotation type that only groups two string constants naming third-party app
 * IDs.
 */
package com.renvozo.hwbusinesskit.core.config;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface ThirdPartyIDName {

    String ADMOB_APP_ID = "admob_app_id";
    String S2S_APP_ID = "s2s_app_id";
}
