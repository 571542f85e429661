/*
 * Extends IdSupplier with a UDID query, listener registration and shutdown.
 */
package com.bun.supplier;

import androidx.annotation.Keep;

public interface InnerIdSupplier extends IdSupplier {

    boolean a();

    @Keep
    String getUDID();

    void s(SupplierListener listener);

    @Keep
    void shutDown();
}
