/*
 * Tracks whether a value of one class has changed in substance for one dimension by comparing
 * EssenceDigester digests. It keeps the last accepted value in a ValueHolder, plus the last digest
 * and a dirty flag. update either commits a changed value at once or only marks the tracker dirty;
 * forceUpdate stores a value and leaves the digest to be refreshed by the holder's observer.
 */
package com.elrovio.puzzle.patchedworld.codingUtil;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Various scenario faithful digest changes tracking  tracking
 */
public class EssenceTracker {
    final private static String logTag = EssenceTracker.class.getSimpleName();

    final EssenceDigester essence;
    ValueHolder<Object> valueHolder;
    /**
     * Starts at nullDigest, which is also the digest of a null value.
     */
    int lastDigest = EssenceDigester.nullDigest;
    /**
     * While dirty, deferred updates return true without digesting.
     */
    boolean dirty = true;

    public EssenceTracker(@NonNull Class mapping_clz, @NonNull String dimension) {
        this.valueHolder = new ValueHolder<>(
            new ValueHolder.ValueObserver() {
                @Override
                public void onValueChanged(@Nullable Object updated) {
                    // Only a dirty tracker recomputes from the held value; an immediate update
                    // clears dirty and sets lastDigest before storing, so it is not digested
                    // twice.
                    if (dirty) {
                        lastDigest = readDigest(EssenceTracker.this);
                        dirty = false;
                    }
                }
            },
            new ValueHolder.ValueInterceptor() {
                @Override
                public boolean accepts(@Nullable Object any_obj) {
                    // Null or instances of the tracked class, the same test update and forceUpdate
                    // apply.
                    return any_obj == null || essence.targetClass.isInstance(any_obj);
                }

                @Override
                public void onChanged(@Nullable Object updated) {

                }
            }
        );
        // Assigned before the first setValue, since both callbacks read essence.
        this.essence = EssenceDigester.forClass(mapping_clz, dimension);
        this.valueHolder.setValue(null);
    }

    static int readDigest(EssenceTracker pEssenceTracker) {
        return pEssenceTracker.computeDigest();
    }

    private int computeDigest() {
        return essence.digest(valueHolder.getValue());
    }

    /**
     * 某个对象认为有可能是变动了需要更新重新计算摘要的
     * @param possible_update 可能的变动的对象
     * @param immediate 是否立刻处理变动计算摘要，否则会被延迟处理计算
     * @return 返回这个变动的对象是否是真的已经在实质上更新了我们摘要中所反应的内容
     */
    public boolean update(@Nullable Object possible_update, boolean immediate) {
        // 前缀验证
        if (possible_update != null && !essence.targetClass.isInstance(possible_update)) {
            return false;
        }
        // 如果不需要立即执行的话并且已经是处于脏数据的状态了，那么久跳过这次更新
        if (!immediate && dirty) {
            // Example: with lastDigest 10, a deferred value digesting to 12 sets dirty and returns
            // true; later deferred calls then return true at once.
            return true;
        }

        // 开始立即更新数据
        int newDigest = essence.digest(possible_update);
        // A deferred change leaves lastDigest untouched, so the difference persists until an
        // immediate update commits it.
        boolean defacto_update = (lastDigest != newDigest);
        if (immediate) {
            dirty = false;
        }
        if (defacto_update) {
            if (immediate) {
                dirty = false;
                lastDigest = newDigest;
                valueHolder.setValue(possible_update);
            } else {
                dirty = true;
            }
        }
        return defacto_update;
    }

    public boolean isDirty() {
        return this.dirty;
    }

    public boolean forceUpdate(@Nullable Object possible_update) {
        if (possible_update != null)
            if (!essence.targetClass.isInstance(possible_update)) {
                return false;
            }

        // Marked dirty before storing so the observer recomputes lastDigest from the new value;
        // the result is whatever setValue reports.
        dirty = true;
        return valueHolder.setValue(possible_update);
    }
}
