/*
 * An Iterable whose iterator method returns the result of q32.b() on each call.
 */
package com.google.android.gms.internal.ads;

import java.util.Iterator;

final class s32 implements Iterable<Object>
{
    @Override
    public final Iterator<Object> iterator() {
        return q32.b();
    }
}
