/*
 * Watches a FileHelper's file; on any event where the file's timestamp differs from the helper's
 * recorded one, it cancels and reposts the helper's check task 3 seconds out, so a burst of events
 * yields one check.
 */
package com.renvozo.library.gid.base.file;

import android.os.FileObserver;

import androidx.annotation.Nullable;

import com.renvozo.library.appcia.anr.AnrTracer;
import com.renvozo.library.gid.base.queue.BackgroundExecutor;

class ChangeObserver extends FileObserver {
    final FileHelper owner;

    ChangeObserver(FileHelper owner, String path, int mask) {
        super(path, mask);
        this.owner = owner;
    }

    @Override
    public void onEvent(int event, @Nullable String path) {
        AnrTracer.enter(49659);
        if (owner.getLastModified() != owner.getFile().lastModified()) {
            BackgroundExecutor.getInstance().removeCallbacks(owner.getCheckTask());
            BackgroundExecutor.getInstance().postDelayed(owner.getCheckTask(), 3_000L);
        }
        AnrTracer.exit(49659);
    }
}
