/*
 * Wraps Glide's request options in a subclass whose setters return this subclass type, so chained
 * calls need no casts. Every method except the constructor calls AnrTracer.recordExit with a
 * number, runs one call to the superclass or to a sibling method, then calls AnrTracer.recordEnter
 * with the same number before returning. The short-named methods return the base options type and
 * forward to the typed setters, so both signatures reach the same code. The static factories start
 * from a new instance and apply one setting. Six of them instead build an auto-cloning instance on
 * their first call and return that shared instance on every later call.
 */
package com.elrovio.beautyplus;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.FloatRange;
import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.renvozo.library.appcia.anr.AnrTracer;

public final class BitmapRequestOptions extends com.bumptech.glide.request.RequestOptions implements Cloneable {
    /**
     * Shared instance returned by autoCloneOptions(). It stays null until that method first runs,
     * which fills it with centerInside plus autoClone.
     */
    private static BitmapRequestOptions autoCloneOptionsCache;

    /**
     * Shared instance returned by cloneLockedOptions(). It is built on that method's first call
     * with circleCrop plus autoClone.
     */
    private static BitmapRequestOptions cloneLockedOptionsCache;

    /**
     * Shared instance returned by defaultOptions(). It is built on that method's first call with
     * fitCenter plus autoClone.
     */
    private static BitmapRequestOptions defaultOptionsCache;

    /**
     * Shared instance returned by dontTransformOptions(). It is built on that method's first call
     * with dontTransform plus autoClone.
     */
    private static BitmapRequestOptions dontTransformOptionsCache;

    /**
     * Shared instance returned by optionalOptions(). It is built on that method's first call with
     * centerCrop plus autoClone.
     */
    private static BitmapRequestOptions optionalOptionsCache;

    /**
     * Shared instance returned by transformOptions(). It is built on that method's first call with
     * dontAnimate plus autoClone.
     */
    private static BitmapRequestOptions transformOptionsCache;


    /**
     * Holds only Glide's default settings. Every static factory below starts from an instance made
     * here before it applies its one setting.
     */
    public BitmapRequestOptions() {
    }

    /**
     * Delegates to Glide's centerInside and narrows the base return type to this class. The cast
     * holds because the superclass returns either this object or, when auto-cloning is on, a copy
     * whose runtime class is still this one. Every typed setter here relies on the same reasoning.
     */
    @NonNull
    @CheckResult
    public BitmapRequestOptions centerInside() {
        // The tracer gets recordExit before the delegated call and recordEnter after it, both with
        // the same number. Every method follows this order, so a new or edited method should keep
        // the pair balanced around its work.
        AnrTracer.recordExit(949);
        BitmapRequestOptions options = (BitmapRequestOptions) super.centerInside();
        AnrTracer.recordEnter(949);
        return options;
    }

    /**
     * Optional crop: Glide applies it only to resource types it has a matching transformation for.
     * Other types load untransformed and do not fail.
     */
    @NonNull
    @CheckResult
    public BitmapRequestOptions optionalCenterCrop() {
        AnrTracer.recordExit(944);
        BitmapRequestOptions options = (BitmapRequestOptions) super.optionalCenterCrop();
        AnrTracer.recordEnter(944);
        return options;
    }

    /**
     * Clears the transformations set earlier on this chain. Later transform calls can add new ones
     * again.
     */
    @NonNull
    @CheckResult
    public BitmapRequestOptions dontTransform() {
        AnrTracer.recordExit(955);
        BitmapRequestOptions options = (BitmapRequestOptions) super.dontTransform();
        AnrTracer.recordEnter(955);
        return options;
    }

    /**
     * Forwards the flag to Glide's choice of source executor pool for this request.
     */
    @NonNull
    @CheckResult
    public BitmapRequestOptions useUnlimitedSourceGeneratorsPool(boolean flag) {
        AnrTracer.recordExit(918);
        BitmapRequestOptions options = (BitmapRequestOptions) super.useUnlimitedSourceGeneratorsPool(flag);
        AnrTracer.recordEnter(918);
        return options;
    }

    /**
     * Optional circle crop. Like the other optional variants, it skips resource types that have no
     * matching transformation instead of failing.
     */
    @CheckResult
    @NonNull
    public BitmapRequestOptions optionalCircleCrop() {
        AnrTracer.recordExit(950);
        BitmapRequestOptions options = (BitmapRequestOptions) super.optionalCircleCrop();
        AnrTracer.recordEnter(950);
        return options;
    }

    /**
     * Optional fit-center, with the same skip-instead-of-fail rule as the other optional variants.
     */
    @NonNull
    @CheckResult
    public BitmapRequestOptions optionalFitCenter() {
        AnrTracer.recordExit(946);
        BitmapRequestOptions options = (BitmapRequestOptions) super.optionalFitCenter();
        AnrTracer.recordEnter(946);
        return options;
    }

    /**
     * Only method that calls super.clone(). Both clone() and o() route through here, so the cast
     * to this class happens in one place. Glide gives the copy its own unlocked state, so it can
     * be changed even when the source is locked or auto-cloning.
     */
    @CheckResult
    public BitmapRequestOptions cloneOptions() {
        AnrTracer.recordExit(934);
        BitmapRequestOptions options = (BitmapRequestOptions) super.clone();
        AnrTracer.recordEnter(934);
        return options;
    }

    /**
     * Entry point for the Cloneable contract. A caller holding the object as Object or as this
     * class gets the same kind of copy as from cloneOptions(). The tracer pair wraps the inner
     * pair that cloneOptions() records.
     */
    @Override
    @CheckResult
    public BitmapRequestOptions clone() {
        AnrTracer.recordExit(994);
        BitmapRequestOptions options = cloneOptions();
        AnrTracer.recordEnter(994);
        return options;
    }

    /**
     * Base-type override that routes back to cloneOptions(). It must call the typed method, not
     * super.clone(), so the result is still this class. cloneOptions() reaches the superclass through
     * super, which avoids an endless loop between the two.
     */
    @CheckResult
    public com.bumptech.glide.request.BaseRequestOptions o() {
        AnrTracer.recordExit(978);
        BitmapRequestOptions options = cloneOptions();
        AnrTracer.recordEnter(978);
        return options;
    }

    /**
     * Turns off transition animations for loads that use these options.
     */
    @NonNull
    @CheckResult
    public BitmapRequestOptions dontAnimate() {
        AnrTracer.recordExit(956);
        BitmapRequestOptions options = (BitmapRequestOptions) super.dontAnimate();
        AnrTracer.recordEnter(956);
        return options;
    }

    /**
     * Stops Glide from decoding into hardware bitmaps, so the resulting pixels can be read or
     * drawn in software.
     */
    @NonNull
    @CheckResult
    public BitmapRequestOptions disallowHardwareConfig() {
        AnrTracer.recordExit(941);
        BitmapRequestOptions options = (BitmapRequestOptions) super.disallowHardwareConfig();
        AnrTracer.recordEnter(941);
        return options;
    }

    /**
     * Base-typed entry to disallowHardwareConfig(). Like every short-named method below, it
     * returns the typed result widened to BaseRequestOptions, so either signature yields the same
     * object.
     */
    @CheckResult
    @NonNull
    public com.bumptech.glide.request.BaseRequestOptions q() {
        AnrTracer.recordExit(973);
        BitmapRequestOptions options = disallowHardwareConfig();
        AnrTracer.recordEnter(973);
        return options;
    }

    /**
     * Merges the argument into this object. Settings the argument has explicitly set replace the
     * ones here, and all other settings stay. The argument is only read.
     */
    @CheckResult
    @NonNull
    public BitmapRequestOptions apply(@NonNull com.bumptech.glide.request.BaseRequestOptions<?> requestOptions) {
        AnrTracer.recordExit(957);
        BitmapRequestOptions options = (BitmapRequestOptions) super.apply(requestOptions);
        AnrTracer.recordEnter(957);
        return options;
    }

    /**
     * Base-typed entry to apply(). It shares tracer number 961 with k0(), so that number alone
     * does not tell the two apart.
     */
    @CheckResult
    @NonNull
    public com.bumptech.glide.request.BaseRequestOptions j(@NonNull com.bumptech.glide.request.BaseRequestOptions requestOptions) {
        AnrTracer.recordExit(961);
        BitmapRequestOptions options = apply(requestOptions);
        AnrTracer.recordEnter(961);
        return options;
    }

    /**
     * Required fit-center transformation, scaling the image to fit inside the target while keeping
     * its aspect ratio.
     */
    @CheckResult
    @NonNull
    public BitmapRequestOptions fitCenter() {
        AnrTracer.recordExit(947);
        BitmapRequestOptions options = (BitmapRequestOptions) super.fitCenter();
        AnrTracer.recordEnter(947);
        return options;
    }

    /**
     * Base-typed entry to fitCenter().
     */
    @CheckResult
    @NonNull
    public com.bumptech.glide.request.BaseRequestOptions B() {
        AnrTracer.recordExit(968);
        BitmapRequestOptions options = fitCenter();
        AnrTracer.recordEnter(968);
        return options;
    }

    /**
     * Chooses which data Glide writes to and reads from its disk cache for this request.
     */
    @CheckResult
    @NonNull
    public BitmapRequestOptions diskCacheStrategy(@NonNull com.bumptech.glide.load.engine.DiskCacheStrategy s) {
        AnrTracer.recordExit(921);
        BitmapRequestOptions options = (BitmapRequestOptions) super.diskCacheStrategy(s);
        AnrTracer.recordEnter(921);
        return options;
    }

    /**
     * Base-typed entry to diskCacheStrategy(). It records number 989, which y0() also uses.
     */
    @CheckResult
    @NonNull
    public com.bumptech.glide.request.BaseRequestOptions r(@NonNull com.bumptech.glide.load.engine.DiskCacheStrategy s) {
        AnrTracer.recordExit(989);
        BitmapRequestOptions options = diskCacheStrategy(s);
        AnrTracer.recordEnter(989);
        return options;
    }

    /**
     * Sets the preferred bitmap decode format. Glide may still pick another config when the source
     * requires one.
     */
    @CheckResult
    @NonNull
    public BitmapRequestOptions format(@NonNull DecodeFormat format) {
        AnrTracer.recordExit(940);
        BitmapRequestOptions options = (BitmapRequestOptions) super.format(format);
        AnrTracer.recordEnter(940);
        return options;
    }

    /**
     * Base-typed entry to format().
     */
    @CheckResult
    @NonNull
    public com.bumptech.glide.request.BaseRequestOptions C(@NonNull DecodeFormat format) {
        AnrTracer.recordExit(974);
        BitmapRequestOptions options = format(format);
        AnrTracer.recordEnter(974);
        return options;
    }

    /**
     * Sets the scheduling priority Glide uses when it orders pending loads.
     */
    @CheckResult
    @NonNull
    public BitmapRequestOptions priority(@NonNull Priority priority) {
        AnrTracer.recordExit(922);
        BitmapRequestOptions options = (BitmapRequestOptions) super.priority(priority);
        AnrTracer.recordEnter(922);
        return options;
    }

    /**
     * Base-typed entry to priority(). It records 989, the same number as r().
     */
    @CheckResult
    @NonNull
    public com.bumptech.glide.request.BaseRequestOptions y0(@NonNull Priority priority) {
        AnrTracer.recordExit(989);
        BitmapRequestOptions options = priority(priority);
        AnrTracer.recordEnter(989);
        return options;
    }

    /**
     * Passes the long to Glide's frame option, which picks the video frame at that time in
     * microseconds. It is not a load timeout. The annotation keeps the value at zero or above.
     */
    @CheckResult
    @NonNull
    public BitmapRequestOptions frame(@IntRange(from = 0L) long timeout) {
        AnrTracer.recordExit(939);
        BitmapRequestOptions options = (BitmapRequestOptions) super.frame(timeout);
        AnrTracer.recordEnter(939);
        return options;
    }

    /**
     * Base-typed entry to frame().
     */
    @CheckResult
    @NonNull
    public com.bumptech.glide.request.BaseRequestOptions D(@IntRange(from = 0L) long timeout) {
        AnrTracer.recordExit(975);
        BitmapRequestOptions options = frame(timeout);
        AnrTracer.recordEnter(975);
        return options;
    }

    /**
     * Required transformation: when the decoded resource type has no matching transformation,
     * Glide fails the load instead of skipping it. It replaces any Bitmap transformation set
     * earlier on the chain.
     */
    @CheckResult
    @NonNull
    public BitmapRequestOptions transform(@NonNull com.bumptech.glide.load.Transformation<Bitmap> transformation) {
        AnrTracer.recordExit(952);
        BitmapRequestOptions options = (BitmapRequestOptions) super.transform(transformation);
        AnrTracer.recordEnter(952);
        return options;
    }

    /**
     * Raw-typed entry to transform(). The unchecked argument is treated as a Bitmap transformation
     * without any check here.
     */
    @CheckResult
    @NonNull
    public com.bumptech.glide.request.BaseRequestOptions K0(@NonNull com.bumptech.glide.load.Transformation transformation) {
        AnrTracer.recordExit(963);
        BitmapRequestOptions options = transform(transformation);
        AnrTracer.recordEnter(963);
        return options;
    }

    /**
     * Registers a transformation for an explicit resource class. This lets callers transform types
     * other than Bitmap.
     */
    @CheckResult
    @NonNull
    public <Y> BitmapRequestOptions transform(@NonNull Class<Y> clazz, @NonNull com.bumptech.glide.load.Transformation<Y> transformation) {
        AnrTracer.recordExit(954);
        BitmapRequestOptions options = (BitmapRequestOptions) super.transform(clazz, transformation);
        AnrTracer.recordEnter(954);
        return options;
    }

    /**
     * Raw-typed entry to the class-keyed transform().
     */
    @CheckResult
    @NonNull
    public com.bumptech.glide.request.BaseRequestOptions O0(@NonNull Class clazz, @NonNull com.bumptech.glide.load.Transformation transformation) {
        AnrTracer.recordExit(963);
        BitmapRequestOptions options = transform(clazz, transformation);
        AnrTracer.recordEnter(963);
        return options;
    }

    @SafeVarargs
    @CheckResult
    @NonNull
    public final BitmapRequestOptions transform(@NonNull com.bumptech.glide.load.Transformation<Bitmap>... transformations) {
        AnrTracer.recordExit(952);
        BitmapRequestOptions options = (BitmapRequestOptions) super.transform(transformations);
        AnrTracer.recordEnter(952);
        return options;
    }

    /**
     * Array-based entry to the varargs transform(). It records 963, a number many other forwarding
     * methods share.
     */
    @CheckResult
    @NonNull
    public com.bumptech.glide.request.BaseRequestOptions Q0(@NonNull com.bumptech.glide.load.Transformation[] transformations) {
        AnrTracer.recordExit(963);
        BitmapRequestOptions options = transform(transformations);
        AnrTracer.recordEnter(963);
        return options;
    }

    @Deprecated
    @SafeVarargs
    @CheckResult
    @NonNull
    public final BitmapRequestOptions transforms(@NonNull com.bumptech.glide.load.Transformation<Bitmap>... transformations) {
        AnrTracer.recordExit(953);
        BitmapRequestOptions options = (BitmapRequestOptions) super.transforms(transformations);
        AnrTracer.recordEnter(953);
        return options;
    }

    /**
     * Base-typed entry to the deprecated transforms(). It carries the same deprecation so that
     * callers see the warning through this path too.
     */
    @Deprecated
    @CheckResult
    @NonNull
    public com.bumptech.glide.request.BaseRequestOptions R0(@NonNull com.bumptech.glide.load.Transformation[] transformations) {
        AnrTracer.recordExit(963);
        BitmapRequestOptions options = transforms(transformations);
        AnrTracer.recordEnter(963);
        return options;
    }

    /**
     * Forwards the flag to Glide's choice of the animation executor pool for this request.
     */
    @CheckResult
    @NonNull
    public BitmapRequestOptions useAnimationPool(boolean flag) {
        AnrTracer.recordExit(919);
        BitmapRequestOptions options = (BitmapRequestOptions) super.useAnimationPool(flag);
        AnrTracer.recordEnter(919);
        return options;
    }

    /**
     * Base-typed entry to useAnimationPool().
     */
    @CheckResult
    @NonNull
    public com.bumptech.glide.request.BaseRequestOptions S0(boolean flag) {
        AnrTracer.recordExit(991);
        BitmapRequestOptions options = useAnimationPool(flag);
        AnrTracer.recordEnter(991);
        return options;
    }

    /**
     * Base-typed entry to useUnlimitedSourceGeneratorsPool(). It records 992, not 918, which the
     * typed method records inside.
     */
    @CheckResult
    @NonNull
    public com.bumptech.glide.request.BaseRequestOptions U0(boolean flag) {
        AnrTracer.recordExit(992);
        BitmapRequestOptions options = useUnlimitedSourceGeneratorsPool(flag);
        AnrTracer.recordEnter(992);
        return options;
    }

    /**
     * When the flag is true, the load uses only cached data and fails rather than fetching from
     * the source.
     */
    @CheckResult
    @NonNull
    public BitmapRequestOptions onlyRetrieveFromCache(boolean flag) {
        AnrTracer.recordExit(920);
        BitmapRequestOptions options = (BitmapRequestOptions) super.onlyRetrieveFromCache(flag);
        AnrTracer.recordEnter(920);
        return options;
    }

    /**
     * Base-typed entry to onlyRetrieveFromCache().
     */
    @CheckResult
    @NonNull
    public com.bumptech.glide.request.BaseRequestOptions l0(boolean flag) {
        AnrTracer.recordExit(990);
        BitmapRequestOptions options = onlyRetrieveFromCache(flag);
        AnrTracer.recordEnter(990);
        return options;
    }

    @NonNull
    public BitmapRequestOptions lock() {
        AnrTracer.recordExit(958);
        BitmapRequestOptions options = (BitmapRequestOptions) super.lock();
        AnrTracer.recordEnter(958);
        return options;
    }

    /**
     * Base-typed entry to lock(). Its number 961 is shared with j().
     */
    @NonNull
    public com.bumptech.glide.request.BaseRequestOptions k0() {
        AnrTracer.recordExit(961);
        BitmapRequestOptions options = lock();
        AnrTracer.recordEnter(961);
        return options;
    }

    /**
     * Locks this instance and turns on auto-cloning, so each later setter copies first and changes
     * only the copy. The static caches depend on this so their shared instances never change.
     * Glide throws if the instance is already locked without auto-clone.
     */
    @NonNull
    public BitmapRequestOptions autoClone() {
        AnrTracer.recordExit(959);
        BitmapRequestOptions options = (BitmapRequestOptions) super.autoClone();
        AnrTracer.recordEnter(959);
        return options;
    }

    /**
     * Base-typed entry to autoClone().
     */
    @NonNull
    public com.bumptech.glide.request.BaseRequestOptions k() {
        AnrTracer.recordExit(960);
        BitmapRequestOptions options = autoClone();
        AnrTracer.recordEnter(960);
        return options;
    }

    /**
     * Required center crop: scales the image to fill the target and trims the overflow on one
     * axis.
     */
    @CheckResult
    @NonNull
    public BitmapRequestOptions centerCrop() {
        AnrTracer.recordExit(945);
        BitmapRequestOptions options = (BitmapRequestOptions) super.centerCrop();
        AnrTracer.recordEnter(945);
        return options;
    }

    /**
     * Base-typed entry to centerCrop().
     */
    @CheckResult
    @NonNull
    public com.bumptech.glide.request.BaseRequestOptions l() {
        AnrTracer.recordExit(970);
        BitmapRequestOptions options = centerCrop();
        AnrTracer.recordEnter(970);
        return options;
    }

    /**
     * Optional center-inside. It scales the image down only when it is larger than the target, and
     * skips types that have no matching transformation.
     */
    @CheckResult
    @NonNull
    public BitmapRequestOptions optionalCenterInside() {
        AnrTracer.recordExit(948);
        BitmapRequestOptions options = (BitmapRequestOptions) super.optionalCenterInside();
        AnrTracer.recordEnter(948);
        return options;
    }

    /**
     * Optional Bitmap transformation: it is applied where Glide can, and skipped instead of
     * failing elsewhere.
     */
    @CheckResult
    @NonNull
    public BitmapRequestOptions optionalTransform(@NonNull com.bumptech.glide.load.Transformation<Bitmap> transformation) {
        AnrTracer.recordExit(954);
        BitmapRequestOptions options = (BitmapRequestOptions) super.optionalTransform(transformation);
        AnrTracer.recordEnter(954);
        return options;
    }

    /**
     * Class-keyed optional transformation. It records 954, the same number as the class-keyed
     * transform() and the Bitmap optionalTransform().
     */
    @CheckResult
    @NonNull
    public <Y> BitmapRequestOptions optionalTransform(@NonNull Class<Y> clazz, @NonNull com.bumptech.glide.load.Transformation<Y> transformation) {
        AnrTracer.recordExit(954);
        BitmapRequestOptions options = (BitmapRequestOptions) super.optionalTransform(clazz, transformation);
        AnrTracer.recordEnter(954);
        return options;
    }

    /**
     * Base-typed entry to optionalCircleCrop().
     */
    @NonNull
    @CheckResult
    public com.bumptech.glide.request.BaseRequestOptions o0() {
        AnrTracer.recordExit(965);
        BitmapRequestOptions options = optionalCircleCrop();
        AnrTracer.recordEnter(965);
        return options;
    }

    /**
     * Base-typed entry to centerInside().
     */
    @NonNull
    @CheckResult
    public com.bumptech.glide.request.BaseRequestOptions m() {
        AnrTracer.recordExit(966);
        BitmapRequestOptions options = centerInside();
        AnrTracer.recordEnter(966);
        return options;
    }

    /**
     * Base-typed entry to optionalCenterCrop().
     */
    @CheckResult
    @NonNull
    public com.bumptech.glide.request.BaseRequestOptions m0() {
        AnrTracer.recordExit(971);
        BitmapRequestOptions options = optionalCenterCrop();
        AnrTracer.recordEnter(971);
        return options;
    }

    /**
     * Base-typed entry to optionalCenterInside().
     */
    @NonNull
    @CheckResult
    public com.bumptech.glide.request.BaseRequestOptions n0() {
        AnrTracer.recordExit(967);
        BitmapRequestOptions options = optionalCenterInside();
        AnrTracer.recordEnter(967);
        return options;
    }

    /**
     * Base-typed entry to optionalFitCenter().
     */
    @NonNull
    @CheckResult
    public com.bumptech.glide.request.BaseRequestOptions p0() {
        AnrTracer.recordExit(969);
        BitmapRequestOptions options = optionalFitCenter();
        AnrTracer.recordEnter(969);
        return options;
    }

    /**
     * Raw-typed entry to the Bitmap optionalTransform().
     */
    @NonNull
    @CheckResult
    public com.bumptech.glide.request.BaseRequestOptions r0(@NonNull com.bumptech.glide.load.Transformation transformation) {
        AnrTracer.recordExit(963);
        BitmapRequestOptions options = optionalTransform(transformation);
        AnrTracer.recordEnter(963);
        return options;
    }

    /**
     * Raw-typed entry to the class-keyed optionalTransform().
     */
    @NonNull
    @CheckResult
    public com.bumptech.glide.request.BaseRequestOptions t0(@NonNull Class clazz, @NonNull com.bumptech.glide.load.Transformation transformation) {
        AnrTracer.recordExit(963);
        BitmapRequestOptions options = optionalTransform(clazz, transformation);
        AnrTracer.recordEnter(963);
        return options;
    }

    /**
     * Base-typed entry to dontAnimate().
     */
    @CheckResult
    @NonNull
    public com.bumptech.glide.request.BaseRequestOptions s() {
        AnrTracer.recordExit(962);
        BitmapRequestOptions options = dontAnimate();
        AnrTracer.recordEnter(962);
        return options;
    }

    /**
     * Base-typed entry to dontTransform(). It records 963, which it shares with the transform
     * forwarders.
     */
    @CheckResult
    @NonNull
    public com.bumptech.glide.request.BaseRequestOptions t() {
        AnrTracer.recordExit(963);
        BitmapRequestOptions options = dontTransform();
        AnrTracer.recordEnter(963);
        return options;
    }

    /**
     * New options whose signature key becomes part of Glide's cache key. Changing the key makes
     * earlier cached results miss for this request.
     */
    @NonNull
    @CheckResult
    public static BitmapRequestOptions signatureOf(@NonNull com.bumptech.glide.load.Key key) {
        AnrTracer.recordExit(901);
        BitmapRequestOptions options = new BitmapRequestOptions().signature(key);
        AnrTracer.recordEnter(901);
        return options;
    }

    /**
     * New options built through sizeMultiplier. For example, 0.5 on a 400x300 target loads at
     * 200x150. Glide rejects values outside 0 to 1.
     */
    @NonNull
    @CheckResult
    public static BitmapRequestOptions thumbnailOf(@FloatRange(
            from = 0.0D,
            to = 1.0D
    ) float sizeMultiplier) {
        AnrTracer.recordExit(891);
        BitmapRequestOptions options = new BitmapRequestOptions().sizeMultiplier(sizeMultiplier);
        AnrTracer.recordEnter(891);
        return options;
    }

    /**
     * The first call builds centerInside plus autoClone and stores it. Later calls return that
     * same object. Since the instance auto-clones, a caller chaining more setters gets a fresh
     * copy, and the cached one stays unchanged.
     */
    @NonNull
    @CheckResult
    public static BitmapRequestOptions autoCloneOptions() {
        AnrTracer.recordExit(903);
        if (autoCloneOptionsCache == null) {
            autoCloneOptionsCache = new BitmapRequestOptions().centerInside().autoClone();
        }

        BitmapRequestOptions options = autoCloneOptionsCache;
        AnrTracer.recordEnter(903);
        return options;
    }

    /**
     * Lazily built shared instance holding circleCrop plus autoClone. Each later call returns that
     * same object.
     */
    @NonNull
    @CheckResult
    public static BitmapRequestOptions cloneLockedOptions() {
        AnrTracer.recordExit(905);
        if (cloneLockedOptionsCache == null) {
            cloneLockedOptionsCache = new BitmapRequestOptions().circleCrop().autoClone();
        }

        BitmapRequestOptions options = cloneLockedOptionsCache;
        AnrTracer.recordEnter(905);
        return options;
    }

    /**
     * New options that make Glide decode into the given resource class.
     */
    @NonNull
    @CheckResult
    public static BitmapRequestOptions resourceClassOf(@NonNull Class<?> resourceClass) {
        AnrTracer.recordExit(909);
        BitmapRequestOptions options = new BitmapRequestOptions().decode(resourceClass);
        AnrTracer.recordEnter(909);
        return options;
    }

    /**
     * New options whose flag controls whether the memory cache is bypassed for this request.
     */
    @NonNull
    @CheckResult
    public static BitmapRequestOptions skipMemoryCacheOf(boolean flag) {
        AnrTracer.recordExit(898);
        BitmapRequestOptions options = new BitmapRequestOptions().skipMemoryCache(flag);
        AnrTracer.recordEnter(898);
        return options;
    }

    /**
     * New options with the given disk cache strategy.
     */
    @NonNull
    @CheckResult
    public static BitmapRequestOptions diskCacheOf(@NonNull com.bumptech.glide.load.engine.DiskCacheStrategy s) {
        AnrTracer.recordExit(892);
        BitmapRequestOptions options = new BitmapRequestOptions().diskCacheStrategy(s);
        AnrTracer.recordEnter(892);
        return options;
    }

    /**
     * The int goes to timeout(int), so this sets Glide's timeout option in milliseconds, not a
     * target size.
     */
    @NonNull
    @CheckResult
    public static BitmapRequestOptions overrideOf(@IntRange(from = 0L) int size) {
        AnrTracer.recordExit(913);
        BitmapRequestOptions options = new BitmapRequestOptions().timeout(size);
        AnrTracer.recordEnter(913);
        return options;
    }

    /**
     * New options with the given downsample strategy, which decides how Glide scales the source
     * while decoding.
     */
    @NonNull
    @CheckResult
    public static BitmapRequestOptions downsampleOf(@NonNull DownsampleStrategy strategy) {
        AnrTracer.recordExit(912);
        BitmapRequestOptions options = new BitmapRequestOptions().downsample(strategy);
        AnrTracer.recordEnter(912);
        return options;
    }

    /**
     * New options with the given compress format, used when Glide encodes transformed bitmaps to
     * its cache.
     */
    @NonNull
    @CheckResult
    public static  BitmapRequestOptions compressOf(@NonNull Bitmap.CompressFormat format) {
        AnrTracer.recordExit(915);
        BitmapRequestOptions options = new BitmapRequestOptions().encodeFormat(format);
        AnrTracer.recordEnter(915);
        return options;
    }

    /**
     * New options with the given encode quality. The annotation limits it to 0 through 100.
     */
    @NonNull
    @CheckResult
    public static BitmapRequestOptions qualityOf(@IntRange(from = 0L,
            to = 100L
    ) int quality) {
        AnrTracer.recordExit(914);
        BitmapRequestOptions options = new BitmapRequestOptions().encodeQuality(quality);
        AnrTracer.recordEnter(914);
        return options;
    }

    /**
     * Builds through error(int), so the resource is the drawable Glide shows when the load fails.
     */
    @NonNull
    @CheckResult
    public static BitmapRequestOptions placeholderOf(@DrawableRes int resourceId) {
        AnrTracer.recordExit(897);
        BitmapRequestOptions options = new BitmapRequestOptions().error(resourceId);
        AnrTracer.recordEnter(897);
        return options;
    }

    /**
     * Builds through error(Drawable). The drawable is shown on failure, and a null passes through
     * as the annotation allows.
     */
    @NonNull
    @CheckResult
    public static BitmapRequestOptions placeholderDrawableOf(@Nullable Drawable drawable) {
        AnrTracer.recordExit(896);
        BitmapRequestOptions options = new BitmapRequestOptions().error(drawable);
        AnrTracer.recordEnter(896);
        return options;
    }

    /**
     * Lazily built shared instance holding fitCenter plus autoClone. Each later call returns that
     * same object.
     */
    @NonNull
    @CheckResult
    public static BitmapRequestOptions defaultOptions() {
        AnrTracer.recordExit(902);
        if (defaultOptionsCache == null) {
            defaultOptionsCache = new BitmapRequestOptions().fitCenter().autoClone();
        }

        BitmapRequestOptions options = defaultOptionsCache;
        AnrTracer.recordEnter(902);
        return options;
    }

    /**
     * New options with the given decode format.
     */
    @NonNull
    @CheckResult
    public static BitmapRequestOptions formatOf(@NonNull DecodeFormat format) {
        AnrTracer.recordExit(910);
        BitmapRequestOptions options = new BitmapRequestOptions().format(format);
        AnrTracer.recordEnter(910);
        return options;
    }

    /**
     * Builds through frame(long), so the value selects a video frame time in microseconds.
     */
    @NonNull
    @CheckResult
    public static BitmapRequestOptions timeoutOf(@IntRange(from = 0L) long timeout) {
        AnrTracer.recordExit(911);
        BitmapRequestOptions options = new BitmapRequestOptions().frame(timeout);
        AnrTracer.recordEnter(911);
        return options;
    }

    /**
     * Lazily built shared instance holding dontAnimate plus autoClone. Each later call returns
     * that same object.
     */
    @NonNull
    @CheckResult
    public static BitmapRequestOptions transformOptions() {
        AnrTracer.recordExit(916);
        if (transformOptionsCache == null) {
            transformOptionsCache = new BitmapRequestOptions().dontAnimate().autoClone();
        }

        BitmapRequestOptions options = transformOptionsCache;
        AnrTracer.recordEnter(916);
        return options;
    }

    /**
     * New options with one typed Option set. The generic ties the value's type to the option's
     * type at compile time.
     */
    @CheckResult
    @NonNull
    public static <T> BitmapRequestOptions optionOf(@NonNull com.bumptech.glide.load.Option<T> option, @NonNull T value) {
        AnrTracer.recordExit(908);
        BitmapRequestOptions options = new BitmapRequestOptions().set(option, value);
        AnrTracer.recordEnter(908);
        return options;
    }

    /**
     * Lazily built shared instance holding dontTransform plus autoClone. Each later call returns
     * that same object.
     */
    @CheckResult
    @NonNull
    public static BitmapRequestOptions dontTransformOptions() {
        AnrTracer.recordExit(907);
        if (dontTransformOptionsCache == null) {
            dontTransformOptionsCache = new BitmapRequestOptions().dontTransform().autoClone();
        }

        BitmapRequestOptions options = dontTransformOptionsCache;
        AnrTracer.recordEnter(907);
        return options;
    }

    /**
     * New options with one required Bitmap transformation.
     */
    @CheckResult
    @NonNull
    public static  BitmapRequestOptions transformOf(@NonNull com.bumptech.glide.load.Transformation<Bitmap> transformation) {
        AnrTracer.recordExit(906);
        BitmapRequestOptions options = new BitmapRequestOptions().transform(transformation);
        AnrTracer.recordEnter(906);
        return options;
    }

    /**
     * New options with the given load priority.
     */
    @NonNull
    @CheckResult
    public static BitmapRequestOptions priorityOf(@NonNull Priority priority) {
        AnrTracer.recordExit(893);
        BitmapRequestOptions options = new BitmapRequestOptions().priority(priority);
        AnrTracer.recordEnter(893);
        return options;
    }

    /**
     * Lazily built shared instance holding the required centerCrop plus autoClone. Each later call
     * returns that same object.
     */
    @NonNull
    @CheckResult
    public static BitmapRequestOptions optionalOptions() {
        AnrTracer.recordExit(904);
        if (optionalOptionsCache == null) {
            optionalOptionsCache = new BitmapRequestOptions().centerCrop().autoClone();
        }

        BitmapRequestOptions options = optionalOptionsCache;
        AnrTracer.recordEnter(904);
        return options;
    }

    /**
     * Builds through placeholder(int), so the resource is shown while the load is in progress.
     */
    @CheckResult
    @NonNull
    public static BitmapRequestOptions fallbackOf(@DrawableRes int resourceId) {
        AnrTracer.recordExit(895);
        BitmapRequestOptions options = new BitmapRequestOptions().placeholder(resourceId);
        AnrTracer.recordEnter(895);
        return options;
    }

    /**
     * Builds through placeholder(Drawable), so the drawable is shown while loading. A null is
     * accepted.
     */
    @NonNull
    @CheckResult
    public static BitmapRequestOptions fallbackDrawableOf(@Nullable Drawable drawable) {
        AnrTracer.recordExit(894);
        BitmapRequestOptions options = new BitmapRequestOptions().placeholder(drawable);
        AnrTracer.recordEnter(894);
        return options;
    }

    /**
     * Builds through override(int), so the int becomes a square target size. For example, 200
     * gives 200x200.
     */
    @NonNull
    @CheckResult
    public static BitmapRequestOptions errorOf(int resourceId) {
        AnrTracer.recordExit(900);
        BitmapRequestOptions options = new BitmapRequestOptions().override(resourceId);
        AnrTracer.recordEnter(900);
        return options;
    }

    /**
     * New options with an explicit target width and height.
     */
    @NonNull
    @CheckResult
    public static BitmapRequestOptions sizeOf(int width, int height) {
        AnrTracer.recordExit(899);
        BitmapRequestOptions options = new BitmapRequestOptions().override(width, height);
        AnrTracer.recordEnter(899);
        return options;
    }

    /**
     * Glide uses the single int as both width and height. For example, 128 gives a 128x128 target.
     */
    @NonNull
    @CheckResult
    public BitmapRequestOptions override(int resourceId) {
        AnrTracer.recordExit(932);
        BitmapRequestOptions options = (BitmapRequestOptions) super.override(resourceId);
        AnrTracer.recordEnter(932);
        return options;
    }

    /**
     * Base-typed entry to the single-int override().
     */
    @CheckResult
    @NonNull
    public com.bumptech.glide.request.BaseRequestOptions u0(int resourceId) {
        AnrTracer.recordExit(980);
        BitmapRequestOptions options = override(resourceId);
        AnrTracer.recordEnter(980);
        return options;
    }

    /**
     * Fixes the target size, so Glide decodes for these dimensions instead of the view's measured
     * size.
     */
    @NonNull
    @CheckResult
    public BitmapRequestOptions override(int width, int height) {
        AnrTracer.recordExit(931);
        BitmapRequestOptions options = (BitmapRequestOptions) super.override(width, height);
        AnrTracer.recordEnter(931);
        return options;
    }

    /**
     * Base-typed entry to the two-int override().
     */
    @CheckResult
    @NonNull
    public com.bumptech.glide.request.BaseRequestOptions v0(int width, int height) {
        AnrTracer.recordExit(981);
        BitmapRequestOptions options = override(width, height);
        AnrTracer.recordEnter(981);
        return options;
    }

    /**
     * Sets Glide's timeout option in milliseconds. The annotation keeps it at zero or above.
     */
    @NonNull
    @CheckResult
    public BitmapRequestOptions timeout(@IntRange(from = 0L) int size) {
        AnrTracer.recordExit(943);
        BitmapRequestOptions options = (BitmapRequestOptions) super.timeout(size);
        AnrTracer.recordEnter(943);
        return options;
    }

    /**
     * Base-typed entry to timeout(). It records 972, the same number as u().
     */
    @CheckResult
    @NonNull
    public com.bumptech.glide.request.BaseRequestOptions I0(@IntRange(from = 0L) int size) {
        AnrTracer.recordExit(972);
        BitmapRequestOptions options = timeout(size);
        AnrTracer.recordEnter(972);
        return options;
    }

    /**
     * Sets the drawable resource shown while the load is running.
     */
    @NonNull
    @CheckResult
    public BitmapRequestOptions placeholder(@DrawableRes int resourceId) {
        AnrTracer.recordExit(924);
        BitmapRequestOptions options = (BitmapRequestOptions) super.placeholder(resourceId);
        AnrTracer.recordEnter(924);
        return options;
    }

    /**
     * Base-typed entry to placeholder(int). It records 988, like x0().
     */
    @CheckResult
    @NonNull
    public com.bumptech.glide.request.BaseRequestOptions w0(@DrawableRes int resourceId) {
        AnrTracer.recordExit(988);
        BitmapRequestOptions options = placeholder(resourceId);
        AnrTracer.recordEnter(988);
        return options;
    }

    /**
     * Sets the placeholder as a Drawable instance. A null is accepted.
     */
    @NonNull
    @CheckResult
    public BitmapRequestOptions placeholder(@Nullable Drawable drawable) {
        AnrTracer.recordExit(923);
        BitmapRequestOptions options = (BitmapRequestOptions) super.placeholder(drawable);
        AnrTracer.recordEnter(923);
        return options;
    }

    /**
     * Base-typed entry to placeholder(Drawable).
     */
    @CheckResult
    @NonNull
    public com.bumptech.glide.request.BaseRequestOptions x0(@Nullable Drawable drawable) {
        AnrTracer.recordExit(988);
        BitmapRequestOptions options = placeholder(drawable);
        AnrTracer.recordEnter(988);
        return options;
    }

    /**
     * Sets the resource class Glide decodes into for this request.
     */
    @NonNull
    @CheckResult
    public BitmapRequestOptions decode(@NonNull Class<?> clazz) {
        AnrTracer.recordExit(936);
        BitmapRequestOptions options = (BitmapRequestOptions) super.decode(clazz);
        AnrTracer.recordEnter(936);
        return options;
    }

    /**
     * Base-typed entry to decode(). It records 977, which D0() also uses.
     */
    @CheckResult
    @NonNull
    public com.bumptech.glide.request.BaseRequestOptions p(@NonNull Class clazz) {
        AnrTracer.recordExit(977);
        BitmapRequestOptions options = decode(clazz);
        AnrTracer.recordEnter(977);
        return options;
    }

    /**
     * When the flag is true, the request neither reads from nor writes to the memory cache.
     */
    @NonNull
    @CheckResult
    public BitmapRequestOptions skipMemoryCache(boolean flag) {
        AnrTracer.recordExit(930);
        BitmapRequestOptions options = (BitmapRequestOptions) super.skipMemoryCache(flag);
        AnrTracer.recordEnter(930);
        return options;
    }

    /**
     * Base-typed entry to skipMemoryCache().
     */
    @CheckResult
    @NonNull
    public com.bumptech.glide.request.BaseRequestOptions G0(boolean flag) {
        AnrTracer.recordExit(982);
        BitmapRequestOptions options = skipMemoryCache(flag);
        AnrTracer.recordEnter(982);
        return options;
    }

    /**
     * Sets the theme Glide uses when it loads drawable resources for this request. A null is
     * accepted.
     */
    @NonNull
    @CheckResult
    public BitmapRequestOptions theme(@Nullable Resources.Theme theme) {
        AnrTracer.recordExit(929);
        BitmapRequestOptions options = (BitmapRequestOptions) super.theme(theme);
        AnrTracer.recordEnter(929);
        return options;
    }

    /**
     * Base-typed entry to theme().
     */
    @CheckResult
    @NonNull
    public com.bumptech.glide.request.BaseRequestOptions H0(@Nullable Resources.Theme theme) {
        AnrTracer.recordExit(983);
        BitmapRequestOptions options = theme(theme);
        AnrTracer.recordEnter(983);
        return options;
    }

    /**
     * Scales the target size by the multiplier before decoding. Glide rejects values outside 0 to
     * 1.
     */
    @NonNull
    @CheckResult
    public BitmapRequestOptions sizeMultiplier(@FloatRange(
            from = 0.0D,
            to = 1.0D
    ) float sizeMultiplier) {
        AnrTracer.recordExit(917);
        BitmapRequestOptions options = (BitmapRequestOptions) super.sizeMultiplier(sizeMultiplier);
        AnrTracer.recordEnter(917);
        return options;
    }

    /**
     * Base-typed entry to sizeMultiplier().
     */
    @CheckResult
    @NonNull
    public com.bumptech.glide.request.BaseRequestOptions F0(@FloatRange(
            from = 0.0D,
            to = 1.0D
    ) float sizeMultiplier) {
        AnrTracer.recordExit(993);
        BitmapRequestOptions options = sizeMultiplier(sizeMultiplier);
        AnrTracer.recordEnter(993);
        return options;
    }

    /**
     * Sets the drawable resource Glide shows when the load fails.
     */
    @NonNull
    @CheckResult
    public BitmapRequestOptions error(@DrawableRes int resourceId) {
        AnrTracer.recordExit(928);
        BitmapRequestOptions options = (BitmapRequestOptions) super.error(resourceId);
        AnrTracer.recordEnter(928);
        return options;
    }

    /**
     * Base-typed entry to error(int).
     */
    @CheckResult
    @NonNull
    public com.bumptech.glide.request.BaseRequestOptions x(@DrawableRes int resourceId) {
        AnrTracer.recordExit(984);
        BitmapRequestOptions options = error(resourceId);
        AnrTracer.recordEnter(984);
        return options;
    }

    /**
     * Sets the failure drawable as an instance. A null is accepted.
     */
    @NonNull
    @CheckResult
    public BitmapRequestOptions error(@Nullable Drawable drawable) {
        AnrTracer.recordExit(927);
        BitmapRequestOptions options = (BitmapRequestOptions) super.error(drawable);
        AnrTracer.recordEnter(927);
        return options;
    }

    /**
     * Base-typed entry to error(Drawable).
     */
    @CheckResult
    @NonNull
    public com.bumptech.glide.request.BaseRequestOptions y(@Nullable Drawable drawable) {
        AnrTracer.recordExit(985);
        BitmapRequestOptions options = error(drawable);
        AnrTracer.recordEnter(985);
        return options;
    }

    /**
     * Sets the resource Glide shows when the model to load is null.
     */
    @NonNull
    @CheckResult
    public BitmapRequestOptions fallback(@DrawableRes int resourceId) {
        AnrTracer.recordExit(926);
        BitmapRequestOptions options = (BitmapRequestOptions) super.fallback(resourceId);
        AnrTracer.recordEnter(926);
        return options;
    }

    /**
     * Base-typed entry to fallback(int).
     */
    @CheckResult
    @NonNull
    public com.bumptech.glide.request.BaseRequestOptions z(@DrawableRes int resourceId) {
        AnrTracer.recordExit(986);
        BitmapRequestOptions options = fallback(resourceId);
        AnrTracer.recordEnter(986);
        return options;
    }

    /**
     * Sets the null-model drawable as an instance. A null is accepted.
     */
    @NonNull
    @CheckResult
    public BitmapRequestOptions fallback(@Nullable Drawable drawable) {
        AnrTracer.recordExit(925);
        BitmapRequestOptions options = (BitmapRequestOptions) super.fallback(drawable);
        AnrTracer.recordEnter(925);
        return options;
    }

    /**
     * Base-typed entry to fallback(Drawable).
     */
    @CheckResult
    @NonNull
    public com.bumptech.glide.request.BaseRequestOptions A(@Nullable Drawable drawable) {
        AnrTracer.recordExit(987);
        BitmapRequestOptions options = fallback(drawable);
        AnrTracer.recordEnter(987);
        return options;
    }

    /**
     * Adds a key to the cache key. Two loads of the same model with different signatures are
     * cached apart.
     */
    @NonNull
    @CheckResult
    public BitmapRequestOptions signature(@NonNull com.bumptech.glide.load.Key key) {
        AnrTracer.recordExit(933);
        BitmapRequestOptions options = (BitmapRequestOptions) super.signature(key);
        AnrTracer.recordEnter(933);
        return options;
    }

    /**
     * Base-typed entry to signature().
     */
    @CheckResult
    @NonNull
    public com.bumptech.glide.request.BaseRequestOptions E0(@NonNull com.bumptech.glide.load.Key key) {
        AnrTracer.recordExit(979);
        BitmapRequestOptions options = signature(key);
        AnrTracer.recordEnter(979);
        return options;
    }

    /**
     * Stores the value under the option. Setting the same option again replaces the earlier value.
     */
    @NonNull
    @CheckResult
    public <Y> BitmapRequestOptions set(@NonNull com.bumptech.glide.load.Option<Y> option, @NonNull Y value) {
        AnrTracer.recordExit(935);
        BitmapRequestOptions options = (BitmapRequestOptions) super.set(option, value);
        AnrTracer.recordEnter(935);
        return options;
    }

    /**
     * Raw-typed entry to set(). It accepts any Object value, so nothing here checks the value
     * against the option's type.
     */
    @CheckResult
    @NonNull
    public com.bumptech.glide.request.BaseRequestOptions D0(@NonNull com.bumptech.glide.load.Option option, @NonNull Object value) {
        AnrTracer.recordExit(977);
        BitmapRequestOptions options = set(option, value);
        AnrTracer.recordEnter(977);
        return options;
    }


    /**
     * Sets the compress format used when Glide writes transformed bitmaps to its disk cache.
     */
    @CheckResult
    @NonNull
    public BitmapRequestOptions encodeFormat(@NonNull Bitmap.CompressFormat format) {
        AnrTracer.recordExit(937);
        BitmapRequestOptions options = (BitmapRequestOptions) super.encodeFormat(format);
        AnrTracer.recordEnter(937);
        return options;
    }

    /**
     * Base-typed entry to encodeFormat(). It records 976, the same number as w().
     */
    @CheckResult
    @NonNull
    public com.bumptech.glide.request.BaseRequestOptions v(@NonNull Bitmap.CompressFormat format) {
        AnrTracer.recordExit(976);
        BitmapRequestOptions options = encodeFormat(format);
        AnrTracer.recordEnter(976);
        return options;
    }

    /**
     * Sets the compression quality for encoded bitmaps, from 0 to 100. For example, 90 applies to
     * lossy formats.
     */
    @CheckResult
    @NonNull
    public BitmapRequestOptions encodeQuality(@IntRange(from = 0L,
            to = 100L
    ) int quality) {
        AnrTracer.recordExit(938);
        BitmapRequestOptions options = (BitmapRequestOptions) super.encodeQuality(quality);
        AnrTracer.recordEnter(938);
        return options;
    }

    /**
     * Base-typed entry to encodeQuality().
     */
    @CheckResult
    @NonNull
    public com.bumptech.glide.request.BaseRequestOptions w(@IntRange(from = 0L,
            to = 100L
    ) int quality) {
        AnrTracer.recordExit(976);
        BitmapRequestOptions options = encodeQuality(quality);
        AnrTracer.recordEnter(976);
        return options;
    }

    /**
     * Sets how Glide downsamples the source relative to the target size while decoding.
     */
    @CheckResult
    @NonNull
    public BitmapRequestOptions downsample(@NonNull DownsampleStrategy strategy) {
        AnrTracer.recordExit(942);
        BitmapRequestOptions options = (BitmapRequestOptions) super.downsample(strategy);
        AnrTracer.recordEnter(942);
        return options;
    }

    /**
     * Base-typed entry to downsample().
     */
    @CheckResult
    @NonNull
    public com.bumptech.glide.request.BaseRequestOptions u(@NonNull DownsampleStrategy strategy) {
        AnrTracer.recordExit(972);
        BitmapRequestOptions options = downsample(strategy);
        AnrTracer.recordEnter(972);
        return options;
    }

    /**
     * Required circle crop: center-crops to a square and masks it to a circle.
     */
    @CheckResult
    @NonNull
    public BitmapRequestOptions circleCrop() {
        AnrTracer.recordExit(951);
        BitmapRequestOptions options = (BitmapRequestOptions) super.circleCrop();
        AnrTracer.recordEnter(951);
        return options;
    }

    /**
     * Base-typed entry to circleCrop().
     */
    @CheckResult
    @NonNull
    public com.bumptech.glide.request.BaseRequestOptions n() {
        AnrTracer.recordExit(964);
        BitmapRequestOptions options = circleCrop();
        AnrTracer.recordEnter(964);
        return options;
    }
}
