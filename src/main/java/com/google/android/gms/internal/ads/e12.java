/*
 * Keeps a growable list of primitive floats in array b, where only the first c slots hold
 * elements. Each mutator calls the inherited b() first and bumps modCount on structural changes;
 * c() bounds-checks indexes and e() builds the error text. equals and hashCode work on float bit
 * patterns.
 */
package com.google.android.gms.internal.ads;

import java.util.Arrays;
import java.util.Collection;
import java.util.RandomAccess;

/**
 * Implementation of {@link x22} backed by a native float array.
 *
 */
final class e12 extends vz1 implements p12, x22, RandomAccess {

    /**
     * Shared zero-length instance with capacity 0; B() is applied to it once when the class loads.
     */
    private static final e12 d = new e12(new float[0], 0);

    static {
        d.B();
    }

    /**
     * The backing store for the list.
     */
    private float[] b;

    /**
     * The size of the list distinct from the length of the array. That is, it is the
     * number of elements set in the list.
     */
    private int c;

    e12() {
        this(new float[10], 0);
    }

    /**
     * Constructs a new {@code e12} with the given backing array and size.
     */
    private e12(float[] array, int size) {
        this.b = array;
        this.c = size;
    }

    @Override
    public final void add(int index, Object value) {
        float floatValue = (Float) value;
        b();
        // index may equal c, which appends at the end.
        if (index < 0 || index > c) {
            throw new IndexOutOfBoundsException(e(index));
        }

        // With spare room, shifts the tail right by one in place.
        if (c < b.length) {
            System.arraycopy(b, index, b, index + 1, c - index);
        } else {
            // Grow the array by half and leave a gap at the insertion point.
            float[] newArray = new float[c * 3 / 2 + 1];
            // Copies the head and tail on either side of the gap; capacity 10 grows to 16, and
            // capacity 0 grows to 1 so an empty list can accept an insert.
            System.arraycopy(b, 0, newArray, 0, index);
            System.arraycopy(b, index, newArray, index + 1, c - index);
            b = newArray;
        }

        b[index] = floatValue;
        c++;
        modCount++;
    }

    @Override
    public final boolean add(Object value) {
        // Always returns true after appending through h; a non-Float value fails the cast.
        h((Float) value);
        return true;
    }

    @Override
    public final boolean addAll(Collection collection) {
        b();
        h12.a(collection);

        // We specialize when adding another e12 to avoid boxing
        // elements.
        if (!(collection instanceof e12)) {
            return super.addAll(collection);
        }

        e12 list = (e12) collection;
        // An empty source changes nothing and reports false, without bumping modCount.
        if (list.c == 0) {
            return false;
        }

        // Checks the sum against Integer.MAX_VALUE without computing it, since c + list.c could
        // wrap negative.
        int overflow = Integer.MAX_VALUE - c;
        if (overflow < list.c) {
            // We can't actually represent a list this large.
            throw new OutOfMemoryError();
        }

        int newSize = c + list.c;
        // Grows to exactly the new size, leaving no spare capacity, unlike the 3/2 growth used by
        // single adds.
        if (newSize > b.length) {
            b = Arrays.copyOf(b, newSize);
        }

        System.arraycopy(list.b, 0, b, c, list.c);
        c = newSize;
        modCount++;
        return true;
    }

    @Override
    public final boolean contains(Object o) {
        return indexOf(o) != -1;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof e12)) {
            return super.equals(o);
        }
        e12 other = (e12) o;
        if (c != other.c) {
            return false;
        }

        final float[] arr = other.b;
        // Bit comparison also keeps 0.0f and -0.0f unequal.
        for (int i = 0; i < c; i++) {
            // Compare bit patterns so that NaN values are treated as equal.
            if (Float.floatToIntBits(b[i]) != Float.floatToIntBits(arr[i])) {
                return false;
            }
        }

        return true;
    }

    @Override
    public final Object get(int index) {
        c(index);
        return b[index];
    }

    public final void h(float value) {
        b();
        if (c == b.length) {
            float[] newArray = new float[c * 3 / 2 + 1];
            System.arraycopy(b, 0, newArray, 0, c);
            b = newArray;
        }
        b[c++] = value;
    }

    @Override
    public final int hashCode() {
        int result = 1;
        for (int i = 0; i < c; i++) {
            // Hashes the same bit patterns equals compares, so equal lists hash alike.
            result = (31 * result) + Float.floatToIntBits(b[i]);
        }
        return result;
    }

    @Override
    public final int indexOf(Object o) {
        if (!(o instanceof Float)) {
            return -1;
        }
        float value = (float) o;
        int size = size();
        for (int i = 0; i < size; i++) {
            // Uses ==, unlike equals: NaN is never found and -0.0f matches 0.0f.
            if (b[i] == value) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public final Object remove(int index) {
        b();
        c(index);
        float value = b[index];
        if (index < c - 1) {
            System.arraycopy(b, index + 1, b, index, c - index - 1);
        }
        c--;
        modCount++;
        return value;
    }

    @Override
    public final boolean remove(Object o) {

        b();
        for (int i = 0; i < c; i++) {
            // Float.equals compares bit patterns, so a NaN argument can be removed here though
            // indexOf cannot find it; a null argument throws NullPointerException.
            if (o.equals(b[i])) {
                System.arraycopy(b, i + 1, b, i, c - i - 1);
                c--;
                modCount++;
                return true;
            }
        }
        return false;
    }

    @Override
    protected final void removeRange(int fromIndex, int toIndex) {
        b();
        if (toIndex < fromIndex) {
            throw new IndexOutOfBoundsException("toIndex < fromIndex");
        }

        // For example, removing [1,3) from size 5 moves elements 3 and 4 down to slots 1 and 2,
        // and size becomes 3.
        System.arraycopy(b, toIndex, b, fromIndex, c - toIndex);
        c -= (toIndex - fromIndex);
        modCount++;
    }

    @Override
    public final Object set(int index, Object value) {
        float floatValue = (Float) value;
        b();
        c(index);
        float previous = b[index];
        // Replaces in place without changing modCount, as the size stays the same.
        b[index] = floatValue;
        return previous;
    }


    @Override
    public final int size() {
        return c;
    }

    @Override
    public final p12 J(int newCapacity) {
        // A capacity below the current size would lose elements, so it is refused; the copy keeps
        // size c and pads extra slots with 0.0f.
        if (newCapacity < c) {
            throw new IllegalArgumentException();
        }

        return new e12(Arrays.copyOf(b, newCapacity), c);
    }

    private final void c(int index) {
        if (index < 0 || index >= c) {
            throw new IndexOutOfBoundsException(e(index));
        }
    }

    private final String e(int index) {
        StringBuilder sb = new StringBuilder(35);
        sb.append("Index:").append(index).append(", Size:").append(c);
        return sb.toString();
    }

}
