/*
 * Builds a set of downloads that succeed or fail together. A DownloadBuilder collects entries of
 * task, queue and per-task listener, and start queues each one with a TaskEvents listener. That
 * listener passes one task's events to its own caller listener and to a GroupProgress shared by
 * the whole set. GroupProgress keeps one percent per task and a count of tasks still to finish,
 * and after the first failure it ignores every later event. Builder settings, such as high
 * priority, apply to every entry and must be made before start.
 */
package com.elrovio.material.download.event;

import com.elrovio.material.DownloadException;
import com.elrovio.material.DownloadTask;
import com.elrovio.material.MaterialManager;
import com.elrovio.material.download.task.ObservableDownloadTask;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds downloads that belong together: each task goes to its queue with its own listener, and
 * one listener hears of the whole set.
 */
public final class DownloadTaskBuilder {

    public static final class DownloadBuilder {
        private final List<Entry> entries = new ArrayList<>();
        private boolean highPriority;
        private boolean progressDialog;

        public static DownloadBuilder addTask$default(DownloadBuilder builder, ObservableDownloadTask task,
                MaterialManager queue, DownloadListener2 listener, int mask, Object marker) {
            // Bit 4 of the mask drops the given listener, so the task is added with none; the
            // other bits are not read here.
            if ((mask & 4) != 0) {
                listener = null;
            }
            return builder.addTask(task, queue, listener);
        }

        /**
         * Entries keep the order they were added in, and start numbers them in that order; that
         * number is the task's slot in the set's progress.
         */
        public DownloadBuilder addTask(ObservableDownloadTask task, MaterialManager queue, DownloadListener2 listener) {
            entries.add(new Entry(task, queue, listener));
            return this;
        }

        /**
         * A plain file download: no one but the set's listener hears of it.
         */
        public DownloadBuilder addFileTask(ObservableDownloadTask task, MaterialManager queue) {
            return addTask(task, queue, null);
        }

        /**
         * High-priority tasks go to the head of their queue's waiting line.
         */
        public DownloadBuilder setHighPriority(boolean highPriority) {
            this.highPriority = highPriority;
            return this;
        }

        /**
         * Whether the caller shows this download's progress in a dialog.
         */
        public DownloadBuilder setProgressDialog(boolean progressDialog) {
            this.progressDialog = progressDialog;
            return this;
        }

        /**
         * Queues every task. The set's listener hears onStart once, the mean progress of the set,
         * the first error, and onSuccess when every task has succeeded; a set without tasks
         * succeeds at once.
         */
        public void start(DownloadListener2 listener) {
            // The group is sized to the entries present now, so tasks added after start take no
            // part in it.
            GroupProgress group = new GroupProgress(entries.size(), listener);
            // The set's onStart fires here, before any task is queued; each task's own listener
            // hears onStart only when its task actually starts.
            if (listener != null) {
                listener.onStart();
            }
            // With no entries the count of remaining tasks is 0, and finishOne lowers it to -1,
            // which passes the "<= 0" test, so the listener hears onStart and then onSuccess.
            if (entries.isEmpty()) {
                group.finishOne(true, null);
                return;
            }
            for (int i = 0; i < entries.size(); i++) {
                Entry entry = entries.get(i);
                // The queue may hand back the task already queued for the same URL; this
                // TaskEvents is then added as a listener to that task, so the set still hears when
                // the shared download ends.
                entry.queue.enqueue(entry.task, new TaskEvents(i, entry.listener, group), highPriority);
            }
        }
    }

    private static final class Entry {
        final ObservableDownloadTask task;
        final MaterialManager queue;
        final DownloadListener2 listener;

        Entry(ObservableDownloadTask task, MaterialManager queue, DownloadListener2 listener) {
            this.task = task;
            this.queue = queue;
            this.listener = listener;
        }
    }

    /**
     * Counts and progress for one set, shared by all of its TaskEvents. Updates are made under its
     * lock, and the listener is called after the lock is released.
     */
    private static final class GroupProgress {
        private final DownloadListener2 listener;
        private final int[] progress;
        private int remaining;
        private boolean failed;

        GroupProgress(int count, DownloadListener2 listener) {
            this.listener = listener;
            // Every slot starts at 0, so a task that has not reported yet pulls the mean down.
            this.progress = new int[count];
            this.remaining = count;
        }

        void progress(int index, int percent) {
            int mean;
            synchronized (this) {
                if (failed) {
                    return;
                }
                progress[index] = percent;
                int sum = 0;
                for (int value : progress) {
                    sum += value;
                }
                // The mean uses integer division: three tasks at 100, 50 and 0 give 150 / 3 = 50.
                mean = sum / progress.length;
            }
            if (listener != null) {
                listener.onProgress(mean);
            }
        }

        void finishOne(boolean success, Exception error) {
            boolean notifySuccess = false;
            boolean notifyError = false;
            synchronized (this) {
                // Once the set has failed, later successes or errors from the other tasks are
                // dropped, so the listener hears a single onError and never onSuccess.
                if (failed) {
                    return;
                }
                if (!success) {
                    failed = true;
                    notifyError = true;
                } else if (--remaining <= 0) {
                    notifySuccess = true;
                }
            }
            // The group's state is updated even without a listener; only the call to the listener
            // is skipped.
            if (listener == null) {
                return;
            }
            if (notifyError) {
                listener.onError(error);
            } else if (notifySuccess) {
                listener.onSuccess();
            }
        }
    }

    /**
     * Turns one task's events into the caller's events and reports to the set.
     */
    private static final class TaskEvents implements com.elrovio.material.DownloadListener2 {
        private final int index;
        private final DownloadListener2 listener;
        private final GroupProgress group;

        TaskEvents(int index, DownloadListener2 listener, GroupProgress group) {
            this.index = index;
            this.listener = listener;
            this.group = group;
        }

        @Override
        public void onStart3(DownloadTask task) {
            if (listener != null) {
                listener.onStart();
            }
        }

        @Override
        public void onProgress2(DownloadTask task, long curBytes, long totalBytes) {
            // Bytes become a whole percent using long arithmetic: 512 of 2048 bytes gives 51200 /
            // 2048 = 25. A total of 0 or less gives 0, since the size is not known.
            int percent = totalBytes > 0 ? (int) (curBytes * 100 / totalBytes) : 0;
            if (listener != null) {
                listener.onProgress(percent);
            }
            group.progress(index, percent);
        }

        @Override
        public void onDownloaded(DownloadTask task, String path) {
            if (listener != null) {
                listener.onSuccess();
            }
            group.finishOne(true, null);
        }

        @Override
        public void onFailed(DownloadTask task, Exception e) {
            if (listener != null) {
                listener.onError(e);
            }
            group.finishOne(false, e);
        }

        @Override
        public void onStop(DownloadTask task) {
            // A stopped or cancelled task is reported as an error, both to the task's listener and
            // to the set. As a result, cancelling one task fails the whole set.
            DownloadException e = new DownloadException("下载任务被取消");
            if (listener != null) {
                listener.onError(e);
            }
            group.finishOne(false, e);
        }
    }
}
