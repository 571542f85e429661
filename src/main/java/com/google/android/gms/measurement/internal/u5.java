package com.google.android.gms.measurement.internal;

/**
 * Runnable that hands its settings to s5.e along with the owner and only afterwards calls
 * owner.c(), so c sees the applied settings.
 */
final class u5 implements Runnable {
    private final v6 a;
    private final s5 b;

    u5(s5 owner, v6 settings) {
        this.b = owner;
        this.a = settings;
    }

    @Override
    public final void run() {
        s5.e(this.b, this.a);
        this.b.c();
    }
}
