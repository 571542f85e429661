/*
 * Chainable interface: a() takes a Context and c() takes a nullable string, both returning lg1,
 * while b() yields an mg1.
 */
package com.google.android.gms.internal.ads;

import android.content.Context;

import androidx.annotation.Nullable;

public interface lg1 {
    lg1 a(Context context);

    mg1 b();

    lg1 c(@Nullable String value);
}
