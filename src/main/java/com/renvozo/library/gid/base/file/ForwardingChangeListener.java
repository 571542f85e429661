/*
 * Passes file-change callbacks to a replaceable delegate, so the listener given to
 * FileHelper.startWatching can stay fixed while the target changes; with no delegate set,
 * callbacks are dropped.
 */
package com.renvozo.library.gid.base.file;

import com.renvozo.library.gid.base.file.FileHelper.OnChangeListener;
import com.renvozo.library.appcia.anr.AnrTracer;

public class ForwardingChangeListener implements FileHelper.OnChangeListener {
    private OnChangeListener delegate;

    public ForwardingChangeListener() {
    }

    public ForwardingChangeListener(OnChangeListener delegate) {
        this.delegate = delegate;
    }

    public void setDelegate(OnChangeListener delegate) {
        AnrTracer.enter(50139);
        this.delegate = delegate;
        AnrTracer.exit(50139);
    }

    @Override
    public void onFileChanged(FileHelper helper) {
        AnrTracer.enter(50140);
        // Read once so the null check and the call see the same object.
        final OnChangeListener delegate = this.delegate;
        if (delegate != null) {
            delegate.onFileChanged(helper);
        }
        AnrTracer.exit(50140);
    }
}
