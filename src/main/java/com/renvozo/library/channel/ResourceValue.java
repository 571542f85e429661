/*
 * Holds one resolved resource, a number in value or a string in text, along with shared constants:
 * type strings, kind codes, result codes, and mode and level flags. ResourcesParser reads value
 * from the instances that ResourceValueResolver.resolve returns for dimen and fraction entries.
 */
package com.renvozo.library.channel;

/**
 * A value resolved from a resource.
 *
 * @hide
 */
final class ResourceValue {
    public static final int FRACTION_RESULT = 0x02;
    public static final int DIMEN_RESULT = 0x03;
    public static final int INTEGER_ARRAY_RESULT = 0x08;
    public static final int COLOR_WHITE_MASK = 0x00ffffff;
    /**
     * These type strings equal the tag names ResourcesParser switches on, so a new type has to be
     * added in both places.
     */
    public static final String ARRAY_TYPE = "array";
    public static final String INTEGER_ARRAY_TYPE = "integer-array";
    public static final String STRING_ARRAY_TYPE = "string-array";
    public static final String BOOL_TYPE = "bool";
    public static final String COLOR_TYPE = "color";
    public static final String DIMEN_TYPE = "dimen";
    public static final String INTEGER_TYPE = "integer";
    public static final String STRING_TYPE = "string";
    public static final String FRACTION_TYPE = "fraction";
    public static final String FLOAT_TYPE = "float";
    public static final int NONE = 0x00;
    public static final int MAX_DEPTH = 15;
    /**
     * Kind codes run from 0 to 5 with no gaps. The mode codes below do not, since NARROW_MODE is 3
     * and WIDE_MODE is 4.
     */
    public static final int BOOL_KIND = 0;
    public static final int COLOR_KIND = 1;
    public static final int FRACTION_KIND = 2;
    public static final int DIMEN_KIND = 3;
    public static final int INTEGER_KIND = 4;
    public static final int STRING_KIND = 5;


    public static final int DEFAULT_MODE = 0;
    public static final int ALT_MODE = 1;
    public static final int WIDE_MODE = 4;
    public static final int NARROW_MODE = 3;
    public static final int LOW_LEVEL = 0;
    public static final int HIGH_LEVEL = 1;

    /**
     * The resolved numeric value.
     */
    public int value;

    /**
     * Stores the string value if this holds a string value.
     */
    public String text;
}
