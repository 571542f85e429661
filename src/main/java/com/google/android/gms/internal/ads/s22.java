/*
 * Fills a static int array, sized to the number of zzejq constants, once when the class loads.
 * Seventeen listed constants get the numbers 1 to 17, and any constant not listed keeps the
 * default 0.
 */
package com.google.android.gms.internal.ads;

// Switch table from field type ordinals to case indices
final class s22
{
    /**
     * Indexed by zzejq ordinal, not by the stored number. For example, a[zzejq.BOOL.ordinal()] is
     * 1 and a[zzejq.STRING.ordinal()] is 17.
     */
    static final int[] a;

    static {
        // Sized from values().length at run time, so every ordinal of the loaded enum has a slot.
        final int[] ordinalMap = new int[zzejq.values().length];
        a = ordinalMap;
        // Each assignment sits in its own try. If a constant is missing from the loaded zzejq, the
        // NoSuchFieldError leaves only that slot at 0, and the rest of the table is still filled.
        try {
            ordinalMap[zzejq.BOOL.ordinal()] = 1;
        }
        catch (NoSuchFieldError noSuchFieldError) {}
        try {
            ordinalMap[zzejq.BYTES.ordinal()] = 2;
        }
        catch (NoSuchFieldError noSuchFieldError2) {}
        try {
            ordinalMap[zzejq.DOUBLE.ordinal()] = 3;
        }
        catch (NoSuchFieldError noSuchFieldError3) {}
        try {
            ordinalMap[zzejq.FIXED32.ordinal()] = 4;
        }
        catch (NoSuchFieldError noSuchFieldError4) {}
        try {
            ordinalMap[zzejq.SFIXED32.ordinal()] = 5;
        }
        catch (NoSuchFieldError noSuchFieldError5) {}
        try {
            ordinalMap[zzejq.FIXED64.ordinal()] = 6;
        }
        catch (NoSuchFieldError noSuchFieldError6) {}
        try {
            ordinalMap[zzejq.SFIXED64.ordinal()] = 7;
        }
        catch (NoSuchFieldError noSuchFieldError7) {}
        try {
            ordinalMap[zzejq.FLOAT.ordinal()] = 8;
        }
        catch (NoSuchFieldError noSuchFieldError8) {}
        try {
            ordinalMap[zzejq.ENUM.ordinal()] = 9;
        }
        catch (NoSuchFieldError noSuchFieldError9) {}
        try {
            ordinalMap[zzejq.INT32.ordinal()] = 10;
        }
        catch (NoSuchFieldError noSuchFieldError10) {}
        try {
            ordinalMap[zzejq.UINT32.ordinal()] = 11;
        }
        catch (NoSuchFieldError noSuchFieldError11) {}
        try {
            ordinalMap[zzejq.INT64.ordinal()] = 12;
        }
        catch (NoSuchFieldError noSuchFieldError12) {}
        try {
            ordinalMap[zzejq.UINT64.ordinal()] = 13;
        }
        catch (NoSuchFieldError noSuchFieldError13) {}
        // The stored numbers follow the order of this listing, not the enum's ordinals. Any switch
        // that reads them depends on these exact values, so changing one means changing those
        // switches too.
        try {
            ordinalMap[zzejq.MESSAGE.ordinal()] = 14;
        }
        catch (NoSuchFieldError noSuchFieldError14) {}
        try {
            ordinalMap[zzejq.SINT32.ordinal()] = 15;
        }
        catch (NoSuchFieldError noSuchFieldError15) {}
        try {
            ordinalMap[zzejq.SINT64.ordinal()] = 16;
        }
        catch (NoSuchFieldError noSuchFieldError16) {}
        try {
            ordinalMap[zzejq.STRING.ordinal()] = 17;
        }
        catch (NoSuchFieldError noSuchFieldError17) {}
    }
}
