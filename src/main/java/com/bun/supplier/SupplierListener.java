package com.bun.supplier;

import androidx.annotation.Keep;

/**
 * Callback receiving the supplier once support has been determined.
 */
@Keep
public interface SupplierListener {

    /**
     * Oaid Callback.
     *
     * @param isSupport  the support
     * @param idSupplier the supplier
     */
    @Keep
    void OnSupport(boolean isSupport, IdSupplier idSupplier);
}
