/*
 * Binds a RelativeLayout effect tab holding a rounded frame, a content row with an icon and
 * marquee text, and a small view, vNewTag, that receives a shape background. mapBindings fills six
 * slots, the private constructor hands them to the parent and calls invalidateAll, and
 * executeBindings applies the background whenever bit 0x1 of mDirtyFlags is set. Each overridden
 * method and the static block call AnrTracer.recordExit first and recordEnter before returning,
 * with one id apiece.
 */
package com.elrovio.beautyplus.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elrovio.beautyplus.R;
import com.renvozo.library.appcia.anr.AnrTracer;

public class EffectItemBindingImpl extends EffectItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        AnrTracer.recordExit(3282);
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 2 to 5 are found by view id; slots 0 (root) and 1 (vNewTag) have no entry here and
        // are matched by mapBindings through their layout tags, which is why only those two are
        // cleared with setTag(null).
        sViewsWithIds.put(R.id.fl_background, 2);
        sViewsWithIds.put(R.id.ll_content, 3);
        sViewsWithIds.put(R.id.iv, 4);
        sViewsWithIds.put(R.id.tv, 5);
        AnrTracer.recordEnter(3282);
    }

    public EffectItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: root, vNewTag and the four id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private EffectItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.elrovio.widget.round.RoundFrameLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.elrovio.widget.IconFrontView) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (com.elrovio.camera.xcamera.cover.bottomFunction.effect.NewMarqueeTextView) bindings[5]
            , (android.view.View) bindings[1]
            );
        this.flEffectTab.setTag(null);
        this.vNewTag.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        AnrTracer.recordExit(3277);
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
        AnrTracer.recordEnter(3277);
    }

    @Override
    public boolean hasPendingBindings() {
        AnrTracer.recordExit(3278);
        synchronized(this) {
                if (mDirtyFlags != 0) {
                    AnrTracer.recordEnter(3278);
                    return true;
                }
        }

        AnrTracer.recordEnter(3278);
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        AnrTracer.recordExit(3279);
        boolean variableSet = true;
            AnrTracer.recordEnter(3279);
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        AnrTracer.recordExit(3280);
            AnrTracer.recordEnter(3280);
            return false;
    }

    @Override
    protected void executeBindings() {
        AnrTracer.recordExit(3281);
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing together under the lock keeps a flag set during the update for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only invalidateAll sets 0x1, so the background is reapplied after each full invalidation
        // and skipped otherwise.
        if ((dirtyFlags & 0x1L) != 0) {
                // The color is looked up through vNewTag's context on every pass.
                ui.binding.BindingAdapters.setShapeBackground(this.vNewTag, 1, getColorFromResource(vNewTag, R.color.color_fb5986), 0.0f, 0, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f);
        }
        AnrTracer.recordEnter(3281);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
