// Stand-in for the KOOM Java OOM monitor (its native heap dumper is not available here): it keeps the configuration and never dumps a heap.
package com.kwai.koom.javaoom.report;

/** Default answers of the report uploader. */
public final class b {
    private b() {
    }

    /** By default a report is deleted once it has been uploaded. */
    public static boolean a(e_2 uploader) {
        return true;
    }
}
