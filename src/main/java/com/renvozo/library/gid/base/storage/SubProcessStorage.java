/*
 * Read-only storage for non-foreground processes. It watches the store file and reloads the whole
 * JSON on each change. All four put methods return without touching the editor or setting dirty,
 * so puts never cause a save.
 */
package com.renvozo.library.gid.base.storage;

import com.renvozo.library.appcia.anr.AnrTracer;
import com.renvozo.library.gid.base.BlueHoleLogger;
import com.renvozo.library.gid.base.GidContext;
import com.renvozo.library.gid.base.file.FileHelper;

/**
 * 子进程存储：不写入数据，文件变化时重新加载。
 */
class SubProcessStorage extends AbstractJsonStorage implements Storage, FileHelper.OnChangeListener
{

    private final static String TAG = "SubProcessStorage";

    SubProcessStorage(GidContext host)
    {
        super(host.getStoreFile());
        // Watching starts in the constructor, before markInitialized loads the file, so a change
        // reported in between would call loadJson early.
        this.file.startWatching(this);
    }

    @Override
    public void onFileChanged(FileHelper helper)
    {
        AnrTracer.enter(49990);
        BlueHoleLogger.info(TAG, "Start reload on file changed:" + helper.getPath());
        // loadJson swaps in a new editor rather than merging, so values removed from the file
        // disappear here as well.
        loadJson();
        AnrTracer.exit(49990);
    }

    /**
     * Writes are ignored, and the storage is still returned so that chained calls keep working.
     */
    @Override
    public Storage putString(String key, String value)
    {
        AnrTracer.enter(49986);
        // do nothing
        AnrTracer.exit(49986);
        return this;
    }

    @Override
    public Storage putInt(String key, int value)
    {
        AnrTracer.enter(49987);
        // do nothing
        AnrTracer.exit(49987);
        return this;
    }

    @Override
    public Storage putLong(String key, long value)
    {
        AnrTracer.enter(49988);
        // do nothing
        AnrTracer.exit(49988);
        return this;
    }

    @Override
    public Storage putBoolean(String key, boolean value)
    {
        AnrTracer.enter(49989);
        // do nothing
        AnrTracer.exit(49989);
        return this;
    }
}
