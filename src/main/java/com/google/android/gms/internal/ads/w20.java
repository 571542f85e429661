/*
 * Abstract factory with five operations; vw0 uses a, given r40 and h20, to obtain a d20 renderer.
 */
package com.google.android.gms.internal.ads;

public abstract class w20 {

    public abstract z40<a20> c();

    public abstract r70 d();

    public abstract c40<a20> e();

    public abstract d20 a(r40 params, h20 moduleHolder);

    public abstract m30 b(r40 params, l30 delegateParams);
}
