/*
 * Configures Glide for the app. Glide's memory caches are capped at 33% of the app's memory class,
 * or 25% on low-RAM devices. The disk cache is a 50 MiB DiskLruCache whose directory is resolved
 * lazily: first an app storage subfolder from AppStoragePaths, then the internal cache directory.
 * When ApiClient is already initialized, network image loading is routed through its OkHttp
 * client; otherwise Glide's default components stay in place.
 */
package com.elrovio.beautyplus;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.Registry;
import com.elrovio.beautyplus.util.AppStoragePaths;
import com.elrovio.util.AppTools;

import java.io.File;
import java.io.InputStream;

import app.util.AppContextHolder;
import app.network.ApiClient;

@com.bumptech.glide.annotation.GlideModule
public class BeautyPlusGlideModule extends com.bumptech.glide.module.AppGlideModule {

    /**
     * Folder name handed to AppDiskCacheFactory; it names both the app storage subfolder and the
     * fallback subfolder under the internal cache directory.
     */
    private static final String diskCacheName = "glide_disk_cache";

    @Override
    public void applyOptions(Context context, com.bumptech.glide.GlideBuilder builder) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(8196);
        builder.setMemorySizeCalculator(
                new com.bumptech.glide.load.engine.cache.MemorySizeCalculator.Builder(context)
                        .setMaxSizeMultiplier(0.33f)
                        .setLowMemoryMaxSizeMultiplier(0.25f));
        // 1024 * 1024 * 50 = 52,428,800 bytes, the maximum size of the disk LRU cache.
        builder.setDiskCache(new AppDiskCacheFactory(context, diskCacheName, 1024 * 1024 * 50));
        int threadCount = AppTools.isOptionalFixDisabled() ? 3 : 6;
        builder.setLogLevel(threadCount);

        com.renvozo.library.appcia.anr.AnrTracer.exit(8196);
    }

    @Override
    public void registerComponents(@NonNull Context context, @NonNull com.bumptech.glide.Glide glide, @NonNull Registry registry) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(8197);
        // Glide consults this while it initializes, so ApiClient's state at that moment decides
        // which loader is used.
        if (ApiClient.getInstance().isInitialized()) {
            // Replacing the GlideUrl-to-InputStream loader makes image downloads use the same
            // OkHttpClient instance as the app's API calls.
            registry.replace(com.bumptech.glide.load.model.GlideUrl.class, InputStream.class,
                    new com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader.Factory(ApiClient.getInstance().getHttpClient()));
        } else {
            super.registerComponents(context, glide, registry);
        }
        com.renvozo.library.appcia.anr.AnrTracer.exit(8197);
    }

    /**
     * DiskLruCacheFactory whose cache directory is computed by the getter below when the cache is
     * built, not at construction. The two shorter constructors default the folder name, and the
     * first one also defaults the size to 262,144,000 bytes (250 MiB); the module itself uses only
     * the three-argument constructor.
     */
    private static final class AppDiskCacheFactory extends com.bumptech.glide.load.engine.cache.DiskLruCacheFactory {

        public AppDiskCacheFactory(Context context) {
            this(context, "image_manager_disk_cache", 262144000L);
        }

        public AppDiskCacheFactory(Context context, long diskCacheSize) {
            this(context, "image_manager_disk_cache", diskCacheSize);
        }

        public AppDiskCacheFactory(final Context context, String diskCacheName, long diskCacheSize) {
            super(
                    new com.bumptech.glide.load.engine.cache.DiskLruCacheFactory.CacheDirectoryGetter() {
                        @Override
                        public File getCacheDirectory() {
                            com.renvozo.library.appcia.anr.AnrTracer.enter(15395);
                            // The app storage folder is used only if it exists after
                            // resolveCacheDir has tried to create it; otherwise the getter falls
                            // through to the internal cache.
                            File cacheDirectory = getDiskCacheDir(diskCacheName);
                            if (cacheDirectory != null && cacheDirectory.exists()) {
                                com.renvozo.library.appcia.anr.AnrTracer.exit(15395);
                                return cacheDirectory;
                            }

                            // If this is also null, the getter returns null, and
                            // DiskLruCacheFactory then builds no disk cache.
                            File internalCacheDirectory = context.getCacheDir();
                            if (internalCacheDirectory == null) {
                                com.renvozo.library.appcia.anr.AnrTracer.exit(15395);
                                return null;
                            }

                            // A null name places the cache directly in the internal cache
                            // directory instead of in a subfolder.
                            if (diskCacheName != null) {
                                com.renvozo.library.appcia.anr.AnrTracer.exit(15395);
                                return new File(internalCacheDirectory, diskCacheName);
                            }
                            com.renvozo.library.appcia.anr.AnrTracer.exit(15395);
                            return internalCacheDirectory;
                        }
                    },
                    diskCacheSize);
        }

        static File getDiskCacheDir(String subDir) {
            com.renvozo.library.appcia.anr.AnrTracer.enter(28621);
            File cacheDir = resolveCacheDir(subDir);
            com.renvozo.library.appcia.anr.AnrTracer.exit(28621);
            return cacheDir;
        }

        /**
         * Uses the Context from AppContextHolder, not the one given to the factory; if the holder
         * has none, this returns null and the caller falls back.
         */
        private static File resolveCacheDir(String subDir) {
            com.renvozo.library.appcia.anr.AnrTracer.enter(28620);
            Context context = AppContextHolder.getContext();
            File file = null;
            if (context != null) {
                String appSubDir = AppStoragePaths.getAppSubDir(context, subDir);
                file = new File(appSubDir);
            }
            // The result of mkdirs is ignored; a failed creation shows up as exists() returning
            // false in the getter, which then falls back.
            if (file != null && !file.exists()) {
                file.mkdirs();
            }
            com.renvozo.library.appcia.anr.AnrTracer.exit(28620);
            return file;
        }
    }
}
