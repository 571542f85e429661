/*
 * InnerIdSupplier variant whose AAID and VAID lookups take a package name.
 */
package com.bun.supplier;

import androidx.annotation.Keep;

public interface IRemoteIdSupplier extends InnerIdSupplier {

    @Keep
    String getAAID(String pkg);

    @Keep
    String getVAID(String pkg);
}
