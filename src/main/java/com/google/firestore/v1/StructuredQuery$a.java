/*
 * Builds three int arrays once, at class load, that turn enum ordinals into small case numbers
 * starting at 1, so code elsewhere can switch on a plain int. Array a covers the protobuf lite
 * MethodToInvoke operations, b the four Filter type cases, and c the two UnaryFilter operand
 * cases. The arrays are only filled here and then read by index.
 */
package com.google.firestore.v1;

import com.google.protobuf.GeneratedMessageLite;

// Lookup tables mapping enum ordinals to switch case indices.
class StructuredQuery$a {
    /**
     * Indexed by MethodToInvoke ordinal: the listed constants get 1 to 8 in the order below, and
     * any other constant reads as 0.
     */
    static final int[] a;
    static final int[] b;
    static final int[] c;

    static {
        // Sizing each array by values().length makes every ordinal of the enum present at runtime
        // a valid index, even one not listed below.
        int[] operandTypeMap = new int[StructuredQuery.UnaryFilter.OperandTypeCase.values().length];
        c = operandTypeMap;
        // Each store has its own try, so a constant missing from the enum at runtime throws
        // NoSuchFieldError for that entry alone. That entry stays 0, and the later entries are
        // still filled.
        try {
            operandTypeMap[StructuredQuery.UnaryFilter.OperandTypeCase.FIELD.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            c[StructuredQuery.UnaryFilter.OperandTypeCase.OPERANDTYPE_NOT_SET.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        int[] filterTypeMap = new int[StructuredQuery.Filter.FilterTypeCase.values().length];
        b = filterTypeMap;
        try {
            filterTypeMap[StructuredQuery.Filter.FilterTypeCase.COMPOSITE_FILTER.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            b[StructuredQuery.Filter.FilterTypeCase.FIELD_FILTER.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            b[StructuredQuery.Filter.FilterTypeCase.UNARY_FILTER.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            b[StructuredQuery.Filter.FilterTypeCase.FILTERTYPE_NOT_SET.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        int[] methodMap = new int[GeneratedMessageLite.MethodToInvoke.values().length];
        a = methodMap;
        try {
            methodMap[GeneratedMessageLite.MethodToInvoke.NEW_MUTABLE_INSTANCE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            a[GeneratedMessageLite.MethodToInvoke.IS_INITIALIZED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            a[GeneratedMessageLite.MethodToInvoke.MAKE_IMMUTABLE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            a[GeneratedMessageLite.MethodToInvoke.NEW_BUILDER.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            a[GeneratedMessageLite.MethodToInvoke.VISIT.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            a[GeneratedMessageLite.MethodToInvoke.MERGE_FROM_STREAM.ordinal()] = 6;
        } catch (NoSuchFieldError e) {
        }
        try {
            a[GeneratedMessageLite.MethodToInvoke.GET_DEFAULT_INSTANCE.ordinal()] = 7;
        } catch (NoSuchFieldError e) {
        }
        try {
            a[GeneratedMessageLite.MethodToInvoke.GET_PARSER.ordinal()] = 8;
        } catch (NoSuchFieldError e) {
        }
    }
}
