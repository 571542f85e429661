/*
 * Cancellation flag that forwards cancel() to whichever Cancelable is attached at the time, and
 * carries an ExceptionInfo list filled during uploads.
 */
package com.renvozo.library.optimus.apm;

import com.renvozo.library.optimus.apm.network.ApmLog;

import java.util.ArrayList;
import java.util.List;

public class CancelToken implements Cancelable {

    private Cancelable parent;
    private List<ExceptionInfo> children = new ArrayList<>();

    private volatile boolean canceled = false;

    public CancelToken() {
    }

    @Override
    public boolean isCanceled() {
        return canceled;
    }

    public void detach() {
        parent = null;
    }

    public void attach(Cancelable cancelable) {
        parent = cancelable;
    }

    public List<ExceptionInfo> getChildren() {
        return children;
    }

    @Override
    public void cancel() {
        // Repeat calls return here, so an attached parent is cancelled at most once; cancelling
        // after detach() only sets the flag.
        if (canceled) return;
        canceled = true;

        if (parent != null) {
            parent.cancel();
        }

        if (ApmLog.isEnabled()) ApmLog.debug("apm canceled!");
    }
}
