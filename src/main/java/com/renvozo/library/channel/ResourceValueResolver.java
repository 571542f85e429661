package com.renvozo.library.channel;

import android.util.TypedValue;

import androidx.annotation.Nullable;

/**
 * Turns the text of a dimen or fraction resource ("12dp", "1.5sp", "50%", "25%p") into the packed
 * complex value that TypedValue.complexToDimension and complexToFraction read.
 */
final class ResourceValueResolver {

    private static final String[] DIMEN_UNITS = {"px", "dip", "dp", "sp", "pt", "in", "mm"};
    private static final int[] DIMEN_UNIT_CODES = {
            TypedValue.COMPLEX_UNIT_PX, TypedValue.COMPLEX_UNIT_DIP, TypedValue.COMPLEX_UNIT_DIP,
            TypedValue.COMPLEX_UNIT_SP, TypedValue.COMPLEX_UNIT_PT, TypedValue.COMPLEX_UNIT_IN,
            TypedValue.COMPLEX_UNIT_MM};

    private ResourceValueResolver() {
    }

    /**
     * Returns null for any other type, for text that is not a number, or for a number without a
     * unit when requireUnit is set (a unit-less number is then read as px or as a plain fraction).
     */
    @Nullable
    static ResourceValue resolve(String type, String text, boolean requireUnit) {
        String value = text.trim();
        int unit;
        String number;
        if (ResourcesParser.FRACTION_TAG.equals(type)) {
            if (value.endsWith("%p")) {
                unit = TypedValue.COMPLEX_UNIT_FRACTION_PARENT;
                number = value.substring(0, value.length() - 2);
            } else if (value.endsWith("%")) {
                unit = TypedValue.COMPLEX_UNIT_FRACTION;
                number = value.substring(0, value.length() - 1);
            } else if (requireUnit) {
                return null;
            } else {
                unit = TypedValue.COMPLEX_UNIT_FRACTION;
                number = value;
            }
        } else if (ResourcesParser.DIMEN_TAG.equals(type)) {
            unit = -1;
            number = value;
            for (int i = 0; i < DIMEN_UNITS.length; i++) {
                if (value.endsWith(DIMEN_UNITS[i])) {
                    unit = DIMEN_UNIT_CODES[i];
                    number = value.substring(0, value.length() - DIMEN_UNITS[i].length());
                    break;
                }
            }
            if (unit < 0) {
                if (requireUnit) {
                    return null;
                }
                unit = TypedValue.COMPLEX_UNIT_PX;
            }
        } else {
            return null;
        }
        float f;
        try {
            f = Float.parseFloat(number.trim());
        } catch (NumberFormatException e) {
            return null;
        }
        if (ResourcesParser.FRACTION_TAG.equals(type)) {
            // A fraction is stored as its value divided by 100, as aapt does.
            f = f / 100f;
        }
        ResourceValue result = new ResourceValue();
        result.value = floatToComplex(f) | (unit << TypedValue.COMPLEX_UNIT_SHIFT);
        result.text = text;
        return result;
    }

    /**
     * Packs a float into the mantissa and radix bits of a complex value (the unit bits stay 0).
     */
    static int floatToComplex(float f) {
        boolean negative = f < 0;
        if (negative) {
            f = -f;
        }
        long bits = (long) (f * (1 << 23) + 0.5f);
        int radix;
        int shift;
        if ((bits & 0x7fffffL) == 0) {
            radix = TypedValue.COMPLEX_RADIX_23p0;
            shift = 23;
        } else if ((bits & 0xffffffffff800000L) == 0) {
            radix = TypedValue.COMPLEX_RADIX_0p23;
            shift = 0;
        } else if ((bits & 0xffffffff80000000L) == 0) {
            radix = TypedValue.COMPLEX_RADIX_8p15;
            shift = 8;
        } else if ((bits & 0xffffff8000000000L) == 0) {
            radix = TypedValue.COMPLEX_RADIX_16p7;
            shift = 16;
        } else {
            radix = TypedValue.COMPLEX_RADIX_23p0;
            shift = 23;
        }
        int mantissa = (int) ((bits >> shift) & TypedValue.COMPLEX_MANTISSA_MASK);
        if (negative) {
            mantissa = (-mantissa) & TypedValue.COMPLEX_MANTISSA_MASK;
        }
        return (radix << TypedValue.COMPLEX_RADIX_SHIFT) | (mantissa << TypedValue.COMPLEX_MANTISSA_SHIFT);
    }
}
