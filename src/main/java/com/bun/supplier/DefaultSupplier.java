/*
 * Stub IdSupplier that reports identifiers as unsupported and returns an empty string for the
 * OAID, AAID and VAID queries.
 */
package com.bun.supplier;

import androidx.annotation.Keep;

@Keep
public class DefaultSupplier implements IdSupplier {

    @Keep
    @Override
    public boolean isSupported() {
        return false;
    }

    @Keep
    @Override
    public String getOAID() {
        return "";
    }

    @Keep
    @Override
    public String getAAID() {
        return "";
    }

    @Keep
    @Override
    public String getVAID() {
        return "";
    }
}
