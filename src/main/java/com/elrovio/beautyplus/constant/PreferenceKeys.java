/*
 * Two string keys; each value is its field name minus Key.
 */
package com.elrovio.beautyplus.constant;

public interface PreferenceKeys {
    String isChinaKey = "isChina";
    String isIapSaleOffSwitchKey = "isIapSaleOffSwitch";
}
