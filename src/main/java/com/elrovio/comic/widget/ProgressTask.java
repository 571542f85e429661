/*
 * Simulates a download off the main thread. It sleeps one second ten times, each time posting
 * progress (i + 1) * 10 (10, 20 … 100), then posts the dialog's dismissal.
 */
package com.elrovio.comic.widget;

import com.elrovio.util.AsyncUtil;
import com.elrovio.util.AsyncTasks;

final class ProgressTask extends AsyncTasks.NamedTask {
    final DownloadProgressDialog dialog;

    ProgressTask(String name, DownloadProgressDialog dialog) {
        super(name);
        this.dialog = dialog;
    }

    @Override
    public void execute() {
        for(int i = 0; i < 10; ++i) {
            try {
                Thread.sleep(1000);
                AsyncUtil.postToMainThread(new ProgressUpdateTask(this, (i + 1) * 10));
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
        AsyncUtil.postToMainThread(new DismissDialogTask(dialog));
    }
}
