package com.elrovio.studio;

import java.lang.ref.WeakReference;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * <p>ReloadableCache</p>
 * <ul>
 * 重加载缓存
 * 请注意，该类以弱引用持有数据，请一定在**所有**访问字段前先调用ensureloaded方法，
 * 这样能够防止数据在使用时被回收，导致普通Getter方法意外拿到null的情况
 * 子类继承时需要手动实现加载数据的方法
 * </ul>
 */
public abstract class ReloadableCache<T> {

    private @Nullable
    T value;

    private final @NotNull
    CacheShadow<T> shadow;

    /**
     * At the constructor, the value has not yet ready ,so we just keep
     * the cachePath and waiting.
     *
     * @param shadow 影子缓存
     */
    public ReloadableCache(@NotNull CacheShadow<T> shadow) {
        this.shadow = shadow;
    }

    /**
     * Avoid from GC ,so field value should init here
     *
     * @param value 具体的业务数据
     */
    public ReloadableCache(T value) {
        this.value = value;
        // The strong field is set before the shadow is built, so the object cannot be collected
        // between construction and the first ensureLoaded call.
        this.shadow = new CacheShadow<>(value, buildCachePath(value));
    }

    /**
     * Assure value is already definitely assigned, if not lead to reload
     * value actually from cache.
     */
    public final void ensureLoaded() {
        if (value == null) {
            // A strong value may be null after construction from a shadow, after setValue(null),
            // or when built from a null value; the weak reference is tried first so a
            // still-reachable object is reused instead of reloaded.
            value = shadow.getWeakReference().get();
        }

        if (value == null) {
            // Reached only when both the strong field and the weak reference are empty; the fresh
            // result is written back to the shadow so other holders of the same shadow can pick it
            // up without loading again.
            value = loadData(shadow.getCachePath());
            shadow.setWeakReference(new WeakReference<>(value));
        }
    }

    /**
     * @descp: this method is called by {@link #ensureLoaded()} when the weak reference has been
     * reclaimed by gc, you come here to reAssign a new value from a cache path in fact ,which
     * is supplied by {@link #buildCachePath(Object)} method, and it is then kept in a
     * {@link WeakReference}
     *
     * @param cachePath 路径
     *
     * @return 新的数据
     */
    public abstract T loadData(@NotNull String cachePath);

    /**
     * @descp: builds the cache path which represents the given data object.
     */
    public abstract @NotNull
    String buildCachePath(T data);

    // Getters

    public final @Nullable
    T getValue() {
        return value;
    }

    public final @NotNull
    CacheShadow<T> getShadow() {
        return shadow;
    }

    // Getters end

    public final void setValue(@Nullable T value) {
        // Setting null lets the value become collectable while the shadow keeps only a weak
        // reference; the next ensureLoaded then reloads it from the cache path.
        this.value = value;
    }

    /**
     * 同一个真实数据与影子的缓存路径会有一对一对应关系
     *
     * @param <T> 数据类型
     */
    public static final class CacheShadow<T> {
        private @NotNull
        WeakReference<T> weakReference;

        private @NotNull
        String cachePath;

        public CacheShadow(T data, @NotNull String cachePath) {
            this.cachePath = cachePath;
            this.weakReference = new WeakReference<>(data);
        }

        public @NotNull
        String getCachePath() {
            return cachePath;
        }

        public @NotNull
        WeakReference<T> getWeakReference() {
            return weakReference;
        }

        public void setCachePath(@NotNull String cachePath) {
            this.cachePath = cachePath;
        }

        public void setWeakReference(@NotNull WeakReference<T> weakReference) {
            this.weakReference = weakReference;
        }
    }
}
