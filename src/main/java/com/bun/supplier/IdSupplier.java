package com.bun.supplier;

import androidx.annotation.Keep;

/**
 * The device identifiers a supplier offers (OAID, VAID, AAID), and whether the device supports
 * them at all.
 */
@Keep
public interface IdSupplier {

    @Keep
    boolean isSupported();

    @Keep
    String getOAID();

    @Keep
    String getVAID();

    @Keep
    String getAAID();
}
