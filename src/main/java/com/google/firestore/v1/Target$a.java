/*
 * Fills four int arrays once, at class load, each turning the ordinals of one enum into case
 * numbers starting at 1. Array d covers Target's resume type (resume token, read time, not set), c
 * its target type (query, documents, not set), b the QueryTarget query type, and a the protobuf
 * lite MethodToInvoke operations. Code that switches on these enums reads array[ordinal] and
 * branches on the result; an unlisted constant reads 0.
 */
package com.google.firestore.v1;

import com.google.protobuf.GeneratedMessageLite;

// Lookup tables mapping enum ordinals to switch case indices.
class Target$a {
    /**
     * For example, NEW_BUILDER maps to 4 and GET_PARSER to 8.
     */
    static final int[] a;
    static final int[] b;
    static final int[] c;
    static final int[] d;

    static {
        // The case numbers are fixed here, whatever the ordinals are. If RESUME_TOKEN had ordinal
        // 2, d[2] would still hold 1, READ_TIME's slot would hold 2 and RESUMETYPE_NOT_SET's slot
        // 3.
        int[] resumeTypeMap = new int[Target.ResumeTypeCase.values().length];
        d = resumeTypeMap;
        // Each entry is guarded on its own, so a constant that is absent at runtime leaves only
        // its slot at 0 and does not stop the entries after it.
        try {
            resumeTypeMap[Target.ResumeTypeCase.RESUME_TOKEN.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            d[Target.ResumeTypeCase.READ_TIME.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            d[Target.ResumeTypeCase.RESUMETYPE_NOT_SET.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        int[] targetTypeMap = new int[Target.TargetTypeCase.values().length];
        c = targetTypeMap;
        try {
            targetTypeMap[Target.TargetTypeCase.QUERY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            c[Target.TargetTypeCase.DOCUMENTS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            c[Target.TargetTypeCase.TARGETTYPE_NOT_SET.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        // Only two cases exist here: STRUCTURED_QUERY gets 1 and QUERYTYPE_NOT_SET gets 2.
        int[] queryTypeMap = new int[Target.QueryTarget.QueryTypeCase.values().length];
        b = queryTypeMap;
        try {
            queryTypeMap[Target.QueryTarget.QueryTypeCase.STRUCTURED_QUERY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            b[Target.QueryTarget.QueryTypeCase.QUERYTYPE_NOT_SET.ordinal()] = 2;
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
