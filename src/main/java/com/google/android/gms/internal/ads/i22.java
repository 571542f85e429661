/*
 * Declares eight operations on map fields held as plain Objects: sizing an entry for a field
 * number, reading the map and its g22 metadata, getting a mutable map, checking and converting
 * immutability, and creating and merging maps.
 */
package com.google.android.gms.internal.ads;

import java.util.Map;

interface i22
{
    public abstract int computeEntrySize(int fieldNumber, Object obj, Object obj1);

    public abstract Map<?, ?> getMapData(Object obj);

    public abstract g22<?, ?> getMapMetadata(Object obj);

    public abstract Map<?, ?> getMutableMap(Object obj);

    public abstract boolean isImmutable(Object obj);

    public abstract Object newMapField(Object obj);

    public abstract Object mergeMaps(Object obj, Object obj1);

    public abstract Object toImmutable(Object obj);
}
