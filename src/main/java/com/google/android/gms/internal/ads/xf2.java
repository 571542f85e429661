/*
 * Interface with three methods: cancelLoad, a y step that may throw IOException or
 * InterruptedException, and a boolean query z.
 */
package com.google.android.gms.internal.ads;

import java.io.IOException;

public interface xf2 {
    void cancelLoad();

    void y() throws IOException, InterruptedException;

    boolean z();
}
