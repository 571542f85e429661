package com.elrovio.studio;

import androidx.annotation.Nullable;

/**
 * One undo step of an auto/manual panel: the bitmaps of the step (source, effect, paint mask, and
 * the auto processor's processed and source buffers), each kept in a BitmapHolder so the ring
 * cache can move them to files.
 */
public final class AutoManualState {
    @Nullable
    private BitmapHolder srcState;
    @Nullable
    private BitmapHolder effectState;
    @Nullable
    private BitmapHolder maskState;
    @Nullable
    private BitmapHolder disHolder;
    @Nullable
    private BitmapHolder srcHolder;

    /**
     * A state that saved its own source (a paint step) restores from it; otherwise the source the
     * auto step saved is used.
     */
    public boolean isPrimary() {
        return srcState != null;
    }

    @Nullable
    public BitmapHolder getPrimaryState() {
        return srcState;
    }

    @Nullable
    public BitmapHolder getSecondaryState() {
        return srcHolder;
    }

    /**
     * Writes every held bitmap to a file under the given path, one file per holder.
     */
    public void saveToCache(String path) {
        save(srcState, path + "_src");
        save(effectState, path + "_effect");
        save(maskState, path + "_mask");
        save(disHolder, path + "_dis");
        save(srcHolder, path + "_autoSrc");
    }

    private static void save(@Nullable BitmapHolder holder, String path) {
        if (holder != null) {
            holder.saveToCache(path);
        }
    }

    public void release() {
        srcState = null;
        effectState = null;
        maskState = null;
        disHolder = null;
        srcHolder = null;
    }

    @Nullable
    public BitmapHolder getSrcState() {
        return srcState;
    }

    public void setSrcState(@Nullable BitmapHolder srcState) {
        this.srcState = srcState;
    }

    @Nullable
    public BitmapHolder getEffectState() {
        return effectState;
    }

    public void setEffectState(@Nullable BitmapHolder effectState) {
        this.effectState = effectState;
    }

    @Nullable
    public BitmapHolder getMaskState() {
        return maskState;
    }

    public void setMaskState(@Nullable BitmapHolder maskState) {
        this.maskState = maskState;
    }

    @Nullable
    public BitmapHolder getDisHolder() {
        return disHolder;
    }

    public void setDisHolder(@Nullable BitmapHolder disHolder) {
        this.disHolder = disHolder;
    }

    @Nullable
    public BitmapHolder getSrcHolder() {
        return srcHolder;
    }

    public void setSrcHolder(@Nullable BitmapHolder srcHolder) {
        this.srcHolder = srcHolder;
    }
}
