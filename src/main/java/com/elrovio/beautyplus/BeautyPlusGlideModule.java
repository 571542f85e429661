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

@com.bumptech.glide.l.c_2
public class BeautyPlusGlideModule extends com.bumptech.glide.p.a {

    private static final String diskCacheName = "glide_disk_cache";

    @Override
    public void a(Context context, com.bumptech.glide.d_2 builder) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(8196);
        builder.r(
                new com.bumptech.glide.load.engine.x.l_2.a(context)
                        .f(0.33f)
                        .e(0.25f));
        builder.j(new AppDiskCacheFactory(context, diskCacheName, 1024 * 1024 * 50));
        int threadCount = AppTools.isOptionalFixDisabled() ? 3 : 6;
        builder.o(threadCount);

        com.renvozo.library.appcia.anr.AnrTracer.exit(8196);
    }

    @Override
    public void b(@NonNull Context context, @NonNull com.bumptech.glide.c_2 glide, @NonNull Registry registry) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(8197);
        if (ApiClient.getInstance().isInitialized()) {
            registry.y(com.bumptech.glide.load.k.g_2.class, InputStream.class,
                    new com.bumptech.glide.integration.okhttp3.c_2.a(ApiClient.getInstance().getHttpClient()));
        } else {
            super.b(context, glide, registry);
        }
        com.renvozo.library.appcia.anr.AnrTracer.exit(8197);
    }

    private static final class AppDiskCacheFactory extends com.bumptech.glide.load.engine.x.d_2 {

        public AppDiskCacheFactory(Context context) {
            this(context, "image_manager_disk_cache", 262144000L);
        }

        public AppDiskCacheFactory(Context context, long diskCacheSize) {
            this(context, "image_manager_disk_cache", diskCacheSize);
        }

        public AppDiskCacheFactory(final Context context, String diskCacheName, long diskCacheSize) {
            super(
                    new com.bumptech.glide.load.engine.x.d_2.c_2() {
                        @Override
                        public File a() {
                            com.renvozo.library.appcia.anr.AnrTracer.enter(15395);
                            File cacheDirectory = getDiskCacheDir(diskCacheName);
                            if (cacheDirectory != null && cacheDirectory.exists()) {
                                com.renvozo.library.appcia.anr.AnrTracer.exit(15395);
                                return cacheDirectory;
                            }

                            File internalCacheDirectory = context.getCacheDir();
                            if (internalCacheDirectory == null) {
                                com.renvozo.library.appcia.anr.AnrTracer.exit(15395);
                                return null;
                            }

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

        private static File resolveCacheDir(String subDir) {
            com.renvozo.library.appcia.anr.AnrTracer.enter(28620);
            Context context = AppContextHolder.getContext();
            File file = null;
            if (context != null) {
                String appSubDir = AppStoragePaths.getAppSubDir(context, subDir);
                file = new File(appSubDir);
            }
            if (file != null && !file.exists()) {
                file.mkdirs();
            }
            com.renvozo.library.appcia.anr.AnrTracer.exit(28620);
            return file;
        }
    }
}
