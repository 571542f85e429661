package com.elrovio.comic.widget;

/**
 * Main-thread Runnable that applies one progress value to the dialog held by its ProgressTask.
 */
class ProgressUpdateTask implements Runnable {
    final ProgressTask task;
    final int progress;
    ProgressUpdateTask(ProgressTask task, int progress) {
        this.task = task;
        this.progress = progress;
    }
    @Override
    public void run() {
        task.dialog.setProgress(progress);
    }
}
