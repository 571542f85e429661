/*
 * Wraps an iterator over map entries. Entries whose value is an r12 come back wrapped in a t12;
 * other entries, along with hasNext and remove, pass straight through to the wrapped iterator.
 */
package com.google.android.gms.internal.ads;

import java.util.Iterator;
import java.util.Map;

final class s12<K> implements Iterator
{
    public s12(final Iterator<Map.Entry<K, Object>> a) {
        this.a = a;
    }
    
    @Override
    public final boolean hasNext() {
        return this.a.hasNext();
    }
    
    @Override
    public final Object next() {
        final Map.Entry entry = this.a.next();
        // The type test runs on every next call, so each entry holding an r12 gets a new t12
        // wrapper each time it is returned.
        if (entry.getValue() instanceof r12) {
            return new t12<>(entry, null);
        }
        return entry;
    }
    
    @Override
    public final void remove() {
        this.a.remove();
    }
    
    private Iterator<Map.Entry<K, Object>> a;
}
