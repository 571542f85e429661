/*
 * Supplies a File named "volley" under the context's cache directory, built on the first x() call
 * and reused after; no directory is created on disk.
 */
package com.google.android.gms.internal.ads;

import android.content.Context;

import java.io.File;

final class tx implements yn {
    private File a;
    private final Context b;

    tx(Context context) {
        this.b = context;
        this.a = null;
    }

    @Override
    public final File x() {
        if (this.a == null) {
            this.a = new File(this.b.getCacheDir(), "volley");
        }
        return this.a;
    }
}
