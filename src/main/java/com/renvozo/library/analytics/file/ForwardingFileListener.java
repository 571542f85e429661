/*
 * Passes file-change callbacks on to a target listener that setListener can swap at any time, so a
 * FileHelper keeps one listener while the real receiver changes; with no target set, callbacks are
 * dropped.
 */
package com.renvozo.library.analytics.file;

import com.renvozo.library.appcia.anr.AnrTracer;

public class ForwardingFileListener implements FileHelper.FileChangeListener {
    private FileHelper.FileChangeListener listener;

    public ForwardingFileListener() {
    }

    public ForwardingFileListener(FileHelper.FileChangeListener listener) {
        this.listener = listener;
    }

    public void setListener(FileHelper.FileChangeListener listener) {
        AnrTracer.enter(54762);
        this.listener = listener;
        AnrTracer.exit(54762);
    }

    @Override
    public void onFileChanged(FileHelper file) {
        AnrTracer.enter(54763);
        FileHelper.FileChangeListener local = this.listener;
        if (local != null) {
            local.onFileChanged(file);
        }
        AnrTracer.exit(54763);
    }
}
