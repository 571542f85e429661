/*
 * Shared function that casts its input to Exception and returns v31.f8 of it.
 */
package com.google.android.gms.internal.ads;

final class e41 implements ao1 {
    static final ao1 a = new e41();

    private e41() {
    }

    @Override
    public final Object apply(Object loaded) {
        Exception exception = (Exception) loaded;
        return v31.f8(exception);
    }
}
