/*
 * Records each builder call made on a Glide image request with AnrTracer, calling recordEnter
 * before the delegated work and recordExit after it. Each overridden Glide method forwards to a
 * typed helper in this class. The helper calls a superclass method, which is not always the one
 * its own name suggests, and casts the result back to GlideRequest. The helpers must call through
 * super, or the override and helper pair would call each other forever. All option state lives in
 * the Glide superclass. recordExit runs only when the delegated call returns normally.
 */
package com.elrovio.beautyplus;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.FloatRange;
import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RawRes;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.TransitionOptions;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestListener;
import com.renvozo.library.appcia.anr.AnrTracer;

import java.io.File;
import java.net.URL;

/**
 * Generic over the transcode type but extends the raw RequestBuilder. The overrides therefore
 * return raw RequestBuilder or BaseRequestOptions, while the helpers return
 * GlideRequest<TranscodeType>. Code that wants a typed chain should call the helpers.
 */
public class GlideRequest<TranscodeType> extends RequestBuilder implements Cloneable {
    /**
     * Package-private constructor for a fresh request that is bound to this Glide instance,
     * request manager and context and produces resources of transcodeClass.
     */
    GlideRequest(@NonNull Glide glide, @NonNull RequestManager requestManager, @NonNull Class<TranscodeType> transcodeClass, @NonNull Context context) {
        super(glide, requestManager, transcodeClass, context);
    }

    /**
     * Starts a request for a new transcode class from another builder's settings; asFile uses it
     * to derive a File request from this one.
     */
    GlideRequest(@NonNull Class<TranscodeType> transcodeClass, @NonNull RequestBuilder<?> other) {
        super(transcodeClass, other);
    }

    /**
     * Forwards to setFallbackDrawable, whose body sets the superclass fallback drawable. That
     * drawable is shown when the model is null.
     */
    @Override
    @CheckResult
    @NonNull
    public BaseRequestOptions fallback(@Nullable Drawable drawable) {
        AnrTracer.recordEnter(31021);
        GlideRequest<TranscodeType> inc = setFallbackDrawable(drawable);
        AnrTracer.recordExit(31021);
        return inc;
    }

    /**
     * Stores a typed option through the superclass set. Options are keyed by the Option object, so
     * setting the same key twice keeps the later value.
     */
    @NonNull
    @CheckResult
    public <Y> GlideRequest<TranscodeType> setOption(@NonNull Option<Y> option, @NonNull Y value) {
        AnrTracer.recordEnter(30931);
        GlideRequest<TranscodeType> inc = (GlideRequest)super.set(option, value);
        AnrTracer.recordExit(30931);
        return inc;
    }

    /**
     * Goes through copy, whose body calls the superclass fitCenter, so the result carries
     * fit-center scaling.
     */
    @Override
    @CheckResult
    @NonNull
    public BaseRequestOptions fitCenter() {
        AnrTracer.recordEnter(31002);
        GlideRequest<TranscodeType> inc = copy();
        AnrTracer.recordExit(31002);
        return inc;
    }

    /**
     * Calls the superclass signature, not a pixel transformation. The Key becomes part of the
     * cache key, so two loads of one model with different keys are cached apart.
     */
    @NonNull
    @CheckResult
    public GlideRequest<TranscodeType> setTransformation(@NonNull Key transformation) {
        AnrTracer.recordEnter(30930);
        GlideRequest<TranscodeType> inc = (GlideRequest)super.signature(transformation);
        AnrTracer.recordExit(30930);
        return inc;
    }

    /**
     * Forwards to setDecodeFormat. For example, DecodeFormat.PREFER_RGB_565 asks for 16-bit
     * bitmaps where the decoder allows it.
     */
    @Override
    @CheckResult
    @NonNull
    public BaseRequestOptions format(@NonNull DecodeFormat decodeFormat) {
        AnrTracer.recordEnter(31008);
        GlideRequest<TranscodeType> inc = setDecodeFormat(decodeFormat);
        AnrTracer.recordExit(31008);
        return inc;
    }

    /**
     * Forwards to setFrameTimeUs. The value is in microseconds, so 2_000_000 picks the video frame
     * at two seconds, and the annotation rejects negative values.
     */
    @Override
    @CheckResult
    @NonNull
    public BaseRequestOptions frame(@IntRange(from = 0L) long value) {
        AnrTracer.recordEnter(31009);
        GlideRequest<TranscodeType> inc = setFrameTimeUs(value);
        AnrTracer.recordExit(31009);
        return inc;
    }

    /**
     * Raw override of set that routes to setOption. The pair stays finite only because setOption
     * calls the superclass directly.
     */
    @Override
    @CheckResult
    @NonNull
    public BaseRequestOptions set(@NonNull Option option, @NonNull Object value) {
        AnrTracer.recordEnter(31011);
        GlideRequest<TranscodeType> inc = setOption(option, value);
        AnrTracer.recordExit(31011);
        return inc;
    }

    /**
     * Forwards to setThumbnailScale. A scale of 0.25 loads a thumbnail at a quarter of the target,
     * e.g. 100x50 for a 400x200 view.
     */
    @Override
    @CheckResult
    @NonNull
    public RequestBuilder thumbnail(float thumbnailScale) {
        AnrTracer.recordEnter(30982);
        GlideRequest<TranscodeType> inc = setThumbnailScale(thumbnailScale);
        AnrTracer.recordExit(30982);
        return inc;
    }

    /**
     * Calls the superclass sizeMultiplier, which scales the load size of the main image. With 0.5,
     * a 400x200 target loads at 200x100, and the annotation bounds the value to 0 through 1.
     */
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> setSizeMultiplier(@FloatRange(from = 0.0, to = 1.0) float sizeMultiplier) {
        AnrTracer.recordEnter(30914);
        GlideRequest<TranscodeType> inc = (GlideRequest)super.sizeMultiplier(sizeMultiplier);
        AnrTracer.recordExit(30914);
        return inc;
    }

    /**
     * Forwards to setTransformation, whose body sets the superclass signature with this Key.
     */
    @Override
    @CheckResult
    @NonNull
    public BaseRequestOptions signature(@NonNull Key transformation) {
        AnrTracer.recordEnter(31013);
        GlideRequest<TranscodeType> inc = setTransformation(transformation);
        AnrTracer.recordExit(31013);
        return inc;
    }

    /**
     * Forwards to setThumbnailBuilder, which hands the separate thumbnail request to the
     * superclass. The annotation allows null.
     */
    @Override
    @CheckResult
    @NonNull
    public RequestBuilder thumbnail(@Nullable RequestBuilder thumbnailRequest) {
        AnrTracer.recordEnter(30984);
        GlideRequest<TranscodeType> inc = setThumbnailBuilder(thumbnailRequest);
        AnrTracer.recordExit(30984);
        return inc;
    }

    /**
     * Body calls the superclass skipMemoryCache with the flag. True bypasses the in-memory cache;
     * it does not limit the load to cached data.
     */
    @NonNull
    @CheckResult
    public GlideRequest<TranscodeType> setOnlyRetrieveFromCache(boolean onlyRetrieveFromCache) {
        AnrTracer.recordEnter(30927);
        GlideRequest<TranscodeType> inc = (GlideRequest)super.skipMemoryCache(onlyRetrieveFromCache);
        AnrTracer.recordExit(30927);
        return inc;
    }

    /**
     * Forwards to setSizeMultiplier; the same 0 through 1 range applies.
     */
    @Override
    @CheckResult
    @NonNull
    public BaseRequestOptions sizeMultiplier(@FloatRange(from = 0.0, to = 1.0) float sizeMultiplier) {
        AnrTracer.recordEnter(31027);
        GlideRequest<TranscodeType> inc = setSizeMultiplier(sizeMultiplier);
        AnrTracer.recordExit(31027);
        return inc;
    }

    /**
     * Passes the array to the varargs helper setThumbnailBuilders, which hands it unchanged to the
     * superclass thumbnail.
     */
    @Override
    @CheckResult
    @NonNull
    public RequestBuilder thumbnail(@Nullable RequestBuilder[] thumbnailRequests) {
        AnrTracer.recordEnter(30983);
        GlideRequest<TranscodeType> inc = setThumbnailBuilders(thumbnailRequests);
        AnrTracer.recordExit(30983);
        return inc;
    }

    /**
     * Sets the theme the superclass uses when it resolves resource drawables; null is accepted.
     */
    @NonNull
    @CheckResult
    public GlideRequest<TranscodeType> setTheme(@Nullable Resources.Theme theme) {
        AnrTracer.recordEnter(30926);
        GlideRequest<TranscodeType> inc = (GlideRequest)super.theme(theme);
        AnrTracer.recordExit(30926);
        return inc;
    }

    /**
     * Forwards to setOnlyRetrieveFromCache, whose body calls the superclass skipMemoryCache, so
     * the flag keeps its skip-memory-cache meaning.
     */
    @Override
    @CheckResult
    @NonNull
    public BaseRequestOptions skipMemoryCache(boolean onlyRetrieveFromCache) {
        AnrTracer.recordEnter(31016);
        GlideRequest<TranscodeType> inc = setOnlyRetrieveFromCache(onlyRetrieveFromCache);
        AnrTracer.recordExit(31016);
        return inc;
    }

    /**
     * Forwards to setSignature, whose body passes these options to the superclass transition.
     */
    @Override
    @CheckResult
    @NonNull
    public RequestBuilder transition(@NonNull TransitionOptions transitionOptions) {
        AnrTracer.recordEnter(30986);
        GlideRequest<TranscodeType> inc = setSignature(transitionOptions);
        AnrTracer.recordExit(30986);
        return inc;
    }

    /**
     * Calls the superclass float thumbnail. The thumbnail(float) override reaches the superclass
     * only through this helper.
     */
    @NonNull
    @CheckResult
    public GlideRequest<TranscodeType> setThumbnailScale(float thumbnailScale) {
        AnrTracer.recordEnter(30960);
        GlideRequest<TranscodeType> inc = (GlideRequest)super.thumbnail(thumbnailScale);
        AnrTracer.recordExit(30960);
        return inc;
    }

    /**
     * Forwards to setTheme; null is passed through.
     */
    @Override
    @CheckResult
    @NonNull
    public BaseRequestOptions theme(@Nullable Resources.Theme theme) {
        AnrTracer.recordEnter(31017);
        GlideRequest<TranscodeType> inc = setTheme(theme);
        AnrTracer.recordExit(31017);
        return inc;
    }

    /**
     * Calls the superclass addListener, which adds this listener beside any already set rather
     * than replacing them.
     */
    @NonNull
    @CheckResult
    public GlideRequest<TranscodeType> setRequestListener(@Nullable RequestListener<TranscodeType> requestListener) {
        AnrTracer.recordEnter(30956);
        GlideRequest<TranscodeType> inc = (GlideRequest)super.addListener(requestListener);
        AnrTracer.recordExit(30956);
        return inc;
    }

    /**
     * Passes a single thumbnail request to the superclass thumbnail; null is allowed.
     */
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> setThumbnailBuilder(@Nullable RequestBuilder<TranscodeType> thumbnailRequest) {
        AnrTracer.recordEnter(30958);
        GlideRequest<TranscodeType> inc = (GlideRequest)super.thumbnail(thumbnailRequest);
        AnrTracer.recordExit(30958);
        return inc;
    }

    /**
     * Forwards to setTimeout. The value is in milliseconds and, per the annotation, must not be
     * negative.
     */
    @Override
    @CheckResult
    @NonNull
    public BaseRequestOptions timeout(@IntRange(from = 0L) int timeout) {
        AnrTracer.recordEnter(31006);
        GlideRequest<TranscodeType> inc = setTimeout(timeout);
        AnrTracer.recordExit(31006);
        return inc;
    }

    /**
     * Merges the given options into this request through the superclass apply. Values set in the
     * argument take precedence over earlier ones on this builder.
     */
    @NonNull
    @CheckResult
    public GlideRequest<TranscodeType> setRequestOptions(@NonNull BaseRequestOptions<?> requestOptions) {
        AnrTracer.recordEnter(30953);
        GlideRequest<TranscodeType> inc = (GlideRequest)super.apply(requestOptions);
        AnrTracer.recordExit(30953);
        return inc;
    }

    @NonNull
    @SafeVarargs
    @CheckResult
    public final GlideRequest<TranscodeType> setThumbnailBuilders(@Nullable RequestBuilder<TranscodeType>... thumbnailRequests) {
        AnrTracer.recordEnter(30959);
        GlideRequest<TranscodeType> inc = (GlideRequest)super.thumbnail(thumbnailRequests);
        AnrTracer.recordExit(30959);
        return inc;
    }

    /**
     * Body calls the superclass centerCrop, not clone. It returns the builder the superclass gives
     * back, with center-crop scaling applied.
     */
    @NonNull
    @CheckResult
    public GlideRequest<TranscodeType> cloneRequest() {
        AnrTracer.recordEnter(30941);
        GlideRequest<TranscodeType> inc = (GlideRequest)super.centerCrop();
        AnrTracer.recordExit(30941);
        return inc;
    }

    /**
     * Calls the superclass timeout. For example, 2500 sets a limit of 2.5 seconds on the fetch.
     */
    @NonNull
    @CheckResult
    public GlideRequest<TranscodeType> setTimeout(@IntRange(from = 0L) int timeout) {
        AnrTracer.recordEnter(30939);
        GlideRequest<TranscodeType> inc = (GlideRequest)super.timeout(timeout);
        AnrTracer.recordExit(30939);
        return inc;
    }

    /**
     * Forwards to setBitmapTransformation. The raw parameter reaches the Transformation<Bitmap>
     * helper only by unchecked conversion.
     */
    @Override
    @CheckResult
    @NonNull
    public BaseRequestOptions transform(@NonNull Transformation transformation) {
        AnrTracer.recordEnter(30997);
        GlideRequest<TranscodeType> inc = setBitmapTransformation(transformation);
        AnrTracer.recordExit(30997);
        return inc;
    }

    /**
     * Body calls the superclass centerInside, which scales the image down to fit the target
     * without enlarging it.
     */
    @NonNull
    @CheckResult
    public GlideRequest<TranscodeType> applyFitCenter() {
        AnrTracer.recordEnter(30945);
        GlideRequest<TranscodeType> inc = (GlideRequest)super.centerInside();
        AnrTracer.recordExit(30945);
        return inc;
    }

    /**
     * Applies one required Bitmap transformation through the superclass single-argument transform.
     */
    @NonNull
    @CheckResult
    public GlideRequest<TranscodeType> setBitmapTransformation(@NonNull Transformation<Bitmap> transformation) {
        AnrTracer.recordEnter(30948);
        GlideRequest<TranscodeType> inc = (GlideRequest)super.transform(transformation);
        AnrTracer.recordExit(30948);
        return inc;
    }

    /**
     * Body calls the superclass circleCrop, so the loaded image is cropped to a circle.
     */
    @NonNull
    @CheckResult
    public GlideRequest<TranscodeType> applyCenterCrop() {
        AnrTracer.recordEnter(30947);
        GlideRequest<TranscodeType> inc = (GlideRequest)super.circleCrop();
        AnrTracer.recordExit(30947);
        return inc;
    }

    /**
     * Registers a transformation for one resource class through the superclass two-argument
     * transform. The type parameter Y makes the class and the transformation agree at compile
     * time.
     */
    @NonNull
    @CheckResult
    public <Y> GlideRequest<TranscodeType> setTransformationForClass(@NonNull Class<Y> resourceClass, @NonNull Transformation<Y> transformation) {
        AnrTracer.recordEnter(30950);
        GlideRequest<TranscodeType> inc = (GlideRequest)super.transform(resourceClass, transformation);
        AnrTracer.recordExit(30950);
        return inc;
    }

    /**
     * Body calls the superclass clone and returns an independent builder, so later changes to the
     * copy leave this one as it was. The clone, a1 and o methods all reach this helper.
     */
    @CheckResult
    public GlideRequest<TranscodeType> setDontTransition() {
        AnrTracer.recordEnter(30970);
        GlideRequest<TranscodeType> inc = (GlideRequest)super.clone();
        AnrTracer.recordExit(30970);
        return inc;
    }

    /**
     * Applies several Bitmap transformations in argument order through the varargs superclass
     * transform. For example, a crop followed by rounded corners runs the crop first.
     */
    @NonNull
    @CheckResult
    public GlideRequest<TranscodeType> setTransformations(@NonNull Transformation<Bitmap>... transformations) {
        AnrTracer.recordEnter(30948);
        GlideRequest<TranscodeType> inc = (GlideRequest)super.transform(transformations);
        AnrTracer.recordExit(30948);
        return inc;
    }

    /**
     * Body calls the superclass decode, which sets the resource class the decoder must produce,
     * such as Bitmap.class.
     */
    @NonNull
    @CheckResult
    public GlideRequest<TranscodeType> setTransitionClass(@NonNull Class<?> transitionClass) {
        AnrTracer.recordEnter(30932);
        GlideRequest<TranscodeType> inc = (GlideRequest)super.decode(transitionClass);
        AnrTracer.recordExit(30932);
        return inc;
    }

    /**
     * Deprecated path to the superclass transforms; only the transforms override calls it here.
     */
    @Deprecated
    @NonNull
    @CheckResult
    public GlideRequest<TranscodeType> setTransformationsDeprecated(@NonNull Transformation<Bitmap>... transformations) {
        AnrTracer.recordEnter(30949);
        GlideRequest<TranscodeType> inc = (GlideRequest)super.transforms(transformations);
        AnrTracer.recordExit(30949);
        return inc;
    }

    /**
     * Forwards to setTransformationForClass. The raw class and transformation reach the generic
     * helper by unchecked conversion.
     */
    @Override
    @CheckResult
    @NonNull
    public BaseRequestOptions transform(@NonNull Class resourceClass, @NonNull Transformation transformation) {
        AnrTracer.recordEnter(30997);
        GlideRequest<TranscodeType> inc = setTransformationForClass(resourceClass, transformation);
        AnrTracer.recordExit(30997);
        return inc;
    }

    /**
     * Body calls the superclass disallowHardwareConfig, which keeps decoded bitmaps out of the
     * hardware config so their pixels stay readable.
     */
    @NonNull
    @CheckResult
    public GlideRequest<TranscodeType> setDontAnimate() {
        AnrTracer.recordEnter(30937);
        GlideRequest<TranscodeType> inc = (GlideRequest)super.disallowHardwareConfig();
        AnrTracer.recordExit(30937);
        return inc;
    }

    /**
     * Body calls the superclass transition, which sets how the loaded resource appears, e.g. a
     * cross-fade. The wildcard accepts options written for any supertype of TranscodeType.
     */
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> setSignature(@NonNull TransitionOptions<?, ? super TranscodeType> fast) {
        AnrTracer.recordEnter(30954);
        GlideRequest<TranscodeType> inc = (GlideRequest)super.transition(fast);
        AnrTracer.recordExit(30954);
        return inc;
    }

    /**
     * Sets which data the disk cache keeps; for example, DiskCacheStrategy.NONE stores nothing on
     * disk.
     */
    @NonNull
    @CheckResult
    public GlideRequest<TranscodeType> setDiskCacheStrategy(@NonNull DiskCacheStrategy strategy) {
        AnrTracer.recordEnter(30918);
        GlideRequest<TranscodeType> inc = (GlideRequest)super.diskCacheStrategy(strategy);
        AnrTracer.recordExit(30918);
        return inc;
    }

    /**
     * Body calls the superclass useAnimationPool with the flag, which selects the executor the
     * load runs on. No cache setting changes.
     */
    @NonNull
    @CheckResult
    public GlideRequest<TranscodeType> setUseCache(boolean useUnlimitedSourceGeneratorsPool) {
        AnrTracer.recordEnter(30916);
        GlideRequest<TranscodeType> inc = (GlideRequest)super.useAnimationPool(useUnlimitedSourceGeneratorsPool);
        AnrTracer.recordExit(30916);
        return inc;
    }

    /**
     * Forwards the array to setTransformations, which applies the transformations in array order.
     */
    @Override
    @CheckResult
    @NonNull
    public BaseRequestOptions transform(@NonNull Transformation[] transformations) {
        AnrTracer.recordEnter(30997);
        GlideRequest<TranscodeType> inc = setTransformations(transformations);
        AnrTracer.recordExit(30997);
        return inc;
    }

    /**
     * Body calls the superclass dontAnimate. No error drawable is set or cleared.
     */
    @NonNull
    @CheckResult
    public GlideRequest<TranscodeType> setErrorNone() {
        AnrTracer.recordEnter(30952);
        GlideRequest<TranscodeType> inc = (GlideRequest)super.dontAnimate();
        AnrTracer.recordExit(30952);
        return inc;
    }

    /**
     * Body calls the superclass useUnlimitedSourceGeneratorsPool with the flag, which selects the
     * executor used to fetch source data.
     */
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> setAnimationEnabled(boolean isAnimationEnabled) {
        AnrTracer.recordEnter(30915);
        GlideRequest<TranscodeType> inc = (GlideRequest)super.useUnlimitedSourceGeneratorsPool(isAnimationEnabled);
        AnrTracer.recordExit(30915);
        return inc;
    }

    /**
     * Deprecated raw override that forwards to setTransformationsDeprecated.
     */
    @Override
    @Deprecated
    @CheckResult
    @NonNull
    public BaseRequestOptions transforms(@NonNull Transformation[] transformations) {
        AnrTracer.recordEnter(30997);
        GlideRequest<TranscodeType> inc = setTransformationsDeprecated(transformations);
        AnrTracer.recordExit(30997);
        return inc;
    }

    /**
     * Body calls the superclass dontTransform, which removes transformations from the request. The
     * request is not turned into a preload.
     */
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> setPreloadOnly() {
        AnrTracer.recordEnter(30951);
        GlideRequest<TranscodeType> inc = (GlideRequest)super.dontTransform();
        AnrTracer.recordExit(30951);
        return inc;
    }

    /**
     * Forwards to setUseCache, whose body calls the superclass useAnimationPool with the same
     * flag.
     */
    @Override
    @CheckResult
    @NonNull
    public BaseRequestOptions useAnimationPool(boolean useUnlimitedSourceGeneratorsPool) {
        AnrTracer.recordEnter(31025);
        GlideRequest<TranscodeType> inc = setUseCache(useUnlimitedSourceGeneratorsPool);
        AnrTracer.recordExit(31025);
        return inc;
    }

    /**
     * Sets how the source is sampled down during decoding; for example, DownsampleStrategy.AT_MOST
     * keeps the decoded size at or below the target.
     */
    @NonNull
    @CheckResult
    public GlideRequest<TranscodeType> setDownsampleStrategy(@NonNull DownsampleStrategy strategy) {
        AnrTracer.recordEnter(30938);
        GlideRequest<TranscodeType> inc = (GlideRequest)super.downsample(strategy);
        AnrTracer.recordExit(30938);
        return inc;
    }

    /**
     * Body calls the superclass encodeFormat, choosing the format bitmaps are written in when they
     * are encoded.
     */
    @NonNull
    @CheckResult
    public GlideRequest<TranscodeType> setCompressFormat(@NonNull Bitmap.CompressFormat format) {
        AnrTracer.recordEnter(30933);
        GlideRequest<TranscodeType> inc = (GlideRequest)super.encodeFormat(format);
        AnrTracer.recordExit(30933);
        return inc;
    }

    /**
     * Forwards to setAnimationEnabled, whose body calls the superclass method that has this
     * override's name.
     */
    @Override
    @CheckResult
    @NonNull
    public BaseRequestOptions useUnlimitedSourceGeneratorsPool(boolean isAnimationEnabled) {
        AnrTracer.recordEnter(31026);
        GlideRequest<TranscodeType> inc = setAnimationEnabled(isAnimationEnabled);
        AnrTracer.recordExit(31026);
        return inc;
    }

    /**
     * Body calls the superclass encodeQuality. With a lossy format, 90 keeps more detail than 50,
     * and the annotation bounds the value to 0 through 100.
     */
    @NonNull
    @CheckResult
    public GlideRequest<TranscodeType> setQuality(@IntRange(from = 0L, to = 100L) int quality) {
        AnrTracer.recordEnter(30934);
        GlideRequest<TranscodeType> inc = (GlideRequest)super.encodeQuality(quality);
        AnrTracer.recordExit(30934);
        return inc;
    }

    /**
     * Forwards to setRequestListener, so the listener is appended and existing ones remain.
     */
    @Override
    @CheckResult
    @NonNull
    public RequestBuilder addListener(@Nullable RequestListener requestListener) {
        AnrTracer.recordEnter(30985);
        GlideRequest<TranscodeType> inc = setRequestListener(requestListener);
        AnrTracer.recordExit(30985);
        return inc;
    }

    /**
     * Body calls the superclass error with the resource id, setting the drawable shown when the
     * load fails.
     */
    @NonNull
    @CheckResult
    public GlideRequest<TranscodeType> setPlaceholderId(@DrawableRes int resourceId) {
        AnrTracer.recordEnter(30925);
        GlideRequest<TranscodeType> inc = (GlideRequest)super.error(resourceId);
        AnrTracer.recordExit(30925);
        return inc;
    }

    /**
     * Forwards to setRequestOptions, whose body merges the options through the superclass apply.
     */
    @Override
    @CheckResult
    @NonNull
    public RequestBuilder apply(@NonNull BaseRequestOptions requestOptions) {
        AnrTracer.recordEnter(30986);
        GlideRequest<TranscodeType> inc = setRequestOptions(requestOptions);
        AnrTracer.recordExit(30986);
        return inc;
    }

    /**
     * Body calls the superclass error with the drawable, which is shown when the load fails.
     */
    @NonNull
    @CheckResult
    public GlideRequest<TranscodeType> setPlaceholderDrawable(@Nullable Drawable drawable) {
        AnrTracer.recordEnter(30924);
        GlideRequest<TranscodeType> inc = (GlideRequest)super.error(drawable);
        AnrTracer.recordExit(30924);
        return inc;
    }

    @NonNull
    public GlideRequest<TranscodeType> setThumbnailOnly(@Nullable RequestBuilder<TranscodeType> thumbnail) {
        AnrTracer.recordEnter(30957);
        GlideRequest<TranscodeType> inc = (GlideRequest)super.error(thumbnail);
        AnrTracer.recordExit(30957);
        return inc;
    }

    /**
     * Body calls the superclass fallback with the resource id, which is shown when the model is
     * null.
     */
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> setErrorId(@DrawableRes int resourceId) {
        AnrTracer.recordEnter(30923);
        GlideRequest<TranscodeType> inc = (GlideRequest)super.fallback(resourceId);
        AnrTracer.recordExit(30923);
        return inc;
    }

    /**
     * Calls the superclass fallback with a drawable that is shown when the model is null.
     */
    @NonNull
    @CheckResult
    public GlideRequest<TranscodeType> setFallbackDrawable(@Nullable Drawable drawable) {
        AnrTracer.recordEnter(30922);
        GlideRequest<TranscodeType> inc = (GlideRequest)super.fallback(drawable);
        AnrTracer.recordExit(30922);
        return inc;
    }

    /**
     * Shortcut to loadString. The return type is Object, so callers must cast before chaining.
     */
    @CheckResult
    @NonNull
    public Object a(@Nullable String string) {
        AnrTracer.recordEnter(30993);
        GlideRequest<TranscodeType> inc = loadString(string);
        AnrTracer.recordExit(30993);
        return inc;
    }

    /**
     * Returns a copy made by the superclass clone through setDontTransition, typed as
     * RequestBuilder.
     */
    @CheckResult
    public RequestBuilder a1() {
        AnrTracer.recordEnter(30972);
        GlideRequest<TranscodeType> inc = setDontTransition();
        AnrTracer.recordExit(30972);
        return inc;
    }

    /**
     * Body calls the superclass fitCenter. It returns the builder with fit-center scaling, not a
     * separate copy.
     */
    @NonNull
    @CheckResult
    public GlideRequest<TranscodeType> copy() {
        AnrTracer.recordEnter(30943);
        GlideRequest<TranscodeType> inc = (GlideRequest)super.fitCenter();
        AnrTracer.recordExit(30943);
        return inc;
    }

    /**
     * Deprecated shortcut to loadUrl; the return type is Object, so a cast is needed to keep
     * chaining.
     */
    @Deprecated
    @CheckResult
    public Object b(@Nullable URL url) {
        AnrTracer.recordEnter(30989);
        GlideRequest<TranscodeType> inc = loadUrl(url);
        AnrTracer.recordExit(30989);
        return inc;
    }

    /**
     * Calls the superclass format with the requested decode format.
     */
    @NonNull
    @CheckResult
    public GlideRequest<TranscodeType> setDecodeFormat(@NonNull DecodeFormat decodeFormat) {
        AnrTracer.recordEnter(30936);
        GlideRequest<TranscodeType> inc = (GlideRequest)super.format(decodeFormat);
        AnrTracer.recordExit(30936);
        return inc;
    }

    /**
     * Shortcut to loadUri; the return type is Object, so a cast is needed to keep chaining.
     */
    @CheckResult
    @NonNull
    public Object c(@Nullable Uri uri) {
        AnrTracer.recordEnter(30992);
        GlideRequest<TranscodeType> inc = loadUri(uri);
        AnrTracer.recordExit(30992);
        return inc;
    }

    /**
     * Calls the superclass frame with a time in microseconds.
     */
    @NonNull
    @CheckResult
    public GlideRequest<TranscodeType> setFrameTimeUs(@IntRange(from = 0L) long value) {
        AnrTracer.recordEnter(30935);
        GlideRequest<TranscodeType> inc = (GlideRequest)super.frame(value);
        AnrTracer.recordExit(30935);
        return inc;
    }

    /**
     * Shortcut to loadBytes; the return type is Object, so a cast is needed to keep chaining.
     */
    @CheckResult
    @NonNull
    public Object d(@Nullable byte[] bytes) {
        AnrTracer.recordEnter(30988);
        GlideRequest<TranscodeType> inc = loadBytes(bytes);
        AnrTracer.recordExit(30988);
        return inc;
    }

    /**
     * Forwards to setThumbnailOnly, whose body passes the request to the superclass error as the
     * request to run on failure.
     */
    @Override
    @NonNull
    public RequestBuilder error(@Nullable RequestBuilder thumbnail) {
        AnrTracer.recordEnter(30985);
        GlideRequest<TranscodeType> inc = setThumbnailOnly(thumbnail);
        AnrTracer.recordExit(30985);
        return inc;
    }

    /**
     * Builds a File request that starts from this builder's settings and then applies Glide's
     * download-only options, so the source is fetched to disk rather than decoded.
     */
    @NonNull
    @CheckResult
    protected GlideRequest<File> asFile() {
        AnrTracer.recordEnter(30913);
        // The options go onto the new builder, so this request keeps its own settings.
        GlideRequest<File> inc = new GlideRequest<>(File.class, this).setRequestOptions(RequestBuilder.DOWNLOAD_ONLY_OPTIONS);
        AnrTracer.recordExit(30913);
        return inc;
    }

    /**
     * Shortcut to loadFile; the return type is Object, so a cast is needed to keep chaining.
     */
    @CheckResult
    @NonNull
    public Object e(@Nullable File file) {
        AnrTracer.recordEnter(30991);
        GlideRequest<TranscodeType> inc = loadFile(file);
        AnrTracer.recordExit(30991);
        return inc;
    }

    /**
     * Overrides the superclass download-only hook so those requests are built by asFile and stay
     * GlideRequest instances.
     */
    @Override
    @CheckResult
    @NonNull
    protected RequestBuilder getDownloadOnlyRequest() {
        AnrTracer.recordEnter(30971);
        GlideRequest<File> inc = asFile();
        AnrTracer.recordExit(30971);
        return inc;
    }

    /**
     * Calls the superclass listener, which drops previously added listeners and keeps only this
     * one. Passing null leaves no listener.
     */
    @NonNull
    @CheckResult
    public GlideRequest<TranscodeType> addRequestListener(@Nullable RequestListener<TranscodeType> requestListener) {
        AnrTracer.recordEnter(30955);
        GlideRequest<TranscodeType> inc = (GlideRequest)super.listener(requestListener);
        AnrTracer.recordExit(30955);
        return inc;
    }

    /**
     * Shortcut to loadDrawable; the return type is Object, so a cast is needed to keep chaining.
     */
    @CheckResult
    @NonNull
    public Object f(@Nullable Drawable drawable) {
        AnrTracer.recordEnter(30994);
        GlideRequest<TranscodeType> inc = loadDrawable(drawable);
        AnrTracer.recordExit(30994);
        return inc;
    }

    /**
     * Sets an in-memory Bitmap as the model through the superclass load.
     */
    @NonNull
    @CheckResult
    public GlideRequest<TranscodeType> loadBitmap(@Nullable Bitmap bitmap) {
        AnrTracer.recordEnter(30962);
        GlideRequest<TranscodeType> inc = (GlideRequest)super.load(bitmap);
        AnrTracer.recordExit(30962);
        return inc;
    }

    /**
     * Shortcut to loadBitmap; the return type is Object, so a cast is needed to keep chaining.
     */
    @CheckResult
    @NonNull
    public Object g(@Nullable Bitmap bitmap) {
        AnrTracer.recordEnter(30995);
        GlideRequest<TranscodeType> inc = loadBitmap(bitmap);
        AnrTracer.recordExit(30995);
        return inc;
    }

    /**
     * Sets a Drawable as the model through the superclass load.
     */
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> loadDrawable(@Nullable Drawable drawable) {
        AnrTracer.recordEnter(30963);
        GlideRequest<TranscodeType> inc = (GlideRequest)super.load(drawable);
        AnrTracer.recordExit(30963);
        return inc;
    }

    /**
     * Shortcut to loadObject; the return type is Object, so a cast is needed to keep chaining.
     */
    @CheckResult
    @NonNull
    public Object h(@Nullable Object model) {
        AnrTracer.recordEnter(30987);
        GlideRequest<TranscodeType> inc = loadObject(model);
        AnrTracer.recordExit(30987);
        return inc;
    }

    /**
     * Sets a content or file Uri as the model through the superclass load.
     */
    @NonNull
    @CheckResult
    public GlideRequest<TranscodeType> loadUri(@Nullable Uri uri) {
        AnrTracer.recordEnter(30965);
        GlideRequest<TranscodeType> inc = (GlideRequest)super.load(uri);
        AnrTracer.recordExit(30965);
        return inc;
    }

    /**
     * Shortcut to loadResourceId; the return type is Object, so a cast is needed to keep chaining.
     */
    @CheckResult
    @NonNull
    public Object i(@DrawableRes @Nullable @RawRes Integer resourceId) {
        AnrTracer.recordEnter(30990);
        GlideRequest<TranscodeType> inc = loadResourceId(resourceId);
        AnrTracer.recordExit(30990);
        return inc;
    }

    /**
     * Sets a File as the model through the superclass load.
     */
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> loadFile(@Nullable File file) {
        AnrTracer.recordEnter(30966);
        GlideRequest<TranscodeType> inc = (GlideRequest)super.load(file);
        AnrTracer.recordExit(30966);
        return inc;
    }

    /**
     * Merges options through setRequestOptions and returns the result typed as BaseRequestOptions.
     */
    @CheckResult
    @NonNull
    public BaseRequestOptions j(@NonNull BaseRequestOptions requestOptions) {
        AnrTracer.recordEnter(30995);
        GlideRequest<TranscodeType> inc = setRequestOptions(requestOptions);
        AnrTracer.recordExit(30995);
        return inc;
    }

    /**
     * Sets a drawable or raw resource id as the model; the boxed Integer may be null.
     */
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> loadResourceId(@DrawableRes @Nullable @RawRes Integer resourceId) {
        AnrTracer.recordEnter(30967);
        GlideRequest<TranscodeType> inc = (GlideRequest)super.load(resourceId);
        AnrTracer.recordExit(30967);
        return inc;
    }

    /**
     * Accepts any model; the superclass picks a loader registered for the model's runtime class.
     */
    @NonNull
    @CheckResult
    public GlideRequest<TranscodeType> loadObject(@Nullable Object model) {
        AnrTracer.recordEnter(30961);
        GlideRequest<TranscodeType> inc = (GlideRequest)super.load(model);
        AnrTracer.recordExit(30961);
        return inc;
    }

    /**
     * Forwards to cloneRequest, whose body calls the superclass centerCrop.
     */
    @Override
    @CheckResult
    @NonNull
    public BaseRequestOptions centerCrop() {
        AnrTracer.recordEnter(31004);
        GlideRequest<TranscodeType> inc = cloneRequest();
        AnrTracer.recordExit(31004);
        return inc;
    }

    /**
     * Forwards to setSkipMemoryCache, whose body calls the superclass onlyRetrieveFromCache, so
     * the flag keeps its cache-only meaning.
     */
    @Override
    @CheckResult
    @NonNull
    public BaseRequestOptions onlyRetrieveFromCache(boolean skipMemoryCache) {
        AnrTracer.recordEnter(31024);
        GlideRequest<TranscodeType> inc = setSkipMemoryCache(skipMemoryCache);
        AnrTracer.recordExit(31024);
        return inc;
    }

    /**
     * Sets a string model, such as a URL or a file path, through the superclass load.
     */
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> loadString(@Nullable String string) {
        AnrTracer.recordEnter(30964);
        GlideRequest<TranscodeType> inc = (GlideRequest)super.load(string);
        AnrTracer.recordExit(30964);
        return inc;
    }

    /**
     * Forwards to applyFitCenter, whose body calls the superclass centerInside.
     */
    @Override
    @CheckResult
    @NonNull
    public BaseRequestOptions centerInside() {
        AnrTracer.recordEnter(31000);
        GlideRequest<TranscodeType> inc = applyFitCenter();
        AnrTracer.recordExit(31000);
        return inc;
    }

    /**
     * Forwards to setCacheDisabled, whose body calls the superclass optionalCenterCrop.
     */
    @Override
    @CheckResult
    @NonNull
    public BaseRequestOptions optionalCenterCrop() {
        AnrTracer.recordEnter(31005);
        GlideRequest<TranscodeType> inc = setCacheDisabled();
        AnrTracer.recordExit(31005);
        return inc;
    }

    /**
     * Deprecated helper that sets a java.net.URL as the model through the superclass load.
     */
    @Deprecated
    @CheckResult
    public GlideRequest<TranscodeType> loadUrl(@Nullable URL url) {
        AnrTracer.recordEnter(30968);
        GlideRequest<TranscodeType> inc = (GlideRequest)super.load(url);
        AnrTracer.recordExit(30968);
        return inc;
    }

    /**
     * Forwards to applyCenterCrop, whose body calls the superclass circleCrop.
     */
    @Override
    @CheckResult
    @NonNull
    public BaseRequestOptions circleCrop() {
        AnrTracer.recordEnter(30998);
        GlideRequest<TranscodeType> inc = applyCenterCrop();
        AnrTracer.recordExit(30998);
        return inc;
    }

    /**
     * Forwards to setCacheDiskOnly, whose body calls the superclass optionalCenterInside.
     */
    @Override
    @CheckResult
    @NonNull
    public BaseRequestOptions optionalCenterInside() {
        AnrTracer.recordEnter(31001);
        GlideRequest<TranscodeType> inc = setCacheDiskOnly();
        AnrTracer.recordExit(31001);
        return inc;
    }

    /**
     * Forwards to addRequestListener, so this listener replaces any added earlier.
     */
    @Override
    @CheckResult
    @NonNull
    public RequestBuilder listener(@Nullable RequestListener requestListener) {
        AnrTracer.recordEnter(30985);
        GlideRequest<TranscodeType> inc = addRequestListener(requestListener);
        AnrTracer.recordExit(30985);
        return inc;
    }

    /**
     * Sets an encoded image held in a byte array as the model through the superclass load.
     */
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> loadBytes(@Nullable byte[] bytes) {
        AnrTracer.recordEnter(30969);
        GlideRequest<TranscodeType> inc = (GlideRequest)super.load(bytes);
        AnrTracer.recordExit(30969);
        return inc;
    }

    /**
     * Returns a copy made by the superclass clone through setDontTransition, typed as
     * BaseRequestOptions.
     */
    @CheckResult
    public BaseRequestOptions o() {
        AnrTracer.recordEnter(31012);
        GlideRequest<TranscodeType> inc = setDontTransition();
        AnrTracer.recordExit(31012);
        return inc;
    }

    /**
     * Forwards to setCacheAll, whose body calls the superclass optionalCircleCrop.
     */
    @Override
    @CheckResult
    @NonNull
    public BaseRequestOptions optionalCircleCrop() {
        AnrTracer.recordEnter(30999);
        GlideRequest<TranscodeType> inc = setCacheAll();
        AnrTracer.recordExit(30999);
        return inc;
    }

    /**
     * Forwards to loadBitmap, which calls the superclass load.
     */
    @Override
    @CheckResult
    @NonNull
    public RequestBuilder load(@Nullable Bitmap bitmap) {
        AnrTracer.recordEnter(30980);
        GlideRequest<TranscodeType> inc = loadBitmap(bitmap);
        AnrTracer.recordExit(30980);
        return inc;
    }

    /**
     * Body calls the superclass onlyRetrieveFromCache. With true, the load fails instead of
     * fetching when the resource is not already cached.
     */
    @NonNull
    @CheckResult
    public GlideRequest<TranscodeType> setSkipMemoryCache(boolean skipMemoryCache) {
        AnrTracer.recordEnter(30917);
        GlideRequest<TranscodeType> inc = (GlideRequest)super.onlyRetrieveFromCache(skipMemoryCache);
        AnrTracer.recordExit(30917);
        return inc;
    }

    /**
     * Forwards to setTransitionClass, whose body calls the superclass decode.
     */
    @Override
    @CheckResult
    @NonNull
    public BaseRequestOptions decode(@NonNull Class transitionClass) {
        AnrTracer.recordEnter(31011);
        GlideRequest<TranscodeType> inc = setTransitionClass(transitionClass);
        AnrTracer.recordExit(31011);
        return inc;
    }

    /**
     * Forwards to setTimeoutDefault, whose body calls the superclass optionalFitCenter.
     */
    @Override
    @CheckResult
    @NonNull
    public BaseRequestOptions optionalFitCenter() {
        AnrTracer.recordEnter(31003);
        GlideRequest<TranscodeType> inc = setTimeoutDefault();
        AnrTracer.recordExit(31003);
        return inc;
    }

    /**
     * Forwards to loadDrawable, which calls the superclass load.
     */
    @Override
    @CheckResult
    @NonNull
    public RequestBuilder load(@Nullable Drawable drawable) {
        AnrTracer.recordEnter(30979);
        GlideRequest<TranscodeType> inc = loadDrawable(drawable);
        AnrTracer.recordExit(30979);
        return inc;
    }

    /**
     * Body calls the superclass optionalCenterCrop. The crop is applied only to resource types
     * that have a matching transformation; other types load untransformed instead of failing. No
     * cache setting changes.
     */
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> setCacheDisabled() {
        AnrTracer.recordEnter(30940);
        GlideRequest<TranscodeType> inc = (GlideRequest)super.optionalCenterCrop();
        AnrTracer.recordExit(30940);
        return inc;
    }

    /**
     * Forwards to setDontAnimate, whose body calls the superclass disallowHardwareConfig.
     */
    @Override
    @CheckResult
    @NonNull
    public BaseRequestOptions disallowHardwareConfig() {
        AnrTracer.recordEnter(31007);
        GlideRequest<TranscodeType> inc = setDontAnimate();
        AnrTracer.recordExit(31007);
        return inc;
    }

    /**
     * Forwards to loadUri, which calls the superclass load.
     */
    @Override
    @CheckResult
    @NonNull
    public RequestBuilder load(@Nullable Uri uri) {
        AnrTracer.recordEnter(30977);
        GlideRequest<TranscodeType> inc = loadUri(uri);
        AnrTracer.recordExit(30977);
        return inc;
    }

    /**
     * Body calls the superclass optionalCenterInside, which applies center-inside only where the
     * resource type supports it. The disk cache is untouched.
     */
    @NonNull
    @CheckResult
    public GlideRequest<TranscodeType> setCacheDiskOnly() {
        AnrTracer.recordEnter(30944);
        GlideRequest<TranscodeType> inc = (GlideRequest)super.optionalCenterInside();
        AnrTracer.recordExit(30944);
        return inc;
    }

    /**
     * Forwards to setDiskCacheStrategy, which calls the superclass diskCacheStrategy.
     */
    @Override
    @CheckResult
    @NonNull
    public BaseRequestOptions diskCacheStrategy(@NonNull DiskCacheStrategy strategy) {
        AnrTracer.recordEnter(31023);
        GlideRequest<TranscodeType> inc = setDiskCacheStrategy(strategy);
        AnrTracer.recordExit(31023);
        return inc;
    }

    /**
     * Forwards to applyBitmapTransformation, whose body calls the superclass optionalTransform.
     */
    @Override
    @CheckResult
    @NonNull
    public BaseRequestOptions optionalTransform(@NonNull Transformation transformation) {
        AnrTracer.recordEnter(30997);
        GlideRequest<TranscodeType> inc = applyBitmapTransformation(transformation);
        AnrTracer.recordExit(30997);
        return inc;
    }

    /**
     * Forwards to loadFile, which calls the superclass load.
     */
    @Override
    @CheckResult
    @NonNull
    public RequestBuilder load(@Nullable File file) {
        AnrTracer.recordEnter(30976);
        GlideRequest<TranscodeType> inc = loadFile(file);
        AnrTracer.recordExit(30976);
        return inc;
    }

    /**
     * Body calls the superclass optionalCircleCrop, applying a circle crop only where the resource
     * type supports it. No cache setting changes.
     */
    @NonNull
    @CheckResult
    public GlideRequest<TranscodeType> setCacheAll() {
        AnrTracer.recordEnter(30946);
        GlideRequest<TranscodeType> inc = (GlideRequest)super.optionalCircleCrop();
        AnrTracer.recordExit(30946);
        return inc;
    }

    /**
     * Forwards to setErrorNone, whose body calls the superclass dontAnimate.
     */
    @Override
    @CheckResult
    @NonNull
    public BaseRequestOptions dontAnimate() {
        AnrTracer.recordEnter(30996);
        GlideRequest<TranscodeType> inc = setErrorNone();
        AnrTracer.recordExit(30996);
        return inc;
    }

    /**
     * Forwards to loadResourceId, which calls the superclass load.
     */
    @Override
    @CheckResult
    @NonNull
    public RequestBuilder load(@DrawableRes @Nullable @RawRes Integer resourceId) {
        AnrTracer.recordEnter(30975);
        GlideRequest<TranscodeType> inc = loadResourceId(resourceId);
        AnrTracer.recordExit(30975);
        return inc;
    }

    /**
     * Body calls the superclass optionalFitCenter. No timeout is set or reset.
     */
    @NonNull
    @CheckResult
    public GlideRequest<TranscodeType> setTimeoutDefault() {
        AnrTracer.recordEnter(30942);
        GlideRequest<TranscodeType> inc = (GlideRequest)super.optionalFitCenter();
        AnrTracer.recordExit(30942);
        return inc;
    }

    /**
     * Forwards to setPreloadOnly, whose body calls the superclass dontTransform.
     */
    @Override
    @CheckResult
    @NonNull
    public BaseRequestOptions dontTransform() {
        AnrTracer.recordEnter(30997);
        GlideRequest<TranscodeType> inc = setPreloadOnly();
        AnrTracer.recordExit(30997);
        return inc;
    }

    /**
     * Forwards to setTransformationForType; the raw arguments reach the generic helper by
     * unchecked conversion.
     */
    @Override
    @CheckResult
    @NonNull
    public BaseRequestOptions optionalTransform(@NonNull Class resourceClass, @NonNull Transformation transformation) {
        AnrTracer.recordEnter(30997);
        GlideRequest<TranscodeType> inc = setTransformationForType(resourceClass, transformation);
        AnrTracer.recordExit(30997);
        return inc;
    }

    /**
     * Forwards to loadObject, which calls the superclass load.
     */
    @Override
    @CheckResult
    @NonNull
    public RequestBuilder load(@Nullable Object model) {
        AnrTracer.recordEnter(30981);
        GlideRequest<TranscodeType> inc = loadObject(model);
        AnrTracer.recordExit(30981);
        return inc;
    }

    /**
     * Body calls the superclass optionalTransform. Unlike transform, resource types the
     * transformation cannot handle are skipped instead of causing an error.
     */
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> applyBitmapTransformation(@NonNull Transformation<Bitmap> transformation) {
        AnrTracer.recordEnter(30950);
        GlideRequest<TranscodeType> inc = (GlideRequest)super.optionalTransform(transformation);
        AnrTracer.recordExit(30950);
        return inc;
    }

    /**
     * Forwards to setDownsampleStrategy, which calls the superclass downsample.
     */
    @Override
    @CheckResult
    @NonNull
    public BaseRequestOptions downsample(@NonNull DownsampleStrategy strategy) {
        AnrTracer.recordEnter(31006);
        GlideRequest<TranscodeType> inc = setDownsampleStrategy(strategy);
        AnrTracer.recordExit(31006);
        return inc;
    }

    /**
     * Forwards to setOverrideTimeout. The single value is a size in pixels, not a duration.
     */
    @Override
    @CheckResult
    @NonNull
    public BaseRequestOptions override(int duration) {
        AnrTracer.recordEnter(31014);
        GlideRequest<TranscodeType> inc = setOverrideTimeout(duration);
        AnrTracer.recordExit(31014);
        return inc;
    }

    /**
     * Forwards to loadString, which calls the superclass load.
     */
    @Override
    @CheckResult
    @NonNull
    public RequestBuilder load(@Nullable String string) {
        AnrTracer.recordEnter(30978);
        GlideRequest<TranscodeType> inc = loadString(string);
        AnrTracer.recordExit(30978);
        return inc;
    }

    /**
     * Passes a class and a matching transformation to the superclass optionalTransform, so they
     * apply only when the resource is of that class.
     */
    @NonNull
    @CheckResult
    public <Y> GlideRequest<TranscodeType> setTransformationForType(@NonNull Class<Y> resourceClass, @NonNull Transformation<Y> transformation) {
        AnrTracer.recordEnter(30950);
        GlideRequest<TranscodeType> inc = (GlideRequest)super.optionalTransform(resourceClass, transformation);
        AnrTracer.recordExit(30950);
        return inc;
    }

    /**
     * Forwards to setCompressFormat, whose body calls the superclass encodeFormat.
     */
    @Override
    @CheckResult
    @NonNull
    public BaseRequestOptions encodeFormat(@NonNull Bitmap.CompressFormat format) {
        AnrTracer.recordEnter(31010);
        GlideRequest<TranscodeType> inc = setCompressFormat(format);
        AnrTracer.recordExit(31010);
        return inc;
    }

    /**
     * Forwards to setOverrideSize, which calls the superclass two-argument override.
     */
    @Override
    @CheckResult
    @NonNull
    public BaseRequestOptions override(int width, int height) {
        AnrTracer.recordEnter(31015);
        GlideRequest<TranscodeType> inc = setOverrideSize(width, height);
        AnrTracer.recordExit(31015);
        return inc;
    }

    /**
     * Deprecated override that forwards to loadUrl.
     */
    @Override
    @Deprecated
    @CheckResult
    public RequestBuilder load(@Nullable URL url) {
        AnrTracer.recordEnter(30974);
        GlideRequest<TranscodeType> inc = loadUrl(url);
        AnrTracer.recordExit(30974);
        return inc;
    }

    /**
     * Body calls the single-argument superclass override, which uses the value as both width and
     * height. For example, 300 loads the image at 300x300.
     */
    @NonNull
    @CheckResult
    public GlideRequest<TranscodeType> setOverrideTimeout(int duration) {
        AnrTracer.recordEnter(30929);
        GlideRequest<TranscodeType> inc = (GlideRequest)super.override(duration);
        AnrTracer.recordExit(30929);
        return inc;
    }

    /**
     * Forwards to setQuality, whose body calls the superclass encodeQuality.
     */
    @Override
    @CheckResult
    @NonNull
    public BaseRequestOptions encodeQuality(@IntRange(from = 0L, to = 100L) int quality) {
        AnrTracer.recordEnter(31010);
        GlideRequest<TranscodeType> inc = setQuality(quality);
        AnrTracer.recordExit(31010);
        return inc;
    }

    /**
     * Forwards to setFallbackId, whose body calls the superclass placeholder with this id.
     */
    @Override
    @CheckResult
    @NonNull
    public BaseRequestOptions placeholder(@DrawableRes int resourceId) {
        AnrTracer.recordEnter(31022);
        GlideRequest<TranscodeType> inc = setFallbackId(resourceId);
        AnrTracer.recordExit(31022);
        return inc;
    }

    /**
     * Forwards to loadBytes, which calls the superclass load.
     */
    @Override
    @CheckResult
    @NonNull
    public RequestBuilder load(@Nullable byte[] bytes) {
        AnrTracer.recordEnter(30973);
        GlideRequest<TranscodeType> inc = loadBytes(bytes);
        AnrTracer.recordExit(30973);
        return inc;
    }

    /**
     * Loads at exactly width by height pixels instead of the target's measured size. For example,
     * 640 and 480 give a 640x480 resource.
     */
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> setOverrideSize(int width, int height) {
        AnrTracer.recordEnter(30928);
        GlideRequest<TranscodeType> inc = (GlideRequest)super.override(width, height);
        AnrTracer.recordExit(30928);
        return inc;
    }

    /**
     * Forwards to setPlaceholderId, whose body calls the superclass error with this id.
     */
    @Override
    @CheckResult
    @NonNull
    public BaseRequestOptions error(@DrawableRes int resourceId) {
        AnrTracer.recordEnter(31018);
        GlideRequest<TranscodeType> inc = setPlaceholderId(resourceId);
        AnrTracer.recordExit(31018);
        return inc;
    }

    /**
     * Forwards to setErrorDrawable, whose body calls the superclass placeholder with this
     * drawable.
     */
    @Override
    @CheckResult
    @NonNull
    public BaseRequestOptions placeholder(@Nullable Drawable drawable) {
        AnrTracer.recordEnter(31022);
        GlideRequest<TranscodeType> inc = setErrorDrawable(drawable);
        AnrTracer.recordExit(31022);
        return inc;
    }

    /**
     * Body calls the superclass placeholder with the resource id, which is shown while the load is
     * in progress.
     */
    @NonNull
    @CheckResult
    public GlideRequest<TranscodeType> setFallbackId(@DrawableRes int resourceId) {
        AnrTracer.recordEnter(30921);
        GlideRequest<TranscodeType> inc = (GlideRequest)super.placeholder(resourceId);
        AnrTracer.recordExit(30921);
        return inc;
    }

    /**
     * Forwards to setPlaceholderDrawable, whose body calls the superclass error with this
     * drawable.
     */
    @Override
    @CheckResult
    @NonNull
    public BaseRequestOptions error(@Nullable Drawable drawable) {
        AnrTracer.recordEnter(31019);
        GlideRequest<TranscodeType> inc = setPlaceholderDrawable(drawable);
        AnrTracer.recordExit(31019);
        return inc;
    }

    /**
     * Forwards to setPriority, which calls the superclass priority.
     */
    @Override
    @CheckResult
    @NonNull
    public BaseRequestOptions priority(@NonNull Priority priority) {
        AnrTracer.recordEnter(31023);
        GlideRequest<TranscodeType> inc = setPriority(priority);
        AnrTracer.recordExit(31023);
        return inc;
    }

    /**
     * Body calls the superclass placeholder with the drawable, which is shown while loading.
     */
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> setErrorDrawable(@Nullable Drawable drawable) {
        AnrTracer.recordEnter(30920);
        GlideRequest<TranscodeType> inc = (GlideRequest)super.placeholder(drawable);
        AnrTracer.recordExit(30920);
        return inc;
    }

    /**
     * Forwards to setErrorId, whose body calls the superclass fallback with this id.
     */
    @Override
    @CheckResult
    @NonNull
    public BaseRequestOptions fallback(@DrawableRes int resourceId) {
        AnrTracer.recordEnter(31020);
        GlideRequest<TranscodeType> inc = setErrorId(resourceId);
        AnrTracer.recordExit(31020);
        return inc;
    }

    /**
     * Sets the load priority through the superclass; for example, Priority.HIGH lets this load
     * start ahead of queued lower-priority loads.
     */
    @NonNull
    @CheckResult
    public GlideRequest<TranscodeType> setPriority(@NonNull Priority priority) {
        AnrTracer.recordEnter(30919);
        GlideRequest<TranscodeType> inc = (GlideRequest)super.priority(priority);
        AnrTracer.recordExit(30919);
        return inc;
    }

    /**
     * Typed clone: the copy comes from the superclass clone through setDontTransition.
     */
    @Override
    @CheckResult
    public RequestBuilder clone() {
        AnrTracer.recordEnter(31028);
        // The result is a separate builder, so options changed on it later do not affect this one.
        GlideRequest inc = this.setDontTransition();
        AnrTracer.recordExit(31028);
        return inc;
    }
}
