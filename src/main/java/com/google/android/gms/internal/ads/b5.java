package com.google.android.gms.internal.ads;

import androidx.annotation.GuardedBy;
import androidx.annotation.Nullable;

/**
 * Adapts native-ad listeners. e always returns a d5 over this holder, and f returns an e5 only
 * when an options listener was given. The static accessors let those classes reach both listeners
 * and the s3 ad, which is built on first use.
 */
public final class b5 {

    private final com.google.android.gms.ads.formats.f_2.c_2 a;
    @Nullable
    private final com.google.android.gms.ads.formats.f_2.b b;

    @GuardedBy("this")
    @Nullable
    private com.google.android.gms.ads.formats.f_2 c;

    public b5(com.google.android.gms.ads.formats.f_2.c_2 listener,
            @Nullable com.google.android.gms.ads.formats.f_2.b optionsListener) {
        this.a = listener;
        this.b = optionsListener;
    }

    static com.google.android.gms.ads.formats.f_2.c_2 a(b5 holder) {
        return holder.a;
    }

    static com.google.android.gms.ads.formats.f_2 b(b5 holder, r3 nativeAd) {
        return holder.d(nativeAd);
    }

    static com.google.android.gms.ads.formats.f_2.b c(b5 holder) {
        return holder.b;
    }

    public final c4 e() {
        return new d5(this, null);
    }

    @Nullable
    public final b4 f() {
        if (b == null) {
            return null;
        }
        return new e5(this, null);
    }

    private final com.google.android.gms.ads.formats.f_2 d(r3 nativeAppInstallAd) {
        synchronized (this) {
            // Under the holder's lock, the first r3 passed in is wrapped once; later calls get the
            // same s3 even if they pass a different r3.
            if (c == null) {
                c = new s3(nativeAppInstallAd);
            }
            return c;
        }
    }

}
