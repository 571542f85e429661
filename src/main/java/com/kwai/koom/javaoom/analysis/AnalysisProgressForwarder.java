/*
 * Singleton progress listener that passes every analysis step it receives, unchanged, to
 * AnalysisReporter.updateProgress and keeps no state of its own.
 */
package com.kwai.koom.javaoom.analysis;

import kshark.OnAnalysisProgressListener;

public final class AnalysisProgressForwarder implements OnAnalysisProgressListener {
    public static final AnalysisProgressForwarder INSTANCE = new AnalysisProgressForwarder();

    private AnalysisProgressForwarder() {
    }

    @Override // kshark.OnAnalysisProgressListener
    public final void onAnalysisProgress(OnAnalysisProgressListener.Step it) {
        AnalysisReporter.updateProgress(it);
    }
}
