/*
 * Forwards callbacks to the stored listener: a URI list goes to its b() and a message string goes
 * to its a().
 */
package com.google.android.gms.internal.ads;

import android.net.Uri;

import java.util.List;

final class lg extends fg {
    private final com.google.android.gms.ads.x.e_2 b;

    lg(jg owner, com.google.android.gms.ads.x.e_2 listener) {
        super();
        this.b = listener;
    }

    @Override
    public final void F(List<Uri> uris) {
        // Only the first URI is passed on; an empty list throws IndexOutOfBoundsException.
        this.b.b(uris.get(0));
    }

    @Override
    public final void d0(String message) {
        this.b.a(message);
    }
}
