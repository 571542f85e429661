/*
 * Passes file-change events on to a listener that can be set or replaced after the forwarder
 * itself is handed out, so a watcher can be wired before its real handler exists.
 */
package com.renvozo.library.abtest.storage;

import androidx.annotation.RestrictTo;

import com.renvozo.library.abtest.util.FileHelper;
import com.renvozo.library.appcia.anr.AnrTracer;

/**
 * 负责 {@link FileHelper.FileChangeListener} 的转发。
 */
@RestrictTo(RestrictTo.Scope.LIBRARY)
public class ListenerForwarder implements FileHelper.FileChangeListener {
    /**
     * Null until it is given through the constructor or setListener.
     */
    private FileHelper.FileChangeListener listener;

    public ListenerForwarder() {
    }

    public ListenerForwarder(FileHelper.FileChangeListener listener) {
        this.listener = listener;
    }

    public void setListener(FileHelper.FileChangeListener listener) {
        AnrTracer.recordExit(50482);
        this.listener = listener;
        AnrTracer.recordEnter(50482);
    }

    @Override
    public void onFileChanged(FileHelper file) {
        AnrTracer.recordExit(50483);
        // Events that arrive before a listener is set are dropped.
        if (listener != null) {
            listener.onFileChanged(file);
        }
        AnrTracer.recordEnter(50483);
    }
}
