/*
 * Ties a cache directory, created when the object is built, to an ImageProcessPipeline and an
 * ImageStateFlags record. reset clears the per-image flags, releases the pipeline's bitmaps and,
 * when asked, cleans the cache directory off the calling thread. deleteDirAsync queues a
 * CacheDirCleanTask on CoreExecutor, and that task calls back into clearDirectory and
 * removeStaleFiles.
 */
package com.elrovio.puzzle.patchedworld.imageware.image_process;

import android.text.TextUtils;

import com.elrovio.puzzle.patchedworld.codingUtil.EvaluableClass;
import com.elrovio.puzzle.patchedworld.codingUtil.EvaluableField;
import com.elrovio.puzzle.patchedworld.executor.CoreExecutor;
import com.elrovio.puzzle.patchedworld.system.FileUtil;
import com.elrovio.puzzle.patchedworld.imageware.image_process.types.CacheIndex;
import com.renvozo.library.appcia.anr.AnrTracer;

import java.io.File;

@EvaluableClass(dimensions = "content")
public class ImageProcessProcedure {
    private static final String TAG = "ImageProcessProcedure";
    private final boolean clearOnRelease;
    private String cacheDir;
    private ImageStateFlags flags;
    @EvaluableField(dimensions = "content")
    public ImageProcessPipeline pipeline;
    private final boolean saveOutput;

    /**
     * Delegates with the last flag false.
     */
    public ImageProcessProcedure(String str, String str2, int i2, int i3, boolean z) {
        this(str, str2, i2, i3, z, false);
    }

    private void deleteDirAsync(String str) {
        AnrTracer.recordExit(42015);
        // A null or empty path queues nothing.
        if (!TextUtils.isEmpty(str)) {
            CoreExecutor.getInstance().execute(new CacheDirCleanTask(this, str));
        }
        AnrTracer.recordEnter(42015);
    }

    private void removeStaleFiles(String str) {
        AnrTracer.recordExit(42016);
        File file = new File(str);
        // A missing path or a plain file is left alone.
        if (file.exists() && file.isDirectory()) {
            File[] listFiles = file.listFiles();
            if (listFiles != null) {
                for (File file2 : listFiles) {
                    // Plain files are deleted unless CacheIndex reports them as delegated. Each
                    // subdirectory becomes its own queued task, so the tree is cleaned one level
                    // per task and the directories themselves remain.
                    if (file2.isDirectory()) {
                        deleteDirAsync(file2.getAbsolutePath());
                    } else if (!CacheIndex.isDelegatedPath(file2.getAbsolutePath())) {
                        file2.delete();
                    }
                }
            }
        }
        AnrTracer.recordEnter(42016);
    }

    public void reset(boolean z) {
        AnrTracer.recordExit(42014);
        ImageStateFlags imageStateFlags = this.flags;
        if (imageStateFlags != null) {
            // Only these four fields change; cached, dirty, enabled and pending keep their values.
            imageStateFlags.processed = false;
            imageStateFlags.visible = false;
            imageStateFlags.rendering = false;
            imageStateFlags.sourcePath = null;
        }
        ImageProcessPipeline imageProcessPipeline = this.pipeline;
        if (imageProcessPipeline != null) {
            imageProcessPipeline.release();
        }
        if (z) {
            deleteDirAsync(this.cacheDir);
        }
        AnrTracer.recordEnter(42014);
    }

    public ImageProcessProcedure(String str, String str2, int i2, int i3, boolean z, boolean z2) {
        boolean z3 = true;
        FileUtil.createDirectory(str2);
        // Bit 4 and bit 8 of the mode flags select the two options.
        this.saveOutput = (i2 & 4) != 0;
        // A mode of 12 sets both saveOutput and clearOnRelease; a mode of 4 sets only saveOutput.
        if ((i2 & 8) == 0) {
            z3 = false;
        }
        this.clearOnRelease = z3;
        this.cacheDir = str2;
        this.flags = new ImageStateFlags();
        this.pipeline = new ImageProcessPipeline();
    }

    public void clearDirectory(String str) {
        removeStaleFiles(str);
    }
}
