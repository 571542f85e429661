// Stand-in for the KOOM Java OOM monitor (its native heap dumper is not available here): it keeps the configuration and never dumps a heap.
package com.kwai.koom.javaoom.report;

import java.io.File;

/** Receives each heap report: a() says whether to delete it once uploaded, b(file) uploads it. */
public interface e_2 {
    boolean a();

    void b(File file);
}
