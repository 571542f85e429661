/*
 * Abstract x60 over ym0 that leaves e, d and a to subclasses.
 */
package com.google.android.gms.internal.ads;

public abstract class bn0 implements x60<ym0> {
    public abstract r70 e();

    public abstract an0 d(r40 component, zm0 callback);

    @Override
    public abstract z40<ym0> a();
}
