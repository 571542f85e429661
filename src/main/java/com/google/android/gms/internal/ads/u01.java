/*
 * Looks up an ae adapter by name in the c21 registry and pairs it with a new wx0 callback and the
 * name; the JSON config is not read.
 */
package com.google.android.gms.internal.ads;

import org.json.JSONObject;

public final class u01 implements nw0<ae, wx0> {
    private final c21 a;

    public u01(c21 registry) {
        this.a = registry;
    }

    @Override
    public final ow0<ae, wx0> a(String adapterName, JSONObject config) throws zzdlg {
        ae adapter = this.a.b(adapterName);
        // An unknown name yields null rather than an exception.
        if (adapter == null) {
            return null;
        }
        return new ow0<>(adapter, new wx0(), adapterName);
    }
}
