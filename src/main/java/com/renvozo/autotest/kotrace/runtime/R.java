package com.renvozo.autotest.kotrace.runtime;

public final class R {

    private R() {
        // No instances.
    }
}
