/*
 * Runnable that passes a stored IOException to n on the object that td2.y returns for the given
 * source. The error is therefore reported on whichever thread runs this task.
 */
package com.google.android.gms.internal.ads;

import java.io.IOException;

final class xd2 implements Runnable {
    private final IOException a;
    private final td2 b;

    xd2(td2 source, IOException iOException) {
        this.b = source;
        this.a = iOException;
    }

    @Override // java.lang.Runnable
    public final void run() {
        td2.y(this.b).n(this.a);
    }
}
