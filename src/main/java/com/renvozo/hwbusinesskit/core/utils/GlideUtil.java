/*
 * Wraps Glide for three uses: prefetching a URL into Glide's cache as a file, checking
 * synchronously whether a URL is already cached, and loading an image into an ImageView with a
 * thumbnail, a placeholder and a cross-fade. Overloads without a Context fall back to the
 * application context from BaseApplication. When the caller passes no listener, each request gets
 * one that only logs; its callbacks return false, so Glide carries on with its normal handling.
 * hasCached blocks, so it must run off the main thread; on the main thread it returns false at
 * once.
 */
package com.renvozo.hwbusinesskit.core.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.renvozo.hwbusinesskit.meituadx.R;
import com.renvozo.library.application.BaseApplication;

import java.io.File;
import java.util.concurrent.ExecutionException;

public class GlideUtil {


    /**
     * download-only & cacheable
     *
     * @param url
     */
    public static void downloadOnly(String url) {
        // A null listener makes the three-argument overload install its default logging listener.
        downloadOnly(url, null);
    }

    /**
     * download-only & cacheable
     *
     * @param url
     * @param requestListener
     */
    public static void downloadOnly(String url, RequestListener<File> requestListener) {
        // The application context means the request is not tied to any Activity lifecycle.
        downloadOnly(BaseApplication.getApplication(), url, requestListener);
    }

    /**
     * download-only & cacheable
     *
     * @param context
     * @param url
     * @param requestListener
     */
    public static void downloadOnly(Context context, String url, RequestListener<File> requestListener) {
        TestLog.logGlide("GlideUtil", "downloadOnly():url = " + url);
        // downloadOnly() builds a File request, and onlyRetrieveFromCache(false) lets Glide fetch
        // from the network when the file is not yet cached.
        RequestBuilder<File> requestBuilder = Glide.with(context)
                .downloadOnly()
                .apply(new RequestOptions().onlyRetrieveFromCache(false));
        // The default listener only logs, and returning false from both callbacks leaves the
        // outcome to Glide.
        if (requestListener == null) {
            requestListener = new RequestListener<File>() {
                @Override
                public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<File> target, boolean isFirstResource) {
                    TestLog.logGlide("GlideUtil", "downloadOnly()->onLoadFailed(): e = " + e);
                    return false;
                }

                @Override
                public boolean onResourceReady(File resource, Object model, Target<File> target, DataSource dataSource, boolean isFirstResource) {
                    TestLog.logGlide("GlideUtil", "downloadOnly()->onResourceReady():file = " + resource);
                    return false;
                }
            };
        }
        //开始请求
        requestBuilder.listener(requestListener)
                .load(url)
                .submit();
    }

    /**
     * 判断指定url是否有已经缓存的网络资源
     * note:非主线程
     *
     * @param url
     * @return
     */
    public static boolean hasCached(String url) {
        // Uses the application context, so the check is not tied to any Activity lifecycle.
        return hasCached(BaseApplication.getApplication(), url);
    }

    /**
     * 判断指定url是否有已经缓存的网络资源
     * note:非主线程
     *
     * @param context
     * @param url
     * @return
     */
    public static boolean hasCached(Context context, String url) {
        TestLog.logGlide("GlideUtil", "hasCached():url = " + url);
        // Returns false on the main thread instead of blocking it with the synchronous get()
        // below, so false here does not prove the URL is uncached.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            //在主线程中
            TestLog.logGlide("GlideUtil", "hasCached():不在子线程中");
            return false;
        }
        // Stays null unless get() returns a file, and the final result depends only on this.
        File file = null;
        // onlyRetrieveFromCache(true) makes Glide fail instead of downloading, so a file from
        // get() means a cached copy exists, and a cache miss arrives as ExecutionException.
        try {
            //同步请求；获取本地文件；
            file = Glide.with(context)
                    .asFile()
                    .load(url)
                    .apply(new RequestOptions().onlyRetrieveFromCache(true))
                    .listener(new RequestListener<File>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<File> target, boolean isFirstResource) {
                            TestLog.logGlide("GlideUtil","hasCached()->onLoadFailed(): e = " + e);
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(File resource, Object model, Target<File> target, DataSource dataSource, boolean isFirstResource) {
                            TestLog.logGlide("GlideUtil","hasCached()->onResourceReady():file =" + resource);
                            return false;
                        }
                    })
                    .submit()
                    .get();
            TestLog.logGlide("GlideUtil", "hasCached():有缓存 file =" + file);
        } catch (InterruptedException e) {
            // An interrupted wait is reported as no cache.
            TestLog.log(e);
            TestLog.logGlide("GlideUtil", "hasCached():无缓存 e =" + e);
            // 阻塞状态的线程被中断会导致InterruptedException异常，并且会擦除线程的中断状态。
            Thread.currentThread().interrupt();
            return false;
        } catch (ExecutionException e) {
            // A failed load, including a plain cache miss, also yields false.
            TestLog.log(e);
            TestLog.logGlide("GlideUtil", "hasCached():无缓存 e =" + e);
            return false;
        }
        return file != null;
    }

    /**
     * 载入图片
     *
     * @param context         上下文
     * @param url             图片地址
     * @param imageView       承载view
     * @param requestListener 事件监听
     */
    public static void show(Context context, String url, ImageView imageView, RequestListener<Drawable> requestListener) {
        TestLog.logGlide("GlideUtil", "load():url = " + url);
        RequestManager requestManager;
        // An Activity context binds the request to that Activity's lifecycle, and any other
        // context goes through Glide.with(Context).
        if (context instanceof Activity) {
            requestManager = Glide.with((Activity) context);
        } else {
            requestManager = Glide.with(context);
        }
        // The thumbnail is a second request for the same URL decoded as a Bitmap.
        // DiskCacheStrategy.DATA keeps only the downloaded source data on disk. The transparent
        // placeholder shows until the image is ready, which then cross-fades in.
        RequestBuilder<Drawable> requestBuilder = requestManager
                .load(url)
                .load(url)
                .thumbnail(Glide.with(context).load(url).apply(new RequestOptions().decode(Bitmap.class)))
                .apply(new RequestOptions()
                        .onlyRetrieveFromCache(false)
                        .diskCacheStrategy(DiskCacheStrategy.DATA)
                        .placeholder(R.drawable.transparent_bg))
                .transition(DrawableTransitionOptions.withCrossFade());
        // The default listener logs and returns false, so Glide still sets the drawable on the
        // view.
        if (requestListener == null) {
            requestListener = new RequestListener<Drawable>() {
                @Override
                public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                    TestLog.logGlide("GlideUtil", "load()->onLoadFailed(): e = " + e);
                    return false;
                }

                @Override
                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                    TestLog.logGlide("GlideUtil", "load()->onResourceReady():drawable =" + resource);
                    return false;
                }
            };
        }
        //开始请求
        requestBuilder.listener(requestListener)
                .into(imageView);
    }
}
