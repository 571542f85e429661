/*
 * Empty utility class; its private constructor prevents any instances from being created.
 */
package com.renvozo.mtlab.util3;

public final class MtlabUtil {
    private MtlabUtil() {}
}
