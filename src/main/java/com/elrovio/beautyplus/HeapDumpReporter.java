/*
 * Single shared implementation of the heap-dump report interface: b passes each file it receives
 * to BeautyPlusApplication.backupConfigFile, and a returns what the static b.a yields for this
 * instance.
 */
package com.elrovio.beautyplus;

import java.io.File;

public final class HeapDumpReporter implements com.kwai.koom.javaoom.report.e_2 {
    public static final HeapDumpReporter INSTANCE = new HeapDumpReporter();

    private HeapDumpReporter() {
    }

    @Override
    public boolean a() {
        return com.kwai.koom.javaoom.report.b.a(this);
    }

    @Override
    public final void b(File file) {
        BeautyPlusApplication.backupConfigFile(file);
    }
}
