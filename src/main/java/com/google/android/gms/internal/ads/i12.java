/*
 * A growable list of primitive ints kept in an int array plus a count, offered both through boxed
 * List methods and through the int-based h1 and getInt. Only the first size slots of values hold
 * elements, and any slots past that are spare capacity. Each mutator calls b() before touching
 * state. add(int, Object), addAll, both remove methods and removeRange also bump modCount. Growth
 * reallocates to size*3/2+1 slots, while a bulk addAll from another i12 grows to exactly the
 * combined size. EMPTY is a shared zero-capacity instance returned by emptyList, and B() is called
 * on it once at class load.
 */
package com.google.android.gms.internal.ads;

import java.util.Arrays;
import java.util.Collection;
import java.util.RandomAccess;

final class i12
    extends vz1
    implements l12, x22, RandomAccess
{
    private static final i12 EMPTY;
    private int size;
    /**
     * Backing storage whose length is the capacity; every constructor and growth path keeps it at
     * least size.
     */
    private int[] values;

    static
    {
        i12 list = new i12(new int[0], 0);
        EMPTY = list;
        list.B();
    }

    i12()
    {
        // Starts with room for ten ints, so the first growth happens on the eleventh append, to
        // 10*3/2+1 = 16 slots.
        this(new int[10], 0);
    }

    private i12(int array[], int count)
    {
        values = array;
        size = count;
    }

    public static i12 emptyList()
    {
        return EMPTY;
    }

    private final void checkIndex(int index)
    {
        if (index < 0 || index >= size)
        {
            throw new IndexOutOfBoundsException(outOfBoundsMessage(index));
        } else
        {
            return;
        }
    }

    /**
     * Produces text such as "Index:5, Size:3"; the 35 passed to StringBuilder is only its starting
     * capacity.
     */
    private final String outOfBoundsMessage(int index)
    {
        int currentSize = size;
        StringBuilder stringbuilder = new StringBuilder(35);
        stringbuilder.append("Index:");
        stringbuilder.append(index);
        stringbuilder.append(", Size:");
        stringbuilder.append(currentSize);
        return stringbuilder.toString();
    }

    @Override
    public final l12 C0(int capacity)
    {
        // Copies into a new array of exactly capacity slots, so the result shares no storage with
        // this list. For example, size 3 with capacity 8 keeps the three values and pads with five
        // zeros. A capacity below size would drop elements, so it throws instead.
        if (capacity >= size)
        {
            return new i12(Arrays.copyOf(values, capacity), size);
        } else
        {
            throw new IllegalArgumentException();
        }
    }

    @Override
    public final p12 J(int capacity)
    {
        // Same copy as C0, returned as a p12.
        return C0(capacity);
    }

    @Override
    public final void add(int index, Object obj)
    {
        int value = ((Integer)obj).intValue();
        b();
        // index == size is accepted and appends; any index outside 0..size falls through to the
        // exception at the end.
        if (index >= 0)
        {
            int currentSize = size;
            if (index <= currentSize)
            {
                int array[] = values;
                // With spare capacity, the tail index..size-1 shifts right by one in place;
                // arraycopy handles the overlapping ranges.
                if (currentSize < array.length)
                {
                    System.arraycopy(array, index, array, index + 1, currentSize - index);
                } else
                {
                    // The array is full, so this allocates size*3/2+1 slots (10 becomes 16) and
                    // copies the two halves around the gap, doing the shift and the growth in one
                    // pass.
                    int grown[] = new int[(currentSize * 3) / 2 + 1];
                    System.arraycopy(array, 0, grown, 0, index);
                    System.arraycopy(values, index, grown, index + 1, size - index);
                    values = grown;
                }
                values[index] = value;
                size = size + 1;
                modCount = modCount + 1;
                return;
            }
        }
        throw new IndexOutOfBoundsException(outOfBoundsMessage(index));
    }

    @Override
    public final boolean add(Object obj)
    {
        // Appends through h1 and, as List.add expects for a list, reports true.
        h1(((Integer)obj).intValue());
        return true;
    }

    @Override
    public final boolean addAll(Collection collection)
    {
        b();
        h12.a(collection);
        // Other collections take the inherited element-by-element path; only another i12 gets the
        // bulk array copy below.
        if (!(collection instanceof i12))
        {
            return super.addAll(collection);
        }
        i12 other = (i12)collection;
        int otherSize = other.size;
        // Adding an empty i12 changes nothing and reports false.
        if (otherSize == 0)
        {
            return false;
        }
        int currentSize = size;
        // Checks that size + otherSize fits in an int before adding; for example, 0x7ffffff0 plus
        // 0x20 would wrap negative.
        if (0x7fffffff - currentSize < otherSize)
        {
            throw new OutOfMemoryError();
        }
        int newSize = currentSize + otherSize;
        int array[] = values;
        if (newSize > array.length)
        {
            // Grows to exactly the needed length, with no spare room, unlike the 3/2 growth in add
            // and h1.
            values = Arrays.copyOf(array, newSize);
        }
        // Also covers addAll(this): other.values is read after any regrowth, so the first size
        // slots are copied into the slots just after them.
        System.arraycopy(other.values, 0, values, size, other.size);
        size = newSize;
        modCount = modCount + 1;
        return true;
    }

    @Override
    public final boolean contains(Object obj)
    {
        return indexOf(obj) != -1;
    }

    @Override
    public final boolean equals(Object obj)
    {
        if (this == obj)
        {
            return true;
        }
        // Lists that are not i12 are compared by the inherited equals. Two i12 lists compare raw
        // ints over their first size slots and ignore spare capacity.
        if (!(obj instanceof i12))
        {
            return super.equals(obj);
        }
        i12 other = (i12)obj;
        if (size != other.size)
        {
            return false;
        }
        int otherValues[] = other.values;
        for (int i = 0; i < size; i++)
        {
            if (values[i] != otherValues[i])
            {
                return false;
            }
        }

        return true;
    }

    @Override
    public final Object get(int index)
    {
        // Boxes the value from getInt, whose checkIndex rejects any index outside 0..size-1.
        return Integer.valueOf(getInt(index));
    }

    public final int getInt(int index)
    {
        checkIndex(index);
        return values[index];
    }

    @Override
    public final void h1(int value)
    {
        b();
        int currentSize = size;
        int array[] = values;
        // Grows only when completely full; for example, 16 elements in 16 slots grow to 16*3/2+1 =
        // 25.
        if (currentSize == array.length)
        {
            int newCapacity = currentSize * 3 / 2 + 1;
            int grown[] = new int[newCapacity];
            System.arraycopy(values, 0, grown, 0, currentSize);
            values = grown;
        }
        // Re-reads values because the growth branch may have replaced the array.
        array = values;
        currentSize = size;
        size = currentSize + 1;
        array[currentSize] = value;
    }

    @Override
    public final int hashCode()
    {
        // Uses the same 31-multiplier fold as List.hashCode, and an Integer hashes to its own
        // value, so lists of equal boxed ints hash alike. For example, [1, 2] gives (31+1)*31+2 =
        // 994.
        int hash = 1;
        for (int i = 0; i < size; i++)
        {
            hash = hash * 31 + values[i];
        }

        return hash;
    }

    @Override
    public final int indexOf(Object obj)
    {
        // Any argument that is not an Integer, including null, is reported as not found.
        if (!(obj instanceof Integer))
        {
            return -1;
        }
        int value = ((Integer)obj).intValue();
        int count = size();
        for (int i = 0; i < count; i++)
        {
            if (values[i] == value)
            {
                return i;
            }
        }

        return -1;
    }

    @Override
    public final Object remove(int index)
    {
        b();
        checkIndex(index);
        int array[] = values;
        int removed = array[index];
        int currentSize = size;
        // Removing the last element needs no shift; the stale value left past size is simply
        // outside the list.
        if (index < currentSize - 1)
        {
            System.arraycopy(array, index + 1, array, index, currentSize - index - 1);
        }
        size = size - 1;
        modCount = modCount + 1;
        return Integer.valueOf(removed);
    }

    @Override
    public final boolean remove(Object obj)
    {
        b();
        // Tests obj.equals against each boxed value, removes only the first match and shifts the
        // tail left by one.
        for (int i = 0; i < size; i++)
        {
            if (obj.equals(Integer.valueOf(values[i])))
            {
                int array[] = values;
                System.arraycopy(array, i + 1, array, i, size - i - 1);
                size = size - 1;
                modCount = modCount + 1;
                return true;
            }
        }

        return false;
    }

    @Override
    protected final void removeRange(int fromIndex, int toIndex)
    {
        b();
        // Moves the elements from toIndex onward down to fromIndex. For example, size 6 with
        // removeRange(1, 3) moves slots 3..5 to 1..3 and leaves size 4.
        if (toIndex >= fromIndex)
        {
            int array[] = values;
            System.arraycopy(array, toIndex, array, fromIndex, size - toIndex);
            size = size - (toIndex - fromIndex);
            modCount = modCount + 1;
            return;
        } else
        {
            throw new IndexOutOfBoundsException("toIndex < fromIndex");
        }
    }

    @Override
    public final Object set(int index, Object obj)
    {
        // Unboxing comes before b() and checkIndex, so an argument that is not an Integer fails
        // with ClassCastException before any other check.
        int value = ((Integer)obj).intValue();
        b();
        checkIndex(index);
        int array[] = values;
        int previous = array[index];
        array[index] = value;
        return Integer.valueOf(previous);
    }

    @Override
    public final int size()
    {
        return size;
    }
}
