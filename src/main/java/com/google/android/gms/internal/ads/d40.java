/*
 * Abstract component with seven accessors, a through g, each returning a collaborator of a
 * different type.
 */
package com.google.android.gms.internal.ads;

public abstract class d40 {
    public abstract p80 b();

    public abstract sd0 e();

    public abstract f11 f();

    public abstract j80 a();

    public abstract z01 g();

    public abstract g80 d();

    public abstract n70 c();
}
