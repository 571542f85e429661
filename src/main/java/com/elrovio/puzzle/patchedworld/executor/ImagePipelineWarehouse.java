/*
 * Keeps one ImageProcessProcedure per picture position, loads them from a list of paths, and hands
 * out preview bitmaps for those positions. initialize stores the config and fills the processes
 * map in one of two ways: through a ParallelRunner of PipelineLoadTask jobs, or in a loop on the
 * calling thread. replaceImage, collectBitmaps and loadProcess read that config later, so
 * initialize must run first. Every access to the processes map locks on the map itself. When
 * memory copy is on, a path already loaded at another position is copied from that position's
 * FIT_PREVIEW image instead of being read again.
 */
package com.elrovio.puzzle.patchedworld.executor;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elrovio.puzzle.patchedworld.codingUtil.EvaluableClass;
import com.elrovio.puzzle.patchedworld.codingUtil.EvaluableField;
import com.elrovio.puzzle.patchedworld.system.MemoryUtil;
import com.elrovio.puzzle.patchedworld.task.ParallelRunner;
import com.elrovio.puzzle.patchedworld.imageware.image_process.BitmapUtils;
import com.elrovio.puzzle.patchedworld.imageware.image_process.ImageProcessProcedure;
import com.elrovio.puzzle.patchedworld.imageware.image_process.types.ImageState;
import com.renvozo.core.types.NativeBitmap;
import com.renvozo.library.util.Debug.Debug;

import kotlin.Pair;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

@EvaluableClass(dimensions = "content")
public class ImagePipelineWarehouse {

    private static final String TAG = "ImagePipelineWarehouse";

    /**
     * Levels returned by getMemoryLevel, where a smaller number means more memory.
     */
    public static final int
            LEVEL_HIGH = 0,
            LEVEL_MEDIUM = 1,
            LEVEL_LOW = 2;

    // 替换全部图片时遍历的位置数
    public static final int MAX_IMAGES = 9;

    public static final int FULL_WIDTH = 1080;

    public static final int MID_WIDTH = 720;

    public static final int SMALL_WIDTH = 640;

    public static final float SCALE_FULL = 1F;

    public static final float SCALE_HIGH = 0.8F;

    public static final float SCALE_LOW = 0.4F;

    public static final int MAX_SIZE = 1600;

    public static final int THUMB_SIZE = 360;

    public static final int ALL_INDEX = Integer.MAX_VALUE; // 全部图片

    /**
     * Procedures keyed by position, from 0 up to paths.size() - 1 after initialize; every read and
     * write of this map locks on the map.
     */
    @EvaluableField(dimensions = "content")
    private final Map<Integer, ImageProcessProcedure> processes;

    /**
     * Bitmaps handed out by loadBitmap, keyed by position, so getBitmap can return them again
     * without going back to the pipeline.
     */
    private final Map<Integer, Bitmap> bitmaps;

    /**
     * Set by initialize and cleared by cleanUp; collectBitmaps returns an empty list while it is
     * null.
     */
    private PipelineConfig config;

    {
        processes = new HashMap<>(4);
        bitmaps = new HashMap<>(4);
    }

    /**
     * 资源加载完毕后
     */
    public interface Listener {
        /**
         * Called on the same thread that ran initialize or replaceImage, after all loading for
         * that call is done.
         */
        void onFinished(ImagePipelineWarehouse pipelines);
    }

    public static class PipelineConfig {
        public String summary;
        public String folder;
        public String name;

        public int width, height;
        public List<String> paths;

        public boolean multiThread; // true-多线程，false-单线程；
        public boolean useMemoryCopy; // true, 内存拷贝; false, 本地文件

        public boolean reuse;

        {
            // Width and height both start at the device's short side, giving a square load size;
            // reuse starts false, and folder, name and paths start null.
            summary = "default_summary";
            width = com.renvozo.library.device.DeviceUtils.getShortSide();
            height = com.renvozo.library.device.DeviceUtils.getShortSide();
            multiThread = true;
            useMemoryCopy = true;
        }
    }

    /**
     * Static bridge that lets PipelineLoadTask, in the same package, call the private loadProcess
     * on a given warehouse; loadProcess reads that warehouse's config, so the config must already
     * be set.
     */
    static ImageProcessProcedure createProcess(ImagePipelineWarehouse warehouse,
                                               String summary,
                                               String folder,
                                               String name,
                                               boolean reuse,
                                               int w,
                                               int h) {
        return warehouse.loadProcess(summary, folder, name, reuse, w, h);
    }

    /**
     * 初始化Pipeline资源，尽可能多线程并行加速
     *
     * @param config   pipeline的配置信息;
     * @param listener 加载完毕后执行;
     */
    public void initialize(@NonNull PipelineConfig config, @Nullable Listener listener) {
        long tic = System.currentTimeMillis();
        // Stored before any load, because loadProcess reads config.useMemoryCopy.
        this.config = config;
        final int size = config.paths.size();
        if (config.multiThread) {
            // One job per path; the i-th procedure in the list returned by execute is stored under
            // key i.
            final ParallelRunner<ImageProcessProcedure> runner = new ParallelRunner<>();
            for (int i = 0; i < size; i++) {
                String path = config.paths.get(i);
                runner.add(new PipelineLoadTask(this, path, config));
            }
            final List<ImageProcessProcedure> procedures = runner.execute();
            // Results enter the map only after all jobs finish, so during a parallel load the
            // memory-copy search in loadProcess sees only entries left over from before.
            synchronized (processes) {
                for (int i = 0; i < procedures.size(); i++) {
                    processes.put(i, procedures.get(i));
                }
            }
        } else {
            // The lock is held for the whole loop, and loadProcess locks the same map again, which
            // Java allows on the same thread. Each procedure is stored before the next path loads,
            // so with paths a, b, a and memory copy on, position 2 copies position 0's preview.
            synchronized (processes) {
                for (int i = 0; i < size; i++) {
                    String path = config.paths.get(i);
                    ImageProcessProcedure procedure = loadProcess(config.summary, config.folder, path, config.reuse, config.width, config.height);
                    processes.put(i, procedure);
                }
            }
        }

        // The listener runs synchronously here, before the timing log.
        if (listener != null) {
            listener.onFinished(this);
        }

        long ten = System.currentTimeMillis();
        Debug.e(TAG, "是否使用多线程加载：" + config.multiThread + " ；" +
                "使用内存拷贝:  " + config.useMemoryCopy + " ; 耗时： " + (ten - tic));
    }

    /**
     * ALL_INDEX writes the same image into positions 0 to 8, and replaceImageAt skips any position
     * without a procedure; the listener runs once, after all replacements.
     */
    public void replaceImage(int index, @NonNull String imagePath, @Nullable Listener listener) {
        if (index == ALL_INDEX) {
            for (int i = 0; i < MAX_IMAGES; i++) {
                replaceImageAt(i, imagePath);
            }
        } else {
            replaceImageAt(index, imagePath);
        }
        if (listener != null) {
            listener.onFinished(ImagePipelineWarehouse.this);
        }
    }

    private void replaceImageAt(int index, @NonNull String imagePath) {
        Debug.e(TAG, "replaceImage: index: " + index + " ; imagePath: " + imagePath);
        ImageProcessProcedure procedure = getProcess(index);
        if (procedure == null) {
            return;
        }
        procedure.reset(true);

        // With memory copy on, a position whose pipeline name equals imagePath and whose
        // FIT_PREVIEW image is valid gives a copy of that image plus its path, and the method
        // returns without reading the file.
        if (config.useMemoryCopy) {
            synchronized (processes) {
                Iterator<Map.Entry<Integer, ImageProcessProcedure>> iterator = processes.entrySet().iterator();
                while (iterator.hasNext()) {
                    Map.Entry<Integer, ImageProcessProcedure> entry = iterator.next();
                    ImageProcessProcedure process = entry.getValue();
                    Debug.e(TAG, "遍历到的图像例程图片地址： " + process.pipeline.getName());
                    if (imagePath.equals(process.pipeline.getName())) {
                        Debug.e(TAG, "启用内存拷贝替换图片");
                        NativeBitmap nativeBitmap = process.pipeline.getBitmap(ImageState.FIT_PREVIEW);
                        if (BitmapUtils.isValid(nativeBitmap)) {
                            procedure.pipeline.setBitmap(nativeBitmap.copy(), process.pipeline.getPath(ImageState.FIT_PREVIEW), ImageState.FIT_PREVIEW);
                            procedure.pipeline.setName(imagePath);
                            return;
                        }
                    }
                }
            }
        }

        // Reached when memory copy is off or no position matched with a valid image; the image is
        // loaded from the path at the config's width and height.
        procedure.pipeline.loadWithState(imagePath, config.width, config.height, ImageState.FIT_PREVIEW);
    }

    /**
     * @return 各位置有效的预览Bitmap
     */
    public List<Pair<Integer, Bitmap>> collectBitmaps() {
        List<Pair<Integer, Bitmap>> array = new ArrayList<>();
        // Only positions 0 to paths.size() - 1 are read, and a position is included only when its
        // FIT_PREVIEW image is available and its Bitmap is valid, so the returned indexes can have
        // gaps.
        if (config != null) {
            for (int i = 0; i < config.paths.size(); i++) {
                NativeBitmap image = processes.get(i).pipeline.getBitmap(ImageState.FIT_PREVIEW);
                if (com.renvozo.library.image2.BitmapUtil.isAvailable(image) &&
                        com.renvozo.library.image2.BitmapUtil.isValid(image.getImage())) {
                    array.add(new Pair<>(i, image.getImage()));
                }
            }
        }
        return array;
    }

    /**
     * 获取Bitmap
     *
     * @param forceLoad 是否强制使用nativeBitmap加载
     */
    @Nullable
    public Bitmap getBitmap(int index, boolean forceLoad) {
        Bitmap bitmap;
        // Without forceLoad, a valid cached Bitmap is returned; a missing or invalid one falls
        // through to loadBitmap, which also refreshes the cache.
        if (!forceLoad) {
            bitmap = getCachedBitmap(index);
            if (com.renvozo.library.image2.BitmapUtil.isValid(bitmap)) {
                return bitmap;
            }
        }

        bitmap = loadBitmap(index);
        return bitmap;
    }

    @Nullable
    public Bitmap loadBitmap(int index) {
        synchronized (processes) {
            Bitmap bitmap = null;
            NativeBitmap processedBitmap;
            // The processed image is tried first, so once processing has produced one it takes
            // priority over the fit preview.
            processedBitmap = processes.get(index).pipeline.getBitmap(ImageState.PREVIEW_PROCESSED);

            // 没有处理后的图时退回到适配预览图
            if (!BitmapUtils.isValid(processedBitmap)) {
                processedBitmap = processes.get(index).pipeline.getBitmap(ImageState.FIT_PREVIEW);
            }

            if (BitmapUtils.isValid(processedBitmap)) {
                // An OutOfMemoryError while getting or caching the Bitmap is printed and
                // swallowed, and the method returns whatever bitmap holds, which is null if
                // getImage failed.
                try {
                    bitmap = processedBitmap.getImage();
                    cacheBitmap(index, bitmap);
                } catch (OutOfMemoryError e) {
                    e.printStackTrace();
                }
            }

            return bitmap;
        }
    }

    @Nullable
    private Bitmap getCachedBitmap(int index) {
        return bitmaps.get(index);
    }

    private void cacheBitmap(int index, @NonNull Bitmap bitmap) {
        bitmaps.put(index, bitmap);
    }

    /**
     * Maps the total memory from MemoryUtil.getTotalMemoryMb to a level: 512 or less gives
     * LEVEL_LOW, 768 gives LEVEL_MEDIUM because it is at most 1024, and 2048 gives LEVEL_HIGH.
     */
    public static int getMemoryLevel() {
        int level;
        int totalMemory;
        totalMemory = MemoryUtil.getTotalMemoryMb();
        if (totalMemory <= 512) {
            level = LEVEL_LOW;
        } else if (totalMemory <= 1024) {
            level = LEVEL_MEDIUM;
        } else {
            level = LEVEL_HIGH;
        }
        return level;
    }

    /**
     * Resets every procedure with the given flag, then empties the map; cleanUp calls this while
     * holding the map's lock.
     */
    private static void releaseAll(@NonNull Map<Integer, ImageProcessProcedure> processes, boolean reset) {
        for (Integer key : processes.keySet()) {
            processes.get(key).reset(reset);
        }
        processes.clear();
    }

    /**
     * 所占用的资源尽可能的释放
     */
    public void cleanUp(boolean reset) {
        Debug.e(TAG, "clean up warehouse");
        synchronized (processes) {
            releaseAll(processes, reset);
        }
        // Clearing config makes collectBitmaps return an empty list until initialize runs again.
        config = null;
    }

    @Nullable
    public ImageProcessProcedure getProcess(int index) {
        synchronized (processes) {
            return processes.get(index);
        }
    }

    @NonNull
    private ImageProcessProcedure loadProcess(@NonNull String summary,
                                              @NonNull String folder,
                                              @NonNull String name,
                                              boolean reuse,
                                              int w,
                                              int h) {
        // A fresh procedure is created on every call, whether its image ends up copied or loaded.
        ImageProcessProcedure procedure = new ImageProcessProcedure(summary, folder, 160, 0, reuse);
        // Uses the same memory-copy search as replaceImageAt: the first entry in map iteration
        // order whose pipeline name equals name and whose FIT_PREVIEW image is valid supplies a
        // copy, and the file is not read.
        if (config.useMemoryCopy) {
            synchronized (processes) {
                Iterator<Map.Entry<Integer, ImageProcessProcedure>> iterator = processes.entrySet().iterator();
                while (iterator.hasNext()) {
                    Map.Entry<Integer, ImageProcessProcedure> entry = iterator.next();
                    ImageProcessProcedure process = entry.getValue();
                    if (name.equals(process.pipeline.getName())) {
                        NativeBitmap nativeBitmap = process.pipeline.getBitmap(ImageState.FIT_PREVIEW);
                        if (BitmapUtils.isValid(nativeBitmap)) {
                            procedure.pipeline.setBitmap(nativeBitmap.copy(), process.pipeline.getPath(ImageState.FIT_PREVIEW), ImageState.FIT_PREVIEW);
                            procedure.pipeline.setName(name);
                            return procedure;
                        }
                    }
                }
            }
        }

        // Loads from name at w by h when no copy was made.
        procedure.pipeline.loadWithState(name, w, h, ImageState.FIT_PREVIEW);
        return procedure;
    }
}
