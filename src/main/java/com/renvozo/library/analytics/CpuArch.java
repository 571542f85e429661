/*
 * String constants naming 32-bit, 64-bit or combined CPU architectures, inside a source-only
 * annotation.
 */
package com.renvozo.library.analytics;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public final class CpuArch {
    private CpuArch() {
    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface ArchType {
        String ARCH_32 = "32";
        String ARCH_64 = "64";
        String ARCH_32_64 = "32,64";
    }
}
