/*
 * List of strings whose backing ArrayList may hold String, zzeer or byte[] elements; reads convert
 * to String and may cache the result in place. Mutators call the base class's b() before changing
 * anything and bump modCount for iterators. A shared empty instance is built in the static block
 * with B() applied, and U0 returns an e42 wrapper when H() is true.
 */
package com.google.android.gms.internal.ads;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.RandomAccess;

public final class u12 extends vz1 implements x12, RandomAccess {
    /**
     * Shared empty instance, also exposed through d as an x12.
     */
    private static final u12 c;
    private static final x12 d;
    private final List<Object> b;

    static {
        u12 emptyList = new u12();
        c = emptyList;
        emptyList.B();
        d = c;
    }

    public u12() {
        // Default capacity is 10.
        this(10);
    }

    public u12(int capacity) {
        this(new ArrayList<Object>(capacity));
    }

    private u12(ArrayList<Object> arrayList) {
        this.b = arrayList;
    }

    /**
     * Converts a stored element to String; anything that is neither String nor zzeer is cast to
     * byte[] and decoded by h12.j.
     */
    private static String c(Object obj) {
        if (obj instanceof String) {
            return (String) obj;
        }
        if (obj instanceof zzeer) {
            return ((zzeer) obj).zzbdc();
        }
        return h12.j((byte[]) obj);
    }

    @Override
    public final boolean H() {
        return super.H();
    }

    @Override
    public final p12 J(int capacity) {
        // Capacity below size throws IllegalArgumentException; the copy gets its own ArrayList, so
        // later changes to one list don't reach the other.
        if (capacity >= size()) {
            ArrayList arrayList = new ArrayList(capacity);
            arrayList.addAll(this.b);
            return new u12(arrayList);
        }
        throw new IllegalArgumentException();
    }

    @Override
    public final x12 U0() {
        return H() ? new e42(this) : this;
    }

    @Override
    public final Object V0(int index) {
        return this.b.get(index);
    }

    @Override
    public final void add(int index, Object obj) {
        // Only Strings are inserted; a non-String fails the cast before b() runs.
        String str = (String) obj;
        b();
        this.b.add(index, str);
        this.modCount++;
    }

    @Override
    public final boolean add(Object obj) {
        return super.add(obj);
    }

    @Override
    public final boolean addAll(int index, Collection collection) {
        b();
        // For an x12 source its b0() list is added instead, so stored elements are copied without
        // conversion.
        if (collection instanceof x12) {
            collection = ((x12) collection).b0();
        }
        boolean addAll = this.b.addAll(index, collection);
        this.modCount++;
        return addAll;
    }

    @Override
    public final boolean addAll(Collection collection) {
        return addAll(size(), collection);
    }

    @Override
    public final List<?> b0() {
        // Read-only view of the backing list with elements left unconverted.
        return Collections.unmodifiableList(this.b);
    }

    @Override
    public final void clear() {
        b();
        this.b.clear();
        this.modCount++;
    }

    @Override
    public final boolean equals(Object obj) {
        return super.equals(obj);
    }

    @Override
    public final Object get(int index) {
        Object obj = this.b.get(index);
        if (obj instanceof String) {
            return (String) obj;
        }
        if (obj instanceof zzeer) {
            zzeer byteString = (zzeer) obj;
            String string = byteString.zzbdc();
            // zzbdd() decides whether the decoded String replaces the stored zzeer; when false
            // each get decodes again.
            if (byteString.zzbdd()) {
                this.b.set(index, string);
            }
            return string;
        }
        byte[] bytes = (byte[]) obj;
        String string = h12.j(bytes);
        // Likewise h12.i decides whether the decoded String replaces the stored bytes.
        if (h12.i(bytes)) {
            this.b.set(index, string);
        }
        return string;
    }

    @Override
    public final int hashCode() {
        return super.hashCode();
    }

    @Override
    public final Object remove(int index) {
        b();
        Object removed = this.b.remove(index);
        this.modCount++;
        // The removed element is returned converted to String.
        return c(removed);
    }

    @Override
    public final boolean remove(Object obj) {
        return super.remove(obj);
    }

    @Override
    public final boolean removeAll(Collection collection) {
        return super.removeAll(collection);
    }

    @Override
    public final boolean retainAll(Collection collection) {
        return super.retainAll(collection);
    }

    @Override
    public final Object set(int index, Object obj) {
        String str = (String) obj;
        b();
        // Returns the previous element converted to String.
        return c(this.b.set(index, str));
    }

    @Override
    public final int size() {
        return this.b.size();
    }

    @Override
    public final void x0(zzeer byteString) {
        b();
        // Stored unconverted; get decodes it on first read.
        this.b.add(byteString);
        this.modCount++;
    }
}
