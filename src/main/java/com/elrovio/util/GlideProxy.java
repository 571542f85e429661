/*
 * Wraps Glide image loading in a fluent GlideRequestBuilder plus static helpers. withContext,
 * withActivity and withFragment fetch a GlideRequests manager from ImageManagers and give it to a
 * new builder. Setters only store values; an into* call runs applyTarget, which builds one
 * GlideRequest from those values in buildRequest and starts it on the stored ImageView or Target.
 * Three crop transformations hand the pixel work to ImageUtils, and the shared fill-style
 * downsample strategy backs the CENTER_CROP path. The static helpers clear a view, prefetch a URL,
 * or download one to a File by blocking on Glide's download-only future.
 */
package com.elrovio.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.UiThread;
import androidx.annotation.WorkerThread;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.target.ViewTarget;
import com.elrovio.beautyplus.GlideRequest;
import com.elrovio.beautyplus.GlideRequests;
import com.elrovio.beautyplus.ImageManagers;
import com.renvozo.library.appcia.anr.AnrTracer;
import com.renvozo.library.util.Debug.Debug;
import app.util.AppContextHolder;

import java.io.File;
import java.security.MessageDigest;

public class GlideProxy {
    public static final String DRAWABLE_SCHEME = "drawable://";
    public static final String ASSET_SCHEME = "file:///android_asset/";

    /**
     * Bitmap transformation whose crop is done by ImageUtils.bottomCrop. Glide keys its disk cache
     * on updateDiskCacheKey and its memory cache on equals and hashCode, so the ID bytes, the
     * class-only equals and the constant hash must change together whenever the crop changes, or
     * stale cached bitmaps come back.
     */
    public static class BottomCropTransformation extends BitmapTransformation {
        private static final String ID = "com.elrovio.util.GlideProxy.BottomCrop";
        private static final byte[] ID_BYTES;

        static {
            AnrTracer.enter(14441);
            // Encoded once with Key.CHARSET, Glide's UTF-8, so every disk-key update feeds
            // identical bytes.
            ID_BYTES = ID.getBytes(Key.CHARSET);
            AnrTracer.exit(14441);
        }

        @Override
        public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
            AnrTracer.enter(14440);
            messageDigest.update(ID_BYTES);
            AnrTracer.exit(14440);
        }

        @Override
        protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap bitmap, int i, int i1) {
            AnrTracer.enter(14437);
            // i and i1 are Glide's outWidth and outHeight; BitmapTransformation has already
            // swapped Target.SIZE_ORIGINAL for the bitmap's own size.
            Bitmap cropped = ImageUtils.bottomCrop(pool, bitmap, i, i1);
            AnrTracer.exit(14437);
            return cropped;
        }

        @Override
        public boolean equals(Object o) {
            AnrTracer.enter(14438);
            // The class has no parameters, so any two instances are equal; this matches the
            // constant hashCode below.
            boolean z = o instanceof BottomCropTransformation;
            AnrTracer.exit(14438);
            return z;
        }

        @Override
        public int hashCode() {
            AnrTracer.enter(14439);
            AnrTracer.exit(14439);
            // Constant because equals ignores everything but the class.
            return 992769326;
        }
    }

    /**
     * Same pattern as BottomCropTransformation, with the crop from ImageUtils.endCrop and its own
     * ID and hash constant, so the two never share a cache entry.
     */
    public static class EndCropTransformation extends BitmapTransformation {
        private static final String ID = "com.elrovio.util.GlideProxy.EndCrop";
        private static final byte[] ID_BYTES;

        static {
            AnrTracer.enter(31833);
            ID_BYTES = ID.getBytes(Key.CHARSET);
            AnrTracer.exit(31833);
        }

        @Override
        public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
            AnrTracer.enter(31832);
            messageDigest.update(ID_BYTES);
            AnrTracer.exit(31832);
        }

        @Override
        protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap bitmap, int i, int i1) {
            AnrTracer.enter(31829);
            Bitmap cropped = ImageUtils.endCrop(pool, bitmap, i, i1);
            AnrTracer.exit(31829);
            return cropped;
        }

        @Override
        public boolean equals(Object o) {
            AnrTracer.enter(31830);
            boolean z = o instanceof EndCropTransformation;
            AnrTracer.exit(31830);
            return z;
        }

        @Override
        public int hashCode() {
            AnrTracer.enter(31831);
            AnrTracer.exit(31831);
            return -215113448;
        }
    }

    /**
     * Scales the source until it covers the requested box on both axes, leaving any overflow for a
     * transformation to cut, as the CenterCrop paired with it in buildRequest does.
     */
    private static class FitDownsampleStrategy extends DownsampleStrategy {
        FitDownsampleStrategy() {
        }

        @Override
        public DownsampleStrategy.SampleSizeRounding getSampleSizeRounding(int sourceWidth, int sourceHeight, int requestedWidth, int requestedHeight) {
            AnrTracer.enter(31519);
            // MEMORY lets Glide round the sample size toward the smaller decode to save memory;
            // getScaleFactor then sets the final scale.
            DownsampleStrategy.SampleSizeRounding sampleSizeRounding = DownsampleStrategy.SampleSizeRounding.MEMORY;
            AnrTracer.exit(31519);
            return sampleSizeRounding;
        }

        @Override
        public float getScaleFactor(int sourceWidth, int sourceHeight, int requestedWidth, int requestedHeight) {
            AnrTracer.enter(31518);
            // The larger ratio makes the tighter side fill: a 1000x500 source for a 200x200
            // request gives max(0.2, 0.4) = 0.4, a 400x200 bitmap that CenterCrop trims to
            // 200x200.
            float max = Math.max(requestedWidth / ((float) sourceWidth), requestedHeight / ((float) sourceHeight));
            AnrTracer.exit(31518);
            return max;
        }
    }

    /**
     * Fluent builder that collects options and starts a load only from an into* call. Several
     * setter names do not match the fields they fill: thumbnail sets fallbackBuilder, fallback
     * sets thumbnailBuilder, error sets resId, transform sets errorRes, and placeholder sets
     * scaleResId unless it is given a resource id.
     */
    public static class GlideRequestBuilder {
        private String url;
        private Uri uri;
        /**
         * Also filled by load(int); when nonzero it outranks uri and url as the load source.
         */
        private int resId;
        private Drawable drawable;
        /**
         * Null when withActivity got a null, finishing or destroyed Activity; applyTarget then
         * starts no load.
         */
        private GlideRequests requestManager;
        /**
         * width and height reach the request only when both are nonzero.
         */
        private int width;
        private int height;
        /**
         * Passed to withCrossFade in buildRequest as a duration, not looked up as a resource.
         */
        private int scaleResId;
        private int errorRes;
        private GlideRequestBuilder thumbnailBuilder;
        private GlideRequestBuilder fallbackBuilder;
        /**
         * Pending destinations for the next applyTarget; each is reset to null after its load
         * starts.
         */
        private ImageView imageView;
        private Target<Drawable> target;
        private RequestOptions requestOptions;
        private ImageView.ScaleType scaleType;
        private boolean crossFade;
        private boolean dontAnimate;
        /**
         * Attached to this builder's request only; nested thumbnail and fallback builders use
         * their own listener.
         */
        private RequestListener<Drawable> requestBuilderTransition;

        public GlideRequestBuilder(GlideRequests requestManager) {
            // requestManager may be null, coming from withActivity; the builder still collects
            // options, but applyTarget will not load.
            this.requestManager = requestManager;
        }

        /**
         * Reads the fields without changing them, in a fixed order: source, cache policy, scale
         * type, corner radius, shared drawable, size, nested requests, then requestOptions.
         * Because nothing is changed, it can run again for the nested builders and for a reused
         * builder.
         */
        private GlideRequest<Drawable> buildRequest() {
            AnrTracer.enter(9977);
            GlideRequest<Drawable> targetRequest = null;
            // Source choice: a nonzero resId first, then uri, then url, which goes to loadString
            // even when null. A builder given load(R.drawable.x) and url(u) therefore loads the
            // resource.
            if (resId != 0) {
                targetRequest = requestManager
                        .asDrawable()
                        .loadResourceId(resId)
                        .setRequestListener(requestBuilderTransition);
            } else if (uri != null) {
                targetRequest = requestManager
                        .asDrawable()
                        .loadUri(uri)
                        .setRequestListener(requestBuilderTransition);
            } else {
                targetRequest = requestManager
                        .asDrawable()
                        .loadString(url)
                        .setRequestListener(requestBuilderTransition);
            }
            //设置缓存策略与过度动画
            if (crossFade) {
                // With crossFade set, loads come only from cache, using the disk strategy NONE.
                // Otherwise setAnimate's value decides whether the load is cache-only, and the
                // strategy is AUTOMATIC.
                targetRequest = targetRequest.setOnlyRetrieveFromCache(true)
                        .setDiskCacheStrategy(DiskCacheStrategy.NONE);
            } else {
                targetRequest = targetRequest.setOnlyRetrieveFromCache(dontAnimate)
                        .setDiskCacheStrategy(DiskCacheStrategy.AUTOMATIC);
            }
            //设置缩放类型
            if (scaleType == ImageView.ScaleType.CENTER_CROP) {
                // CENTER_CROP pairs the fill-style downsample with the CenterCrop transformation.
                // ScaleTypes with no branch of their own keep the request's defaults.
                targetRequest = targetRequest
                        .setDownsampleStrategy(GlideProxy.getFitStrategy())
                        .setBitmapTransformation(new CenterCrop());
            } else if (scaleType == ImageView.ScaleType.CENTER_INSIDE) {
                targetRequest = targetRequest.applyFitCenter();
            } else if (scaleType == ImageView.ScaleType.FIT_CENTER) {
                // FIT_CENTER only copies the request and adds no transformation of its own.
                targetRequest = targetRequest.copy();
            }
            //设置变换
            if (errorRes != 0) {
                // A nonzero value from transform(int) is the RoundedCorners radius. It is
                // applied after the scale-type step, so it sits on top of that step's
                // transformation.
                targetRequest = targetRequest.setBitmapTransformation(new RoundedCorners(errorRes));
            }
            //设置备封图和占位图
            if (drawable != null) {
                // One drawable stands in for error, placeholder and fallback alike, whichever of
                // drawable, placeholder or drawableResource set it last.
                targetRequest = targetRequest.setErrorDrawable(drawable)
                        .setPlaceholderDrawable(drawable)
                        .setFallbackDrawable(drawable);
            }
            //设置大小
            if (width != 0 && height != 0) {
                // With either side zero, no override is set, so the size comes from the target.
                targetRequest = targetRequest.setOverrideSize(width, height);
            }
            //设置缩略图
            if (thumbnailBuilder != null) {
                // The nested builder is built from its own fields, not this one's, so its source,
                // size and listener must be set on it directly; the fallbackBuilder step below
                // works the same way.
                targetRequest = targetRequest.setThumbnailBuilder(thumbnailBuilder.buildRequest());
            }
            if (scaleResId != 0) {
                // withCrossFade reads the int as milliseconds, so a stored 300 means a 300 ms
                // fade.
                targetRequest = targetRequest.setSignature(DrawableTransitionOptions.withCrossFade(scaleResId));
            }
            //设置fallback
            if (fallbackBuilder != null) {
                targetRequest = targetRequest.setThumbnailOnly(fallbackBuilder.buildRequest());
            }
            //设置其他选项
            if (requestOptions != null) {
                // Applied after every other step, so these options are the last set on the
                // request.
                targetRequest = targetRequest.setRequestOptions(requestOptions);
            }
            AnrTracer.exit(9977);
            return targetRequest;
        }

        private void applyTarget() {
            AnrTracer.enter(9976);
            // A builder from withActivity for an unusable Activity ends here, so no load starts
            // and the stored ImageView or Target stays in place.
            if (requestManager == null) {
                AnrTracer.exit(9976);
                return;
            }
            // imageView takes priority over target; each is cleared after its load, so a builder
            // used again loads only into the destination it was given last.
            if (imageView != null) {
                buildRequest().into(imageView);
                imageView = null;
            } else if (target != null) {
                buildRequest().into(target);
                target = null;
            }
            AnrTracer.exit(9976);
        }

        //设置预览图
        public GlideRequestBuilder thumbnail(GlideRequestBuilder thumbnailRequestBuilder) {
            AnrTracer.enter(9961);
            this.fallbackBuilder = thumbnailRequestBuilder;
            AnrTracer.exit(9961);
            return this;
        }

        //设置占位图
        public GlideRequestBuilder placeholder(int scaleResId) {
            AnrTracer.enter(9966);
            // A resource id (it has a package byte) is the placeholder; a bare number, as the home
            // modules' 400, stays the cross-fade time.
            if ((scaleResId >>> 24) != 0) {
                drawableResource(scaleResId);
            } else {
                this.scaleResId = scaleResId;
            }
            AnrTracer.exit(9966);
            return this;
        }

        /**
         * Shares the single drawable field, so this image also becomes the error and fallback
         * image.
         */
        public GlideRequestBuilder placeholder(Drawable placeholderDrawable) {
            return drawable(placeholderDrawable);
        }

        //加载入ImageView
        public void intoImageView(ImageView imageView) {
            AnrTracer.enter(9972);
            this.imageView = imageView;
            // Starts the load at once, so every option must be set before this call; the other
            // into variants behave the same.
            applyTarget();
            AnrTracer.exit(9972);
        }

        //加载入View
        public void intoViewTarget(ViewTarget<? extends View, Drawable> target) {
            AnrTracer.enter(9973);
            this.target = target;
            applyTarget();
            AnrTracer.exit(9973);
        }

        public void intoCustomTarget(CustomTarget target) {
            AnrTracer.enter(9974);
            this.target = target;
            applyTarget();
            AnrTracer.exit(9974);
        }

        public void intoPreloadTarget(Target<Drawable> target) {
            AnrTracer.enter(9975);
            this.target = target;
            applyTarget();
            AnrTracer.exit(9975);
        }

        //设置动画
        public GlideRequestBuilder setCrossFade(boolean crossFade) {
            AnrTracer.enter(9971);
            this.crossFade = crossFade;
            AnrTracer.exit(9971);
            return this;
        }

        //设置监听
        public GlideRequestBuilder listener(RequestListener<Drawable> transition) {
            AnrTracer.enter(9970);
            this.requestBuilderTransition = transition;
            AnrTracer.exit(9970);
            return this;
        }

        public GlideRequestBuilder error(@DrawableRes int errorResId) {
            AnrTracer.enter(9956);
            this.resId = errorResId;
            AnrTracer.exit(9956);
            return this;
        }

        //设置url
        public GlideRequestBuilder uri(Uri uri) {
            AnrTracer.enter(9957);
            this.uri = uri;
            AnrTracer.exit(9957);
            return this;
        }

        public GlideRequestBuilder load(String url) {
            return url(url);
        }

        public GlideRequestBuilder load(Uri uri) {
            return uri(uri);
        }

        public GlideRequestBuilder load(@DrawableRes int resId) {
            // Stores the id exactly as error(int) does.
            return error(resId);
        }

        public void into(ImageView imageView) {
            intoImageView(imageView);
        }

        //设置url
        public GlideRequestBuilder url(String url) {
            AnrTracer.enter(9955);
            this.url = url;
            AnrTracer.exit(9955);
            return this;
        }

        //设置asset://path路径
        public GlideRequestBuilder asset(String path) {
            AnrTracer.enter(9958);
            // Prefixes ASSET_SCHEME, so asset("img/a.png") becomes ASSET_SCHEME followed by
            // img/a.png and loads as an ordinary url.
            this.url = ASSET_SCHEME + path;
            AnrTracer.exit(9958);
            return this;
        }

        //设置下载大小
        public GlideRequestBuilder size(int size) {
            AnrTracer.enter(9964);
            // Square override: size(200) asks for 200x200, and size(0) leaves sizing to the
            // target.
            this.width = size;
            this.height = size;
            AnrTracer.exit(9964);
            return this;
        }

        public GlideRequestBuilder override(int width, int height) {
            AnrTracer.enter(9963);
            this.width = width;
            this.height = height;
            AnrTracer.exit(9963);
            return this;
        }

        public GlideRequestBuilder drawableResource(@DrawableRes int drawableResId) {
            AnrTracer.enter(9959);
            // A zero id keeps the current drawable; a failed lookup is logged and also keeps it.
            if (drawableResId != 0) {
                try {
                    this.drawable = ToolController.getDrawable(drawableResId);
                } catch (Exception e) {
                    Debug.printStackTrace(e);
                }
            }
            AnrTracer.exit(9959);
            return this;
        }

        public GlideRequestBuilder drawable(Drawable drawable) {
            AnrTracer.enter(9960);
            this.drawable = drawable;
            AnrTracer.exit(9960);
            return this;
        }

        public GlideRequestBuilder apply(RequestOptions requestOptions) {
            return requestOptions(requestOptions);
        }

        public GlideRequestBuilder requestOptions(RequestOptions requestOptions) {
            AnrTracer.enter(9967);
            // Passing null removes earlier options, since buildRequest skips a null value.
            this.requestOptions = requestOptions;
            AnrTracer.exit(9967);
            return this;
        }

        public GlideRequestBuilder transform(int drawableResId) {
            AnrTracer.enter(9968);
            this.errorRes = drawableResId;
            AnrTracer.exit(9968);
            return this;
        }

        public GlideRequestBuilder scaleType(ImageView.ScaleType scaleType) {
            AnrTracer.enter(9969);
            this.scaleType = scaleType;
            AnrTracer.exit(9969);
            return this;
        }

        public GlideRequestBuilder setAnimate(boolean animate) {
            AnrTracer.enter(9962);
            // Stored unchanged, so setAnimate(true) makes a load without crossFade read only from
            // cache.
            this.dontAnimate = animate;
            AnrTracer.exit(9962);
            return this;
        }

        public GlideRequestBuilder fallback(GlideRequestBuilder requestBuilder) {
            AnrTracer.enter(9965);
            this.thumbnailBuilder = requestBuilder;
            AnrTracer.exit(9965);
            return this;
        }
    }

    public static class StartCropTransformation extends BitmapTransformation {
        private static final String ID = "com.elrovio.util.GlideProxy.StartCrop";
        private static final byte[] ID_BYTES;

        static {
            AnrTracer.enter(13562);
            ID_BYTES = ID.getBytes(Key.CHARSET);
            AnrTracer.exit(13562);
        }

        @Override
        public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
            AnrTracer.enter(13561);
            messageDigest.update(ID_BYTES);
            AnrTracer.exit(13561);
        }

        @Override
        protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap bitmap, int i, int i1) {
            AnrTracer.enter(13558);
            Bitmap cropped = ImageUtils.startCrop(pool, bitmap, i, i1);
            AnrTracer.exit(13558);
            return cropped;
        }

        @Override
        public boolean equals(Object o) {
            AnrTracer.enter(13559);
            boolean z = o instanceof StartCropTransformation;
            AnrTracer.exit(13559);
            return z;
        }

        @Override
        public int hashCode() {
            AnrTracer.enter(13560);
            AnrTracer.exit(13560);
            return 450376159;
        }
    }

    /**
     * Holds no state, so one instance serves every request.
     */
    private static final DownsampleStrategy fitStrategy;

    static {
        AnrTracer.enter(18248);
        fitStrategy = new FitDownsampleStrategy();
        AnrTracer.exit(18248);
    }

    static DownsampleStrategy getFitStrategy() {
        AnrTracer.enter(18247);
        DownsampleStrategy downsampleStrategy = fitStrategy;
        AnrTracer.exit(18247);
        return downsampleStrategy;
    }

    @UiThread
    public static void clear(Context activityContext, ImageView imageView) {
        AnrTracer.enter(18243);
        // Glide throws for a load on a destroyed Activity, so a finishing or destroyed one returns
        // early and leaves its view as is; non-Activity contexts go straight to Glide.with.
        if (activityContext instanceof Activity) {
            Activity activity = (Activity) activityContext;
            if (activity.isFinishing() || activity.isDestroyed()) {
                AnrTracer.exit(18243);
                return;
            }
        }
        Glide
                .with(activityContext)
                .clear(imageView);
        AnrTracer.exit(18243);
    }

    public static void preload(String url) {
        AnrTracer.enter(18238);
        // Goes through downloadFile, so it waits on the future on the calling thread and drops the
        // File; like downloadFile, it belongs off the main thread.
        downloadFile(url, new RequestOptions());
        AnrTracer.exit(18238);
    }

    public static void preload(String url, RequestOptions options) {
        AnrTracer.enter(18239);
        try {
            // With no application context there is no manager to ask, so no request is made.
            if (AppContextHolder.getContext() == null) {
                AnrTracer.exit(18239);
                return;
            }
            // Both branches submit with Integer.MIN_VALUE, Glide's Target.SIZE_ORIGINAL, to fetch
            // the source at its own size. They do not wait on the returned future, so the download
            // runs in the background; null options simply mean no setRequestOptions call.
            if (options == null) {
               ImageManagers.
                        getContextRequestManager(AppContextHolder.getContext())
                        .downloadOnly()
                        .loadString(url)
                        .submit(Integer.MIN_VALUE, Integer.MIN_VALUE);
            } else {
              ImageManagers
                      .getContextRequestManager(AppContextHolder.getContext())
                      .downloadOnly()
                      .loadString(url)
                      .setRequestOptions(options)
                      .submit(Integer.MIN_VALUE, Integer.MIN_VALUE);
            }
        } catch (Exception e) {
            // Exceptions while setting up the request are logged, not thrown to the caller.
            Debug.printStackTrace(e);
        }
        AnrTracer.exit(18239);
    }

    @WorkerThread
    public static File downloadFile(String url) {
        AnrTracer.enter(18240);
        File downloadFile = downloadFile(url, new RequestOptions());
        AnrTracer.exit(18240);
        return downloadFile;
    }

    @WorkerThread
    public static File downloadFile(String url, RequestOptions options) {
        AnrTracer.enter(18241);
        File file = null;
        // get() blocks until the file is in Glide's cache or the load fails; a failure, an
        // interruption or any other Exception is logged and null is returned, so callers must
        // check for null.
        try {
            file = (File) ImageManagers
                    .getContextRequestManager(AppContextHolder.getContext())
                    .downloadOnly()
                    .loadString(url)
                    .setRequestOptions(options)
                    .submit(Integer.MIN_VALUE, Integer.MIN_VALUE).get();
        } catch (Exception e) {
            Debug.printStackTrace(e);
        }
        AnrTracer.exit(18241);
        return file;
    }

    @WorkerThread
    public static File downloadFile(Context context, String url) {
        AnrTracer.enter(18242);
        File file = null;
        // Uses the caller's context and no extra options; catching Throwable turns Errors as well
        // into a logged null result.
        try {
            file = (File) ImageManagers
                    .getContextRequestManager(context)
                    .downloadOnly()
                    .loadString(url)
                    .submit(Integer.MIN_VALUE, Integer.MIN_VALUE).get();
        } catch (Throwable e) {
            Debug.printStackTrace(e);
        }
        AnrTracer.exit(18242);
        return file;
    }

    public static GlideRequestBuilder withContext(Context activityContext) {
        AnrTracer.enter(18244);
        // An Activity goes through withActivity so its finishing and destroyed checks apply; any
        // other context gets the context-scoped manager.
        if (activityContext instanceof Activity) {
            GlideRequestBuilder requestBuilder = withActivity((Activity) activityContext);
            AnrTracer.exit(18244);
            return requestBuilder;
        } else {
            GlideRequestBuilder requestBuilder = new GlideRequestBuilder(ImageManagers.getContextRequestManager(activityContext));
            AnrTracer.exit(18244);
            return requestBuilder;
        }
    }

    public static GlideRequestBuilder withActivity(Activity activity) {
        AnrTracer.enter(18245);
        // For a null, finishing or destroyed Activity no manager is requested, and the builder's
        // into calls start nothing.
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            GlideRequestBuilder requestBuilder = new GlideRequestBuilder(null);
            AnrTracer.exit(18245);
            return requestBuilder;
        } else {
            GlideRequestBuilder requestBuilder = new GlideRequestBuilder(
                    ImageManagers.getActivityRequestManager(activity)
            );
            AnrTracer.exit(18245);
            return requestBuilder;
        }
    }

    public static GlideRequestBuilder withFragment(Fragment fragment) {
        AnrTracer.enter(18246);
        GlideRequestBuilder requestBuilder = new GlideRequestBuilder(ImageManagers.getSupportFragmentRequestManager(fragment));
        AnrTracer.exit(18246);
        return requestBuilder;
    }
}
