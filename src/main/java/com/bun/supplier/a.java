/*
 * Inert InnerIdSupplier in which a() and isSupported() return false and every identifier getter
 * returns an empty string.
 */
package com.bun.supplier;

public class a implements InnerIdSupplier {

    @Override
    public boolean a() {
        return false;
    }

    @Override
    public boolean isSupported() {
        return false;
    }

    @Override
    public String getAAID() {
        return "";
    }

    @Override
    public String getOAID() {
        return "";
    }

    @Override
    public String getUDID() {
        return "";
    }

    @Override
    public String getVAID() {
        return "";
    }

    /**
     * The listener is never called, and shutDown below has nothing to release.
     */
    @Override
    public void s(SupplierListener listener) {

    }

    @Override
    public void shutDown() {

    }
}
