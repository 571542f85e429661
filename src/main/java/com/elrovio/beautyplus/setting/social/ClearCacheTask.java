/*
 * Pool task that clears Glide's disk cache off the main thread; clearGlideDiskCache queues it with
 * a name and the caller's context.
 */
package com.elrovio.beautyplus.setting.social;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.renvozo.library.camera.util.thread.NamedRunnable;

final class ClearCacheTask extends NamedRunnable {

    final Context context;

    ClearCacheTask(String name, Context context) {
        super(name);
        this.context = context;
    }

    @Override
    public void doWork() {
        //在子线程中清理存储卡缓存
        Glide.get(context).clearDiskCache();
    }
}
